/*
 * Holds the same ten JSON keys as DreamJarAccountVO in this package, with identical field types
 * and accessors, but as a separate class. An instance of one cannot be assigned to the other, so
 * moving data between them means copying each value through the getters and setters. Gson binds
 * each field to the key named in its @SerializedName, and a missing key leaves that field null.
 * Unlike DreamJarAccountVO, this class carries no @SuppressWarnings annotation.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalReceiptResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Neither equals nor hashCode is overridden, so two instances holding identical values compare
 * unequal and count as different keys in a HashSet.
 */
public class DreamJarAccountVO_ {

    /**
     * dreamJarName is read as plain text, with no length or emptiness check. An empty JSON string
     * is kept as "" rather than null.
     */
    @SerializedName("dreamJarName")
    private String dreamJarName;
    @SerializedName("fundingAccountNumber")
    private String fundingAccountNumber;
    /**
     * Because goalAmount is a Double, a JSON value such as 1000 reads as 1000.0, and
     * String.valueOf shows it as "1000.0" unless it is formatted first.
     */
    @SerializedName("goalAmount")
    private Double goalAmount;
    @SerializedName("goalCategoryCode")
    private String goalCategoryCode;
    @SerializedName("goalCategoryDescription")
    private String goalCategoryDescription;
    @SerializedName("initialAmount")
    private Double initialAmount;
    /**
     * Date strings compared with compareTo are ordered by characters, not by time. They sort
     * correctly only if the format is fixed-width with the largest unit first.
     */
    @SerializedName("maturityDate")
    private String maturityDate;
    /**
     * The standing instruction amount and date are independent keys, and either can be null while
     * the other is set.
     */
    @SerializedName("standingInstructionAmount")
    private Double standingInstructionAmount;
    @SerializedName("standingInstructionDate")
    private String standingInstructionDate;
    /**
     * term keeps whatever unit the sender uses. This class does not convert it or relate it to
     * maturityDate.
     */
    @SerializedName("term")
    private Double term;

    /**
     * @return The dreamJarName
     */
    @SerializedName("dreamJarName")
    public String getDreamJarName() {
        return dreamJarName;
    }

    /**
     * @param dreamJarName The dreamJarName
     */
    @SerializedName("dreamJarName")
    public void setDreamJarName(String dreamJarName) {
        this.dreamJarName = dreamJarName;
    }

    /**
     * @return The fundingAccountNumber
     */
    @SerializedName("fundingAccountNumber")
    public String getFundingAccountNumber() {
        return fundingAccountNumber;
    }

    /**
     * @param fundingAccountNumber The fundingAccountNumber
     */
    @SerializedName("fundingAccountNumber")
    public void setFundingAccountNumber(String fundingAccountNumber) {
        this.fundingAccountNumber = fundingAccountNumber;
    }

    /**
     * @return The goalAmount
     */
    @SerializedName("goalAmount")
    public Double getGoalAmount() {
        return goalAmount;
    }

    /**
     * @param goalAmount The goalAmount
     */
    @SerializedName("goalAmount")
    public void setGoalAmount(Double goalAmount) {
        this.goalAmount = goalAmount;
    }

    /**
     * @return The goalCategoryCode
     */
    @SerializedName("goalCategoryCode")
    public String getGoalCategoryCode() {
        return goalCategoryCode;
    }

    /**
     * @param goalCategoryCode The goalCategoryCode
     */
    @SerializedName("goalCategoryCode")
    public void setGoalCategoryCode(String goalCategoryCode) {
        this.goalCategoryCode = goalCategoryCode;
    }

    /**
     * @return The goalCategoryDescription
     */
    @SerializedName("goalCategoryDescription")
    public String getGoalCategoryDescription() {
        return goalCategoryDescription;
    }

    /**
     * @param goalCategoryDescription The goalCategoryDescription
     */
    @SerializedName("goalCategoryDescription")
    public void setGoalCategoryDescription(String goalCategoryDescription) {
        this.goalCategoryDescription = goalCategoryDescription;
    }

    /**
     * @return The initialAmount
     */
    @SerializedName("initialAmount")
    public Double getInitialAmount() {
        // Returns the boxed value, so callers comparing two amounts should use equals or compare
        // rather than ==, which checks object identity for Double.
        return initialAmount;
    }

    /**
     * @param initialAmount The initialAmount
     */
    @SerializedName("initialAmount")
    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    /**
     * @return The maturityDate
     */
    @SerializedName("maturityDate")
    public String getMaturityDate() {
        return maturityDate;
    }

    /**
     * @param maturityDate The maturityDate
     */
    @SerializedName("maturityDate")
    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    /**
     * @return The standingInstructionAmount
     */
    @SerializedName("standingInstructionAmount")
    public Double getStandingInstructionAmount() {
        return standingInstructionAmount;
    }

    /**
     * @param standingInstructionAmount The standingInstructionAmount
     */
    @SerializedName("standingInstructionAmount")
    public void setStandingInstructionAmount(Double standingInstructionAmount) {
        this.standingInstructionAmount = standingInstructionAmount;
    }

    /**
     * @return The standingInstructionDate
     */
    @SerializedName("standingInstructionDate")
    public String getStandingInstructionDate() {
        return standingInstructionDate;
    }

    /**
     * @param standingInstructionDate The standingInstructionDate
     */
    @SerializedName("standingInstructionDate")
    public void setStandingInstructionDate(String standingInstructionDate) {
        this.standingInstructionDate = standingInstructionDate;
    }

    /**
     * @return The term
     */
    @SerializedName("term")
    public Double getTerm() {
        return term;
    }

    /**
     * @param term The term
     */
    @SerializedName("term")
    public void setTerm(Double term) {
        // Replaces term without any check, so a negative or fractional value is stored as given.
        this.term = term;
    }
}
