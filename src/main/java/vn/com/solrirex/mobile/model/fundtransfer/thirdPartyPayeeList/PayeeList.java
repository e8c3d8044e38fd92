/*
 * Describes one saved payee and its bank account as Gson parses it from a payee list, and is
 * Parcelable so that a chosen payee can be handed between Android components. Most fields come
 * from JSON through @SerializedName keys. The last five have no annotations, so they are filled
 * only through setters and the parcel, unless Gson is configured to read unannotated fields. The
 * Parcel constructor and writeToParcel share one fixed order, and each boolean is encoded as a
 * single byte.
 */
package vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each instance holds a single payee entry; ThirdPartyPayeeListData keeps the list of them.
 */
public class PayeeList implements Parcelable {

    @SerializedName("uuid")
    @Expose
    private String uuid;

    @SerializedName("typeCode")
    @Expose
    private String typeCode;

    @SerializedName("swiftCode")
    @Expose
    private String swiftCode;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    /**
     * Bound to the JSON key isPayplusSupported. Gson sets the field directly by reflection, so
     * neither getter spelling below plays any part in parsing.
     */
    @SerializedName("isPayplusSupported")
    @Expose
    private boolean isPayplusSupported;

    @SerializedName("isIbgSupported")
    @Expose
    private boolean isIbgSupported;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("bankBranchName")
    @Expose
    private String bankBranchName;

    @SerializedName("bankBranchCode")
    @Expose
    private String bankBranchCode;

    @SerializedName("bankAddress")
    @Expose
    private String bankAddress;

    @SerializedName("accountTypeCode")
    @Expose
    private String accountTypeCode;

    @SerializedName("accountProductTypeCode")
    @Expose
    private String accountProductTypeCode;

    @SerializedName("accountId")
    @Expose
    private String accountId;

    /**
     * Held as text, so leading zeros that arrive in a JSON string are kept.
     */
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("accountCurrencyCode")
    @Expose
    private String accountCurrencyCode;

    @SerializedName("idType")
    @Expose
    private String idType;

    @SerializedName("idNumber")
    @Expose
    private String idNumber;

    @SerializedName("provinceCode")
    @Expose
    private String provinceCode;

    @SerializedName("branchCode")
    @Expose
    private String branchCode;

    private String favAccountType;

    private String productName;

    /**
     * Starts false both on a new instance and when Gson supplies no value.
     */
    private boolean isAllowtrxFrom;

    /**
     * The prepaid limit and balance stay strings and may be null, so callers must parse them
     * before doing arithmetic.
     */
    private String prepaidLimit;

    private String prepaidAvaiBalance;


    /**
     * Mirrors writeToParcel: each read must match the type and position of the matching write. For
     * example, the fifth and sixth values are bytes, so a writeString inserted before them would
     * make readByte consume string data.
     */
    protected PayeeList(Parcel in) {
        uuid = in.readString();
        typeCode = in.readString();
        swiftCode = in.readString();
        nickname = in.readString();
        // Any nonzero byte restores true and 0 restores false; writeToParcel only ever writes 1 or
        // 0.
        isPayplusSupported = in.readByte() != 0;
        isIbgSupported = in.readByte() != 0;
        fullName = in.readString();
        bankName = in.readString();
        bankCode = in.readString();
        bankBranchName = in.readString();
        bankBranchCode = in.readString();
        bankAddress = in.readString();
        accountTypeCode = in.readString();
        accountProductTypeCode = in.readString();
        accountId = in.readString();
        accountNumber = in.readString();
        accountCurrencyCode = in.readString();
        idType = in.readString();
        idNumber = in.readString();
        provinceCode = in.readString();
        branchCode = in.readString();
        favAccountType = in.readString();
        productName = in.readString();
        isAllowtrxFrom = in.readByte() != 0;
        prepaidLimit = in.readString();
        prepaidAvaiBalance = in.readString();
    }

    /**
     * Android requires this public static final CREATOR to rebuild a PayeeList from a Parcel. It
     * also uses newArray to make typed arrays, whose slots start null.
     */
    public static final Creator<PayeeList> CREATOR = new Creator<PayeeList>() {
        @Override
        public PayeeList createFromParcel(Parcel in) {
            return new PayeeList(in);
        }

        @Override
        public PayeeList[] newArray(int size) {
            return new PayeeList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(typeCode);
        dest.writeString(swiftCode);
        dest.writeString(nickname);
        dest.writeByte((byte) (isPayplusSupported ? 1 : 0));
        dest.writeByte((byte) (isIbgSupported ? 1 : 0));
        dest.writeString(fullName);
        dest.writeString(bankName);
        dest.writeString(bankCode);
        dest.writeString(bankBranchName);
        dest.writeString(bankBranchCode);
        dest.writeString(bankAddress);
        dest.writeString(accountTypeCode);
        dest.writeString(accountProductTypeCode);
        dest.writeString(accountId);
        dest.writeString(accountNumber);
        dest.writeString(accountCurrencyCode);
        dest.writeString(idType);
        dest.writeString(idNumber);
        dest.writeString(provinceCode);
        dest.writeString(branchCode);
        dest.writeString(favAccountType);
        dest.writeString(productName);
        dest.writeByte((byte) (isAllowtrxFrom ? 1 : 0));
        dest.writeString(prepaidLimit);
        dest.writeString(prepaidAvaiBalance);
    }


    /**
     * Accessors for the unannotated flag. When Gson skips unexposed fields, the flag is true only
     * if a caller sets it here or it comes back from a Parcel.
     */
    public boolean isAllowtrxFrom() {
        return isAllowtrxFrom;
    }

    public void setAllowtrxFrom(boolean allowtrxFrom) {
        isAllowtrxFrom = allowtrxFrom;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * getIsPayplusSupported and isPayplusSupported read the same field, and setIsPayplusSupported
     * and setPayplusSupported write it, so either spelling gives the same result.
     */
    public boolean getIsPayplusSupported() {
        return isPayplusSupported;
    }

    public void setIsPayplusSupported(boolean payplusSupported) {
        isPayplusSupported = payplusSupported;
    }

    /**
     * These accessors share the isIbgSupported field with isIbgSupported and setIbgSupported
     * further down.
     */
    public boolean getIsIbgSupported() {
        return isIbgSupported;
    }

    public void setIsIbgSupported(boolean ibgSupported) {
        isIbgSupported = ibgSupported;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(String bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public String getAccountProductTypeCode() {
        return accountProductTypeCode;
    }

    public void setAccountProductTypeCode(String accountProductTypeCode) {
        this.accountProductTypeCode = accountProductTypeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public boolean isPayplusSupported() {
        return isPayplusSupported;
    }

    public void setPayplusSupported(boolean payplusSupported) {
        isPayplusSupported = payplusSupported;
    }

    public boolean isIbgSupported() {
        return isIbgSupported;
    }

    public void setIbgSupported(boolean ibgSupported) {
        isIbgSupported = ibgSupported;
    }

    public String getFavAccountType() {
        return favAccountType;
    }

    public void setFavAccountType(String favAccountType) {
        this.favAccountType = favAccountType;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Builds an empty payee in which every string is null and every flag false. Gson uses a
     * no-argument constructor when one is present.
     */
    public PayeeList() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * Returns the string exactly as it was received or set; nothing here checks that it is
     * numeric.
     */
    public String getPrepaidLimit() {
        return prepaidLimit;
    }

    public void setPrepaidLimit(String prepaidLimit) {
        this.prepaidLimit = prepaidLimit;
    }

    public String getPrepaidAvaiBalance() {
        return prepaidAvaiBalance;
    }

    public void setPrepaidAvaiBalance(String prepaidAvaiBalance) {
        this.prepaidAvaiBalance = prepaidAvaiBalance;
    }
}
