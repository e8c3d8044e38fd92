/*
 * Holds one account entry with product codes, two balances and two nullable flags, filled by Gson
 * from the keys in @SerializedName and carried as a Parcelable, including inside FDAccountData's
 * typed list. It can also hold a View.OnClickListener, which stays in memory only: writeToParcel
 * skips it, so any copy rebuilt from a Parcel has a null listener. Each nullable Boolean flag is
 * encoded as one byte, so null, true and false all survive the round trip. writeToParcel and the
 * Parcel constructor share one field order that must change together.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FdList implements Parcelable {

    public FdList() {
    }

    /**
     * Sets four fields and leaves the rest null or 0.0, including both flags, which are then
     * written to a parcel as byte 0.
     */
    public FdList(String accountNumber, double equivalentCurrentBalance, String productName, String currencyCode) {
        this.accountNumber = accountNumber;
        this.equivalentCurrentBalance = equivalentCurrentBalance;
        this.productName = productName;
        this.currencyCode = currencyCode;
    }

    /**
     * The parameter order puts equivalentCurrentBalance before currentBalance, the same as the
     * parcel order. Because both are doubles, passing them swapped still compiles.
     */
    public FdList(String accountNumber, String accountId, String productName, String currencyCode, String productCode, String productTypeCode, String productGroupCode, double equivalentCurrentBalance, double currentBalance, String equivalentCurrencyCode, Boolean isIslamic, Boolean isMach) {
        this.accountNumber = accountNumber;
        this.accountId = accountId;
        this.productName = productName;
        this.currencyCode = currencyCode;
        this.productCode = productCode;
        this.productTypeCode = productTypeCode;
        this.productGroupCode = productGroupCode;
        this.equivalentCurrentBalance = equivalentCurrentBalance;
        this.currentBalance = currentBalance;
        this.equivalentCurrencyCode = equivalentCurrencyCode;
        this.isIslamic = isIslamic;
        this.isMach = isMach;
    }

    /**
     * Reads in write order, ten values and then the two flag bytes. Each byte maps 0 to null, 1 to
     * true and any other value to false. For example, byte 2 fails the 0 test, then 2 == 1 is
     * false, so the flag becomes Boolean false.
     */
    protected FdList(Parcel in) {
        accountNumber = in.readString();
        accountId = in.readString();
        productName = in.readString();
        currencyCode = in.readString();
        productCode = in.readString();
        productTypeCode = in.readString();
        productGroupCode = in.readString();
        equivalentCurrentBalance = in.readDouble();
        currentBalance = in.readDouble();
        equivalentCurrencyCode = in.readString();
        byte tmpIsIslamic = in.readByte();
        isIslamic = tmpIsIslamic == 0 ? null : tmpIsIslamic == 1;
        byte tmpIsMach = in.readByte();
        isMach = tmpIsMach == 0 ? null : tmpIsMach == 1;
    }

    /**
     * Writes seven strings, two doubles, one string and two flag bytes; the Parcel constructor
     * depends on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNumber);
        dest.writeString(accountId);
        dest.writeString(productName);
        dest.writeString(currencyCode);
        dest.writeString(productCode);
        dest.writeString(productTypeCode);
        dest.writeString(productGroupCode);
        dest.writeDouble(equivalentCurrentBalance);
        dest.writeDouble(currentBalance);
        dest.writeString(equivalentCurrencyCode);
        // The flag is encoded as 0 for null, 1 for true and 2 for false, so isIslamic set to
        // Boolean.FALSE writes 2. Any change to this encoding needs the matching change in the
        // Parcel constructor.
        dest.writeByte((byte) (isIslamic == null ? 0 : isIslamic ? 1 : 2));
        dest.writeByte((byte) (isMach == null ? 0 : isMach ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR; FDAccountData also passes it to
     * createTypedArrayList to rebuild its list.
     */
    public static final Creator<FdList> CREATOR = new Creator<FdList>() {
        @Override
        public FdList createFromParcel(Parcel in) {
            return new FdList(in);
        }

        @Override
        public FdList[] newArray(int size) {
            return new FdList[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public String getProductGroupCode() {
        return productGroupCode;
    }

    public void setProductGroupCode(String productGroupCode) {
        this.productGroupCode = productGroupCode;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public double getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    public void setEquivalentCurrentBalance(double equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    public String getEquivalentCurrencyCode() {
        return equivalentCurrencyCode;
    }

    public void setEquivalentCurrencyCode(String equivalentCurrencyCode) {
        this.equivalentCurrencyCode = equivalentCurrencyCode;
    }

    /**
     * getIsIslamic and getIslamic, and their setters, read and write the same field; the same
     * holds for the two isMach accessor pairs.
     */
    public Boolean getIsIslamic() {
        return isIslamic;
    }

    public void setIsIslamic(Boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    public Boolean getIsMach() {
        return isMach;
    }

    public void setIsMach(Boolean isMach) {
        this.isMach = isMach;
    }

    /**
     * The listener is kept only on this instance and is never parcelled.
     */
    public View.OnClickListener getRequestBtnClickListener() {
        return requestBtnClickListener;
    }

    public void setRequestBtnClickListener(View.OnClickListener requestBtnClickListener) {
        this.requestBtnClickListener = requestBtnClickListener;
    }

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("productName")
    private String productName;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("productTypeCode")
    private String productTypeCode;

    @Expose
    @SerializedName("productGroupCode")
    private String productGroupCode;

    @Expose
    @SerializedName("equivalentCurrentBalance")
    private double equivalentCurrentBalance;

    @Expose
    @SerializedName("currentBalance")
    private double currentBalance;

    @Expose
    @SerializedName("equivalentCurrencyCode")
    private String equivalentCurrencyCode;

    /**
     * A Boolean wrapper lets a JSON null or a missing key stay null, which is distinct from false,
     * and the byte encoding in writeToParcel preserves that.
     */
    @Expose
    @SerializedName("isIslamic")
    private Boolean isIslamic;

    @Expose
    @SerializedName("isMach")
    private Boolean isMach;

    public Boolean getIslamic() {
        return isIslamic;
    }

    public void setIslamic(Boolean islamic) {
        isIslamic = islamic;
    }

    public Boolean getMach() {
        return isMach;
    }

    public void setMach(Boolean mach) {
        isMach = mach;
    }

    private View.OnClickListener requestBtnClickListener;


}
