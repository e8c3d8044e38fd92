/*
 * Reply to an ATM activation. It extends the shared Response type and adds one Gson-mapped data
 * field that holds a PrepaidActivateATMData.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PrepaidCardSettingsActivateATMResponse extends Response {

	@SerializedName("data")
	private PrepaidActivateATMData data;

	public void setData(PrepaidActivateATMData data){
		this.data = data;
	}

	public PrepaidActivateATMData getData(){
		return data;
	}

	@Override
 	public String toString(){
		// Only data is printed; fields inherited from Response are not included.
		return 
			"PrepaidCardSettingsActivateATMResponse{" + 
			"data = '" + data + '\'' + 
			"}";
		}
}
