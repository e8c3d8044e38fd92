/*
 * Holds one pending transfer for display and approval. Gson fills it from JSON by the keys shown,
 * and the public setters let other code build or adjust one field at a time. Every field is a
 * string, and any key missing from the JSON leaves its field null.
 */
package vn.com.solrirex.mobile.model.enroll;

import com.google.gson.annotations.SerializedName;

/**
 * A transfer waiting for e-token approval, from etoken/pendingTransaction or a push message.
 * transactionAmount is kept as the text received.
 */
public class ETokenPedingTransactionResponseDataType {

    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("type")
    private String type;
    @SerializedName("payeeName")
    private String payeeName;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("accountNumber")
    private String accountNumber;
    /**
     * As a string, the amount passes through decoding without rounding or number parsing. Code
     * that needs to compute with it has to parse it first and handle text that is not a number.
     */
    @SerializedName("transactionAmount")
    private String transactionAmount;
    @SerializedName("txnDescription")
    private String txnDescription;

    /**
     * Empty constructor for Gson and for code that fills the object through the setters.
     */
    public ETokenPedingTransactionResponseDataType() {
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public String getTxnDescription() {
        return txnDescription;
    }

    public void setTxnDescription(String txnDescription) {
        this.txnDescription = txnDescription;
    }
}
