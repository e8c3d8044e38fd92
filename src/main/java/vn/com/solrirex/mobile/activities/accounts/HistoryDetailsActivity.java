/*
 * Shows the transaction history of one current or savings account passed in through the launching
 * intent. Each time the screen resumes, it asks AccountSummaryManager to refresh the account list
 * with this activity as the listener. onAccountsLoaded then recomputes the displayed balance from
 * the refreshed summary, stores the debit cards and calls loadHistory, which posts the history
 * request. The asynchronous response fills the single transactions list that backs the adapter, in
 * the order today, yesterday, then older. The adapter must already exist from onCreate's
 * setupViews before onResume runs, because onResume notifies it right away.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.ParallaxAccHistoryAdapter;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.DebitCardList;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.CasaHistoryData;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetCasaHistoryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetHistoryRequest;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppUtils;

public class HistoryDetailsActivity extends BaseActivity implements HoldAccountListListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.noHistoryText)
    TextView noHistoryText;

    @BindView(R.id.historyRecylcerView)
    PullZoomRecyclerView historyRecylcerView;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.spin_kit)
    SpinKitView progressBar;

    @BindView(R.id.shareBtn)
    ImageView shareBtn;

    @BindView(R.id.include_progress)
    View progressViewParent;


    /**
     * Read from the "ACCOUNT_SUMMARY" intent extra. Supplies the ids for the history request, the
     * account number matched against the refreshed lists and the text shared by the share button.
     */
    public AccountSummary accountSummary;

    /**
     * Starts as the "TOTAL_BAL" extra and is replaced by the sum computed in onAccountsLoaded.
     * checkSession returns it formatted.
     */
    private double totalBalance;
    private double equivalentBalance;
    private String currencyCode;
    private String accountType;

    /**
     * The one list handed to the adapter. It is only changed in place with clear and addAll, never
     * reassigned.
     */
    private List<TransactionData> transactions = new ArrayList<>();
    private ParallaxAccHistoryAdapter adapter;

    private CasaHistoryData historyData;

    /**
     * Per-group lists, rebuilt on every successful history response before being appended to
     * transactions.
     */
    private List<TransactionData> todayTransactions = new ArrayList<>();
    private List<TransactionData> yesterdayTransactions = new ArrayList<>();
    private List<TransactionData> moreTransactions = new ArrayList<>();

    /**
     * Stays null until the first onAccountsLoaded call, so isDebitCardInactive returns false
     * before then.
     */
    public ArrayList<DebitCardList> debitCards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details);
        ButterKnife.bind(this);


        setupToolbar();

        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgress();
        transactions.clear();
        adapter.notifyDataSetChanged();
        AccountSummaryManager.getInstance().fetchAccounts(currentActivity, this);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }


    /**
     * Re-applies the toolbar title from the current accountSummary and requests at most 10
     * transactions, sent as the string "10".
     */
    private void loadHistory() {
        hideNoHistory();
        if (accountSummary.getProductName() != null) {
            toolbarTitle.setText(accountSummary.getProductName());
        }
        String accountNo = accountSummary.getAccountId();
        String currencyCode = accountSummary.getCurrencyCode();
        String productCode = accountSummary.getProductCode();
        String productTypeCode = accountSummary.getProductTypeCode();
        int count = 10;


        // Cleared here because the response callback appends to the list rather than replacing it.
        transactions.clear();
        fetchHistory(accountNo, currencyCode, productCode, productTypeCode, String.valueOf(count));
    }

    /**
     * Builds the request from the given ids and enqueues it. Results arrive on the Retrofit
     * callback, which updates the views directly.
     */
    private void fetchHistory(String accountNo, String currencyCode, String productCode,
                              String productTypeCode, String maxTransactionCount) {
        showProgress();
        GetHistoryRequest request = new GetHistoryRequest(accountNo, currencyCode, productCode,
                productTypeCode, maxTransactionCount);
        ApiClient.getInstance().getApiService().getCasaHistory(request).enqueue(new Callback<GetCasaHistoryResponse>() {
            @Override
            public void onResponse(Call<GetCasaHistoryResponse> call, Response<GetCasaHistoryResponse> response) {
                ResponseHandler responseChecker = new ResponseHandler(currentActivity);
                // When the handler rejects the response, the list stays empty and only the
                // progress overlay is hidden below.
                if (responseChecker.handleResponse(response)) {
                    // FU003: the account has no transactions to show
                    if (response.body().getResponseCode().equalsIgnoreCase("FU003")) {
                        showNoHistory();
                    } else {
                        hideNoHistory();
                        historyData = response.body().getData();

                        // A group is replaced only by a non-empty server list. A null or empty
                        // group leaves that group empty.
                        todayTransactions = new ArrayList<>();
                        yesterdayTransactions = new ArrayList<>();
                        moreTransactions = new ArrayList<>();
                        if (historyData.getTodayTransactions() != null && historyData.getTodayTransactions().size() > 0) {
                            todayTransactions = historyData.getTodayTransactions();
                        }
                        if (historyData.getYesterdayTransaction() != null && historyData.getYesterdayTransaction().size() > 0) {
                            yesterdayTransactions = historyData.getYesterdayTransaction();
                        }
                        if (historyData.getMoreTransaction() != null && historyData.getMoreTransaction().size() > 0) {
                            moreTransactions = historyData.getMoreTransaction();
                        }
                        // Appended in today, yesterday, older order, so the adapter sees one flat
                        // list in that sequence. For example, 2 + 0 + 5 items give 7 rows.
                        transactions.addAll(todayTransactions);
                        transactions.addAll(yesterdayTransactions);
                        transactions.addAll(moreTransactions);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Runs on every path through onResponse, including FU003 and rejected responses.
                hideProgress();
            }

            @Override
            public void onFailure(Call<GetCasaHistoryResponse> call, Throwable t) {
                hideProgress();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    private void showNoHistory() {
        noHistoryText.setVisibility(View.VISIBLE);
    }

    private void hideNoHistory() {
        noHistoryText.setVisibility(View.GONE);
    }


    /**
     * Reads the intent extras into fields before creating the adapter, because the adapter needs
     * accountType.
     */
    private void setupViews() {
        shareBtn.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            accountSummary = bundle.getParcelable("ACCOUNT_SUMMARY");
            totalBalance = bundle.getDouble("TOTAL_BAL");
            currencyCode = bundle.getString("CURRENCY_CODE");

            equivalentBalance = bundle.getDouble("EQV_BAL");

            accountType = bundle.getString("ACCOUNT_TYPE");

            if (accountSummary.getProductName() != null) {
                toolbarTitle.setText(accountSummary.getProductName());
            }
        }
        // A vertical linear layout for the pull-zoom list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyRecylcerView.setLayoutManager(layoutManager);

        adapter = new ParallaxAccHistoryAdapter(transactions,
                historyRecylcerView, this, 0, accountType);
        historyRecylcerView.setAdapter(adapter);
    }

    /**
     * Clears the action-bar title so that only the toolbarTitle TextView shows the product name.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }

    @Override
    public void onKeyboardHidden() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String checkSession() {
        return AppUtils.formatAmount(totalBalance);
    }

    public double getEquivalentBalance() {
        return equivalentBalance;
    }

    public AccountSummary getAccountSummary() {
        return accountSummary;
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> accountListData) {
        AccountSummaryData data = MainApplication.getAccountSummary().getData();
        ArrayList<AccountSummary> currentAccountlist = data.getCurrentAccountList();
        ArrayList<AccountSummary> savingAccountlist2 = data.getSavingAcccountList();

        totalBalance = 0;
        if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account"))) {
            for (int i = 0; i < currentAccountlist.size(); i++) {
                if (accountSummary.getAccountNumber().equalsIgnoreCase(currentAccountlist.get(i).getAccountNumber())) {
                    // With currencyCode "VND", the raw current balance is used. Any other or null
                    // code uses the equivalent balance. For example, a USD account with an
                    // equivalent of 2300000 gives totalBalance 2300000.
                    if (!AppUtils.isNull(currencyCode) && currencyCode.equalsIgnoreCase("VND")) {
                        totalBalance += currentAccountlist.get(i).getCurrentBalance();
                    } else {
                        totalBalance += currentAccountlist.get(i).getEquivalentCurrentBalance();
                    }
                }
            }

        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
            for (int i = 0; i < savingAccountlist2.size(); i++) {
                if (accountSummary.getAccountNumber().equalsIgnoreCase(savingAccountlist2.get(i).getAccountNumber())) {
                    if (!AppUtils.isNull(currencyCode) && currencyCode.equalsIgnoreCase("VND")) {
                        totalBalance += savingAccountlist2.get(i).getCurrentBalance();
                    } else {
                        totalBalance += savingAccountlist2.get(i).getEquivalentCurrentBalance();
                    }
                }
            }
        }

        // Kept for isDebitCardInactive. loadHistory starts only after the balance and the cards
        // have been updated.
        debitCards = data.getDebitCardList();

        loadHistory();
    }
    @OnClick(R.id.shareBtn)
    public void onViewClicked() {
        AppUtils.shareText(currentActivity, accountSummary.getAccountNumber());
    }

    /**
     * Checks only the first card in the list. A status of "N", in any case, returns true. A null
     * or empty list returns false.
     */
    public boolean isDebitCardInactive() {
        if (debitCards != null && !debitCards.isEmpty() &&
                debitCards.get(0).getStatus().equalsIgnoreCase("N")) {
            return true;
        }

        return false;
    }
}
