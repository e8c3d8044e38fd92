/*
 * Holds three strings, functionCode, actionCode and referenceId, that Gson writes to JSON under
 * the same key names. Setters fill them, getters return them, and toString prints them for
 * debugging.
 */
package vn.com.solrirex.mobile.model.prepaidcard.sendtac;

import com.google.gson.annotations.SerializedName;

public class PrepaidcardSendTacRequest {

    @SerializedName("functionCode")
    private String functionCode;

    @SerializedName("actionCode")
    private String actionCode;

    @SerializedName("referenceId")
    private String referenceId;

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getReferenceId() {
        return referenceId;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order. Unset fields print as 'null', for example
        // referenceId = 'null'.
        return
                "PrepaidcardSendTacRequest{" +
                        "functionCode = '" + functionCode + '\'' +
                        ",actionCode = '" + actionCode + '\'' +
                        ",referenceId = '" + referenceId + '\'' +
                        "}";
    }
}
