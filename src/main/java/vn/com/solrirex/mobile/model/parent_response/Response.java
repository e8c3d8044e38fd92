/*
 * Holds the status part of a JSON reply: a message, a code and an error log, each filled by Gson
 * from the key named in its annotation. It also keeps a map where callers can attach other named
 * values. The three strings start null and stay null when the reply lacks their key. Nothing here
 * parses or checks the code.
 */
package vn.com.solrirex.mobile.model.parent_response;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Response {

    @SerializedName("responseMessage")
    private String responseMessage;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("errorLog")
    private String errorLog;
    /**
     * Created with each instance and never replaced, so getAdditionalProperties never returns
     * null; by default Gson skips unknown JSON keys rather than placing them here.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();


    /**
     * 
     * @return
     *     The responseMessage
     */
    @SerializedName("responseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The responseMessage
     */
    @SerializedName("responseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    @SerializedName("responseCode")
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The responseCode
     */
    @SerializedName("responseCode")
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * 
     * @return
     *     The errorLog
     */
    @SerializedName("errorLog")
    public String getErrorLog() {
        return errorLog;
    }

    /**
     * 
     * @param errorLog
     *     The errorLog
     */
    @SerializedName("errorLog")
    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }

    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map itself, so entries a caller adds or removes through it show up in
        // later calls.
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        // A second put with the same name replaces the earlier value, as HashMap does, and null
        // names and values are accepted.
        this.additionalProperties.put(name, value);
    }

}
