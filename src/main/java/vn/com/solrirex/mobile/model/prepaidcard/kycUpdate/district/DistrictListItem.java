package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district;

import com.google.gson.annotations.SerializedName;

/**
 * A district: code sent to the server, label shown.
 */
public class DistrictListItem {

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
