/*
 * Binds a validate call's response: Gson parses its "data" object into BillPaymentValidateData
 * beside whatever Response declares, and data stays null when that key is absent.
 */
package vn.com.solrirex.mobile.model.billPayment.validate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class BillPaymentValidateResponse extends Response {
	@Expose
	@SerializedName("data")
	private BillPaymentValidateData data;

	public BillPaymentValidateData getData() {
		return data;
	}

	public void setData(BillPaymentValidateData data) {
		this.data = data;
	}
}
