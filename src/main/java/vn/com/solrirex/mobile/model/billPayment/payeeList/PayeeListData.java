/*
 * Wraps the payee list from a response's data object. Gson fills the one list from the
 * "billPayeeList" key and leaves it null when the key is absent; the setter stores the caller's
 * list itself.
 */
package vn.com.solrirex.mobile.model.billPayment.payeeList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayeeListData {
    @Expose
    @SerializedName("billPayeeList")
    private List<BillPayeeList> billPayeeList;

    public List<BillPayeeList> getBillPayeeList() {
        return billPayeeList;
    }

    public void setBillPayeeList(List<BillPayeeList> billPayeeList) {
        this.billPayeeList = billPayeeList;
    }
}
