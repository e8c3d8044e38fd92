/*
 * Holds the current and next package details, the five jar account numbers and the fd account of
 * one money box account as delivered in JSON. It also carries that data between Android components
 * as a Parcel. Gson fills the thirteen fields by their @SerializedName keys through the
 * no-argument constructor. The full constructor and the setters set them directly. writeToParcel
 * and the Parcel constructor, reached through CREATOR, must walk the fields in the same order with
 * paired calls, because a Parcel holds values by position only.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoneyBoxAccountVO implements Parcelable {
@Expose
@SerializedName("currentProductPackageCode")
private String currentProductPackageCode;
@Expose
@SerializedName("currentProductPackageDescription")
private String currentProductPackageDescription;
/**
 * The five jar numbers are separate nullable fields with no stored count, so the only way to tell
 * how many are set is to check each one for null.
 */
@Expose
@SerializedName("dreamJarAccountNumber1")
private String dreamJarAccountNumber1;
@Expose
@SerializedName("dreamJarAccountNumber2")
private String dreamJarAccountNumber2;
@Expose
@SerializedName("dreamJarAccountNumber3")
private String dreamJarAccountNumber3;
@Expose
@SerializedName("dreamJarAccountNumber4")
private String dreamJarAccountNumber4;
@Expose
@SerializedName("dreamJarAccountNumber5")
private String dreamJarAccountNumber5;
@Expose
@SerializedName("fdAccountNumber")
private String fdAccountNumber;
/**
 * Boolean wrapper: null when the key is missing, so callers must not unbox it blindly.
 */
@Expose
@SerializedName("isMyPal")
private Boolean isMyPal;
@Expose
@SerializedName("nextEffectiveDate")
private String nextEffectiveDate;
/**
 * The next-package code and description and nextEffectiveDate are independent strings. Nothing in
 * this class keeps them consistent with one another.
 */
@Expose
@SerializedName("nextProductPackageCode")
private String nextProductPackageCode;
@Expose
@SerializedName("nextProductPackageDescription")
private String nextProductPackageDescription;
/**
 * Primitive double that stays 0.0 when the JSON omits the key.
 */
@Expose
@SerializedName("totalDreamJar")
private double totalDreamJar;

/**
 * Positional arguments in field order. Eleven of the thirteen are Strings, so a swapped pair still
 * compiles.
 */
public MoneyBoxAccountVO(String currentProductPackageCode, String currentProductPackageDescription, String dreamJarAccountNumber1, String dreamJarAccountNumber2, String dreamJarAccountNumber3, String dreamJarAccountNumber4, String dreamJarAccountNumber5, String fdAccountNumber, Boolean isMyPal, String nextEffectiveDate, String nextProductPackageCode, String nextProductPackageDescription, double totalDreamJar) {
    this.currentProductPackageCode = currentProductPackageCode;
    this.currentProductPackageDescription = currentProductPackageDescription;
    this.dreamJarAccountNumber1 = dreamJarAccountNumber1;
    this.dreamJarAccountNumber2 = dreamJarAccountNumber2;
    this.dreamJarAccountNumber3 = dreamJarAccountNumber3;
    this.dreamJarAccountNumber4 = dreamJarAccountNumber4;
    this.dreamJarAccountNumber5 = dreamJarAccountNumber5;
    this.fdAccountNumber = fdAccountNumber;
    this.isMyPal = isMyPal;
    this.nextEffectiveDate = nextEffectiveDate;
    this.nextProductPackageCode = nextProductPackageCode;
    this.nextProductPackageDescription = nextProductPackageDescription;
    this.totalDreamJar = totalDreamJar;
}

/**
 * Gson constructs instances through this, leaving references null and totalDreamJar at 0.0 until
 * JSON fills them.
 */
public MoneyBoxAccountVO() {
}

/**
 * Each read must match the type and position of the write in writeToParcel. Strings pair with
 * readString, the Boolean and the total pair with readValue.
 */
protected MoneyBoxAccountVO(Parcel in) {
    currentProductPackageCode = in.readString();
    currentProductPackageDescription = in.readString();
    dreamJarAccountNumber1 = in.readString();
    dreamJarAccountNumber2 = in.readString();
    dreamJarAccountNumber3 = in.readString();
    dreamJarAccountNumber4 = in.readString();
    dreamJarAccountNumber5 = in.readString();
    fdAccountNumber = in.readString();
    // readValue returns a Boolean or null, so a missing flag stays null after the round trip.
    isMyPal = (Boolean) in.readValue(Boolean.class.getClassLoader());
    nextEffectiveDate = in.readString();
    nextProductPackageCode = in.readString();
    nextProductPackageDescription = in.readString();
    // The total was written with writeValue, so it comes back as a tagged Double, which is cast
    // and auto-unboxed. double.class.getClassLoader() is null for a primitive class, and readValue
    // still decodes a built-in Double without one. The written value always comes from a
    // primitive, so the unboxing never sees null.
    totalDreamJar = (Double) in.readValue(double.class.getClassLoader());
}

/**
 * Android looks up this public static field by the name CREATOR when unparceling.
 */
public static final Creator<MoneyBoxAccountVO> CREATOR = new Creator<MoneyBoxAccountVO>() {
    @Override
    public MoneyBoxAccountVO createFromParcel(Parcel in) {
        return new MoneyBoxAccountVO(in);
    }

    @Override
    public MoneyBoxAccountVO[] newArray(int size) {
        return new MoneyBoxAccountVO[size];
    }
};

public String getCurrentProductPackageCode() {
    return currentProductPackageCode;
}

public void setCurrentProductPackageCode(String currentProductPackageCode) {
    this.currentProductPackageCode = currentProductPackageCode;
}

public String getCurrentProductPackageDescription() {
    return currentProductPackageDescription;
}

public void setCurrentProductPackageDescription(String currentProductPackageDescription) {
    this.currentProductPackageDescription = currentProductPackageDescription;
}

public String getDreamJarAccountNumber1() {
    return dreamJarAccountNumber1;
}

public void setDreamJarAccountNumber1(String dreamJarAccountNumber1) {
    this.dreamJarAccountNumber1 = dreamJarAccountNumber1;
}

public String getDreamJarAccountNumber2() {
    return dreamJarAccountNumber2;
}

public void setDreamJarAccountNumber2(String dreamJarAccountNumber2) {
    this.dreamJarAccountNumber2 = dreamJarAccountNumber2;
}

public String getDreamJarAccountNumber3() {
    return dreamJarAccountNumber3;
}

public void setDreamJarAccountNumber3(String dreamJarAccountNumber3) {
    this.dreamJarAccountNumber3 = dreamJarAccountNumber3;
}

public String getDreamJarAccountNumber4() {
    return dreamJarAccountNumber4;
}

public void setDreamJarAccountNumber4(String dreamJarAccountNumber4) {
    this.dreamJarAccountNumber4 = dreamJarAccountNumber4;
}

public String getDreamJarAccountNumber5() {
    return dreamJarAccountNumber5;
}

public void setDreamJarAccountNumber5(String dreamJarAccountNumber5) {
    this.dreamJarAccountNumber5 = dreamJarAccountNumber5;
}

public String getFdAccountNumber() {
    return fdAccountNumber;
}

public void setFdAccountNumber(String fdAccountNumber) {
    this.fdAccountNumber = fdAccountNumber;
}

public Boolean getIsMyPal() {
    return isMyPal;
}

public void setIsMyPal(Boolean isMyPal) {
    this.isMyPal = isMyPal;
}

public String getNextEffectiveDate() {
    return nextEffectiveDate;
}

public void setNextEffectiveDate(String nextEffectiveDate) {
    this.nextEffectiveDate = nextEffectiveDate;
}

public String getNextProductPackageCode() {
    return nextProductPackageCode;
}

public void setNextProductPackageCode(String nextProductPackageCode) {
    this.nextProductPackageCode = nextProductPackageCode;
}

public String getNextProductPackageDescription() {
    return nextProductPackageDescription;
}

public void setNextProductPackageDescription(String nextProductPackageDescription) {
    this.nextProductPackageDescription = nextProductPackageDescription;
}

public double getTotalDreamJar() {
    return totalDreamJar;
}

public void setTotalDreamJar(double totalDreamJar) {
    this.totalDreamJar = totalDreamJar;
}

@Override
public int describeContents() {
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(currentProductPackageCode);
    dest.writeString(currentProductPackageDescription);
    dest.writeString(dreamJarAccountNumber1);
    dest.writeString(dreamJarAccountNumber2);
    dest.writeString(dreamJarAccountNumber3);
    dest.writeString(dreamJarAccountNumber4);
    dest.writeString(dreamJarAccountNumber5);
    dest.writeString(fdAccountNumber);
    // writeValue tags the value with its type so that null can be written, which is why the reader
    // uses readValue.
    dest.writeValue(isMyPal);
    dest.writeString(nextEffectiveDate);
    dest.writeString(nextProductPackageCode);
    dest.writeString(nextProductPackageDescription);
    // writeValue autoboxes the double and adds a type tag. Switching this to writeDouble requires
    // switching the read in the Parcel constructor to readDouble at the same time, or the values
    // will be decoded wrongly.
    dest.writeValue(totalDreamJar);
}
}
