/*
 * Fetches the account summary from the API and turns it into one AccountDetails row per account
 * type for the account details presenter. loadAccountSummary checks connectivity, enqueues the
 * call, validates the response and resets the running totals. It then calls the private builders,
 * each of which adds its list's amounts into a total field and labels its row with
 * formatAccountCount. The presenter receives the rows and the formatted sum of those totals as the
 * title. Session-store helpers for the full name, the last-login value and the biometric flag sit
 * alongside.
 */
package vn.com.solrirex.mobile.accountsummary.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract.AccountDetailsPresenterContract;
import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract.AccountDetailsPresenterContract.AccountDetailsPresenterView;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class AccountSummaryRepository implements AccountDetailsPresenterContract {

    private DeviceInfo appSettings;
    private AccountOverviewApi accountApi;
    private ResponseValidator responseValidator;
    private Context context;
    private LogoutController resourceProvider;
    private SessionPrefs sessionStore;
    /**
     * Running totals are kept in fields, reset for each response and added to by the builders.
     * loadAccountSummary reads them after the builders have run.
     */
    private double currentTotal = 0.0;
    private double savingTotal = 0.0;
    private double fdTotal = 0.0;
    private double otherTotal = 0.0;
    private double loanTotal = 0.0;

    @Inject
    public AccountSummaryRepository(SessionPrefs sessionStore, LogoutController resourceProvider, DeviceInfo appSettings, AccountOverviewApi accountApi, ResponseValidator responseValidator, Context context) {

        this.appSettings = appSettings;
        this.accountApi = accountApi;
        this.responseValidator = responseValidator;
        this.context = context;
        this.resourceProvider = resourceProvider;
        this.sessionStore = sessionStore;
    }

    public String getUserId() {
        return sessionStore.getFullName();
    }

    /**
     * Resets the stored fingerprint count to 0 on every call. The biometric flag is only ever set
     * to true here, never cleared, and only when the fingerprint check passes and the device is
     * enrolled.
     */
    public void checkBiometric() {

        sessionStore.setFingerprintCount(0);

        if (appSettings.checkFingerprintReady() && sessionStore.isEnrollDevice()) {
            sessionStore.putBoolean("isBiometricEnabled", true);
        }
    }

    public String getLocale() {
        return sessionStore.getUserLastLogin();
    }

    /**
     * Adds each account's equivalent current balance into currentTotal and takes the currency of
     * the first account, so items must be non-empty; loadAccountSummary checks this. Example:
     * balances 100 and 250 give a row of 350 labelled "Total of 2 account".
     */
    private AccountDetails buildCurrentAccount(List<AccountSummary> items) {

        for (int i = 0; i < items.size(); i++) {

            currentTotal += items.get(i).getEquivalentCurrentBalance();
        }

        String currencyCode = items.get(0).getCurrencyCode();

        return new AccountDetails("Current account", currentTotal, formatAccountCount(items.size()), currencyCode, R.mipmap.symbol_acc_saving);
    }

    /**
     * Follows the same pattern as buildCurrentAccount and uses the same icon, but accumulates into
     * savingTotal. items must be non-empty because the currency comes from items.get(0).
     */
    private AccountDetails buildSavingAccount(List<AccountSummary> items) {

        for (int i = 0; i < items.size(); i++) {

            savingTotal += items.get(i).getEquivalentCurrentBalance();
        }

        String currencyCode = items.get(0).getCurrencyCode();

        return new AccountDetails("Saving account", savingTotal, formatAccountCount(items.size()), currencyCode, R.mipmap.symbol_acc_saving);

    }

    /**
     * Unlike the other builders, this one handles null or empty input itself. It returns a
     * placeholder row with zero balance, the localized "text_account_empty" text in the count slot
     * and "Open" in the currency slot. For a filled row, the currency comes from the caller rather
     * than from the FdList entries.
     */
    private AccountDetails buildFixedDepositAccount(List<FdList> items, String currencyCode) {

        if (items != null && items.size() > 0) {

            for (int i = 0; i < items.size(); i++) {

                fdTotal += items.get(i).getEquivalentCurrentBalance();
            }

            return new AccountDetails("Fixed deposit", fdTotal, formatAccountCount(items.size()), currencyCode, R.mipmap.symbol_acc_fixed_deposit);

        } else {

            return new AccountDetails("Fixed deposit", 0.0d, MessageResolver.getMessage("text_account_empty"), "Open", R.mipmap.symbol_acc_fixed_deposit);
        }
    }

    /**
     * loanTotal feeds only this row's amount; the title balance in loadAccountSummary leaves it
     * out. items must be non-empty.
     */
    private AccountDetails buildLoanAccount(List<LoanList> items) {

        for (int i = 0; i < items.size(); i++) {

            loanTotal += items.get(i).getEquivalentCurrentBalance();
        }

        String currencyCode = items.get(0).getCurrencyCode();

        return new AccountDetails("Loan", loanTotal, formatAccountCount(items.size()), currencyCode, R.mipmap.symbol_acc_loan);
    }

    /**
     * Sums available limits rather than balances into its own total, and uses the loan
     * icon. items must be non-empty.
     */
    private AccountDetails buildPrepaidAccount(List<PrepaidCard> items) {

        double prepaidTotal = 0.0;
        for (int i = 0; i < items.size(); i++) {

            prepaidTotal += items.get(i).getAvaiLimit();
        }

        String currencyCode = items.get(0).getCurrencyCode();

        return new AccountDetails("prepaid", prepaidTotal, formatAccountCount(items.size()), currencyCode, R.mipmap.symbol_acc_loan);
    }

    public void loadAccountSummary(final AccountDetailsPresenterView presenter) {

        // When offline, no request is made and the presenter's onRefresh is called instead.
        if (appSettings.isNetworkConnected()) {

            accountApi.getAccountSummary().enqueue(new Callback<AccountSummaryResponse>() {
                @Override
                public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response) {

                    // Nothing is sent to the presenter when validation fails.
                    if (isResponseValid(response)) {

                        // The builders add into these fields, so the reset must come before them.
                        // Without it, a second load would add onto the previous response's totals:
                        // two identical loads with a current total of 350 would show 700.
                        currentTotal = savingTotal = fdTotal = otherTotal = loanTotal = 0.0;

                        List<AccountSummary> currentAccountList = response.body().getData().getCurrentAccountList();
                        List<AccountSummary> savingAccountList = response.body().getData().getSavingAcccountList();
                        ArrayList<FdList> fdList = response.body().getData().getFdList();
                        List<LoanList> loanList = response.body().getData().getLoanList();
                        List<PrepaidCard> prepaidCardList = response.body().getData().getPrepaidCardList();

                        // Rows are appended in a fixed order: current, saving, loan, prepaid, then
                        // fixed deposit last. Each of the first four appears only when its list is
                        // non-empty.
                        List<AccountDetails> items = new ArrayList<>();

                        if (currentAccountList != null && currentAccountList.size() > 0) {
                            items.add(buildCurrentAccount(currentAccountList));
                        }

                        if (savingAccountList != null && savingAccountList.size() > 0) {
                            items.add(buildSavingAccount(savingAccountList));
                        }

                        if (loanList != null && loanList.size() > 0) {
                            items.add(buildLoanAccount(loanList));
                        }

                        if (prepaidCardList != null && prepaidCardList.size() > 0) {
                            items.add(buildPrepaidAccount(prepaidCardList));
                        }

                        // The fixed-deposit row takes the first current account's currency, or
                        // VND when there are no current accounts.
                        String currencyCode = (currentAccountList != null && currentAccountList.size() > 0) ? currentAccountList.get(0).getCurrencyCode() : "VND";

                        // This row is always added, so items is never empty and the presenter
                        // always receives at least the fixed-deposit row.
                        items.add(buildFixedDepositAccount(fdList, currencyCode));

                        // The sum covers current, saving, fixed-deposit and otherTotal, but not
                        // the loan or prepaid amounts. Example: current 350, saving 1000 and fixed
                        // deposit 0 give 1350 before formatting.
                        double totalBalance = currentTotal + savingTotal + fdTotal + otherTotal;

                        presenter.showAccountDetails(items, appSettings.formatAmount(totalBalance), response.body().getData());

                    }
                }

                @Override
                public void onFailure(Call<AccountSummaryResponse> call, Throwable t) {

                    // A failed call, as reported by Retrofit, shows the empty state instead of any
                    // rows.
                    presenter.showEmptyState();
                }

            });

        } else {
            presenter.onRefresh();
        }
    }

    /**
     * Delegates validation to ResponseValidator and passes along the LogoutController given at
     * construction.
     */
    boolean isResponseValid(Object response) {
        return responseValidator.handleResponse(response, resourceProvider);
    }

    /**
     * Builds the row subtitle without pluralising, so a count of 3 gives "Total of 3 account".
     */
    public String formatAccountCount(int count) {
        return "Total of " + count + " account";
    }
}
