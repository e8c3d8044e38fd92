/*
 * Holds one account entry read from a JSON payload by Gson, and each field is bound to the JSON
 * key named in its @SerializedName. Under Gson's default reflective handling, the object is built
 * with the implicit no-argument constructor and its fields are written directly, so the getters
 * and setters serve other code rather than the parser. No value is computed or checked here:
 * balances, flags and codes stay as parsed, and any key missing from the JSON leaves its field
 * null. The two nested objects, of types DreamJarAccountVO and MoneyBoxAccountVO from the same
 * package, are parsed recursively by the same rules.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers both use the implicit public no-argument one,
 * and a new instance has every field null until it is parsed or set.
 */
public class EfdToAccountList {

    @SerializedName("accountBranchCode")
    private String accountBranchCode;
    @SerializedName("accountDescription")
    private String accountDescription;
    @SerializedName("accountName")
    private String accountName;
    /**
     * Kept as a String, so digits keep any leading zeros: "000123" stays "000123", where a numeric
     * field would hold 123.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * This is a Boolean, not a boolean, so a missing key or JSON null leaves null rather than
     * false. Gson also accepts a quoted value here and reads it with Boolean.parseBoolean, so
     * "TRUE" gives true and "yes" gives false.
     */
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;
    /**
     * The amount is held as a binary floating-point Double: 1500.75 is stored exactly, while 0.1
     * is stored as the nearest double. A quoted number such as "1500.75" is also accepted, and
     * non-numeric text makes Gson's fromJson throw JsonSyntaxException for the whole payload.
     */
    @SerializedName("availableBalance")
    private Double availableBalance;
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * This field is independent of availableBalance, and the class neither compares nor recomputes
     * the two, so either may be null while the other is set.
     */
    @SerializedName("currentBalance")
    private Double currentBalance;
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    /**
     * Filled by parsing the nested JSON object with the same reflective rules. A missing key or
     * JSON null leaves this reference null, so calls chained through it need a null check first.
     */
    @SerializedName("dreamJarAccountVO")
    private DreamJarAccountVO dreamJarAccountVO;
    /**
     * Stored as received; nothing in this class derives it from availableBalance or currencyCode,
     * so it can disagree with them if the payload does.
     */
    @SerializedName("equivalentAvailableBalance")
    private Double equivalentAvailableBalance;
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    private Double equivalentCurrentBalance;
    /**
     * The field name keeps the "is" prefix to match the JSON key, so the accessors are
     * getIsIslamic and setIsIslamic rather than isIslamic().
     */
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    @SerializedName("isMach")
    private Boolean isMach;
    @SerializedName("machProductInd")
    private String machProductInd;
    /**
     * Parsed like dreamJarAccountVO, and left null when the key is absent.
     */
    @SerializedName("moneyBoxAccountVO")
    private MoneyBoxAccountVO moneyBoxAccountVO;
    @SerializedName("primaryAccountNumber")
    private String primaryAccountNumber;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productGroupCode")
    private String productGroupCode;
    @SerializedName("productStatusCode")
    private String productStatusCode;
    @SerializedName("productTypeCode")
    private String productTypeCode;
    @SerializedName("relationshipCode")
    private String relationshipCode;
    /**
     * When an instance is written back with toJson under default Gson settings, null fields such
     * as this one are left out of the output rather than written as null.
     */
    @SerializedName("relationshipModeCode")
    private String relationshipModeCode;

    /**
     * An absent accountId leaves null, and nothing here ties this value to accountNumber or
     * primaryAccountNumber.
     */
    @SerializedName("accountId")
    private String accountId;

    /**
     * 
     * @return
     *     The accountBranchCode
     */
    @SerializedName("accountBranchCode")
    public String getAccountBranchCode() {
        return accountBranchCode;
    }

    /**
     * 
     * @param accountBranchCode
     *     The accountBranchCode
     */
    @SerializedName("accountBranchCode")
    public void setAccountBranchCode(String accountBranchCode) {
        this.accountBranchCode = accountBranchCode;
    }

    /**
     * 
     * @return
     *     The accountDescription
     */
    @SerializedName("accountDescription")
    public String getAccountDescription() {
        return accountDescription;
    }

    /**
     * 
     * @param accountDescription
     *     The accountDescription
     */
    @SerializedName("accountDescription")
    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    /**
     * 
     * @return
     *     The accountName
     */
    @SerializedName("accountName")
    public String getAccountName() {
        return accountName;
    }

    /**
     * 
     * @param accountName
     *     The accountName
     */
    @SerializedName("accountName")
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * 
     * @return
     *     The accountNumber
     */
    @SerializedName("accountNumber")
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * 
     * @param accountNumber
     *     The accountNumber
     */
    @SerializedName("accountNumber")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * 
     * @return
     *     The allowDisplay
     */
    @SerializedName("allowDisplay")
    public Boolean getAllowDisplay() {
        // Returns the boxed value, which may be null. Using it directly in a condition unboxes it
        // and throws NullPointerException when null, while Boolean.TRUE.equals(getAllowDisplay())
        // treats null as false.
        return allowDisplay;
    }

    /**
     * 
     * @param allowDisplay
     *     The allowDisplay
     */
    @SerializedName("allowDisplay")
    public void setAllowDisplay(Boolean allowDisplay) {
        // Stores the argument as given with no validation. Because Gson writes the field directly,
        // checks added here would not affect values read from JSON.
        this.allowDisplay = allowDisplay;
    }

    /**
     * 
     * @return
     *     The allowTransactionFrom
     */
    @SerializedName("allowTransactionFrom")
    public Boolean getAllowTransactionFrom() {
        return allowTransactionFrom;
    }

    /**
     * 
     * @param allowTransactionFrom
     *     The allowTransactionFrom
     */
    @SerializedName("allowTransactionFrom")
    public void setAllowTransactionFrom(Boolean allowTransactionFrom) {
        this.allowTransactionFrom = allowTransactionFrom;
    }

    /**
     * 
     * @return
     *     The allowTransactionTo
     */
    @SerializedName("allowTransactionTo")
    public Boolean getAllowTransactionTo() {
        return allowTransactionTo;
    }

    /**
     * 
     * @param allowTransactionTo
     *     The allowTransactionTo
     */
    @SerializedName("allowTransactionTo")
    public void setAllowTransactionTo(Boolean allowTransactionTo) {
        this.allowTransactionTo = allowTransactionTo;
    }

    /**
     * 
     * @return
     *     The availableBalance
     */
    @SerializedName("availableBalance")
    public Double getAvailableBalance() {
        // Returns null when the key was absent; unboxing that result, for example with double b =
        // getAvailableBalance(), throws NullPointerException.
        return availableBalance;
    }

    /**
     * 
     * @param availableBalance
     *     The availableBalance
     */
    @SerializedName("availableBalance")
    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * 
     * @return
     *     The currencyCode
     */
    @SerializedName("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 
     * @param currencyCode
     *     The currencyCode
     */
    @SerializedName("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 
     * @return
     *     The currentBalance
     */
    @SerializedName("currentBalance")
    public Double getCurrentBalance() {
        return currentBalance;
    }

    /**
     * 
     * @param currentBalance
     *     The currentBalance
     */
    @SerializedName("currentBalance")
    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * 
     * @return
     *     The debitCardNumber
     */
    @SerializedName("debitCardNumber")
    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    /**
     * 
     * @param debitCardNumber
     *     The debitCardNumber
     */
    @SerializedName("debitCardNumber")
    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    /**
     * 
     * @return
     *     The dreamJarAccountVO
     */
    @SerializedName("dreamJarAccountVO")
    public DreamJarAccountVO getDreamJarAccountVO() {
        return dreamJarAccountVO;
    }

    /**
     * 
     * @param dreamJarAccountVO
     *     The dreamJarAccountVO
     */
    @SerializedName("dreamJarAccountVO")
    public void setDreamJarAccountVO(DreamJarAccountVO dreamJarAccountVO) {
        // Keeps the caller's reference without copying, so later changes made through that object
        // are visible from this one.
        this.dreamJarAccountVO = dreamJarAccountVO;
    }

    /**
     * 
     * @return
     *     The equivalentAvailableBalance
     */
    @SerializedName("equivalentAvailableBalance")
    public Double getEquivalentAvailableBalance() {
        return equivalentAvailableBalance;
    }

    /**
     * 
     * @param equivalentAvailableBalance
     *     The equivalentAvailableBalance
     */
    @SerializedName("equivalentAvailableBalance")
    public void setEquivalentAvailableBalance(Double equivalentAvailableBalance) {
        this.equivalentAvailableBalance = equivalentAvailableBalance;
    }

    /**
     * 
     * @return
     *     The equivalentCurrencyCode
     */
    @SerializedName("equivalentCurrencyCode")
    public String getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    /**
     * 
     * @param equivalentCurrencyCode
     *     The equivalentCurrencyCode
     */
    @SerializedName("equivalentCurrencyCode")
    public void setEquivalentCurrencyCode(String equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    /**
     * 
     * @return
     *     The equivalentCurrentBalance
     */
    @SerializedName("equivalentCurrentBalance")
    public Double getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    /**
     * 
     * @param equivalentCurrentBalance
     *     The equivalentCurrentBalance
     */
    @SerializedName("equivalentCurrentBalance")
    public void setEquivalentCurrentBalance(Double equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    /**
     * 
     * @return
     *     The isIslamic
     */
    @SerializedName("isIslamic")
    public Boolean getIsIslamic() {
        return isIslamic;
    }

    /**
     * 
     * @param isIslamic
     *     The isIslamic
     */
    @SerializedName("isIslamic")
    public void setIsIslamic(Boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    /**
     * 
     * @return
     *     The isMach
     */
    @SerializedName("isMach")
    public Boolean getIsMach() {
        // The same null rule as the other Boolean getters applies: check for null before using the
        // result in an if.
        return isMach;
    }

    /**
     * 
     * @param isMach
     *     The isMach
     */
    @SerializedName("isMach")
    public void setIsMach(Boolean isMach) {
        this.isMach = isMach;
    }

    /**
     * 
     * @return
     *     The machProductInd
     */
    @SerializedName("machProductInd")
    public String getMachProductInd() {
        return machProductInd;
    }

    /**
     * 
     * @param machProductInd
     *     The machProductInd
     */
    @SerializedName("machProductInd")
    public void setMachProductInd(String machProductInd) {
        this.machProductInd = machProductInd;
    }

    /**
     * 
     * @return
     *     The moneyBoxAccountVO
     */
    @SerializedName("moneyBoxAccountVO")
    public MoneyBoxAccountVO getMoneyBoxAccountVO() {
        return moneyBoxAccountVO;
    }

    /**
     * 
     * @param moneyBoxAccountVO
     *     The moneyBoxAccountVO
     */
    @SerializedName("moneyBoxAccountVO")
    public void setMoneyBoxAccountVO(MoneyBoxAccountVO moneyBoxAccountVO) {
        // Null is accepted and simply clears the nested object.
        this.moneyBoxAccountVO = moneyBoxAccountVO;
    }

    /**
     * 
     * @return
     *     The primaryAccountNumber
     */
    @SerializedName("primaryAccountNumber")
    public String getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    /**
     * 
     * @param primaryAccountNumber
     *     The primaryAccountNumber
     */
    @SerializedName("primaryAccountNumber")
    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
    }

    /**
     * 
     * @return
     *     The productCode
     */
    @SerializedName("productCode")
    public String getProductCode() {
        return productCode;
    }

    /**
     * 
     * @param productCode
     *     The productCode
     */
    @SerializedName("productCode")
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * 
     * @return
     *     The productGroupCode
     */
    @SerializedName("productGroupCode")
    public String getProductGroupCode() {
        return productGroupCode;
    }

    /**
     * 
     * @param productGroupCode
     *     The productGroupCode
     */
    @SerializedName("productGroupCode")
    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    /**
     * 
     * @return
     *     The productStatusCode
     */
    @SerializedName("productStatusCode")
    public String getProductStatusCode() {
        return productStatusCode;
    }

    /**
     * 
     * @param productStatusCode
     *     The productStatusCode
     */
    @SerializedName("productStatusCode")
    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    /**
     * 
     * @return
     *     The productTypeCode
     */
    @SerializedName("productTypeCode")
    public String getProductTypeCode() {
        return productTypeCode;
    }

    /**
     * 
     * @param productTypeCode
     *     The productTypeCode
     */
    @SerializedName("productTypeCode")
    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    /**
     * 
     * @return
     *     The relationshipCode
     */
    @SerializedName("relationshipCode")
    public String getRelationshipCode() {
        return relationshipCode;
    }

    /**
     * 
     * @param relationshipCode
     *     The relationshipCode
     */
    @SerializedName("relationshipCode")
    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    /**
     * 
     * @return
     *     The relationshipModeCode
     */
    @SerializedName("relationshipModeCode")
    public String getRelationshipModeCode() {
        return relationshipModeCode;
    }

    /**
     * 
     * @param relationshipModeCode
     *     The relationshipModeCode
     */
    @SerializedName("relationshipModeCode")
    public void setRelationshipModeCode(String relationshipModeCode) {
        this.relationshipModeCode = relationshipModeCode;
    }

    @SerializedName("accountId")
    public String getAccountId() {
        return accountId;
    }

    @SerializedName("accountId")
    public void setAccountId(String accountId) {
        // No format is enforced; the value is stored exactly as passed.
        this.accountId = accountId;
    }
}
