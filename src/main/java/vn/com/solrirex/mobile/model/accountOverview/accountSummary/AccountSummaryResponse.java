package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of accountOverView/getAccountSummary: the shared Response fields plus the summary
 * under "data".
 */
public class AccountSummaryResponse extends Response {

    @SerializedName("data")
    private AccountSummaryData data;

    public AccountSummaryData getData() {
        return data;
    }

    public void setData(AccountSummaryData data) {
        this.data = data;
    }
}
