/*
 * Holds a loan account's amounts, rate, flag and dates, mapped by Gson from the JSON keys named in
 * each @SerializedName. Amounts and the rate are primitive doubles and the flag is a primitive
 * boolean. A missing key or a JSON null therefore leaves 0.0 or false, which looks the same as a
 * real zero or false. Dates stay as the strings received and are never parsed here. No constructor
 * is declared, so Java supplies a no-argument one that Gson uses, and code sets values only
 * through the setters.
 */
package vn.com.solrirex.mobile.model.accountOverview.loan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLoanDetailData {

    @SerializedName("accountDescription")
    @Expose
    private String accountDescription;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("accuredInterest")
    @Expose
    private double accuredInterest;
    /**
     * Amounts are binary doubles, so adding 0.1 and 0.2 yields 0.30000000000000004. Totals built
     * from these fields may need rounding before they are shown.
     */
    @SerializedName("advancedPayment")
    @Expose
    private double advancedPayment;
    /**
     * Unlike AccountDetail's Integer currentBalance, this is a double. A value such as 12.5 parses
     * here but makes AccountDetail's parse fail.
     */
    @SerializedName("currentBalance")
    @Expose
    private double currentBalance;
    @SerializedName("installmentAmount")
    @Expose
    private double installmentAmount;
    @SerializedName("installmentInArrears")
    @Expose
    private double installmentInArrears;
    @SerializedName("interestInArrears")
    @Expose
    private double interestInArrears;
    /**
     * Stored exactly as received, with no scaling or rounding applied in this class.
     */
    @SerializedName("interestRate")
    @Expose
    private double interestRate;
    /**
     * A primitive, so an absent key reads as false, indistinguishable from an explicit false.
     */
    @SerializedName("isIslamic")
    @Expose
    private boolean isIslamic;
    @SerializedName("lastPaymentAmount")
    @Expose
    private double lastPaymentAmount;
    /**
     * An unparsed String. Comparing two such dates with compareTo orders them by characters, which
     * matches time order only if the format sorts that way.
     */
    @SerializedName("lastPaymentDate")
    @Expose
    private String lastPaymentDate;
    @SerializedName("lateCharge")
    @Expose
    private double lateCharge;
    @SerializedName("maturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("miscCharge")
    @Expose
    private double miscCharge;
    @SerializedName("nextPaymentAmount")
    @Expose
    private double nextPaymentAmount;
    @SerializedName("originalBalance")
    @Expose
    private double originalBalance;
    @SerializedName("otherCharge")
    @Expose
    private double otherCharge;
    @SerializedName("outstandingBalance")
    @Expose
    private double outstandingBalance;
    @SerializedName("paymentDueDate")
    @Expose
    private String paymentDueDate;
    @SerializedName("releasedAmount")
    @Expose
    private double releasedAmount;
    /**
     * Read from its own key. Nothing here sums the installment, arrears and charge fields to
     * produce it or checks it against them.
     */
    @SerializedName("totalPaymentDue")
    @Expose
    private double totalPaymentDue;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;

    /**
     * Getters and setters do no checks, so a negative or NaN amount is stored and returned as
     * given.
     */
    public double getNextPaymentAmount() {
        return nextPaymentAmount;
    }

    public void setNextPaymentAmount(double nextPaymentAmount) {
        this.nextPaymentAmount = nextPaymentAmount;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountDescription() {
        return accountDescription;
    }

    public void setAccountDescription(String accountDescription) {
        this.accountDescription = accountDescription;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    /**
     * Reads the same field as isIslamic() further down, and setIsIslamic writes the same field as
     * setIslamic. A change made through either pair shows through both.
     */
    public boolean getIsIslamic() {
        return isIslamic;
    }

    public void setIsIslamic(boolean isIslamic) {
        this.isIslamic = isIslamic;
    }

    public double getAdvancedPayment() {
        return advancedPayment;
    }

    public void setAdvancedPayment(double advancedPayment) {
        this.advancedPayment = advancedPayment;
    }

    public double getTotalPaymentDue() {
        return totalPaymentDue;
    }

    public void setTotalPaymentDue(double totalPaymentDue) {
        this.totalPaymentDue = totalPaymentDue;
    }

    public double getReleasedAmount() {
        return releasedAmount;
    }

    public void setReleasedAmount(double releasedAmount) {
        this.releasedAmount = releasedAmount;
    }

    public double getOutstandingBalance() {
        return outstandingBalance;
    }

    public void setOutstandingBalance(double outstandingBalance) {
        this.outstandingBalance = outstandingBalance;
    }

    public String getPaymentDueDate() {
        return paymentDueDate;
    }

    public void setPaymentDueDate(String paymentDueDate) {
        this.paymentDueDate = paymentDueDate;
    }

    public double getOtherCharge() {
        return otherCharge;
    }

    public void setOtherCharge(double otherCharge) {
        this.otherCharge = otherCharge;
    }

    public double getOriginalBalance() {
        return originalBalance;
    }

    public void setOriginalBalance(double originalBalance) {
        this.originalBalance = originalBalance;
    }

    public double getMiscCharge() {
        return miscCharge;
    }

    public void setMiscCharge(double miscCharge) {
        this.miscCharge = miscCharge;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public double getLateCharge() {
        return lateCharge;
    }

    public void setLateCharge(double lateCharge) {
        this.lateCharge = lateCharge;
    }

    public String getLastPaymentDate() {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    public double getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(double lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public double getInterestInArrears() {
        return interestInArrears;
    }

    public void setInterestInArrears(double interestInArrears) {
        this.interestInArrears = interestInArrears;
    }

    public double getInstallmentInArrears() {
        return installmentInArrears;
    }

    public void setInstallmentInArrears(double installmentInArrears) {
        this.installmentInArrears = installmentInArrears;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    /**
     * This second accessor pair works on the same isIslamic field, so if the field is renamed,
     * both pairs must be updated together.
     */
    public boolean isIslamic() {
        return isIslamic;
    }

    public void setIslamic(boolean islamic) {
        isIslamic = islamic;
    }

    /**
     * Returns 0.0 both when the server sent zero and when the key was absent, because the field is
     * a primitive.
     */
    public double getAccuredInterest() {
        return accuredInterest;
    }

    public void setAccuredInterest(double accuredInterest) {
        this.accuredInterest = accuredInterest;
    }

    public double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(double currentBalance) {
        this.currentBalance = currentBalance;
    }
}
