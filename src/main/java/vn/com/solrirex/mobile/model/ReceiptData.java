/*
 * Holds one receipt row: a key and a value, with colors, header, divider and link flags, and an
 * optional Intent. Its fields and Parcel layout match ConfirmMakeListModel field for field, with
 * ten values in the same order, though the two stay separate classes with their own CREATOR.
 * Instances are built through the constructors or setters, written by writeToParcel, and rebuilt
 * by the CREATOR through the protected Parcel constructor.
 */
package vn.com.solrirex.mobile.model;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ReceiptData implements Parcelable {

    private boolean isHeader;
    private int valueColor;
    private String value;
    private int backgroundColor;
    /**
     * Starts true, so the no-argument and key/value constructors both give rows with a divider.
     * Only the full constructor or setDivider can turn it off.
     */
    private boolean isDivider = true;
    private int headerColor;
    private String key;
    private boolean isLink;
    private Intent mIntent;
    private int keyColor;

    public ReceiptData() {

    }

    /**
     * This is the only constructor that sets every field, including isDivider and keyColor.
     */
    public ReceiptData(boolean isHeader, int valueColor, String value, int backgroundColor, boolean isDivider, int headerColor, String key, boolean isLink, Intent mIntent, int keyColor) {
        this.isHeader = isHeader;
        this.valueColor = valueColor;
        this.value = value;
        this.backgroundColor = backgroundColor;
        this.isDivider = isDivider;
        this.headerColor = headerColor;
        this.key = key;
        this.isLink = isLink;
        this.mIntent = mIntent;
        this.keyColor = keyColor;
    }

    /**
     * Takes the key first and the value second, the reverse of ConfirmMakeListModel's two-String
     * constructor. Passing the arguments in the wrong order silently swaps the two fields.
     */
    public ReceiptData(String key, String value) {
        this.value = value;
        this.key = key;
    }

    /**
     * Reads the ten fields in the order writeToParcel writes them. A nonzero byte is true, and a
     * String or Intent written as null comes back null.
     */
    protected ReceiptData(Parcel in) {
        this.isHeader = in.readByte() != 0;
        this.valueColor = in.readInt();
        this.value = in.readString();
        this.backgroundColor = in.readInt();
        this.isDivider = in.readByte() != 0;
        this.headerColor = in.readInt();
        this.key = in.readString();
        this.isLink = in.readByte() != 0;
        this.mIntent = in.readParcelable(Intent.class.getClassLoader());
        this.keyColor = in.readInt();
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

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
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

    public int getKeyColor() {
        return this.keyColor;
    }

    public void setKeyColor(int keyColor) {
        this.keyColor = keyColor;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as single bytes, 1 or 0, and the Intent goes through writeParcelable with
     * the same flags. Moving any step here requires the same move in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isHeader ? 1 : 0));
        dest.writeInt(this.valueColor);
        dest.writeString(this.value);
        dest.writeInt(this.backgroundColor);
        dest.writeByte((byte) (this.isDivider ? 1 : 0));
        dest.writeInt(this.headerColor);
        dest.writeString(this.key);
        dest.writeByte((byte) (this.isLink ? 1 : 0));
        dest.writeParcelable(this.mIntent, flags);
        dest.writeInt(this.keyColor);
    }

    /**
     * Lets the framework recreate ReceiptData objects and typed arrays from a Parcel.
     */
    public static final Creator<ReceiptData> CREATOR = new Creator<ReceiptData>() {
        public ReceiptData createFromParcel(Parcel source) {
            return new ReceiptData(source);
        }

        public ReceiptData[] newArray(int size) {
            return new ReceiptData[size];
        }
    };
}
