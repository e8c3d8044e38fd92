/*
 * Carries the body of a recipient-name lookup: the destination account type and id, the source
 * account type, id and currency, a bank code and a type string. Each value is sent under the JSON
 * key named in @SerializedName. With Gson's default settings a null field is left out of the
 * output. The setters let single fields be changed after construction, before the object is
 * serialized.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getRecipientName;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecipientNameRequest {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("toAccountTypeCode")
    private String toAccountTypeCode;

    @Expose
    @SerializedName("toAccountId")
    private String toAccountId;

    @Expose
    @SerializedName("fromAccountTypeCode")
    private String fromAccountTypeCode;

    @Expose
    @SerializedName("fromAccountId")
    private String fromAccountId;

    @Expose
    @SerializedName("fromAccountCurrencyCode")
    private String fromAccountCurrencyCode;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    /**
     * Takes seven Strings in this order: type, destination type code, destination id, source type
     * code, source id, source currency code, bank code. Because every argument is a String,
     * swapping two still compiles but sends each value under the wrong JSON key.
     */
    public RecipientNameRequest(String type, String toAccountTypeCode, String toAccountId, String fromAccountTypeCode, String fromAccountId, String fromAccountCurrencyCode, String bankCode) {
        this.type = type;
        this.toAccountTypeCode = toAccountTypeCode;
        this.toAccountId = toAccountId;
        this.fromAccountTypeCode = fromAccountTypeCode;
        this.fromAccountId = fromAccountId;
        this.fromAccountCurrencyCode = fromAccountCurrencyCode;
        this.bankCode = bankCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToAccountTypeCode() {
        return toAccountTypeCode;
    }

    public void setToAccountTypeCode(String toAccountTypeCode) {
        this.toAccountTypeCode = toAccountTypeCode;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getFromAccountTypeCode() {
        return fromAccountTypeCode;
    }

    public void setFromAccountTypeCode(String fromAccountTypeCode) {
        this.fromAccountTypeCode = fromAccountTypeCode;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAccountCurrencyCode() {
        return fromAccountCurrencyCode;
    }

    public void setFromAccountCurrencyCode(String fromAccountCurrencyCode) {
        this.fromAccountCurrencyCode = fromAccountCurrencyCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
