/*
 * Holds one account's details as Gson reads them from JSON. Each field's @SerializedName gives the
 * exact JSON key, and @Expose keeps the field in play when Gson is built to skip fields that lack
 * that annotation. Gson creates the object through the no-argument constructor and then sets
 * fields directly, so the getters and setters play no part in parsing. Any key missing from the
 * JSON leaves its field null. The long constructor and the setters build or change an instance in
 * code, and none of them checks or converts a value. Two nested value objects come from the
 * account-summary model package.
 */
package vn.com.solrirex.mobile.model.accountOverview.getAccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.DreamJarAccountVO;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.MoneyBoxAccountVO;

/**
 * Every field uses a boxed type (String, Boolean, Integer or a nested object), so every one can be
 * null. A caller that unboxes, for example if (getAllowDisplay()), throws NullPointerException
 * when that key was absent from the JSON.
 */
public class AccountDetail {

    @SerializedName("accountBranchCode")
    @Expose
    private String accountBranchCode;
    @SerializedName("accountDescription")
    @Expose
    private String accountDescription;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    /**
     * Kept as a String, so leading zeros and any non-digit characters survive exactly as sent.
     * Read as a number, "0012" would become 12.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    /**
     * This and the two transaction flags below have three states: TRUE, FALSE, or null when the
     * key is absent. Boolean.TRUE.equals(getAllowDisplay()) treats null as false without risking
     * an unboxing exception.
     */
    @SerializedName("allowDisplay")
    @Expose
    private Boolean allowDisplay;
    @SerializedName("allowTransactionFrom")
    @Expose
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    @Expose
    private Boolean allowTransactionTo;
    /**
     * Gson reads this as a whole int. A fractional JSON value such as 12.5, or one above
     * 2147483647, makes parsing fail with JsonSyntaxException rather than being rounded or
     * clamped.
     */
    @SerializedName("availableBalance")
    @Expose
    private Integer availableBalance;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    /**
     * Follows the same whole-int rule as availableBalance, so 12.5 here also fails the whole
     * parse.
     */
    @SerializedName("currentBalance")
    @Expose
    private Integer currentBalance;
    /**
     * Stored exactly as received, as a String, so digits and any separators are kept.
     */
    @SerializedName("debitCardNumber")
    @Expose
    private String debitCardNumber;
    /**
     * Parsed with the same Gson rules as its own class. It is null when the key is missing or the
     * JSON value is null.
     */
    @SerializedName("dreamJarAccountVO")
    @Expose
    private DreamJarAccountVO dreamJarAccountVO;
    /**
     * Has the same int limits as availableBalance. It is read from its own key, and nothing in
     * this class derives it from, or checks it against, the other balances.
     */
    @SerializedName("equivalentAvailableBalance")
    @Expose
    private Integer equivalentAvailableBalance;
    @SerializedName("equivalentCurrencyCode")
    @Expose
    private String equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    @Expose
    private Integer equivalentCurrentBalance;
    /**
     * Gson matches the "isIslamic" key to this field through the annotation; the getter name
     * getIsIslamic has no effect on parsing.
     */
    @SerializedName("isIslamic")
    @Expose
    private Boolean isIslamic;
    @SerializedName("isMach")
    @Expose
    private Boolean isMach;
    @SerializedName("machProductInd")
    @Expose
    private String machProductInd;
    /**
     * Like dreamJarAccountVO, it is null unless the JSON carries this key with an object value.
     */
    @SerializedName("moneyBoxAccountVO")
    @Expose
    private MoneyBoxAccountVO moneyBoxAccountVO;
    @SerializedName("primaryAccountNumber")
    @Expose
    private String primaryAccountNumber;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productGroupCode")
    @Expose
    private String productGroupCode;
    @SerializedName("productStatusCode")
    @Expose
    private String productStatusCode;
    @SerializedName("productTypeCode")
    @Expose
    private String productTypeCode;
    @SerializedName("relationshipCode")
    @Expose
    private String relationshipCode;
    @SerializedName("relationshipModeCode")
    @Expose
    private String relationshipModeCode;
    /**
     * Declared last and taken last by the long constructor. Key order in the JSON itself does not
     * matter to Gson.
     */
    @SerializedName("accountId")
    @Expose
    private String accountId;

    /**
     * No args constructor for use in serialization
     */
    public AccountDetail() {
    }

    /**
     * Takes 27 positional arguments in field-declaration order. Many neighbours share a type, such
     * as the three Boolean flags or the run of String codes near the end. Swapping two of them
     * still compiles and silently stores each value in the other's field, so match the order above
     * when calling it.
     */
    public AccountDetail(String accountBranchCode, String accountDescription, String accountName, String accountNumber, Boolean allowDisplay, Boolean allowTransactionFrom, Boolean allowTransactionTo, Integer availableBalance, String currencyCode, Integer currentBalance, String debitCardNumber, DreamJarAccountVO dreamJarAccountVO, Integer equivalentAvailableBalance, String equivalentCurrencyCode, Integer equivalentCurrentBalance, Boolean isIslamic, Boolean isMach, String machProductInd, MoneyBoxAccountVO moneyBoxAccountVO, String primaryAccountNumber, String productCode, String productGroupCode, String productStatusCode, String productTypeCode, String relationshipCode, String relationshipModeCode, String accountId) {
        super();
        this.accountBranchCode = accountBranchCode;
        this.accountDescription = accountDescription;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.allowDisplay = allowDisplay;
        this.allowTransactionFrom = allowTransactionFrom;
        this.allowTransactionTo = allowTransactionTo;
        this.availableBalance = availableBalance;
        this.currencyCode = currencyCode;
        this.currentBalance = currentBalance;
        this.debitCardNumber = debitCardNumber;
        this.dreamJarAccountVO = dreamJarAccountVO;
        this.equivalentAvailableBalance = equivalentAvailableBalance;
        this.equivalentCurrencyCode = equivalentCurrencyCode;
        this.equivalentCurrentBalance = equivalentCurrentBalance;
        this.isIslamic = isIslamic;
        this.isMach = isMach;
        this.machProductInd = machProductInd;
        this.moneyBoxAccountVO = moneyBoxAccountVO;
        this.primaryAccountNumber = primaryAccountNumber;
        this.productCode = productCode;
        this.productGroupCode = productGroupCode;
        this.productStatusCode = productStatusCode;
        this.productTypeCode = productTypeCode;
        this.relationshipCode = relationshipCode;
        this.relationshipModeCode = relationshipModeCode;
        this.accountId = accountId;
    }

    /**
     * Each getter returns the stored value and each setter replaces it, with no validation. Null
     * is accepted and handed back as is.
     */
    public String getAccountBranchCode() {
        return accountBranchCode;
    }

    public void setAccountBranchCode(String accountBranchCode) {
        this.accountBranchCode = accountBranchCode;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public Boolean getAllowDisplay() {
        return allowDisplay;
    }

    public void setAllowDisplay(Boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    public Boolean getAllowTransactionFrom() {
        return allowTransactionFrom;
    }

    public void setAllowTransactionFrom(Boolean allowTransactionFrom) {
        this.allowTransactionFrom = allowTransactionFrom;
    }

    public Boolean getAllowTransactionTo() {
        return allowTransactionTo;
    }

    public void setAllowTransactionTo(Boolean allowTransactionTo) {
        this.allowTransactionTo = allowTransactionTo;
    }

    public Integer getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Integer availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Integer currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    /**
     * Returns the nested object itself, so any change made through it is seen by this
     * AccountDetail as well.
     */
    public DreamJarAccountVO getDreamJarAccountVO() {
        return dreamJarAccountVO;
    }

    public void setDreamJarAccountVO(DreamJarAccountVO dreamJarAccountVO) {
        this.dreamJarAccountVO = dreamJarAccountVO;
    }

    public Integer getEquivalentAvailableBalance() {
        return equivalentAvailableBalance;
    }

    public void setEquivalentAvailableBalance(Integer equivalentAvailableBalance) {
        this.equivalentAvailableBalance = equivalentAvailableBalance;
    }

    public String getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    public void setEquivalentCurrencyCode(String equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    public Integer getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    public void setEquivalentCurrentBalance(Integer equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    /**
     * Returns the boxed value, which may be null. Compare with Boolean.TRUE.equals instead of
     * unboxing.
     */
    public Boolean getIsIslamic() {
        return isIslamic;
    }

    public void setIsIslamic(Boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    public Boolean getIsMach() {
        return isMach;
    }

    public void setIsMach(Boolean isMach) {
        this.isMach = isMach;
    }

    public String getMachProductInd() {
        return machProductInd;
    }

    public void setMachProductInd(String machProductInd) {
        this.machProductInd = machProductInd;
    }

    public MoneyBoxAccountVO getMoneyBoxAccountVO() {
        return moneyBoxAccountVO;
    }

    public void setMoneyBoxAccountVO(MoneyBoxAccountVO moneyBoxAccountVO) {
        this.moneyBoxAccountVO = moneyBoxAccountVO;
    }

    public String getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getRelationshipCode() {
        return relationshipCode;
    }

    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    public String getRelationshipModeCode() {
        return relationshipModeCode;
    }

    public void setRelationshipModeCode(String relationshipModeCode) {
        this.relationshipModeCode = relationshipModeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Like the other setters, it accepts null, and nothing ties accountId to accountNumber or
     * primaryAccountNumber.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

}
