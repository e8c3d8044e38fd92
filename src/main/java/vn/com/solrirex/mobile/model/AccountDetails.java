package vn.com.solrirex.mobile.model;

/**
 * One row of the account overview: an account type with its total balance, the count (or status
 * text) shown under it, the currency code (or a status word such as "Open") and its icon. An
 * imageResource of 0 means the row has no icon.
 */
public class AccountDetails {

    private String accountType;
    private double totalBalance;
    private String noOfAccounts;
    private String currencyCode;
    private int imageResource;

    public AccountDetails(String accountType, double totalBalance, String noOfAccounts, String currencyCode, int imageResource) {
        this.accountType = accountType;
        this.totalBalance = totalBalance;
        this.noOfAccounts = noOfAccounts;
        this.currencyCode = currencyCode;
        this.imageResource = imageResource;
    }

    public AccountDetails(String accountType, double totalBalance, String noOfAccounts, String currencyCode) {
        this(accountType, totalBalance, noOfAccounts, currencyCode, 0);
    }

    public String getAccountType() {
        return accountType;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public String getNoOfAccounts() {
        return noOfAccounts;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getImageResource() {
        return imageResource;
    }
}
