/*
 * Carries the result data of validating an intra-bank transfer. Gson fills it from the JSON keys
 * named in each @SerializedName, and it can be passed between Android components as a Parcelable.
 * Gson sets the fields directly, while the getters and setters serve app code. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order, which is not the
 * declaration order. CREATOR ties that constructor to the platform.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OpenValidateIntraBankTransferData implements Parcelable {

    /**
     * Amounts here are primitive int, so a key missing from the JSON leaves 0 rather than null. A
     * JSON value with a fractional part, or one beyond the int range, makes Gson fail the parse.
     */
    @SerializedName("smsGstChargeAmount")
    @Expose
    private int smsGstChargeAmount;

    @SerializedName("etokenTxnType")
    @Expose
    private String etokenTxnType;

    @SerializedName("isDeviceRegisterForEToken")
    @Expose
    private boolean isDeviceRegisterForEToken;

    @SerializedName("etoken")
    @Expose
    private boolean etoken;

    @SerializedName("smsChargeAmount")
    @Expose
    private int smsChargeAmount;

    /**
     * This nested object must stay Parcelable, because writeToParcel hands it to writeParcelable.
     * It stays null when the key is absent from the JSON.
     */
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;

    @SerializedName("payeeName")
    @Expose
    private String payeeName;

    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;

    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;

    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;

    @SerializedName("isTransactFromETokenDevice")
    @Expose
    private boolean isTransactFromETokenDevice;

    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    /**
     * Each getter and setter reads or writes its one field and does nothing else, so none of them
     * keep any rule between fields.
     */
    public int getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(int smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    public void setEtokenTxnType(String etokenTxnType) {
        this.etokenTxnType = etokenTxnType;
    }

    public void setDeviceRegisterForEToken(boolean deviceRegisterForEToken) {
        isDeviceRegisterForEToken = deviceRegisterForEToken;
    }

    public void setEtoken(boolean etoken) {
        this.etoken = etoken;
    }

    public boolean isDeviceRegisterForEToken() {
        return isDeviceRegisterForEToken;
    }

    public boolean isEtoken() {
        return etoken;
    }

    public String getEtokenTxnType() {
        return etokenTxnType;
    }

    public int getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(int smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public int getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(int withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public boolean isTransactFromETokenDevice() {
        return isTransactFromETokenDevice;
    }

    public void setTransactFromETokenDevice(boolean transactFromETokenDevice) {
        isTransactFromETokenDevice = transactFromETokenDevice;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel layout: ints and strings first, then the three booleans
     * at the end as one byte each. A field added, removed or moved here must change in the same
     * place in the Parcel constructor, or every later read picks up the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.smsGstChargeAmount);
        dest.writeInt(this.smsChargeAmount);
        // A null payeeDetail is written as a null marker, and readParcelable gives null back for
        // it.
        dest.writeParcelable(this.payeeDetail, flags);
        dest.writeString(this.payeeName);
        dest.writeString(this.footnoteMessage);
        dest.writeInt(this.withdrawalFeeAmount);
        dest.writeString(this.transactionId);
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.transactionDate);
        dest.writeString(this.etokenTxnType);
        // Each boolean is written as a byte, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte(this.isDeviceRegisterForEToken ? (byte) 1 : (byte) 0);
        dest.writeByte(this.etoken ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTransactFromETokenDevice ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves ints at 0, booleans false and references null until Gson or the setters fill them.
     */
    public OpenValidateIntraBankTransferData() {
    }

    /**
     * Reads the values in the exact order writeToParcel wrote them. For example, after the two SMS
     * amounts it expects payeeDetail, so a mismatch there would shift every read after it.
     */
    protected OpenValidateIntraBankTransferData(Parcel in) {
        this.smsGstChargeAmount = in.readInt();
        this.smsChargeAmount = in.readInt();
        // PayeeDetail's class loader is passed so the nested object can be rebuilt by its own
        // creator.
        this.payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        this.payeeName = in.readString();
        this.footnoteMessage = in.readString();
        this.withdrawalFeeAmount = in.readInt();
        this.transactionId = in.readString();
        this.serviceChargeAmount = in.readInt();
        this.transactionDate = in.readString();
        this.etokenTxnType = in.readString();
        this.isDeviceRegisterForEToken = in.readByte() != 0;
        this.etoken = in.readByte() != 0;
        this.isTransactFromETokenDevice = in.readByte() != 0;
    }

    /**
     * The platform calls this to rebuild instances from a parcel through the protected
     * constructor. newArray returns an array of nulls for the platform to fill.
     */
    public static final Parcelable.Creator<OpenValidateIntraBankTransferData> CREATOR = new Parcelable.Creator<OpenValidateIntraBankTransferData>() {
        @Override
        public OpenValidateIntraBankTransferData createFromParcel(Parcel source) {
            return new OpenValidateIntraBankTransferData(source);
        }

        @Override
        public OpenValidateIntraBankTransferData[] newArray(int size) {
            return new OpenValidateIntraBankTransferData[size];
        }
    };
}
