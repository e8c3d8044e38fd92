/*
 * Holds ten values for one account record: dreamJarName, a funding account number, goal, initial
 * and standing instruction amounts, a goal category code and description, a maturity date, a
 * standing instruction date and a term. Gson binds each field to the JSON key named in its
 * @SerializedName. Every field has a boxed or String type and stays null when its key is missing.
 * The accessors only read and write the fields, and no value is computed or checked here.
 */
package vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalReceiptResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Tells IDE inspections not to flag members that have no direct callers, such as fields that only
 * Gson touches by reflection. The compiler itself takes no action on this warning name.
 */
@SuppressWarnings("UnusedDeclaration")
public class DreamJarAccountVO {

    @SerializedName("dreamJarName")
    private String dreamJarName;
    /**
     * Stored as a String, so an account number keeps leading zeros: "0012" stays four characters.
     */
    @SerializedName("fundingAccountNumber")
    private String fundingAccountNumber;
    /**
     * goalAmount, initialAmount and standingInstructionAmount are not compared or combined here.
     * Nothing ensures, for example, that the initial amount stays below the goal.
     */
    @SerializedName("goalAmount")
    private Double goalAmount;
    @SerializedName("goalCategoryCode")
    private String goalCategoryCode;
    /**
     * goalCategoryCode and goalCategoryDescription come from separate keys, and this class does
     * not check that they describe the same category.
     */
    @SerializedName("goalCategoryDescription")
    private String goalCategoryDescription;
    @SerializedName("initialAmount")
    private Double initialAmount;
    /**
     * maturityDate and standingInstructionDate stay as the sender's text. Parsing, and deciding
     * what to do with a bad format, is left to the caller.
     */
    @SerializedName("maturityDate")
    private String maturityDate;
    @SerializedName("standingInstructionAmount")
    private Double standingInstructionAmount;
    @SerializedName("standingInstructionDate")
    private String standingInstructionDate;
    /**
     * term is a Double, so a JSON 12 arrives as 12.0. Calling getTerm().intValue() drops any
     * fraction, turning 12.5 into 12, and throws NullPointerException if the key was missing.
     */
    @SerializedName("term")
    private Double term;

    /**
     * @return The dreamJarName
     */
    @SerializedName("dreamJarName")
    public String getDreamJarName() {
        // Returns null if the JSON had no dreamJarName, so text views showing it need a fallback.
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
        // The setter stores the value as given, null included, and does not touch
        // standingInstructionDate. Callers that change one must keep the other consistent
        // themselves.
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
        this.term = term;
    }

}
