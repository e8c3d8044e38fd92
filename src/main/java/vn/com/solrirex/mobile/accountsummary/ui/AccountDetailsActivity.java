/*
 * Shows account details in a pull-zoom list and turns taps on its rows into other screens.
 * initData builds a Dagger component from a module wrapping this view and one wrapping the
 * launching Intent, which fills the presenter, and initListeners then asks the presenter to load
 * accounts. showAccountList and showAccountOverview each install a fresh adapter whose item clicks
 * are passed back to the presenter. showLoan, showFixedDeposit and showCurrentAccount each start a
 * detail activity with the chosen item and balances as extras.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.accountsummary.contract.AccountSummaryContract;
import vn.com.solrirex.mobile.accountsummary.presenter.AccountSummaryPresenter;
import vn.com.solrirex.mobile.activities.accounts.FDReceiptListActivity;
import vn.com.solrirex.mobile.activities.accounts.LoanHistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.FDRedeemHistoryActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.ParallaxAccOverviewDetailAdapter;
import vn.com.solrirex.mobile.adapter.accounts.fd.ParallaxFDListAdapter;
import vn.com.solrirex.mobile.injection.DaggerAccountDetailsComponent;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryModule;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;

public class AccountDetailsActivity extends BaseActivity2 implements AccountSummaryContract.AccountSummaryView {

    @BindView(R.id.recyclerView)
    PullZoomRecyclerView recyclerView;
    @Inject
    AccountSummaryPresenter presenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Only one of these adapters drives the recycler at a time; whichever show method ran last set
     * it.
     */
    private ParallaxAccOverviewDetailAdapter overviewAdapter;
    private ParallaxFDListAdapter fdAdapter;
    private double totalBalance;

    @Override
    public void initViews() {
        setupToolbar();
        // The layout manager is set up front because a RecyclerView lays out nothing without one,
        // even once an adapter arrives.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initData() {
        //inject instance
        DaggerAccountDetailsComponent.builder()
                .accountSummaryModule(new AccountSummaryModule(this))
                .intentModule(new IntentModule(getIntent()))
                .build()
                .inject(this);
    }

    @Override
    public void initListeners() {
        presenter.loadAccounts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_details;
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar can return null if no bar was installed; the blank title leaves the
        // toolbar_title TextView as the visible heading.
        if (getSupportActionBar() != null) getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow behaves exactly like the system Back key; other items go to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showError(String title) {
        // Errors are shown by replacing the toolbar title text; there is no separate error view.
        toolbarTitle.setText(title);
    }

    @Override
    public void hideLoading() {
        startActivity(new Intent(this, FDRedeemHistoryActivity.class));
    }

    @Override
    public void showLoan(LoanList loan) {
        // The loan screen gets the loan under LOAN_DETAIL, its equivalent current balance as
        // TOTAL_BAL and its currency code, so a receiver must read these exact keys.
        Intent intent = new Intent(this, LoanHistoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("LOAN_DETAIL", loan);
        bundle.putDouble("TOTAL_BAL", loan.getEquivalentCurrentBalance());
        bundle.putString("CURRENCY_CODE", loan.getCurrencyCode());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showFixedDeposit(FdList fdItem, double totalBalance) {

        // Unlike the other two launchers, extras go straight on the Intent, and TOTAL_BAL is the
        // caller's total rather than a value read from the item.
        Intent intent = new Intent(this, FDReceiptListActivity.class);
        intent.putExtra("FD_ITEM", fdItem);
        intent.putExtra("TOTAL_BAL", totalBalance);
        startActivity(intent);
    }

    @Override
    public void showCurrentAccount(AccountSummary summaryItem) {
        Intent intent = new Intent(this, HistoryDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ACCOUNT_SUMMARY", summaryItem);
        // Here TOTAL_BAL is the account's own current balance, while the converted figure travels
        // separately as EQV_BAL.
        bundle.putDouble("TOTAL_BAL", summaryItem.getCurrentBalance());
        bundle.putString("CURRENCY_CODE", summaryItem.getCurrencyCode());
        bundle.putDouble("EQV_BAL", summaryItem.getEquivalentCurrentBalance());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showAccountList(String accountType, List<?> list, double summarySavingAcccountList) {
        // A new adapter is built on every call, so an earlier adapter and its click listener are
        // dropped; the 0 here and the 1 in showAccountOverview are passed through as given.
        fdAdapter = new ParallaxFDListAdapter(list, recyclerView, this, 0, accountType);
        recyclerView.setAdapter(fdAdapter);

        fdAdapter.setItemClickListener(new ParallaxFDListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object item, FdList fdItem, View fadeImageView) {
                // The total forwarded is the one captured from this call's argument, not the
                // totalBalance field.
                presenter.showFixedDeposit(fdItem, summarySavingAcccountList);
            }
        });
    }

    @Override
    public void showAccountOverview(List<?> list, ArrayList<LoanList> loanList, String accountType, double total_bal) {
        totalBalance = total_bal;
        overviewAdapter = new ParallaxAccOverviewDetailAdapter(list, recyclerView, this, 1, loanList, accountType);
        recyclerView.setAdapter(overviewAdapter);

        overviewAdapter.setItemClickListener(new ParallaxAccOverviewDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object item, LoanList loanItem, View fadeImageView) {
                // The tapped row and the loan item are handed over with the account type captured
                // from this call, leaving the choice of screen to the presenter.
                presenter.showAccountDetails(item, loanItem, accountType);
            }
        });
    }

}
