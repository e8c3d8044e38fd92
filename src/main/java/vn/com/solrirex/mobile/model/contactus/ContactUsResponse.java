/*
 * Binds the contact-us response: Gson parses its "data" object into ContactUsData beside whatever
 * Response declares, leaving data null if the key is missing.
 */
package vn.com.solrirex.mobile.model.contactus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ContactUsResponse extends Response {
    @Expose
    @SerializedName("data")
    private ContactUsData data;

    public ContactUsData getData() {
        return data;
    }

    public void setData(ContactUsData data) {
        this.data = data;
    }
}
