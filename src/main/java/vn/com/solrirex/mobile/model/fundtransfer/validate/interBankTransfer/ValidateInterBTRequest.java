/*
 * Builds the request body for validating an inter-bank transfer: the source account and card, the
 * destination bank, branch, province and account, the payee, the amount and who pays the service
 * charge. Gson turns the public fields into JSON using the keys in the annotations, and Parcelable
 * lets the request move between Android components. Fields can be set through the all-fields
 * constructor, through the setters or directly, since every field is public. The parcel order
 * follows the constructor's parameter order rather than the field declaration order, and the
 * Parcel constructor must read in that same order.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ValidateInterBTRequest implements Parcelable {
    @SerializedName("toAccountTypeCode")
    public String toAccountTypeCode;
    @SerializedName("fromCurrencyCode")
    public String fromCurrencyCode;
    /**
     * availableBalance and transactionAmount are BigDecimal, so amounts keep exact decimal digits
     * and are not rounded the way a double would be.
     */
    @SerializedName("availableBalance")
    public BigDecimal availableBalance;
    @SerializedName("description")
    public String description;
    @SerializedName("debitCardNumber")
    public String debitCardNumber;
    /**
     * Gson writes this under the key "isServiceChargePayer" as a JSON true or false; the getter
     * shares the field's name and the setter is setServiceChargePayer.
     */
    @SerializedName("isServiceChargePayer")
    public boolean isServiceChargePayer;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("branchCode")
    public String branchCode;
    @SerializedName("transactionAmount")
    public BigDecimal transactionAmount;
    @SerializedName("toAccountId")
    public String toAccountId;
    @SerializedName("typeCode")
    public String typeCode;
    @SerializedName("fromAccountId")
    public String fromAccountId;
    @SerializedName("payeeUuid")
    public String payeeUuid;
    @SerializedName("fromProductTypeCode")
    public String fromProductTypeCode;
    @SerializedName("payeeFullName")
    public String payeeFullName;

    public String getPayeeFullName() {
        return payeeFullName;
    }

    public void setPayeeFullName(String payeeFullName) {
        this.payeeFullName = payeeFullName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getPayeeUuid() {
        return payeeUuid;
    }

    public void setPayeeUuid(String payeeUuid) {
        this.payeeUuid = payeeUuid;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getToAccountTypeCode() {
        return toAccountTypeCode;
    }

    public void setToAccountTypeCode(String toAccountTypeCode) {
        this.toAccountTypeCode = toAccountTypeCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getDebitCardNumber() {
        return debitCardNumber;
    }

    public void setDebitCardNumber(String debitCardNumber) {
        this.debitCardNumber = debitCardNumber;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public boolean isServiceChargePayer() {
        return isServiceChargePayer;
    }

    public void setServiceChargePayer(boolean serviceChargePayer) {
        isServiceChargePayer = serviceChargePayer;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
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

    /**
     * The empty constructor leaves every String and BigDecimal null and the boolean false, for
     * callers that fill the request piece by piece.
     */
    public ValidateInterBTRequest() {
    }

    /**
     * The parameters come in a different order from the field declarations, starting with
     * payeeFullName and ending with fromCurrencyCode. Passing two Strings in swapped positions
     * still compiles, so match arguments to parameter names. Arguments are stored as given, with
     * no checks.
     */
    public ValidateInterBTRequest(String payeeFullName, String bankCode, String payeeUuid, String provinceCode, String toAccountTypeCode, String description, String toAccountId, String typeCode, BigDecimal availableBalance, String branchCode, String debitCardNumber, String fromAccountId, boolean isServiceChargePayer, BigDecimal transactionAmount, String fromProductTypeCode, String fromCurrencyCode) {
        this.payeeFullName=payeeFullName;
        this.bankCode = bankCode;
        this.payeeUuid = payeeUuid;
        this.provinceCode = provinceCode;
        this.toAccountTypeCode = toAccountTypeCode;
        this.description = description;
        this.toAccountId = toAccountId;
        this.typeCode = typeCode;
        this.availableBalance = availableBalance;
        this.branchCode = branchCode;
        this.debitCardNumber = debitCardNumber;
        this.fromAccountId = fromAccountId;
        this.isServiceChargePayer = isServiceChargePayer;
        this.transactionAmount = transactionAmount;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
    }

    /**
     * The write order mirrors the constructor's parameter order: eight strings, availableBalance,
     * three strings, the service-charge flag, transactionAmount and two strings. The Parcel
     * constructor must read the same sixteen values in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payeeFullName);
        dest.writeString(this.bankCode);
        dest.writeString(this.payeeUuid);
        dest.writeString(this.provinceCode);
        dest.writeString(this.toAccountTypeCode);
        dest.writeString(this.description);
        dest.writeString(this.toAccountId);
        dest.writeString(this.typeCode);
        // writeSerializable stores the BigDecimal through Java serialization, which keeps its
        // exact value and scale, so 1500.50 comes back as 1500.50 and not as 1500.5.
        dest.writeSerializable(this.availableBalance);
        dest.writeString(this.branchCode);
        dest.writeString(this.debitCardNumber);
        dest.writeString(this.fromAccountId);
        // The flag becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.isServiceChargePayer ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.transactionAmount);
        dest.writeString(this.fromProductTypeCode);
        dest.writeString(this.fromCurrencyCode);
    }

    /**
     * Reads back in the write order. Inserting or moving a write without the matching read shifts
     * every later value; for instance, a string would be read where the balance's serialized bytes
     * sit.
     */
    protected ValidateInterBTRequest(Parcel in) {
        this.payeeFullName=in.readString();
        this.bankCode = in.readString();
        this.payeeUuid = in.readString();
        this.provinceCode = in.readString();
        this.toAccountTypeCode = in.readString();
        this.description = in.readString();
        this.toAccountId = in.readString();
        this.typeCode = in.readString();
        // readSerializable returns a plain Serializable, so the result is cast back to BigDecimal.
        this.availableBalance = (BigDecimal) in.readSerializable();;
        this.branchCode = in.readString();
        this.debitCardNumber = in.readString();
        this.fromAccountId = in.readString();
        // Any nonzero byte is taken as true.
        this.isServiceChargePayer = in.readByte() != 0;
        this.transactionAmount = (BigDecimal) in.readSerializable();;
        this.fromProductTypeCode = in.readString();
        this.fromCurrencyCode = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ValidateInterBTRequest> CREATOR = new Parcelable.Creator<ValidateInterBTRequest>() {
        @Override
        public ValidateInterBTRequest createFromParcel(Parcel source) {
            return new ValidateInterBTRequest(source);
        }

        @Override
        public ValidateInterBTRequest[] newArray(int size) {
            return new ValidateInterBTRequest[size];
        }
    };

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
