/*
 * Request body of four strings (provider code, identity code, category code and account number)
 * that Gson serializes under the keys given in each @SerializedName. It is built in one step
 * through the constructor, and the setters allow a value to be changed afterwards.
 */
package vn.com.solrirex.mobile.model.billPayment.billerDetailList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerDetailListRequest {

    @SerializedName("providerCode")
    @Expose
    private String providerCode;
    /**
     * Uses the same key as the indentityCode field of BillerContractList.
     */
    @SerializedName("indentityCode")
    @Expose
    private String indentityCode;
    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;
    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    /**
     * All four parameters are strings, so passing two of them in swapped order still compiles; the
     * order is provider, identity, category, then account number.
     */
    public BillerDetailListRequest(String providerCode, String indentityCode, String categoryCode, String accountNumber) {
        this.providerCode = providerCode;
        this.indentityCode = indentityCode;
        this.categoryCode = categoryCode;
        this.accountNumber = accountNumber;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getIndentityCode() {
        return indentityCode;
    }

    public void setIndentityCode(String indentityCode) {
        this.indentityCode = indentityCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

}
