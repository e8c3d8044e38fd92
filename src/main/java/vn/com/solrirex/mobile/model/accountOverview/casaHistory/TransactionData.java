/*
 * One history row that Gson fills from JSON through the no-arg constructor and that moves between
 * screens as a Parcelable. Keys missing from the response leave null Strings and an amount of 0.0.
 * The sign of a row comes from the indicator and not from amount: an amount of 150000 with "D" is
 * 150000 going out, while the same amount with "C" is 150000 coming in.
 */
package vn.com.solrirex.mobile.model.accountOverview.casaHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One CASA history row. debitCreditIndicator is "D" for money out and "C" for money in; amount is
 * unsigned.
 */
public class TransactionData implements Parcelable {

    /**
     * Kept as the server's string; nothing in this class parses it into a date.
     */
    @SerializedName("transactionDate")
    private String transactionDate;
    @SerializedName("description")
    private String description;
    /**
     * A primitive double, so a missing key reads as 0.0.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("debitCreditIndicator")
    private String debitCreditIndicator;

    public TransactionData() {
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDebitCreditIndicator() {
        return debitCreditIndicator;
    }

    public void setDebitCreditIndicator(String debitCreditIndicator) {
        this.debitCreditIndicator = debitCreditIndicator;
    }

    /**
     * Reads in the order writeToParcel() writes: date, description, amount, indicator. Changing
     * one side means changing the other, or the values land in the wrong fields.
     */
    protected TransactionData(Parcel in) {
        transactionDate = in.readString();
        description = in.readString();
        amount = in.readDouble();
        debitCreditIndicator = in.readString();
    }

    public static final Creator<TransactionData> CREATOR = new Creator<TransactionData>() {
        @Override
        public TransactionData createFromParcel(Parcel in) {
            return new TransactionData(in);
        }

        @Override
        public TransactionData[] newArray(int size) {
            return new TransactionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionDate);
        dest.writeString(description);
        // The amount sits between the two Strings here, and the constructor reads it back in the
        // same place.
        dest.writeDouble(amount);
        dest.writeString(debitCreditIndicator);
    }
}
