/*
 * Wraps the fixed-deposit receipts that Gson reads from the "fdReceiptLists" key. The field name
 * is singular and typed as ArrayList, and it stays null when the key is absent.
 */
package vn.com.solrirex.mobile.model.accountOverview.fd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FdReceiptListData {

    @SerializedName("fdReceiptLists")
    @Expose
    private ArrayList<FdReceiptList> fdReceiptList = null;

    public FdReceiptListData(ArrayList<FdReceiptList> fdReceiptList) {
        this.fdReceiptList = fdReceiptList;
    }

    public ArrayList<FdReceiptList> getFdReceiptList() {
        return fdReceiptList;
    }

    public void setFdReceiptList(ArrayList<FdReceiptList> fdReceiptList) {
        this.fdReceiptList = fdReceiptList;
    }

}
