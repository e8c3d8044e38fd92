/*
 * Describes a payee: identifiers, names, bank and branch details, account details, two support
 * flags and an id type and number. Gson fills it from JSON using the @SerializedName keys.
 * writeToParcel and the protected Parcel constructor flatten and restore all nineteen fields in
 * one fixed order, so the object can move through an Android Parcel, and CREATOR exposes that
 * constructor to the framework. Each boolean flag has two accessor pairs, getIs/setIs and is/set,
 * that read and write the same field.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayeeDetail implements Parcelable {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("typeCode")
    private String typeCode;

    @Expose
    @SerializedName("swiftCode")
    private String swiftCode;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    /**
     * A primitive boolean, so a missing JSON key leaves it false. It is parcelled as one byte, 1
     * for true and 0 for false.
     */
    @Expose
    @SerializedName("isPayplusSupported")
    private boolean isPayplusSupported;

    @Expose
    @SerializedName("isIbgSupported")
    private boolean isIbgSupported;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("bankName")
    private String bankName;


    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("bankBranchName")
    private String bankBranchName;

    /**
     * An int, unlike the string bankCode. A missing key leaves 0, which cannot be told apart from
     * a real branch code of 0. It is parcelled with writeInt.
     */
    @Expose
    @SerializedName("bankBranchCode")
    private int bankBranchCode;

    @Expose
    @SerializedName("bankAddress")
    private String bankAddress;

    @Expose
    @SerializedName("accountTypeCode")
    private String accountTypeCode;

    @Expose
    @SerializedName("accountProductTypeCode")
    private String accountProductTypeCode;

    @Expose
    @SerializedName("accountId")
    private String accountId;

    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;

    @Expose
    @SerializedName("accountCurrencyCode")
    private String accountCurrencyCode;

    @SerializedName("idType")
    private String idType;

    @SerializedName("idNumber")
    private String idNumber;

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

    public boolean getIsPayplusSupported() {
        return isPayplusSupported;
    }

    public void setIsPayplusSupported(boolean isPayplusSupported) {
        this.isPayplusSupported = isPayplusSupported;
    }


    public boolean getIsIbgSupported() {
        return isIbgSupported;
    }

    public void setIsIbgSupported(boolean isIbgSupported) {
        this.isIbgSupported = isIbgSupported;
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

    public int getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(int bankBranchCode) {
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


    /**
     * Gson can create instances through this constructor, so strings start null and primitives
     * start at false or 0 before any JSON values are applied.
     */
    public PayeeDetail() {
    }

    /**
     * Reads the same field as getIsPayplusSupported, so both getters always agree. The same holds
     * for isIbgSupported and getIsIbgSupported.
     */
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

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return idNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Writes the nineteen fields in declaration order: each boolean as a byte and the branch code
     * as an int. The Parcel constructor must read the same types in the same order. For example,
     * adding a string after nickname in only one of the two methods would make the other read the
     * flag bytes as part of a string, shifting every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.typeCode);
        dest.writeString(this.swiftCode);
        dest.writeString(this.nickname);
        dest.writeByte(this.isPayplusSupported ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isIbgSupported ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeString(this.bankName);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankBranchName);
        dest.writeInt(this.bankBranchCode);
        dest.writeString(this.bankAddress);
        dest.writeString(this.accountTypeCode);
        dest.writeString(this.accountProductTypeCode);
        dest.writeString(this.accountId);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountCurrencyCode);
        dest.writeString(this.idType);
        dest.writeString(this.idNumber);
    }

    /**
     * Mirrors writeToParcel step for step. readByte() != 0 turns the stored 1 or 0 back into true
     * or false.
     */
    protected PayeeDetail(Parcel in) {
        this.uuid = in.readString();
        this.typeCode = in.readString();
        this.swiftCode = in.readString();
        this.nickname = in.readString();
        this.isPayplusSupported = in.readByte() != 0;
        this.isIbgSupported = in.readByte() != 0;
        this.fullName = in.readString();
        this.bankName = in.readString();
        this.bankCode = in.readString();
        this.bankBranchName = in.readString();
        this.bankBranchCode = in.readInt();
        this.bankAddress = in.readString();
        this.accountTypeCode = in.readString();
        this.accountProductTypeCode = in.readString();
        this.accountId = in.readString();
        this.accountNumber = in.readString();
        this.accountCurrencyCode = in.readString();
        this.idType = in.readString();
        this.idNumber = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild a PayeeDetail from a Parcel, including
     * when it is nested inside another Parcelable. newArray only allocates an array of nulls.
     */
    public static final Creator<PayeeDetail> CREATOR = new Creator<PayeeDetail>() {
        @Override
        public PayeeDetail createFromParcel(Parcel source) {
            return new PayeeDetail(source);
        }

        @Override
        public PayeeDetail[] newArray(int size) {
            return new PayeeDetail[size];
        }
    };
}
