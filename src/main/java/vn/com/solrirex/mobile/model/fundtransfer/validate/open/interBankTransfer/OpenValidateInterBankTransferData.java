/*
 * Holds the result of validating an inter-bank transfer. Gson fills it from the JSON reply, and
 * Android can pass it between components as a Parcelable. Gson writes the private fields through
 * their @SerializedName keys, and the getters and setters expose them. writeToParcel and the
 * Parcel constructor copy every field in one fixed order, and CREATOR calls that constructor
 * whenever the system rebuilds an instance. The amounts and the rate are boxed Integer, so each is
 * null when its key is missing from the JSON, while the three boolean flags fall back to false.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class OpenValidateInterBankTransferData implements Parcelable {


    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("etokenTxnType")
    @Expose
    private String etokenTxnType;
    @SerializedName("serviceChargeAmount")
    @Expose
    private Integer serviceChargeAmount;
    @SerializedName("forexRate")
    @Expose
    private Integer forexRate;
    @SerializedName("localTransactionAmount")
    @Expose
    private Integer localTransactionAmount;
    @SerializedName("payeeDetail")
    @Expose
    private PayeeDetail payeeDetail;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private Integer withdrawalFeeAmount;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("smsChargeAmount")
    @Expose
    private Integer smsChargeAmount;
    /**
     * Primitive flag, so a reply without this key leaves it false rather than null; the same holds
     * for etoken and isDeviceRegisterForEToken below.
     */
    @SerializedName("isTransactFromETokenDevice")
    @Expose
    private boolean isTransactFromETokenDevice;


    @SerializedName("smsGstChargeAmount")
    @Expose
    private Integer smsGstChargeAmount;

    @SerializedName("etoken")
    @Expose
    private boolean etoken;

    @SerializedName("isDeviceRegisterForEToken")
    @Expose
    private boolean isDeviceRegisterForEToken;

    /**
     * Gives an empty object whose String, Integer and PayeeDetail fields start null and whose
     * flags start false until a setter or Gson fills them.
     */
    public OpenValidateInterBankTransferData() {
    }

    /**
     * Sets twelve of the fourteen fields. etokenTxnType and isTransactFromETokenDevice are not
     * parameters, so they stay null and false until setEtokenTxnType or
     * setTransactFromETokenDevice runs.
     */
    public OpenValidateInterBankTransferData(String transactionDate, Integer serviceChargeAmount, Integer forexRate, Integer localTransactionAmount, PayeeDetail payeeDetail, String transactionId, Integer withdrawalFeeAmount, String footnoteMessage, Integer smsChargeAmount, Integer smsGstChargeAmount,boolean etoken, boolean isDeviceRegisterForEToken) {
        this.transactionDate = transactionDate;
        this.serviceChargeAmount = serviceChargeAmount;
        this.forexRate = forexRate;
        this.localTransactionAmount = localTransactionAmount;
        this.payeeDetail = payeeDetail;
        this.transactionId = transactionId;
        this.withdrawalFeeAmount = withdrawalFeeAmount;
        this.footnoteMessage = footnoteMessage;
        this.smsChargeAmount = smsChargeAmount;
        this.smsGstChargeAmount = smsGstChargeAmount;
        this.etoken = etoken;
        this.isDeviceRegisterForEToken = isDeviceRegisterForEToken;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public Integer getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(Integer serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public Integer getForexRate() {
        return forexRate;
    }

    public void setForexRate(Integer forexRate) {
        this.forexRate = forexRate;
    }

    public Integer getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(Integer localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    public boolean isTransactFromETokenDevice() {
        return isTransactFromETokenDevice;
    }

    public void setTransactFromETokenDevice(boolean transactFromETokenDevice) {
        isTransactFromETokenDevice = transactFromETokenDevice;
    }

    public String getEtokenTxnType() { return etokenTxnType; }

    public void setEtokenTxnType(String eTokenTxnType) { this.etokenTxnType = eTokenTxnType; }

    /**
     * A primitive argument picks this overload; a boxed Boolean picks the one below.
     */
    public void setEtoken(boolean etoken) {
        this.etoken = etoken;
    }

    /**
     * Boxes the primitive field, so the returned Boolean is never null.
     */
    public Boolean getEtoken() {
        return etoken;
    }

    public Boolean getDeviceRegisterForEToken() {
        return isDeviceRegisterForEToken;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException instead of
     * clearing the flag.
     */
    public void setEtoken(Boolean etoken) {
        this.etoken = etoken;
    }

    /**
     * Same unboxing rule as setEtoken(Boolean): a null argument throws NullPointerException.
     */
    public void setDeviceRegisterForEToken(Boolean deviceRegisterForEToken) {
        isDeviceRegisterForEToken = deviceRegisterForEToken;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(Integer withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }



    public Integer getSmsChargeAmount() {
        return smsChargeAmount;
    }

    public void setSmsChargeAmount(Integer smsChargeAmount) {
        this.smsChargeAmount = smsChargeAmount;
    }

    public Integer getSmsGstChargeAmount() {
        return smsGstChargeAmount;
    }

    public void setSmsGstChargeAmount(Integer smsGstChargeAmount) {
        this.smsGstChargeAmount = smsGstChargeAmount;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an array of the requested size with every slot null.
     */
    public static final Creator<OpenValidateInterBankTransferData> CREATOR = new Creator<OpenValidateInterBankTransferData>() {
        @Override
        public OpenValidateInterBankTransferData createFromParcel(Parcel in) {
            return new OpenValidateInterBankTransferData(in);
        }

        @Override
        public OpenValidateInterBankTransferData[] newArray(int size) {
            return new OpenValidateInterBankTransferData[size];
        }
    };

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor below, because a Parcel
     * keeps no field names. For example, moving smsChargeAmount ahead of withdrawalFeeAmount on
     * one side only would store each value in the other field. Integers go through writeValue,
     * which tags the type and so lets a null amount survive the trip. Each flag takes one byte, 1
     * or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.transactionDate);
        parcel.writeValue(this.serviceChargeAmount);
        parcel.writeValue(this.forexRate);
        parcel.writeValue(this.localTransactionAmount);
        parcel.writeParcelable(this.payeeDetail, i);
        parcel.writeString(this.transactionId);
        parcel.writeValue(this.withdrawalFeeAmount);
        parcel.writeString(this.footnoteMessage);
        parcel.writeValue(this.smsChargeAmount);
        parcel.writeValue(this.smsGstChargeAmount);
        parcel.writeString(this.etokenTxnType);
        parcel.writeByte(this.isTransactFromETokenDevice ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.etoken ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isDeviceRegisterForEToken ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. readValue returns null
     * where null was written. A flag byte of 1 becomes true, since any nonzero byte is treated as
     * true.
     */
    protected OpenValidateInterBankTransferData(Parcel in) {
        this.transactionDate = in.readString();
        this.serviceChargeAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.forexRate = (Integer) in.readValue(Integer.class.getClassLoader());
        this.localTransactionAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        // The PayeeDetail class loader lets readParcelable resolve that type's CREATOR; a null
        // written earlier comes back as null.
        this.payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
        this.transactionId = in.readString();
        this.withdrawalFeeAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.footnoteMessage = in.readString();
        this.smsChargeAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.smsGstChargeAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.etokenTxnType = in.readString();
        this.isTransactFromETokenDevice = in.readByte() != 0;
        this.etoken = in.readByte() != 0;
        this.isDeviceRegisterForEToken = in.readByte() != 0;

    }

}
