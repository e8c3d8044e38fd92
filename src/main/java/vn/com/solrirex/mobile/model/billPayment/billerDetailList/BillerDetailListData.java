/*
 * Holds a biller's fee settings together with its field list and contract list. The fee settings
 * are the percentage, minimum, maximum and constant fee, the fee type and the payment rule. Gson
 * fills these from the data object of BillerDetailListResponse. Five more strings (provider and
 * category code, account number, provider name and category label) carry no Gson annotations, and
 * the setters are the shown way to fill them. writeToParcel and the Parcel constructor move all
 * thirteen fields in one matching order, rebuilding the two lists through the CREATOR of
 * BillerFieldList and BillerContractList.
 */
package vn.com.solrirex.mobile.model.billPayment.billerDetailList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillerDetailListData implements Parcelable {

    /**
     * The fee values are doubles, so a key absent from the JSON leaves them at 0.0.
     */
    @SerializedName("percentFee")
    @Expose
    private double percentFee;
    @SerializedName("paymentRule")
    @Expose
    private String paymentRule;
    @SerializedName("paymentFeeType")
    @Expose
    private String paymentFeeType;
    @SerializedName("minFee")
    @Expose
    private double minFee;
    @SerializedName("maxFee")
    @Expose
    private double maxFee;
    @SerializedName("constantFee")
    @Expose
    private double constantFee;
    /**
     * A list stays null when its key is absent. writeTypedList writes null as length -1 and
     * createTypedArrayList turns that back into null, so a null list stays null after parceling
     * instead of becoming empty.
     */
    @SerializedName("fieldList")
    @Expose
    private List<BillerFieldList> fieldList;
    @SerializedName("billerContractList")
    @Expose
    private List<BillerContractList> billerContractList;

    private String providerCode;
    private String categoryCode;
    private String accountNumber;
    private String providerName;
    private String categoryLabel;

    public double getPercentFee() {
        return percentFee;
    }

    public void setPercentFee(double percentFee) {
        this.percentFee = percentFee;
    }

    public String getPaymentRule() {
        return paymentRule;
    }

    public void setPaymentRule(String paymentRule) {
        this.paymentRule = paymentRule;
    }

    public String getPaymentFeeType() {
        return paymentFeeType;
    }

    public void setPaymentFeeType(String paymentFeeType) {
        this.paymentFeeType = paymentFeeType;
    }

    public double getMinFee() {
        return minFee;
    }

    public void setMinFee(double minFee) {
        this.minFee = minFee;
    }

    public double getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(double maxFee) {
        this.maxFee = maxFee;
    }

    public double getConstantFee() {
        return constantFee;
    }

    public void setConstantFee(double constantFee) {
        this.constantFee = constantFee;
    }

    public List<BillerFieldList> getFieldList() {
        return fieldList;
    }

    public void setFieldList(List<BillerFieldList> fieldList) {
        this.fieldList = fieldList;
    }

    public List<BillerContractList> getBillerContractList() {
        return billerContractList;
    }

    public void setBillerContractList(List<BillerContractList> billerContractList) {
        this.billerContractList = billerContractList;
    }

    /**
     * No-argument constructor that Gson can use to create the object before filling its fields.
     */
    public BillerDetailListData() {
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public void setCategoryLabel(String categoryLabel) {
        this.categoryLabel = categoryLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.percentFee);
        dest.writeString(this.paymentRule);
        dest.writeString(this.paymentFeeType);
        dest.writeDouble(this.minFee);
        dest.writeDouble(this.maxFee);
        dest.writeDouble(this.constantFee);
        // writeTypedList writes each element through its own writeToParcel without a class name,
        // so the reader must supply the CREATOR of the same element type.
        dest.writeTypedList(this.fieldList);
        dest.writeTypedList(this.billerContractList);
        dest.writeString(this.providerCode);
        dest.writeString(this.categoryCode);
        dest.writeString(this.accountNumber);
        dest.writeString(this.providerName);
        dest.writeString(this.categoryLabel);
    }

    /**
     * Reads the thirteen fields back in the order writeToParcel wrote them.
     */
    protected BillerDetailListData(Parcel in) {
        this.percentFee = in.readDouble();
        this.paymentRule = in.readString();
        this.paymentFeeType = in.readString();
        this.minFee = in.readDouble();
        this.maxFee = in.readDouble();
        this.constantFee = in.readDouble();
        // Each list is rebuilt as an ArrayList through the matching CREATOR; swapping the two
        // CREATORs or the two lines would misread the bytes.
        this.fieldList = in.createTypedArrayList(BillerFieldList.CREATOR);
        this.billerContractList = in.createTypedArrayList(BillerContractList.CREATOR);
        this.providerCode = in.readString();
        this.categoryCode = in.readString();
        this.accountNumber = in.readString();
        this.providerName = in.readString();
        this.categoryLabel = in.readString();
    }

    public static final Creator<BillerDetailListData> CREATOR = new Creator<BillerDetailListData>() {
        @Override
        public BillerDetailListData createFromParcel(Parcel source) {
            return new BillerDetailListData(source);
        }

        @Override
        public BillerDetailListData[] newArray(int size) {
            return new BillerDetailListData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means no file descriptors are carried in the parcel.
        return 0;
    }
}
