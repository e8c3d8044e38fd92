/*
 * Reply to the tag-name check: the shared Response fields plus a nested Data whose transactionId
 * Gson reads from "data"."transactionId". Either level is null when its key is missing.
 */
package vn.com.solrirex.mobile.model.tagname;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of tag/validate.
 */
public class ValidateTagNameResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The "data" payload: the transaction the tag create call confirms.
     */
    public static class Data {
        @SerializedName("transactionId")
        private String transactionId;

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }
    }
}
