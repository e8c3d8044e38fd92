/*
 * Account data that Gson fills by reflection from the JSON keys in the annotations, through the
 * no-arg constructor. Keys missing from the response leave Java defaults: null for Strings and the
 * boxed Double, 0.0 for doubles, false for booleans. Between screens it travels as a Parcelable.
 * writeToParcel() and the Parcel constructor must handle the same fields in the same order with
 * the same types, because a Parcel carries values with no names.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One savings or current account (or a prepaid card copied into the same shape) from the
 * account-summary response. Balances are in the account currency; equivalentCurrentBalance is in
 * VND. It travels between screens as a Parcelable, written and read in field order.
 */
public class AccountSummary implements Parcelable {

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountName")
    private String accountName;
    @SerializedName("accountDescription")
    private String accountDescription;
    @SerializedName("productName")
    private String productName;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productTypeCode")
    private String productTypeCode;
    @SerializedName("productStatusCode")
    private String productStatusCode;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("status")
    private String status;
    /**
     * A primitive double, so a missing key reads as 0.0 and cannot be told apart from a real zero
     * balance.
     */
    @SerializedName("currentBalance")
    private double currentBalance;
    @SerializedName("equivalentCurrentBalance")
    private double equivalentCurrentBalance;
    /**
     * Boxed on purpose: a missing key stays null. Callers must check for null before unboxing, or
     * a missing value throws NullPointerException.
     */
    @SerializedName("availableBalance")
    private Double availableBalance;
    /**
     * The three allow flags default to false when the server leaves them out, so an absent key
     * counts as not allowed.
     */
    @SerializedName("allowDisplay")
    private boolean allowDisplay;
    @SerializedName("allowTransactionFrom")
    private boolean allowTransactionFrom;
    @SerializedName("allowTransactionTo")
    private boolean allowTransactionTo;
    @SerializedName("isIslamic")
    private boolean isIslamic;
    @SerializedName("isMach")
    private boolean isMach;
    @SerializedName("cardId")
    private String cardId;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("cardStatus")
    private String cardStatus;
    @SerializedName("cardholderName")
    private String cardholderName;
    @SerializedName("basicCardId")
    private String basicCardId;
    @SerializedName("basicCardNo")
    private String basicCardNo;
    @SerializedName("bsInd")
    private String bsInd;
    /**
     * A String, while avaiLimit is a double, so comparing the two means parsing creditLimit first.
     */
    @SerializedName("creditLimit")
    private String creditLimit;
    /**
     * The key must match the server's spelling exactly. The Java field can be renamed only while
     * the annotation keeps "avaiLimit".
     */
    @SerializedName("avaiLimit")
    private double avaiLimit;
    @SerializedName("relationshipCode")
    private String relationshipCode;
    @SerializedName("relationshipModeCode")
    private String relationshipModeCode;

    /**
     * Needed by Gson, and also by code that builds an entry field by field with the setters.
     */
    public AccountSummary() {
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

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * Named getX instead of isX; Gson does not care, since it reads fields and not accessors.
     */
    public boolean getAllowDisplay() {
        return allowDisplay;
    }

    public void setAllowDisplay(boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    public boolean getAllowTransactionFrom() {
        return allowTransactionFrom;
    }

    public void setAllowTransactionFrom(boolean allowTransactionFrom) {
        this.allowTransactionFrom = allowTransactionFrom;
    }

    public boolean getAllowTransactionTo() {
        return allowTransactionTo;
    }

    public void setAllowTransactionTo(boolean allowTransactionTo) {
        this.allowTransactionTo = allowTransactionTo;
    }

    public void setIsIslamic(boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    public void setIsMach(boolean isMach) {
        this.isMach = isMach;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public String getBasicCardId() {
        return basicCardId;
    }

    public void setBasicCardId(String basicCardId) {
        this.basicCardId = basicCardId;
    }

    public String getBasicCardNo() {
        return basicCardNo;
    }

    public void setBasicCardNo(String basicCardNo) {
        this.basicCardNo = basicCardNo;
    }

    public String getBsInd() {
        return bsInd;
    }

    public void setBsInd(String bsInd) {
        this.bsInd = bsInd;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getAvaiLimit() {
        return avaiLimit;
    }

    public void setAvaiLimit(double avaiLimit) {
        this.avaiLimit = avaiLimit;
    }

    public String getRelationshipCode() {
        return relationshipCode;
    }

    public void setRelationshipCode(String relationshipCode) {
        this.relationshipCode = relationshipCode;
    }

    public String getRelationshipModeCode() {
        return relationshipModeCode;
    }

    public void setRelationshipModeCode(String relationshipModeCode) {
        this.relationshipModeCode = relationshipModeCode;
    }

    /**
     * Reads must mirror writeToParcel() one for one. A dropped or reordered line shifts every
     * later value: reading one String too few, for example, would put productCode's text into
     * productName and go on misaligning from there.
     */
    protected AccountSummary(Parcel in) {
        accountId = in.readString();
        accountNumber = in.readString();
        accountName = in.readString();
        accountDescription = in.readString();
        productName = in.readString();
        productCode = in.readString();
        productTypeCode = in.readString();
        productStatusCode = in.readString();
        currencyCode = in.readString();
        status = in.readString();
        currentBalance = in.readDouble();
        equivalentCurrentBalance = in.readDouble();
        // The value was written with writeValue(), which stores a type tag before it, so a null
        // written on one side comes back as null here.
        availableBalance = (Double) in.readValue(Double.class.getClassLoader());
        // Each flag is one byte; any nonzero byte reads as true.
        allowDisplay = in.readByte() != 0;
        allowTransactionFrom = in.readByte() != 0;
        allowTransactionTo = in.readByte() != 0;
        isIslamic = in.readByte() != 0;
        isMach = in.readByte() != 0;
        cardId = in.readString();
        cardNo = in.readString();
        cardType = in.readString();
        cardStatus = in.readString();
        cardholderName = in.readString();
        basicCardId = in.readString();
        basicCardNo = in.readString();
        bsInd = in.readString();
        creditLimit = in.readString();
        avaiLimit = in.readDouble();
        relationshipCode = in.readString();
        relationshipModeCode = in.readString();
    }

    /**
     * The framework calls this CREATOR to rebuild the object when it is taken out of an Intent or
     * Bundle.
     */
    public static final Creator<AccountSummary> CREATOR = new Creator<AccountSummary>() {
        @Override
        public AccountSummary createFromParcel(Parcel in) {
            return new AccountSummary(in);
        }

        @Override
        public AccountSummary[] newArray(int size) {
            return new AccountSummary[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(accountNumber);
        dest.writeString(accountName);
        dest.writeString(accountDescription);
        dest.writeString(productName);
        dest.writeString(productCode);
        dest.writeString(productTypeCode);
        dest.writeString(productStatusCode);
        dest.writeString(currencyCode);
        dest.writeString(status);
        dest.writeDouble(currentBalance);
        dest.writeDouble(equivalentCurrentBalance);
        // writeDouble cannot take null, so the boxed balance goes through writeValue, which pairs
        // with readValue above.
        dest.writeValue(availableBalance);
        // Each boolean is written as one byte, 1 or 0, in the order the constructor reads them
        // back.
        dest.writeByte((byte) (allowDisplay ? 1 : 0));
        dest.writeByte((byte) (allowTransactionFrom ? 1 : 0));
        dest.writeByte((byte) (allowTransactionTo ? 1 : 0));
        dest.writeByte((byte) (isIslamic ? 1 : 0));
        dest.writeByte((byte) (isMach ? 1 : 0));
        dest.writeString(cardId);
        dest.writeString(cardNo);
        dest.writeString(cardType);
        dest.writeString(cardStatus);
        dest.writeString(cardholderName);
        dest.writeString(basicCardId);
        dest.writeString(basicCardNo);
        dest.writeString(bsInd);
        dest.writeString(creditLimit);
        // Written as a raw double in the same slot the constructor reads. creditLimit, just above
        // it, stays a String.
        dest.writeDouble(avaiLimit);
        dest.writeString(relationshipCode);
        dest.writeString(relationshipModeCode);
    }
}
