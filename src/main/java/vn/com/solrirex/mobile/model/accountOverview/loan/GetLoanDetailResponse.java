/*
 * Gson fills the inherited Response fields and places the "data" object into GetLoanDetailData.
 * data stays null when the key is missing.
 */
package vn.com.solrirex.mobile.model.accountOverview.loan;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of accountOverView/getLoanDetail.
 */
public class GetLoanDetailResponse extends Response {

    @SerializedName("data")
    private GetLoanDetailData data;

    public GetLoanDetailData getData() {
        return data;
    }

    public void setData(GetLoanDetailData data) {
        this.data = data;
    }
}
