/*
 * Holds the result of a prepaid card top-up. Gson fills it from the data object of
 * PrePaidCardTopUpMakeResponse, and it can then be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the twelve fields in the same
 * order, with matching read and write calls, because a Parcel stores values by position, not by
 * name. CREATOR is the entry point Android uses to rebuild the object from a Parcel.
 */
package vn.com.solrirex.mobile.model.prepaidcard.topup.make;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import vn.com.solrirex.mobile.model.fundtransfer.common.response.PayeeDetail;

public class PrepaidTopUpMakeData  implements Parcelable {

    /**
     * Declared as int, so Gson needs a whole number that fits in an int here. A missing key leaves
     * 0, which can't be told apart from a charge of zero.
     */
    @SerializedName("serviceChargeAmount")
    private int serviceChargeAmount;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;

    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;

    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;

    @SerializedName("transactionDate")
    private String transactionDate;

    /**
     * Both balances are ints, unlike the BigDecimal transaction amount, so they hold whole numbers
     * only and stay 0 when absent.
     */
    @SerializedName("fromAccountCurrentBalance")
    private int fromAccountCurrentBalance;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("fromAccountAvailableBalance")
    private int fromAccountAvailableBalance;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Expose matters only when Gson is built to exclude fields without the annotation; in that
     * mode this would be the sole field read or written.
     */
    @Expose
    @SerializedName("transactionAmount")
    private BigDecimal transactionAmount;

    /**
     * PayeeDetail is nested as its own JSON object and is written into the Parcel as a nested
     * Parcelable.
     */
    @SerializedName("payeeDetail")
    private PayeeDetail payeeDetail;

    public void setServiceChargeAmount(int serviceChargeAmount){
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public int getServiceChargeAmount(){
        return serviceChargeAmount;
    }

    public void setReferenceNumber(String referenceNumber){
        this.referenceNumber = referenceNumber;
    }

    public String getReferenceNumber(){
        return referenceNumber;
    }

    public void setRejectErrorCode(String rejectErrorCode){
        this.rejectErrorCode = rejectErrorCode;
    }

    public String getRejectErrorCode(){
        return rejectErrorCode;
    }

    public void setRejectErrorMessage(String rejectErrorMessage){
        this.rejectErrorMessage = rejectErrorMessage;
    }

    public String getRejectErrorMessage(){
        return rejectErrorMessage;
    }

    public void setTransactionStatusCode(String transactionStatusCode){
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionStatusCode(){
        return transactionStatusCode;
    }

    public void setTransactionDate(String transactionDate){
        this.transactionDate = transactionDate;
    }

    public String getTransactionDate(){
        return transactionDate;
    }

    public void setFromAccountCurrentBalance(int fromAccountCurrentBalance){
        this.fromAccountCurrentBalance = fromAccountCurrentBalance;
    }

    public int getFromAccountCurrentBalance(){
        return fromAccountCurrentBalance;
    }

    public void setTransactionId(String transactionId){
        this.transactionId = transactionId;
    }

    public String getTransactionId(){
        return transactionId;
    }

    public void setFromAccountAvailableBalance(int fromAccountAvailableBalance){
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public int getFromAccountAvailableBalance(){
        return fromAccountAvailableBalance;
    }

    public void setResponseCode(String responseCode){
        this.responseCode = responseCode;
    }

    public String getResponseCode(){
        return responseCode;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public PayeeDetail getPayeeDetail() {
        return payeeDetail;
    }

    public void setPayeeDetail(PayeeDetail payeeDetail) {
        this.payeeDetail = payeeDetail;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes ints at positions 1, 7 and 9 among the strings. The constructor must call readInt at
     * exactly those positions, or every later value shifts into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceChargeAmount);
        dest.writeString(this.referenceNumber);
        dest.writeString(this.rejectErrorCode);
        dest.writeString(this.rejectErrorMessage);
        dest.writeString(this.transactionStatusCode);
        dest.writeString(this.transactionDate);
        dest.writeInt(this.fromAccountCurrentBalance);
        dest.writeString(this.transactionId);
        dest.writeInt(this.fromAccountAvailableBalance);
        dest.writeString(this.responseCode);
        // BigDecimal goes through Java serialization; a null amount is written as a null marker
        // and read back as null.
        dest.writeSerializable(this.transactionAmount);
        // The flags are passed on so PayeeDetail is written under the same write context as this
        // object.
        dest.writeParcelable(this.payeeDetail, flags);
    }

    protected PrepaidTopUpMakeData(Parcel in) {
        this.serviceChargeAmount = in.readInt();
        this.referenceNumber = in.readString();
        this.rejectErrorCode = in.readString();
        this.rejectErrorMessage = in.readString();
        this.transactionStatusCode = in.readString();
        this.transactionDate = in.readString();
        this.fromAccountCurrentBalance = in.readInt();
        this.transactionId = in.readString();
        this.fromAccountAvailableBalance = in.readInt();
        this.responseCode = in.readString();
        this.transactionAmount = (BigDecimal) in.readSerializable();
        // Passing PayeeDetail's class loader lets the Parcel resolve the concrete class that
        // writeParcelable recorded.
        this.payeeDetail = in.readParcelable(PayeeDetail.class.getClassLoader());
    }

    /**
     * Android finds this field by the exact name CREATOR; renaming it or making it non-static
     * breaks unparceling.
     */
    public static final Creator<PrepaidTopUpMakeData> CREATOR = new Creator<PrepaidTopUpMakeData>() {
        @Override
        public PrepaidTopUpMakeData createFromParcel(Parcel source) {
            return new PrepaidTopUpMakeData(source);
        }

        @Override
        public PrepaidTopUpMakeData[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new PrepaidTopUpMakeData[size];
        }
    };
}
