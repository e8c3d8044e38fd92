/*
 * Extends Response with a GetReferenceData payload read from the "data" key.
 */
package vn.com.solrirex.mobile.model.signup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class GetReferenceDataResponse extends Response{

    @SerializedName("data")
    @Expose
    private GetReferenceData data;

    // Only the data is kept; the remaining arguments are ignored.
    public GetReferenceDataResponse(GetReferenceData data, String responseCode, String message, String timeStamp) {
        // Gson skips this constructor when parsing, because the class has no no-argument
        // constructor, so only direct construction in code reaches this assignment.
        this.data = data;
    }

    public GetReferenceData getData() {
        return data;
    }

    public void setData(GetReferenceData data) {
        this.data = data;
    }

}
