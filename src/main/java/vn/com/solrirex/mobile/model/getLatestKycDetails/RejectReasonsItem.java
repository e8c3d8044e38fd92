/*
 * A single reject-reason string that Gson fills from the reason key and that can travel in a
 * Parcel as one string.
 */
package vn.com.solrirex.mobile.model.getLatestKycDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RejectReasonsItem implements Parcelable {

	/**
	 * createFromParcel reads back the one string writeToParcel wrote, and newArray returns slots
	 * that are all null.
	 */
	public static final Parcelable.Creator<RejectReasonsItem> CREATOR = new Parcelable.Creator<RejectReasonsItem>() {
		@Override
		public RejectReasonsItem createFromParcel(Parcel in) {
			return new RejectReasonsItem(in);
		}

		@Override
		public RejectReasonsItem[] newArray(int size) {
			return new RejectReasonsItem[size];
		}
	};

	@SerializedName("reason")
	private String reason;

	public RejectReasonsItem(String reason) {
		this.reason = reason;
	}

	/**
	 * Gson calls this no-argument constructor, so reason stays null when the JSON has no reason
	 * key.
	 */
	public RejectReasonsItem() {
	}

	protected RejectReasonsItem(Parcel in) {
		reason = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(reason);
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
