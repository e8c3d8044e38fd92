/*
 * Carries the data object of a prepaid-card account creation reply, which Gson fills from the JSON
 * keys named by each @SerializedName. It groups card details, customer identifiers, a list of
 * per-type transaction limits and two tokens. Nothing is validated or derived, and each setter
 * simply replaces the stored value.
 */
package vn.com.solrirex.mobile.model.prepaidcard.createAccount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("cardId")
	private String cardId;

	@SerializedName("customerId")
	private String customerId;

	@SerializedName("cardExpDate")
	private String cardExpDate;

	/**
	 * Each JSON array element becomes one TransactionLimitsItem. If the key is absent, the list
	 * stays null rather than empty.
	 */
	@SerializedName("transactionLimits")
	private List<TransactionLimitsItem> transactionLimits;

	@SerializedName("accessToken")
	private String accessToken;

	/**
	 * Defaults to false when the key is missing, since a primitive has no null state.
	 */
	@SerializedName("isNewCust")
	private boolean isNewCust;

	@SerializedName("cardNumber")
	private String cardNumber;

	@SerializedName("refreshToken")
	private String refreshToken;

	@SerializedName("cifId")
	private String cifId;

	public void setCardId(String cardId){
		this.cardId = cardId;
	}

	public String getCardId(){
		return cardId;
	}

	public void setCustomerId(String customerId){
		this.customerId = customerId;
	}

	public String getCustomerId(){
		return customerId;
	}

	public void setCardExpDate(String cardExpDate){
		this.cardExpDate = cardExpDate;
	}

	public String getCardExpDate(){
		return cardExpDate;
	}

	public void setTransactionLimits(List<TransactionLimitsItem> transactionLimits){
		this.transactionLimits = transactionLimits;
	}

	public List<TransactionLimitsItem> getTransactionLimits(){
		return transactionLimits;
	}

	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public String getAccessToken(){
		return accessToken;
	}

	public void setIsNewCust(boolean isNewCust){
		this.isNewCust = isNewCust;
	}

	/**
	 * The doubled "Is" comes from applying the bean naming convention to a field that is already
	 * named isNewCust.
	 */
	public boolean isIsNewCust(){
		return isNewCust;
	}

	public void setCardNumber(String cardNumber){
		this.cardNumber = cardNumber;
	}

	public String getCardNumber(){
		return cardNumber;
	}

	public void setRefreshToken(String refreshToken){
		this.refreshToken = refreshToken;
	}

	public String getRefreshToken(){
		return refreshToken;
	}

	public void setCifId(String cifId){
		this.cifId = cifId;
	}

	public String getCifId(){
		return cifId;
	}

	/**
	 * Builds a one-line text form of every field in declaration order. The limits list prints
	 * through List.toString, which calls TransactionLimitsItem.toString for each element, and null
	 * fields show as the text null.
	 */
	@Override
 	public String toString(){
		return 
			"Data{" + 
			"cardId = '" + cardId + '\'' + 
			",customerId = '" + customerId + '\'' + 
			",cardExpDate = '" + cardExpDate + '\'' + 
			",transactionLimits = '" + transactionLimits + '\'' + 
			",accessToken = '" + accessToken + '\'' + 
			",isNewCust = '" + isNewCust + '\'' + 
			",cardNumber = '" + cardNumber + '\'' + 
			",refreshToken = '" + refreshToken + '\'' + 
			",cifId = '" + cifId + '\'' + 
			"}";
		}
}
