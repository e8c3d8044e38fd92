/*
 * Holds one saved payee that Gson decodes from the JSON keys shown, and that Android can carry
 * between components inside a Parcel. Gson writes the private fields directly and only getters are
 * public, so other code reads a payee but never changes it. Parceling writes the eight strings in
 * one fixed order, and the protected Parcel constructor reads them back in that same order; that
 * order is the only link between the two sides.
 */
package vn.com.solrirex.mobile.model.billPayment.payeeList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved bill payee: the biller (category and provider), the customer's account or contract
 * number with the biller, and the nickname shown. isTopup is "Y" or "N".
 */
public class BillPayeeList implements Parcelable {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("categoryCode")
    private String categoryCode;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("providerCode")
    private String providerCode;
    @SerializedName("providerName")
    private String providerName;
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("isTopup")
    private String isTopup;

    /**
     * Gson can build an instance through this empty constructor and then set the fields; every
     * field stays null until then.
     */
    public BillPayeeList() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIsTopup() {
        return isTopup;
    }

    /**
     * The reads must follow the write order in writeToParcel field for field. If the two orders
     * differ, values land in the wrong fields without any error; for example, nickname would come
     * back holding the uuid.
     */
    protected BillPayeeList(Parcel in) {
        uuid = in.readString();
        nickname = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
        providerCode = in.readString();
        providerName = in.readString();
        accountNumber = in.readString();
        isTopup = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild payees, and arrays of them, from a Parcel.
     */
    public static final Creator<BillPayeeList> CREATOR = new Creator<BillPayeeList>() {
        @Override
        public BillPayeeList createFromParcel(Parcel in) {
            return new BillPayeeList(in);
        }

        @Override
        public BillPayeeList[] newArray(int size) {
            return new BillPayeeList[size];
        }
    };

    /**
     * Zero means no file descriptors are among the contents, because every field is a plain
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(nickname);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeString(providerCode);
        dest.writeString(providerName);
        dest.writeString(accountNumber);
        dest.writeString(isTopup);
    }
}
