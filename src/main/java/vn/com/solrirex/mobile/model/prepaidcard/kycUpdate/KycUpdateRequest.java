/*
 * Carries the fields of a KYC update request as Gson-mapped strings, each under a JSON key equal
 * to its field name, with one getter and one setter per field. It covers identity data, occupation
 * details and an authorization value. It also covers three addresses (permanent, resident,
 * delivery), each given both as names and as city, district and ward codes. The class does no
 * validation and keeps no field consistent with another, so callers must fill every value the
 * receiver needs before serializing.
 */
package vn.com.solrirex.mobile.model.prepaidcard.kycUpdate;

import com.google.gson.annotations.SerializedName;

public class KycUpdateRequest{

    /**
     * Fields start as null and nothing sets defaults, so what is sent for an unset value depends
     * on how the Gson instance handles nulls.
     */
    @SerializedName("permanentWard")
    private String permanentWard;

    /**
     * These getters and setters come before the fields they use; Java resolves field names across
     * the whole class body, so this order does not change behaviour.
     */
    public String getDeliveryCityCode() {
        return deliveryCityCode;
    }

    public void setDeliveryCityCode(String deliveryCityCode) {
        this.deliveryCityCode = deliveryCityCode;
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
     * Each address has a code triple (city, district, ward) here and a separate name triple
     * declared further down. Nothing ties a code to its name, so setting one without the other can
     * send mismatched values.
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

    @SerializedName("deliveryCityCode")
    private String deliveryCityCode;

    @SerializedName("deliveryDistrictCode")
    private String deliveryDistrictCode;

    @SerializedName("deliveryWardCode")
    private String deliveryWardCode;

    /**
     * The setter stores the argument as given, including null or an empty string; every setter in
     * this class does the same.
     */
    public void setPermanentWard(String permanentWard) {
        this.permanentWard = permanentWard;
    }

    public String getPermanentWard(){
        return permanentWard;
    }

    /**
     * occupationCode and occupation are independent fields; setting one leaves the other
     * untouched.
     */
    @SerializedName("occupationCode")
    private String occupationCode;

    public String getOccupationCode() {
        return occupationCode;
    }

    public void setOccupationCode(String occupationCode) {
        this.occupationCode = occupationCode;
    }

    @SerializedName("occupation")
    private String occupation;

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupation(){
        return occupation;
    }

    @SerializedName("gender")
    private String gender;

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getGender(){
        return gender;
    }

    @SerializedName("jobTitle")
    private String jobTitle;

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobTitle(){
        return jobTitle;
    }

    @SerializedName("permanentDistrict")
    private String permanentDistrict;

    public void setPermanentDistrict(String permanentDistrict) {
        this.permanentDistrict = permanentDistrict;
    }

    public String getPermanentDistrict(){
        return permanentDistrict;
    }

    /**
     * Each address line is split into Addr1 and Addr2 strings, with no length limit or trimming
     * applied here.
     */
    @SerializedName("deliveryAddr2")
    private String deliveryAddr2;

    public void setDeliveryAddr2(String deliveryAddr2) {
        this.deliveryAddr2 = deliveryAddr2;
    }

    public String getDeliveryAddr2(){
        return deliveryAddr2;
    }

    @SerializedName("deliveryAddr1")
    private String deliveryAddr1;

    public void setDeliveryAddr1(String deliveryAddr1) {
        this.deliveryAddr1 = deliveryAddr1;
    }

    public String getDeliveryAddr1(){
        return deliveryAddr1;
    }

    @SerializedName("industry")
    private String industry;

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry(){
        return industry;
    }

    /**
     * Stored as free text rather than an enum or boolean, so any string is accepted and passed
     * through unchanged.
     */
    @SerializedName("fatcaCode")
    private String fatcaCode;

    public void setFatcaCode(String fatcaCode) {
        this.fatcaCode = fatcaCode;
    }

    public String getFatcaCode(){
        return fatcaCode;
    }

    /**
     * The identifier is kept as a String, which keeps leading zeros that a numeric type would
     * drop. Its kind is given separately by idTypeCode.
     */
    @SerializedName("idNumber")
    private String idNumber;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumber(){
        return idNumber;
    }

    @SerializedName("idIssuedCity")
    private String idIssuedCity;

    public void setIdIssuedCity(String idIssuedCity) {
        this.idIssuedCity = idIssuedCity;
    }

    public String getIdIssuedCity(){
        return idIssuedCity;
    }

    /**
     * Like fatcaCode, a plain string with no fixed set of allowed values in this class.
     */
    @SerializedName("usPerson")
    private String usPerson;

    public void setUsPerson(String usPerson) {
        this.usPerson = usPerson;
    }

    public String getUsPerson(){
        return usPerson;
    }

    @SerializedName("residentAddr2")
    private String residentAddr2;

    public void setResidentAddr2(String residentAddr2) {
        this.residentAddr2 = residentAddr2;
    }

    public String getResidentAddr2(){
        return residentAddr2;
    }

    @SerializedName("residentAddr1")
    private String residentAddr1;

    public void setResidentAddr1(String residentAddr1) {
        this.residentAddr1 = residentAddr1;
    }

    public String getResidentAddr1(){
        return residentAddr1;
    }

    /**
     * tacCode travels in the same body as the profile data; the class does not check its length or
     * characters.
     */
    @SerializedName("tacCode")
    private String tacCode;

    public void setTacCode(String tacCode) {
        this.tacCode = tacCode;
    }

    public String getTacCode(){
        return tacCode;
    }

    /**
     * Dates here and in dob are plain strings, and no format is parsed or enforced, so the caller
     * must produce the pattern the receiver expects.
     */
    @SerializedName("idCardIssuedDate")
    private String idCardIssuedDate;

    public void setIdCardIssuedDate(String idCardIssuedDate) {
        this.idCardIssuedDate = idCardIssuedDate;
    }

    public String getIdCardIssuedDate(){
        return idCardIssuedDate;
    }

    @SerializedName("residentDistrict")
    private String residentDistrict;

    public void setResidentDistrict(String residentDistrict) {
        this.residentDistrict = residentDistrict;
    }

    public String getResidentDistrict(){
        return residentDistrict;
    }

    @SerializedName("residentWard")
    private String residentWard;

    public void setResidentWard(String residentWard) {
        this.residentWard = residentWard;
    }

    public String getResidentWard(){
        return residentWard;
    }

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail(){
        return email;
    }

    @SerializedName("idTypeCode")
    private String idTypeCode;

    public void setIdTypeCode(String idTypeCode) {
        this.idTypeCode = idTypeCode;
    }

    public String getIdTypeCode(){
        return idTypeCode;
    }

    /**
     * Name counterpart of deliveryCityCode; both fields are serialized independently.
     */
    @SerializedName("deliveryCity")
    private String deliveryCity;

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryCity(){
        return deliveryCity;
    }

    @SerializedName("fullName")
    private String fullName;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName(){
        return fullName;
    }

    @SerializedName("idIssuedDistrict")
    private String idIssuedDistrict;

    public void setIdIssuedDistrict(String idIssuedDistrict) {
        this.idIssuedDistrict = idIssuedDistrict;
    }

    public String getIdIssuedDistrict(){
        return idIssuedDistrict;
    }

    /**
     * Only an identifier string for the front image is held, not image data; idBackImageId works
     * the same way for the back.
     */
    @SerializedName("idFrontImageId")
    private String idFrontImageId;

    public void setIdFrontImageId(String idFrontImageId) {
        this.idFrontImageId = idFrontImageId;
    }

    public String getIdFrontImageId(){
        return idFrontImageId;
    }

    /**
     * Name counterpart of residentCityCode, set and sent separately.
     */
    @SerializedName("residentCity")
    private String residentCity;

    public void setResidentCity(String residentCity) {
        this.residentCity = residentCity;
    }

    public String getResidentCity(){
        return residentCity;
    }

    @SerializedName("deliveryDistrict")
    private String deliveryDistrict;

    public void setDeliveryDistrict(String deliveryDistrict) {
        this.deliveryDistrict = deliveryDistrict;
    }

    public String getDeliveryDistrict(){
        return deliveryDistrict;
    }

    /**
     * Held as a string like idCardIssuedDate, so an out-of-range or badly formatted date is passed
     * on unchanged.
     */
    @SerializedName("dob")
    private String dob;

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDob(){
        return dob;
    }

    @SerializedName("deliveryWard")
    private String deliveryWard;

    public void setDeliveryWard(String deliveryWard) {
        this.deliveryWard = deliveryWard;
    }

    public String getDeliveryWard(){
        return deliveryWard;
    }

    @SerializedName("permanentAddr1")
    private String permanentAddr1;

    public void setPermanentAddr1(String permanentAddr1) {
        this.permanentAddr1 = permanentAddr1;
    }

    public String getPermanentAddr1(){
        return permanentAddr1;
    }

    @SerializedName("permanentAddr2")
    private String permanentAddr2;

    public void setPermanentAddr2(String permanentAddr2) {
        this.permanentAddr2 = permanentAddr2;
    }

    public String getPermanentAddr2(){
        return permanentAddr2;
    }

    @SerializedName("idBackImageId")
    private String idBackImageId;

    public void setIdBackImageId(String idBackImageId) {
        this.idBackImageId = idBackImageId;
    }

    public String getIdBackImageId(){
        return idBackImageId;
    }

    /**
     * Name counterpart of permanentCityCode, set and sent separately.
     */
    @SerializedName("permanentCity")
    private String permanentCity;

    public void setPermanentCity(String permanentCity) {
        this.permanentCity = permanentCity;
    }

    public String getPermanentCity(){
        return permanentCity;
    }

    /**
     * A plain String: no UUID format is checked, so a malformed value is serialized as given.
     */
    @SerializedName("authorizationUUID")
    private String authorizationUUID;

    public void setAuthorizationUUID(String authorizationUUID) {
        this.authorizationUUID = authorizationUUID;
    }

    public String getAuthorizationUUID(){
        return authorizationUUID;
    }



}
