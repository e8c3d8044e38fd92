/*
 * Shows an account's transaction history in a pull-zoom list. initViews installs an adapter backed
 * by the transactions field, and initData injects the presenter through a Dagger component built
 * from modules for this view, the launching Intent, preferences, context and utilities.
 * initListeners then asks the presenter to load transactions. Later callbacks append rows, toggle
 * the progress views and put messages in the toolbar title.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract;
import vn.com.solrirex.mobile.accountsummary.presenter.TransactionHistoryPresenter;
import vn.com.solrirex.mobile.adapter.accounts.ParallaxAccHistoryAdapter;
import vn.com.solrirex.mobile.injection.DaggerHistoryDetailsComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryPresentationModule;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;

public class HistoryDetailsActivity extends BaseActivity2 implements CasaHistoryContract.CasaHistoryView {

    @BindView(R.id.historyRecylcerView)
    PullZoomRecyclerView historyRecylcerView;
    @Inject
    TransactionHistoryPresenter presenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.include_progress)
    View progressViewParent;
    private ParallaxAccHistoryAdapter historyAdapter;
    /**
     * The adapter is built over this same list, so rows change by mutating it in place and then
     * notifying, never by reassigning the field.
     */
    List<TransactionData> transactions = new ArrayList<>();
    @BindView(R.id.noHistoryText)
    TextView noHistoryText;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;

    @Override
    public void initViews() {
        setupToolbar();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyRecylcerView.setLayoutManager(manager);

        // The adapter exists before any data arrives and starts out over the empty list.
        historyAdapter = new ParallaxAccHistoryAdapter(transactions, historyRecylcerView, this, 0, "");
        historyRecylcerView.setAdapter(historyAdapter);

    }

    @Override
    public void initData() {
        // presenter is assigned only by this injection, and initListeners calls it, so initData
        // must run first.
        DaggerHistoryDetailsComponent.builder()
                .accountSummaryPresentationModule(new AccountSummaryPresentationModule(this))
                .intentModule(new IntentModule(getIntent()))
                .preferencesModule(new PreferencesModule())
                .contextModule(new ContextModule(this))
                .utilsModule(new UtilsModule())
                .build()
                .inject(this);
    }

    @Override
    public void initListeners() {
        presenter.loadTransactions();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_details;
    }

    @Override
    public void showTransactionCount(int count) {
        noHistoryText.setVisibility(count);
    }

    @Override
    public void showList(List<TransactionData> list) {
        // addAll appends, so rows from an earlier delivery stay in the list rather than being
        // replaced.
        transactions.addAll(list);
        // The whole list is redrawn because no changed range is passed.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The spinner and its enclosing include are shown together and showEmpty hides both, so
        // the pair stays in step.
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // Messages replace the toolbar title text.
        toolbarTitle.setText(message);
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The blank action-bar title leaves the toolbar_title TextView as the only heading; the
        // null check covers a missing bar.
        if (getSupportActionBar() != null) getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
