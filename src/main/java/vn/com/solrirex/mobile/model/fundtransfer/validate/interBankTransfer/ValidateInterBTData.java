/*
 * Holds the server's answer to an inter-bank transfer validation: charge amounts, the payee,
 * transaction identifiers and e-token flags, which Gson fills from the JSON keys in the
 * annotations. The object implements Parcelable so it can be passed between Android components,
 * and writeToParcel and the Parcel constructor share one fixed field order. PayeeDetail is nested
 * as its own Parcelable, so it is written with writeParcelable and read back through its class
 * loader.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class ValidateInterBTData implements Parcelable {
    /**
     * Like the other amount fields and forexRate below, this is an int, so it carries whole
     * numbers only.
     */
    @SerializedName("smsGstChargeAmount")
    @Expose
    private int smsGstChargeAmount;
    @SerializedName("smsChargeAmount")
    @Expose
    private int smsChargeAmount;
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;
    @SerializedName("isTransactFromETokenDevice")
    @Expose
    private boolean isTransactFromETokenDevice;
    @SerializedName("etokenTxnType")
    @Expose
    private String etokenTxnType;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("localTransactionAmount")
    @Expose
    private int localTransactionAmount;
    /**
     * etoken and isDeviceRegisterForEToken are primitive booleans, so a missing JSON key leaves
     * them false. Their accessors below box and unbox them as Boolean.
     */
    @SerializedName("etoken")
    @Expose
    private boolean etoken;
    @SerializedName("isDeviceRegisterForEToken")
    @Expose
    private boolean isDeviceRegisterForEToken;
    @SerializedName("forexRate")
    @Expose
    private int forexRate;
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    public int getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(int smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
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

    public boolean isTransactFromETokenDevice() {
        return isTransactFromETokenDevice;
    }

    public void setTransactFromETokenDevice(boolean transactFromETokenDevice) {
        isTransactFromETokenDevice = transactFromETokenDevice;
    }

    public String getEtokenTxnType() {
        return etokenTxnType;
    }

    public void setEtokenTxnType(String etokenTxnType) {
        this.etokenTxnType = etokenTxnType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(int localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    /**
     * Returns the primitive boxed as Boolean, so the result is never null.
     */
    public Boolean getEtoken() {
        return etoken;
    }

    public Boolean getDeviceRegisterForEToken() {
        return isDeviceRegisterForEToken;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException; callers must pass a real true or false.
     */
    public void setEtoken(Boolean etoken) {
        this.etoken = etoken;
    }

    /**
     * Same unboxing rule as setEtoken: null is not accepted.
     */
    public void setDeviceRegisterForEToken(Boolean deviceRegisterForEToken) {
        isDeviceRegisterForEToken = deviceRegisterForEToken;
    }

    public int getForexRate() {
        return forexRate;
    }

    public void setForexRate(int forexRate) {
        this.forexRate = forexRate;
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

    /**
     * The parcel layout does not follow declaration order. Ints, strings and the nested payee come
     * first and the booleans last. The Parcel constructor must read in this exact sequence,
     * because a mismatch shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.smsGstChargeAmount);
        dest.writeInt(this.smsChargeAmount);
        // writeParcelable records the PayeeDetail class name before its contents. A null payee is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.payeeDetail, flags);
        dest.writeString(this.footnoteMessage);
        dest.writeInt(this.withdrawalFeeAmount);
        dest.writeString(this.transactionId);
        dest.writeInt(this.localTransactionAmount);
        dest.writeInt(this.forexRate);
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.transactionDate);
        dest.writeString(this.etokenTxnType);
        // Each boolean is packed into one byte, 1 for true and 0 for false.
        dest.writeByte(this.etoken ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeviceRegisterForEToken ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTransactFromETokenDevice ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor for building the object directly, or for Gson to create it before
     * setting the fields.
     */
    public ValidateInterBTData() {
    }

    protected ValidateInterBTData(Parcel in) {
        this.smsGstChargeAmount = in.readInt();
        this.smsChargeAmount = in.readInt();
        // The PayeeDetail class loader is passed so the Parcel can resolve the class name that
        // writeParcelable stored ahead of the payee's fields.
        this.payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        this.footnoteMessage = in.readString();
        this.withdrawalFeeAmount = in.readInt();
        this.transactionId = in.readString();
        this.localTransactionAmount = in.readInt();
        this.forexRate = in.readInt();
        this.serviceChargeAmount = in.readInt();
        this.transactionDate = in.readString();
        this.etokenTxnType = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.etoken = in.readByte() != 0;
        this.isDeviceRegisterForEToken = in.readByte() != 0;
        this.isTransactFromETokenDevice = in.readByte() != 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel; newArray only
     * allocates an empty typed array.
     */
    public static final Parcelable.Creator<ValidateInterBTData> CREATOR = new Parcelable.Creator<ValidateInterBTData>() {
        @Override
        public ValidateInterBTData createFromParcel(Parcel source) {
            return new ValidateInterBTData(source);
        }

        @Override
        public ValidateInterBTData[] newArray(int size) {
            return new ValidateInterBTData[size];
        }
    };

    /**
     * Zero signals that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
