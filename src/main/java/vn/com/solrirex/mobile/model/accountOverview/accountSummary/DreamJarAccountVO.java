/*
 * Holds one goal record with a name, funding account, goal and initial amounts, category code and
 * description, maturity date, standing-instruction amount and date, and a term. It is read from
 * JSON by Gson and passed between Android components as a Parcelable. Unlike DebitCardList and
 * FdList, its four double fields go through Parcel.writeValue and readValue, which box each number
 * as a Double with a type tag, while strings use writeString and readString. writeToParcel and the
 * Parcel constructor must keep the same field order and the same write and read method for each
 * field.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DreamJarAccountVO implements Parcelable {

    @Expose
    @SerializedName("dreamJarName")
    private String dreamJarName;

    @Expose
    @SerializedName("fundingAccountNumber")
    private String fundingAccountNumber;

    @Expose
    @SerializedName("goalAmount")
    private double goalAmount;

    @Expose
    @SerializedName("goalCategoryCode")
    private String goalCategoryCode;

    @Expose
    @SerializedName("goalCategoryDescription")
    private String goalCategoryDescription;

    @Expose
    @SerializedName("initialAmount")
    private double initialAmount;

    @Expose
    @SerializedName("maturityDate")
    private String maturityDate;

    @Expose
    @SerializedName("standingInstructionAmount")
    private double standingInstructionAmount;

    @Expose
    @SerializedName("standingInstructionDate")
    private String standingInstructionDate;

    /**
     * term is a double, so a JSON value of 12 arrives as 12.0; nothing here restricts it to whole
     * numbers.
     */
    @Expose
    @SerializedName("term")
    private double term;

    public DreamJarAccountVO() {
    }

    /**
     * Arguments map one to one onto the fields in declaration order, which is also the parcel
     * order.
     */
    public DreamJarAccountVO(String dreamJarName, String fundingAccountNumber, double goalAmount, String goalCategoryCode, String goalCategoryDescription, double initialAmount, String maturityDate, double standingInstructionAmount, String standingInstructionDate, double term) {
        this.dreamJarName = dreamJarName;
        this.fundingAccountNumber = fundingAccountNumber;
        this.goalAmount = goalAmount;
        this.goalCategoryCode = goalCategoryCode;
        this.goalCategoryDescription = goalCategoryDescription;
        this.initialAmount = initialAmount;
        this.maturityDate = maturityDate;
        this.standingInstructionAmount = standingInstructionAmount;
        this.standingInstructionDate = standingInstructionDate;
        this.term = term;
    }

    /**
     * Each readValue returns an Object holding a Double; the cast and auto-unboxing store it into
     * the primitive field. double.class.getClassLoader() is null because double is a primitive
     * type, and that is enough because readValue recognises a Double by its type tag. The read
     * order is string, string, double, string, string, double, string, double, string, double.
     * Reading one of these with readDouble instead would misalign the rest, since writeValue puts
     * a tag before each number.
     */
    protected DreamJarAccountVO(Parcel in) {
        dreamJarName = in.readString();
        fundingAccountNumber = in.readString();
        goalAmount = (Double) in.readValue(double.class.getClassLoader());
        goalCategoryCode = in.readString();
        goalCategoryDescription = in.readString();
        initialAmount = (Double) in.readValue(double.class.getClassLoader());
        maturityDate = in.readString();
        standingInstructionAmount = (Double) in.readValue(double.class.getClassLoader());
        standingInstructionDate = in.readString();
        term = (Double) in.readValue(double.class.getClassLoader());
    }

    public String getDreamJarName() {
        return dreamJarName;
    }

    public void setDreamJarName(String dreamJarName) {
        this.dreamJarName = dreamJarName;
    }

    public String getFundingAccountNumber() {
        return fundingAccountNumber;
    }

    public void setFundingAccountNumber(String fundingAccountNumber) {
        this.fundingAccountNumber = fundingAccountNumber;
    }

    public double getGoalAmount() {
        return goalAmount;
    }

    public void setGoalAmount(double goalAmount) {
        this.goalAmount = goalAmount;
    }

    public String getGoalCategoryCode() {
        return goalCategoryCode;
    }

    public void setGoalCategoryCode(String goalCategoryCode) {
        this.goalCategoryCode = goalCategoryCode;
    }

    public String getGoalCategoryDescription() {
        return goalCategoryDescription;
    }

    public void setGoalCategoryDescription(String goalCategoryDescription) {
        this.goalCategoryDescription = goalCategoryDescription;
    }

    public double getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public double getStandingInstructionAmount() {
        return standingInstructionAmount;
    }

    public void setStandingInstructionAmount(double standingInstructionAmount) {
        this.standingInstructionAmount = standingInstructionAmount;
    }

    public String getStandingInstructionDate() {
        return standingInstructionDate;
    }

    public void setStandingInstructionDate(String standingInstructionDate) {
        this.standingInstructionDate = standingInstructionDate;
    }

    public double getTerm() {
        return term;
    }

    public void setTerm(double term) {
        this.term = term;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild objects through the Parcel
     * constructor; newArray returns a null-filled array.
     */
    public static final Creator<DreamJarAccountVO> CREATOR = new Creator<DreamJarAccountVO>() {
        @Override
        public DreamJarAccountVO createFromParcel(Parcel in) {
            return new DreamJarAccountVO(in);
        }

        @Override
        public DreamJarAccountVO[] newArray(int size) {
            return new DreamJarAccountVO[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue autoboxes each double. For example, a goalAmount of 5000.0 is written as a Double
     * type tag followed by 5000.0, which takes more room than writeDouble and must be read back
     * with readValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dreamJarName);
        dest.writeString(fundingAccountNumber);
        dest.writeValue(goalAmount);
        dest.writeString(goalCategoryCode);
        dest.writeString(goalCategoryDescription);
        dest.writeValue(initialAmount);
        dest.writeString(maturityDate);
        dest.writeValue(standingInstructionAmount);
        dest.writeString(standingInstructionDate);
        dest.writeValue(term);
    }
}
