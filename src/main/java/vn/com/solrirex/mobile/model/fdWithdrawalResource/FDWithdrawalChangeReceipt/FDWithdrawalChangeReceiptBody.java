/*
 * Plain holder of six strings. They describe a source account and a receipt account, each by an
 * account id, a currency code and a product type code. It has no annotations, constructor
 * arguments or logic: every setter stores its value unchecked, and every getter returns it
 * unchanged.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalChangeReceipt;

public class FDWithdrawalChangeReceiptBody {

    /**
     * The three from* fields and the three receipt* fields mirror each other. Set all six when
     * building the object, because nothing here supplies defaults and any field left unset stays
     * null.
     */
    private String fromAccountId;
    private String fromCurrencyCode;
    private String fromProductTypeCode;
    /**
     * The receipt account is described in the same three parts as the source account, so a change
     * to one group usually needs the same change to the other.
     */
    private String receiptAccountId;
    private String receiptCurrencyCode;
    private String receiptProductTypeCode;

    public String getReceiptProductTypeCode() {
        return receiptProductTypeCode;
    }

    public void setReceiptProductTypeCode(String receiptProductTypeCode) {
        this.receiptProductTypeCode = receiptProductTypeCode;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getReceiptCurrencyCode() {
        return receiptCurrencyCode;
    }

    public void setReceiptCurrencyCode(String receiptCurrencyCode) {
        this.receiptCurrencyCode = receiptCurrencyCode;
    }

    public String getReceiptAccountId() {
        return receiptAccountId;
    }

    public void setReceiptAccountId(String receiptAccountId) {
        this.receiptAccountId = receiptAccountId;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

}
