/*
 * Holds one account entry read from JSON by Gson. It has the same keys, field types and accessor
 * names as EfdToAccountList in this package, except that the two nested objects are typed
 * DreamJarAccountVO_ and MoneyBoxAccountVO_. Because those types differ, an instance of one class
 * cannot stand in for the other, and code handling both must copy values field by field. Under
 * Gson's default reflective handling, each field is filled from the key named in its
 * @SerializedName, the setters are not called during parsing, and absent keys stay null.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Instances start with every field null through the implicit no-argument constructor, which Gson
 * relies on when it builds one from JSON.
 */
public class EtdToAccountList {

    @SerializedName("accountBranchCode")
    private String accountBranchCode;
    @SerializedName("accountDescription")
    private String accountDescription;
    @SerializedName("accountName")
    private String accountName;
    /**
     * Held as text, so the payload's exact characters survive; for example "001200" is not turned
     * into 1200. Gson also accepts a bare JSON number here and stores its text.
     */
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;
    /**
     * Like allowTransactionTo, this flag has three states: true, false, or null when the key is
     * missing. Callers must decide how null is treated.
     */
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;
    @SerializedName("availableBalance")
    private Double availableBalance;
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * A JSON value like 250.10 becomes the nearest double, so sums of many balances may differ
     * from decimal arithmetic in the last digits.
     */
    @SerializedName("currentBalance")
    private Double currentBalance;
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    /**
     * Typed DreamJarAccountVO_, not DreamJarAccountVO, so a value taken from an EfdToAccountList
     * cannot be passed to setDreamJarAccountVO here without conversion.
     */
    @SerializedName("dreamJarAccountVO")
    private DreamJarAccountVO_ dreamJarAccountVO;
    @SerializedName("equivalentAvailableBalance")
    private Double equivalentAvailableBalance;
    /**
     * Received as plain text alongside equivalentAvailableBalance and equivalentCurrentBalance,
     * and no check ties it to those amounts or to currencyCode.
     */
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    private Double equivalentCurrentBalance;
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    /**
     * The field keeps its JSON name isMach, so the accessors are getIsMach and setIsMach. Gson
     * also accepts a quoted "true" or "false" for it.
     */
    @SerializedName("isMach")
    private Boolean isMach;
    /**
     * A String, unlike isMach; the class keeps the two separately and never derives one from the
     * other.
     */
    @SerializedName("machProductInd")
    private String machProductInd;
    /**
     * A nested object of type MoneyBoxAccountVO_. JSON null or an absent key leaves it null, while
     * a non-object value such as a string makes the parse fail with JsonSyntaxException.
     */
    @SerializedName("moneyBoxAccountVO")
    private MoneyBoxAccountVO_ moneyBoxAccountVO;
    /**
     * Stored separately from accountNumber; the class does not require the two to match or to both
     * be present.
     */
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
     * Like relationshipCode, this is a free-form String, and no set of allowed codes is enforced
     * here.
     */
    @SerializedName("relationshipModeCode")
    private String relationshipModeCode;

    /**
     * Mapped to the accountId key in the same way as the fields above, and its getter and setter
     * follow the same pass-through pattern.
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
        // Returns the stored reference. Null means the key was either absent or explicitly null in
        // the JSON, and the two cases cannot be told apart.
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
        return allowDisplay;
    }

    /**
     * 
     * @param allowDisplay
     *     The allowDisplay
     */
    @SerializedName("allowDisplay")
    public void setAllowDisplay(Boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    /**
     * 
     * @return
     *     The allowTransactionFrom
     */
    @SerializedName("allowTransactionFrom")
    public Boolean getAllowTransactionFrom() {
        // May return null. For example, a payload without allowTransactionFrom yields null here,
        // and if (getAllowTransactionFrom()) would then throw NullPointerException on unboxing.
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
        // Returns the boxed Double, so compare values with compareTo or after unboxing. The ==
        // operator on two Double objects compares references, and two separately parsed 100.0
        // values need not be ==.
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
    public DreamJarAccountVO_ getDreamJarAccountVO() {
        // Returns the nested object itself, so modifying it through this reference changes what
        // this instance holds.
        return dreamJarAccountVO;
    }

    /**
     * 
     * @param dreamJarAccountVO
     *     The dreamJarAccountVO
     */
    @SerializedName("dreamJarAccountVO")
    public void setDreamJarAccountVO(DreamJarAccountVO_ dreamJarAccountVO) {
        // No copy is made and null is accepted; the argument replaces any nested object parsed
        // earlier.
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
        // Stores the value as given, with no rounding or scaling.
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
    public MoneyBoxAccountVO_ getMoneyBoxAccountVO() {
        // Null-check the result before chaining into the nested object, since an absent
        // moneyBoxAccountVO key leaves it null.
        return moneyBoxAccountVO;
    }

    /**
     * 
     * @param moneyBoxAccountVO
     *     The moneyBoxAccountVO
     */
    @SerializedName("moneyBoxAccountVO")
    public void setMoneyBoxAccountVO(MoneyBoxAccountVO_ moneyBoxAccountVO) {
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
        // Setters, this one included, are not invoked when Gson parses the JSON, so logic placed
        // here applies only to values set from code.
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
        // Comparing with equals on a literal, as in "X".equals(getRelationshipCode()), stays
        // null-safe, while calling equals on the result itself throws when the key was absent.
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
        // The value is stored unchanged. When the object is serialized with default Gson settings,
        // a null accountId is omitted from the output.
        this.accountId = accountId;
    }
}
