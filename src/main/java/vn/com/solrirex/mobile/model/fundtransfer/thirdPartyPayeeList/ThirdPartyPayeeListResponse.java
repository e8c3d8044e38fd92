/*
 * Response wrapper whose "data" object carries the payee list, alongside whatever the Response
 * base class maps; getData returns null when that key is absent.
 */
package vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class ThirdPartyPayeeListResponse extends Response {

    @SerializedName("data")
    @Expose
    private ThirdPartyPayeeListData data;

    public ThirdPartyPayeeListData getData() {
        return data;
    }

    public void setData(ThirdPartyPayeeListData data) {
        this.data = data;
    }

}
