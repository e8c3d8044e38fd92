/*
 * Wraps a single AccountDetail read from or written to the JSON key "accountDetail". The only
 * constructor takes that detail up front, and the setter can replace it later, including with
 * null.
 */
package vn.com.solrirex.mobile.model.accountOverview.getAccountDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAccountDetailsData {

    @SerializedName("accountDetail")
    @Expose
    private AccountDetail accountDetail;

    public GetAccountDetailsData(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }


    public AccountDetail getAccountDetail() {
        return accountDetail;
    }

    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }
}
