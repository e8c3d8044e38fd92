/*
 * Carries a validated transfer result that Gson reads from JSON, together with display fields that
 * only setters and the Parcel constructor fill, and lets Android pass the whole object between
 * components as a Parcelable. writeToParcel writes all fourteen fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both lists must change together. The amount travels as a Serializable BigDecimal, while the two
 * fees are primitive ints that default to 0 when the JSON lacks them.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ValidateOwnAccountTransferData implements Parcelable {

    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    /**
     * A primitive int, so a missing or null JSON value leaves 0, and a zero fee cannot be told
     * apart from an absent one.
     */
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    // Not part of the JSON; carried only through the Parcel
    private String payeeName;
    private String productName;
    private String fromAccountNumber;
    private String fullName;
    private String bankCode;
    private String toAccountNumber;
    private String currecyCode;
    private String bankName;
    /**
     * The only non-String field among the extras. It is written with writeSerializable, so
     * BigDecimal's digits and scale survive the trip: 150000.00 comes back as 150000.00, not
     * 150000.
     */
    private BigDecimal transactionAmount;

    /**
     * Lets an instance be built by hand, and lets Gson create one that leaves every field at its
     * Java default until keys are mapped.
     */
    public ValidateOwnAccountTransferData(){

    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(int withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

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

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // This write order is the parcel format. The Parcel constructor reads the same sequence,
        // so moving, adding or dropping a line here without the matching line there shifts every
        // later value into the wrong field.
        parcel.writeString(footnoteMessage);
        parcel.writeString(transactionId);
        // Two consecutive ints sit between the strings, so swapping just these two lines would
        // silently exchange the withdrawal and service fees on the reading side.
        parcel.writeInt(withdrawalFeeAmount);
        parcel.writeInt(serviceChargeAmount);
        parcel.writeString(transactionDate);
        parcel.writeString(payeeName);
        parcel.writeString(productName);
        parcel.writeString(fromAccountNumber);
        parcel.writeString(fullName);
        parcel.writeString(bankCode);
        parcel.writeString(toAccountNumber);
        parcel.writeString(currecyCode);
        parcel.writeString(bankName);
        // writeSerializable accepts null, so an unset amount comes back as null rather than
        // failing.
        parcel.writeSerializable(transactionAmount);
    }

    /**
     * Android's unparcelling looks up this public static field by the name CREATOR, and the field
     * forwards to the protected constructor.
     */
    public static final Parcelable.Creator<ValidateOwnAccountTransferData> CREATOR = new Parcelable.Creator<ValidateOwnAccountTransferData>() {
        @Override
        public ValidateOwnAccountTransferData createFromParcel(Parcel in) {
            return new ValidateOwnAccountTransferData(in);
        }

        @Override
        public ValidateOwnAccountTransferData[] newArray(int size) {
            return new ValidateOwnAccountTransferData[size];
        }
    };

    /**
     * Must read in exactly writeToParcel's order: two strings, two ints, nine strings, then the
     * serialized amount. Reading out of order scrambles the values across fields.
     */
    protected ValidateOwnAccountTransferData(Parcel in) {
        footnoteMessage = in.readString();
        transactionId = in.readString();
        withdrawalFeeAmount = in.readInt();
        serviceChargeAmount = in.readInt();
        transactionDate = in.readString();
        payeeName = in.readString();
        productName = in.readString();
        fromAccountNumber = in.readString();
        fullName = in.readString();
        bankCode = in.readString();
        toAccountNumber = in.readString();
        currecyCode = in.readString();
        bankName = in.readString();
        // The cast expects the writer to have stored a BigDecimal or null. A null entry reads back
        // as null, and the cast then passes.
        this.transactionAmount = (BigDecimal) in.readSerializable();
    }
}
