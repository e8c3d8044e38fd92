/*
 * Shows one group of accounts (current, saving, loan or fixed deposit) as a pull-to-zoom list, and
 * opens a detail screen when a row is tapped. onCreate reads the type, the summary data and the
 * balances from the intent extras. setupToolbar and setupRecyclerView then pick a title and an
 * adapter by comparing the type with localized MessageResolver labels. Each onResume asks
 * AccountSummaryManager for fresh accounts with this activity as listener, and onAccountsLoaded
 * swaps in the summary held by MainApplication, recomputes totalBalance and rebuilds the list.
 * Loan rows get maturity dates from one network call per loan, counted down by pendingLoanReplies.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.FDRedeemHistoryActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.ParallaxAccOverviewDetailAdapter;
import vn.com.solrirex.mobile.adapter.accounts.fd.ParallaxFDListAdapter;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.GetCardRequest;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailData;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Implements HoldAccountListListener so AccountSummaryManager can hand refreshed accounts to
 * onAccountsLoaded; onKeyboardHidden is left empty.
 */
public class AccountDetailsActivity extends BaseActivity implements HoldAccountListListener {
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    @BindView(R.id.include_progress)
    View progressViewParent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    PullZoomRecyclerView recyclerView;
    private ParallaxAccOverviewDetailAdapter overviewAdapter;
    /**
     * Backing list for the overview adapter for current and saving accounts; it is cleared and
     * refilled in place rather than replaced.
     */
    private ArrayList<AccountSummary> accountSummaries = new ArrayList<>();
    private Activity activity;
    private AccountSummaryData accountSummaryData;
    private ResponseHandler responseChecker;
    private String accountType;
    /**
     * Sum of balances in VND terms: read from TOTAL_BAL at creation, then zeroed and recomputed by
     * onAccountsLoaded, and passed on formatted through checkSession.
     */
    private double totalBalance;
    private double equivalentBalance;
    /**
     * Copy of the TOTAL_BAL extra taken in onCreate, left unchanged when onAccountsLoaded
     * recomputes totalBalance.
     */
    private double originalBalance;
    private String currencyCode;//check vnd or foreign
    private ArrayList<FdList> fdList = new ArrayList<>();
    /**
     * Loans shown by the overview adapter; onLoanReplyDone refills it from accountSummaryData
     * after each detail reply.
     */
    private ArrayList<LoanList> loanList = new ArrayList<>();
    /**
     * Number of loan detail calls still unanswered; loadLoanAccounts sets it and onLoanReplyDone
     * counts it down.
     */
    private int pendingLoanReplies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_account_details);
        ButterKnife.bind(this);
        AppUtils.createProgressHud(activity);

        activity = this;
        responseChecker = new ResponseHandler(activity);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            accountType = bundle.getString("ACCOUNT_TYPE");
            // The type is a localized label from MessageResolver, so this check and those below
            // compare text, not a code. Only the fixed deposit type reads FD_ITEM_LIST; other
            // types keep the empty list.
            if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_fixed_deposit"))) {
                fdList = getIntent().getParcelableArrayListExtra("FD_ITEM_LIST");
            }

            accountSummaryData = bundle.getParcelable("ACCOUNT_SUMMARY_DATA");

            totalBalance = bundle.getDouble("TOTAL_BAL");
            originalBalance = totalBalance;

            currencyCode = bundle.getString("CURRENCY_CODE");
            // Without EQV_BAL the equivalent balance stays 0.0.
            if (bundle.containsKey("EQV_BAL")) {
                equivalentBalance = bundle.getDouble("EQV_BAL");
            }

        }

        // Both setup steps depend on accountType and the extras read above, so they run last.
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, and passes this
        // activity as the HoldAccountListListener, so the list can be refreshed each time it
        // becomes visible.
        AccountSummaryManager.getInstance().fetchAccounts(activity, this);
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
     * Called from onCreate and again from onAccountsLoaded, so each call installs a new adapter;
     * with a null accountType only the layout manager is set.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        if (accountType != null) {
            if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_fixed_deposit"))) {
                // Fixed deposits use their own adapter over fdList, which after a refresh holds
                // the whole FD list from accountSummaryData.
                ParallaxFDListAdapter parallaxFDListAdapter = new ParallaxFDListAdapter(fdList, recyclerView, this, 0, accountType);
                recyclerView.setAdapter(parallaxFDListAdapter);
                parallaxFDListAdapter.setItemClickListener(new ParallaxFDListAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(Object item, FdList fdItem, View image) {
                        // FD Details
                        Intent fdActivity = new Intent(AccountDetailsActivity.this, FDReceiptListActivity.class);
                        fdActivity.putExtra("FD_ITEM", fdItem);
                        // TOTAL_BAL goes out here as the formatted string from checkSession, while
                        // the other detail screens receive a double under the same key.
                        fdActivity.putExtra("TOTAL_BAL", checkSession());
                        fdActivity.putExtra("CURRENCY_CODE", getCurrencyCode());
                        fdActivity.putExtra("EQV_BAL", getEquivalentBalance());
                        startActivity(fdActivity);
                    }
                });
            } else {
                // Current and saving types fill accountSummaries at once; the loan type only
                // starts network calls, whose replies fill loanList later.
                if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account"))) {
                    loadCurrentAccounts();
                } else if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
                    loadSavingAccounts();
                } else if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))) {
                    loadLoanAccounts();
                }

                // These are the same list instances that loadCurrentAccounts, loadSavingAccounts
                // and onLoanReplyDone refill in place before notifying the adapter.
                overviewAdapter = new ParallaxAccOverviewDetailAdapter(accountSummaries, recyclerView, this, 1, loanList, accountType);
                recyclerView.setAdapter(overviewAdapter);

                overviewAdapter.setItemClickListener(new ParallaxAccOverviewDetailAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(Object view, LoanList loanItem, View image) {
                        // For current and saving accounts only AccountSummary rows react. Active
                        // opens the history screen with that account's own balance, currency and
                        // equivalent, Dormant shows an error snackbar, and any other status does
                        // nothing.
                        if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account")) || accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
                            if (view instanceof AccountSummary) {
                                AccountSummary accountList = (AccountSummary) view;
                                if (accountList.getStatus().equalsIgnoreCase("Active")) {
                                    // CASA Account Details
                                    Intent intent = new Intent(AccountDetailsActivity.this, HistoryDetailsActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("ACCOUNT_SUMMARY", accountList);
                                    bundle.putDouble("TOTAL_BAL", accountList.getCurrentBalance());
                                    bundle.putString("CURRENCY_CODE", accountList.getCurrencyCode());
                                    bundle.putDouble("EQV_BAL", accountList.getEquivalentCurrentBalance());
                                    bundle.putString("ACCOUNT_TYPE", accountType);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else if (accountList.getStatus().equalsIgnoreCase("Dormant")) {
                                    AppUtils.showErrorSnackBar(activity, MessageResolver.getMessage("error_cannot_view_dormant_account"));
                                }
                            }
                        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_fixed_deposit"))) {
                            // Fixed Deposit Details
                            Intent intent = new Intent(AccountDetailsActivity.this, FDRedeemHistoryActivity.class);
                            startActivity(intent);
                        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))) {
                            // Loan rows send the loan item, with its equivalent balance as
                            // TOTAL_BAL whatever the loan's currency.
                            Intent intent = new Intent(AccountDetailsActivity.this, LoanHistoryDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("LOAN_DETAIL", loanItem);
                            bundle.putDouble("TOTAL_BAL", loanItem.getEquivalentCurrentBalance());
                            bundle.putString("CURRENCY_CODE", loanItem.getCurrencyCode());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
        }
    }

    private void setupToolbar() {
        // Blanking the built-in title leaves toolbarTitle as the only visible heading.
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        if (accountType != null) {
            if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account"))) {
                toolbarTitle.setText(MessageResolver.getMessage("text_current_accounts_list"));
            } else if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
                toolbarTitle.setText(MessageResolver.getMessage("text_saving_accounts_list"));
            } else if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))) {
                toolbarTitle.setText(MessageResolver.getMessage("text_loan_accounts_list"));
            } else if (this.accountType.equalsIgnoreCase(MessageResolver.getMessage("text_fixed_deposit"))) {
                toolbarTitle.setText(MessageResolver.getMessage("text_fixed_deposit"));
            } else {
                // An unrecognized type is shown as its raw text; a null type leaves the title as
                // laid out.
                toolbarTitle.setText(accountType);
            }
        }
    }

    private void loadCurrentAccounts() {
        if (accountSummaryData != null) {
            // Clearing first keeps repeated calls after each refresh from duplicating rows; with
            // no summary data the list is left as it is.
            accountSummaries.clear();
            accountSummaries.addAll(accountSummaryData.getCurrentAccountList());
        }
    }

    private void loadSavingAccounts() {
        if (accountSummaryData != null) {
            accountSummaries.clear();
            accountSummaries.addAll(accountSummaryData.getSavingAcccountList());
        }
    }

    private void loadLoanAccounts() {
        // An empty loan list starts no calls, so this path never shows the progress overlay for
        // it.
        if (accountSummaryData != null && !accountSummaryData.getLoanList().isEmpty()) {
            showProgress();
            // Set before the loop so that the replies count down from the number of loans, whether
            // each succeeds or fails.
            pendingLoanReplies = accountSummaryData.getLoanList().size();
            for (int i = 0; i < accountSummaryData.getLoanList().size(); i++) {
                fetchLoanDetail((LoanList) accountSummaryData.getLoanList().get(i), i);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns totalBalance formatted by AppUtils.formatAmount; it supplies the TOTAL_BAL extra for
     * the fixed deposit screen.
     */
    public String checkSession() {
        return AppUtils.formatAmount(totalBalance);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getEquivalentBalance() {
        return equivalentBalance;
    }

    /**
     * Returns the total read in onCreate, unaffected by later recomputation.
     */
    public double getOriginalBalance() {
        return originalBalance;
    }

    /**
     * The index ties the reply back to the same position in accountSummaryData's loan list; the
     * product code goes in the request slot named for the loan id.
     */
    private void fetchLoanDetail(final LoanList loanList, final int index) {
        String accountId = loanList.getAccountId();
        String currencyCode = loanList.getCurrencyCode();
        String loanId = loanList.getProductCode();
        String productTypeCode = loanList.getProductTypeCode();
        GetCardRequest getCardRequest = new GetCardRequest(accountId, currencyCode, loanId, productTypeCode);

        Call<GetLoanDetailResponse> loanDetailCall = ApiClient.getInstance().getApiService().getLoanDetail(getCardRequest);
        // Retrofit on Android runs these callbacks on the main thread, so they reach views and
        // overviewAdapter only after the current setupRecyclerView pass has assigned it.
        loanDetailCall.enqueue(new Callback<GetLoanDetailResponse>() {
            @Override
            public void onResponse(Call<GetLoanDetailResponse> call, Response<GetLoanDetailResponse> response) {
                // The maturity date is copied only when handleResponse returns true; a rejected
                // reply still counts as done below.
                if (responseChecker.handleResponse(response)) {
                    GetLoanDetailData data = response.body().getData();
                    ((LoanList) accountSummaryData.getLoanList().get(index)).setMaturityDate(data.getMaturityDate());
                }
                // Every reply copies the loans into the adapter list and refreshes it; the
                // overlay hides once all replies have arrived.
                onLoanReplyDone();
            }

            @Override
            public void onFailure(Call<GetLoanDetailResponse> call, Throwable t) {
                // A failed call shows a generic error but still counts down, so one failure does
                // not leave the overlay up.
                AppUtils.showGenericError(activity);
                onLoanReplyDone();
            }
        });
    }

    private void onLoanReplyDone() {
        // Copying the whole summary list on each reply means the rows show the maturity dates
        // gathered so far.
        loanList.clear();
        loanList.addAll(accountSummaryData.getLoanList());
        overviewAdapter.notifyDataSetChanged();
        // Example: with two loans the first reply leaves 1 and keeps the overlay, and the second
        // leaves 0 and hides it.
        if (--pendingLoanReplies <= 0) {
            hideProgress();
        }
    }

    @Override
    public void onKeyboardHidden() {
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> accountLists) {
        showProgress();
        // Replaces the intent-supplied summary with the one held by MainApplication, so every
        // later step and the rebuilt list use the refreshed data.
        accountSummaryData = MainApplication.getAccountSummary().getData();

        ArrayList<AccountSummary> current = accountSummaryData.getCurrentAccountList();
        ArrayList<AccountSummary> saving = accountSummaryData.getSavingAcccountList();
        List<LoanList> loan = accountSummaryData.getLoanList();
        // The total is rebuilt from zero for the current type only: VND rows add their own
        // balance, and all others, including a null code, add the equivalent balance. Example: a
        // VND account of 1,000,000 and a USD account whose equivalent is 2,300,000 give 3,300,000.
        totalBalance = 0.00;

        if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account"))) {
            for (int i = 0; i < current.size(); i++) {
                // Each row is judged by its own currency code, as in the loops below.
                String currencyCode = current.get(i).getCurrencyCode();
                if (!AppUtils.isNull(currencyCode) && currencyCode.equalsIgnoreCase("VND")) {
                    totalBalance = totalBalance + current.get(i).getCurrentBalance();
                } else {
                    totalBalance = totalBalance + current.get(i).getEquivalentCurrentBalance();
                }
            }
        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
            for (int i = 0; i < saving.size(); i++) {
                String currencyCode = saving.get(i).getCurrencyCode();
                if (!AppUtils.isNull(currencyCode) && currencyCode.equalsIgnoreCase("VND")) {
                    totalBalance = totalBalance + saving.get(i).getCurrentBalance();
                } else {
                    totalBalance = totalBalance + saving.get(i).getEquivalentCurrentBalance();

                }
            }
        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))) {
            for (int i = 0; i < loan.size(); i++) {
                String currencyCode = loan.get(i).getCurrencyCode();
                if (!AppUtils.isNull(currencyCode) && currencyCode.equalsIgnoreCase("VND")) {
                    totalBalance = totalBalance + loan.get(i).getCurrentBalance();
                } else {
                    totalBalance = totalBalance + loan.get(i).getEquivalentCurrentBalance();
                }
            }
        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_fixed_deposit"))) {
            // All deposits of every currency add to one total and fdList holds them all, while
            // currencyCode ends up holding the last group visited.
            HashMap<String, ArrayList<FdList>> fdList = buildFdMap();
            // The qualifier is needed because the local map named fdList hides the field; the
            // field takes the full FD list that setupRecyclerView below gives to the FD adapter.
            AccountDetailsActivity.this.fdList = accountSummaryData.getFdList();
            for (Map.Entry<String, ArrayList<FdList>> entry : fdList.entrySet()) {
                String mapKey = entry.getKey();
                currencyCode = mapKey;
                ArrayList<FdList> value = fdList.get(mapKey);
                if (value != null) {
                    for (int i = 0; i < value.size(); i++) {
                        String currencyCode = value.get(i).getCurrencyCode();
                        if (!AppUtils.isNull(currencyCode) && currencyCode.equalsIgnoreCase("VND")) {
                            totalBalance = totalBalance + value.get(i).getCurrentBalance();
                        } else {
                            totalBalance = totalBalance + value.get(i).getEquivalentCurrentBalance();
                        }
                    }
                }
            }
        }

        // reload recyclerview
        setupRecyclerView();
        hideProgress();
    }

    /**
     * Groups the FD list by currency code, keeping input order within each group; a null code
     * becomes its own key. Example: VND a, USD b, VND c gives VND to [a, c] and USD to [b]; the
     * HashMap gives no defined order for the groups.
     */
    private HashMap<String, ArrayList<FdList>> buildFdMap() {
        HashMap<String, ArrayList<FdList>> listsByCurrency = new HashMap<>();
        ArrayList<FdList> fdList = accountSummaryData.getFdList();
        for (int j = 0; j < fdList.size(); j++) {
            // A fresh list is made for each row but replaced by the existing group when the code
            // was seen before, then put back under the same key.
            ArrayList<FdList> currentRowCurrencyList = new ArrayList<>();
            if (listsByCurrency.containsKey(fdList.get(j).getCurrencyCode())) {
                currentRowCurrencyList = listsByCurrency.get(fdList.get(j).getCurrencyCode());
            }
            currentRowCurrencyList.add(fdList.get(j));
            listsByCurrency.put(fdList.get(j).getCurrencyCode(), currentRowCurrencyList);
        }
        return listsByCurrency;
    }
}
