/*
 * Describes one row of a key/value confirmation list, with colors, a header flag, a divider flag
 * and an optional Intent for link rows. Each overloaded constructor fills a different subset of
 * fields and leaves the rest at their defaults: zero for colors, false for header and link, null
 * for the strings and the Intent, and true for the divider. Rows cross Android Parcels through
 * writeToParcel and the CREATOR, which calls the Parcel constructor to read all ten fields back in
 * write order.
 */
package vn.com.solrirex.mobile.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmMakeListModel implements Parcelable {
    private boolean isHeader;
    private int valueColor;
    private String value;
    private int backgroundColor;
    /**
     * Defaults to true, so constructors without an isDivider argument produce rows that show a
     * divider.
     */
    private boolean isDivider = true;
    private int headerColor;
    private String key;
    private boolean isLink;
    private Intent mIntent;
    /**
     * No constructor sets this field, so it stays 0 unless setKeyColor is called. It is still
     * written to the Parcel last and read back last.
     */
    private int keyColor;

    /**
     * The first String is the value and the second is the key. For example, new
     * ConfirmMakeListModel("100", "Amount") sets value to "100" and key to "Amount".
     */
    public ConfirmMakeListModel(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public ConfirmMakeListModel(String value, boolean isDivider) {
        this.value = value;
        this.isDivider = isDivider;
    }

    public ConfirmMakeListModel(String value, String key, boolean isDivider) {
        this.isDivider = isDivider;
        this.value = value;
        this.key = key;
    }

    /**
     * Java chooses between this constructor and the next one by argument order. A call with int,
     * String, boolean, String sets backgroundColor, while int, String, String, boolean sets
     * valueColor instead.
     */
    public ConfirmMakeListModel(int backgroundColor, String value, boolean isDivider, String key) {
        this.backgroundColor = backgroundColor;
        this.isDivider = isDivider;
        this.value = value;
        this.key = key;
    }

    public ConfirmMakeListModel(int valueColor, String value, String key, boolean isDivider) {
        this.valueColor = valueColor;
        this.value = value;
        this.key = key;
        this.isDivider = isDivider;
    }

    /**
     * This is the only constructor that sets isLink and the Intent, so link rows are built here or
     * through the setters.
     */
    public ConfirmMakeListModel(String value, boolean isDivider, String key, boolean isLink, Intent intent) {
        this.isDivider = isDivider;
        this.value = value;
        this.key = key;
        this.isLink = isLink;
        this.mIntent = intent;
    }

    /**
     * With three arguments, a boolean third argument selects this background-color constructor. A
     * String third argument selects the int, String, String constructor, which sets valueColor and
     * key instead.
     */
    public ConfirmMakeListModel(int backgroundColor, String value, boolean isDivider) {
        this.backgroundColor = backgroundColor;
        this.isDivider = isDivider;
        this.value = value;
    }

    public ConfirmMakeListModel(int valueColor, String value, String key) {
        this.valueColor = valueColor;
        this.value = value;
        this.key = key;
    }

    public ConfirmMakeListModel(boolean isHeader, String value, String key) {
        this.isHeader = isHeader;
        this.value = value;
        this.key = key;
    }

    /**
     * Builds a row with no value. headerColor is set only here or through setHeaderColor.
     */
    public ConfirmMakeListModel(boolean isHeader, int backgroundColor, boolean isDivider, int headerColor, String key) {
        this.isHeader = isHeader;
        this.backgroundColor = backgroundColor;
        this.isDivider = isDivider;
        this.headerColor = headerColor;
        this.key = key;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: header, value color, value,
     * background, divider, header color, key, link, intent, key color. Any mismatch corrupts every field
     * after it.
     */
    protected ConfirmMakeListModel(Parcel in) {
        this.isHeader = (in.readByte() != 0);
        this.valueColor = in.readInt();
        this.value = in.readString();
        this.backgroundColor = in.readInt();
        this.isDivider = (in.readByte() != 0);
        this.headerColor = in.readInt();
        this.key = in.readString();
        this.isLink = (in.readByte() != 0);
        // writeParcelable stores a null Intent as null, so rows without a link come back with a
        // null mIntent.
        this.mIntent = in.readParcelable(Intent.class.getClassLoader());
        this.keyColor = in.readInt();
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isHeader() {
        return this.isHeader;
    }

    public void setHeader(boolean header) {
        this.isHeader = header;
    }

    public int getValueColor() {
        return this.valueColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isDivider() {
        return this.isDivider;
    }

    public void setDivider(boolean divider) {
        this.isDivider = divider;
    }

    public int getHeaderColor() {
        return this.headerColor;
    }

    public void setHeaderColor(int headerColor) {
        this.headerColor = headerColor;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isLink() {
        return this.isLink;
    }

    public void setLink(boolean link) {
        this.isLink = link;
    }

    public Intent getmIntent() {
        return this.mIntent;
    }

    public void setmIntent(Intent mIntent) {
        this.mIntent = mIntent;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
        dest.writeInt(this.valueColor);
        dest.writeString(this.value);
        dest.writeInt(this.backgroundColor);
        dest.writeByte(this.isDivider ? (byte) 1 : (byte) 0);
        dest.writeInt(this.headerColor);
        dest.writeString(this.key);
        dest.writeByte(this.isLink ? (byte) 1 : (byte) 0);
        // The write flags are passed on to the Intent's own writeToParcel.
        dest.writeParcelable(this.mIntent, flags);
        dest.writeInt(this.keyColor);
    }

    public int getKeyColor() {
        return this.keyColor;
    }

    public void setKeyColor(int keyColor) {
        this.keyColor = keyColor;
    }

    /**
     * Used by the framework to rebuild rows and typed arrays from a Parcel.
     */
    public static final Creator<ConfirmMakeListModel> CREATOR = new Creator<ConfirmMakeListModel>() {
        public ConfirmMakeListModel createFromParcel(Parcel source) {
            return new ConfirmMakeListModel(source);
        }

        public ConfirmMakeListModel[] newArray(int size) {
            return new ConfirmMakeListModel[size];
        }
    };
}
