/*
 * Gson request body with two string keys, "typeCode" and "billerCode". There is no empty
 * constructor, so every instance starts from the two constructor arguments, which may be null, and
 * the setters can replace them later.
 */
package vn.com.solrirex.mobile.model.fundtransfer.common.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FromAccountListRequest {

    @Expose
    @SerializedName("typeCode")
    private String typeCode;

    @Expose
    @SerializedName("billerCode")
    private String billerCode;

    public FromAccountListRequest(String typeCode, String billerCode) {
        this.typeCode = typeCode;
        this.billerCode = billerCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

}
