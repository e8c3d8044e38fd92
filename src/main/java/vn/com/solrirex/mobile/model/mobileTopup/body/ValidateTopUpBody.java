/*
 * Request body for validating a top-up before it is made. It combines the chosen price values and
 * codes with the encrypted mobile number and the source account's id, product type, currency and
 * available balance. Each field is a plain holder with a getter and a setter, and nothing is
 * checked or computed here. Gson writes each field under the exact key named in its
 * @SerializedName annotation.
 */
package vn.com.solrirex.mobile.model.mobileTopup.body;

import com.google.gson.annotations.SerializedName;

public class ValidateTopUpBody {
    /**
     * The JSON key is fixed by this annotation, so renaming the field alone does not change the
     * key that is sent.
     */
    @SerializedName("mobileNumberEncypted")
    private String mobileNumberEncypted;

    /**
     * Numeric fields default to 0.0, so one left unset is still sent as 0. An unset string field
     * stays null, and Gson's default settings leave it out.
     */
    @SerializedName("purchasingPrice")
    private double purchasingPrice;

    @SerializedName("cardValueName")
    private String cardValueName;

    @SerializedName("providerCode")
    private String providerCode;

    @SerializedName("fromAccountId")
    private String fromAccountId;

    @SerializedName("fromProductTypeCode")
    private String fromProductTypeCode;

    @SerializedName("categoryCode")
    private String categoryCode;

    /**
     * Held as a string here, while PriceListItem stores cardValue as a double, so copying it
     * across needs a conversion; for example, String.valueOf(10000.0) gives "10000.0".
     */
    @SerializedName("cardValue")
    private String cardValue;

    @SerializedName("fromCurrencyCode")
    private String fromCurrencyCode;

    @SerializedName("fromAccountAvailableBalance")
    private double fromAccountAvailableBalance;

    @SerializedName("referPrice")
    private double referPrice;

    public void setMobileNumberEncypted(String mobileNumberEncypted) {
        this.mobileNumberEncypted = mobileNumberEncypted;
    }

    public String getMobileNumberEncypted() {
        return mobileNumberEncypted;
    }

    public void setPurchasingPrice(double purchasingPrice) {
        this.purchasingPrice = purchasingPrice;
    }

    public double getPurchasingPrice() {
        return purchasingPrice;
    }

    public void setCardValueName(String cardValueName) {
        this.cardValueName = cardValueName;
    }

    public String getCardValueName() {
        return cardValueName;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromProductTypeCode(String fromProductTypeCode) {
        this.fromProductTypeCode = fromProductTypeCode;
    }

    public String getFromProductTypeCode() {
        return fromProductTypeCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCardValue(String cardValue) {
        this.cardValue = cardValue;
    }

    public String getCardValue() {
        return cardValue;
    }

    public void setFromCurrencyCode(String fromCurrencyCode) {
        this.fromCurrencyCode = fromCurrencyCode;
    }

    public String getFromCurrencyCode() {
        return fromCurrencyCode;
    }

    public void setFromAccountAvailableBalance(double fromAccountAvailableBalance) {
        this.fromAccountAvailableBalance = fromAccountAvailableBalance;
    }

    public double getFromAccountAvailableBalance() {
        return fromAccountAvailableBalance;
    }

    public void setReferPrice(double referPrice) {
        this.referPrice = referPrice;
    }

    public double getReferPrice() {
        return referPrice;
    }
}
