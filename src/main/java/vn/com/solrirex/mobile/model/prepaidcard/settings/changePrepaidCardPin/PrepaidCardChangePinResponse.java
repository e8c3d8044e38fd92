/*
 * Reply to a PIN change. It extends the shared Response type and adds a Gson-mapped data field
 * that holds a PrepaidCardChangePinData.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.changePrepaidCardPin;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrepaidCardChangePinResponse extends Response {

	@SerializedName("data")
	private PrepaidCardChangePinData data;

	public void setData(PrepaidCardChangePinData data){
		this.data = data;
	}

	public PrepaidCardChangePinData getData(){
		return data;
	}

	@Override
 	public String toString(){
		// Prints only data; fields inherited from Response are left out.
		return 
			"PrepaidCardChangePinResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}
}
