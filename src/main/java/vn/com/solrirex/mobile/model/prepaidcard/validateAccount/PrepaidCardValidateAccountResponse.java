package vn.com.solrirex.mobile.model.prepaidcard.validateAccount;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of prepaid/nonkyc/validateAccount and validateId: a token for the sign-up steps.
 */
public class PrepaidCardValidateAccountResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The "data" payload: the access token used by the rest of the sign-up.
     */
    public static class Data {
        @SerializedName("accessToken")
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
