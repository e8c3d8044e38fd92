package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward;

import com.google.gson.annotations.SerializedName;

/**
 * A ward: code sent to the server, label shown.
 */
public class WardListItem {

    @SerializedName("code")
    private String code;
    @SerializedName("label")
    private String label;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
