/*
 * Request body filled through setters after the implicit constructor. Gson sends the three strings
 * under the keys shown, and any value left unset stays null.
 */
package vn.com.solrirex.mobile.model.prepaidcard.forgotpassword;

import com.google.gson.annotations.SerializedName;

/**
 * Body of prepaid/resetpassword/validateUser: the card holder's ID and date of birth.
 */
public class PCValidateUserRequest {

    @SerializedName("idTypeCode")
    private String idTypeCode;
    @SerializedName("idNumber")
    private String idNumber;
    /**
     * dob is plain text with no format enforced here, so the caller must supply the exact date
     * format the server expects.
     */
    @SerializedName("dob")
    private String dob;

    public String getIdTypeCode() {
        return idTypeCode;
    }

    public void setIdTypeCode(String idTypeCode) {
        this.idTypeCode = idTypeCode;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
