/*
 * Holds one loan account entry as it arrives in JSON and lets the same entry be passed between
 * Android components as a Parcel. Gson fills the eighteen fields by their @SerializedName keys
 * through the no-argument constructor. The full constructor and the setters set them directly.
 * writeToParcel sends the values out, and the Parcel constructor, reached through CREATOR,
 * rebuilds them. That round trip only works while both methods visit the fields in the same order
 * with matching read and write calls, because a Parcel stores values by position and carries no
 * field names.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanList implements Parcelable {
@Expose
@SerializedName("productName")
private String productName;
@Expose
@SerializedName("accountName")
private String accountName;
@Expose
@SerializedName("accountNumber")
private String accountNumber;
@Expose
@SerializedName("accountId")
private String accountId;
@Expose
@SerializedName("accountIdNew")
private String accountIdNew;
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
 * The due date stays a raw String. Nothing in this class parses or checks its format.
 */
@Expose
@SerializedName("paymentDueDate")
private String paymentDueDate;
/**
 * Primitive double: when the JSON key is absent, the field keeps 0.0, which looks the same as a
 * real zero amount.
 */
@Expose
@SerializedName("totalAmountDue")
private double totalAmountDue;
@Expose
@SerializedName("equivalentCurrentBalance")
private double equivalentCurrentBalance;
@Expose
@SerializedName("equivalentCurrencyCode")
private String equivalentCurrencyCode;
/**
 * Boolean wrapper, so an absent key leaves null as a third state. Any caller that unboxes it must
 * check for null first.
 */
@Expose
@SerializedName("isIslamic")
private Boolean isIslamic;
@Expose
@SerializedName("isMach")
private Boolean isMach;
@Expose
@SerializedName("currentBalance")
private double currentBalance;
@Expose
@SerializedName("allowTransactionTo")
private Boolean allowTransactionTo;
@Expose
@SerializedName("maturityDate")
private String maturityDate;

/**
 * All arguments are positional and most are Strings, so swapping two of them still compiles and
 * silently stores values in the wrong fields.
 */
public LoanList(String productName, String accountName, String accountNumber, String accountId, String accountIdNew, String currencyCode, String productCode, String productTypeCode, String productGroupCode, String paymentDueDate, double totalAmountDue, double equivalentCurrentBalance, String equivalentCurrencyCode, Boolean isIslamic, Boolean isMach, double currentBalance, Boolean allowTransactionTo, String maturityDate) {
    this.productName = productName;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountId = accountId;
    this.accountIdNew = accountIdNew;
    this.currencyCode = currencyCode;
    this.productCode = productCode;
    this.productTypeCode = productTypeCode;
    this.productGroupCode = productGroupCode;
    this.paymentDueDate = paymentDueDate;
    this.totalAmountDue = totalAmountDue;
    this.equivalentCurrentBalance = equivalentCurrentBalance;
    this.equivalentCurrencyCode = equivalentCurrencyCode;
    this.isIslamic = isIslamic;
    this.isMach = isMach;
    this.currentBalance = currentBalance;
    this.allowTransactionTo = allowTransactionTo;
    this.maturityDate = maturityDate;
}

/**
 * Gson uses this constructor, so every reference field starts null and every double starts 0.0
 * until JSON supplies a value.
 */
public LoanList() {
}

/**
 * Reads the fields in exactly the order writeToParcel writes them. For example, position 11 and
 * position 12 are the two doubles, and position 13 is the equivalent currency string.
 */
protected LoanList(Parcel in) {
    productName = in.readString();
    accountName = in.readString();
    accountNumber = in.readString();
    accountId = in.readString();
    accountIdNew = in.readString();
    currencyCode = in.readString();
    productCode = in.readString();
    productTypeCode = in.readString();
    productGroupCode = in.readString();
    paymentDueDate = in.readString();
    totalAmountDue = in.readDouble();
    equivalentCurrentBalance = in.readDouble();
    equivalentCurrencyCode = in.readString();
    // readValue returns a Boolean or null, mirroring writeValue, so a null flag survives the round
    // trip. readString likewise returns null for a string written as null.
    isIslamic = (Boolean) in.readValue(Boolean.class.getClassLoader());
    isMach = (Boolean) in.readValue(Boolean.class.getClassLoader());
    currentBalance = in.readDouble();
    allowTransactionTo = (Boolean) in.readValue(Boolean.class.getClassLoader());
    maturityDate = in.readString();
}

/**
 * Android finds this public static field by its exact name CREATOR, so renaming it or narrowing
 * its access stops the class from being unparceled.
 */
public static final Creator<LoanList> CREATOR = new Creator<LoanList>() {
    @Override
    public LoanList createFromParcel(Parcel in) {
        return new LoanList(in);
    }

    @Override
    public LoanList[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new LoanList[size];
    }
};

public String getProductName() {
    return productName;
}

public void setProductName(String productName) {
    this.productName = productName;
}

public String getAccountName() {
    return accountName;
}

public void setAccountName(String accountName) {
    this.accountName = accountName;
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

public String getAccountIdNew() {
    return accountIdNew;
}

public void setAccountIdNew(String accountIdNew) {
    this.accountIdNew = accountIdNew;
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

public String getPaymentDueDate() {
    return paymentDueDate;
}

public void setPaymentDueDate(String paymentDueDate) {
    this.paymentDueDate = paymentDueDate;
}

public double getTotalAmountDue() {
    return totalAmountDue;
}

public void setTotalAmountDue(double totalAmountDue) {
    this.totalAmountDue = totalAmountDue;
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

/**
 * Returns null when the JSON had no isIslamic key.
 */
public Boolean getIsIslamic() {
    return isIslamic;
}

public void setIsIslamic(Boolean isIslamic) {
    this.isIslamic = isIslamic;
}

public Boolean getIsMach() {
    return isMach;
}

public void setIsMach(Boolean isMach) {
    this.isMach = isMach;
}

public Boolean getAllowTransactionTo() {
    return allowTransactionTo;
}

public void setAllowTransactionTo(Boolean allowTransactionTo) {
    this.allowTransactionTo = allowTransactionTo;
}

public double getCurrentBalance() {
    return currentBalance;
}

public void setCurrentBalance(double currentBalance) {
    this.currentBalance = currentBalance;
}

public String getMaturityDate() {
    return maturityDate;
}

public void setMaturityDate(String maturityDate) {
    this.maturityDate = maturityDate;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(productName);
    dest.writeString(accountName);
    dest.writeString(accountNumber);
    dest.writeString(accountId);
    dest.writeString(accountIdNew);
    dest.writeString(currencyCode);
    dest.writeString(productCode);
    dest.writeString(productTypeCode);
    dest.writeString(productGroupCode);
    dest.writeString(paymentDueDate);
    dest.writeDouble(totalAmountDue);
    dest.writeDouble(equivalentCurrentBalance);
    dest.writeString(equivalentCurrencyCode);
    // writeValue writes a type tag before the value, which lets a null Boolean be encoded. The
    // reading side must therefore use readValue, not readBoolean or readInt.
    dest.writeValue(isIslamic);
    dest.writeValue(isMach);
    dest.writeDouble(currentBalance);
    dest.writeValue(allowTransactionTo);
    dest.writeString(maturityDate);
}
}
