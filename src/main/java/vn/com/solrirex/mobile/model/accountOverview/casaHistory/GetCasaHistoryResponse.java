package vn.com.solrirex.mobile.model.accountOverview.casaHistory;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of the CASA history call. Code FU003 means the account has no transactions.
 */
public class GetCasaHistoryResponse extends Response {

    @SerializedName("data")
    private CasaHistoryData data;

    public CasaHistoryData getData() {
        return data;
    }

    public void setData(CasaHistoryData data) {
        this.data = data;
    }
}
