/*
 * Carries a transfer validation result. Gson fills the annotated fee, payee, transaction and
 * eToken fields from JSON, while the account, bank, currency and amount fields have no JSON
 * annotations and are filled through setters. The object can also travel between Android
 * components as a Parcelable. writeToParcel flattens all twenty-one fields, and the Parcel
 * constructor, reached through CREATOR, reads them back. Those two methods share one fixed field
 * order, so any field added, removed or moved must change in both at the same position.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class ValidateIntraBTData implements Parcelable {

    /**
     * Keys missing from the JSON leave the int fee fields at 0 and the booleans at false, because
     * Gson builds the object through the no-arg constructor and only assigns the keys it finds.
     */
    @Expose
    @SerializedName("smsGstChargeAmount")
    private int smsGstChargeAmount;
    @Expose
    @SerializedName("isTransactFromETokenDevice")
    private boolean isTransactFromETokenDevice;
    @Expose
    @SerializedName("smsChargeAmount")
    private int smsChargeAmount;
    @Expose
    @SerializedName("payeeDetail")
    private PayeeDetail payeeDetail;
    @Expose
    @SerializedName("payeeName")
    private String payeeName;
    @Expose
    @SerializedName("footnoteMessage")
    private String footnoteMessage;
    @Expose
    @SerializedName("withdrawalFeeAmount")
    private int withdrawalFeeAmount;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("serviceChargeAmount")
    private int serviceChargeAmount;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    private String productName;
    private String fromAccountNumber;
    private String fullName;
    private String bankCode;
    private String toAccountNumber;
    private String currecyCode;
    private String bankName;
    /**
     * Kept as a BigDecimal so the exact digits and scale survive; it crosses the Parcel as a
     * Serializable rather than as a double.
     */
    private BigDecimal transactionAmount;
    @Expose
    @SerializedName("isDeviceRegisterForEToken")
    private boolean isDeviceRegisterForEToken;
    @Expose
    @SerializedName("etokenTxnType")
    private String etokenTxnType;
    @Expose
    @SerializedName("etoken")
    private boolean etoken;


    /**
     * gets smsGstChargeAmount
     */
    public int getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    /**
     * sets smsGstChargeAmount
     */
    public void setSmsGstChargeAmount(int smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    /**
     * gets isTransactFromETokenDevice
     */
    public boolean isTransactFromETokenDevice() {
        return isTransactFromETokenDevice;
    }

    /**
     * sets isTransactFromETokenDevice
     */
    public void setTransactFromETokenDevice(boolean transactFromETokenDevice) {
        isTransactFromETokenDevice = transactFromETokenDevice;
    }

    /**
     * gets smsChargeAmount
     */
    public int getSmsChargeAmount() {
        return smsChargeAmount;
    }

    /**
     * sets smsChargeAmount
     */
    public void setSmsChargeAmount(int smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    /**
     * gets payeeDetail
     */
    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    /**
     * sets payeeDetail
     */
    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    /**
     * gets payeeName
     */
    public String getPayeeName() {
        return payeeName;
    }

    /**
     * sets payeeName
     */
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    /**
     * gets footnoteMessage
     */
    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    /**
     * sets footnoteMessage
     */
    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    /**
     * gets withdrawalFeeAmount
     */
    public int getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    /**
     * sets withdrawalFeeAmount
     */
    public void setWithdrawalFeeAmount(int withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    /**
     * gets transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * sets transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * gets serviceChargeAmount
     */
    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    /**
     * sets serviceChargeAmount
     */
    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    /**
     * gets transactionDate
     */
    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * sets transactionDate
     */
    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Lets Gson and callers build an empty instance, with every field at its Java default until
     * JSON or setters fill it.
     */
    public ValidateIntraBTData() {
    }

    public void setEtoken(boolean etoken) {
        this.etoken = etoken;
    }

    public void setDeviceRegisterForEToken(boolean deviceRegisterForEToken) {
        isDeviceRegisterForEToken = deviceRegisterForEToken;
    }

    public void setEtokenTxnType(String etokenTxnType) {
        this.etokenTxnType = etokenTxnType;
    }

    public String getEtokenTxnType() {
        return etokenTxnType;
    }

    public boolean isEtoken() {
        return etoken;
    }

    public boolean isDeviceRegisterForEToken() {
        return isDeviceRegisterForEToken;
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

    /**
     * Returns the same static CREATOR the platform uses to rebuild instances from a Parcel.
     */
    public static Creator<ValidateIntraBTData> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.smsGstChargeAmount);
        dest.writeInt(this.smsChargeAmount);
        // writeParcelable records the nested object's class along with its data, so readParcelable
        // can recreate a PayeeDetail; flags are passed through unchanged.
        dest.writeParcelable(this.payeeDetail, flags);
        dest.writeString(this.payeeName);
        dest.writeString(this.footnoteMessage);
        dest.writeInt(this.withdrawalFeeAmount);
        dest.writeString(this.transactionId);
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.transactionDate);
        dest.writeString(this.productName);
        dest.writeString(this.fromAccountNumber);
        dest.writeString(this.fullName);
        dest.writeString(this.bankCode);
        dest.writeString(this.toAccountNumber);
        dest.writeString(this.currecyCode);
        dest.writeString(this.bankName);
        dest.writeSerializable(this.transactionAmount);
        // Booleans go out as the bytes 1 or 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.isTransactFromETokenDevice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeviceRegisterForEToken ? (byte) 1 : (byte) 0);
        dest.writeString(this.etokenTxnType);
        dest.writeByte(this.etoken ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads each value at the position writeToParcel wrote it. A read of the wrong type or at the
     * wrong position would misalign every later read.
     */
    protected ValidateIntraBTData(Parcel in) {
        this.smsGstChargeAmount = in.readInt();
        this.smsChargeAmount = in.readInt();
        // PayeeDetail's class loader is passed so the nested object's class can be found when it
        // is unmarshalled.
        this.payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        this.payeeName = in.readString();
        this.footnoteMessage = in.readString();
        this.withdrawalFeeAmount = in.readInt();
        this.transactionId = in.readString();
        this.serviceChargeAmount = in.readInt();
        this.transactionDate = in.readString();
        this.productName = in.readString();
        this.fromAccountNumber = in.readString();
        this.fullName = in.readString();
        this.bankCode = in.readString();
        this.toAccountNumber = in.readString();
        this.currecyCode = in.readString();
        this.bankName = in.readString();
        // The cast relies on this position holding the BigDecimal, or null, that writeToParcel put
        // there.
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.isTransactFromETokenDevice = in.readByte() != 0;
        this.isDeviceRegisterForEToken = in.readByte() != 0;
        this.etokenTxnType = in.readString();
        this.etoken = in.readByte() != 0;
    }

    /**
     * Platform entry point for unparceling: createFromParcel delegates to the protected Parcel
     * constructor, and newArray allocates typed arrays of the requested size.
     */
    public static final Creator<ValidateIntraBTData> CREATOR = new Creator<ValidateIntraBTData>() {
        @Override
        public ValidateIntraBTData createFromParcel(Parcel source) {
            return new ValidateIntraBTData(source);
        }

        @Override
        public ValidateIntraBTData[] newArray(int size) {
            return new ValidateIntraBTData[size];
        }
    };
}
