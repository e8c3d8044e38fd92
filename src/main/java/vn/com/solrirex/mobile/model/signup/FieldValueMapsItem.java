package vn.com.solrirex.mobile.model.signup;

import com.google.gson.annotations.SerializedName;

/**
 * A key/value pair attached to a reference-data entry.
 */
public class FieldValueMapsItem {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
