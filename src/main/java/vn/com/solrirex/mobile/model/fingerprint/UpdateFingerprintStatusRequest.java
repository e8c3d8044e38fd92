/*
 * Holds one nullable Boolean that Gson writes under the JSON key "fingerPrintEnable". It is set
 * through the one-argument constructor, or later through the setter when the empty constructor is
 * used.
 */
package vn.com.solrirex.mobile.model.fingerprint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateFingerprintStatusRequest {
    @Expose
    @SerializedName("fingerPrintEnable")
    private Boolean fingerPrintEnable;

    public UpdateFingerprintStatusRequest(){}

    public UpdateFingerprintStatusRequest(Boolean fingerPrintEnable){
        this.fingerPrintEnable = fingerPrintEnable;
    }

    public Boolean getFingerPrintEnable(){
        return fingerPrintEnable;
    }

    public void setFingerPrintEnable(Boolean fingerPrintEnable){
        this.fingerPrintEnable =  fingerPrintEnable;
    }
}
