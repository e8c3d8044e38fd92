/*
 * Holds seven strings (product name, from and to account numbers, full name, bank code, currency
 * code and bank name) and a double trxAmount, with plain getters and setters. It has no Gson
 * annotations and is passed between Android components as a Parcelable. Instances come from the
 * empty constructor plus setters, or from the three-argument constructor. The protected Parcel
 * constructor rebuilds an instance from what writeToParcel stored, and CREATOR is the entry point
 * Android calls for that.
 */
package vn.com.solrirex.mobile.model.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionReviewData implements Parcelable {

    private String productName;
    private String fromAccountNumber;
    private String fullName;
    private String bankCode;
    private String toAccountNumber;
    private String currecyCode;
    private String bankName;
    /**
     * A primitive double, so it starts at 0.0 and can never be null. It is parcelled last, after
     * the seven strings.
     */
    private double trxAmount;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFromAccountNumber() {
        return fromAccountNumber;
    }

    public void setFromAccountNumber(String fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }

    public void setToAccountNumber(String toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    public String getCurrecyCode() {
        return currecyCode;
    }

    public void setCurrecyCode(String currecyCode) {
        this.currecyCode = currecyCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The seven strings and the amount are written in this fixed order. The Parcel constructor below must read
     * them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productName);
        dest.writeString(this.fromAccountNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.bankCode);
        dest.writeString(this.toAccountNumber);
        dest.writeString(this.currecyCode);
        dest.writeString(this.bankName);
        dest.writeDouble(this.trxAmount);
    }

    /**
     * Leaves every string null and trxAmount at 0.0.
     */
    public TransactionReviewData() {
    }

    /**
     * Protected, so code outside the package and its subclasses normally reaches it through
     * CREATOR. A Parcel stores no field names, so reading bankName before currecyCode here would
     * silently swap those two values.
     */
    protected TransactionReviewData(Parcel in) {
        this.productName = in.readString();
        this.fromAccountNumber = in.readString();
        this.fullName = in.readString();
        this.bankCode = in.readString();
        this.toAccountNumber = in.readString();
        this.currecyCode = in.readString();
        this.bankName = in.readString();
        this.trxAmount = in.readDouble();
    }

    /**
     * Android finds this static field by name when unpacking a Parcel. newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<TransactionReviewData> CREATOR = new Parcelable.Creator<TransactionReviewData>() {
        @Override
        public TransactionReviewData createFromParcel(Parcel source) {
            return new TransactionReviewData(source);
        }

        @Override
        public TransactionReviewData[] newArray(int size) {
            return new TransactionReviewData[size];
        }
    };

    /**
     * Sets only three of the eight fields. The other strings stay null and trxAmount stays 0.0
     * until their setters run.
     */
    public TransactionReviewData(String fullName, String currecyCode, String bankName) {
        this.fullName = fullName;
        this.currecyCode = currecyCode;
        this.bankName = bankName;
    }

    public double getTrxAmount() {
        return trxAmount;
    }

    public void setTrxAmount(double trxAmount) {
        this.trxAmount = trxAmount;
    }
}
