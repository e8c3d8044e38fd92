/*
 * Holds one debit card record with its linked account, balances, product codes and card details,
 * filled by Gson from the JSON keys named in @SerializedName and passed between Android components
 * as a Parcelable. Data gets in through Gson, through the no-argument constructor plus setters, or
 * through the all-fields constructor. writeToParcel flattens the fields into a Parcel, and CREATOR
 * rebuilds an object through the protected Parcel constructor. Both methods rely on one fixed
 * order of strings and doubles, so any field that is added, removed or moved must be changed at
 * the same position in both.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each instance carries the data of a single card entry; the class has no collection inside it.
 */
public class DebitCardList implements Parcelable {
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("accountIdNew")
    private String accountIdNew;

    @Expose
    @SerializedName("productName")
    private String productName;

    /**
     * Balances are primitive doubles, so a key missing from the JSON leaves 0.0 rather than null,
     * and a caller cannot tell an absent balance from a zero one.
     */
    @Expose
    @SerializedName("currentBalance")
    private double currentBalance;

    @Expose
    @SerializedName("availableBalance")
    private double availableBalance;

    /**
     * The interest values stay as the strings the JSON gives; nothing in this class parses them
     * into numbers.
     */
    @Expose
    @SerializedName("basicIntrestRate")
    private String basicIntrestRate;

    @Expose
    @SerializedName("payableAccureBasicIntrest")
    private String payableAccureBasicIntrest;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("productTypeCode")
    private String productTypeCode;

    @Expose
    @SerializedName("productGroupCode")
    private String productGroupCode;

    /**
     * This is a value separate from currentBalance; the class performs no conversion between the
     * two amounts or between the two currency codes.
     */
    @Expose
    @SerializedName("equivalentCurrentBalance")
    private double equivalentCurrentBalance;

    @Expose
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;

    @Expose
    @SerializedName("primaryAccountNumber")
    private String primaryAccountNumber;

    @Expose
    @SerializedName("primaryAccountId")
    private String primaryAccountId;

    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    @Expose
    @SerializedName("debitCardNumber")
    private String debitCardNumber;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * Every String starts null and every double 0.0 until Gson or the setters fill them in.
     */
    public DebitCardList() {
    }

    /**
     * Assigns all 21 fields in declaration order. Many String parameters sit next to each other,
     * so arguments passed in the wrong order still compile and are stored silently under the wrong
     * field.
     */
    public DebitCardList(String accountNumber, String accountType, String accountId, String accountIdNew, String productName, double currentBalance, double availableBalance, String basicIntrestRate, String payableAccureBasicIntrest, String status, String currencyCode, String productCode, String productTypeCode, String productGroupCode, double equivalentCurrentBalance, String equivalentCurrencyCode, String primaryAccountNumber, String primaryAccountId, String expiryDate, String debitCardNumber, String imageUrl) {
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.accountId = accountId;
        this.accountIdNew = accountIdNew;
        this.productName = productName;
        this.currentBalance = currentBalance;
        this.availableBalance = availableBalance;
        this.basicIntrestRate = basicIntrestRate;
        this.payableAccureBasicIntrest = payableAccureBasicIntrest;
        this.status = status;
        this.currencyCode = currencyCode;
        this.productCode = productCode;
        this.productTypeCode = productTypeCode;
        this.productGroupCode = productGroupCode;
        this.equivalentCurrentBalance = equivalentCurrentBalance;
        this.equivalentCurrencyCode = equivalentCurrencyCode;
        this.primaryAccountNumber = primaryAccountNumber;
        this.primaryAccountId = primaryAccountId;
        this.expiryDate = expiryDate;
        this.debitCardNumber = debitCardNumber;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them: five strings, two doubles,
     * seven strings, one double, then six strings. A Parcel carries no field names, so a read out
     * of order shifts every later value. For example, swapping the two readDouble calls would put
     * availableBalance into currentBalance. A null string written with writeString comes back as
     * null from readString, so null fields survive the round trip.
     */
    protected DebitCardList(Parcel in) {
        accountNumber = in.readString();
        accountType = in.readString();
        accountId = in.readString();
        accountIdNew = in.readString();
        productName = in.readString();
        currentBalance = in.readDouble();
        availableBalance = in.readDouble();
        basicIntrestRate = in.readString();
        payableAccureBasicIntrest = in.readString();
        status = in.readString();
        currencyCode = in.readString();
        productCode = in.readString();
        productTypeCode = in.readString();
        productGroupCode = in.readString();
        equivalentCurrentBalance = in.readDouble();
        equivalentCurrencyCode = in.readString();
        primaryAccountNumber = in.readString();
        primaryAccountId = in.readString();
        expiryDate = in.readString();
        debitCardNumber = in.readString();
        imageUrl = in.readString();
    }

    /**
     * The accessors below do no checking: setters accept null for any String and any double value,
     * including negatives or NaN.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountIdNew() {
        return accountIdNew;
    }

    public void setAccountIdNew(String accountIdNew) {
        this.accountIdNew = accountIdNew;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBasicIntrestRate() {
        return basicIntrestRate;
    }

    public void setBasicIntrestRate(String basicIntrestRate) {
        this.basicIntrestRate = basicIntrestRate;
    }

    public String getPayableAccureBasicIntrest() {
        return payableAccureBasicIntrest;
    }

    public void setPayableAccureBasicIntrest(String payableAccureBasicIntrest) {
        this.payableAccureBasicIntrest = payableAccureBasicIntrest;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    public double getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    public void setEquivalentCurrentBalance(double equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    public String getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    public void setEquivalentCurrencyCode(String equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    public String getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
    }

    public String getPrimaryAccountId() {
        return primaryAccountId;
    }

    public void setPrimaryAccountId(String primaryAccountId) {
        this.primaryAccountId = primaryAccountId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so it must keep
     * that name and visibility. createFromParcel delegates to the Parcel constructor; newArray
     * only allocates a null-filled array of the requested size.
     */
    public static final Creator<DebitCardList> CREATOR = new Creator<DebitCardList>() {
        @Override
        public DebitCardList createFromParcel(Parcel in) {
            return new DebitCardList(in);
        }

        @Override
        public DebitCardList[] newArray(int size) {
            return new DebitCardList[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The write order here defines the Parcel layout that the
     * protected constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(accountType);
        dest.writeString(accountId);
        dest.writeString(accountIdNew);
        dest.writeString(productName);
        dest.writeDouble(currentBalance);
        dest.writeDouble(availableBalance);
        dest.writeString(basicIntrestRate);
        dest.writeString(payableAccureBasicIntrest);
        dest.writeString(status);
        dest.writeString(currencyCode);
        dest.writeString(productCode);
        dest.writeString(productTypeCode);
        dest.writeString(productGroupCode);
        dest.writeDouble(equivalentCurrentBalance);
        dest.writeString(equivalentCurrencyCode);
        dest.writeString(primaryAccountNumber);
        dest.writeString(primaryAccountId);
        dest.writeString(expiryDate);
        dest.writeString(debitCardNumber);
        dest.writeString(imageUrl);
    }
}
