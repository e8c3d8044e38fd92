/*
 * Holds the same thirteen JSON-bound account fields as MoneyBoxAccountVO, with identical key names
 * and types, so Gson can decode the same JSON object into either class. The two classes share no
 * supertype or interface, so a value of one cannot be passed where the other is expected. Moving
 * data between them means copying each field through the getters and setters. As in the other
 * class, Gson writes the fields directly, and missing keys leave their fields null.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so new MoneyBoxAccountVO_() starts with all thirteen fields null.
 */
public class MoneyBoxAccountVO_ {

    /**
     * Code and description are separate fields with no link enforced; either may be null while the
     * other is set.
     */
    @SerializedName("currentProductPackageCode")
    private String currentProductPackageCode;
    @SerializedName("currentProductPackageDescription")
    private String currentProductPackageDescription;
    /**
     * Exactly five slots exist; Gson skips JSON keys that have no matching field, so a key outside
     * these five names is dropped on decoding.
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
    /**
     * Plain string, so leading zeros or separators in the JSON value are kept, because no numeric
     * conversion happens.
     */
    @SerializedName("fdAccountNumber")
    private String fdAccountNumber;
    /**
     * Boxed so that an absent isMyPal key can be told apart from an explicit false.
     */
    @SerializedName("isMyPal")
    private Boolean isMyPal;
    @SerializedName("nextEffectiveDate")
    private String nextEffectiveDate;
    @SerializedName("nextProductPackageCode")
    private String nextProductPackageCode;
    @SerializedName("nextProductPackageDescription")
    private String nextProductPackageDescription;
    /**
     * A JSON integer such as 250 decodes to 250.0; null or a missing key leaves the field null.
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
        // Returns the field directly; two calls with no set in between return the same reference.
        return currentProductPackageCode;
    }

    /**
     * 
     * @param currentProductPackageCode
     *     The currentProductPackageCode
     */
    @SerializedName("currentProductPackageCode")
    public void setCurrentProductPackageCode(String currentProductPackageCode) {
        // Overwrites this field only; the description and the next package fields are left
        // untouched.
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
        return dreamJarAccountNumber1;
    }

    /**
     * 
     * @param dreamJarAccountNumber1
     *     The dreamJarAccountNumber1
     */
    @SerializedName("dreamJarAccountNumber1")
    public void setDreamJarAccountNumber1(String dreamJarAccountNumber1) {
        // Null is accepted and makes slot 1 look as if the response never had it.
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
        // Slot 5 is read independently of slots 1 to 4; a null here says nothing about the others.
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
        // May return null; unboxing it directly in a condition throws NullPointerException.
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
        // Stores the string as given; nothing checks that it is a valid date.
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
        // Replacing the next package code does not touch nextEffectiveDate or the next
        // description; callers that change one must set the others themselves.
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
        // Returns null when the key was missing; arithmetic on the result auto-unboxes it and
        // throws NullPointerException in that case.
        return totalDreamJar;
    }

    /**
     * 
     * @param totalDreamJar
     *     The totalDreamJar
     */
    @SerializedName("totalDreamJar")
    public void setTotalDreamJar(Double totalDreamJar) {
        // Null resets the field to the state left by a JSON object without this key.
        this.totalDreamJar = totalDreamJar;
    }

}
