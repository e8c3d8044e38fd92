/*
 * Holds one account entry from a JSON account list as a Gson-mapped bean and lets it travel
 * between Android components as a Parcelable. Gson fills the private fields by their
 * @SerializedName keys after creating the object with the public no-argument constructor, and the
 * getters and setters only read or replace single fields. For Android passing, writeToParcel
 * flattens the fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. Flags and balances are boxed Boolean and Double,
 * so a key missing from the JSON stays null through both Gson and the parcel round trip.
 */
package vn.com.solrirex.mobile.model.placement.getAccounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Carries no behaviour beyond field storage; every field starts null and stays so until Gson, a
 * setter or the Parcel constructor assigns it, so readers must expect null for any member.
 */
public class ToAccountList implements Parcelable {

    /**
     * Declared first but written and read last in the parcel order; moving it in only one of
     * writeToParcel or the Parcel constructor misaligns every field read after that point.
     */
    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountBranchCode")
    private String accountBranchCode;
    @SerializedName("accountDescription")
    private String accountDescription;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * Boxed so that three states are kept: true, false, and null when the JSON omitted the key or
     * sent null; allowTransactionFrom and allowTransactionTo below follow the same rule.
     */
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;
    /**
     * Boxed Double rather than double, so an absent balance is null instead of 0.0 and a real zero
     * balance stays distinguishable from a missing one.
     */
    @SerializedName("availableBalance")
    private Double availableBalance;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("currentBalance")
    private Double currentBalance;
    @SerializedName("debitCardNumber")
    private String debitCardNumber;
    /**
     * Stored alongside equivalentCurrencyCode and equivalentCurrentBalance exactly as supplied;
     * nothing in this class converts between currencyCode and the equivalent currency.
     */
    @SerializedName("equivalentAvailableBalance")
    private Double equivalentAvailableBalance;
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    private Double equivalentCurrentBalance;
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    @SerializedName("isMach")
    private Boolean isMach;
    @SerializedName("machProductInd")
    private String machProductInd;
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
    @SerializedName("relationshipModeCode")
    private String relationshipModeCode;


    @SerializedName("accountId")
    public String getAccountId() {
        return accountId;
    }

    @SerializedName("accountId")
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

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

    /**
     * Returns the boxed value as stored; writing if (getAllowDisplay()) auto-unboxes and throws
     * NullPointerException when the key was absent, so Boolean.TRUE.equals(...) is needed wherever
     * null is possible.
     */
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
     * Like the other Double getters, returns null rather than 0.0 when no balance was set;
     * unboxing into a double at the call site throws NullPointerException in that case.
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
    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    @SerializedName("debitCardNumber")
    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    @SerializedName("equivalentAvailableBalance")
    public Double getEquivalentAvailableBalance() {
        return equivalentAvailableBalance;
    }

    @SerializedName("equivalentAvailableBalance")
    public void setEquivalentAvailableBalance(Double equivalentAvailableBalance) {
        this.equivalentAvailableBalance = equivalentAvailableBalance;
    }

    @SerializedName("equivalentCurrencyCode")
    public String getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    @SerializedName("equivalentCurrencyCode")
    public void setEquivalentCurrencyCode(String equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    @SerializedName("equivalentCurrentBalance")
    public Double getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    @SerializedName("equivalentCurrentBalance")
    public void setEquivalentCurrentBalance(Double equivalentCurrentBalance) {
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
    public Boolean getIsMach() {
        return isMach;
    }

    @SerializedName("isMach")
    public void setIsMach(Boolean isMach) {
        this.isMach = isMach;
    }

    @SerializedName("machProductInd")
    public String getMachProductInd() {
        return machProductInd;
    }

    @SerializedName("machProductInd")
    public void setMachProductInd(String machProductInd) {
        this.machProductInd = machProductInd;
    }

    @SerializedName("primaryAccountNumber")
    public String getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    @SerializedName("primaryAccountNumber")
    public void setPrimaryAccountNumber(String primaryAccountNumber) {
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
    public String getProductGroupCode() {
        return productGroupCode;
    }

    @SerializedName("productGroupCode")
    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    @SerializedName("productStatusCode")
    public String getProductStatusCode() {
        return productStatusCode;
    }

    @SerializedName("productStatusCode")
    public void setProductStatusCode(String productStatusCode) {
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
    public String getRelationshipCode() {
        return relationshipCode;
    }

    @SerializedName("relationshipCode")
    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    @SerializedName("relationshipModeCode")
    public String getRelationshipModeCode() {
        return relationshipModeCode;
    }

    @SerializedName("relationshipModeCode")
    public void setRelationshipModeCode(String relationshipModeCode) {
        this.relationshipModeCode = relationshipModeCode;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountBranchCode);
        dest.writeString(this.accountDescription);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        // writeValue stores a type tag before the value, so a null Boolean is written as a null
        // tag and read back as null; for example allowDisplay == null comes out of the Parcel
        // constructor as null, not false.
        dest.writeValue(this.allowDisplay);
        dest.writeValue(this.allowTransactionFrom);
        dest.writeValue(this.allowTransactionTo);
        // Same tagged write for Double, so a missing balance survives the round trip as null; a
        // plain writeDouble has no way to mark absence.
        dest.writeValue(this.availableBalance);
        // writeString accepts null and readString returns it as null, so String fields need no
        // separate tag.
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
        // accountId goes last, pairing with the final read in the Parcel constructor.
        dest.writeString(this.accountId);
    }

    /**
     * Used by Gson and by callers that fill the bean through setters; every field starts null.
     */
    public ToAccountList() {
    }

    /**
     * Rebuilds an instance only from a parcel produced by writeToParcel, reading purely by
     * position with no check of which field each value came from.
     */
    protected ToAccountList(Parcel in) {
        this.accountBranchCode = in.readString();
        this.accountDescription = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        // readValue returns the boxed object or null according to the stored tag; the cast holds
        // only while write order and read order match.
        this.allowDisplay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowTransactionFrom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.allowTransactionTo = (Boolean) in.readValue(Boolean.class.getClassLoader());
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
        // Final read, pairing with accountId written last.
        this.accountId = in.readString();
    }

    /**
     * Android locates this public static final field named CREATOR by reflection when
     * unparcelling, for example from an Intent extra or a Bundle, so renaming it or making it
     * non-static breaks reading.
     */
    public static final Parcelable.Creator<ToAccountList> CREATOR = new Parcelable.Creator<ToAccountList>() {
        @Override
        public ToAccountList createFromParcel(Parcel source) {
            return new ToAccountList(source);
        }

        @Override
        public ToAccountList[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when unparcelling arrays of this type.
            return new ToAccountList[size];
        }
    };
}
