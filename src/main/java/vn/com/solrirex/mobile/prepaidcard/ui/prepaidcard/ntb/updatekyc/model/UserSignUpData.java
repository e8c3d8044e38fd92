/*
 * Holds the answers of a sign-up form as plain mutable fields and moves them between Android
 * components through a Parcel. Callers fill it through setters, and each setter stores its value
 * exactly as given, with no parsing, validation or cross-field checks, so dates and codes stay as
 * caller-supplied strings and may be null. writeToParcel flattens the fields in a fixed sequence.
 * The Parcel constructor, reached through CREATOR, reads them back in the same sequence. Any added
 * field must therefore go at the same position in both methods.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

public class UserSignUpData implements Parcelable {
    /**
     * The three flags come first in the parcel. Like every boolean here, they are false until set.
     */
    private boolean hasVietnameseCard;
    private boolean isUSCitizen;
    private boolean residingVietnam;

    /**
     * Every String field stays null until its setter runs. The date fields are plain text in
     * whatever format the caller used.
     */
    private String fullName;
    private String dateOfBirth;
    private String idCardNumber;
    private String idCardType;
    private String dateOfIssue;
    private String placeOfIssue;
    private String gender;
    private String frontImageId;
    private String backImageId;

    /**
     * These File fields are parcelled separately from frontImageId and backImageId above. No
     * setter keeps a path and its id in step.
     */
    private File frontImagePath;
    private File backImagePath;

    /**
     * Permanent address
     */
    private String houseNumber;
    private String street;
    private String provinceCity;
    private String district;
    private String ward;

    /**
     * Current address
     */
    private String crHouseNumber;
    private String crStreet;
    private String crProvinceCity;
    private String crDistrict;
    private String crWard;

    /**
     * This flag is only recorded. Setting it to true does not copy the permanent address into the
     * cr fields, and both address groups are parcelled independently.
     */
    private boolean currentAddressSameAsPermanentAddress;

    private String email;
    private String occupation;
    private String jobTitle;
    private String industry;
    /**
     * Like the current-address flag, this flag does not fill the delivery fields below. Those
     * fields keep whatever was set on them.
     */
    private boolean deliveryAddressSameAsResidingAddress;

    /**
     * Delivery address
     */
    private String deliveryHouseNumber;
    private String deliveryStreet;
    private String deliveryProvinceCity;
    private String deliveryDistrict;
    private String deliveryWard;
    /**
     * The code fields sit next to the name fields of the same address but are set on their own.
     * Changing deliveryProvinceCity leaves deliveryCityCode untouched.
     */
    private String deliveryCityCode;
    private String deliveryDistrictCode;
    private String deliveryWardCode;


    /**
     * The ID-issue, permanent and resident code fields work the same way as the delivery codes:
     * they are independent strings with no link to the text fields above.
     */
    private String idIssuedDistrict;
    private String idIssuedCity;
    private String permanentDistrictCode;
    private String permanentWardCode;
    private String permanentCityCode;

    private String residentDistrictCode;
    private String residentWardCode;
    private String residentCityCode;

    private String occupationCode;
    private String industryCode;

    /**
     * Parcelled as the final byte. Its accessors are isHightRiskKyc and setHightRiskKyc.
     */
    private boolean isHightRiskKyc;

    /**
     * Leaves every boolean false and every reference null. Callers populate the object through the
     * setters before it is parcelled.
     */
    public UserSignUpData() {

    }

    public boolean isHasVietnameseCard() {
        return hasVietnameseCard;
    }

    public void setHasVietnameseCard(boolean hasVietnameseCard) {
        this.hasVietnameseCard = hasVietnameseCard;
    }

    public boolean isUSCitizen() {
        return isUSCitizen;
    }

    /**
     * Writes the field named isUSCitizen. Together with isUSCitizen(), this gives a bean-style
     * property named USCitizen.
     */
    public void setUSCitizen(boolean USCitizen) {
        isUSCitizen = USCitizen;
    }

    public boolean isResidingVietnam() {
        return residingVietnam;
    }

    public void setResidingVietnam(boolean residingVietnam) {
        this.residingVietnam = residingVietnam;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFrontImageId() {
        return frontImageId;
    }

    public void setFrontImageId(String frontImageId) {
        this.frontImageId = frontImageId;
    }

    public String getBackImageId() {
        return backImageId;
    }

    public void setBackImageId(String backImageId) {
        this.backImageId = backImageId;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getCrHouseNumber() {
        return crHouseNumber;
    }

    public void setCrHouseNumber(String crHouseNumber) {
        this.crHouseNumber = crHouseNumber;
    }

    public String getCrStreet() {
        return crStreet;
    }

    public void setCrStreet(String crStreet) {
        this.crStreet = crStreet;
    }

    public String getCrProvinceCity() {
        return crProvinceCity;
    }

    public void setCrProvinceCity(String crProvinceCity) {
        this.crProvinceCity = crProvinceCity;
    }

    public String getCrDistrict() {
        return crDistrict;
    }

    public void setCrDistrict(String crDistrict) {
        this.crDistrict = crDistrict;
    }

    public String getCrWard() {
        return crWard;
    }

    public void setCrWard(String crWard) {
        this.crWard = crWard;
    }

    /**
     * Returns the same field as isCurrentAddressSameAsPermanentAddress further down. Either
     * accessor gives the same answer.
     */
    public boolean getCurrentAddressSameAsPermanentAddress() {
        return currentAddressSameAsPermanentAddress;
    }

    public void setCurrentAddressSameAsPermanentAddress(boolean currentAddressSameAsPermanentAddress) {
        this.currentAddressSameAsPermanentAddress = currentAddressSameAsPermanentAddress;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    /**
     * Returns the same field as isDeliveryAddressSameAsResidingAddress further down.
     */
    public boolean getDeliveryAddressSameAsResidingAddress() {
        return deliveryAddressSameAsResidingAddress;
    }

    public void setDeliveryAddressSameAsResidingAddress(boolean deliveryAddressSameAsResidingAddress) {
        this.deliveryAddressSameAsResidingAddress = deliveryAddressSameAsResidingAddress;
    }

    public String getDeliveryHouseNumber() {
        return deliveryHouseNumber;
    }

    public void setDeliveryHouseNumber(String deliveryHouseNumber) {
        this.deliveryHouseNumber = deliveryHouseNumber;
    }

    public String getDeliveryStreet() {
        return deliveryStreet;
    }

    public void setDeliveryStreet(String deliveryStreet) {
        this.deliveryStreet = deliveryStreet;
    }

    public String getDeliveryProvinceCity() {
        return deliveryProvinceCity;
    }

    public void setDeliveryProvinceCity(String deliveryProvinceCity) {
        this.deliveryProvinceCity = deliveryProvinceCity;
    }

    public String getDeliveryDistrict() {
        return deliveryDistrict;
    }

    public void setDeliveryDistrict(String deliveryDistrict) {
        this.deliveryDistrict = deliveryDistrict;
    }

    public String getDeliveryWard() {
        return deliveryWard;
    }

    public void setDeliveryWard(String deliveryWard) {
        this.deliveryWard = deliveryWard;
    }

    /**
     * Second accessor for the same flag that getCurrentAddressSameAsPermanentAddress returns.
     */
    public boolean isCurrentAddressSameAsPermanentAddress() {
        return currentAddressSameAsPermanentAddress;
    }

    public boolean isDeliveryAddressSameAsResidingAddress() {
        return deliveryAddressSameAsResidingAddress;
    }


    /**
     * Despite the getter's name, this returns a File object, not a path string.
     */
    public File getFrontImagePath() {
        return frontImagePath;
    }

    public void setFrontImagePath(File frontImagePath) {
        this.frontImagePath = frontImagePath;
    }

    public File getBackImagePath() {
        return backImagePath;
    }

    public void setBackImagePath(File backImagePath) {
        this.backImagePath = backImagePath;
    }

    public String getDeliveryCityCode() {
        return deliveryCityCode;
    }

    public void setDeliveryCityCode(String deliveryCityCode) {
        this.deliveryCityCode = deliveryCityCode;
    }

    public String getDeliveryDistrictCode() {
        return deliveryDistrictCode;
    }

    public void setDeliveryDistrictCode(String deliveryDistrictCode) {
        this.deliveryDistrictCode = deliveryDistrictCode;
    }

    public String getDeliveryWardCode() {
        return deliveryWardCode;
    }

    public void setDeliveryWardCode(String deliveryWardCode) {
        this.deliveryWardCode = deliveryWardCode;
    }

    public String getIdIssuedDistrict() {
        return idIssuedDistrict;
    }

    public void setIdIssuedDistrict(String idIssuedDistrict) {
        this.idIssuedDistrict = idIssuedDistrict;
    }

    public String getIdIssuedCity() {
        return idIssuedCity;
    }

    public void setIdIssuedCity(String idIssuedCity) {
        this.idIssuedCity = idIssuedCity;
    }

    public String getPermanentDistrictCode() {
        return permanentDistrictCode;
    }

    public void setPermanentDistrictCode(String permanentDistrictCode) {
        this.permanentDistrictCode = permanentDistrictCode;
    }

    public String getPermanentWardCode() {
        return permanentWardCode;
    }

    public void setPermanentWardCode(String permanentWardCode) {
        this.permanentWardCode = permanentWardCode;
    }

    public String getPermanentCityCode() {
        return permanentCityCode;
    }

    public void setPermanentCityCode(String permanentCityCode) {
        this.permanentCityCode = permanentCityCode;
    }

    public String getResidentDistrictCode() {
        return residentDistrictCode;
    }

    public void setResidentDistrictCode(String residentDistrictCode) {
        this.residentDistrictCode = residentDistrictCode;
    }

    public String getResidentWardCode() {
        return residentWardCode;
    }

    public void setResidentWardCode(String residentWardCode) {
        this.residentWardCode = residentWardCode;
    }

    public String getResidentCityCode() {
        return residentCityCode;
    }

    public void setResidentCityCode(String residentCityCode) {
        this.residentCityCode = residentCityCode;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public boolean isHightRiskKyc() {
        return isHightRiskKyc;
    }

    public void setHightRiskKyc(boolean hightRiskKyc) {
        isHightRiskKyc = hightRiskKyc;
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.hasVietnameseCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUSCitizen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.residingVietnam ? (byte) 1 : (byte) 0);
        dest.writeString(this.fullName);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.idCardNumber);
        dest.writeString(this.idCardType);
        dest.writeString(this.dateOfIssue);
        dest.writeString(this.placeOfIssue);
        dest.writeString(this.gender);
        dest.writeString(this.frontImageId);
        dest.writeString(this.backImageId);
        // File goes through Java serialization because Parcel has no File writer. A null path is
        // written as a null marker and reads back as null.
        dest.writeSerializable(this.frontImagePath);
        dest.writeSerializable(this.backImagePath);
        dest.writeString(this.houseNumber);
        dest.writeString(this.street);
        dest.writeString(this.provinceCity);
        dest.writeString(this.district);
        dest.writeString(this.ward);
        dest.writeString(this.crHouseNumber);
        dest.writeString(this.crStreet);
        dest.writeString(this.crProvinceCity);
        dest.writeString(this.crDistrict);
        dest.writeString(this.crWard);
        // This flag sits between the current-address strings and email, so it must be read at the
        // same point.
        dest.writeByte(this.currentAddressSameAsPermanentAddress ? (byte) 1 : (byte) 0);
        dest.writeString(this.email);
        dest.writeString(this.occupation);
        dest.writeString(this.jobTitle);
        dest.writeString(this.industry);
        dest.writeByte(this.deliveryAddressSameAsResidingAddress ? (byte) 1 : (byte) 0);
        dest.writeString(this.deliveryHouseNumber);
        dest.writeString(this.deliveryStreet);
        dest.writeString(this.deliveryProvinceCity);
        dest.writeString(this.deliveryDistrict);
        dest.writeString(this.deliveryWard);
        dest.writeString(this.deliveryCityCode);
        dest.writeString(this.deliveryDistrictCode);
        dest.writeString(this.deliveryWardCode);
        dest.writeString(this.idIssuedDistrict);
        dest.writeString(this.idIssuedCity);
        dest.writeString(this.permanentDistrictCode);
        dest.writeString(this.permanentWardCode);
        dest.writeString(this.permanentCityCode);
        dest.writeString(this.residentDistrictCode);
        dest.writeString(this.residentWardCode);
        dest.writeString(this.residentCityCode);
        dest.writeString(this.occupationCode);
        dest.writeString(this.industryCode);
        // Last value written. Reading stops after the matching readByte.
        dest.writeByte(this.isHightRiskKyc ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Moving one read shifts every
     * later field, and a string read that lands on a byte position reads garbage. The constructor
     * is protected but remains reachable from CREATOR in this class.
     */
    protected UserSignUpData(Parcel in) {
        // Any non-zero byte becomes true. The bytes written above are only ever 0 or 1.
        this.hasVietnameseCard = in.readByte() != 0;
        this.isUSCitizen = in.readByte() != 0;
        this.residingVietnam = in.readByte() != 0;
        this.fullName = in.readString();
        this.dateOfBirth = in.readString();
        this.idCardNumber = in.readString();
        this.idCardType = in.readString();
        this.dateOfIssue = in.readString();
        this.placeOfIssue = in.readString();
        this.gender = in.readString();
        this.frontImageId = in.readString();
        this.backImageId = in.readString();
        // The cast assumes the serialized object at this position is a File or null, as
        // writeToParcel wrote it.
        this.frontImagePath = (File) in.readSerializable();
        this.backImagePath = (File) in.readSerializable();
        this.houseNumber = in.readString();
        this.street = in.readString();
        this.provinceCity = in.readString();
        this.district = in.readString();
        this.ward = in.readString();
        this.crHouseNumber = in.readString();
        this.crStreet = in.readString();
        this.crProvinceCity = in.readString();
        this.crDistrict = in.readString();
        this.crWard = in.readString();
        // Must be read after crWard and before email, mirroring the write order.
        this.currentAddressSameAsPermanentAddress = in.readByte() != 0;
        this.email = in.readString();
        this.occupation = in.readString();
        this.jobTitle = in.readString();
        this.industry = in.readString();
        this.deliveryAddressSameAsResidingAddress = in.readByte() != 0;
        this.deliveryHouseNumber = in.readString();
        this.deliveryStreet = in.readString();
        this.deliveryProvinceCity = in.readString();
        this.deliveryDistrict = in.readString();
        this.deliveryWard = in.readString();
        this.deliveryCityCode = in.readString();
        this.deliveryDistrictCode = in.readString();
        this.deliveryWardCode = in.readString();
        this.idIssuedDistrict = in.readString();
        this.idIssuedCity = in.readString();
        this.permanentDistrictCode = in.readString();
        this.permanentWardCode = in.readString();
        this.permanentCityCode = in.readString();
        this.residentDistrictCode = in.readString();
        this.residentWardCode = in.readString();
        this.residentCityCode = in.readString();
        this.occupationCode = in.readString();
        this.industryCode = in.readString();
        // Matches the final writeByte, so the Parcel is fully consumed for this object.
        this.isHightRiskKyc = in.readByte() != 0;
    }

    /**
     * The platform locates this public static field named CREATOR to rebuild the object, so it
     * must keep that name and modifiers.
     */
    public static final Creator<UserSignUpData> CREATOR = new Creator<UserSignUpData>() {
        @Override
        public UserSignUpData createFromParcel(Parcel source) {
            return new UserSignUpData(source);
        }

        @Override
        public UserSignUpData[] newArray(int size) {
            // Returns an array of the requested size with every element null. The caller fills it.
            return new UserSignUpData[size];
        }
    };
}
