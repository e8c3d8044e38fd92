/*
 * Holds one customer's KYC profile as 45 String fields. Gson fills them from the JSON keys named
 * in each @SerializedName, or the Parcel constructor fills them, and plain getters and setters
 * expose them. By name, the fields cover identity-document details, front and back ID images,
 * contact and occupation values, and three address sets (permanent, resident, delivery) that carry
 * both names and codes. writeToParcel and the Parcel constructor let an instance cross Android
 * component boundaries, and CREATOR uses that constructor to rebuild it. The only contract between
 * those two methods is that both walk every field in declaration order.
 */
package vn.com.solrirex.mobile.model.getLatestKycDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * There is no no-argument constructor, so Gson allocates instances without running any
 * constructor; any field whose key is missing from the JSON stays null rather than becoming an
 * empty string.
 */
public class CustNTBInfo implements Parcelable {

    @SerializedName("permanentWard")
    private String permanentWard;

    @SerializedName("occupation")
    private String occupation;

    @SerializedName("gender")
    private String gender;

    @SerializedName("jobTitle")
    private String jobTitle;

    @SerializedName("permanentDistrict")
    private String permanentDistrict;

    @SerializedName("deliveryAddr2")
    private String deliveryAddr2;

    @SerializedName("deliveryAddr1")
    private String deliveryAddr1;

    @SerializedName("industry")
    private String industry;

    @SerializedName("fatcaCode")
    private String fatcaCode;

    /**
     * idNumber and idTypeCode use the same JSON keys as GetLatestKycRequest, so these two values
     * can be set straight into that request object.
     */
    @SerializedName("idNumber")
    private String idNumber;

    @SerializedName("idIssuedCity")
    private String idIssuedCity;

    /**
     * usPerson is typed String, so Gson's String adapter turns a JSON boolean or number into its
     * text form, and callers compare it as a string, not as a boolean.
     */
    @SerializedName("usPerson")
    private String usPerson;

    @SerializedName("residentAddr2")
    private String residentAddr2;

    @SerializedName("residentAddr1")
    private String residentAddr1;

    /**
     * deliveryCityCode is declared here, away from the other delivery codes at the end; parcel
     * order follows declaration order, so moving this field also means moving its read and write
     * lines.
     */
    @SerializedName("deliveryCityCode")
    private String deliveryCityCode;

    /**
     * Dates such as this one and dob are kept as raw strings with no parsing, so whatever format
     * the JSON carries passes through Gson, the accessors and the parcel unchanged.
     */
    @SerializedName("idCardIssuedDate")
    private String idCardIssuedDate;

    @SerializedName("idFrontImageFilename")
    private String idFrontImageFilename;

    @SerializedName("residentDistrict")
    private String residentDistrict;

    @SerializedName("residentWard")
    private String residentWard;

    @SerializedName("email")
    private String email;

    /**
     * The ID image content is held as one Base64 string, and writeToParcel writes it in full, so
     * the parcel's size grows with the image data (likewise for idBackImageBase64).
     */
    @SerializedName("idFrontImageBase64")
    private String idFrontImageBase64;

    @SerializedName("idTypeCode")
    private String idTypeCode;

    @SerializedName("deliveryCity")
    private String deliveryCity;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("idIssuedDistrict")
    private String idIssuedDistrict;

    @SerializedName("idFrontImageId")
    private String idFrontImageId;

    @SerializedName("residentCity")
    private String residentCity;

    @SerializedName("occupationCode")
    private String occupationCode;

    @SerializedName("deliveryDistrict")
    private String deliveryDistrict;

    @SerializedName("dob")
    private String dob;

    @SerializedName("deliveryWard")
    private String deliveryWard;

    /**
     * The permanent address has two free-text lines plus ward, district and city names, with
     * matching codes declared further down; the resident and delivery sets have the same shape.
     */
    @SerializedName("permanentAddr1")
    private String permanentAddr1;

    @SerializedName("permanentAddr2")
    private String permanentAddr2;

    @SerializedName("idBackImageBase64")
    private String idBackImageBase64;

    @SerializedName("permanentCity")
    private String permanentCity;

    @SerializedName("idBackImageId")
    private String idBackImageId;

    @SerializedName("idBackImageFilename")
    private String idBackImageFilename;

    /**
     * Each code field pairs with a name field of the same address set, for example permanentCity
     * with permanentCityCode; nothing in this class keeps a name and its code in agreement, so
     * separate setter calls can leave them mismatched.
     */
    @SerializedName("permanentCityCode")
    private String permanentCityCode;

    @SerializedName("permanentDistrictCode")
    private String permanentDistrictCode;

    @SerializedName("permanentWardCode")
    private String permanentWardCode;

    @SerializedName("residentCityCode")
    private String residentCityCode;

    @SerializedName("residentDistrictCode")
    private String residentDistrictCode;

    @SerializedName("residentWardCode")
    private String residentWardCode;

    @SerializedName("deliveryDistrictCode")
    private String deliveryDistrictCode;

    @SerializedName("deliveryWardCode")
    private String deliveryWardCode;


    /**
     * Every accessor is a direct pass-through with no validation, trimming or null handling, so a
     * null or empty value set here is stored, parcelled and returned exactly as given.
     */
    public String getPermanentWard() {
        return permanentWard;
    }

    public void setPermanentWard(String permanentWard) {
        this.permanentWard = permanentWard;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getPermanentDistrict() {
        return permanentDistrict;
    }

    public void setPermanentDistrict(String permanentDistrict) {
        this.permanentDistrict = permanentDistrict;
    }

    public String getDeliveryAddr2() {
        return deliveryAddr2;
    }

    public void setDeliveryAddr2(String deliveryAddr2) {
        this.deliveryAddr2 = deliveryAddr2;
    }

    public String getDeliveryAddr1() {
        return deliveryAddr1;
    }

    public void setDeliveryAddr1(String deliveryAddr1) {
        this.deliveryAddr1 = deliveryAddr1;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getFatcaCode() {
        return fatcaCode;
    }

    public void setFatcaCode(String fatcaCode) {
        this.fatcaCode = fatcaCode;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdIssuedCity() {
        return idIssuedCity;
    }

    public void setIdIssuedCity(String idIssuedCity) {
        this.idIssuedCity = idIssuedCity;
    }

    public String getUsPerson() {
        return usPerson;
    }

    public void setUsPerson(String usPerson) {
        this.usPerson = usPerson;
    }

    public String getResidentAddr2() {
        return residentAddr2;
    }

    public void setResidentAddr2(String residentAddr2) {
        this.residentAddr2 = residentAddr2;
    }

    public String getResidentAddr1() {
        return residentAddr1;
    }

    public void setResidentAddr1(String residentAddr1) {
        this.residentAddr1 = residentAddr1;
    }

    public String getDeliveryCityCode() {
        return deliveryCityCode;
    }

    public void setDeliveryCityCode(String deliveryCityCode) {
        this.deliveryCityCode = deliveryCityCode;
    }

    public String getIdCardIssuedDate() {
        return idCardIssuedDate;
    }

    public void setIdCardIssuedDate(String idCardIssuedDate) {
        this.idCardIssuedDate = idCardIssuedDate;
    }

    public String getIdFrontImageFilename() {
        return idFrontImageFilename;
    }

    public void setIdFrontImageFilename(String idFrontImageFilename) {
        this.idFrontImageFilename = idFrontImageFilename;
    }

    public String getResidentDistrict() {
        return residentDistrict;
    }

    public void setResidentDistrict(String residentDistrict) {
        this.residentDistrict = residentDistrict;
    }

    public String getResidentWard() {
        return residentWard;
    }

    public void setResidentWard(String residentWard) {
        this.residentWard = residentWard;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdFrontImageBase64() {
        return idFrontImageBase64;
    }

    public void setIdFrontImageBase64(String idFrontImageBase64) {
        this.idFrontImageBase64 = idFrontImageBase64;
    }

    public String getIdTypeCode() {
        return idTypeCode;
    }

    public void setIdTypeCode(String idTypeCode) {
        this.idTypeCode = idTypeCode;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getIdIssuedDistrict() {
        return idIssuedDistrict;
    }

    public void setIdIssuedDistrict(String idIssuedDistrict) {
        this.idIssuedDistrict = idIssuedDistrict;
    }

    public String getIdFrontImageId() {
        return idFrontImageId;
    }

    public void setIdFrontImageId(String idFrontImageId) {
        this.idFrontImageId = idFrontImageId;
    }

    public String getResidentCity() {
        return residentCity;
    }

    public void setResidentCity(String residentCity) {
        this.residentCity = residentCity;
    }

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    public String getDeliveryDistrict() {
        return deliveryDistrict;
    }

    public void setDeliveryDistrict(String deliveryDistrict) {
        this.deliveryDistrict = deliveryDistrict;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDeliveryWard() {
        return deliveryWard;
    }

    public void setDeliveryWard(String deliveryWard) {
        this.deliveryWard = deliveryWard;
    }

    public String getPermanentAddr1() {
        return permanentAddr1;
    }

    public void setPermanentAddr1(String permanentAddr1) {
        this.permanentAddr1 = permanentAddr1;
    }

    public String getPermanentAddr2() {
        return permanentAddr2;
    }

    public void setPermanentAddr2(String permanentAddr2) {
        this.permanentAddr2 = permanentAddr2;
    }

    public String getIdBackImageBase64() {
        return idBackImageBase64;
    }

    public void setIdBackImageBase64(String idBackImageBase64) {
        this.idBackImageBase64 = idBackImageBase64;
    }

    public String getPermanentCity() {
        return permanentCity;
    }

    public void setPermanentCity(String permanentCity) {
        this.permanentCity = permanentCity;
    }

    public String getIdBackImageId() {
        return idBackImageId;
    }

    public void setIdBackImageId(String idBackImageId) {
        this.idBackImageId = idBackImageId;
    }

    public String getIdBackImageFilename() {
        return idBackImageFilename;
    }

    public void setIdBackImageFilename(String idBackImageFilename) {
        this.idBackImageFilename = idBackImageFilename;
    }

    public String getPermanentCityCode() {
        return permanentCityCode;
    }

    public void setPermanentCityCode(String permanentCityCode) {
        this.permanentCityCode = permanentCityCode;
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

    public String getResidentCityCode() {
        return residentCityCode;
    }

    public void setResidentCityCode(String residentCityCode) {
        this.residentCityCode = residentCityCode;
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



    /**
     * Android finds this public static field by the name CREATOR when it rebuilds instances from a
     * parcel.
     */
    public static final Parcelable.Creator<CustNTBInfo> CREATOR = new Parcelable.Creator<CustNTBInfo>() {
        @Override
        public CustNTBInfo createFromParcel(Parcel in) {
            // Each call reads the next 45 strings from the parcel's current position, so a parcel
            // holding several instances returns them in the order they were written.
            return new CustNTBInfo(in);
        }

        @Override
        public CustNTBInfo[] newArray(int size) {
            // The returned array holds only nulls; the caller fills its slots, for example with
            // createFromParcel results.
            return new CustNTBInfo[size];
        }
    };


    /**
     * Reads the 45 strings in exactly the order writeToParcel wrote them, because a Parcel stores
     * no field names and a shift in position moves values silently. For example, if writeToParcel
     * wrote a new field right after occupation but this constructor did not read it, gender would
     * get the new value, jobTitle would get gender's, and every later field would be one place
     * off.
     */
    protected CustNTBInfo(Parcel in) {
        permanentWard = in.readString();
        occupation = in.readString();
        gender = in.readString();
        jobTitle = in.readString();
        permanentDistrict = in.readString();
        deliveryAddr2 = in.readString();
        deliveryAddr1 = in.readString();
        industry = in.readString();
        fatcaCode = in.readString();
        idNumber = in.readString();
        idIssuedCity = in.readString();
        usPerson = in.readString();
        residentAddr2 = in.readString();
        residentAddr1 = in.readString();
        deliveryCityCode = in.readString();
        idCardIssuedDate = in.readString();
        idFrontImageFilename = in.readString();
        residentDistrict = in.readString();
        residentWard = in.readString();
        email = in.readString();
        // This Base64 front image is the 21st string read and idBackImageBase64 is the 34th;
        // writeToParcel writes them at the same positions.
        idFrontImageBase64 = in.readString();
        idTypeCode = in.readString();
        deliveryCity = in.readString();
        fullName = in.readString();
        idIssuedDistrict = in.readString();
        idFrontImageId = in.readString();
        residentCity = in.readString();
        occupationCode = in.readString();
        deliveryDistrict = in.readString();
        dob = in.readString();
        deliveryWard = in.readString();
        permanentAddr1 = in.readString();
        permanentAddr2 = in.readString();
        idBackImageBase64 = in.readString();
        permanentCity = in.readString();
        idBackImageId = in.readString();
        idBackImageFilename = in.readString();
        permanentCityCode = in.readString();
        permanentDistrictCode = in.readString();
        permanentWardCode = in.readString();
        residentCityCode = in.readString();
        residentDistrictCode = in.readString();
        residentWardCode = in.readString();
        deliveryDistrictCode = in.readString();
        // This is the 45th and last read; a field appended to the class has to be read after this
        // line and written after deliveryWardCode in writeToParcel.
        deliveryWardCode = in.readString();
    }

    /**
     * Returns 0 because every field is a String and none holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field with writeString in declaration order. Parcel's writeString accepts null
     * and readString returns it as null, so unset fields round-trip as null rather than as empty
     * strings. flags is ignored because only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permanentWard);
        dest.writeString(occupation);
        dest.writeString(gender);
        dest.writeString(jobTitle);
        dest.writeString(permanentDistrict);
        dest.writeString(deliveryAddr2);
        dest.writeString(deliveryAddr1);
        dest.writeString(industry);
        dest.writeString(fatcaCode);
        dest.writeString(idNumber);
        dest.writeString(idIssuedCity);
        dest.writeString(usPerson);
        dest.writeString(residentAddr2);
        dest.writeString(residentAddr1);
        dest.writeString(deliveryCityCode);
        dest.writeString(idCardIssuedDate);
        dest.writeString(idFrontImageFilename);
        dest.writeString(residentDistrict);
        dest.writeString(residentWard);
        dest.writeString(email);
        dest.writeString(idFrontImageBase64);
        dest.writeString(idTypeCode);
        dest.writeString(deliveryCity);
        dest.writeString(fullName);
        dest.writeString(idIssuedDistrict);
        dest.writeString(idFrontImageId);
        dest.writeString(residentCity);
        dest.writeString(occupationCode);
        dest.writeString(deliveryDistrict);
        dest.writeString(dob);
        dest.writeString(deliveryWard);
        dest.writeString(permanentAddr1);
        dest.writeString(permanentAddr2);
        dest.writeString(idBackImageBase64);
        dest.writeString(permanentCity);
        dest.writeString(idBackImageId);
        dest.writeString(idBackImageFilename);
        dest.writeString(permanentCityCode);
        dest.writeString(permanentDistrictCode);
        dest.writeString(permanentWardCode);
        dest.writeString(residentCityCode);
        dest.writeString(residentDistrictCode);
        dest.writeString(residentWardCode);
        dest.writeString(deliveryDistrictCode);
        // deliveryWardCode is also the constructor's last read, so both lists end aligned at 45
        // entries.
        dest.writeString(deliveryWardCode);
    }
}
