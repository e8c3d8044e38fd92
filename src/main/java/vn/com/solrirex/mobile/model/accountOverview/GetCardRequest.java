/*
 * Request body with four fixed values: the constructor sets them and the getters read them back.
 * Gson writes each field under the key in its @SerializedName, so a Java field can be renamed
 * safely as long as its annotation is kept.
 */
package vn.com.solrirex.mobile.model.accountOverview;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the loan-detail and FD-receipt-list calls, naming one account by id, currency and
 * product.
 */
public class GetCardRequest {

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productTypeCode")
    private String productTypeCode;

    /**
     * Takes the four strings in key order and checks none of them. All are Strings, so swapped
     * arguments still compile.
     */
    public GetCardRequest(String accountId, String currencyCode, String productCode, String productTypeCode) {
        this.accountId = accountId;
        this.currencyCode = currencyCode;
        this.productCode = productCode;
        this.productTypeCode = productTypeCode;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }
}
