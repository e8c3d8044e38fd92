/*
 * Holds the transaction-history payload that Gson fills from the "prepaidCardHistoryList" JSON
 * array, with one PrepaidCardHistoryListItem per entry.
 */
package vn.com.solrirex.mobile.model.prepaidcard.transactionHistory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	/**
	 * Stays null when the key is absent from the JSON, so callers must check it before iterating.
	 */
	@SerializedName("prepaidCardHistoryList")
	private List<PrepaidCardHistoryListItem> prepaidCardHistoryList;

	public void setPrepaidCardHistoryList(List<PrepaidCardHistoryListItem> prepaidCardHistoryList){
		this.prepaidCardHistoryList = prepaidCardHistoryList;
	}

	public List<PrepaidCardHistoryListItem> getPrepaidCardHistoryList(){
		return prepaidCardHistoryList;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"prepaidCardHistoryList = '" + prepaidCardHistoryList + '\'' + 
			"}";
		}
}
