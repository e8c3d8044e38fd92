/*
 * Request body holding a tag name, a transaction id, an authorization UUID and a TAC code, each
 * written under a JSON key matching its field name. There is no explicit constructor, so callers
 * create it empty and set each value through its setter. Unset values stay null, and Gson leaves
 * them out of its output by default. None of the fields has @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation would write none of them.
 */
package vn.com.solrirex.mobile.model.tagname;

import com.google.gson.annotations.SerializedName;

public class CreateTagRequest {

    @SerializedName("tagName")
    private String tagName;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    @SerializedName("tacCode")
    private String tacCode;


    // ============================================
    // TAG NAME
    // ============================================
    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return tagName;
    }

    // ============================================
    // TRANSACTION ID
    // ============================================
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    // ============================================
    // UUID
    // ============================================
    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getAuthorizationUUID() {
        return authorizationUUID;
    }

    // ============================================
    // TAC CODE
    // ============================================
    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public String getTacCode() {
        return tacCode;
    }

    @Override
    public String toString() {
        // Prints all four values, TAC code included. Java string concatenation turns a null into
        // the word null, so an unset tag name prints as tagName = 'null'.
        return
                "CreateTagRequest{" +
                        "tagName = '" + tagName + '\'' +
                        ",transactionId = '" + transactionId + '\'' +
                        ",authorizationUUID = '" + authorizationUUID + '\'' +
                        ",tacCode = '" + tacCode + '\'' +
                        "}";
    }
}
