/*
 * Holds the values of one JSON object for Gson, with each private field tied to a JSON key by
 * @SerializedName and filled directly by reflection. Balances and flags use the Double and Boolean
 * wrappers. Codes and text use String, and the remaining keys are typed Object, so their runtime
 * type depends on the JSON value. The getters and setters are plain pass-throughs, and a separate
 * map collects extra name-value pairs through its own two methods.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Gson instantiates this through the implicit no-arg constructor, so the map initializer runs
 * before any field is set from JSON.
 */
public class ToAccountVO {

    /**
     * The string in the annotation, not the field name, decides the JSON key. Changing it silently
     * stops matching the old key.
     */
    @SerializedName("accountBranchCode")
    private String accountBranchCode;
    @SerializedName("accountDescription")
    private String accountDescription;
    /**
     * Unlike FdReceiptList, accountName is a String here, so a JSON object sent for this key fails
     * parsing with a JsonSyntaxException instead of becoming a Map.
     */
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * Each Boolean wrapper holds true, false or null. Null means the key was missing or null in
     * the JSON.
     */
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;
    /**
     * Stored exactly as parsed. A JSON 5000000 becomes Double 5000000.0, and an absent key leaves
     * null rather than zero.
     */
    @SerializedName("availableBalance")
    private Double availableBalance;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("currentBalance")
    private Double currentBalance;
    /**
     * An Object field, so a card number sent as a JSON string stays a String, while one sent as a
     * bare number becomes a Double and can lose digits beyond double precision.
     */
    @SerializedName("debitCardNumber")
    private Object debitCardNumber;
    /**
     * A nested JSON object here arrives as a Map of its keys, not as a typed class, so callers
     * read its members with get and cast each value.
     */
    @SerializedName("dreamJarAccountVO")
    private Object dreamJarAccountVO;
    /**
     * Paired with equivalentCurrencyCode and equivalentCurrentBalance. All three are Object, so a
     * numeric balance arrives as Double and a code arrives as String.
     */
    @SerializedName("equivalentAvailableBalance")
    private Object equivalentAvailableBalance;
    @SerializedName("equivalentCurrencyCode")
    private Object equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    private Object equivalentCurrentBalance;
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    @SerializedName("isMach")
    private Object isMach;
    @SerializedName("machProductInd")
    private Object machProductInd;
    @SerializedName("moneyBoxAccountVO")
    private Object moneyBoxAccountVO;
    @SerializedName("primaryAccountNumber")
    private Object primaryAccountNumber;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productGroupCode")
    private Object productGroupCode;
    @SerializedName("productStatusCode")
    private Object productStatusCode;
    @SerializedName("productTypeCode")
    private String productTypeCode;
    @SerializedName("relationshipCode")
    private Object relationshipCode;
    @SerializedName("relationshipModeCode")
    private Object relationshipModeCode;
    /**
     * A numeric JSON id is kept as its text, because Gson's String adapter reads numbers as
     * strings. For example, 987 becomes "987".
     */
    @SerializedName("accountId")
    private String accountId;
    /**
     * Starts empty. As a non-transient field it is written by Gson under the key
     * "additionalProperties", and a JSON object under that key would replace its contents.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @SerializedName("accountBranchCode")
    public String getAccountBranchCode() {
        return accountBranchCode;
    }

    @SerializedName("accountBranchCode")
    public void setAccountBranchCode(String accountBranchCode) {
        this.accountBranchCode = accountBranchCode;
    }

    @SerializedName("accountDescription")
    public String getAccountDescription() {
        return accountDescription;
    }

    @SerializedName("accountDescription")
    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    @SerializedName("accountName")
    public String getAccountName() {
        return accountName;
    }

    @SerializedName("accountName")
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @SerializedName("accountNumber")
    public String getAccountNumber() {
        return accountNumber;
    }

    @SerializedName("accountNumber")
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @SerializedName("allowDisplay")
    public Boolean getAllowDisplay() {
        return allowDisplay;
    }

    @SerializedName("allowDisplay")
    public void setAllowDisplay(Boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    @SerializedName("allowTransactionFrom")
    public Boolean getAllowTransactionFrom() {
        return allowTransactionFrom;
    }

    @SerializedName("allowTransactionFrom")
    public void setAllowTransactionFrom(Boolean allowTransactionFrom) {
        this.allowTransactionFrom = allowTransactionFrom;
    }

    @SerializedName("allowTransactionTo")
    public Boolean getAllowTransactionTo() {
        return allowTransactionTo;
    }

    @SerializedName("allowTransactionTo")
    public void setAllowTransactionTo(Boolean allowTransactionTo) {
        this.allowTransactionTo = allowTransactionTo;
    }

    /**
     * Returns the stored wrapper. Unboxing it to double when the key was absent throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("availableBalance")
    public Double getAvailableBalance() {
        return availableBalance;
    }

    @SerializedName("availableBalance")
    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    @SerializedName("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @SerializedName("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @SerializedName("currentBalance")
    public Double getCurrentBalance() {
        return currentBalance;
    }

    @SerializedName("currentBalance")
    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    @SerializedName("debitCardNumber")
    public Object getDebitCardNumber() {
        return debitCardNumber;
    }

    @SerializedName("debitCardNumber")
    public void setDebitCardNumber(Object debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    /**
     * Returns whatever Gson built for this key: a Map for a JSON object, or null when absent.
     */
    @SerializedName("dreamJarAccountVO")
    public Object getDreamJarAccountVO() {
        return dreamJarAccountVO;
    }

    @SerializedName("dreamJarAccountVO")
    public void setDreamJarAccountVO(Object dreamJarAccountVO) {
        this.dreamJarAccountVO = dreamJarAccountVO;
    }

    /**
     * Returns a Double for a numeric JSON value or a String for a quoted one. Test with instanceof
     * before casting.
     */
    @SerializedName("equivalentAvailableBalance")
    public Object getEquivalentAvailableBalance() {
        return equivalentAvailableBalance;
    }

    @SerializedName("equivalentAvailableBalance")
    public void setEquivalentAvailableBalance(Object equivalentAvailableBalance) {
        this.equivalentAvailableBalance = equivalentAvailableBalance;
    }

    @SerializedName("equivalentCurrencyCode")
    public Object getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    @SerializedName("equivalentCurrencyCode")
    public void setEquivalentCurrencyCode(Object equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    @SerializedName("equivalentCurrentBalance")
    public Object getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    @SerializedName("equivalentCurrentBalance")
    public void setEquivalentCurrentBalance(Object equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    @SerializedName("isIslamic")
    public Boolean getIsIslamic() {
        return isIslamic;
    }

    @SerializedName("isIslamic")
    public void setIsIslamic(Boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    @SerializedName("isMach")
    public Object getIsMach() {
        return isMach;
    }

    @SerializedName("isMach")
    public void setIsMach(Object isMach) {
        this.isMach = isMach;
    }

    @SerializedName("machProductInd")
    public Object getMachProductInd() {
        return machProductInd;
    }

    @SerializedName("machProductInd")
    public void setMachProductInd(Object machProductInd) {
        this.machProductInd = machProductInd;
    }

    @SerializedName("moneyBoxAccountVO")
    public Object getMoneyBoxAccountVO() {
        return moneyBoxAccountVO;
    }

    @SerializedName("moneyBoxAccountVO")
    public void setMoneyBoxAccountVO(Object moneyBoxAccountVO) {
        this.moneyBoxAccountVO = moneyBoxAccountVO;
    }

    @SerializedName("primaryAccountNumber")
    public Object getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    @SerializedName("primaryAccountNumber")
    public void setPrimaryAccountNumber(Object primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
    }

    @SerializedName("productCode")
    public String getProductCode() {
        return productCode;
    }

    @SerializedName("productCode")
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @SerializedName("productGroupCode")
    public Object getProductGroupCode() {
        return productGroupCode;
    }

    @SerializedName("productGroupCode")
    public void setProductGroupCode(Object productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    @SerializedName("productStatusCode")
    public Object getProductStatusCode() {
        return productStatusCode;
    }

    @SerializedName("productStatusCode")
    public void setProductStatusCode(Object productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    @SerializedName("productTypeCode")
    public String getProductTypeCode() {
        return productTypeCode;
    }

    @SerializedName("productTypeCode")
    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    @SerializedName("relationshipCode")
    public Object getRelationshipCode() {
        return relationshipCode;
    }

    @SerializedName("relationshipCode")
    public void setRelationshipCode(Object relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    @SerializedName("relationshipModeCode")
    public Object getRelationshipModeCode() {
        return relationshipModeCode;
    }

    @SerializedName("relationshipModeCode")
    public void setRelationshipModeCode(Object relationshipModeCode) {
        this.relationshipModeCode = relationshipModeCode;
    }

    @SerializedName("accountId")
    public String getAccountId() {
        return accountId;
    }

    @SerializedName("accountId")
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the map itself, not a copy, so changes made by the caller change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A second call with the same name overwrites the first value. HashMap also accepts a null
     * name or a null value. Declared fields are never touched by this method.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
