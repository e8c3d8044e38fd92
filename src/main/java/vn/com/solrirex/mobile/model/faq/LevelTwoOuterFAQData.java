/*
 * Extends Response with the JSON "data" object, which Gson reads into an InnerFAQData that holds
 * the topics and texts.
 */
package vn.com.solrirex.mobile.model.faq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class LevelTwoOuterFAQData extends Response {
    @SerializedName("data")
    @Expose
    private InnerFAQData data;

    public InnerFAQData getData() {
        return data;
    }

    public void setData(InnerFAQData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints only data. Fields inherited from Response are not included.
        return "LevelTwoOuterFAQData{" +
                "data=" + data +
                '}';
    }
}
