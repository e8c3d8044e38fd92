/*
 * Holds the "data" object of an eToken activation reply: tsn and ucd strings that Gson reads from
 * keys of the same names, with a getter and setter for each.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateETokenData {
    @SerializedName("tsn")
    @Expose
    private String tsn;
    @SerializedName("ucd")
    @Expose
    private String ucd;

    public String getTsn() {
        return tsn;
    }

    public String getUcd() {
        return ucd;
    }

    public void setTsn(String tsn) {
        this.tsn = tsn;
    }

    public void setUcd(String ucd) {
        this.ucd = ucd;
    }
}
