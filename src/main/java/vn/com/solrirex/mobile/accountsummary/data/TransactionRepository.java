/*
 * Loads one account's transaction history and hands the presenter a single list merging today's,
 * yesterday's and older transactions. loadTransactions reads the account from the Intent's
 * "ACCOUNT_SUMMARY" extra, builds a history request and enqueues it. The response callback refills
 * the section lists and the shared transactions list before reporting. The class extends
 * LogoutController and passes itself to the response validator alongside the injected
 * resourceProvider.
 */
package vn.com.solrirex.mobile.accountsummary.data;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract.CasaHistoryPresenterContract;
import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract.CasaHistoryPresenterContract.CasaHistoryPresenterView;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.CasaHistoryData;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetCasaHistoryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetHistoryRequest;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class TransactionRepository extends LogoutController implements CasaHistoryPresenterContract {

    /**
     * The same list instance goes to the presenter on every response and is cleared and refilled
     * in place by later responses, so any holder of it sees those changes.
     */
    List<TransactionData> transactions = new ArrayList<>();
    private AccountOverviewApi accountApi;
    /**
     * Each section list is reset on every valid response and filled only when that section is
     * present.
     */
    private List<TransactionData> todayTransactions = new ArrayList<>();
    private List<TransactionData> yesterdayTransactions = new ArrayList<>();
    private List<TransactionData> moreTransactions = new ArrayList<>();
    private ResponseValidator responseValidator;
    private CasaHistoryData casaHistoryData;
    private AccountSummary accountSummary;
    private Intent intent;
    LogoutController resourceProvider;

    @Inject
    public TransactionRepository(Intent intent, AccountOverviewApi accountApi, ResponseValidator responseValidator, LogoutController resourceProvider) {

        this.responseValidator = responseValidator;
        this.intent = intent;
        this.resourceProvider = resourceProvider;
        this.accountApi = accountApi;
    }

    boolean isResponseValid(Object response) {
        return responseValidator.handleResponse(response, resourceProvider, this);
    }

    public void loadTransactions(final CasaHistoryPresenterView presenter) {

        // Requires the Intent to carry an AccountSummary parcelable under "ACCOUNT_SUMMARY". The
        // field is overwritten on each call.
        accountSummary = intent.getExtras().getParcelable("ACCOUNT_SUMMARY");

        String accountId = accountSummary.getAccountId();
        String currencyCode = accountSummary.getCurrencyCode();
        String productCode = accountSummary.getProductCode();
        String productTypeCode = accountSummary.getProductTypeCode();
        String pageNo = "10";

        GetHistoryRequest request = new GetHistoryRequest(accountId, currencyCode, productCode, productTypeCode, pageNo);

        accountApi.getCasaHistory(request).enqueue(new Callback<GetCasaHistoryResponse>() {
            @Override
            public void onResponse(Call<GetCasaHistoryResponse> call, Response<GetCasaHistoryResponse> response) {

                if (isResponseValid(response)) {

                    // After these steps, each section field is either a fresh empty list or the
                    // response's own list, not a copy.
                    casaHistoryData = response.body().getData();
                    todayTransactions = new ArrayList<>();
                    yesterdayTransactions = new ArrayList<>();
                    moreTransactions = new ArrayList<>();

                    if (casaHistoryData.getTodayTransactions() != null && casaHistoryData.getTodayTransactions().size() > 0) {

                        todayTransactions = casaHistoryData.getTodayTransactions();
                    }

                    if (casaHistoryData.getYesterdayTransaction() != null && casaHistoryData.getYesterdayTransaction().size() > 0) {

                        yesterdayTransactions = casaHistoryData.getYesterdayTransaction();
                    }

                    if (casaHistoryData.getMoreTransaction() != null && casaHistoryData.getMoreTransaction().size() > 0) {

                        moreTransactions = casaHistoryData.getMoreTransaction();
                    }

                    // Merged in order today, yesterday, then older. transactions is cleared on
                    // each valid response before being refilled.
                    transactions.clear();
                    transactions.addAll(todayTransactions);
                    transactions.addAll(yesterdayTransactions);
                    transactions.addAll(moreTransactions);
                }

                // This runs whether or not validation passed. After an invalid response, the
                // presenter gets the list from the last valid response, or an empty list if none
                // has arrived yet.
                presenter.showTransactions(transactions);
            }

            @Override
            public void onFailure(Call<GetCasaHistoryResponse> call, Throwable t) {

                // On failure, the presenter is told of an error instead of being given a list, and
                // transactions is left unchanged.
                presenter.showTransactionError();
            }
        });
    }

    /**
     * Re-reads the account from the Intent on every call, so it does not depend on
     * loadTransactions having run first.
     */
    public String getProductName() {

        accountSummary = intent.getExtras().getParcelable("ACCOUNT_SUMMARY");
        return accountSummary.getProductName();
    }

    /**
     * Has no body, so this class adds nothing of its own when onLogoutComplete is called.
     */
    @Override
    protected void onLogoutComplete() {

    }
}
