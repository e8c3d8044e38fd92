package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entry of the summary's recommended-product list (the key keeps the server's spelling). No
 * field is read by the app.
 */
public class RecommendedProdut implements Parcelable {

    public RecommendedProdut() {
    }

    protected RecommendedProdut(Parcel in) {
    }

    public static final Creator<RecommendedProdut> CREATOR = new Creator<RecommendedProdut>() {
        @Override
        public RecommendedProdut createFromParcel(Parcel in) {
            return new RecommendedProdut(in);
        }

        @Override
        public RecommendedProdut[] newArray(int size) {
            return new RecommendedProdut[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
