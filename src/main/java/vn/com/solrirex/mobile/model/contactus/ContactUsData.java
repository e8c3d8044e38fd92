/*
 * Holds contact details parsed from a contact-us data object: social and web links, a contact
 * number and email, several opening-hours texts and a version string. Every value is a plain
 * String kept exactly as received. Nothing here parses, validates or formats them.
 */
package vn.com.solrirex.mobile.model.contactus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsData {
    @Expose
    @SerializedName("twitterUrl")
    private String twitterUrl;
    @Expose
    @SerializedName("facebookUrl")
    private String facebookUrl;
    @Expose
    @SerializedName("contactCenterWorkingHours")
    private String contactCenterWorkingHours;
    @Expose
    @SerializedName("workingHours")
    private String workingHours;
    /**
     * The key keeps the spelling "branchBussinessHours". Only a change to the annotation would
     * alter which JSON key is matched.
     */
    @Expose
    @SerializedName("branchBussinessHours")
    private String branchBussinessHours;
    /**
     * A text value; this class never compares it or reads it as a number.
     */
    @Expose
    @SerializedName("version")
    private String version;
    @Expose
    @SerializedName("webUrl")
    private String webUrl;
    /**
     * Stored as given, with no check on its format.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;

    /**
     * The only constructor takes all nine values in field order. All of them are Strings, so a
     * swapped pair, for example workingHours and contactCenterWorkingHours, compiles unnoticed.
     * Gson cannot call this constructor when parsing, so parsed instances are allocated without
     * it, and every field absent from the JSON stays null.
     */
    public ContactUsData(String twitterUrl,
                         String facebookUrl,
                         String contactCenterWorkingHours,
                         String workingHours,
                         String branchBussinessHours,
                         String version,
                         String webUrl,
                         String email,
                         String contactNumber) {
        this.twitterUrl = twitterUrl;
        this.facebookUrl = facebookUrl;
        this.contactCenterWorkingHours = contactCenterWorkingHours;
        this.workingHours = workingHours;
        this.branchBussinessHours = branchBussinessHours;
        this.version = version;
        this.webUrl = webUrl;
        this.email = email;
        this.contactNumber = contactNumber;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getContactCenterWorkingHours() {
        return contactCenterWorkingHours;
    }

    public void setContactCenterWorkingHours(String contactCenterWorkingHours) {
        this.contactCenterWorkingHours = contactCenterWorkingHours;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getBranchBussinessHours() {
        return branchBussinessHours;
    }

    public void setBranchBussinessHours(String branchBussinessHours) {
        this.branchBussinessHours = branchBussinessHours;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }
}
