/*
 * Request body for one account's CASA history: four fields naming the account and a row limit,
 * fixed at construction and read by the getters. Gson writes each value under its annotated key,
 * so the JSON keys stay the same even if a Java field is renamed.
 */
package vn.com.solrirex.mobile.model.accountOverview.casaHistory;

import com.google.gson.annotations.SerializedName;

/**
 * Body of accountOverView/getCASAHistory. maxTransactionCount is the number of rows asked for,
 * sent as a string.
 */
public class GetHistoryRequest {

    @SerializedName("accountId")
    private String accountId;
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("productCode")
    private String productCode;
    @SerializedName("productTypeCode")
    private String productTypeCode;
    /**
     * Sent as a string, so a caller that wants 20 rows passes "20" and the JSON carries the quoted
     * value.
     */
    @SerializedName("maxTransactionCount")
    private String maxTransactionCount;

    /**
     * Five String parameters in key order, with no checks; swapping two of them still compiles.
     */
    public GetHistoryRequest(String accountId, String currencyCode, String productCode, String productTypeCode, String maxTransactionCount) {
        this.accountId = accountId;
        this.currencyCode = currencyCode;
        this.productCode = productCode;
        this.productTypeCode = productTypeCode;
        this.maxTransactionCount = maxTransactionCount;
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

    public String getMaxTransactionCount() {
        return maxTransactionCount;
    }
}
