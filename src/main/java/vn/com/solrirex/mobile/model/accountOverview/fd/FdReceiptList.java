/*
 * Describes one fixed-deposit receipt. Gson fills it from JSON by the @SerializedName keys, and it
 * implements Parcelable so a receipt can pass between Android components. The parcel layout is a
 * flat sequence of 25 values: writeToParcel writes them and the Parcel constructor reads them back
 * in one fixed order. That order starts with productName, accountNumber and accountId and differs
 * from the field declaration order. The all-argument constructor takes its parameters in that same
 * parcel order. Most values are strings kept exactly as received; only accruedInterest,
 * interestRate and tenure are held as numbers.
 */
package vn.com.solrirex.mobile.model.accountOverview.fd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdReceiptList implements Parcelable{

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("autoRenewCode")
    @Expose
    private String autoRenewCode;
    /**
     * accruedInterest is a boxed Double, so it is null when the key is missing. writeToParcel
     * unboxes it, so it must be set before the receipt is parcelled.
     */
    @SerializedName("accruedInterest")
    @Expose
    private Double accruedInterest;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("depositTerm")
    @Expose
    private String depositTerm;
    @SerializedName("depositTermCode")
    @Expose
    private String depositTermCode;
    @SerializedName("effectiveDate")
    @Expose
    private String effectiveDate;
    @SerializedName("interestDispositionAccount")
    @Expose
    private String interestDispositionAccount;
    @SerializedName("interestDispositionCode")
    @Expose
    private String interestDispositionCode;
    /**
     * interestRate is a boxed Double like accruedInterest and likewise must be non-null before
     * writeToParcel runs.
     */
    @SerializedName("interestRate")
    @Expose
    private Double interestRate;
    @SerializedName("lienStatus")
    @Expose
    private String lienStatus;
    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;
    /**
     * principalAmount is a string rather than a number, so any arithmetic on it needs the caller
     * to parse it first.
     */
    @SerializedName("principalAmount")
    @Expose
    private String principalAmount;
    @SerializedName("principalAccountId")
    @Expose
    private String principalAccountId;
    @SerializedName("principalAccountType")
    @Expose
    private String principalAccountType;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productStatusCode")
    @Expose
    private String productStatusCode;
    @SerializedName("productTypeCode")
    @Expose
    private String productTypeCode;
    /**
     * tenure is a primitive int, so Gson leaves it at 0 when the key is absent or null, and the
     * getter never returns null.
     */
    @SerializedName("tenure")
    @Expose
    private int tenure;
    @SerializedName("receiptNumber")
    @Expose
    private String receiptNumber;
    @SerializedName("accountStatus")
    @Expose
    private String accountStatus;
    @SerializedName("renewalInstruction")
    @Expose
    private String renewalInstruction;
    @SerializedName("lastRenewalDate")
    @Expose
    private String lastRenewalDate;
    /**
     * productName is declared last but comes first in both the parcel layout and the all-argument
     * constructor.
     */
    @SerializedName("productName")
    @Expose
    private String productName;

    /**
     * Gson uses this no-argument constructor to create the object before setting fields by
     * reflection, which is why tenure starts at 0.
     */
    public FdReceiptList() {
    }

    /**
     * Parameters follow the parcel order, not the field order, so many String arguments sit next
     * to each other and a swapped pair still compiles. For example, the third argument is
     * accountId and the fourth is accruedInterest.
     */
    public FdReceiptList(String productName, String accountNumber, String accountId, Double accruedInterest, String autoRenewCode, String currencyCode, String depositTerm, String depositTermCode, String effectiveDate, String interestDispositionAccount, String interestDispositionCode, Double interestRate, String lienStatus, String maturityDate, String principalAmount, String principalAccountId, String principalAccountType, String productCode, String productStatusCode, String productTypeCode, int tenure, String receiptNumber, String accountStatus, String renewalInstruction, String lastRenewalDate) {
        this.productName = productName;
        this.accountNumber = accountNumber;
        this.accountId = accountId;
        this.accruedInterest = accruedInterest;
        this.autoRenewCode = autoRenewCode;
        this.currencyCode = currencyCode;
        this.depositTerm = depositTerm;
        this.depositTermCode = depositTermCode;
        this.effectiveDate = effectiveDate;
        this.interestDispositionAccount = interestDispositionAccount;
        this.interestDispositionCode = interestDispositionCode;
        this.interestRate = interestRate;
        this.lienStatus = lienStatus;
        this.maturityDate = maturityDate;
        this.principalAmount = principalAmount;
        this.principalAccountId = principalAccountId;
        this.principalAccountType = principalAccountType;
        this.productCode = productCode;
        this.productStatusCode = productStatusCode;
        this.productTypeCode = productTypeCode;
        this.tenure = tenure;
        this.receiptNumber = receiptNumber;
        this.accountStatus = accountStatus;
        this.renewalInstruction = renewalInstruction;
        this.lastRenewalDate = lastRenewalDate;
    }

    /**
     * Rebuilds a receipt by reading the 25 values in exactly the order writeToParcel wrote them.
     * Reads carry no names, so adding, removing or moving a value on one side alone shifts every
     * later read. For example, a string inserted before accruedInterest would make readDouble read
     * bytes belonging to that string.
     */
    protected FdReceiptList(Parcel in) {
        productName = in.readString();
        accountNumber = in.readString();
        accountId = in.readString();
        // readDouble returns a primitive that is boxed here, so accruedInterest is non-null after
        // a round trip.
        accruedInterest = in.readDouble();
        autoRenewCode = in.readString();
        currencyCode = in.readString();
        depositTerm = in.readString();
        depositTermCode = in.readString();
        effectiveDate = in.readString();
        interestDispositionAccount = in.readString();
        interestDispositionCode = in.readString();
        // Like accruedInterest, the rate is read as a primitive double at the same position it was
        // written, the twelfth.
        interestRate = in.readDouble();
        lienStatus = in.readString();
        maturityDate = in.readString();
        principalAmount = in.readString();
        principalAccountId = in.readString();
        principalAccountType = in.readString();
        productCode = in.readString();
        productStatusCode = in.readString();
        productTypeCode = in.readString();
        // tenure is the only int in the layout and the twenty-first value, matching writeInt in
        // writeToParcel.
        tenure = in.readInt();
        receiptNumber = in.readString();
        accountStatus = in.readString();
        renewalInstruction = in.readString();
        lastRenewalDate = in.readString();
    }

    /**
     * Writes the fields as a flat sequence in the order the Parcel constructor reads them, and
     * flags are not used. writeString accepts null, and readString returns that null on the other
     * side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(accountNumber);
        dest.writeString(accountId);
        // writeDouble takes a primitive, so accruedInterest is unboxed here, and a null value
        // throws NullPointerException before the remaining values are written.
        dest.writeDouble(accruedInterest);
        dest.writeString(autoRenewCode);
        dest.writeString(currencyCode);
        dest.writeString(depositTerm);
        dest.writeString(depositTermCode);
        dest.writeString(effectiveDate);
        dest.writeString(interestDispositionAccount);
        dest.writeString(interestDispositionCode);
        // interestRate is unboxed the same way, so it must also be non-null at this point.
        dest.writeDouble(interestRate);
        dest.writeString(lienStatus);
        dest.writeString(maturityDate);
        dest.writeString(principalAmount);
        dest.writeString(principalAccountId);
        dest.writeString(principalAccountType);
        dest.writeString(productCode);
        dest.writeString(productStatusCode);
        dest.writeString(productTypeCode);
        // tenure is written with writeInt as the twenty-first value, so the reader must call
        // readInt at that same position.
        dest.writeInt(tenure);
        dest.writeString(receiptNumber);
        dest.writeString(accountStatus);
        dest.writeString(renewalInstruction);
        dest.writeString(lastRenewalDate);
    }

    /**
     * Returns 0 because the receipt writes only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild receipts from a Parcel, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<FdReceiptList> CREATOR = new Creator<FdReceiptList>() {
        @Override
        public FdReceiptList createFromParcel(Parcel in) {
            return new FdReceiptList(in);
        }

        // Only allocates an array of the requested size, with every slot null.
        @Override
        public FdReceiptList[] newArray(int size) {
            return new FdReceiptList[size];
        }
    };

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the boxed value, which is null when the JSON lacked the key, so unboxing it directly
     * can throw.
     */
    public Double getAccruedInterest() {
        return accruedInterest;
    }

    public void setAccruedInterest(Double accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public String getAutoRenewCode() {
        return autoRenewCode;
    }

    public void setAutoRenewCode(String autoRenewCode) {
        this.autoRenewCode = autoRenewCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDepositTerm() {
        return depositTerm;
    }

    public void setDepositTerm(String depositTerm) {
        this.depositTerm = depositTerm;
    }

    public String getDepositTermCode() {
        return depositTermCode;
    }

    public void setDepositTermCode(String depositTermCode) {
        this.depositTermCode = depositTermCode;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getInterestDispositionAccount() {
        return interestDispositionAccount;
    }

    public void setInterestDispositionAccount(String interestDispositionAccount) {
        this.interestDispositionAccount = interestDispositionAccount;
    }

    public String getInterestDispositionCode() {
        return interestDispositionCode;
    }

    public void setInterestDispositionCode(String interestDispositionCode) {
        this.interestDispositionCode = interestDispositionCode;
    }

    /**
     * Returns the boxed rate, which is null when the key was missing from the JSON but non-null
     * after a parcel round trip.
     */
    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public String getLienStatus() {
        return lienStatus;
    }

    public void setLienStatus(String lienStatus) {
        this.lienStatus = lienStatus;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getPrincipalAccountId() {
        return principalAccountId;
    }

    public void setPrincipalAccountId(String principalAccountId) {
        this.principalAccountId = principalAccountId;
    }

    public String getPrincipalAccountType() {
        return principalAccountType;
    }

    public void setPrincipalAccountType(String principalAccountType) {
        this.principalAccountType = principalAccountType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public int getTenure() {
        return tenure;
    }

    public void setTenure(int tenure) {
        this.tenure = tenure;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getRenewalInstruction() {
        return renewalInstruction;
    }

    public void setRenewalInstruction(String renewalInstruction) {
        this.renewalInstruction = renewalInstruction;
    }

    public String getLastRenewalDate() {
        return lastRenewalDate;
    }

    public void setLastRenewalDate(String lastRenewalDate) {
        this.lastRenewalDate = lastRenewalDate;
    }
}
