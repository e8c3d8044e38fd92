/*
 * Holds an account-overview response: six image URL strings, nine product lists and a prepaid-card
 * error code, which Gson fills from the JSON keys named in the annotations. The object can also be
 * passed between Android components as a Parcelable. writeToParcel writes every field in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The public constructor builds an instance from direct values but leaves the two
 * prepaid fields unset. The getters and setters hand out and replace the stored strings and list
 * references with no copying or checks.
 */
package vn.com.solrirex.mobile.model.accountOverview.accountSummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AccountSummaryData implements Parcelable{

    /**
     * Each SerializedName value must match its JSON key character for character, so keys such as
     * investmentimageUrl keep their exact spelling; renaming only the Java field does not change
     * the key Gson reads.
     */
    @SerializedName("accountImageUrl")
    @Expose
    private String accountImageUrl;
    @SerializedName("debitCardImageUrl")
    @Expose
    private String debitCardImageUrl;
    @SerializedName("creditCardImageUrl")
    @Expose
    private String creditCardImageUrl;
    @SerializedName("loanImageUrl")
    @Expose
    private String loanImageUrl;
    @SerializedName("fdImageUrl")
    @Expose
    private String fdImageUrl;
    @SerializedName("investmentimageUrl")
    @Expose
    private String investmentimageUrl;

    /**
     * The lists start as null and stay null when the JSON omits their key, so code that reads them
     * right after Gson parsing must allow for null.
     */
    @SerializedName("savingAcccountList")
    @Expose
    private ArrayList<AccountSummary> savingAcccountList = null;
    @SerializedName("currentAccountList")
    @Expose
    private ArrayList<AccountSummary> currentAccountList = null;
    @SerializedName("fdList")
    @Expose
    private ArrayList<FdList> fdList = null;
    @SerializedName("loanList")
    @Expose
    private ArrayList<LoanList> loanList = null;
    @SerializedName("debitCardList")
    @Expose
    private ArrayList<DebitCardList> debitCardList = null;
    @SerializedName("cardList")
    @Expose
    private ArrayList<CardList> cardList = null;
    @SerializedName("investmentList")
    @Expose
    private ArrayList<InvestmentList> investmentList = null;
    @SerializedName("recommendedProduts")
    @Expose
    private ArrayList<RecommendedProdut> recommendedProduts = null;

    /**
     * This list and the error code below are not parameters of the public constructor, so an
     * instance built that way has both set to null.
     */
    @Expose
    @SerializedName("prepaidCardList")
    private ArrayList<PrepaidCard> prepaidCardList = null;

    /**
     * This is the last value in the parcel layout, both when writing and when reading.
     */
    @Expose
    @SerializedName("prepaidDebitCardErrorCode")
    private String prepaidDebitCardErrorCode;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: six URL strings, then nine
     * lists, then the error code. A Parcel carries no field names, so adding, removing or
     * reordering a field on only one side shifts every later read, which gives wrong values or a
     * failed read.
     */
    protected AccountSummaryData(Parcel in) {
        accountImageUrl = in.readString();
        debitCardImageUrl = in.readString();
        creditCardImageUrl = in.readString();
        loanImageUrl = in.readString();
        fdImageUrl = in.readString();
        investmentimageUrl = in.readString();
        // Each list read with readList is created empty before it is filled, so after unparcelling
        // it is an empty ArrayList, never null. The element class's loader lets the parcel resolve
        // the element types stored with the list.
        savingAcccountList = new ArrayList<>();
        in.readList(savingAcccountList, AccountSummary.class.getClassLoader());
        // Unlike its neighbours, this list pairs with writeTypedList and is built through
        // AccountSummary.CREATOR, which creates the list itself rather than filling a pre-made
        // empty one. The typed and untyped forms are not interchangeable, so a change here must be
        // matched in writeToParcel.
        currentAccountList = in.createTypedArrayList(AccountSummary.CREATOR);
        fdList = new ArrayList<>();
        in.readList(fdList, FdList.class.getClassLoader());
        loanList = new ArrayList<>();
        in.readList(loanList, LoanList.class.getClassLoader());
        debitCardList = new ArrayList<>();
        in.readList(debitCardList, DebitCardList.class.getClassLoader());
        cardList = new ArrayList<>();
        in.readList(cardList, CardList.class.getClassLoader());
        investmentList = new ArrayList<>();
        in.readList(investmentList, InvestmentList.class.getClassLoader());
        recommendedProduts = new ArrayList<>();
        in.readList(recommendedProduts, RecommendedProdut.class.getClassLoader());
        prepaidCardList = new ArrayList<>();
        in.readList(prepaidCardList, PrepaidCard.class.getClassLoader());
        prepaidDebitCardErrorCode = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an array of the given size
     * with null slots.
     */
    public static final Creator<AccountSummaryData> CREATOR = new Creator<AccountSummaryData>() {
        @Override
        public AccountSummaryData createFromParcel(Parcel in) {
            return new AccountSummaryData(in);
        }

        @Override
        public AccountSummaryData[] newArray(int size) {
            return new AccountSummaryData[size];
        }
    };

    /**
     * Stores the passed references directly, so later changes made through the caller's lists show
     * up in this object.
     */
    public AccountSummaryData(String accountImageUrl, String debitCardImageUrl, String creditCardImageUrl, String loanImageUrl, String fdImageUrl, String investmentimageUrl, ArrayList<AccountSummary> savingAcccountList, ArrayList<AccountSummary> currentAccountList, ArrayList<FdList> fdList, ArrayList<LoanList> loanList, ArrayList<DebitCardList> debitCardList, ArrayList<CardList> cardList, ArrayList<InvestmentList> investmentList, ArrayList<RecommendedProdut> recommendedProduts) {
        this.accountImageUrl = accountImageUrl;
        this.debitCardImageUrl = debitCardImageUrl;
        this.creditCardImageUrl = creditCardImageUrl;
        this.loanImageUrl = loanImageUrl;
        this.fdImageUrl = fdImageUrl;
        this.investmentimageUrl = investmentimageUrl;
        this.savingAcccountList = savingAcccountList;
        this.currentAccountList = currentAccountList;
        this.fdList = fdList;
        this.loanList = loanList;
        this.debitCardList = debitCardList;
        this.cardList = cardList;
        this.investmentList = investmentList;
        this.recommendedProduts = recommendedProduts;
    }

    /**
     * Each getter returns the stored reference and each setter replaces it with no copy or null
     * check, so a list obtained from a getter can be edited in place and the change is visible
     * here.
     */
    public String getAccountImageUrl() {
        return accountImageUrl;
    }

    public void setAccountImageUrl(String accountImageUrl) {
        this.accountImageUrl = accountImageUrl;
    }

    public String getDebitCardImageUrl() {
        return debitCardImageUrl;
    }

    public void setDebitCardImageUrl(String debitCardImageUrl) {
        this.debitCardImageUrl = debitCardImageUrl;
    }

    public String getCreditCardImageUrl() {
        return creditCardImageUrl;
    }

    public void setCreditCardImageUrl(String creditCardImageUrl) {
        this.creditCardImageUrl = creditCardImageUrl;
    }

    public String getLoanImageUrl() {
        return loanImageUrl;
    }

    public void setLoanImageUrl(String loanImageUrl) {
        this.loanImageUrl = loanImageUrl;
    }

    public String getFdImageUrl() {
        return fdImageUrl;
    }

    public void setFdImageUrl(String fdImageUrl) {
        this.fdImageUrl = fdImageUrl;
    }

    public String getInvestmentimageUrl() {
        return investmentimageUrl;
    }

    public void setInvestmentimageUrl(String investmentimageUrl) {
        this.investmentimageUrl = investmentimageUrl;
    }

    public ArrayList<AccountSummary> getSavingAcccountList() {
        return savingAcccountList;
    }

    public void setSavingAcccountList(ArrayList<AccountSummary> savingAcccountList) {
        this.savingAcccountList = savingAcccountList;
    }

    public ArrayList<AccountSummary> getCurrentAccountList() {
        return currentAccountList;
    }

    public void setCurrentAccountList(ArrayList<AccountSummary> currentAccountList) {
        this.currentAccountList = currentAccountList;
    }

    public ArrayList<FdList> getFdList() {
        return fdList;
    }

    public void setFdList(ArrayList<FdList> fdList) {
        this.fdList = fdList;
    }

    public ArrayList<LoanList> getLoanList() {
        return loanList;
    }

    public void setLoanList(ArrayList<LoanList> loanList) {
        this.loanList = loanList;
    }

    public ArrayList<DebitCardList> getDebitCardList() {
        return debitCardList;
    }

    public void setDebitCardList(ArrayList<DebitCardList> debitCardList) {
        this.debitCardList = debitCardList;
    }

    public ArrayList<CardList> getCardList() {
        return cardList;
    }

    public void setCardList(ArrayList<CardList> cardList) {
        this.cardList = cardList;
    }

    public ArrayList<InvestmentList> getInvestmentList() {
        return investmentList;
    }

    public void setInvestmentList(ArrayList<InvestmentList> investmentList) {
        this.investmentList = investmentList;
    }

    public ArrayList<RecommendedProdut> getRecommendedProduts() {
        return recommendedProduts;
    }

    public void setRecommendedProduts(ArrayList<RecommendedProdut> recommendedProduts) {
        this.recommendedProduts = recommendedProduts;
    }

    public ArrayList<PrepaidCard> getPrepaidCardList() {
        return prepaidCardList;
    }

    public void setPrepaidCardList(ArrayList<PrepaidCard> prepaidCardList) {
        this.prepaidCardList = prepaidCardList;
    }

    public String getPrepaidDebitCardErrorCode() {
        return prepaidDebitCardErrorCode;
    }

    public void setPrepaidDebitCardErrorCode(String prepaidDebitCardErrorCode) {
        this.prepaidDebitCardErrorCode = prepaidDebitCardErrorCode;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The order of writes here defines the layout that the Parcel
     * constructor reads. writeList stores each element together with its type so that readList can
     * rebuild it, whereas writeTypedList stores only the AccountSummary contents for the matching
     * CREATOR.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountImageUrl);
        parcel.writeString(debitCardImageUrl);
        parcel.writeString(creditCardImageUrl);
        parcel.writeString(loanImageUrl);
        parcel.writeString(fdImageUrl);
        parcel.writeString(investmentimageUrl);
        parcel.writeList(savingAcccountList);
        parcel.writeTypedList(currentAccountList);
        parcel.writeList(fdList);
        parcel.writeList(loanList);
        parcel.writeList(debitCardList);
        parcel.writeList(cardList);
        parcel.writeList(investmentList);
        parcel.writeList(recommendedProduts);
        parcel.writeList(prepaidCardList);
        parcel.writeString(prepaidDebitCardErrorCode);
    }
}
