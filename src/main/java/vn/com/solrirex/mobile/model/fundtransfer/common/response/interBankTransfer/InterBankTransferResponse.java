/*
 * Gives Gson a typed slot for the transfer result: the JSON key "data" maps to one
 * InterBankTransferData and stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.response.interBankTransfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class InterBankTransferResponse extends Response {

    @Expose
    @SerializedName("data")
    private InterBankTransferData data;

    public InterBankTransferData getData() {
        return data;
    }

    public void setData(InterBankTransferData data) {
        this.data = data;
    }
}
