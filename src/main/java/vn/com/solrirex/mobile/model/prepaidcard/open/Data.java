/*
 * Carries the result of opening a prepaid card as six strings filled by Gson from JSON: status
 * code, reference number, reject code and message, card id and application date. It also
 * implements Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must keep the same field order for that to work.
 */
package vn.com.solrirex.mobile.model.prepaidcard.open;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    @SerializedName("applicationStatusCode")
    private String applicationStatusCode;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("rejectErrorCode")
    private String rejectErrorCode;

    @SerializedName("rejectErrorMessage")
    private String rejectErrorMessage;

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("applicationDate")
    private String applicationDate;

    /**
     * Rebuilds an object from a parcel by reading six strings in the exact order writeToParcel
     * wrote them. Reading a field out of turn would shift every later value into the wrong field.
     */
    protected Data(Parcel in) {

        this.applicationStatusCode = in.readString();
        this.referenceNumber = in.readString();
        rejectErrorCode = in.readString();
        rejectErrorMessage = in.readString();
        cardId = in.readString();
        applicationDate = in.readString();

    }

    /**
     * Parcelable requires this; the framework uses it to turn a parcel back into a Data, and
     * newArray returns a typed array whose slots start out null.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public void setApplicationStatusCode(String applicationStatusCode){
        this.applicationStatusCode = applicationStatusCode;
    }

    public String getApplicationStatusCode(){
        return applicationStatusCode;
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

    public void setCardId(String cardId){
        this.cardId = cardId;
    }

    public String getCardId(){
        return cardId;
    }

    public void setApplicationDate(String applicationDate){
        this.applicationDate = applicationDate;
    }

    public String getApplicationDate(){
        return applicationDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This write order is the contract the Parcel constructor reads back. A new field must go
        // at the same position in both places.
        dest.writeString(applicationStatusCode);
        dest.writeString(referenceNumber);
        dest.writeString(rejectErrorCode);
        dest.writeString(rejectErrorMessage);
        dest.writeString(cardId);
        dest.writeString(applicationDate);

    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0;
    }
}
