/*
 * A Parcelable record that holds one account or card entry's attributes: balances, permission
 * flags, bank and branch details, card and ID fields, header text and a favourite flag. It travels
 * between Android components by being flattened into a Parcel. writeToParcel writes every field in
 * one fixed sequence, and the protected constructor, reached through CREATOR, reads them back in
 * exactly that sequence. Nullable Double and Integer fields are stored as a presence byte followed
 * by the value, and booleans are stored as a single byte. Getters and setters read and assign
 * fields directly with no validation.
 */
package vn.com.solrirex.mobile.model.accountOverview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Serialization is purely positional: the Parcel carries no field names, so writeToParcel and the
 * Parcel constructor must list the same fields, with the same types, in the same order.
 */
public class HoldAccountListData implements Parcelable {
    private String productName;
    private String accountBranchCode;
    private String accountName;
    private String currencyCode;
    /**
     * Boxed rather than primitive, so null can mean "no balance known". The Parcel code keeps that
     * null through a round trip by writing a presence byte instead of a number.
     */
    private Double currentBalance;
    private Double equivalentCurrentBalance;
    private boolean allowTransaction;
    private Double availableBalance;
    private String productCode;
    private String productStatusCode;
    private String productTypeCode;
    private boolean allowDisplay;
    private String accountCurrencyCode;
    private String accountNumber;
    private String accountId;
    private String accountProductTypeCode;
    private String accountTypeCode;
    private String bankAddress;
    /**
     * Boxed Integer, so it can be null. Across a Parcel it is carried with the same presence-byte
     * scheme as the Double balances, but followed by an int.
     */
    private Integer bankBranchCode;
    private String bankBranchName;
    private String bankCode;
    private String bankName;
    private String fullName;
    /**
     * Like every primitive boolean field here, this starts as false on the no-arg constructor
     * until a setter is called.
     */
    private boolean isIbgSupported;
    private boolean isPayplusSupported;
    private String nickname;
    private String swiftCode;
    private String typeCode;
    private String textHeader;
    private boolean isHeader;
    private String cardExpiry;
    private String whenToTranfer;
    private String idType;
    private String imageUrl;
    private String primaryAccountNo;
    private String principalSuppIndicator;
    private String cardNumber;
    private boolean allowFromTransaction;
    private boolean allowToTransaction;
    private boolean isCurrentAccount;
    private boolean isCardless;
    private String idNumber;
    private boolean isCreditCard;
    private boolean isFav;
    private String uuid;
    /**
     * The only field with an explicit initializer, so a freshly constructed instance returns a
     * non-null empty string here. A Parcel round trip replaces it with whatever was written,
     * including null if the sender set it to null.
     */
    private String moneyTransferType = "";

    /**
     * Leaves every field at its Java default, apart from moneyTransferType, so callers fill the
     * object through the setters.
     */
    public HoldAccountListData() {
    }

    /**
     * Rebuilds an instance by consuming the Parcel in the exact order writeToParcel produced it.
     * Adding, removing or reordering a read without the matching write makes every later field
     * read bytes meant for another field. For example, an extra readString before currencyCode
     * would put currencyCode's text into the wrong field and shift every value after it.
     */
    protected HoldAccountListData(Parcel in) {
        productName = in.readString();
        accountBranchCode = in.readString();
        accountName = in.readString();
        currencyCode = in.readString();
        // A zero presence byte means the sender had null, and then no double follows, so none is
        // read. For currentBalance = 12.5 the writer emits byte 1 then 12.5, and this branch reads
        // 1 and then 12.5.
        if (in.readByte() == 0) {
            currentBalance = null;
        } else {
            currentBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            equivalentCurrentBalance = null;
        } else {
            equivalentCurrentBalance = in.readDouble();
        }
        // Booleans travel as one byte: any non-zero value reads as true, and writeToParcel only
        // ever emits 1 or 0.
        allowTransaction = in.readByte() != 0;
        // availableBalance follows the same presence-byte scheme, sitting after the
        // allowTransaction byte in the stream.
        if (in.readByte() == 0) {
            availableBalance = null;
        } else {
            availableBalance = in.readDouble();
        }
        productCode = in.readString();
        productStatusCode = in.readString();
        productTypeCode = in.readString();
        allowDisplay = in.readByte() != 0;
        accountCurrencyCode = in.readString();
        accountNumber = in.readString();
        accountId = in.readString();
        accountProductTypeCode = in.readString();
        accountTypeCode = in.readString();
        bankAddress = in.readString();
        // Same presence-byte scheme as the balances, but the payload is read as an int to match
        // writeInt in writeToParcel.
        if (in.readByte() == 0) {
            bankBranchCode = null;
        } else {
            bankBranchCode = in.readInt();
        }
        bankBranchName = in.readString();
        bankCode = in.readString();
        bankName = in.readString();
        fullName = in.readString();
        isIbgSupported = in.readByte() != 0;
        isPayplusSupported = in.readByte() != 0;
        nickname = in.readString();
        swiftCode = in.readString();
        typeCode = in.readString();
        textHeader = in.readString();
        isHeader = in.readByte() != 0;
        cardExpiry = in.readString();
        whenToTranfer = in.readString();
        idType = in.readString();
        imageUrl = in.readString();
        primaryAccountNo = in.readString();
        principalSuppIndicator = in.readString();
        cardNumber = in.readString();
        allowFromTransaction = in.readByte() != 0;
        allowToTransaction = in.readByte() != 0;
        isCurrentAccount = in.readByte() != 0;
        isCardless = in.readByte() != 0;
        idNumber = in.readString();
        isCreditCard = in.readByte() != 0;
        isFav = in.readByte() != 0;
        uuid = in.readString();
        // This must stay the final read because it is the final write. Any new field must be
        // appended to both methods in matching positions.
        moneyTransferType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productName);
        dest.writeString(accountBranchCode);
        dest.writeString(accountName);
        dest.writeString(currencyCode);
        // Writes 0 for null and skips the value. Otherwise it writes 1 followed by the unboxed
        // double, since a Parcel's writeDouble cannot represent null.
        if (currentBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(currentBalance);
        }
        if (equivalentCurrentBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(equivalentCurrentBalance);
        }
        // Each boolean becomes 1 or 0 so the reader's "!= 0" test restores it exactly.
        dest.writeByte((byte) (allowTransaction ? 1 : 0));
        if (availableBalance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(availableBalance);
        }
        dest.writeString(productCode);
        dest.writeString(productStatusCode);
        dest.writeString(productTypeCode);
        dest.writeByte((byte) (allowDisplay ? 1 : 0));
        dest.writeString(accountCurrencyCode);
        dest.writeString(accountNumber);
        dest.writeString(accountId);
        dest.writeString(accountProductTypeCode);
        dest.writeString(accountTypeCode);
        dest.writeString(bankAddress);
        // Null-aware encoding for the boxed branch code: a presence byte, then writeInt only when
        // a value exists.
        if (bankBranchCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(bankBranchCode);
        }
        dest.writeString(bankBranchName);
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(fullName);
        dest.writeByte((byte) (isIbgSupported ? 1 : 0));
        dest.writeByte((byte) (isPayplusSupported ? 1 : 0));
        dest.writeString(nickname);
        dest.writeString(swiftCode);
        dest.writeString(typeCode);
        dest.writeString(textHeader);
        // isHeader is written right after textHeader, mirroring the read order in the Parcel
        // constructor.
        dest.writeByte((byte) (isHeader ? 1 : 0));
        dest.writeString(cardExpiry);
        dest.writeString(whenToTranfer);
        dest.writeString(idType);
        dest.writeString(imageUrl);
        dest.writeString(primaryAccountNo);
        dest.writeString(principalSuppIndicator);
        dest.writeString(cardNumber);
        dest.writeByte((byte) (allowFromTransaction ? 1 : 0));
        dest.writeByte((byte) (allowToTransaction ? 1 : 0));
        dest.writeByte((byte) (isCurrentAccount ? 1 : 0));
        dest.writeByte((byte) (isCardless ? 1 : 0));
        dest.writeString(idNumber);
        dest.writeByte((byte) (isCreditCard ? 1 : 0));
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeString(uuid);
        // Last write. It must stay aligned with the last read in the Parcel constructor.
        dest.writeString(moneyTransferType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAccountBranchCode() {
        return accountBranchCode;
    }

    public void setAccountBranchCode(String accountBranchCode) {
        this.accountBranchCode = accountBranchCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Returns the boxed value, which may be null. Assigning it to a primitive double unboxes it
     * and throws NullPointerException when no balance is set.
     */
    public Double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public Double getEquivalentCurrentBalance() {
        return equivalentCurrentBalance;
    }

    public void setEquivalentCurrentBalance(Double equivalentCurrentBalance) {
        this.equivalentCurrentBalance = equivalentCurrentBalance;
    }

    public boolean isAllowTransaction() {
        return allowTransaction;
    }

    public void setAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
    }

    /**
     * Also nullable. Callers doing arithmetic must check for null before unboxing.
     */
    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductStatusCode() {
        return productStatusCode;
    }

    public void setProductStatusCode(String productStatusCode) {
        this.productStatusCode = productStatusCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public boolean isAllowDisplay() {
        return allowDisplay;
    }

    public void setAllowDisplay(boolean allowDisplay) {
        this.allowDisplay = allowDisplay;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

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

    public String getAccountProductTypeCode() {
        return accountProductTypeCode;
    }

    public void setAccountProductTypeCode(String accountProductTypeCode) {
        this.accountProductTypeCode = accountProductTypeCode;
    }

    public String getAccountTypeCode() {
        return accountTypeCode;
    }

    public void setAccountTypeCode(String accountTypeCode) {
        this.accountTypeCode = accountTypeCode;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    /**
     * May return null when no branch code was set or none was carried in the Parcel.
     */
    public Integer getBankBranchCode() {
        return bankBranchCode;
    }

    public void setBankBranchCode(Integer bankBranchCode) {
        this.bankBranchCode = bankBranchCode;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public boolean isIbgSupported() {
        return isIbgSupported;
    }

    /**
     * The setter drops the "is" prefix (setIbgSupported) while the getter keeps it, so bean-style
     * tools see the property as "ibgSupported".
     */
    public void setIbgSupported(boolean ibgSupported) {
        isIbgSupported = ibgSupported;
    }

    public boolean isPayplusSupported() {
        return isPayplusSupported;
    }

    public void setPayplusSupported(boolean payplusSupported) {
        isPayplusSupported = payplusSupported;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTextHeader() {
        return textHeader;
    }

    public void setTextHeader(String textHeader) {
        this.textHeader = textHeader;
    }

    /**
     * Returns the isHeader flag that is stored next to textHeader. It is false unless
     * setHeader(true) was called or a true byte was read from a Parcel.
     */
    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getCardExpiry() {
        return cardExpiry;
    }

    public void setCardExpiry(String cardExpiry) {
        this.cardExpiry = cardExpiry;
    }

    public String getWhenToTranfer() {
        return whenToTranfer;
    }

    public void setWhenToTranfer(String whenToTranfer) {
        this.whenToTranfer = whenToTranfer;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrimaryAccountNo() {
        return primaryAccountNo;
    }

    public void setPrimaryAccountNo(String primaryAccountNo) {
        this.primaryAccountNo = primaryAccountNo;
    }

    public String getPrincipalSuppIndicator() {
        return principalSuppIndicator;
    }

    public void setPrincipalSuppIndicator(String principalSuppIndicator) {
        this.principalSuppIndicator = principalSuppIndicator;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public boolean isAllowFromTransaction() {
        return allowFromTransaction;
    }

    public void setAllowFromTransaction(boolean allowFromTransaction) {
        this.allowFromTransaction = allowFromTransaction;
    }

    public boolean isAllowToTransaction() {
        return allowToTransaction;
    }

    public void setAllowToTransaction(boolean allowToTransaction) {
        this.allowToTransaction = allowToTransaction;
    }

    public boolean isCurrentAccount() {
        return isCurrentAccount;
    }

    public void setCurrentAccount(boolean currentAccount) {
        isCurrentAccount = currentAccount;
    }

    public boolean isCardless() {
        return isCardless;
    }

    public void setCardless(boolean cardless) {
        isCardless = cardless;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public boolean isCreditCard() {
        return isCreditCard;
    }

    public void setCreditCard(boolean creditCard) {
        isCreditCard = creditCard;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMoneyTransferType() {
        return moneyTransferType;
    }

    /**
     * Accepts null as well. That null is then written to and restored from a Parcel unchanged,
     * replacing the empty-string default.
     */
    public void setMoneyTransferType(String moneyTransferType) {
        this.moneyTransferType = moneyTransferType;
    }

    /**
     * The Parcelable mechanism looks up this static CREATOR to rebuild instances. createFromParcel
     * hands the Parcel to the protected constructor, which does all the field reading.
     */
    public static final Creator<HoldAccountListData> CREATOR = new Creator<HoldAccountListData>() {
        @Override
        public HoldAccountListData createFromParcel(Parcel in) {
            return new HoldAccountListData(in);
        }

        @Override
        public HoldAccountListData[] newArray(int size) {
            // Allocates an array of the requested size whose elements are all null. The framework
            // fills the slots when unparcelling arrays of this type.
            return new HoldAccountListData[size];
        }
    };
}
