/*
 * Holds the values of one JSON object for Gson, which reads and writes the private fields
 * directly, matching each one to the key in its @SerializedName. Keys declared as String, Double
 * or Boolean arrive already converted to those types. Keys declared as Object keep whatever Gson's
 * generic adapter builds, so callers read them through the getters and cast them. Each getter and
 * setter only returns or replaces its own field. A separate name-to-value map sits beside the
 * fields and has its own getter and its own put method.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no declared constructor, so Gson creates instances through the implicit no-arg
 * constructor. Field initializers, including the empty map, therefore run before the JSON values
 * are assigned.
 */
public class FdReceiptList {

    /**
     * The annotation value is the exact JSON key. Renaming the Java field keeps the mapping, but
     * editing the string changes which key is read on input and written on output.
     */
    @SerializedName("accountDescription")
    private String accountDescription;
    /**
     * Because this is typed Object and not String, a JSON string arrives as String, a number as
     * Double, a nested object as a Map and an array as a List. A missing key or a JSON null leaves
     * null.
     */
    @SerializedName("accountName")
    private Object accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * A missing key or JSON null leaves this wrapper null rather than 0.0. A number such as
     * 1250.75 is stored as Double 1250.75.
     */
    @SerializedName("accruedInterest")
    private Double accruedInterest;
    /**
     * After parsing this holds true, false or null, where null means the key was absent or null in
     * the JSON.
     */
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("autoRenewCode")
    private String autoRenewCode;
    @SerializedName("commodityReferenceNo")
    private Object commodityReferenceNo;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("depositTerm")
    private Object depositTerm;
    @SerializedName("depositTermCode")
    private Object depositTermCode;
    /**
     * Kept as the raw text of the JSON value. Nothing here parses it as a date, so any format
     * check belongs to the caller.
     */
    @SerializedName("effectiveDate")
    private String effectiveDate;
    @SerializedName("interestDispositionAccount")
    private Object interestDispositionAccount;
    @SerializedName("interestDispositionCode")
    private Object interestDispositionCode;
    /**
     * A JSON rate of 6.5 arrives as Double 6.5, but the same rate sent as the string "6.5" arrives
     * as String. Check the runtime type before casting.
     */
    @SerializedName("interestRate")
    private Object interestRate;
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    @SerializedName("isMach")
    private Object isMach;
    @SerializedName("isStepUp")
    private Object isStepUp;
    @SerializedName("lastRenewalDate")
    private Object lastRenewalDate;
    @SerializedName("lienStatus")
    private Object lienStatus;
    /**
     * A JSON date string lands here as a String, the same text effectiveDate would hold, but the
     * Object type still forces callers to cast.
     */
    @SerializedName("maturityDate")
    private Object maturityDate;
    @SerializedName("pricePerUnit")
    private Object pricePerUnit;
    /**
     * Gson's generic adapter turns every JSON number into a Double, so 1000 arrives as Double
     * 1000.0. Casting the value to Integer throws ClassCastException.
     */
    @SerializedName("principalAmount")
    private Object principalAmount;
    @SerializedName("principalDispositionAccount")
    private Object principalDispositionAccount;
    @SerializedName("principalDispositionCode")
    private Object principalDispositionCode;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productStatusCode")
    private Object productStatusCode;
    @SerializedName("productTypeCode")
    private String productTypeCode;
    @SerializedName("relationshipCode")
    private Object relationshipCode;
    @SerializedName("relationshipModeCode")
    private Object relationshipModeCode;
    @SerializedName("sellingPrice")
    private Object sellingPrice;
    @SerializedName("serialNumber")
    private Object serialNumber;
    @SerializedName("settlementAmount")
    private Object settlementAmount;
    @SerializedName("unit")
    private Object unit;
    /**
     * Gson's String adapter reads a JSON number as its text, so an id sent as 12345 is stored as
     * "12345".
     */
    @SerializedName("accountId")
    private String accountId;
    /**
     * Starts as an empty HashMap and is not annotated. Gson treats it as an ordinary non-transient
     * field under the key "additionalProperties", so its entries appear in serialized output and a
     * JSON object under that key would replace it.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @SerializedName("accountDescription")
    public String getAccountDescription() {
        return accountDescription;
    }

    @SerializedName("accountDescription")
    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    @SerializedName("accountName")
    public Object getAccountName() {
        return accountName;
    }

    @SerializedName("accountName")
    public void setAccountName(Object accountName) {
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

    /**
     * Returns the wrapper as stored. Assigning it to a primitive double when the key was absent
     * unboxes null and throws NullPointerException.
     */
    @SerializedName("accruedInterest")
    public Double getAccruedInterest() {
        return accruedInterest;
    }

    @SerializedName("accruedInterest")
    public void setAccruedInterest(Double accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    @SerializedName("allowTransactionFrom")
    public Boolean getAllowTransactionFrom() {
        return allowTransactionFrom;
    }

    @SerializedName("allowTransactionFrom")
    public void setAllowTransactionFrom(Boolean allowTransactionFrom) {
        this.allowTransactionFrom = allowTransactionFrom;
    }

    @SerializedName("autoRenewCode")
    public String getAutoRenewCode() {
        return autoRenewCode;
    }

    @SerializedName("autoRenewCode")
    public void setAutoRenewCode(String autoRenewCode) {
        this.autoRenewCode = autoRenewCode;
    }

    @SerializedName("commodityReferenceNo")
    public Object getCommodityReferenceNo() {
        return commodityReferenceNo;
    }

    @SerializedName("commodityReferenceNo")
    public void setCommodityReferenceNo(Object commodityReferenceNo) {
        this.commodityReferenceNo = commodityReferenceNo;
    }

    @SerializedName("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @SerializedName("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @SerializedName("depositTerm")
    public Object getDepositTerm() {
        return depositTerm;
    }

    @SerializedName("depositTerm")
    public void setDepositTerm(Object depositTerm) {
        this.depositTerm = depositTerm;
    }

    @SerializedName("depositTermCode")
    public Object getDepositTermCode() {
        return depositTermCode;
    }

    @SerializedName("depositTermCode")
    public void setDepositTermCode(Object depositTermCode) {
        this.depositTermCode = depositTermCode;
    }

    @SerializedName("effectiveDate")
    public String getEffectiveDate() {
        return effectiveDate;
    }

    @SerializedName("effectiveDate")
    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @SerializedName("interestDispositionAccount")
    public Object getInterestDispositionAccount() {
        return interestDispositionAccount;
    }

    @SerializedName("interestDispositionAccount")
    public void setInterestDispositionAccount(Object interestDispositionAccount) {
        this.interestDispositionAccount = interestDispositionAccount;
    }

    @SerializedName("interestDispositionCode")
    public Object getInterestDispositionCode() {
        return interestDispositionCode;
    }

    @SerializedName("interestDispositionCode")
    public void setInterestDispositionCode(Object interestDispositionCode) {
        this.interestDispositionCode = interestDispositionCode;
    }

    @SerializedName("interestRate")
    public Object getInterestRate() {
        return interestRate;
    }

    @SerializedName("interestRate")
    public void setInterestRate(Object interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * Using this directly in an if condition unboxes the Boolean, which throws
     * NullPointerException when the JSON had no isIslamic value.
     */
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

    @SerializedName("isStepUp")
    public Object getIsStepUp() {
        return isStepUp;
    }

    @SerializedName("isStepUp")
    public void setIsStepUp(Object isStepUp) {
        this.isStepUp = isStepUp;
    }

    @SerializedName("lastRenewalDate")
    public Object getLastRenewalDate() {
        return lastRenewalDate;
    }

    @SerializedName("lastRenewalDate")
    public void setLastRenewalDate(Object lastRenewalDate) {
        this.lastRenewalDate = lastRenewalDate;
    }

    @SerializedName("lienStatus")
    public Object getLienStatus() {
        return lienStatus;
    }

    @SerializedName("lienStatus")
    public void setLienStatus(Object lienStatus) {
        this.lienStatus = lienStatus;
    }

    @SerializedName("maturityDate")
    public Object getMaturityDate() {
        return maturityDate;
    }

    @SerializedName("maturityDate")
    public void setMaturityDate(Object maturityDate) {
        this.maturityDate = maturityDate;
    }

    @SerializedName("pricePerUnit")
    public Object getPricePerUnit() {
        return pricePerUnit;
    }

    @SerializedName("pricePerUnit")
    public void setPricePerUnit(Object pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    /**
     * Returns the Double, String, Map or List that Gson built, or null. The caller chooses the
     * cast, for example ((Double) getPrincipalAmount()).doubleValue() for a numeric amount.
     */
    @SerializedName("principalAmount")
    public Object getPrincipalAmount() {
        return principalAmount;
    }

    @SerializedName("principalAmount")
    public void setPrincipalAmount(Object principalAmount) {
        this.principalAmount = principalAmount;
    }

    @SerializedName("principalDispositionAccount")
    public Object getPrincipalDispositionAccount() {
        return principalDispositionAccount;
    }

    @SerializedName("principalDispositionAccount")
    public void setPrincipalDispositionAccount(Object principalDispositionAccount) {
        this.principalDispositionAccount = principalDispositionAccount;
    }

    @SerializedName("principalDispositionCode")
    public Object getPrincipalDispositionCode() {
        return principalDispositionCode;
    }

    @SerializedName("principalDispositionCode")
    public void setPrincipalDispositionCode(Object principalDispositionCode) {
        this.principalDispositionCode = principalDispositionCode;
    }

    @SerializedName("productCode")
    public String getProductCode() {
        return productCode;
    }

    @SerializedName("productCode")
    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    @SerializedName("sellingPrice")
    public Object getSellingPrice() {
        return sellingPrice;
    }

    @SerializedName("sellingPrice")
    public void setSellingPrice(Object sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @SerializedName("serialNumber")
    public Object getSerialNumber() {
        return serialNumber;
    }

    @SerializedName("serialNumber")
    public void setSerialNumber(Object serialNumber) {
        this.serialNumber = serialNumber;
    }

    @SerializedName("settlementAmount")
    public Object getSettlementAmount() {
        return settlementAmount;
    }

    @SerializedName("settlementAmount")
    public void setSettlementAmount(Object settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    @SerializedName("unit")
    public Object getUnit() {
        return unit;
    }

    @SerializedName("unit")
    public void setUnit(Object unit) {
        this.unit = unit;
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
     * Returns the live map, not a copy, so a caller's put or remove changes this object's state
     * directly.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * A repeated name replaces the earlier value, and HashMap accepts a null name or a null value.
     * A declared field with the same key name is not affected, because this only writes to the
     * map.
     */
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
