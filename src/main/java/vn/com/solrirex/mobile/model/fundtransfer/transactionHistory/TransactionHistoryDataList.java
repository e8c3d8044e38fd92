/*
 * Maps one entry of a transaction history reply onto flat Java fields through Gson, each field
 * bound to the JSON key named in its @SerializedName. The same shape covers plain transfers,
 * cross-currency transfers and the fd* details, so a given entry fills only some fields. The rest
 * keep Java defaults: null for strings, 0 for int, 0.0 for double. Accessors only read and write
 * one field each; nothing is checked, converted or derived, so any rule about which fields go
 * together lives with the code that reads them.
 */
package vn.com.solrirex.mobile.model.fundtransfer.transactionHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionHistoryDataList {
    /**
     * Kept as a raw string with no check against a known set, so an unexpected code passes through
     * unchanged and callers must handle it.
     */
    @SerializedName("typeCode")
    @Expose
    private String typeCode;
    /**
     * A String, not java.util.UUID, so Gson does no format check and a malformed or empty
     * identifier is stored as sent.
     */
    @SerializedName("transactionUUID")
    @Expose
    private String transactionUUID;
    /**
     * Filled independently of transactionStatus further down, since the two come from different
     * keys. Nothing here keeps them in step, so one may be null while the other is set.
     */
    @SerializedName("transactionStatusCode")
    @Expose
    private String transactionStatusCode;
    /**
     * Stored as text with no parsing, so its format is whatever the server sends. Sorting or
     * comparing needs parsing first, because string order matches date order only for fixed-width,
     * year-first formats.
     */
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("transactionCurrencyCode")
    @Expose
    private String transactionCurrencyCode;
    /**
     * An int, so the JSON value must be a whole number in int range (up to 2147483647). A value
     * such as 12.5 makes Gson throw during parsing, and a missing key leaves 0, which reads the
     * same as a real zero amount.
     */
    @SerializedName("transactionAmount")
    @Expose
    private int transactionAmount;
    /**
     * Kept apart from transactionAmount and never added to it here; a caller showing both combined
     * must sum them, e.g. 100000 + 5500 = 105500.
     */
    @SerializedName("serviceChargeAmount")
    @Expose
    private int serviceChargeAmount;
    /**
     * referenceNumber and reconReferenceId come from separate keys; both are kept as strings and
     * nothing here ties one to the other.
     */
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("reconReferenceId")
    @Expose
    private String reconReferenceId;
    /**
     * Nickname and full name arrive separately and either may be null; this class uses neither as
     * a fallback for the other.
     */
    @SerializedName("payeeNickname")
    @Expose
    private String payeeNickname;
    @SerializedName("payeeName")
    @Expose
    private String payeeName;
    @SerializedName("payeeBankCode")
    @Expose
    private String payeeBankCode;
    @SerializedName("payeeBankBranchName")
    @Expose
    private String payeeBankBranchName;
    @SerializedName("payeeAccountTypeLabel")
    @Expose
    private String payeeAccountTypeLabel;
    @SerializedName("payeeAccountTypeCode")
    @Expose
    private String payeeAccountTypeCode;
    /**
     * Account numbers stay strings, so a value sent as "0012345" keeps its leading zeros, which an
     * int field would drop.
     */
    @SerializedName("toAccountNumber")
    @Expose
    private String toAccountNumber;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("channelCode")
    @Expose
    private String channelCode;
    @SerializedName("fromAccountNumber")
    @Expose
    private String fromAccountNumber;
    @SerializedName("swiftCode")
    @Expose
    private String swiftCode;
    /**
     * The payee bank fields from swiftCode to payeeBankAddress are plain unvalidated text, null
     * whenever the entry's JSON omits them.
     */
    @SerializedName("payeeBankName")
    @Expose
    private String payeeBankName;
    @SerializedName("payeeBankAddress")
    @Expose
    private String payeeBankAddress;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;
    /**
     * Three description fields are kept side by side, one generic and one for each account side;
     * none is derived from the others.
     */
    @SerializedName("accountDescription")
    @Expose
    private String accountDescription;
    @SerializedName("fromAccountDescription")
    @Expose
    private String fromAccountDescription;
    @SerializedName("toAccountDescription")
    @Expose
    private String toAccountDescription;
    /**
     * otherInfo, footnoteMessage and reasonOfFailure hold free text exactly as sent.
     * reasonOfFailure is not tied to any status value by this class, so callers decide when to
     * read it.
     */
    @SerializedName("otherInfo")
    @Expose
    private String otherInfo;
    @SerializedName("footnoteMessage")
    @Expose
    private String footnoteMessage;
    @SerializedName("reasonOfFailure")
    @Expose
    private String reasonOfFailure;
    /**
     * A second int amount, separate from transactionAmount. This class does not compute it from
     * forexRate, so the two need not agree with rate times amount.
     */
    @SerializedName("localTransactionAmount")
    @Expose
    private int localTransactionAmount;
    /**
     * fromCurrencyCode and toCurrencyCode sit alongside transactionCurrencyCode, with no rule here
     * on which code applies to which amount.
     */
    @SerializedName("fromCurrencyCode")
    @Expose
    private String fromCurrencyCode;
    @SerializedName("toCurrencyCode")
    @Expose
    private String toCurrencyCode;
    /**
     * A double, so a rate such as 23150.75 keeps its fraction while the amounts are ints. A
     * missing key gives 0.0, and dividing by it yields Infinity or NaN instead of throwing.
     */
    @SerializedName("forexRate")
    @Expose
    private double forexRate;
    /**
     * termMonth is text while periodMonth below is an int. A JSON number for termMonth is read as
     * its digits, and a non-integer periodMonth makes Gson throw.
     */
    @SerializedName("termMonth")
    @Expose
    private String termMonth;
    @SerializedName("periodMonth")
    @Expose
    private int periodMonth;
    /**
     * The fd* codes are opaque strings passed through as received; nothing here checks that the
     * group, tenure and interest codes form a valid combination.
     */
    @SerializedName("fdTypeCode")
    @Expose
    private String fdTypeCode;
    @SerializedName("fdTenureGroupCode")
    @Expose
    private String fdTenureGroupCode;
    @SerializedName("fdTenureCode")
    @Expose
    private String fdTenureCode;
    @SerializedName("fdInterestTypeCode")
    @Expose
    private String fdInterestTypeCode;
    @SerializedName("fdCurrencyCode")
    @Expose
    private String fdCurrencyCode;
    @SerializedName("fdInterestTerm")
    @Expose
    private String fdInterestTerm;
    @SerializedName("maturityInstructionCode")
    @Expose
    private String maturityInstructionCode;
    @SerializedName("autoRenewCode")
    @Expose
    private String autoRenewCode;
    /**
     * publishDate and maturityDate are unparsed strings like transactionDate, with the same
     * caveats about format and comparison.
     */
    @SerializedName("publishDate")
    @Expose
    private String publishDate;
    /**
     * The receipt prefix, number and serial number are stored as three strings and never joined
     * here; any combined display form is built by the reader.
     */
    @SerializedName("fdReceiptPrefix")
    @Expose
    private String fdReceiptPrefix;
    @SerializedName("fdReceiptNumber")
    @Expose
    private String fdReceiptNumber;
    @SerializedName("fdReceiptSerialNumber")
    @Expose
    private String fdReceiptSerialNumber;
    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;
    /**
     * Unlike the int amounts, a fractional rate such as 6.5 is kept as parsed into a double; 0.0
     * also stands for a missing key.
     */
    @SerializedName("fdRate")
    @Expose
    private double fdRate;
    /**
     * principalAmount and withdrawalFeeAmount follow the same int rules as transactionAmount:
     * whole numbers in int range, and 0 when absent.
     */
    @SerializedName("principalAmount")
    @Expose
    private int principalAmount;
    @SerializedName("withdrawalFeeAmount")
    @Expose
    private int withdrawalFeeAmount;

    /**
     * Accessors from here on read or overwrite a single field and nothing else. Setters accept any
     * value, including negatives and null, with no effect on other fields.
     */
    public int getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(int principalAmount) {
        this.principalAmount = principalAmount;
    }

    public double getFdRate() {
        return fdRate;
    }

    public void setFdRate(double fdRate) {
        this.fdRate = fdRate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public String getFdReceiptSerialNumber() {
        return fdReceiptSerialNumber;
    }

    public void setFdReceiptSerialNumber(String fdReceiptSerialNumber) {
        this.fdReceiptSerialNumber = fdReceiptSerialNumber;
    }

    public String getFdReceiptNumber() {
        return fdReceiptNumber;
    }

    public void setFdReceiptNumber(String fdReceiptNumber) {
        this.fdReceiptNumber = fdReceiptNumber;
    }

    public String getFdReceiptPrefix() {
        return fdReceiptPrefix;
    }

    public void setFdReceiptPrefix(String fdReceiptPrefix) {
        this.fdReceiptPrefix = fdReceiptPrefix;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getAutoRenewCode() {
        return autoRenewCode;
    }

    public void setAutoRenewCode(String autoRenewCode) {
        this.autoRenewCode = autoRenewCode;
    }

    public String getMaturityInstructionCode() {
        return maturityInstructionCode;
    }

    public void setMaturityInstructionCode(String maturityInstructionCode) {
        this.maturityInstructionCode = maturityInstructionCode;
    }

    public String getFdInterestTerm() {
        return fdInterestTerm;
    }

    public void setFdInterestTerm(String fdInterestTerm) {
        this.fdInterestTerm = fdInterestTerm;
    }

    public String getFdCurrencyCode() {
        return fdCurrencyCode;
    }

    public void setFdCurrencyCode(String fdCurrencyCode) {
        this.fdCurrencyCode = fdCurrencyCode;
    }

    public String getFdInterestTypeCode() {
        return fdInterestTypeCode;
    }

    public void setFdInterestTypeCode(String fdInterestTypeCode) {
        this.fdInterestTypeCode = fdInterestTypeCode;
    }

    public String getFdTenureCode() {
        return fdTenureCode;
    }

    public void setFdTenureCode(String fdTenureCode) {
        this.fdTenureCode = fdTenureCode;
    }

    public String getFdTenureGroupCode() {
        return fdTenureGroupCode;
    }

    public void setFdTenureGroupCode(String fdTenureGroupCode) {
        this.fdTenureGroupCode = fdTenureGroupCode;
    }

    public String getFdTypeCode() {
        return fdTypeCode;
    }

    public void setFdTypeCode(String fdTypeCode) {
        this.fdTypeCode = fdTypeCode;
    }

    public int getPeriodMonth() {
        return periodMonth;
    }

    public void setPeriodMonth(int periodMonth) {
        this.periodMonth = periodMonth;
    }

    public String getTermMonth() {
        return termMonth;
    }

    public void setTermMonth(String termMonth) {
        this.termMonth = termMonth;
    }

    public double getForexRate() {
        return forexRate;
    }

    public void setForexRate(double forexRate) {
        this.forexRate = forexRate;
    }

    public String getToCurrencyCode() {
        return toCurrencyCode;
    }

    public void setToCurrencyCode(String toCurrencyCode) {
        this.toCurrencyCode = toCurrencyCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public int getLocalTransactionAmount() {
        return localTransactionAmount;
    }

    public void setLocalTransactionAmount(int localTransactionAmount) {
        this.localTransactionAmount = localTransactionAmount;
    }

    public String getReasonOfFailure() {
        return reasonOfFailure;
    }

    public void setReasonOfFailure(String reasonOfFailure) {
        this.reasonOfFailure = reasonOfFailure;
    }

    public String getFootnoteMessage() {
        return footnoteMessage;
    }

    public void setFootnoteMessage(String footnoteMessage) {
        this.footnoteMessage = footnoteMessage;
    }

    public int getWithdrawalFeeAmount() {
        return withdrawalFeeAmount;
    }

    public void setWithdrawalFeeAmount(int withdrawalFeeAmount) {
        this.withdrawalFeeAmount = withdrawalFeeAmount;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getToAccountDescription() {
        return toAccountDescription;
    }

    public void setToAccountDescription(String toAccountDescription) {
        this.toAccountDescription = toAccountDescription;
    }

    public String getFromAccountDescription() {
        return fromAccountDescription;
    }

    public void setFromAccountDescription(String fromAccountDescription) {
        this.fromAccountDescription = fromAccountDescription;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getPayeeBankAddress() {
        return payeeBankAddress;
    }

    public void setPayeeBankAddress(String payeeBankAddress) {
        this.payeeBankAddress = payeeBankAddress;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    /**
     * Reads a field declared after this method; Java lets a method body use a field declared later
     * in the class.
     */
    public String getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Declared among the methods rather than with the other fields. Gson binds it by its
     * annotation, so its position changes nothing for parsing.
     */
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    /**
     * Returns null when the entry had no typeCode key, so comparisons should call equals on the
     * constant rather than on this value.
     */
    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTransactionUUID() {
        return transactionUUID;
    }

    public void setTransactionUUID(String transactionUUID) {
        this.transactionUUID = transactionUUID;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        this.transactionStatusCode = transactionStatusCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionCurrencyCode() {
        return transactionCurrencyCode;
    }

    public void setTransactionCurrencyCode(String transactionCurrencyCode) {
        this.transactionCurrencyCode = transactionCurrencyCode;
    }

    public int getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Takes any int, including negatives; there is no check against serviceChargeAmount or any
     * other field.
     */
    public void setTransactionAmount(int transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public int getServiceChargeAmount() {
        return serviceChargeAmount;
    }

    public void setServiceChargeAmount(int serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public String getReconReferenceId() {
        return reconReferenceId;
    }

    public void setReconReferenceId(String reconReferenceId) {
        this.reconReferenceId = reconReferenceId;
    }

    public String getPayeeNickname() {
        return payeeNickname;
    }

    public void setPayeeNickname(String payeeNickname) {
        this.payeeNickname = payeeNickname;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeBankCode() {
        return payeeBankCode;
    }

    public void setPayeeBankCode(String payeeBankCode) {
        this.payeeBankCode = payeeBankCode;
    }

    public String getPayeeBankBranchName() {
        return payeeBankBranchName;
    }

    public void setPayeeBankBranchName(String payeeBankBranchName) {
        this.payeeBankBranchName = payeeBankBranchName;
    }

    public String getPayeeAccountTypeLabel() {
        return payeeAccountTypeLabel;
    }

    public void setPayeeAccountTypeLabel(String payeeAccountTypeLabel) {
        this.payeeAccountTypeLabel = payeeAccountTypeLabel;
    }

    public String getPayeeAccountTypeCode() {
        return payeeAccountTypeCode;
    }

    public void setPayeeAccountTypeCode(String payeeAccountTypeCode) {
        this.payeeAccountTypeCode = payeeAccountTypeCode;
    }

    public String getToAccountNumber() {
        return toAccountNumber;
    }

    public void setToAccountNumber(String toAccountNumber) {
        this.toAccountNumber = toAccountNumber;
    }

    /**
     * Returns the account number text exactly as stored, leading zeros included.
     */
    public String getFromAccountNumber() {
        return fromAccountNumber;
    }

    public void setFromAccountNumber(String fromAccountNumber) {
        this.fromAccountNumber = fromAccountNumber;
    }

    /**
     * description is separate from the three account description fields; getDescription returns
     * null when the key is absent.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }


}
