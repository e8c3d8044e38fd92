/*
 * Gson decodes the bank list reply here. The "data" object becomes the nested Data, whose bankList
 * holds the banks. Either level can be null when its key is missing, so check both before use.
 */
package vn.com.solrirex.mobile.model.fundtransfer.getBankList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Envelope of fundTransfer/getbankList: the banks under "data".
 */
public class GetBankListResponse extends Response {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The "data" payload: the list of banks.
     */
    public static class Data {
        /**
         * The nested Data shadows any other class named Data, so this is the type getData returns;
         * Gson fills the list in the JSON array's order.
         */
        @SerializedName("bankList")
        private List<BankListItem> bankList;

        public List<BankListItem> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListItem> bankList) {
            this.bankList = bankList;
        }
    }
}
