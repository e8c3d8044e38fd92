package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the KYC upload: the id of the stored document.
 */
public class Data {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
