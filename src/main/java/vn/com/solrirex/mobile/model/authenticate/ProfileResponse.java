/*
 * Models the customer profile sent in a login response, covering identity data, contact details,
 * terms-and-conditions prompting, KYC status and e-token flags. Gson fills it from the JSON keys
 * named in the annotations, while the two partial constructors and the setters let it be built by
 * hand. It moves between Android components as a Parcelable, where writeToParcel and the Parcel
 * constructor must handle fields in the same order, and it is also Serializable so it can travel
 * inside LoginResponseDataType.
 */
package vn.com.solrirex.mobile.model.authenticate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileResponse implements Parcelable,Serializable {

    /**
     * The initial values give null and false when the JSON keys are missing; this field and the
     * two e-token flags below are not written to a Parcel, so a copy rebuilt from one always holds
     * these defaults.
     */
    @SerializedName("customerSegmentCode")
    @Expose
    private String customerSegmentCode = null;

    @SerializedName("isCustEnrollEtoken")
    @Expose
    private boolean isCustEnrollEtoken = false;

    @SerializedName("isETokenDevice")
    @Expose
    private boolean isETokenDevice = false;

    @SerializedName("cifId")
    @Expose
    private String cifId;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("idNumber")
    @Expose
    private String idNumber;

    @SerializedName("idNumber2")
    @Expose
    private String idNumber2;

    @SerializedName("idTypeCode")
    @Expose
    private String idTypeCode;

    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("lastLoginTime")
    @Expose
    private String lastLoginTime;

    /**
     * A primitive boolean, so an absent key reads as false, unlike promptForTnc, which stays null
     * when absent and needs a null check before unboxing.
     */
    @SerializedName("isFrequentUser")
    @Expose
    private boolean isFrequentUser;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;

    @SerializedName("promptForTnc")
    @Expose
    private Boolean promptForTnc;

    @SerializedName("tncUrl")
    @Expose
    private String tncUrl;

    /**
     * Kept as the server's text value rather than converted to a boolean.
     */
    @SerializedName("isResident")
    @Expose
    private String isResident;

    @SerializedName("kycStatus")
    @Expose
    private String kycStatus;

    @SerializedName("kycRejectReasonCode")
    @Expose
    private String kycRejectReasonCode;

    @SerializedName("tagName")
    @Expose
    private String tagName;

    @SerializedName("birthDate")
    @Expose
    private String birthDate;

    /**
     * Stored as text; turning it into a number, for example with Integer.parseInt, throws
     * NumberFormatException when it is null or not numeric.
     */
    @SerializedName("rejectCounts")
    @Expose
    private String rejectCounts;

    /**
     * Used when fields are filled through setters; every field starts at its declared default.
     */
    public ProfileResponse() {
    }

    /**
     * Sets identity, contact and frequent-user data only; idTypeCode, userId, customerEmail,
     * promptForTnc, tncUrl and the KYC fields stay null.
     */
    public ProfileResponse(String cifId, String fullName, String idNumber, String idNumber2, String mobileNumber, String lastLoginTime, boolean isFrequentUser) {
        this.cifId = cifId;
        this.fullName = fullName;
        this.idNumber = idNumber;
        this.idNumber2 = idNumber2;
        this.mobileNumber = mobileNumber;
        this.lastLoginTime = lastLoginTime;
        this.isFrequentUser = isFrequentUser;
    }

    /**
     * Sets identity, contact and terms data but not isFrequentUser, which stays false, nor
     * idTypeCode or the KYC fields, which stay null.
     */
    public ProfileResponse(String cifId, String fullName, String idNumber, String idNumber2, String mobileNumber, String lastLoginTime, String userId, String customerEmail, Boolean promptForTnc, String tncUrl) {
        this.cifId = cifId;
        this.fullName = fullName;
        this.idNumber = idNumber;
        this.idNumber2 = idNumber2;
        this.mobileNumber = mobileNumber;
        this.lastLoginTime = lastLoginTime;
        this.userId = userId;
        this.customerEmail = customerEmail;
        this.promptForTnc = promptForTnc;
        this.tncUrl = tncUrl;
    }


    /**
     * The setters for the e-token flags drop the is prefix of the field names, while the getters
     * keep it as isCustEnrollEtoken and isETokenDevice.
     */
    public void setCustEnrollEtoken(boolean isCustEnrollEtoken) {
        this.isCustEnrollEtoken = isCustEnrollEtoken;
    }

    public void setETokenDevice(boolean isETokenDevice) {
        this.isETokenDevice = isETokenDevice;
    }

    public boolean isCustEnrollEtoken() {
        return isCustEnrollEtoken;
    }

    public boolean isETokenDevice() {
        return isETokenDevice;
    }

    public String getCifId() {
        return cifId;
    }

    public void setCifId(String cifId) {
        this.cifId = cifId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumber2() {
        return idNumber2;
    }

    /**
     * Returns customerSegmentCode; with no setter for it, only deserialization gives it a value.
     */
    public String getCustomerSegmentCodes() {
        return customerSegmentCode;
    }

    public void setIdNumber2(String idNumber2) {
        this.idNumber2 = idNumber2;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public boolean isFrequentUser() {
        return isFrequentUser;
    }

    public void setFrequentUser(boolean frequentUser) {
        isFrequentUser = frequentUser;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public Boolean getPromptForTnc() {
        return promptForTnc;
    }

    public void setPromptForTnc(Boolean promptForTnc) {
        this.promptForTnc = promptForTnc;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    public String getIsResident() {
        return isResident;
    }

    public void setIsResident(String isResident) {
        this.isResident = isResident;
    }

    public String getIdTypeCode() {
        return idTypeCode;
    }

    public void setIdTypeCode(String idTypeCode) {
        this.idTypeCode = idTypeCode;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public void setKycStatus(String kycStatus) {
        this.kycStatus = kycStatus;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getRejectCounts() {
        return rejectCounts;
    }

    public void setRejectCounts(String rejectCounts) {
        this.rejectCounts = rejectCounts;
    }

    /**
     * Reads kycRejectReasonCode, the same field that setKycRejectReasonCode writes.
     */
    public String getKycRejectionCode() {
        return kycRejectReasonCode;
    }

    public void setKycRejectReasonCode(String kycRejectReasonCode) {
        this.kycRejectReasonCode = kycRejectReasonCode;
    }

    /**
     * Returns 0 because the parcel holds only strings, a byte and a Boolean, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one; adding,
     * removing or reordering a field here without the same change there shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cifId);
        dest.writeString(this.fullName);
        dest.writeString(this.idNumber);
        dest.writeString(this.idNumber2);
        dest.writeString(this.idTypeCode);
        dest.writeString(this.mobileNumber);
        dest.writeString(this.lastLoginTime);
        // The boolean is written as one byte, 1 for true and 0 for false; the reader maps any
        // non-zero byte back to true.
        dest.writeByte(this.isFrequentUser ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeString(this.customerEmail);
        // writeValue records a type tag along with the value, so a null promptForTnc comes back as
        // null instead of failing as unboxing would.
        dest.writeValue(this.promptForTnc);
        dest.writeString(this.tncUrl);
        dest.writeString(this.isResident);
        dest.writeString(this.kycStatus);
        dest.writeString(this.kycRejectReasonCode);
        dest.writeString(this.tagName);
        dest.writeString(this.birthDate);
        dest.writeString(this.rejectCounts);
    }

    /**
     * Rebuilds the object from a Parcel in exactly the write order; fields that are not written
     * keep their initial values.
     */
    protected ProfileResponse(Parcel in) {
        this.cifId = in.readString();
        this.fullName = in.readString();
        this.idNumber = in.readString();
        this.idNumber2 = in.readString();
        this.idTypeCode = in.readString();
        this.mobileNumber = in.readString();
        this.lastLoginTime = in.readString();
        this.isFrequentUser = in.readByte() != 0;
        this.userId = in.readString();
        this.customerEmail = in.readString();
        // readValue returns the Boolean or the null written earlier, and the cast accepts either.
        this.promptForTnc = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.tncUrl = in.readString();
        this.isResident = in.readString();
        this.kycStatus = in.readString();
        this.kycRejectReasonCode = in.readString();
        this.tagName = in.readString();
        this.birthDate = in.readString();
        this.rejectCounts = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one profile and newArray to allocate a typed array
     * of the given size with null entries.
     */
    public static final Creator<ProfileResponse> CREATOR = new Creator<ProfileResponse>() {
        @Override
        public ProfileResponse createFromParcel(Parcel source) {
            return new ProfileResponse(source);
        }

        @Override
        public ProfileResponse[] newArray(int size) {
            return new ProfileResponse[size];
        }
    };
}
