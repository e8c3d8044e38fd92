/*
 * Carries what the client sends to validate an inter-bank transfer: the source account, product,
 * currency and balance, the amount, the destination bank, branch, province and account, the payee
 * name and a description. Gson serializes the public fields under their @SerializedName keys. The
 * three public constructors each fill a different subset of fields, and any field they skip stays
 * null, or false for the service-charge flag. writeToParcel and the protected Parcel constructor
 * copy the fields in one shared order, with CREATOR as the hook Android uses to rebuild the
 * request. Both money values are BigDecimal, so amounts keep their exact decimal scale.
 */
package vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class OpenValidateInterBankTransferRequest implements Parcelable {

    /**
     * The fields are public and also have accessors, so direct writes and setters change the same
     * state.
     */
    @SerializedName("payeeFullName")
    public String payeeFullName;
    @SerializedName("bankCode")
    public String bankCode;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("toAccountTypeCode")
    public String toAccountTypeCode;
    @SerializedName("description")
    public String description;
    @SerializedName("toAccountId")
    public String toAccountId;
    @SerializedName("typeCode")
    public String typeCode;
    /**
     * Written to the Parcel with writeSerializable, which Java-serializes the BigDecimal and also
     * accepts null.
     */
    @SerializedName("availableBalance")
    public BigDecimal availableBalance;
    @SerializedName("branchCode")
    public String branchCode;
    @SerializedName("debitCardNumber")
    public String debitCardNumber;
    @SerializedName("fromAccountId")
    public String fromAccountId;
    /**
     * Primitive, so this is false unless the first constructor or setServiceChargePayer sets it;
     * the other two constructors never touch it.
     */
    @SerializedName("isServiceChargePayer")
    public boolean isServiceChargePayer;
    @SerializedName("transactionAmount")
    public BigDecimal transactionAmount;
    @SerializedName("fromProductTypeCode")
    public String fromProductTypeCode;
    @SerializedName("fromCurrencyCode")
    public String fromCurrencyCode;


    public String getPayeeFullName() {
        return payeeFullName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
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

    public String getFromProductTypeCode() { return fromProductTypeCode; }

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
     * Sets fifteen of the sixteen fields. bankName is the only one not assigned, so it stays null
     * unless setBankName is called.
     */
    public OpenValidateInterBankTransferRequest(String payeeFullName, String bankCode, String provinceCode, String toAccountTypeCode, String description, String toAccountId, String typeCode, BigDecimal availableBalance, String branchCode, String debitCardNumber, String fromAccountId, boolean isServiceChargePayer, BigDecimal transactionAmount, String fromProductTypeCode, String fromCurrencyCode) {
        this.payeeFullName = payeeFullName;
        this.bankCode = bankCode;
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
     * The parameter order differs from the first constructor: bankCode comes first and
     * payeeFullName and bankName come last. Because most parameters are String, swapped arguments
     * still compile, so check the order at each call. provinceCode, branchCode and debitCardNumber
     * stay null, and isServiceChargePayer stays false.
     */
    public OpenValidateInterBankTransferRequest(String bankCode, String toAccountTypeCode, String description,
                                                String toAccountId, String typeCode, BigDecimal availableBalance,
                                                String fromAccountId, BigDecimal transactionAmount, String fromProductTypeCode,
                                                String fromCurrencyCode, String payeeFullName, String bankName) {
        this.bankCode = bankCode;
        this.toAccountTypeCode = toAccountTypeCode;
        this.description = description;
        this.toAccountId = toAccountId;
        this.typeCode = typeCode;
        this.availableBalance = availableBalance;
        this.fromAccountId = fromAccountId;
        this.transactionAmount = transactionAmount;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
        this.payeeFullName = payeeFullName;
        this.bankName = bankName;
    }

    /**
     * Takes the same first twelve parameters as the constructor above, then branchCode and
     * provinceCode; the overloads differ only in argument count. debitCardNumber still stays null
     * and isServiceChargePayer false.
     */
    public OpenValidateInterBankTransferRequest(String bankCode, String toAccountTypeCode, String description,
                                                String toAccountId, String typeCode, BigDecimal availableBalance,
                                                String fromAccountId, BigDecimal transactionAmount, String fromProductTypeCode,
                                                String fromCurrencyCode, String payeeFullName, String bankName,
                                                String branchCode,String provinceCode) {
        this.bankCode = bankCode;
        this.toAccountTypeCode = toAccountTypeCode;
        this.description = description;
        this.toAccountId = toAccountId;
        this.typeCode = typeCode;
        this.availableBalance = availableBalance;
        this.fromAccountId = fromAccountId;
        this.transactionAmount = transactionAmount;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
        this.payeeFullName = payeeFullName;
        this.bankName = bankName;
        this.branchCode=branchCode;
        this.provinceCode=provinceCode;
    }


    /**
     * No file descriptors are among the fields, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seventeen values for sixteen fields, because payeeFullName goes out both first and
     * last. The Parcel constructor reads it twice as well, so the two sides stay aligned, and the
     * second read assigns the same string again. Any field added, removed or moved here must be
     * mirrored there in the same position, or every later read takes the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payeeFullName);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.toAccountTypeCode);
        dest.writeString(this.description);
        dest.writeString(this.toAccountId);
        dest.writeString(this.typeCode);
        dest.writeSerializable(this.availableBalance);
        dest.writeString(this.branchCode);
        dest.writeString(this.debitCardNumber);
        dest.writeString(this.fromAccountId);
        // The boolean travels as one byte, 1 for true and 0 for false, and the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.isServiceChargePayer ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.transactionAmount);
        dest.writeString(this.fromProductTypeCode);
        dest.writeString(this.fromCurrencyCode);
        dest.writeString(this.payeeFullName);
    }

    /**
     * Reads in the same order writeToParcel writes. The two readSerializable calls are cast back
     * to BigDecimal and return null where null was written. The final readString consumes the
     * trailing payeeFullName copy.
     */
    protected OpenValidateInterBankTransferRequest(Parcel in) {
        this.payeeFullName = in.readString();
        this.bankCode = in.readString();
        this.bankName = in.readString();
        this.provinceCode = in.readString();
        this.toAccountTypeCode = in.readString();
        this.description = in.readString();
        this.toAccountId = in.readString();
        this.typeCode = in.readString();
        this.availableBalance = (BigDecimal) in.readSerializable();
        this.branchCode = in.readString();
        this.debitCardNumber = in.readString();
        this.fromAccountId = in.readString();
        this.isServiceChargePayer = in.readByte() != 0;
        this.transactionAmount = (BigDecimal) in.readSerializable();
        this.fromProductTypeCode = in.readString();
        this.fromCurrencyCode = in.readString();
        this.payeeFullName = in.readString();
    }

    /**
     * Android looks up this static field by name to turn a Parcel back into a request through the
     * protected constructor; newArray returns an array of the given size with every slot null.
     */
    public static final Creator<OpenValidateInterBankTransferRequest> CREATOR = new Creator<OpenValidateInterBankTransferRequest>() {
        @Override
        public OpenValidateInterBankTransferRequest createFromParcel(Parcel source) {
            return new OpenValidateInterBankTransferRequest(source);
        }

        @Override
        public OpenValidateInterBankTransferRequest[] newArray(int size) {
            return new OpenValidateInterBankTransferRequest[size];
        }
    };


}
