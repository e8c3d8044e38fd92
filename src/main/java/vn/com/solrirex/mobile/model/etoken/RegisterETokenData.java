/*
 * Holds the "data" object of an eToken registration reply: a credential and encodedQRCodeImg, both
 * read by Gson from keys of the same names. The image arrives as one encoded string, and this
 * class does no decoding.
 */
package vn.com.solrirex.mobile.model.etoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterETokenData {
    @SerializedName("credential")
    @Expose
    private String credential;

    @SerializedName("encodedQRCodeImg")
    @Expose
    private String encodedQRCodeImg;

    public String getCredential() {
        return credential;
    }

    public String getEncodedQRCodeImg() {
        return encodedQRCodeImg;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setEncodedQRCodeImg(String encodedQRCodeImg) {
        this.encodedQRCodeImg = encodedQRCodeImg;
    }
}
