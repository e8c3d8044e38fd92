/*
 * Shows a prepaid card's transaction history as a list: the card is the first item and the history
 * entries follow it. The card comes from the intent's prepaid_card extra. Without that extra, it
 * is the first prepaid card in MainApplication's account summary once accounts load. Accounts are
 * fetched through AccountSummaryManager with this activity as the listener. onAccountsLoaded
 * rebuilds the list and asks CardHistoryPresenter for the card's history, and showHistory appends
 * the returned entries. A loading overlay appears on create and on each resume, and showHistory,
 * hideLoading or onKeyboardHidden hides it.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.ParallaxPrepaidTransactionHistory;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryResponse;
import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.CardHistoryPresenter;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PrepaidTransactionDetails extends BaseActivity implements HoldAccountListListener, HistoryContract.HistoryView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.noHistoryText)
    TextView noHistoryText;
    @BindView(R.id.historyRecylcerView)
    PullZoomRecyclerView recyclerView;

    private PrepaidCard prepaidCard;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    @BindView(R.id.include_progress)
    View progressViewParent;
    CardHistoryPresenter historyPresenter;
    /**
     * Set only in onCreate, when the account summary lists at least one current or savings
     * account.
     */
    public boolean hasAccounts = false;
    /**
     * Backing list shared with historyAdapter. Index 0 holds prepaidCard and the history entries
     * follow, so three entries give a list of four items.
     */
    private List<Object> historyItems;
    /**
     * True only between onCreate's fetch and the first onResume, so that resume does not fetch the
     * accounts a second time.
     */
    private boolean accountsRequested = false;
    @Override
    protected void onPause() {
        super.onPause();
    }

    private ParallaxPrepaidTransactionHistory historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history_details);
        ButterKnife.bind(this);
        // The presenter is given this activity, which implements showHistory and hideLoading from
        // HistoryContract.HistoryView.
        this.historyPresenter = new CardHistoryPresenter(this);
        setupToolbar();
        // Both the intent and its extras are checked before the parcelable is read. Without either
        // one, prepaidCard stays null and the card is later taken from the account summary.
        if (!AppUtils.isNull(getIntent()) && !AppUtils.isNull(getIntent().getExtras())) {
            prepaidCard = getIntent().getExtras().getParcelable("prepaid_card");
        }
        // The user holds at least one current or savings account
        try {
            // Each half repeats the null checks on the summary and its data, so a missing summary
            // leaves hasAccounts false. Any exception from the getters is printed and also leaves
            // it false.
            if ((!AppUtils.isNull(MainApplication.getAccountSummary()) && !AppUtils.isNull(MainApplication.getAccountSummary().getData()) && !AppUtils.isNull(MainApplication.getAccountSummary().getData().getCurrentAccountList()) && MainApplication.getAccountSummary().getData().getCurrentAccountList().size() > 0) || (!AppUtils.isNull(MainApplication.getAccountSummary()) && !AppUtils.isNull(MainApplication.getAccountSummary().getData()) && !AppUtils.isNull(MainApplication.getAccountSummary().getData().getSavingAcccountList()) && MainApplication.getAccountSummary().getData().getSavingAcccountList().size() > 0)) {
                hasAccounts = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the intent carried no card, index 0 holds null until onAccountsLoaded finds a card
        // and rebuilds the list.
        setupHistoryList();
        showProgress();
        if (AppUtils.isNull(prepaidCard)) {
            AccountSummaryManager accountsSummaryManager = AccountSummaryManager.getInstance();
            if (!AppUtils.isNull(accountsSummaryManager)) {
                // Only this path fetches accounts in onCreate. When the card came from the intent,
                // the first fetch happens in onResume instead.
                accountsSummaryManager.fetchAccounts(currentActivity, this);
                accountsRequested = true;
            }
        }

    }

    /**
     * Builds the history list: a fresh list with only the card at index 0
     * and a new adapter, so earlier entries are discarded.
     */
    private void setupHistoryList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        historyItems = new ArrayList<>();
        // The card goes in first so that the entries showHistory appends come after it.
        historyItems.add(prepaidCard);
        this.historyAdapter = new ParallaxPrepaidTransactionHistory(historyItems, recyclerView, currentActivity);
        recyclerView.setAdapter(historyAdapter);
        noHistoryText.setVisibility(View.GONE);
    }


    private void setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_prepaid"));

    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        // Both the spinner and its including container are switched, and hideProgress switches the
        // same pair back.
        progressViewParent.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgress();
        AccountSummaryManager accountsSummaryManager = AccountSummaryManager.getInstance();
        // Accounts are fetched on every resume unless onCreate has just requested them, so the
        // history is requested again each time the screen returns to the front. The progress
        // stays visible until showHistory, hideLoading or onKeyboardHidden hides it.
        if (!accountsRequested) {
            accountsSummaryManager.fetchAccounts(currentActivity, this);
        }
        accountsRequested = false;
        historyItems.clear();
        setupHistoryList();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's home button acts as the back button. Other items go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void showHistory(PrepaidCardHistoryResponse prepaidCardHistoryResponse) {
        // The overlay is hidden whether or not any entries came back.
        hideProgress();
        // Entries are appended only when the data and its list exist and the list has at least one
        // entry. Otherwise the no-history text is shown and the list keeps just the card.
        if (!AppUtils.isNull(prepaidCardHistoryResponse.getData()) && !AppUtils.isNull(prepaidCardHistoryResponse.getData().getPrepaidCardHistoryList()) && !prepaidCardHistoryResponse.getData().getPrepaidCardHistoryList().isEmpty()) {
            historyItems.addAll(prepaidCardHistoryResponse.getData().getPrepaidCardHistoryList());
            historyAdapter.notifyDataSetChanged();
            noHistoryText.setVisibility(View.GONE);

        } else {
            noHistoryText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> holdAccounts) {
        if (AppUtils.isNull(prepaidCard) && !AppUtils.isNull(MainApplication.getAccountSummary()) && !AppUtils.isNull(MainApplication.getAccountSummary().getData()) && !AppUtils.isNull(MainApplication.getAccountSummary().getData().getPrepaidCardList()) && MainApplication.getAccountSummary().getData().getPrepaidCardList().size() > 0) {
            // Takes the first prepaid card in the summary when no card was received through the
            // intent.
            prepaidCard = MainApplication.getAccountSummary().getData().getPrepaidCardList().get(0);
        }
        if (!AppUtils.isNull(prepaidCard)) {
            // Rebuilding first drops entries from any earlier load, so repeated account loads do
            // not duplicate history entries.
            setupHistoryList();
            // When neither the intent nor the summary supplies a card, no history request is made
            // and the overlay stays until hideLoading or onKeyboardHidden hides it.
            historyPresenter.loadCardHistory(currentActivity, prepaidCard.getAccountId());
        }
    }

    @Override
    public void onKeyboardHidden() {
        hideProgress();
    }

    /**
     * Copies the card's fields one by one into a new AccountSummary. prepaidCard must be non-null,
     * because every getter is called on it directly.
     */
    public AccountSummary checkSession() {
        AccountSummary accountSummary = new AccountSummary();
        accountSummary.setIsIslamic(prepaidCard.isIsIslamic());
        accountSummary.setAccountDescription(prepaidCard.getAccountDescription());
        accountSummary.setAccountName(prepaidCard.getAccountName());
        accountSummary.setAllowDisplay(prepaidCard.isAllowDisplay());
        accountSummary.setCardNo(prepaidCard.getCardNo());
        accountSummary.setBsInd(prepaidCard.getBsInd());
        accountSummary.setAllowTransactionFrom(prepaidCard.isAllowTransactionFrom());
        accountSummary.setCreditLimit(prepaidCard.getCreditLimit());
        accountSummary.setProductStatusCode(prepaidCard.getProductStatusCode());
        accountSummary.setAvaiLimit(prepaidCard.getAvaiLimit());
        accountSummary.setBasicCardNo(prepaidCard.getBasicCardNo());
        accountSummary.setCardStatus(prepaidCard.getCardStatus());
        accountSummary.setRelationshipModeCode(prepaidCard.getRelationshipModeCode());
        accountSummary.setIsMach(prepaidCard.isIsMach());
        accountSummary.setCardType(prepaidCard.getCardType());
        accountSummary.setRelationshipCode(prepaidCard.getRelationshipCode());
        accountSummary.setAccountNumber(prepaidCard.getAccountNumber());
        accountSummary.setAccountId(prepaidCard.getAccountId());
        accountSummary.setProductCode(prepaidCard.getProductCode());
        accountSummary.setCardId(prepaidCard.getCardId());
        accountSummary.setCardholderName(prepaidCard.getCardholderName());
        accountSummary.setBasicCardId(prepaidCard.getBasicCardId());
        accountSummary.setAllowTransactionTo(prepaidCard.isAllowTransactionTo());
        accountSummary.setCurrencyCode(prepaidCard.getCurrencyCode());
        accountSummary.setProductTypeCode(prepaidCard.getProductTypeCode());
        return accountSummary;
    }

    @Override
    public void hideLoading() {
        hideProgress();
        // Unlike the empty case in showHistory, this always shows the no-history text and leaves
        // the list with only the card item.
        noHistoryText.setVisibility(View.VISIBLE);
    }
}
