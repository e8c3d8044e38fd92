/*
 * Holds the tenure lists and per-currency minimum placement amounts that Gson fills from the JSON
 * object under a response's "data" key, matching each field to the key in its @SerializedName. The
 * class also implements Parcelable so the whole structure can be passed between Android
 * components. The Parcel constructor and writeToParcel must handle the fields in the same order:
 * the two TenureListItem lists, then the seven doubles, then the string. If one side is reordered
 * and the other is not, every later value is read into the wrong field.
 */
package vn.com.solrirex.mobile.model.placement.getTenureList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTenureListData implements Parcelable {
    /**
     * Both tenure lists hold TenureListItem entries and are parcelled element by element through
     * TenureListItem.CREATOR, so that class's own field order also has to stay consistent.
     */
    @Expose
    @SerializedName("tenureForStaffList")
    private List<TenureListItem> tenureForStaffList;
    @Expose
    @SerializedName("tenureForNonStaffList")
    private List<TenureListItem> tenureForNonStaffList;
    /**
     * Minimum amounts are primitive doubles, so a currency key missing from the JSON leaves its
     * field at 0.0 rather than null. Callers cannot tell "absent" from "zero".
     */
    @SerializedName("minPlacementVND")
    @Expose
    private double minPlacementVND;
    @SerializedName("minPlacementUSD")
    @Expose
    private double minPlacementUSD;
    @SerializedName("minPlacementSGD")
    @Expose
    private double minPlacementSGD;
    @SerializedName("minPlacementJPY")
    @Expose
    private double minPlacementJPY;
    @SerializedName("minPlacementGBP")
    @Expose
    private double minPlacementGBP;
    @SerializedName("minPlacementEUR")
    @Expose
    private double minPlacementEUR;
    @SerializedName("minPlacementAUD")
    @Expose
    private double minPlacementAUD;
    @SerializedName("effectiveDate")
    @Expose
    private String effectiveDate;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. A list that was null when
     * written comes back as null from createTypedArrayList, not as an empty list.
     */
    protected GetTenureListData(Parcel in) {
        tenureForStaffList = in.createTypedArrayList(TenureListItem.CREATOR);
        tenureForNonStaffList = in.createTypedArrayList(TenureListItem.CREATOR);
        minPlacementVND = in.readDouble();
        minPlacementUSD = in.readDouble();
        minPlacementSGD = in.readDouble();
        minPlacementJPY = in.readDouble();
        minPlacementGBP = in.readDouble();
        minPlacementEUR = in.readDouble();
        minPlacementAUD = in.readDouble();
        effectiveDate = in.readString();
    }

    /**
     * The Android framework looks this static field up by name to rebuild instances from a Parcel.
     * newArray only allocates an array of the given size and leaves every slot null.
     */
    public static final Creator<GetTenureListData> CREATOR = new Creator<GetTenureListData>() {
        @Override
        public GetTenureListData createFromParcel(Parcel in) {
            return new GetTenureListData(in);
        }

        @Override
        public GetTenureListData[] newArray(int size) {
            return new GetTenureListData[size];
        }
    };

    public List<TenureListItem> getTenureForStaffList() {
        return tenureForStaffList;
    }

    public void setTenureForStaffList(List<TenureListItem> tenureForStaffList) {
        this.tenureForStaffList = tenureForStaffList;
    }

    public List<TenureListItem> getTenureForNonStaffList() {
        return tenureForNonStaffList;
    }

    public void setTenureForNonStaffList(List<TenureListItem> tenureForNonStaffList) {
        this.tenureForNonStaffList = tenureForNonStaffList;
    }

    public double getMinPlacementVND() {
        return minPlacementVND;
    }

    public void setMinPlacementVND(double minPlacementVND) {
        this.minPlacementVND = minPlacementVND;
    }

    public double getMinPlacementUSD() {
        return minPlacementUSD;
    }

    public void setMinPlacementUSD(double minPlacementUSD) {
        this.minPlacementUSD = minPlacementUSD;
    }

    public double getMinPlacementSGD() {
        return minPlacementSGD;
    }

    public void setMinPlacementSGD(double minPlacementSGD) {
        this.minPlacementSGD = minPlacementSGD;
    }

    public double getMinPlacementJPY() {
        return minPlacementJPY;
    }

    public void setMinPlacementJPY(double minPlacementJPY) {
        this.minPlacementJPY = minPlacementJPY;
    }

    public double getMinPlacementGBP() {
        return minPlacementGBP;
    }

    public void setMinPlacementGBP(double minPlacementGBP) {
        this.minPlacementGBP = minPlacementGBP;
    }

    public double getMinPlacementEUR() {
        return minPlacementEUR;
    }

    public void setMinPlacementEUR(double minPlacementEUR) {
        this.minPlacementEUR = minPlacementEUR;
    }

    public double getMinPlacementAUD() {
        return minPlacementAUD;
    }

    public void setMinPlacementAUD(double minPlacementAUD) {
        this.minPlacementAUD = minPlacementAUD;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two lists first, then the doubles in VND, USD, SGD, JPY, GBP, EUR, AUD order,
        // then effectiveDate. This must mirror the Parcel constructor.
        dest.writeTypedList(tenureForStaffList);
        dest.writeTypedList(tenureForNonStaffList);
        dest.writeDouble(minPlacementVND);
        dest.writeDouble(minPlacementUSD);
        dest.writeDouble(minPlacementSGD);
        dest.writeDouble(minPlacementJPY);
        dest.writeDouble(minPlacementGBP);
        dest.writeDouble(minPlacementEUR);
        dest.writeDouble(minPlacementAUD);
        dest.writeString(effectiveDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
