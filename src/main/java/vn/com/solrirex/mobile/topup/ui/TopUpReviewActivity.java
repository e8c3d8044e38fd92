/*
 * Review screen of a mobile top-up: it shows the chosen top-up details, lets the user pick a
 * paying account from a dialog list, and confirms. The view is driven by
 * AccountSelectionPresenter, which initData obtains by building a TopUpReviewComponent from the
 * activity and its launch intent. Taps on the account row or the confirm frame go to the
 * presenter. The presenter calls back through the HoldAccountView methods to fill text views, open
 * the account dialog, mark a selection or move on. The dialog and its adapter are shared state:
 * showNoAccounts creates them fresh, and the list, selection and dismiss callbacks depend on that
 * having happened first.
 */
package vn.com.solrirex.mobile.topup.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.lists.AccountOverviewAdapter2;
import vn.com.solrirex.mobile.injection.TopUpReviewComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.factory.TopupModule;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.login.ui.TacActivity;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.topup.contract.HoldAccountContracts;
import vn.com.solrirex.mobile.topup.presenter2.AccountSelectionPresenter;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopUpReviewActivity extends BaseActivity2 implements HoldAccountContracts.HoldAccountView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.amountTxt)
    TextView amountTxt;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.actionFrame)
    FrameLayout confirmBtn;
    @BindView(R.id.row_layout_base)
    LinearLayout rowLayoutBase;
    @BindView(R.id.row_from_layout)
    LinearLayout rowFromLayout;
    @BindView(R.id.accountTypeName)
    TextView accountTypeName;
    @BindView(R.id.accountNumber)
    TextView accountNumber;
    @BindView(R.id.accountBalance)
    TextView accountBalance;
    @BindView(R.id.actionTxt)
    TextView actionTxt;
    @BindView(R.id.tvPhoneLbl)
    TextView tvPhoneLbl;
    @BindView(R.id.tvPhoneNo)
    TextView tvPhoneNo;
    @BindView(R.id.amountLabel)
    TextView amountLabel;
    @BindView(R.id.img_arrow_down)
    ImageView ivArrow;
    @BindView(R.id.totalPaymentAmountTxt)
    TextView totalPaymentAmountTxt;

    /**
     * Account-picker dialog; null until showNoAccounts creates it, so hideProgress and
     * showHoldAccountList need that call to have happened first.
     */
    private Dialog dialog;
    /**
     * Adapter for the dialog's list; reset to null with each new dialog so showHoldAccountList
     * rebuilds the list there, and required non-null by showErrorCode.
     */
    private AccountOverviewAdapter2 adapter;

    @Inject
    AccountSelectionPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up_review;
    }

    @Override
    public void initViews() {
        setupToolbar();
    }

    @Override
    public void initData() {
        // The presenter is injected here and initListeners calls presenter.start(), so this
        // injection has to run before initListeners or start() would hit a null presenter.
        TopUpReviewComponent.builder()
                .topupModule(new TopupModule(this))
                .contextModule(new ContextModule(this))
                .utilsModule(new UtilsModule())
                .retrofitModule(new RetrofitModule())
                .intentModule(new IntentModule(getIntent()))
                .build().inject(this);
    }

    @Override
    public void initListeners() {
        presenter.start();
    }

    private void setupToolbar() {
        // The toolbar is looked up by id and installed as the action bar; its built-in title is
        // blanked so only the localized text in toolbarTitle shows.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_review"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like Back and the event is reported as handled; any other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @OnClick({R.id.actionFrame, R.id.row_from_layout})
    public void onViewClicked(View view) {
        // Both bound views share this handler and the view id picks the presenter action: the
        // account row opens the account list, the confirm frame confirms the chosen account.
        switch (view.getId()) {
            case R.id.row_from_layout:
                presenter.showAccounts();
                break;
            case R.id.actionFrame:
                presenter.confirmAccount();
                break;
        }
    }

    @Override
    public void showErrorMessage(final String error) {
        tvPhoneNo.setText(error);
    }

    @Override
    public void showPhoneError(final String phoneError) {
        amountTxt.setText(phoneError);
    }

    @Override
    public void showErrorCode(final int code) {
        // The code is used as a list position to mark as selected; adapter is non-null only after
        // showHoldAccountList has run for the current dialog.
        adapter.setSelectedPosition(code);
    }


    @Override
    public void showCardValue(String cardValue) {
        totalPaymentAmountTxt.setText(cardValue);
    }

    @Override
    public void showProvider(String provider) {
        accountTypeName.setText(provider);
    }

    @Override
    public void showAmount(final String amount) {
        accountNumber.setText(AppUtils.formatAccountNumber(amount));
    }

    @Override
    public void showReferPrice(final String price) {
        accountBalance.setText(price);
    }

    @Override
    public void setNextEnabled(final boolean valid) {
        // Only the account-selection row is enabled or disabled here; the confirm frame is left as
        // it is.
        rowFromLayout.setEnabled(valid);
    }

    @Override
    public void hideProgress() {
        dialog.dismiss();
    }

    @Override
    public void showNoAccounts() {
        // Each call builds a new dialog and drops the old adapter, so the next showHoldAccountList
        // fills this dialog's recycler view instead of keeping the previous list.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_list_view);
        adapter = null;
        dialog.show();
    }

    @Override
    public void setArrowVisibility(int visibility) {
        ivArrow.setVisibility(visibility);
    }

    @Override
    public void showHoldAccountList(final List<HoldAccountListData> list) {
        // The list, layout manager, divider and touch listener are set up only on the first call
        // for each dialog. Later calls for the same dialog leave that adapter and its list in place.
        if (adapter == null) {
            // The dialog must already exist, since the recycler view is found inside its content.
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);

            adapter = new AccountOverviewAdapter2(this, list);

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            recyclerView.setAdapter(adapter);

            // A tap on a row passes its zero-based index to presenter.selectAccount, so the third
            // row gives 2; long presses do nothing.
            recyclerView.addOnItemTouchListener(new RecyclerClickListener(this, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    presenter.selectAccount(position);
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));
        }
    }

    @Override
    public void showValidatedTopUp(final String trxId, String comingFrom, final TopUpModel data) {
        // Moves on to TacActivity, carrying the transaction id, where the flow came from and the
        // top-up data as extras.
        Intent intent = new Intent(this, TacActivity.class);
        intent.putExtra("SIGNUP_TITLE", "launchReviewSuccess");
        intent.putExtra("COMING_FROM", comingFrom);
        intent.putExtra("TRX_ID", trxId);
        intent.putExtra("TOP_UP_PRICE_LIST", data);
        startActivity(intent);
    }
}
