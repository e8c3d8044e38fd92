/*
 * Gathers what a bill-payment validation sends: provider, category and payee identifiers, the
 * source account with its currency, product type and balance, the fee parameters, and the chosen
 * bills. The constructor fills every field at once, and the setters allow changes afterwards.
 * Nothing here computes or checks fees, so each BigDecimal goes out exactly as set. Gson writes
 * each field under its @SerializedName key and by default omits any field left null. The class has
 * no no-argument constructor, so when Gson parses this type it allocates the object without
 * running the constructor.
 */
package vn.com.solrirex.mobile.model.billPayment.validate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;

public class BillPaymentValidateRequest {
    @Expose
    @SerializedName("providerCode")
    private String providerCode;
    /**
     * Amounts are BigDecimal, so Gson writes them as JSON numbers with their exact scale. For
     * example, 1.50 is sent as 1.50 and never passes through a double.
     */
    @Expose
    @SerializedName("percentFee")
    private BigDecimal percentFee;
    @Expose
    @SerializedName("paymentFeeType")
    private String paymentFeeType;
    @Expose
    @SerializedName("payeeUuid")
    private String payeeUuid;
    @Expose
    @SerializedName("minFee")
    private BigDecimal minFee;
    @Expose
    @SerializedName("maxFee")
    private BigDecimal maxFee;
    @Expose
    @SerializedName("indentityCode")
    private String indentityCode;
    @Expose
    @SerializedName("fromProductTypeCode")
    private String fromProductTypeCode;
    @Expose
    @SerializedName("fromCurrencyCode")
    private String fromCurrencyCode;
    @Expose
    @SerializedName("fromAccountId")
    private String fromAccountId;
    @Expose
    @SerializedName("constantFee")
    private BigDecimal constantFee;
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;
    @Expose
    @SerializedName("availableBalance")
    private BigDecimal availableBalance;
    /**
     * Carried as an opaque string; this class does no encryption or decryption.
     */
    @Expose
    @SerializedName("accountNumberEncrypted")
    private String accountNumberEncrypted;
    @SerializedName("selectedBills")
    private List<BillerFieldList> selectedBills;

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public BigDecimal getPercentFee() {
        return percentFee;
    }

    public void setPercentFee(BigDecimal percentFee) {
        this.percentFee = percentFee;
    }

    public String getPaymentFeeType() {
        return paymentFeeType;
    }

    public void setPaymentFeeType(String paymentFeeType) {
        this.paymentFeeType = paymentFeeType;
    }

    public String getPayeeUuid() {
        return payeeUuid;
    }

    public void setPayeeUuid(String payeeUuid) {
        this.payeeUuid = payeeUuid;
    }

    public BigDecimal getMinFee() {
        return minFee;
    }

    public void setMinFee(BigDecimal minFee) {
        this.minFee = minFee;
    }

    public BigDecimal getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(BigDecimal maxFee) {
        this.maxFee = maxFee;
    }

    public String getIndentityCode() {
        return indentityCode;
    }

    public void setIndentityCode(String indentityCode) {
        this.indentityCode = indentityCode;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public BigDecimal getConstantFee() {
        return constantFee;
    }

    public void setConstantFee(BigDecimal constantFee) {
        this.constantFee = constantFee;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getAccountNumberEncrypted() {
        return accountNumberEncrypted;
    }

    public void setAccountNumberEncrypted(String accountNumberEncrypted) {
        this.accountNumberEncrypted = accountNumberEncrypted;
    }

    public List<BillerFieldList> getSelectedBills() {
        return selectedBills;
    }

    public void setSelectedBills(List<BillerFieldList> selectedBills) {
        this.selectedBills = selectedBills;
    }

    /**
     * Parameters follow the field declaration order exactly. Several neighbouring parameters share
     * a type, such as minFee and maxFee, or fromProductTypeCode, fromCurrencyCode and
     * fromAccountId. Swapping two of them still compiles and silently sends the values under the
     * wrong keys. The list is kept by reference, so later edits to the caller's list appear in
     * this request.
     */
    public BillPaymentValidateRequest(String providerCode,
                                      BigDecimal percentFee,
                                      String paymentFeeType,
                                      String payeeUuid,
                                      BigDecimal minFee,
                                      BigDecimal maxFee,
                                      String indentityCode,
                                      String fromProductTypeCode,
                                      String fromCurrencyCode,
                                      String fromAccountId,
                                      BigDecimal constantFee,
                                      String categoryCode,
                                      BigDecimal availableBalance,
                                      String accountNumberEncrypted,
                                      List<BillerFieldList> selectedBills) {
        this.providerCode = providerCode;
        this.percentFee = percentFee;
        this.paymentFeeType = paymentFeeType;
        this.payeeUuid = payeeUuid;
        this.minFee = minFee;
        this.maxFee = maxFee;
        this.indentityCode = indentityCode;
        this.fromProductTypeCode = fromProductTypeCode;
        this.fromCurrencyCode = fromCurrencyCode;
        this.fromAccountId = fromAccountId;
        this.constantFee = constantFee;
        this.categoryCode = categoryCode;
        this.availableBalance = availableBalance;
        this.accountNumberEncrypted = accountNumberEncrypted;
        this.selectedBills = selectedBills;
    }
}
