/*
 * Holds the payee list found under the JSON key "payeeList"; Gson builds each element as a
 * PayeeList, and the list is null when the key is missing.
 */
package vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ThirdPartyPayeeListData {

    @SerializedName("payeeList")
    @Expose
    private List<PayeeList> payeeList;

    public List<PayeeList> getPayeeList() {
        return payeeList;
    }

    public void setPayeeList(List<PayeeList> payeeList) {
        this.payeeList = payeeList;
    }

}
