/*
 * Request body whose two string fields Gson serialises under the JSON keys authorizationUUID and
 * tacCode.
 */
package vn.com.solrirex.mobile.model.prepaidcard.open;

import com.google.gson.annotations.SerializedName;

public class OpenPrepaidCardRequest{

	@SerializedName("authorizationUUID")
	private String authorizationUUID;

	@SerializedName("tacCode")
	private String tacCode;

	public void setAuthorizationUUID(String authorizationUUID){
		this.authorizationUUID = authorizationUUID;
	}

	public String getAuthorizationUUID(){
		return authorizationUUID;
	}

	public void setTacCode(String tacCode){
		this.tacCode = tacCode;
	}

	public String getTacCode(){
		return tacCode;
	}

	@Override
 	public String toString(){
		// A field left unset appears as 'null' here, for example tacCode = 'null'.
		return 
			"OpenPrepaidCardRequest{" + 
			"authorizationUUID = '" + authorizationUUID + '\'' + 
			",tacCode = '" + tacCode + '\'' + 
			"}";
		}
}
