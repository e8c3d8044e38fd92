/*
 * Maps one JSON object with ten keys onto private fields through Gson's @SerializedName, exposing
 * each through a plain getter and setter. No value is validated, converted or derived: dates stay
 * as the raw strings sent, and amounts and term stay as boxed Doubles that are null when absent.
 * It implements no interface, so it cannot be put into a Parcel or Bundle directly.
 */
package vn.com.solrirex.mobile.model.placement.getFDDetails;

import com.google.gson.annotations.SerializedName;

public class DreamJarAccountVO {

    @SerializedName("dreamJarName")
    private String dreamJarName;
    @SerializedName("fundingAccountNumber")
    private String fundingAccountNumber;
    /**
     * Boxed so an absent goal reads as null rather than 0.0; initialAmount,
     * standingInstructionAmount and term follow the same rule.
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
     * Kept as the string the JSON carried, with no format parsed or checked here, so any date
     * parsing and its failures happen in callers; standingInstructionDate is handled the same way.
     */
    @SerializedName("maturityDate")
    private String maturityDate;
    @SerializedName("standingInstructionAmount")
    private Double standingInstructionAmount;
    @SerializedName("standingInstructionDate")
    private String standingInstructionDate;
    /**
     * A Double rather than an integer count, so a value such as 12.0 must be converted by callers
     * before use as a whole number, and it may be null.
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
     * Returns null when no goal was set; unboxing to double at the call site then throws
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
