/*
 * Holds a Gson-mapped response: a nested object under the JSON key "data" plus string fields for
 * the error log, message and code, each with a plain getter and setter.
 */
package vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.tac;

import com.google.gson.annotations.SerializedName;

public class PCValidateTacResponse{

    /**
     * The JSON key is "data", not the field name, so changing the annotation breaks parsing; the
     * field stays null when the key is absent.
     */
    @SerializedName("data")
    private Tacdata tacdata;

    @SerializedName("errorLog")
    private String errorLog;

    @SerializedName("responseMessage")
    private String responseMessage;

    @SerializedName("responseCode")
    private String responseCode;

    public Tacdata getTacdata() {
        return tacdata;
    }

    public void setTacdata(Tacdata tacdata) {
        this.tacdata = tacdata;
    }

    public String getErrorLog() {
        return errorLog;
    }

    public void setErrorLog(String errorLog) {
        this.errorLog = errorLog;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Builds a debug string by concatenation: null fields print as null, and tacdata adds whatever
     * its own toString returns.
     */
    @Override
    public String toString(){
        return 
            "PCValidateTacResponse{" + 
            "tacdata = '" + tacdata + '\'' + 
            ",errorLog = '" + errorLog + '\'' + 
            ",responseMessage = '" + responseMessage + '\'' + 
            ",responseCode = '" + responseCode + '\'' + 
            "}";
        }
}
