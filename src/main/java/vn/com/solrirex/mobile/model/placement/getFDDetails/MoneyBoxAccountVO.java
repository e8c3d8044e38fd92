/*
 * Holds one account record decoded from JSON by Gson, with thirteen fields each bound by
 * @SerializedName to the key of the same spelling. Gson fills the fields by reflection, so
 * decoding never passes through the setters. The accessors are for app code and each one reads or
 * overwrites a single field, with no checks or conversion. Keys absent from the JSON leave their
 * field null, including the boxed Boolean and Double, so callers must test for null before
 * unboxing.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is used, and every field starts out
 * null until Gson or a setter fills it.
 */
public class MoneyBoxAccountVO {

    /**
     * The current and next product package pairs below are kept as independent strings; nothing
     * here ties a code to its description or checks that they change together.
     */
    @SerializedName("currentProductPackageCode")
    private String currentProductPackageCode;
    @SerializedName("currentProductPackageDescription")
    private String currentProductPackageDescription;
    /**
     * Five numbered slots rather than a collection: the JSON must use exactly these five key
     * names, and any slot the response omits stays null, so code that lists them has to skip nulls
     * one by one.
     */
    @SerializedName("dreamJarAccountNumber1")
    private String dreamJarAccountNumber1;
    @SerializedName("dreamJarAccountNumber2")
    private String dreamJarAccountNumber2;
    @SerializedName("dreamJarAccountNumber3")
    private String dreamJarAccountNumber3;
    @SerializedName("dreamJarAccountNumber4")
    private String dreamJarAccountNumber4;
    @SerializedName("dreamJarAccountNumber5")
    private String dreamJarAccountNumber5;
    @SerializedName("fdAccountNumber")
    private String fdAccountNumber;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when the key is missing.
     */
    @SerializedName("isMyPal")
    private Boolean isMyPal;
    /**
     * Kept as the raw JSON string; no date parsing or format check happens in this class.
     */
    @SerializedName("nextEffectiveDate")
    private String nextEffectiveDate;
    @SerializedName("nextProductPackageCode")
    private String nextProductPackageCode;
    @SerializedName("nextProductPackageDescription")
    private String nextProductPackageDescription;
    /**
     * Boxed Double; a missing key leaves null, and a JSON number such as 1500000 arrives as
     * 1500000.0.
     */
    @SerializedName("totalDreamJar")
    private Double totalDreamJar;

    /**
     * 
     * @return
     *     The currentProductPackageCode
     */
    @SerializedName("currentProductPackageCode")
    public String getCurrentProductPackageCode() {
        // Returns the stored reference as is, which is null if the JSON lacked the key or a setter
        // stored null.
        return currentProductPackageCode;
    }

    /**
     * 
     * @param currentProductPackageCode
     *     The currentProductPackageCode
     */
    @SerializedName("currentProductPackageCode")
    public void setCurrentProductPackageCode(String currentProductPackageCode) {
        // Setters overwrite without validation and accept null; no other field is updated
        // alongside, so changing the code leaves the description as it was.
        this.currentProductPackageCode = currentProductPackageCode;
    }

    /**
     * 
     * @return
     *     The currentProductPackageDescription
     */
    @SerializedName("currentProductPackageDescription")
    public String getCurrentProductPackageDescription() {
        return currentProductPackageDescription;
    }

    /**
     * 
     * @param currentProductPackageDescription
     *     The currentProductPackageDescription
     */
    @SerializedName("currentProductPackageDescription")
    public void setCurrentProductPackageDescription(String currentProductPackageDescription) {
        this.currentProductPackageDescription = currentProductPackageDescription;
    }

    /**
     * 
     * @return
     *     The dreamJarAccountNumber1
     */
    @SerializedName("dreamJarAccountNumber1")
    public String getDreamJarAccountNumber1() {
        // Returns null when the response had no first slot; the other four slot getters behave the
        // same way, each independently.
        return dreamJarAccountNumber1;
    }

    /**
     * 
     * @param dreamJarAccountNumber1
     *     The dreamJarAccountNumber1
     */
    @SerializedName("dreamJarAccountNumber1")
    public void setDreamJarAccountNumber1(String dreamJarAccountNumber1) {
        this.dreamJarAccountNumber1 = dreamJarAccountNumber1;
    }

    /**
     * 
     * @return
     *     The dreamJarAccountNumber2
     */
    @SerializedName("dreamJarAccountNumber2")
    public String getDreamJarAccountNumber2() {
        return dreamJarAccountNumber2;
    }

    /**
     * 
     * @param dreamJarAccountNumber2
     *     The dreamJarAccountNumber2
     */
    @SerializedName("dreamJarAccountNumber2")
    public void setDreamJarAccountNumber2(String dreamJarAccountNumber2) {
        this.dreamJarAccountNumber2 = dreamJarAccountNumber2;
    }

    /**
     * 
     * @return
     *     The dreamJarAccountNumber3
     */
    @SerializedName("dreamJarAccountNumber3")
    public String getDreamJarAccountNumber3() {
        return dreamJarAccountNumber3;
    }

    /**
     * 
     * @param dreamJarAccountNumber3
     *     The dreamJarAccountNumber3
     */
    @SerializedName("dreamJarAccountNumber3")
    public void setDreamJarAccountNumber3(String dreamJarAccountNumber3) {
        this.dreamJarAccountNumber3 = dreamJarAccountNumber3;
    }

    /**
     * 
     * @return
     *     The dreamJarAccountNumber4
     */
    @SerializedName("dreamJarAccountNumber4")
    public String getDreamJarAccountNumber4() {
        return dreamJarAccountNumber4;
    }

    /**
     * 
     * @param dreamJarAccountNumber4
     *     The dreamJarAccountNumber4
     */
    @SerializedName("dreamJarAccountNumber4")
    public void setDreamJarAccountNumber4(String dreamJarAccountNumber4) {
        this.dreamJarAccountNumber4 = dreamJarAccountNumber4;
    }

    /**
     * 
     * @return
     *     The dreamJarAccountNumber5
     */
    @SerializedName("dreamJarAccountNumber5")
    public String getDreamJarAccountNumber5() {
        return dreamJarAccountNumber5;
    }

    /**
     * 
     * @param dreamJarAccountNumber5
     *     The dreamJarAccountNumber5
     */
    @SerializedName("dreamJarAccountNumber5")
    public void setDreamJarAccountNumber5(String dreamJarAccountNumber5) {
        this.dreamJarAccountNumber5 = dreamJarAccountNumber5;
    }

    /**
     * 
     * @return
     *     The fdAccountNumber
     */
    @SerializedName("fdAccountNumber")
    public String getFdAccountNumber() {
        // Returned exactly as decoded; no trimming or formatting happens here.
        return fdAccountNumber;
    }

    /**
     * 
     * @param fdAccountNumber
     *     The fdAccountNumber
     */
    @SerializedName("fdAccountNumber")
    public void setFdAccountNumber(String fdAccountNumber) {
        this.fdAccountNumber = fdAccountNumber;
    }

    /**
     * 
     * @return
     *     The isMyPal
     */
    @SerializedName("isMyPal")
    public Boolean getIsMyPal() {
        // Returns the boxed value; a condition like if (getIsMyPal()) throws NullPointerException
        // when the key was missing, whereas Boolean.TRUE.equals(getIsMyPal()) treats null as
        // false.
        return isMyPal;
    }

    /**
     * 
     * @param isMyPal
     *     The isMyPal
     */
    @SerializedName("isMyPal")
    public void setIsMyPal(Boolean isMyPal) {
        this.isMyPal = isMyPal;
    }

    /**
     * 
     * @return
     *     The nextEffectiveDate
     */
    @SerializedName("nextEffectiveDate")
    public String getNextEffectiveDate() {
        return nextEffectiveDate;
    }

    /**
     * 
     * @param nextEffectiveDate
     *     The nextEffectiveDate
     */
    @SerializedName("nextEffectiveDate")
    public void setNextEffectiveDate(String nextEffectiveDate) {
        this.nextEffectiveDate = nextEffectiveDate;
    }

    /**
     * 
     * @return
     *     The nextProductPackageCode
     */
    @SerializedName("nextProductPackageCode")
    public String getNextProductPackageCode() {
        return nextProductPackageCode;
    }

    /**
     * 
     * @param nextProductPackageCode
     *     The nextProductPackageCode
     */
    @SerializedName("nextProductPackageCode")
    public void setNextProductPackageCode(String nextProductPackageCode) {
        this.nextProductPackageCode = nextProductPackageCode;
    }

    /**
     * 
     * @return
     *     The nextProductPackageDescription
     */
    @SerializedName("nextProductPackageDescription")
    public String getNextProductPackageDescription() {
        return nextProductPackageDescription;
    }

    /**
     * 
     * @param nextProductPackageDescription
     *     The nextProductPackageDescription
     */
    @SerializedName("nextProductPackageDescription")
    public void setNextProductPackageDescription(String nextProductPackageDescription) {
        this.nextProductPackageDescription = nextProductPackageDescription;
    }

    /**
     * 
     * @return
     *     The totalDreamJar
     */
    @SerializedName("totalDreamJar")
    public Double getTotalDreamJar() {
        // Unboxing this to double throws NullPointerException when it is null, for example when
        // the response omitted totalDreamJar.
        return totalDreamJar;
    }

    /**
     * 
     * @param totalDreamJar
     *     The totalDreamJar
     */
    @SerializedName("totalDreamJar")
    public void setTotalDreamJar(Double totalDreamJar) {
        // Accepts null, which puts the field back in the same state as a missing JSON key.
        this.totalDreamJar = totalDreamJar;
    }

}
