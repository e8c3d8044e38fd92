package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entry of the summary's investment list. The app shows none of its fields; it is kept only so
 * the list parses and parcels with the rest of AccountSummaryData.
 */
public class InvestmentList implements Parcelable {

    public InvestmentList() {
    }

    protected InvestmentList(Parcel in) {
    }

    public static final Creator<InvestmentList> CREATOR = new Creator<InvestmentList>() {
        @Override
        public InvestmentList createFromParcel(Parcel in) {
            return new InvestmentList(in);
        }

        @Override
        public InvestmentList[] newArray(int size) {
            return new InvestmentList[size];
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
