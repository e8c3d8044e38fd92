/*
 * Gson fills fullName from "fullName". It is null when the key is absent, and the setter lets
 * other code put a name in place.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getRecipientName;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of fundTransfer/getRecipientName: the account holder's name.
 */
public class RecipientNameResponseData {

    @SerializedName("fullName")
    private String fullName;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
