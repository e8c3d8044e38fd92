/*
 * Builds the body for a prepaid card top-up validation. The caller supplies the source and target
 * account ids, product type and currency codes, the amount, a description, and the prepaid limit
 * and available balance in one constructor call. Gson writes each field under its SerializedName
 * key. The same object can travel between Android components as a Parcelable, rebuilt through
 * CREATOR and the Parcel constructor. In the Parcel, the three BigDecimal values use Java
 * serialization while the seven strings use writeString.
 */
package vn.com.solrirex.mobile.model.prepaidcard.topup.validate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PrepaidCardTopUpValidateRequest implements Parcelable {
    @SerializedName("fromAccountId")
    private String fromAccountId;

    @SerializedName("toCurrencyCode")
    private String toCurrencyCode;

    @SerializedName("toProductTypeCode")
    private String toProductTypeCode;

    @SerializedName("toAccountId")
    private String toAccountId;

    @SerializedName("fromProductTypeCode")
    private String fromProductTypeCode;

    @SerializedName("fromCurrencyCode")
    private String fromCurrencyCode;

    /**
     * BigDecimal keeps the amount exact; Gson writes it as a JSON number from its decimal text, so
     * 100.50 stays 100.50 rather than passing through a double.
     */
    @SerializedName("transactionAmount")
    private BigDecimal transactionAmount;

    /**
     * Only this field carries Expose; if Gson is built to skip fields without the annotation,
     * description would be the only key sent.
     */
    @Expose
    @SerializedName("description")
    private String description;

    @SerializedName("prepaidLimit")
    private BigDecimal prepaidLimit;

    /**
     * Sent in the same body as prepaidLimit; neither value is compared with transactionAmount
     * here.
     */
    @SerializedName("prepaidAvaiBalance")
    private BigDecimal prepaidAvaiBalance;

    /**
     * Parameters come in a different order from both the fields and the Parcel: fromCurrencyCode
     * is first here, but fromAccountId is sixth. Several String parameters sit side by side, so
     * swapped arguments still compile. No value is checked, so nulls pass straight into the body.
     */
    public PrepaidCardTopUpValidateRequest(String fromCurrencyCode, String fromProductTypeCode,
                                           String toCurrencyCode, String toProductTypeCode,
                                           BigDecimal transactionAmount,
                                           String fromAccountId, String toAccountId, String description,
                                           BigDecimal prepaidLimit, BigDecimal prepaidAvaiBalance) {
        this.fromCurrencyCode = fromCurrencyCode;
        this.fromProductTypeCode = fromProductTypeCode;
        this.toCurrencyCode = toCurrencyCode;
        this.toProductTypeCode = toProductTypeCode;

        this.transactionAmount = transactionAmount;
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.description = description;

        this.prepaidLimit = prepaidLimit;
        this.prepaidAvaiBalance = prepaidAvaiBalance;

    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setToProductTypeCode(String toProductTypeCode) {
        this.toProductTypeCode = toProductTypeCode;
    }

    public String getToProductTypeCode() {
        return toProductTypeCode;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    /**
     * Reads the seven strings in the order writeToParcel writes them, then the amount, the prepaid
     * limit and the prepaid available balance. These three come last on both sides and must move in
     * step if either side changes.
     */
    protected PrepaidCardTopUpValidateRequest(Parcel in) {
        this.fromAccountId = in.readString();
        this.toCurrencyCode = in.readString();
        this.toProductTypeCode = in.readString();
        this.toAccountId = in.readString();
        this.fromProductTypeCode = in.readString();
        this.fromCurrencyCode = in.readString();
        this.description = in.readString();
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.prepaidLimit = (BigDecimal) in.readSerializable();
        this.prepaidAvaiBalance = (BigDecimal) in.readSerializable();
    }

    /**
     * This is the Parcel order, which differs from the constructor argument order. Adding a field
     * means inserting it at the same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fromAccountId);
        dest.writeString(this.toCurrencyCode);
        dest.writeString(this.toProductTypeCode);
        dest.writeString(this.toAccountId);
        dest.writeString(this.fromProductTypeCode);
        dest.writeString(this.fromCurrencyCode);
        dest.writeString(this.description);
        // writeSerializable accepts null, so an absent amount, limit or balance reads back as null
        // rather than zero.
        dest.writeSerializable(this.transactionAmount);
        dest.writeSerializable(this.prepaidLimit);
        dest.writeSerializable(this.prepaidAvaiBalance);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the request;
     * createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<PrepaidCardTopUpValidateRequest> CREATOR = new Creator<PrepaidCardTopUpValidateRequest>() {
        @Override
        public PrepaidCardTopUpValidateRequest createFromParcel(Parcel source) {
            return new PrepaidCardTopUpValidateRequest(source);
        }

        @Override
        public PrepaidCardTopUpValidateRequest[] newArray(int size) {
            return new PrepaidCardTopUpValidateRequest[size];
        }
    };
}
