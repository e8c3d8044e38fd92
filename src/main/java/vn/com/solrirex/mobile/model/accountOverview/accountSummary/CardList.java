/*
 * Holds one account or card entry that Gson fills from JSON, using each @SerializedName value as
 * the JSON key, and that Android can pass between components as a Parcelable. Data comes in
 * through Gson, through the full constructor or through the Parcel constructor, and goes out
 * through the getters or writeToParcel. The one ordering rule is between writeToParcel and the
 * Parcel constructor: both walk the fields in the same sequence, so a field added, removed or
 * moved in one must be changed the same way in the other. Amounts are primitive doubles, dates,
 * rates and codes are kept as unparsed strings, and the flags are boxed Booleans that can be null.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardList implements Parcelable {

    /**
     * This field, like accountType, accountId and accountIdNew, is plain text copied unchanged
     * from JSON; nothing in this class checks its format or length, or that it is non-null.
     */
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
     * A primitive double cannot be null, so a JSON response that omits this key or sends null for
     * it leaves 0.0 here, and a caller cannot tell a real zero balance from a missing one.
     */
    @Expose
    @SerializedName("currentBalance")
    private double currentBalance;

    @Expose
    @SerializedName("availableBalance")
    private double availableBalance;

    /**
     * Kept as a String rather than a number, so whatever formatting the server uses passes through
     * untouched; Gson matches it only under the JSON key exactly as written in the annotation.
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

    @Expose
    @SerializedName("equivalentCurrentBalance")
    private double equivalentCurrentBalance;

    @Expose
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;

    @Expose
    @SerializedName("creditLimit")
    private double creditLimit;

    @Expose
    @SerializedName("combinedAvailableLimit")
    private double combinedAvailableLimit;

    @Expose
    @SerializedName("combinedCreditLimit")
    private double combinedCreditLimit;

    @Expose
    @SerializedName("lastPaymentAmount")
    private double lastPaymentAmount;

    @Expose
    @SerializedName("lastStatementBalance")
    private double lastStatementBalance;

    /**
     * Dates such as this one stay as the raw JSON string; no parsing or time zone handling happens
     * in this class, so any date comparison or formatting is left to the caller.
     */
    @Expose
    @SerializedName("lastPaymentDate")
    private String lastPaymentDate;

    @Expose
    @SerializedName("minimumPaymentAmount")
    private double minimumPaymentAmount;

    @Expose
    @SerializedName("minimumPaymentDate")
    private String minimumPaymentDate;

    @Expose
    @SerializedName("outstandingBalance")
    private double outstandingBalance;

    @Expose
    @SerializedName("paymentDueDate")
    private String paymentDueDate;

    @Expose
    @SerializedName("statementBalance")
    private double statementBalance;

    @Expose
    @SerializedName("statementDate")
    private String statementDate;

    @Expose
    @SerializedName("principalSuppIndicator")
    private String principalSuppIndicator;

    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    /**
     * A boxed Boolean has three states: true, false, or null when the key is absent; auto-unboxing
     * a null, for example in an if condition, throws NullPointerException, while a check such as
     * Boolean.TRUE.equals(value) treats null as false.
     */
    @Expose
    @SerializedName("dueWarnIndicator")
    private Boolean dueWarnIndicator;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * The same three-state rule as dueWarnIndicator applies to allowDisplay, allowTransactionTo
     * and allowTransactionFrom.
     */
    @Expose
    @SerializedName("allowDisplay")
    private Boolean allowDisplay;

    @Expose
    @SerializedName("allowTransactionTo")
    private Boolean allowTransactionTo;

    @Expose
    @SerializedName("allowTransactionFrom")
    private Boolean allowTransactionFrom;


    /**
     * Gson uses this no-argument constructor when one exists, so fields missing from the JSON keep
     * Java defaults: null for String and Boolean, 0.0 for double.
     */
    public CardList() {
    }

    /**
     * Assigns each argument to the field of the same name with no checks or copies. Many
     * neighbouring parameters share a type, so swapping for instance currentBalance and
     * availableBalance, or two date strings, still compiles and silently stores values in the
     * wrong fields.
     */
    public CardList(String accountNumber, String accountType, String accountId, String accountIdNew, String productName,
                    double currentBalance, double availableBalance, String basicIntrestRate, String payableAccureBasicIntrest,
                    String status, String currencyCode, String productCode, String productTypeCode, String productGroupCode,
                    double equivalentCurrentBalance, String equivalentCurrencyCode, double creditLimit, double combinedAvailableLimit,
                    double combinedCreditLimit, double lastPaymentAmount, double lastStatementBalance, String lastPaymentDate,
                    double minimumPaymentAmount, String minimumPaymentDate, double outstandingBalance, String paymentDueDate,
                    double statementBalance, String statementDate, String principalSuppIndicator, String expiryDate,
                    Boolean dueWarnIndicator, String imageUrl, Boolean allowDisplay, Boolean allowTransactionTo, Boolean allowTransactionFrom) {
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
        this.creditLimit = creditLimit;
        this.combinedAvailableLimit = combinedAvailableLimit;
        this.combinedCreditLimit = combinedCreditLimit;
        this.lastPaymentAmount = lastPaymentAmount;
        this.lastStatementBalance = lastStatementBalance;
        this.lastPaymentDate = lastPaymentDate;
        this.minimumPaymentAmount = minimumPaymentAmount;
        this.minimumPaymentDate = minimumPaymentDate;
        this.outstandingBalance = outstandingBalance;
        this.paymentDueDate = paymentDueDate;
        this.statementBalance = statementBalance;
        this.statementDate = statementDate;
        this.principalSuppIndicator = principalSuppIndicator;
        this.expiryDate = expiryDate;
        this.dueWarnIndicator = dueWarnIndicator;
        this.imageUrl = imageUrl;
        this.allowDisplay = allowDisplay;
        this.allowTransactionTo = allowTransactionTo;
        this.allowTransactionFrom = allowTransactionFrom;
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel. A Parcel stores no field names,
     * only values in sequence, so each read must match the write at the same position: the first
     * five reads are strings, then two doubles for currentBalance and availableBalance. Reading a
     * double where a string was written shifts every later field and yields wrong values or an
     * exception.
     */
    protected CardList(Parcel in) {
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
        creditLimit = in.readDouble();
        combinedAvailableLimit = in.readDouble();
        combinedCreditLimit = in.readDouble();
        lastPaymentAmount = in.readDouble();
        lastStatementBalance = in.readDouble();
        lastPaymentDate = in.readString();
        minimumPaymentAmount = in.readDouble();
        minimumPaymentDate = in.readString();
        outstandingBalance = in.readDouble();
        paymentDueDate = in.readString();
        statementBalance = in.readDouble();
        statementDate = in.readString();
        principalSuppIndicator = in.readString();
        expiryDate = in.readString();
        // readValue returns Object, hence the cast; because writeValue recorded a type marker with
        // the value, a null flag comes back as null rather than false.
        dueWarnIndicator = (Boolean) in.readValue(Boolean.class.getClassLoader());
        imageUrl = in.readString();
        allowDisplay = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowTransactionTo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        allowTransactionFrom = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * These getters and setters are plain field accessors with no validation, copying or change
     * notification; any String or Boolean setter accepts null.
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

    /**
     * Returns 0.0 when the value was never supplied, the same as a real zero.
     */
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

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getCombinedAvailableLimit() {
        return combinedAvailableLimit;
    }

    public void setCombinedAvailableLimit(double combinedAvailableLimit) {
        this.combinedAvailableLimit = combinedAvailableLimit;
    }

    public double getCombinedCreditLimit() {
        return combinedCreditLimit;
    }

    public void setCombinedCreditLimit(double combinedCreditLimit) {
        this.combinedCreditLimit = combinedCreditLimit;
    }

    public double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(double lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public double getLastStatementBalance() {
        return lastStatementBalance;
    }

    public void setLastStatementBalance(double lastStatementBalance) {
        this.lastStatementBalance = lastStatementBalance;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public double getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    public void setMinimumPaymentAmount(double minimumPaymentAmount) {
        this.minimumPaymentAmount = minimumPaymentAmount;
    }

    public String getMinimumPaymentDate() {
        return minimumPaymentDate;
    }

    public void setMinimumPaymentDate(String minimumPaymentDate) {
        this.minimumPaymentDate = minimumPaymentDate;
    }

    public double getOutstandingBalance() {
        return outstandingBalance;
    }

    public void setOutstandingBalance(double outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public double getStatementBalance() {
        return statementBalance;
    }

    public void setStatementBalance(double statementBalance) {
        this.statementBalance = statementBalance;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public String getPrincipalSuppIndicator() {
        return principalSuppIndicator;
    }

    public void setPrincipalSuppIndicator(String principalSuppIndicator) {
        this.principalSuppIndicator = principalSuppIndicator;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * May return null, so unbox it only after a null check.
     */
    public Boolean getDueWarnIndicator() {
        return dueWarnIndicator;
    }

    public void setDueWarnIndicator(Boolean dueWarnIndicator) {
        this.dueWarnIndicator = dueWarnIndicator;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getAllowDisplay() {
        return allowDisplay;
    }

    public void setAllowDisplay(Boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    public Boolean getAllowTransactionTo() {
        return allowTransactionTo;
    }

    public void setAllowTransactionTo(Boolean allowTransactionTo) {
        this.allowTransactionTo = allowTransactionTo;
    }

    public Boolean getAllowTransactionFrom() {
        return allowTransactionFrom;
    }

    public void setAllowTransactionFrom(Boolean allowTransactionFrom) {
        this.allowTransactionFrom = allowTransactionFrom;
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when unmarshalling, so
     * renaming it breaks reading a CardList back from a Parcel or Bundle.
     */
    public static final Creator<CardList> CREATOR = new Creator<CardList>() {
        @Override
        public CardList createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes values in the order
            // writeToParcel produced them.
            return new CardList(in);
        }

        @Override
        public CardList[] newArray(int size) {
            // Returns an array of nulls of the requested size; Android fills it when unmarshalling
            // a typed array of CardList.
            return new CardList[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content describeContents
        // flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the exact order the Parcel constructor reads them; flags is not used,
        // since nothing here changes when the object is written as a return value.
        dest.writeString(accountNumber);
        dest.writeString(accountType);
        dest.writeString(accountId);
        dest.writeString(accountIdNew);
        dest.writeString(productName);
        // Doubles are written even when they were never supplied, so a 0.0 that stood for a
        // missing value stays indistinguishable from a real zero on the receiving side.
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
        dest.writeDouble(creditLimit);
        dest.writeDouble(combinedAvailableLimit);
        dest.writeDouble(combinedCreditLimit);
        dest.writeDouble(lastPaymentAmount);
        dest.writeDouble(lastStatementBalance);
        dest.writeString(lastPaymentDate);
        dest.writeDouble(minimumPaymentAmount);
        dest.writeString(minimumPaymentDate);
        dest.writeDouble(outstandingBalance);
        dest.writeString(paymentDueDate);
        dest.writeDouble(statementBalance);
        dest.writeString(statementDate);
        dest.writeString(principalSuppIndicator);
        dest.writeString(expiryDate);
        // writeValue is used for the boxed flags so that a null survives the round trip; it must
        // be read back with readValue, not a primitive read.
        dest.writeValue(dueWarnIndicator);
        dest.writeString(imageUrl);
        dest.writeValue(allowDisplay);
        dest.writeValue(allowTransactionTo);
        // Last value written; a new field appended here must also be read after
        // allowTransactionFrom in the Parcel constructor.
        dest.writeValue(allowTransactionFrom);
    }
}
