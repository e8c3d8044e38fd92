/*
 * Builds the request body for a transfer validation between two accounts, which Gson serializes
 * under the JSON keys in each @SerializedName and which can also travel between Android components
 * as a Parcelable. The public constructor sets all twelve fields positionally, or setters set them
 * one at a time, and nothing is derived or checked here. writeToParcel and the protected Parcel
 * constructor must list the fields in the same order, with the amount as a Serializable BigDecimal
 * in the seventh slot.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ValidateOwnAccountTransferRequest implements Parcelable {

    @SerializedName("typeCode")
    @Expose
    private String typeCode;
    @SerializedName("toProductName")
    @Expose
    private String toProductName;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("toAccountId")
    @Expose
    private String toAccountId;
    @SerializedName("fromAccountId")
    @Expose
    private String fromAccountId;
    /**
     * BigDecimal keeps the amount exact, and Gson writes it as a JSON number with its scale, so
     * 1500.50 goes out as 1500.50. A null amount is left out of the JSON unless Gson is set to
     * serialize nulls.
     */
    @SerializedName("transactionAmount")
    @Expose
    private BigDecimal transactionAmount;
    @SerializedName("toProductTypeCode")
    @Expose
    private String toProductTypeCode;
    @SerializedName("toCurrencyCode")
    @Expose
    private String toCurrencyCode;
    @SerializedName("fromProductTypeCode")
    @Expose
    private String fromProductTypeCode;
    @SerializedName("fromCurrencyCode")
    @Expose
    private String fromCurrencyCode;
    @SerializedName("description")
    @Expose
    private String description;

    /**
     * Twelve positional arguments, eleven of them String, so swapping two at a call site
     * (toAccountId and fromAccountId, or the two currency codes) compiles silently and sends those
     * values exchanged. No value is checked, so nulls are stored as given.
     */
    public ValidateOwnAccountTransferRequest(String typeCode, String toProductName, String productName, String productCode, String toAccountId, String fromAccountId, BigDecimal transactionAmount, String toProductTypeCode, String toCurrencyCode, String fromProductTypeCode, String fromCurrencyCode, String description) {
        super();
        this.typeCode = typeCode;
        this.toProductName = toProductName;
        this.productName = productName;
        this.productCode = productCode;
        this.toAccountId = toAccountId;
        this.fromAccountId = fromAccountId;
        this.transactionAmount = transactionAmount;
        this.toProductTypeCode = toProductTypeCode;
        this.toCurrencyCode = toCurrencyCode;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
        this.description = description;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
    public String getToProductName() {
        return toProductName;
    }

    public void setToProductName(String toProductName) {
        this.toProductName = toProductName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }
    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }
    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
    public String getToProductTypeCode() {
        return toProductTypeCode;
    }

    public void setToProductTypeCode(String toProductTypeCode) {
        this.toProductTypeCode = toProductTypeCode;
    }
    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }
    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }
    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        // This sequence is the parcel format shared with the Parcel constructor, so any added
        // field must be written and read at the same position in both places.
        parcel.writeString(this.typeCode);
        parcel.writeString(this.toProductName);
        parcel.writeString(this.productName);
        parcel.writeString(this.productCode);
        parcel.writeString(this.toAccountId);
        parcel.writeString(this.fromAccountId);
        // Written as a Serializable, which stores the BigDecimal's full value and scale and
        // accepts null. The reading side casts it back.
        parcel.writeSerializable(this.transactionAmount);
        parcel.writeString(this.toProductTypeCode);
        parcel.writeString(this.toCurrencyCode);
        parcel.writeString(this.fromProductTypeCode);
        parcel.writeString(this.fromCurrencyCode);
        parcel.writeString(this.description);
    }

    /**
     * Android finds this public static field by name when recreating the object from a Parcel, and
     * it hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ValidateOwnAccountTransferRequest> CREATOR = new Parcelable.Creator<ValidateOwnAccountTransferRequest>() {
        @Override
        public ValidateOwnAccountTransferRequest createFromParcel(Parcel in) {
            return new ValidateOwnAccountTransferRequest(in);
        }

        @Override
        public ValidateOwnAccountTransferRequest[] newArray(int size) {
            // Every element of the new array starts as null.
            return new ValidateOwnAccountTransferRequest[size];
        }
    };

    /**
     * Reads six strings, the serialized amount, then five strings, mirroring writeToParcel
     * exactly. Reading one out of order shifts every later value into the wrong field.
     */
    protected ValidateOwnAccountTransferRequest(Parcel in) {
        this.typeCode = in.readString();
        this.toProductName = in.readString();
        this.productName = in.readString();
        this.productCode = in.readString();
        this.toAccountId = in.readString();
        this.fromAccountId = in.readString();
        // The cast holds only if the seventh slot was written by writeToParcel above. A null
        // amount reads back as null.
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.toProductTypeCode = in.readString();
        this.toCurrencyCode = in.readString();
        this.fromProductTypeCode = in.readString();
        this.fromCurrencyCode = in.readString();
        this.description = in.readString();
    }
}
