/*
 * Carries the card details response as Gson maps it from JSON. Each field is bound to one JSON key
 * and marked @Expose. Amounts are nullable Integers, dates are raw Strings, and the shared-limit
 * flag is a nullable Boolean. The data can be built in code through the full constructor or filled
 * by Gson, and read or changed through plain getters and setters. The class does no validation,
 * parsing or derived calculation.
 */
package vn.com.solrirex.mobile.model.accountOverview.cardDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No no-arg constructor is declared, so code that creates instances directly must supply all
 * values through the 22-argument constructor.
 */
public class GetCardDetailsData {

    @SerializedName("blockCode")
    @Expose
    private String blockCode;
    /**
     * Dates stay as the String the server sends, with no parsing, so their format depends entirely
     * on the response.
     */
    @SerializedName("cardExpiryDate")
    @Expose
    private String cardExpiryDate;
    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;
    /**
     * Amount fields are boxed Integers, so a missing or null key leaves them null. Unboxing one
     * into an int then throws NullPointerException. A JSON value with a fraction, or one beyond
     * 2147483647, cannot be parsed into Integer and makes Gson fail for the whole object.
     */
    @SerializedName("combinedAvailableLimit")
    @Expose
    private Integer combinedAvailableLimit;
    @SerializedName("combinedCreditLimit")
    @Expose
    private Integer combinedCreditLimit;
    @SerializedName("creditLimit")
    @Expose
    private Integer creditLimit;
    /**
     * The Boolean wrapper has three states: true, false, or null when the key is missing.
     */
    @SerializedName("isSharedLimit")
    @Expose
    private Boolean isSharedLimit;
    @SerializedName("lastPaymentAmount")
    @Expose
    private Integer lastPaymentAmount;
    @SerializedName("lastPaymentDate")
    @Expose
    private String lastPaymentDate;
    @SerializedName("lastStatementBalance")
    @Expose
    private Integer lastStatementBalance;
    @SerializedName("minimumPayment")
    @Expose
    private Integer minimumPayment;
    /**
     * Both minimumPayment and minimumPaymentAmount are bound, each to its own JSON key. One is not
     * derived from the other, and either can be null on its own.
     */
    @SerializedName("minimumPaymentAmount")
    @Expose
    private Integer minimumPaymentAmount;
    @SerializedName("minimumPaymentDate")
    @Expose
    private String minimumPaymentDate;
    @SerializedName("nextPackageEffectiveDate")
    @Expose
    private String nextPackageEffectiveDate;
    @SerializedName("outstandingBalance")
    @Expose
    private Integer outstandingBalance;
    @SerializedName("paymentDueDate")
    @Expose
    private String paymentDueDate;
    @SerializedName("principalSuppIndicator")
    @Expose
    private String principalSuppIndicator;
    @SerializedName("statementBalance")
    @Expose
    private Integer statementBalance;
    @SerializedName("statementDate")
    @Expose
    private String statementDate;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("packageCode")
    @Expose
    private String packageCode;
    /**
     * The URL is stored as a String exactly as received. Nothing here checks that it is
     * well-formed or present.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    /**
     * The parameters follow the field declaration order. Many neighbouring parameters share a type
     * (for example, minimumPayment and minimumPaymentAmount, or the date Strings), so swapping two
     * of them still compiles and stores values in the wrong fields.
     */
    public GetCardDetailsData(String blockCode, String cardExpiryDate, String cardStatus, Integer combinedAvailableLimit, Integer combinedCreditLimit, Integer creditLimit, Boolean isSharedLimit, Integer lastPaymentAmount, String lastPaymentDate, Integer lastStatementBalance, Integer minimumPayment, Integer minimumPaymentAmount, String minimumPaymentDate, String nextPackageEffectiveDate, Integer outstandingBalance, String paymentDueDate, String principalSuppIndicator, Integer statementBalance, String statementDate, String description, String packageCode, String imageUrl) {
        this.blockCode = blockCode;
        this.cardExpiryDate = cardExpiryDate;
        this.cardStatus = cardStatus;
        this.combinedAvailableLimit = combinedAvailableLimit;
        this.combinedCreditLimit = combinedCreditLimit;
        this.creditLimit = creditLimit;
        this.isSharedLimit = isSharedLimit;
        this.lastPaymentAmount = lastPaymentAmount;
        this.lastPaymentDate = lastPaymentDate;
        this.lastStatementBalance = lastStatementBalance;
        this.minimumPayment = minimumPayment;
        this.minimumPaymentAmount = minimumPaymentAmount;
        this.minimumPaymentDate = minimumPaymentDate;
        this.nextPackageEffectiveDate = nextPackageEffectiveDate;
        this.outstandingBalance = outstandingBalance;
        this.paymentDueDate = paymentDueDate;
        this.principalSuppIndicator = principalSuppIndicator;
        this.statementBalance = statementBalance;
        this.statementDate = statementDate;
        this.description = description;
        this.packageCode = packageCode;
        this.imageUrl = imageUrl;
    }

    public String getBlockCode() {
        return blockCode;
    }

    public void setBlockCode(String blockCode) {
        this.blockCode = blockCode;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    /**
     * Returns the stored Integer unchanged, which may be null. The other Integer getters behave
     * the same way.
     */
    public Integer getCombinedAvailableLimit() {
        return combinedAvailableLimit;
    }

    public void setCombinedAvailableLimit(Integer combinedAvailableLimit) {
        this.combinedAvailableLimit = combinedAvailableLimit;
    }

    public Integer getCombinedCreditLimit() {
        return combinedCreditLimit;
    }

    public void setCombinedCreditLimit(Integer combinedCreditLimit) {
        this.combinedCreditLimit = combinedCreditLimit;
    }

    public Integer getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Integer creditLimit) {
        this.creditLimit = creditLimit;
    }

    /**
     * May return null. Using the result directly in a condition unboxes it and throws
     * NullPointerException when the key was absent, while Boolean.TRUE.equals(getIsSharedLimit())
     * treats null as false.
     */
    public Boolean getIsSharedLimit() {
        return isSharedLimit;
    }

    public void setIsSharedLimit(Boolean isSharedLimit) {
        this.isSharedLimit = isSharedLimit;
    }

    public Integer getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(Integer lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public Integer getLastStatementBalance() {
        return lastStatementBalance;
    }

    public void setLastStatementBalance(Integer lastStatementBalance) {
        this.lastStatementBalance = lastStatementBalance;
    }

    public Integer getMinimumPayment() {
        return minimumPayment;
    }

    public void setMinimumPayment(Integer minimumPayment) {
        this.minimumPayment = minimumPayment;
    }

    public Integer getMinimumPaymentAmount() {
        return minimumPaymentAmount;
    }

    public void setMinimumPaymentAmount(Integer minimumPaymentAmount) {
        this.minimumPaymentAmount = minimumPaymentAmount;
    }

    public String getMinimumPaymentDate() {
        return minimumPaymentDate;
    }

    public void setMinimumPaymentDate(String minimumPaymentDate) {
        this.minimumPaymentDate = minimumPaymentDate;
    }

    public String getNextPackageEffectiveDate() {
        return nextPackageEffectiveDate;
    }

    public void setNextPackageEffectiveDate(String nextPackageEffectiveDate) {
        this.nextPackageEffectiveDate = nextPackageEffectiveDate;
    }

    public Integer getOutstandingBalance() {
        return outstandingBalance;
    }

    /**
     * The setters store their argument as given, including null, so callers are responsible for
     * any range or sign checks on amounts.
     */
    public void setOutstandingBalance(Integer outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public String getPrincipalSuppIndicator() {
        return principalSuppIndicator;
    }

    public void setPrincipalSuppIndicator(String principalSuppIndicator) {
        this.principalSuppIndicator = principalSuppIndicator;
    }

    public Integer getStatementBalance() {
        return statementBalance;
    }

    public void setStatementBalance(Integer statementBalance) {
        this.statementBalance = statementBalance;
    }

    public String getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    /**
     * Returns whatever the JSON held, possibly null or empty, so callers that load the image must
     * handle both.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
