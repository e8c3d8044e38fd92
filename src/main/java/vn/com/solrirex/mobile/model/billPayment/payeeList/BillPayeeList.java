package vn.com.solrirex.mobile.model.billPayment.payeeList;

import com.google.gson.annotations.SerializedName;

/**
 * A saved bill payee: the biller (category and provider), the customer's account or contract
 * number with the biller, and the nickname shown. isTopup is "Y" or "N".
 */
public class BillPayeeList {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("categoryCode")
    private String categoryCode;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("providerCode")
    private String providerCode;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("isTopup")
    private String isTopup;

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIsTopup() {
        return isTopup;
    }
}
