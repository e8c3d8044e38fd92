/*
 * Mutable holder for a send request's codes and payment details: action, function and reference
 * codes, transaction type, card number, amount, payee name and a reference price. It also keeps an
 * open map of extra name/value pairs. Callers either start empty or set the three codes through
 * the constructor, then fill the rest through setters.
 */
package vn.com.solrirex.mobile.model.tac;

import java.util.HashMap;
import java.util.Map;

public class SendBody {

    private String actionCode;

    private String functionCode;

    private String referenceId;

    private String transactionType;

    private String cardNumber;

    /**
     * A primitive double, so it reads 0.0 until set, while every String field here reads null
     * until set.
     */
    private double amount;

    private String payeeName;

    private String referencePrice;

    /**
     * Starts empty, not null, so setAdditionalProperty works without any setup. Putting the same
     * name twice keeps only the second value.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public SendBody() {

    }

    /**
     * Sets only the three codes. Card number, amount, payee, type and price keep their defaults
     * until their setters run.
     */
    public SendBody(String actionCode, String functionCode, String referenceId) {
        this.actionCode = actionCode;
        this.functionCode = functionCode;
        this.referenceId = referenceId;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Hands out the live map, so changes a caller makes to it change this object.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getRefrencePrice() {
        return referencePrice;
    }

    public void setRefrencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

}
