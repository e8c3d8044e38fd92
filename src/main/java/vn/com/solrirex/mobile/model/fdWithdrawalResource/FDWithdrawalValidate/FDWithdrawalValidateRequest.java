/*
 * Collects account, receipt and amount values for an FD withdrawal validation request, which Gson
 * can turn into JSON and which Android can pass between components as a Parcelable. Callers build
 * it with the public no-argument constructor and then the setters, and Gson writes each @Expose
 * field under its @SerializedName key. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and Android rebuilds objects through CREATOR. The withdrawal,
 * settlement and principal amounts are BigDecimal and go through Java serialization in the Parcel,
 * while interest, penalty and rate are primitive doubles.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class FDWithdrawalValidateRequest implements Parcelable {

    /**
     * Primitive double: if it is never set it is sent as 0.0, so an unset value cannot be told
     * apart from a real zero.
     */
    @Expose
    @SerializedName("accruedInterest")
    private double accruedInterest;

    @Expose
    @SerializedName("penaltyEarlyRedeem")
    private double penaltyEarlyRedeem;

    @Expose
    @SerializedName("toAccountTypeCode")
    private String toAccountTypeCode;

    @Expose
    @SerializedName("toAccountId")
    private String toAccountId;

    /**
     * BigDecimal keeps the decimal amount exact. Gson writes it as a JSON number, and a null
     * amount is left out of the JSON unless Gson was set to serialize nulls.
     */
    @Expose
    @SerializedName("withdrawalAmount")
    private BigDecimal withdrawalAmount;

    @Expose
    @SerializedName("toAccountCurrencyCode")
    private String toAccountCurrencyCode;

    @Expose
    @SerializedName("settlementAmount")
    private BigDecimal settlementAmount;

    @Expose
    @SerializedName("principalAmount")
    private BigDecimal principalAmount;

    /**
     * The JSON key comes from the field, so it stays isPartialWithdraw even though the accessors
     * are isPartialWithdraw() and setPartialWithdraw().
     */
    @Expose
    @SerializedName("isPartialWithdraw")
    private boolean isPartialWithdraw;

    @Expose
    @SerializedName("fromAccountTypeCode")
    private String fromAccountTypeCode;

    @Expose
    @SerializedName("fromAccountId")
    private String fromAccountId;
    @Expose
    @SerializedName("fromAccountCurrencyCode")
    private String fromAccountCurrencyCode;
    @Expose
    @SerializedName("fdReceiptTypeCode")
    private String fdReceiptTypeCode;
    @Expose
    @SerializedName("fdReceiptNumber")
    private String fdReceiptNumber;
    @Expose
    @SerializedName("fdReceiptMatureDate")
    private String fdReceiptMatureDate;
    @Expose
    @SerializedName("fdReceiptInterestRate")
    private double fdReceiptInterestRate;
    @Expose
    @SerializedName("fdReceiptDepositTermCode")
    private String fdReceiptDepositTermCode;
    @Expose
    @SerializedName("fdReceiptDepositTerm")
    private String fdReceiptDepositTerm;

    public BigDecimal getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(BigDecimal withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public void setAccruedInterest(double accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public void setPenaltyEarlyRedeem(double penaltyEarlyRedeem) {
        this.penaltyEarlyRedeem = penaltyEarlyRedeem;
    }

    public double getAccruedInterest() {
        return accruedInterest;
    }

    public double getPenaltyEarlyRedeem() {
        return penaltyEarlyRedeem;
    }

    public String getToAccountTypeCode() {
        return toAccountTypeCode;
    }

    public void setToAccountTypeCode(String toAccountTypeCode) {
        this.toAccountTypeCode = toAccountTypeCode;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToAccountCurrencyCode() {
        return toAccountCurrencyCode;
    }

    public void setToAccountCurrencyCode(String toAccountCurrencyCode) {
        this.toAccountCurrencyCode = toAccountCurrencyCode;
    }

    public BigDecimal getSettlementAmount() {
        return settlementAmount;
    }

    public void setSettlementAmount(BigDecimal settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public BigDecimal getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(BigDecimal principalAmount) {
        this.principalAmount = principalAmount;
    }

    public boolean isPartialWithdraw() {
        return isPartialWithdraw;
    }

    public void setPartialWithdraw(boolean partialWithdraw) {
        isPartialWithdraw = partialWithdraw;
    }

    public String getFromAccountTypeCode() {
        return fromAccountTypeCode;
    }

    public void setFromAccountTypeCode(String fromAccountTypeCode) {
        this.fromAccountTypeCode = fromAccountTypeCode;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAccountCurrencyCode() {
        return fromAccountCurrencyCode;
    }

    public void setFromAccountCurrencyCode(String fromAccountCurrencyCode) {
        this.fromAccountCurrencyCode = fromAccountCurrencyCode;
    }

    public String getFdReceiptTypeCode() {
        return fdReceiptTypeCode;
    }

    public void setFdReceiptTypeCode(String fdReceiptTypeCode) {
        this.fdReceiptTypeCode = fdReceiptTypeCode;
    }

    public String getFdReceiptNumber() {
        return fdReceiptNumber;
    }

    public void setFdReceiptNumber(String fdReceiptNumber) {
        this.fdReceiptNumber = fdReceiptNumber;
    }

    public String getFdReceiptMatureDate() {
        return fdReceiptMatureDate;
    }

    public void setFdReceiptMatureDate(String fdReceiptMatureDate) {
        this.fdReceiptMatureDate = fdReceiptMatureDate;
    }

    public double getFdReceiptInterestRate() {
        return fdReceiptInterestRate;
    }

    public void setFdReceiptInterestRate(double fdReceiptInterestRate) {
        this.fdReceiptInterestRate = fdReceiptInterestRate;
    }

    public String getFdReceiptDepositTermCode() {
        return fdReceiptDepositTermCode;
    }

    public void setFdReceiptDepositTermCode(String fdReceiptDepositTermCode) {
        this.fdReceiptDepositTermCode = fdReceiptDepositTermCode;
    }

    public String getFdReceiptDepositTerm() {
        return fdReceiptDepositTerm;
    }

    public void setFdReceiptDepositTerm(String fdReceiptDepositTerm) {
        this.fdReceiptDepositTerm = fdReceiptDepositTerm;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is the Parcel format: withdrawalAmount first, then accruedInterest,
        // penaltyEarlyRedeem and so on, which differs from declaration order. The Parcel
        // constructor reads in exactly this sequence, so adding, removing or moving a write
        // without the matching read shifts every later value into the wrong field.
        out.writeSerializable(this.withdrawalAmount);
        out.writeDouble(this.accruedInterest);
        out.writeDouble(this.penaltyEarlyRedeem);
        out.writeString(this.toAccountTypeCode);
        out.writeString(this.toAccountId);
        out.writeString(this.toAccountCurrencyCode);
        // writeSerializable uses Java serialization, which BigDecimal supports; a null amount is
        // written as a null marker and read back as null.
        out.writeSerializable(this.settlementAmount);
        out.writeSerializable(this.principalAmount);
        // The flag is stored as one byte, 1 for true and 0 for false.
        out.writeByte(this.isPartialWithdraw ? (byte) 1 : (byte) 0);
        out.writeString(this.fromAccountTypeCode);
        out.writeString(this.fromAccountId);
        out.writeString(this.fromAccountCurrencyCode);
        out.writeString(this.fdReceiptTypeCode);
        out.writeString(this.fdReceiptNumber);
        out.writeString(this.fdReceiptMatureDate);
        out.writeDouble(this.fdReceiptInterestRate);
        out.writeString(this.fdReceiptDepositTermCode);
        out.writeString(this.fdReceiptDepositTerm);
    }

    /**
     * Declared explicitly because the protected Parcel constructor removes Java's implicit default
     * constructor; callers and Gson use it to get an empty instance to fill.
     */
    public FDWithdrawalValidateRequest() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that would need special Parcel
        // handling.
        return 0;
    }

    protected FDWithdrawalValidateRequest(Parcel in) {
        // The cast to BigDecimal relies on this first slot holding what writeToParcel wrote first;
        // a field read out of order fails the cast or gets the wrong value.
        this.withdrawalAmount = (BigDecimal) in.readSerializable();
        this.accruedInterest = in.readDouble();
        this.penaltyEarlyRedeem = in.readDouble();
        this.toAccountTypeCode = in.readString();
        this.toAccountId = in.readString();
        this.toAccountCurrencyCode = in.readString();
        this.settlementAmount = (BigDecimal) in.readSerializable();
        this.principalAmount = (BigDecimal) in.readSerializable();
        // Any nonzero byte becomes true; for example, a request written with isPartialWithdraw
        // true stores 1, and 1 != 0 restores true.
        this.isPartialWithdraw = in.readByte() != 0;
        this.fromAccountTypeCode = in.readString();
        this.fromAccountId = in.readString();
        this.fromAccountCurrencyCode = in.readString();
        this.fdReceiptTypeCode = in.readString();
        this.fdReceiptNumber = in.readString();
        this.fdReceiptMatureDate = in.readString();
        this.fdReceiptInterestRate = in.readDouble();
        this.fdReceiptDepositTermCode = in.readString();
        this.fdReceiptDepositTerm = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances, so it must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<FDWithdrawalValidateRequest> CREATOR = new Parcelable.Creator<FDWithdrawalValidateRequest>() {
        @Override
        public FDWithdrawalValidateRequest createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the values in the order
            // writeToParcel wrote them.
            return new FDWithdrawalValidateRequest(source);
        }

        @Override
        public FDWithdrawalValidateRequest[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new FDWithdrawalValidateRequest[size];
        }
    };
}
