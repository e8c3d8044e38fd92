/*
 * Declares the same ten JSON keys, field types and accessors as DreamJarAccountVO in this package,
 * mapped by Gson the same way, but as a separate type with no shared parent. An instance of one
 * cannot be used where the other is expected, and a change to one class's fields does not reach
 * the other. Values are stored as sent: dates as strings, amounts and term as boxed Doubles.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

public class DreamJarAccountVO_ {

    /**
     * Null when the JSON omits the key; Gson does not substitute an empty string.
     */
    @SerializedName("dreamJarName")
    private String dreamJarName;
    @SerializedName("fundingAccountNumber")
    private String fundingAccountNumber;
    /**
     * Boxed Double, so null marks an absent goal while 0.0 is a real zero goal; initialAmount and
     * standingInstructionAmount behave the same.
     */
    @SerializedName("goalAmount")
    private Double goalAmount;
    @SerializedName("goalCategoryCode")
    private String goalCategoryCode;
    @SerializedName("goalCategoryDescription")
    private String goalCategoryDescription;
    @SerializedName("initialAmount")
    private Double initialAmount;
    @SerializedName("maturityDate")
    private String maturityDate;
    @SerializedName("standingInstructionAmount")
    private Double standingInstructionAmount;
    /**
     * A raw string like maturityDate; nothing here checks that it holds a date.
     */
    @SerializedName("standingInstructionDate")
    private String standingInstructionDate;
    /**
     * A Double that may be null; callers needing a whole-number term must null-check and convert
     * it.
     */
    @SerializedName("term")
    private Double term;

    @SerializedName("dreamJarName")
    public String getDreamJarName() {
        return dreamJarName;
    }

    @SerializedName("dreamJarName")
    public void setDreamJarName(String dreamJarName) {
        this.dreamJarName = dreamJarName;
    }

    @SerializedName("fundingAccountNumber")
    public String getFundingAccountNumber() {
        return fundingAccountNumber;
    }

    @SerializedName("fundingAccountNumber")
    public void setFundingAccountNumber(String fundingAccountNumber) {
        this.fundingAccountNumber = fundingAccountNumber;
    }

    /**
     * Returns the stored boxed value; assigning it to a double when it is null throws
     * NullPointerException.
     */
    @SerializedName("goalAmount")
    public Double getGoalAmount() {
        return goalAmount;
    }

    @SerializedName("goalAmount")
    public void setGoalAmount(Double goalAmount) {
        this.goalAmount = goalAmount;
    }

    @SerializedName("goalCategoryCode")
    public String getGoalCategoryCode() {
        return goalCategoryCode;
    }

    @SerializedName("goalCategoryCode")
    public void setGoalCategoryCode(String goalCategoryCode) {
        this.goalCategoryCode = goalCategoryCode;
    }

    @SerializedName("goalCategoryDescription")
    public String getGoalCategoryDescription() {
        return goalCategoryDescription;
    }

    @SerializedName("goalCategoryDescription")
    public void setGoalCategoryDescription(String goalCategoryDescription) {
        this.goalCategoryDescription = goalCategoryDescription;
    }

    @SerializedName("initialAmount")
    public Double getInitialAmount() {
        return initialAmount;
    }

    @SerializedName("initialAmount")
    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    @SerializedName("maturityDate")
    public String getMaturityDate() {
        return maturityDate;
    }

    @SerializedName("maturityDate")
    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    @SerializedName("standingInstructionAmount")
    public Double getStandingInstructionAmount() {
        return standingInstructionAmount;
    }

    @SerializedName("standingInstructionAmount")
    public void setStandingInstructionAmount(Double standingInstructionAmount) {
        this.standingInstructionAmount = standingInstructionAmount;
    }

    @SerializedName("standingInstructionDate")
    public String getStandingInstructionDate() {
        return standingInstructionDate;
    }

    @SerializedName("standingInstructionDate")
    public void setStandingInstructionDate(String standingInstructionDate) {
        this.standingInstructionDate = standingInstructionDate;
    }

    @SerializedName("term")
    public Double getTerm() {
        return term;
    }

    @SerializedName("term")
    public void setTerm(Double term) {
        this.term = term;
    }
}
