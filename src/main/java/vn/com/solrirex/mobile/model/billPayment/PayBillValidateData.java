/*
 * Holds six bill-payment values: customer name and code, bill period, amount, the chosen source
 * account, and provider name. It can be passed between Android components as a Parcelable. Callers
 * fill it through the setters after the no-argument constructor. writeToParcel and the Parcel
 * constructor then flatten and rebuild the six fields in one fixed order, and CREATOR calls that
 * constructor when the platform reads the object back.
 */
package vn.com.solrirex.mobile.model.billPayment;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;

public class PayBillValidateData implements Parcelable {

    private String customerName;
    private String customerCode;
    private String billPeriod;
    /**
     * A plain double written with writeDouble, so it reads back as 0.0 when never set.
     */
    private double trxAmount;
    /**
     * A nested Parcelable, written with writeParcelable, so its class name travels with it in the
     * parcel.
     */
    private HoldAccountListData selectedFromAccount;
    private String providerName;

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

    public String getBillPeriod() {
        return billPeriod;
    }

    public void setBillPeriod(String billPeriod) {
        this.billPeriod = billPeriod;
    }

    public double getTrxAmount() {
        return trxAmount;
    }

    public void setTrxAmount(double trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * Leaves the strings and the account null and the amount 0.0 until the setters run.
     */
    public PayBillValidateData() {

    }

    public HoldAccountListData getSelectedFromAccount() {
        return selectedFromAccount;
    }

    public void setSelectedFromAccount(HoldAccountListData selectedFromAccount) {
        this.selectedFromAccount = selectedFromAccount;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerName);
        dest.writeString(this.customerCode);
        dest.writeString(this.billPeriod);
        dest.writeDouble(this.trxAmount);
        // writeParcelable records the class name before the object and also accepts null.
        dest.writeParcelable(this.selectedFromAccount, flags);
        dest.writeString(this.providerName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected PayBillValidateData(Parcel in) {
        this.customerName = in.readString();
        this.customerCode = in.readString();
        this.billPeriod = in.readString();
        this.trxAmount = in.readDouble();
        // The class loader of HoldAccountListData lets the recorded class be found when another
        // component reads the parcel; an account written as null comes back null.
        this.selectedFromAccount = in.readParcelable(HoldAccountListData.class.getClassLoader());
        this.providerName = in.readString();
    }

    /**
     * The platform looks up this static CREATOR field by name to rebuild the object and arrays of
     * it.
     */
    public static final Creator<PayBillValidateData> CREATOR = new Creator<PayBillValidateData>() {
        @Override
        public PayBillValidateData createFromParcel(Parcel source) {
            return new PayBillValidateData(source);
        }

        @Override
        public PayBillValidateData[] newArray(int size) {
            return new PayBillValidateData[size];
        }
    };
}
