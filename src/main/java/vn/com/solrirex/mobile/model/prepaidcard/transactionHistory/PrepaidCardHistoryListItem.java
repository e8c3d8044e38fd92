/*
 * Carries one prepaid-card transaction as Gson reads it, with every value kept as the raw string
 * the server sent, including amount, date and time. Plain getter and setter pairs expose each
 * field, and toString lists all nine fields.
 */
package vn.com.solrirex.mobile.model.prepaidcard.transactionHistory;

import com.google.gson.annotations.SerializedName;

public class PrepaidCardHistoryListItem{

	/**
	 * Date and time arrive as separate strings, and nothing here parses or joins them, so any
	 * formatting is left to whoever displays the item.
	 */
	@SerializedName("trxnDate")
	private String trxnDate;

	/**
	 * A string rather than a number, so no rounding or parsing happens here; any arithmetic needs
	 * an explicit conversion by the caller.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("currIdTrxn")
	private String currIdTrxn;

	@SerializedName("cardId")
	private String cardId;

	@SerializedName("trxnDesc")
	private String trxnDesc;

	@SerializedName("trxnTime")
	private String trxnTime;

	@SerializedName("trxnRefCode")
	private String trxnRefCode;

	@SerializedName("trxnId")
	private String trxnId;

	/**
	 * Filled only from the "trxnCRDRInd" key, and the values it may take are not checked here.
	 */
	@SerializedName("trxnCRDRInd")
	private String trxnCRDRInd;

	public void setTrxnDate(String trxnDate){
		this.trxnDate = trxnDate;
	}

	public String getTrxnDate(){
		return trxnDate;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setCurrIdTrxn(String currIdTrxn){
		this.currIdTrxn = currIdTrxn;
	}

	public String getCurrIdTrxn(){
		return currIdTrxn;
	}

	public void setCardId(String cardId){
		this.cardId = cardId;
	}

	public String getCardId(){
		return cardId;
	}

	public void setTrxnDesc(String trxnDesc){
		this.trxnDesc = trxnDesc;
	}

	public String getTrxnDesc(){
		return trxnDesc;
	}

	public void setTrxnTime(String trxnTime){
		this.trxnTime = trxnTime;
	}

	public String getTrxnTime(){
		return trxnTime;
	}

	public void setTrxnRefCode(String trxnRefCode){
		this.trxnRefCode = trxnRefCode;
	}

	public String getTrxnRefCode(){
		return trxnRefCode;
	}

	public void setTrxnId(String trxnId){
		this.trxnId = trxnId;
	}

	public String getTrxnId(){
		return trxnId;
	}

	public String getTrxnCRDRInd() {
		return trxnCRDRInd;
	}

	public void setTrxnCRDRInd(String trxnCRDRInd) {
		this.trxnCRDRInd = trxnCRDRInd;
	}

	@Override
 	public String toString(){
		return 
			"PrepaidCardHistoryListItem{" + 
			"trxnDate = '" + trxnDate + '\'' + 
			",amount = '" + amount + '\'' + 
			",currIdTrxn = '" + currIdTrxn + '\'' + 
			",cardId = '" + cardId + '\'' + 
			",trxnDesc = '" + trxnDesc + '\'' + 
			",trxnTime = '" + trxnTime + '\'' + 
			",trxnRefCode = '" + trxnRefCode + '\'' + 
			",trxnId = '" + trxnId + '\'' +
					",trxnCRDRInd = '" + trxnCRDRInd + '\'' +
			"}";
		}
}
