/*
 * Gson model for a transaction notification. Each field maps one JSON key through its
 * @SerializedName, and every value, the amount included, is kept as a String. Every field has a
 * plain getter and setter that performs no checks or conversion. A key that is missing from the
 * JSON leaves its field null.
 */
package vn.com.solrirex.mobile.model.fcm;

import com.google.gson.annotations.SerializedName;

public class GetNotificationResponse {

@SerializedName("accountNumber")
    private String accountNumber;

@SerializedName("bankName")
    private String bankName;

@SerializedName("payeeName")
    private String payeeName;

@SerializedName("title")
    private String title;

@SerializedName("transactionType")
    private String transactionType;

/**
 * The amount stays as the text received. Callers must parse it before doing any arithmetic and
 * must handle a null value or one that is not numeric.
 */
@SerializedName("txnAmount")
    private String txnAmount;

/**
 * transactionType, txnType and type are three separate JSON keys, each mapped to its own field.
 * Nothing in this class relates them to one another or picks one over another.
 */
@SerializedName("txnType")
    private String txnType;

@SerializedName("type")
    private String type;

@SerializedName("txnDescription")
    private String txnDescription;

/**
 * The id can be set after parsing, like every other field. The setter appears further down with
 * the others.
 */
@SerializedName("transactionId")
    private String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTxnDescription() {
        return txnDescription;
    }

    public void setTxnDescription(String txnDescription) {
        this.txnDescription = txnDescription;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getTitle() {
        return title;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getType() {
        return type;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
