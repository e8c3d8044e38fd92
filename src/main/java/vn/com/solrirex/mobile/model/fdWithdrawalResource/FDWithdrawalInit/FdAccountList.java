/*
 * Describes one account record that is filled from JSON through @SerializedName field keys and can
 * be passed between Android components as a Parcelable. writeToParcel and the protected Parcel
 * constructor move the fields in one fixed order, and CREATOR calls that constructor to rebuild
 * the object, so both must list the same fields in the same sequence. Boxed Boolean and Double
 * fields go through writeValue and readValue, so a null value survives the round trip, while
 * primitive fields use writeDouble or a 0/1 byte. Several getters return Object for String fields,
 * and isIslamic has two getter/setter pairs over the one field.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalInit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FdAccountList implements Parcelable {
    @SerializedName("accountBranchCode")
    private String accountBranchCode;
    @SerializedName("accountDescription")
    private String accountDescription;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * The three boxed Boolean flags are null when their key is absent, so unboxing one in an if
     * would throw a NullPointerException.
     */
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;
    /**
     * Boxed, so an absent key gives null here, unlike the primitive equivalentAvailableBalance
     * below.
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
     * Held as a String, as moneyBoxAccountVO is, and parcelled with writeString.
     */
    @SerializedName("dreamJarAccountVO")
    private String dreamJarAccountVO;
    /**
     * The primitive doubles among these become 0.0 when the key is absent, so a missing value cannot be
     * told apart from a real zero.
     */
    @SerializedName("equivalentAvailableBalance")
    private double equivalentAvailableBalance;
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;
    @SerializedName("equivalentCurrentBalance")
    private double equivalentCurrentBalance;
    @SerializedName("isIslamic")
    private Boolean isIslamic;
    /**
     * Primitive, so an absent key reads as false; it is parcelled as a single byte.
     */
    @SerializedName("isMach")
    private boolean isMach;
    @SerializedName("machProductInd")
    private boolean machProductInd;
    @SerializedName("moneyBoxAccountVO")
    private String moneyBoxAccountVO;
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

    /**
     * Returns Object although the field is a String, so callers must cast, e.g. (String)
     * getDebitCardNumber(). The matching setter further down takes a String.
     */
    @SerializedName("debitCardNumber")
    public Object getDebitCardNumber() {
        return debitCardNumber;
    }

    @SerializedName("dreamJarAccountVO")
    public Object getDreamJarAccountVO() {
        return dreamJarAccountVO;
    }

    @SerializedName("isIslamic")
    public Boolean getIsIslamic() {
        return isIslamic;
    }

    @SerializedName("isIslamic")
    public void setIsIslamic(Boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    /**
     * Autoboxes the primitive field into a Boolean typed as Object; isMach() further down returns
     * the same value as a plain boolean.
     */
    @SerializedName("isMach")
    public Object getIsMach() {
        return isMach;
    }


    /**
     * Returns the String field typed as Object, so callers need a cast; setPrimaryAccountNumber
     * further down takes a String.
     */
    @SerializedName("primaryAccountNumber")
    public Object getPrimaryAccountNumber() {
        return primaryAccountNumber;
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

    /**
     * Declared here, but written and read last in the parcel, after relationshipModeCode. Any new
     * field must go in at the same position in both writeToParcel and the Parcel constructor.
     */
    @SerializedName("accountId")
    private String accountId;

    @SerializedName("accountId")
    public String getAccountId() {
        return accountId;
    }

    @SerializedName("accountId")
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Second accessor pair over isIslamic. It reads and writes the same field as getIsIslamic and
     * setIsIslamic, so a change through either pair is seen by both.
     */
    public Boolean getIslamic() {
        return isIslamic;
    }

    public void setIslamic(Boolean islamic) {
        isIslamic = islamic;
    }

    /**
     * Leaves every field at its default (null for references, 0.0 and false for primitives),
     * giving Gson or a caller an empty object to fill.
     */
    public FdAccountList() {
    }

    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    public void setDreamJarAccountVO(String dreamJarAccountVO) {
        this.dreamJarAccountVO = dreamJarAccountVO;
    }


    public double getEquivalentAvailableBalance() {
        return equivalentAvailableBalance;
    }

    public void setEquivalentAvailableBalance(double equivalentAvailableBalance) {
        this.equivalentAvailableBalance = equivalentAvailableBalance;
    }

    public String getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    public void setEquivalentCurrencyCode(String equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    public double getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    public void setEquivalentCurrentBalance(double equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    public boolean isMach() {
        return isMach;
    }

    public void setMach(boolean mach) {
        isMach = mach;
    }

    public boolean isMachProductInd() {
        return machProductInd;
    }

    public void setMachProductInd(boolean machProductInd) {
        this.machProductInd = machProductInd;
    }

    public String getMoneyBoxAccountVO() {
        return moneyBoxAccountVO;
    }

    public void setMoneyBoxAccountVO(String moneyBoxAccountVO) {
        this.moneyBoxAccountVO = moneyBoxAccountVO;
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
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

    /**
     * Returns the same static CREATOR instance declared below.
     */
    public static Creator<FdAccountList> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * The write order here is the format that the Parcel constructor reads back. flags is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountBranchCode);
        dest.writeString(accountDescription);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        // writeValue writes a type tag before the value, so a null Boolean is kept: a null
        // allowDisplay reads back as null, not false.
        dest.writeValue(allowDisplay);
        dest.writeValue(allowTransactionFrom);
        dest.writeValue(allowTransactionTo);
        dest.writeValue(availableBalance);
        dest.writeString(currencyCode);
        dest.writeValue(currentBalance);
        dest.writeString(debitCardNumber);
        dest.writeString(dreamJarAccountVO);
        // Primitive doubles are written bare, without a type tag, and the constructor reads them
        // back with readDouble. A missing value therefore comes back as 0.0.
        dest.writeDouble(equivalentAvailableBalance);
        dest.writeString(equivalentCurrencyCode);
        dest.writeDouble(equivalentCurrentBalance);
        dest.writeValue(isIslamic);
        // Encodes true as 1 and false as 0; the constructor treats any nonzero byte as true.
        dest.writeByte((byte) (isMach ? 1 : 0));
        dest.writeByte((byte) (machProductInd ? 1 : 0));
        dest.writeString(moneyBoxAccountVO);
        dest.writeString(primaryAccountNumber);
        dest.writeString(productCode);
        dest.writeString(productGroupCode);
        dest.writeString(productStatusCode);
        dest.writeString(productTypeCode);
        dest.writeString(relationshipCode);
        dest.writeString(relationshipModeCode);
        // Must stay the last write, to match the final readString in the constructor.
        dest.writeString(accountId);
    }

    /**
     * Android unparcels through this public static field. createFromParcel hands the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<FdAccountList> CREATOR = new Parcelable.Creator<FdAccountList>() {
        @Override
        public FdAccountList createFromParcel(Parcel in) {
            return new FdAccountList(in);
        }

        @Override
        public FdAccountList[] newArray(int size) {
            return new FdAccountList[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. If the two orders differ, every later read
     * shifts; for instance, swapping the first two readString calls would put the description into
     * accountBranchCode.
     */
    protected FdAccountList(Parcel in) {
        accountBranchCode = in.readString();
        accountDescription = in.readString();
        accountName = in.readString();
        accountNumber = in.readString();
        // readValue uses the stored type tag, so it returns a Boolean or null and the cast holds
        // in both cases.
        allowDisplay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowTransactionFrom = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowTransactionTo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        availableBalance = (Double) in.readValue(Double.class.getClassLoader());
        currencyCode = in.readString();
        currentBalance = (Double) in.readValue(Double.class.getClassLoader());
        debitCardNumber = in.readString();
        dreamJarAccountVO = in.readString();
        equivalentAvailableBalance = in.readDouble();
        equivalentCurrencyCode = in.readString();
        equivalentCurrentBalance = in.readDouble();
        isIslamic = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any nonzero byte reads as true, matching the 1/0 encoding written above.
        isMach = in.readByte() != 0;
        machProductInd = in.readByte() != 0;
        moneyBoxAccountVO = in.readString();
        primaryAccountNumber = in.readString();
        productCode = in.readString();
        productGroupCode = in.readString();
        productStatusCode = in.readString();
        productTypeCode = in.readString();
        relationshipCode = in.readString();
        relationshipModeCode = in.readString();
        // Last read, pairing with the final writeString(accountId).
        accountId = in.readString();
    }
}
