package vn.com.solrirex.mobile.model.signup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One reference-data entry (e.g. an ID type): code sent to the server, title shown.
 */
public class ReferanceDataList {

    @SerializedName("code")
    private String code;
    @SerializedName("title")
    private String title;
    @SerializedName("fieldValueMaps")
    private List<FieldValueMapsItem> fieldValueMaps;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public List<FieldValueMapsItem> getFieldValueMaps() {
        return fieldValueMaps;
    }
}
