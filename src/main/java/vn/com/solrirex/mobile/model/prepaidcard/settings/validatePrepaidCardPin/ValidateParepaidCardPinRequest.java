/*
 * Carries the request body for a prepaid card PIN call: five string fields, each mapped by Gson's
 * SerializedName to a JSON key equal to its field name. A caller fills it through the setters and
 * hands it to Gson. Nothing here checks format or presence, so any field may stay null.
 */
package vn.com.solrirex.mobile.model.prepaidcard.settings.validatePrepaidCardPin;

import com.google.gson.annotations.SerializedName;

public class ValidateParepaidCardPinRequest {

    @SerializedName("cardNo")
    private String cardNo;

	@SerializedName("newPin")
    private String newPin;

	@SerializedName("nonce")
    private String nonce;

	@SerializedName("oldPin")
	private String oldPin;

	@SerializedName("type")
	private String type;

	public void setOldPin(String oldPin){
		this.oldPin = oldPin;
	}

	public String getOldPin(){
		return oldPin;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setCardNo(String cardNo){
		this.cardNo = cardNo;
	}

	public String getCardNo(){
		return cardNo;
	}

	public void setNonce(String nonce){
		this.nonce = nonce;
	}

	public String getNonce(){
		return nonce;
	}

	public void setNewPin(String newPin){
		this.newPin = newPin;
	}

	public String getNewPin(){
		return newPin;
	}

	/**
	 * Lists the fields in the order oldPin, type, cardNo, nonce, newPin rather than in declaration
	 * order. A null field prints as 'null' inside the quotes.
	 */
	@Override
 	public String toString(){
		return 
			"ValidateParepaidCardPinRequest{" + 
			"oldPin = '" + oldPin + '\'' + 
			",type = '" + type + '\'' + 
			",cardNo = '" + cardNo + '\'' + 
			",nonce = '" + nonce + '\'' + 
			",newPin = '" + newPin + '\'' + 
			"}";
		}
}
