/*
 * Request body for checking a tag name: the one tagName, sent under that JSON key.
 */
package vn.com.solrirex.mobile.model.tagname;

import com.google.gson.annotations.SerializedName;

/**
 * Body of tag/validate.
 */
public class ValidateTagNameRequest {

    @SerializedName("tagName")
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
