/*
 * Wraps a placement-validation reply: it extends the shared Response type, lets Gson fill its data
 * object from the "data" key, and can be packed into an Android Parcel to pass between components.
 */
package vn.com.solrirex.mobile.model.placement.validate.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import vn.com.solrirex.mobile.model.parent_response.Response;

public class PlacementValidateResponse extends Response implements Parcelable {

	@SerializedName("data")
	private Data data;

	@SerializedName("data")
	public Data getData() {
		return data;
	}

	@SerializedName("data")
	public void setData(Data data) {
		this.data = data;
	}

	public PlacementValidateResponse() {

	}

	/**
	 * Reads back exactly what writeToParcel writes, a single Parcelable, so the two must change
	 * together. The Data class loader lets the Parcel find the concrete class when unpacking.
	 */
	protected PlacementValidateResponse(Parcel in) {
		data = in.readParcelable(Data.class.getClassLoader());
	}

	public static final Creator<PlacementValidateResponse> CREATOR = new Creator<PlacementValidateResponse>() {
		@Override
		public PlacementValidateResponse createFromParcel(Parcel source) {
			return new PlacementValidateResponse(source);
		}

		@Override
		public PlacementValidateResponse[] newArray(int size) {
			return new PlacementValidateResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.data, flags);
	}
}
