/*
 * Extends the shared Response type with a "data" object, so the payload is parsed into
 * LocateUsData alongside whatever Response itself maps.
 */
package vn.com.solrirex.mobile.model.locateUs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class LocateUsResponse extends Response {

    @SerializedName("data")
    @Expose
    private LocateUsData data;

    public LocateUsData getData() {
        return data;
    }

    public void setData(LocateUsData data) {
        this.data = data;
    }

}
