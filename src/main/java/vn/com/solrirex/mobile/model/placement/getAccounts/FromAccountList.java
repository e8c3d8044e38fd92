/*
 * Describes one account entry from a JSON reply and lets it pass between Android components as a
 * Parcelable. Gson fills each field from the key named in its annotation. Every field is a String,
 * a boxed Boolean or a boxed Double, so each one may be null when the key is missing or holds JSON
 * null. writeToParcel writes all twenty-five fields in one fixed order, and the Parcel constructor
 * reads them back in exactly that order; Data rebuilds whole lists of these entries through
 * CREATOR.
 */
package vn.com.solrirex.mobile.model.placement.getAccounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Neither equals nor hashCode is overridden, so two entries with the same accountId are still
 * distinct objects and compare unequal.
 */
public class FromAccountList implements Parcelable
{

    /**
     * Declared first but parcelled last; writeToParcel and the Parcel constructor must agree on
     * the parcel order, and declaration order does not matter for that.
     */
    @SerializedName("accountId")
    private String accountId;
    /**
     * Like every String field here, taken from the JSON as given, with no trimming, format or
     * length check.
     */
    @SerializedName("accountBranchCode")
    private String accountBranchCode;
    @SerializedName("accountDescription")
    private String accountDescription;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * Boxed Boolean with three states: true, false, or null when absent. Unboxing null into a
     * boolean throws NullPointerException, so a test such as
     * Boolean.TRUE.equals(getAllowDisplay()) treats null as false without failing.
     */
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;
    /**
     * Nothing in this class ties allowTransactionFrom to allowTransactionTo, so an entry may have
     * both set, one set or neither set.
     */
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;
    /**
     * Boxed Double, so a missing balance stays null instead of turning into 0.0, and callers must
     * check for null before arithmetic or unboxing.
     */
    @SerializedName("availableBalance")
    private Double availableBalance;
    /**
     * Kept only as text; no amount in this class is converted or checked against it.
     */
    @SerializedName("currencyCode")
    private String currencyCode;
    /**
     * Parsed independently of availableBalance; no relation between the two values is enforced
     * here.
     */
    @SerializedName("currentBalance")
    private Double currentBalance;
    /**
     * Handled like every other string: read from JSON, parcelled with writeString and restored
     * unchanged by the Parcel constructor.
     */
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    /**
     * The three equivalent fields are parsed and parcelled on their own, separately from the plain
     * balance and currency fields, and this class does no conversion between them.
     */
    @SerializedName("equivalentAvailableBalance")
    private Double equivalentAvailableBalance;
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    private Double equivalentCurrentBalance;
    /**
     * Because the field is a boxed Boolean with an is prefix, its accessors are getIsIslamic and
     * setIsIslamic rather than the isX form used for primitive booleans.
     */
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    /**
     * Same three-state Boolean rules as the other flags: true, false, or null when the key is
     * absent.
     */
    @SerializedName("isMach")
    private Boolean isMach;
    @SerializedName("machProductInd")
    private String machProductInd;
    /**
     * Stored separately from accountNumber; nothing here checks that the two agree or that either
     * is present.
     */
    @SerializedName("primaryAccountNumber")
    private String primaryAccountNumber;
    /**
     * The product and relationship codes below are opaque strings to this class; no lookup or
     * enumeration limits what values they may hold.
     */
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
    @SerializedName("relationshipModeCode")
    private String relationshipModeCode;

    /**
     *
     * @return
     * The accountId
     */
    @SerializedName("accountId")
    public String getAccountId() {
        return accountId;
    }

    /**
     *
     * @param accountId
     * The accountId
     */
    @SerializedName("accountId")
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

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
        // Returns the stored Double without a default, so the result is null whenever the reply
        // omitted availableBalance.
        return availableBalance;
    }

    /**
     * 
     * @param availableBalance
     *     The availableBalance
     */
    @SerializedName("availableBalance")
    public void setAvailableBalance(Double availableBalance) {
        // Accepts null, which later passes through writeValue and readValue unchanged.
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

    /**
     * Gson can create the entry through this no-argument constructor before filling the fields;
     * every field starts null.
     */
    public FromAccountList()
    {
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Strings go through writeString and the boxed fields through writeValue; both keep nulls,
        // so the rebuilt entry has null exactly where the original did.
        dest.writeString(this.accountBranchCode);
        dest.writeString(this.accountDescription);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        // writeValue is needed because these fields are boxed and may be null. A primitive write
        // such as writeInt or writeDouble would unbox them and throw NullPointerException on null;
        // writeValue also tags each value with its type.
        dest.writeValue(this.allowDisplay);
        dest.writeValue(this.allowTransactionFrom);
        dest.writeValue(this.allowTransactionTo);
        // The balances use writeValue too, so a null balance comes back as null rather than 0.0.
        dest.writeValue(this.availableBalance);
        dest.writeString(this.currencyCode);
        dest.writeValue(this.currentBalance);
        dest.writeString(this.debitCardNumber);
        dest.writeValue(this.equivalentAvailableBalance);
        dest.writeString(this.equivalentCurrencyCode);
        dest.writeValue(this.equivalentCurrentBalance);
        dest.writeValue(this.isIslamic);
        dest.writeValue(this.isMach);
        dest.writeString(this.machProductInd);
        dest.writeString(this.primaryAccountNumber);
        dest.writeString(this.productCode);
        dest.writeString(this.productGroupCode);
        dest.writeString(this.productStatusCode);
        dest.writeString(this.productTypeCode);
        dest.writeString(this.relationshipCode);
        dest.writeString(this.relationshipModeCode);
        // accountId is written last. A new field must go into the same position both here and in
        // the Parcel constructor, or every later read is shifted.
        dest.writeString(this.accountId);
    }

    protected FromAccountList(Parcel in)
    {
        // Parcel stores no field names, so this order must follow writeToParcel exactly; swapping
        // two readString calls would silently put one string into the other's field.
        this.accountBranchCode = in.readString();
        this.accountDescription = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        // readValue returns what writeValue stored for this slot, or null, and the cast matches
        // that type; reading a Double slot here instead would throw ClassCastException.
        this.allowDisplay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowTransactionFrom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowTransactionTo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Same pattern for the balances: a Double written by writeValue comes back as a Double, or
        // null if none was stored.
        this.availableBalance = (Double) in.readValue(Double.class.getClassLoader());
        this.currencyCode = in.readString();
        this.currentBalance = (Double) in.readValue(Double.class.getClassLoader());
        this.debitCardNumber = in.readString();
        this.equivalentAvailableBalance = (Double) in.readValue(Double.class.getClassLoader());
        this.equivalentCurrencyCode = in.readString();
        this.equivalentCurrentBalance = (Double) in.readValue(Double.class.getClassLoader());
        this.isIslamic = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isMach = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.machProductInd = in.readString();
        this.primaryAccountNumber = in.readString();
        this.productCode = in.readString();
        this.productGroupCode = in.readString();
        this.productStatusCode = in.readString();
        this.productTypeCode = in.readString();
        this.relationshipCode = in.readString();
        this.relationshipModeCode = in.readString();
        // This last read pairs with the final writeString of accountId.
        this.accountId = in.readString();
    }

    /**
     * Data's createTypedArrayList uses this to rebuild each list element; createFromParcel defers
     * to the Parcel constructor.
     */
    public static final Creator<FromAccountList> CREATOR = new Creator<FromAccountList>()
    {
        @Override
        public FromAccountList createFromParcel(Parcel source)
        {
            return new FromAccountList(source);
        }

        @Override
        public FromAccountList[] newArray(int size)
        {
            // Only allocates the array; its slots stay null until filled.
            return new FromAccountList[size];
        }
    };
}
