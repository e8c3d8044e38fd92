/*
 * Holds an account name and number plus four nested objects: a ProvinceList, BranchList,
 * BankListItem and PayeeList. It travels two ways: Gson maps each @Expose field to the JSON key in
 * its @SerializedName, and the Parcelable methods flatten the same six fields into an Android
 * Parcel. writeToParcel and the Parcel constructor are a pair that must stay in step, taking the
 * two strings first and then the nested objects in the order province, branch, bank, payee.
 * CREATOR is how Android rebuilds an instance through that constructor.
 */
package vn.com.solrirex.mobile.model.fundtransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;

public class CitiadBankDetails implements Parcelable{

    @Expose
    @SerializedName("accountName")
    private String accountName;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("provinceObj")
    private ProvinceList provinceObj;

    @Expose
    @SerializedName("branchListObj")
    private BranchList branchListObj;

    @Expose
    @SerializedName("bankListObj")
    private BankListItem bankListObj;

    @Expose
    @SerializedName("payeeListObj")
    private PayeeList payeeListObj;

    /**
     * Leaves all six fields null until the setters or Gson fill them.
     */
    public CitiadBankDetails() {

    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public BranchList getBranchListObj() {
        return branchListObj;
    }

    public void setBranchListObj(BranchList branchListObj) {
        this.branchListObj = branchListObj;
    }


    public ProvinceList getProvinceObj() {
        return provinceObj;
    }

    public void setProvinceObj(ProvinceList provinceObj) {
        this.provinceObj = provinceObj;
    }

    public BankListItem getBankListObj() {
        return bankListObj;
    }

    public void setBankListObj(BankListItem bankListObj) {
        this.bankListObj = bankListObj;
    }

    public PayeeList getPayeeListObj() {
        return payeeListObj;
    }

    public void setPayeeListObj(PayeeList payeeListObj) {
        this.payeeListObj = payeeListObj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two strings and then each nested object with writeParcelable, which also records
     * a null reference, so an unset object reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeParcelable(this.provinceObj, flags);
        dest.writeParcelable(this.branchListObj, flags);
        dest.writeParcelable(this.bankListObj, flags);
        dest.writeParcelable(this.payeeListObj, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, because a Parcel keeps no field names. Each
     * readParcelable is given a class loader that it uses to find the stored object's class.
     */
    public CitiadBankDetails(Parcel in) {
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.provinceObj = in.readParcelable(ProvinceList.class.getClassLoader());
        this.branchListObj = in.readParcelable(BranchList.class.getClassLoader());
        this.bankListObj = in.readParcelable(BankListItem.class.getClassLoader());
        this.payeeListObj = in.readParcelable(BankListItem.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name to rebuild instances. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<CitiadBankDetails> CREATOR = new Creator<CitiadBankDetails>() {
        @Override
        public CitiadBankDetails createFromParcel(Parcel source) {
            return new CitiadBankDetails(source);
        }

        @Override
        public CitiadBankDetails[] newArray(int size) {
            return new CitiadBankDetails[size];
        }
    };
}
