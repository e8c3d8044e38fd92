/*
 * One entry of the field list in BillerDetailListData. Gson maps its payment rule, fee, amount
 * range, prepaid flag, expiry date, customer name and code, bill month, bill id and bill amount
 * from JSON. A further transactionAmount has no annotation. Money values are BigDecimal and pass
 * through the parcel with writeSerializable, so they keep their exact digits and may be null.
 * writeToParcel and the Parcel constructor keep all twelve fields in one matching order, and
 * CREATOR lets lists of entries be rebuilt.
 */
package vn.com.solrirex.mobile.model.billPayment.billerDetailList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BillerFieldList implements Parcelable {

    @SerializedName("paymentRule")
    @Expose
    private String paymentRule;
    /**
     * BigDecimal lets Gson keep a JSON number such as 10.50 exactly, without binary rounding.
     */
    @SerializedName("paymentFee")
    @Expose
    private BigDecimal paymentFee;
    @SerializedName("minRange")
    @Expose
    private BigDecimal minRange;
    @SerializedName("maxRange")
    @Expose
    private BigDecimal maxRange;
    /**
     * Read from the JSON key isPrepaid; the accessors are isPrepaid() and setPrepaid().
     */
    @SerializedName("isPrepaid")
    @Expose
    private boolean isPrepaid;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    @SerializedName("billMonth")
    @Expose
    private String billMonth;
    @SerializedName("billId")
    @Expose
    private String billId;
    @SerializedName("billAmount")
    @Expose
    private BigDecimal billAmount;
    /**
     * Has no Gson annotations, and its getter and setter work on it separately from billAmount.
     */
    private BigDecimal transactionAmount;

    /**
     * No-argument constructor that Gson can call when it builds entries of the list.
     */
    public BillerFieldList() {
        transactionAmount = billAmount;
    }

    public BigDecimal getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(BigDecimal paymentFee) {
        this.paymentFee = paymentFee;
    }

    public BigDecimal getMinRange() {
        return minRange;
    }

    public void setMinRange(BigDecimal minRange) {
        this.minRange = minRange;
    }

    public BigDecimal getMaxRange() {
        return maxRange;
    }

    public void setMaxRange(BigDecimal maxRange) {
        this.maxRange = maxRange;
    }

    public boolean isPrepaid() {
        return isPrepaid;
    }

    public void setPrepaid(boolean prepaid) {
        isPrepaid = prepaid;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getPaymentRule() {
        return paymentRule;
    }

    public void setPaymentRule(String paymentRule) {
        this.paymentRule = paymentRule;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentRule);
        // writeSerializable stores the class name and the serialized value; a null is written as a
        // marker and read back as null.
        dest.writeSerializable(this.paymentFee);
        dest.writeSerializable(this.minRange);
        dest.writeSerializable(this.maxRange);
        // The boolean is stored as one byte, 1 for true and 0 for false, and read back with != 0.
        dest.writeByte(this.isPrepaid ? (byte) 1 : (byte) 0);
        dest.writeString(this.expiryDate);
        dest.writeString(this.customerName);
        dest.writeString(this.customerCode);
        dest.writeString(this.billMonth);
        dest.writeString(this.billId);
        dest.writeSerializable(this.billAmount);
        // transactionAmount is the last write, so the Parcel constructor must read it last.
        dest.writeSerializable(this.transactionAmount);
    }

    /**
     * Rebuilds an entry in exactly the order writeToParcel wrote it; each cast to BigDecimal
     * relies on that slot holding a BigDecimal or null.
     */
    protected BillerFieldList(Parcel in) {
        this.transactionAmount = this.billAmount;
        this.paymentRule = in.readString();
        this.paymentFee = (BigDecimal) in.readSerializable();
        this.minRange = (BigDecimal) in.readSerializable();
        this.maxRange = (BigDecimal) in.readSerializable();
        this.isPrepaid = in.readByte() != 0;
        this.expiryDate = in.readString();
        this.customerName = in.readString();
        this.customerCode = in.readString();
        this.billMonth = in.readString();
        this.billId = in.readString();
        // The two amounts are read from separate slots, so each keeps its own value: a billAmount
        // of 150000 with a transactionAmount of 100000 comes back as 150000 and 100000.
        this.billAmount = (BigDecimal) in.readSerializable();
        this.transactionAmount = (BigDecimal) in.readSerializable();
    }

    /**
     * BillerDetailListData passes this CREATOR to createTypedArrayList to rebuild its field list.
     */
    public static final Creator<BillerFieldList> CREATOR = new Creator<BillerFieldList>() {
        @Override
        public BillerFieldList createFromParcel(Parcel source) {
            return new BillerFieldList(source);
        }

        @Override
        public BillerFieldList[] newArray(int size) {
            return new BillerFieldList[size];
        }
    };
}
