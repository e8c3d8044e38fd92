/*
 * Runs the home screen a customer sees after login. On creation it may send the user to eToken
 * activation or tag-name setup, then fetches an account summary and turns it into one row per
 * account group plus a combined total. showAccountSummary is the hub: it stores the summary and
 * the current, saving and prepaid lists in fields that the quick-link, account-row and drawer
 * click handlers later read to pick the next screen. The refreshing state lives in both the swipe
 * layout and Constants.isRefreshing, and several handlers ignore taps while a refresh is showing.
 * onResume either forces a refetch when Constants.refreshAccountSummary is set, or asks
 * AccountSummaryManager to load accounts, whose callback redraws from the summary cached in
 * MainApplication.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.FDReceiptListActivity;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.LoanHistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.SendMoneyActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.FDCurrencyCategoryActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.activities.contactus.ContactUsActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.etb.CreateTagNameActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpActivity;
import vn.com.solrirex.mobile.adapter.accounts.AccountOverviewAdapter;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.callback.PrepaidCardDetailListener;
import vn.com.solrirex.mobile.callback.ViewClickListener;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.FloatingButtonAnimation;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.etoken.ui.ActivateETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.InitialActivateETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.ManageETokenActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.etoken.CheckETokenActivateStatusResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.prepaidcard.ui.ManageTagNameActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.BlockPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.CardSettingActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.OpenPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.PrepaidTransactionDetails;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.UpgradeAccountActivity;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.LogoutHelper;
import vn.com.solrirex.mobile.utils.PrepaidCardLoader;

/**
 * The activity passes itself as the listener to AccountSummaryManager, to the floating quick-link
 * button and to PrepaidCardLoader, so their results come back through the overridden callbacks
 * near the end of the class.
 */
public class PostLoginActivity extends BaseActivity implements HoldAccountListListener, ViewClickListener, PrepaidCardDetailListener {

    /**
     * Dimmed backdrop that onItemClick shows while the quick-link menu is open and hides again
     * when it closes.
     */
    @BindView(R.id.rl_fab_bg)
    RelativeLayout rlFabBg;
    /**
     * Quick-link caption, hidden whenever the backdrop is visible so the two never show at once.
     */
    @BindView(R.id.quicklink_tv)
    CustomTextView tvQuickLinks;

    /**
     * Drawer entry for card settings; its click only acts when prepaidCards holds at least one
     * card.
     */
    @BindView(R.id.prepaidCardSettings_layout)
    LinearLayout prepaidCardSettingsLayout;
    @BindView(R.id.contactUs_layout)
    LinearLayout faqLayout;
    /**
     * Shown only on devices where AppUtils.checkFingerprintSupport returns true; updateUi sets
     * this.
     */
    @BindView(R.id.bimetric_layout)
    LinearLayout bimetricLayout;
    /**
     * updateUi decides whether this is visible from the eToken flags in Constants and the stored
     * KYC status.
     */
    @BindView(R.id.etoken_layout)
    LinearLayout etokenLayout;
    @BindView(R.id.promotion_layout)
    LinearLayout promotionLayout;
    @BindView(R.id.loanCalcu_layout)
    LinearLayout loanCalcuLayout;
    @BindView(R.id.draw_navigation_back_icon)
    ImageView imageView;
    @BindView(R.id.logout)
    Button logout;
    /**
     * Besides showing the spinner, its isRefreshing state acts as a busy guard: openAccountDetails
     * and onViewClicked return early while it is set.
     */
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.recycler_view_accounts)
    RecyclerView recyclerView;
    @BindView(R.id.navbar_user_name)
    TextView navbarUserName;
    /**
     * Greeting line above the total, built as HTML in updateUi.
     */
    @BindView(R.id.total_asset_label)
    TextView totalassetLabel;
    @BindView(R.id.fabSpeedDial)
    FabSpeedDial fabSpeedDial;
    /**
     * Quick-link menu; updateUi feeds it three icons and three ids in the same order, and its
     * selections arrive in onItemClick.
     */
    @BindView(R.id.floatingButton)
    FloatingButtonAnimation floatingButton;
    @BindView(R.id.hamburger_menu)
    ImageView hamburgerMenu;

    @BindView(R.id.nav_layout)
    LinearLayout navLayout;
    @BindView(R.id.managedevice_layout)
    LinearLayout managedeviceLayout;
    @BindView(R.id.view_managedevice)
    View viewManageDevice;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    /**
     * Shows the grand total computed in showAccountSummary, formatted by AppUtils.formatAmount.
     */
    @BindView(R.id.total_amount)
    TickerView totalAmount;
    @BindView(R.id.rl_eqvnt)
    RelativeLayout rlEqvnt;
    @BindView(R.id.total_eqvnt_amount)
    TextView totalEqvntAmount;
    @BindView(R.id.navbar_user_lastLogin)
    TextView navBarUserlastLogin;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    /**
     * This label and the icon below are drawn active when at least one prepaid card exists and
     * greyed otherwise, both in updateUi and in showAccountSummary.
     */
    @BindView(R.id.manage_prepaid_card_tv_)
    TextView managePrepaidCardTV;
    @BindView(R.id.currency_code_txt_view)
    TextView currencyCodeTxt;
    @BindView(R.id.tv_curency)
    TextView tvCurency;
    @BindView(R.id.manage_prepaid_card_img_)
    ImageView managePrepaidCardImg;


    @BindView(R.id.ll_user_profile)
    LinearLayout llUserProfile;

    /**
     * Same object as this; anonymous callbacks use it where a plain this would refer to the inner
     * class.
     */
    private Activity activity;
    /**
     * Created in onCreate before the first fetch, because both the summary and eToken callbacks
     * pass their responses through it.
     */
    private ResponseHandler responseValidator;
    /**
     * Set on every account-row tap; the fixed-deposit single-currency branch of openAccountDetails
     * reads this field rather than its parameter, which holds the same value.
     */
    private String selectedAccountType;
    /**
     * Taken from the COMING_FROM extra in onCreate; when it equals PrepaidCardNonKycCreate, row
     * taps go to openPrepaidCardOrUpgrade instead of the detail screens.
     */
    private String comingFrom;

    /**
     * Null until the first showAccountSummary; the row and quick-link handlers dereference it to
     * decide where to navigate.
     */
    private AccountSummaryData accountSummaryData;
    /**
     * These three lists are replaced on each showAccountSummary and are null before the first one;
     * hasCurrentOrSavingAccounts treats null the same as empty.
     */
    private ArrayList<AccountSummary> currentAccounts;
    private List<AccountSummary> savingAccounts;
    private List<PrepaidCard> prepaidCards;

    /**
     * Backing list for the adapter. It keeps the same instance and is cleared and refilled in
     * place, so a newly created adapter always sees the current rows.
     */
    private List<AccountDetails> accountDetailsList = new ArrayList<>();
    /**
     * Reset to zero and re-summed on each showAccountSummary; the fixed-deposit screens receive it
     * as TOTAL_BAL.
     */
    private double fixedDepositTotal = 0.0;
    /**
     * Sums only the available limit of VND cards; cards in other currencies add nothing to it.
     */
    double prepaidTotal = 0.0;
    /**
     * Blocking progress indicator shown while the drawer's eToken entry waits for the status
     * check.
     */
    private KProgressHUD progressHud;
    /**
     * Rebuilt by setupAccountList on every summary, so any listener attached to an older instance
     * is dropped.
     */
    private AccountOverviewAdapter accountAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView; Android throws if the
        // content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_navigation);
        // Binding must come after setContentView so the annotated fields can find their views;
        // every later step touches those fields.
        ButterKnife.bind(this);

        activity = this;
        progressHud = AppUtils.createProgressHud(this);
        // The activation prompt is considered only when the device is not an eToken device, the
        // customer has no registered eToken and the prompt has not been shown before.
        if (Constants.isEtokenDevice) {
            AppLogger.logInfo("IS_ETOKEN_DEVICE", "YES");
        } else if (Constants.isCustomerEtokenRegistered) {
            AppLogger.logInfo("IS_CUSTOMER_ETOKEN_REGISTER", "YES");
        } else {
            if (!AppPrefs.isEtokenShown()) {
                // The prompt is skipped for any rejected KYC status and for PENDING or INPROGRESS;
                // any other status, including an unknown one, opens InitialActivateETokenActivity.
                if ((!AppPrefs.getKycStatus().contentEquals("REJECTED")) && (!AppPrefs.getKycStatus().contentEquals("ADDR_REJECTED")) && (!AppPrefs.getKycStatus().contentEquals("APP_REJECTED")) && (!AppPrefs.getKycStatus().contentEquals("HRISK_REJECTED")) && (!AppPrefs.getKycStatus().contentEquals("WC_REJECTED")) && (!AppPrefs.getKycStatus().contentEquals("REJECTED")) && (!AppPrefs.getKycStatus().contentEquals("PENDING")) && (!AppPrefs.getKycStatus().contentEquals("INPROGRESS"))) {
                    Intent i = new Intent(this, InitialActivateETokenActivity.class);
                    startActivity(i);
                }
            }
        }
        // The shown flag is saved before the screen starts, so later onCreate calls skip this
        // branch even if the user leaves without setting a tag name.
        if (!AppPrefs.isTagNameDialogShown() && !AppUtils.isNotEmpty(AppPrefs.getTagName())) {
            AppPrefs.setTagNameDialogShown(true);
            Intent intent = new Intent(this, CreateTagNameActivity.class);
            this.startActivity(intent);
        }
        responseValidator = new ResponseHandler(activity);

        // updateUi runs before any summary exists, so prepaidCards is still null here and the
        // manage-cards entry starts greyed until showAccountSummary repaints it.
        initBiometricState();
        setupNavigationDrawer();
        updateUi();

        // Only the COMING_FROM extra is read; it matters later, when an account row is tapped.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("COMING_FROM")) {
            comingFrom = getIntent().getStringExtra("COMING_FROM");
        }
        // Both requests are asynchronous and independent, so their responses can arrive in either
        // order.
        refreshETokenStatus();
        fetchAccountSummary();
    }

    /**
     * Stores the server's eToken response code in Constants.etokenStatusCode without going through
     * responseValidator. If the body is null or the call fails, the previous value is kept.
     */
    private void refreshETokenStatus() {
        Call<CheckETokenActivateStatusResponse> call = ApiClient.getInstance().getApiService().checkETokenStatus();
        call.enqueue(new Callback<CheckETokenActivateStatusResponse>() {
            @Override
            public void onResponse(Call<CheckETokenActivateStatusResponse> call, Response<CheckETokenActivateStatusResponse> response) {
                if (response.body() != null) {
                    Constants.etokenStatusCode = response.body().getResponseCode();
                }
            }

            @Override
            public void onFailure(Call<CheckETokenActivateStatusResponse> call, Throwable t) {
            }
        });

    }

    // Builds the "total of N account" caption shown under an account group
    public String onKeyboardShown(int Length) {
        // Joins two localized messages around the count with single spaces; for a count of 3 it
        // gives the text_total_of message, then 3, then the text_account message.
        // showAccountSummary uses it as the subtitle of every account group that has items.
        return MessageResolver.getMessage("text_total_of") + " "
                + String.valueOf(Length) + " "
                + MessageResolver.getMessage("text_account");
    }


    /**
     * Fills the drawer header and greeting, sets which menu entries are visible, configures the
     * quick-link button and registers the pull-to-refresh handler.
     */
    private void updateUi() {

        // Copies the stored mobile number into the shared Constants field each time the screen is
        // built.
        Constants.mobileNumber = AppPrefs.getMobileNumber();
        if (!AppUtils.isNull(AppUtils.getPreferredUserName())) {
            String userName = AppUtils.getPreferredUserName();
            navbarUserName.setText(userName);
            // When the preferred name matches the tag name, ignoring case, it is shown
            // upper-cased, bold and underlined; otherwise it is shown bold as typed. htmlEncode
            // keeps characters in the name from being read as markup by Html.fromHtml.
            if (userName.equalsIgnoreCase(AppPrefs.getTagName())) {
                totalassetLabel.setText(Html.fromHtml(MessageResolver.getMessage("text_hi") + " " + "<b>" + "<u>" + TextUtils.htmlEncode(userName.toUpperCase()) + "</u>" + "! " + "</b>" + "  " + MessageResolver.getMessage("text_your_total_asset_are")));
            } else {
                totalassetLabel.setText(Html.fromHtml(MessageResolver.getMessage("text_hi") + " " + "<b>" + TextUtils.htmlEncode(userName) + "! " + "</b>" + "  " + MessageResolver.getMessage("text_your_total_asset_are")));
            }
        }
        // The last-login value is appended straight after the label with no separator added.
        navBarUserlastLogin.setText(MessageResolver.getMessage("text_last_login") + AppPrefs.getUserLastLogin());
        if (AppUtils.checkFingerprintSupport(this)) {
            bimetricLayout.setVisibility(View.VISIBLE);
        } else {
            bimetricLayout.setVisibility(View.GONE);
        }

        // For an eToken device, the entry is hidden only for REJECTED, PENDING or INPROGRESS, so
        // statuses such as ADDR_REJECTED still show it. A registered customer never sees it. Every
        // other user sees it unless the status is any rejected value, PENDING or INPROGRESS.
        if (Constants.isEtokenDevice) {
            etokenLayout.setVisibility(View.VISIBLE);
            if ((AppPrefs.getKycStatus().contentEquals("REJECTED")) || (AppPrefs.getKycStatus().contentEquals("PENDING")) || (AppPrefs.getKycStatus().contentEquals("INPROGRESS"))) {
                etokenLayout.setVisibility(View.GONE);
            }
        } else if (Constants.isCustomerEtokenRegistered) {
            etokenLayout.setVisibility(View.GONE);
        } else {
            etokenLayout.setVisibility(View.VISIBLE);
            if ((AppPrefs.getKycStatus().contentEquals("REJECTED")) || (AppPrefs.getKycStatus().contentEquals("ADDR_REJECTED")) || (AppPrefs.getKycStatus().contentEquals("APP_REJECTED")) || (AppPrefs.getKycStatus().contentEquals("HRISK_REJECTED")) || (AppPrefs.getKycStatus().contentEquals("WC_REJECTED")) || (AppPrefs.getKycStatus().contentEquals("REJECTED")) || (AppPrefs.getKycStatus().contentEquals("PENDING")) || (AppPrefs.getKycStatus().contentEquals("INPROGRESS"))) {
                etokenLayout.setVisibility(View.GONE);
            }
        }

        // On the first call from onCreate prepaidCards is still null, so this takes the greyed
        // branch.
        if (!AppUtils.isNull(prepaidCards) && !prepaidCards.isEmpty()) {
            managePrepaidCardImg.setImageResource(R.drawable.ic_manage_cards_active);
            managePrepaidCardTV.setTextColor(getResources().getColor(R.color.colorContentBlack));

        } else {
            managePrepaidCardImg.setImageResource(R.drawable.ic_manage_cards_deactive);
            managePrepaidCardTV.setTextColor(getResources().getColor(R.color.list_subtextColor));
        }

        // The three icons and the three ids are added in the same order: send money, top up, pay
        // bill.
        floatingButton.setListener(this);
        floatingButton.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(activity, R.drawable.ic_quicklink_new));
        floatingButton.addMenuIcon(R.mipmap.ic_quicklink_sendmoney);
        floatingButton.addMenuIcon(R.mipmap.ic_quicklink_topup);
        floatingButton.addMenuIcon(R.mipmap.ic_quicklink_paybill);
        floatingButton.addMenuId(R.id.quicklink_sendmoney);
        floatingButton.addMenuId(R.id.quicklink_topup);
        floatingButton.addMenuId(R.id.quicklink_paybill);

        tvQuickLinks.setText(MessageResolver.getMessage("text_quick_link_title"));
        swiperefresh.setColorSchemeResources(R.color.colorBlue_base, R.color.colorBlue_base, R.color.colorBlue_base);
        // Pull-to-refresh shows the spinner and refetches; fetchAccountSummary also calls
        // showRefreshing, which is harmless because the state is simply set twice.
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showRefreshing();
                fetchAccountSummary();
            }
        });


    }

    /**
     * Resets the stored and in-memory fingerprint attempt counters on each creation. It turns
     * isBiometricEnabled on only when fingerprint hardware is supported and the device is
     * enrolled; it never turns it off.
     */
    private void initBiometricState() {

        AppPrefs.setFingerprintCount(0);
        Constants.fingerprintAttempts = 0;
        if ((AppUtils.checkFingerprintSupport(this))) {
            if (AppPrefs.isEnrollDevice()) {
                AppPrefs.setBoolean("isBiometricEnabled", true);
            }
        }
    }

    private void setupNavigationDrawer() {
        // No toolbar is passed, so the toggle only tracks the drawer state; the hamburger image
        // opens and closes the drawer itself in onViewClicked.
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawer, null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState runs after the listener is added so the toggle starts out matching the
        // drawer's current open or closed state.
        toggle.syncState();

    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second press leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the spinner and Constants.isRefreshing so neither stays set while another screen
        // is in front; a call still in flight will hide them again when it completes.
        hideRefreshing();
    }

    /**
     * Every path into a refresh ends here, whether from onCreate, swipe, onResume or onNewIntent.
     * Success redraws the rows and caches the full response in MainApplication for
     * onAccountsLoaded; failure only shows a generic error and leaves the existing rows unchanged.
     */
    private void fetchAccountSummary() {
        showRefreshing();

        ApiClient.getInstance()
                .getApiService()
                .getAccountSummary()
                .enqueue(new Callback<AccountSummaryResponse>() {
                    @Override
                    public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response) {
                        hideRefreshing();
                        // The list is emptied only once a valid summary has arrived.
                        if (responseValidator.handleResponse(response)) {
                            // When the response is valid but has no data, the old rows stay on
                            // screen while the empty response is still cached below.
                            if (!AppUtils.isNull(response.body().getData())) {
                                accountDetailsList.clear();
                                showAccountSummary(response.body().getData());
                            }
                            // Caches the body even without data, so onAccountsLoaded later finds
                            // null data and skips its redraw.
                            MainApplication.setAccountSummary(response.body());
                        }
                        hideRefreshing();
                    }

                    @Override
                    public void onFailure(Call<AccountSummaryResponse> call, Throwable t) {
                        hideRefreshing();
                        AppUtils.showGenericError(activity);
                    }
                });
    }

    /**
     * Keeps the shared Constants.isRefreshing flag in step with the spinner; showRefreshing below
     * is its counterpart.
     */
    private void hideRefreshing() {
        Constants.isRefreshing = false;
        swiperefresh.setRefreshing(false);
    }


    private void showRefreshing() {
        Constants.isRefreshing = true;
        swiperefresh.setRefreshing(true);
    }

    /**
     * Creates a new adapter over the shared accountDetailsList and sets the layout manager and
     * animator again on each call, so it must run after the list has been filled.
     */
    private void setupAccountList() {
        accountAdapter = new AccountOverviewAdapter(accountDetailsList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(accountAdapter);

        accountAdapter.setListener(new AccountOverviewAdapter.AccountClickListener() {
            @Override
            public void onAccountClicked(AccountDetails accountDetails, String str, View view) {
                selectedAccountType = accountDetails.getAccountType();
                if (comingFrom != null && comingFrom.equalsIgnoreCase("PrepaidCardNonKycCreate")) {
                    openPrepaidCardOrUpgrade(selectedAccountType);
                } else {
                    openAccountDetails(selectedAccountType, str, accountDetails.getCurrencyCode());
                }
            }
        });
    }

    /**
     * Compares the row type with the localized prepaid-card label. The prepaid row opens the first
     * card's transactions, or the open-card flow when no card exists; any other row opens
     * UpgradeAccountActivity. The cast relies on PrepaidCard being Parcelable.
     */
    private void openPrepaidCardOrUpgrade(String selectedAccountType) {
        if (selectedAccountType.equalsIgnoreCase(MessageResolver.getMessage("text_prepaid_card"))) {
            if (accountSummaryData.getPrepaidCardList() != null && !accountSummaryData.getPrepaidCardList().isEmpty()) {
                Intent intent = new Intent(activity, PrepaidTransactionDetails.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("prepaid_card", (Parcelable) accountSummaryData.getPrepaidCardList().get(0));
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                startActivity(new Intent(activity, OpenPrepaidCardActivity.class));
            }
        } else {
            startActivity(new Intent(activity, UpgradeAccountActivity.class));
        }
    }

    @Override
    public void onItemClick(View view, String tag) {
        switch (tag) {
            case "show":
                tvQuickLinks.setVisibility(View.GONE);
                rlFabBg.setVisibility(View.VISIBLE);
                break;
            case "hide":
                tvQuickLinks.setVisibility(View.VISIBLE);
                rlFabBg.setVisibility(View.GONE);
                break;
            case "sendmoney":
                // Clearing both fields first means any preset quick-link choice from an earlier
                // flow does not carry into this one.
                Constants.quickLinkSelection = null;
                Constants.quickLinkDetail = null;
                // Continues only when AppUtils.handleKycStatus returns false.
                if (!AppUtils.handleKycStatus(activity)) {
                    // Send money needs at least one current or saving account. Without one, a
                    // loaded summary whose saving list exists but is empty gets a notice dialog
                    // with no-op buttons, and a null saving list opens BlockPrepaidCardActivity
                    // marked KYC_IN-PROGRESS. Before any summary has loaded, nothing happens.
                    if ((!AppUtils.isNull(currentAccounts) && currentAccounts.size() > 0) || ((!AppUtils.isNull(savingAccounts) && savingAccounts.size() > 0))) {
                        startActivity(new Intent(this, SendMoneyActivity.class));
                    } else if (!AppUtils.isNull(accountSummaryData)) {
                        if (!AppUtils.isNull(accountSummaryData.getSavingAcccountList())) {
                            AppUtils.showSingleAlertDialog(this,
                                    new AppUtils.PositiveCallback() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    },
                                    new AppUtils.NegativeCallback() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    },
                                    MessageResolver.getMessage("text_notice"), MessageResolver.getMessage("error_no_actice_accounts_notice"));

                        } else {
                            Intent intent = new Intent(activity, BlockPrepaidCardActivity.class);
                            intent.putExtra("COMING_FROM", "KYC_IN-PROGRESS");
                            activity.startActivity(intent);
                        }
                    }
                }
                break;
            case "topup":
                Constants.quickLinkSelection = null;
                Constants.quickLinkDetail = null;
                // Top up is refused with a warning only when the prepaid card status is B and
                // there is no current or saving account; in the remaining cases the branches below
                // open TopUpActivity.
                if (isPrepaidBlocked() && !hasCurrentOrSavingAccounts()) {
                    AppUtils.showSnackBar(this, Html.fromHtml(MessageResolver.getMessage("text_prepaid_block_error")), "warning", 0);
                } else if (!isPrepaidBlocked() && !hasCurrentOrSavingAccounts()) {
                    startActivity(new Intent(this, TopUpActivity.class));
                } else if (hasCurrentOrSavingAccounts()) {
                    startActivity(new Intent(this, TopUpActivity.class));
                } else {
                    AppUtils.showSingleAlertDialog(this,
                            new AppUtils.PositiveCallback() {
                                @Override
                                public void onConfirm() {

                                }
                            },
                            new AppUtils.NegativeCallback() {
                                @Override
                                public void onCancel() {

                                }
                            },
                            MessageResolver.getMessage("text_notice"), MessageResolver.getMessage("error_no_actice_accounts_notice"));
                }
                break;
            case "paybill":
                Constants.quickLinkSelection = null;
                Constants.quickLinkDetail = null;
                // Same shape as top up, but the block test also counts an e-commerce status of Y,
                // through isAccountBlocked.
                if (isAccountBlocked() && !hasCurrentOrSavingAccounts()) {
                    AppUtils.showSnackBar(this, Html.fromHtml(MessageResolver.getMessage("text_prepaid_block_error")), "warning", 0);
                } else if (!isAccountBlocked() && !hasCurrentOrSavingAccounts()) {
                    startActivity(new Intent(this, PayBillActivity.class));
                } else if (hasCurrentOrSavingAccounts()) {
                    startActivity(new Intent(this, PayBillActivity.class));
                } else {
                    AppUtils.showSingleAlertDialog(this,
                            new AppUtils.PositiveCallback() {
                                @Override
                                public void onConfirm() {

                                }
                            },
                            new AppUtils.NegativeCallback() {
                                @Override
                                public void onCancel() {

                                }
                            },
                            MessageResolver.getMessage("text_notice"), MessageResolver.getMessage("error_no_actice_accounts_notice"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Case-insensitive: a card status of B or an e-commerce status of Y counts as blocked.
     * isPrepaidBlocked below checks only the card status.
     */
    private boolean isAccountBlocked() {
        return AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("B") || AppPrefs.getPrepaidEcomStatus().equalsIgnoreCase("Y");
    }

    private boolean isPrepaidBlocked() {
        // The card status is written in showAccountSummary from the first prepaid card's product
        // status code.
        return AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("B");
    }

    private boolean hasCurrentOrSavingAccounts() {
        // Before the first summary both lists are null, so this returns false.
        return (!AppUtils.isNull(currentAccounts) && currentAccounts.size() > 0) || ((!AppUtils.isNull(savingAccounts) && savingAccounts.size() > 0));
    }

    // Opens the screen that matches the tapped account group
    private void openAccountDetails(String accountType, String strTotalBalance, String currencyCode) {
        // Ignores taps during a refresh, since accountSummaryData may be replaced at any moment.
        if (swiperefresh.isRefreshing()) {
            return;
        }
        // Removes grouping commas before parsing, so "1,250,000" becomes 1250000.0; any other
        // non-numeric text makes parseDouble throw.
        double totalBalance = Double.parseDouble(strTotalBalance.replaceAll(",", ""));
        // Default target used by the branches for several current, saving or loan accounts: the
        // detail list with the whole summary, the tapped row's total and its currency code.
        Intent intent = new Intent(this, AccountDetailsActivity.class);
        Bundle data = new Bundle();
        data.putParcelable("ACCOUNT_SUMMARY_DATA", accountSummaryData);
        data.putDouble("TOTAL_BAL", totalBalance);
        data.putString("ACCOUNT_TYPE", accountType);
        data.putString("CURRENCY_CODE", currencyCode);
        intent.putExtras(data);
        // Row types are matched against the same localized labels that showAccountSummary used to
        // build the rows, so both must come from MessageResolver with the same keys.
        if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_fixed_deposit"))) {
            if (!AppUtils.handleKycStatus(activity)) {
                // With more than one fixed deposit, they are grouped by currency. For example, two
                // VND deposits and one USD deposit give the keys VND and USD, so the category
                // screen opens; three VND deposits give a single key, so the plain list opens
                // instead.
                if ((accountSummaryData.getFdList() != null && accountSummaryData.getFdList().size() > 1)) {
                    HashMap<String, ArrayList<FdList>> fdMap = groupFdByCurrency();
                    List<String> keyList = new ArrayList<String>(fdMap.keySet());
                    if (keyList.size() > 1) {
                        intent = new Intent(this, FDCurrencyCategoryActivity.class);
                        // groupFdByCurrency runs a second time here and builds an equal map, which
                        // putExtra stores as a Serializable.
                        intent.putExtra("FD_CURRENCY_DATA", groupFdByCurrency());
                        intent.putExtra("TOTAL_BAL", fixedDepositTotal);
                        intent.putExtra("ACCOUNT_TYPE", accountType);
                        intent.putExtra("TITLE", MessageResolver.getMessage("text_fixed_deposit"));
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, AccountDetailsActivity.class);
                        intent.putExtra("FD_ITEM_LIST", accountSummaryData.getFdList());
                        intent.putExtra("TOTAL_BAL", totalBalance);
                        intent.putExtra("ACCOUNT_TYPE", selectedAccountType);
                        startActivity(intent);
                    }
                } else if ((accountSummaryData.getFdList() != null && accountSummaryData.getFdList().size() == 1)) {
                    intent = new Intent(this, FDReceiptListActivity.class);
                    intent.putExtra("FD_ITEM", (Parcelable) accountSummaryData.getFdList().get(0));
                    intent.putExtra("TOTAL_BAL", fixedDepositTotal);
                    intent.putExtra("CURRENCY_CODE", accountSummaryData.getFdList().get(0).getCurrencyCode());
                    intent.putExtra("TITLE", MessageResolver.getMessage("text_fixed_deposit"));
                    startActivity(intent);
                } else {
                    // With no deposits, a saving list that exists leads to the open-deposit screen
                    // unless AppUtils.checkActiveAccounts returns true; a null saving list leads
                    // to BlockPrepaidCardActivity marked KYC_IN-PROGRESS.
                    if (!AppUtils.isNull(accountSummaryData.getSavingAcccountList())) {
                        if (!AppUtils.checkActiveAccounts(activity)) {
                            intent = new Intent(activity, OpenFixedDepositActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        Intent intents = new Intent(activity, BlockPrepaidCardActivity.class);
                        intents.putExtra("COMING_FROM", "KYC_IN-PROGRESS");
                        activity.startActivity(intents);
                    }

                }

            }
        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account"))) {
            // Exactly one current account skips the list and opens its history, unless its status
            // is Dormant (any case). Any other count opens the default detail list.
            if (accountSummaryData.getCurrentAccountList().size() == 1) {
                // This local shadows the field of the same name, which is why the line reads the
                // field through this.
                AccountSummary accountSummaryData = this.accountSummaryData.getCurrentAccountList().get(0);
                if (accountSummaryData.getStatus().equalsIgnoreCase("Dormant")) {
                    AppUtils.showErrorSnackBar(activity, MessageResolver.getMessage("error_cannot_view_dormant_account"));
                } else {
                    intent = new Intent(this, HistoryDetailsActivity.class);
                    data = new Bundle();
                    data.putParcelable("ACCOUNT_SUMMARY", accountSummaryData);
                    // For a single account, the history screen gets its own balance and equivalent
                    // balance rather than the row total.
                    data.putDouble("TOTAL_BAL", accountSummaryData.getCurrentBalance());
                    data.putString("CURRENCY_CODE", accountSummaryData.getCurrencyCode());
                    data.putDouble("EQV_BAL", accountSummaryData.getEquivalentCurrentBalance());
                    data.putString("ACCOUNT_TYPE", accountType);
                    intent.putExtras(data);
                    startActivity(intent);
                }
            } else {
                startActivity(intent);
            }

        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
            // Saving accounts are gated by KYC like fixed deposits; a null saving list opens the
            // blocked-card screen rather than a detail view.
            if (!AppUtils.handleKycStatus(activity)) {
                if (!AppUtils.isNull(accountSummaryData.getSavingAcccountList())) {
                    if (this.accountSummaryData.getSavingAcccountList().size() == 1) {
                        AccountSummary accountSummaryData = this.accountSummaryData.getSavingAcccountList().get(0);
                        if (accountSummaryData.getStatus().equalsIgnoreCase("Dormant")) {
                            AppUtils.showErrorSnackBar(activity, MessageResolver.getMessage("error_cannot_view_dormant_account"));
                        } else {
                            intent = new Intent(this, HistoryDetailsActivity.class);
                            data = new Bundle();
                            data.putParcelable("ACCOUNT_SUMMARY", accountSummaryData);
                            data.putDouble("TOTAL_BAL", accountSummaryData.getCurrentBalance());
                            data.putString("CURRENCY_CODE", accountSummaryData.getCurrencyCode());
                            data.putDouble("EQV_BAL", accountSummaryData.getEquivalentCurrentBalance());
                            data.putString("ACCOUNT_TYPE", accountType);
                            intent.putExtras(data);
                            startActivity(intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    Intent intents = new Intent(activity, BlockPrepaidCardActivity.class);
                    intents.putExtra("COMING_FROM", "KYC_IN-PROGRESS");
                    activity.startActivity(intents);
                }
            }
        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))) {
            // A single loan opens its history with its equivalent balance as TOTAL_BAL, even when
            // the loan is in VND.
            if (accountSummaryData.getLoanList().size() == 1) {

                LoanList loanList = this.accountSummaryData.getLoanList().get(0);
                intent = new Intent(this, LoanHistoryDetailsActivity.class);
                data = new Bundle();
                data.putParcelable("LOAN_DETAIL", loanList);
                data.putDouble("TOTAL_BAL", loanList.getEquivalentCurrentBalance());
                data.putString("CURRENCY_CODE", loanList.getCurrencyCode());
                intent.putExtras(data);
                startActivity(intent);
            } else {
                startActivity(intent);
            }

        } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_prepaid_card"))) {

            // The server error code ERR_ACCT_INFO_CURRENTLY_NOT_AVAILABLE takes priority over any
            // card data. Otherwise the first card is opened if one exists, and the open-card flow
            // starts if none does.
            if (!AppUtils.isNull(accountSummaryData.getPrepaidDebitCardErrorCode()) && accountSummaryData.getPrepaidDebitCardErrorCode().equalsIgnoreCase("ERR_ACCT_INFO_CURRENTLY_NOT_AVAILABLE")) {
                AppUtils.showErrorSnackBar(activity, MessageResolver.getMessage("error_cannot_process_request"));
            } else if (!AppUtils.isNull(accountSummaryData.getPrepaidCardList()) && !accountSummaryData.getPrepaidCardList().isEmpty()) {
                if (!AppUtils.isNull(accountSummaryData.getPrepaidCardList()) && !accountSummaryData.getPrepaidCardList().isEmpty()) {
                    Intent intent1 = new Intent(activity, PrepaidTransactionDetails.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putParcelable("prepaid_card", (Parcelable) accountSummaryData.getPrepaidCardList().get(0));
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                } else {
                    AppUtils.showErrorSnackBar(activity, MessageResolver.getMessage("error_cannot_process_request"));
                }
            } else {
                intent = new Intent(activity, OpenPrepaidCardActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Builds one list per currency code from the fixed-deposit list, keeping the original order
     * within each currency. A deposit with a null code goes under the null key, which HashMap
     * allows.
     */
    private HashMap<String, ArrayList<FdList>> groupFdByCurrency() {
        HashMap<String, ArrayList<FdList>> hashmap = new HashMap<String, ArrayList<FdList>>();
        ArrayList<FdList> fdArrayList = accountSummaryData.getFdList();
        for (int i = 0; i < fdArrayList.size(); i++) {
            ArrayList<FdList> fdLists = new ArrayList<FdList>();
            // Reuses the list already stored for this currency so deposits in the same currency
            // collect together; the fresh list created just above is used only the first time a
            // code is seen.
            if (hashmap.containsKey(fdArrayList.get(i).getCurrencyCode())) {
                fdLists = hashmap.get(fdArrayList.get(i).getCurrencyCode());
            }
            fdLists.add(fdArrayList.get(i));
            hashmap.put(fdArrayList.get(i).getCurrencyCode(), fdLists);
        }
        return hashmap;
    }

    /**
     * ButterKnife routes clicks on every listed id here. Nothing happens while a refresh is
     * showing, and most entries close the drawer after starting their screen.
     */
    @OnClick({R.id.faq_layout, R.id.etoken_layout, R.id.hamburger_menu, R.id.bimetric_layout,
            R.id.managedevice_layout, R.id.loanCalcu_layout, R.id.promotion_layout,
            R.id.prepaidCardSettings_layout, R.id.ll_user_profile, R.id.logout, R.id.contactUs_layout})
    public void onViewClicked(View view) {
        if (swiperefresh.isRefreshing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bimetric_layout:
                drawer.closeDrawers();
                Intent bimetricIntent = new Intent(this, ManageBiometricActivity.class);
                startActivity(bimetricIntent);
                break;
            case R.id.loanCalcu_layout:
                drawer.closeDrawers();
                break;
            case R.id.managedevice_layout:
                Intent manageDeviceIntent = new Intent(this, ManageDeviceActivity.class);
                startActivity(manageDeviceIntent);
                drawer.closeDrawers();
                break;
            case R.id.prepaidCardSettings_layout:
                // Without a prepaid card the tap does nothing, and the drawer stays open.
                if (prepaidCards != null && !prepaidCards.isEmpty()) {
                    Intent bimtricIntent = new Intent(this, CardSettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PREPAID_CARD_DATA", prepaidCards.get(0));
                    bimtricIntent.putExtras(bundle);
                    startActivity(bimtricIntent);
                    drawer.closeDrawers();
                }
                break;
            case R.id.contactUs_layout:
                Intent intent = new Intent(activity, ContactUsActivity.class);
                intent.putExtra("HIDE_TIMER", false);
                startActivity(intent);
                drawer.closeDrawers();
                break;
            // Checks the eToken status before choosing a screen. MOBE004 or MOBE005 lead to
            // activation; any other code leads to activation when no Ez account is stored, and to
            // management otherwise. The HUD is dismissed on both outcomes.
            case R.id.etoken_layout:
                progressHud.show();
                Call<CheckETokenActivateStatusResponse> call = ApiClient.getInstance().getApiService().checkETokenStatus();
                call.enqueue(new Callback<CheckETokenActivateStatusResponse>() {
                    @Override
                    public void onResponse(Call<CheckETokenActivateStatusResponse> call, Response<CheckETokenActivateStatusResponse> response) {
                        progressHud.dismiss();

                        if (responseValidator.handleResponse(response)) {
                            if (!AppUtils.isNull(response.body() != null)) {
                                if (response.body().getResponseCode().contentEquals("MOBE004") || (response.body().getResponseCode().contentEquals("MOBE005"))) {
                                    Intent i = new Intent(activity, ActivateETokenActivity.class);
                                    startActivity(i);
                                    drawer.closeDrawers();
                                } else {
                                    if (AppPrefs.getEzAccount() == null) {
                                        Intent i = new Intent(activity, ActivateETokenActivity.class);
                                        startActivity(i);
                                        drawer.closeDrawers();
                                    } else {
                                        Intent i = new Intent(activity, ManageETokenActivity.class);
                                        startActivity(i);
                                        drawer.closeDrawers();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckETokenActivateStatusResponse> call, Throwable t) {
                        progressHud.dismiss();
                        AppUtils.showGenericError(activity);
                        drawer.closeDrawers();
                    }
                });
                break;
            // The promotions page opens from the NegativeCallback, while the PositiveCallback does
            // nothing. The language code vn picks the Vietnamese page, and any other code picks
            // the English one.
            case R.id.promotion_layout:
                AppUtils.showConfirmDialog(activity,
                        MessageResolver.getMessage("text_promotions"), MessageResolver.getMessage("text_promotions_msg"),
                        MessageResolver.getMessage("text_cancel"), MessageResolver.getMessage("text_ok"),
                        new AppUtils.PositiveCallback() {
                            @Override
                            public void onConfirm() {

                            }
                        }, new AppUtils.NegativeCallback() {
                            @Override
                            public void onCancel() {
                                drawer.closeDrawer(GravityCompat.START);
                                String url = "";
                                if (AppUtils.getLanguageCode().equalsIgnoreCase("vn"))
                                    url = "https://www.bank.example/vi/personal-banking/promotions.html";
                                else
                                    url = "https://www.bank.example/en/personal-banking/promotions.html";

                                // Adds a scheme only when the address has none; both addresses
                                // above already start with https, so they pass through unchanged.
                                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                    url = "http://" + url;
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                activity.startActivity(intent);
                            }
                        });
                break;
            case R.id.faq_layout:
                startActivity(new Intent(activity, FaqActivity.class));
                drawer.closeDrawers();
                break;
            case R.id.logout:
                drawer.closeDrawers();
                // Logout is handed to LogoutHelper with this activity, after the drawer has been
                // closed.
                LogoutHelper.logout(activity);
                break;
            case R.id.hamburger_menu:
                // The hamburger icon toggles the drawer, since the drawer toggle has no toolbar to
                // do it.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.ll_user_profile:
                Intent manageTagNoftnI = new Intent(activity, ManageTagNameActivity.class);
                startActivity(manageTagNoftnI);
                drawer.closeDrawers();
                break;
            default:
                // Entries with no case of their own only close the drawer.
                drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so a forced refresh happens only once per time it
        // is set.
        if (Constants.refreshAccountSummary) {
            Constants.refreshAccountSummary = false;
            showRefreshing();
            fetchAccountSummary();
        } else {
            // Otherwise accounts are loaded through AccountSummaryManager, and the spinner is
            // shown only when MainApplication reports the token ready, which is the same condition
            // onAccountsLoaded waits for before hiding it.
            AccountSummaryManager.getInstance().fetchAccounts(activity, this);
            if (MainApplication.isTokenReady()) {
                showRefreshing();
            }
        }
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> holdAccountListData) {
        // Redraws from the summary cached by fetchAccountSummary, but only when that summary has
        // data and the token is ready. Clearing the ready flag afterwards makes later callbacks
        // skip the redraw until something sets it again.
        if (!AppUtils.isNull(MainApplication.getAccountSummary().getData()) && MainApplication.isTokenReady()) {
            showAccountSummary(MainApplication.getAccountSummary().getData());
            MainApplication.setTokenReady(false);
            hideRefreshing();
        }

    }

    @Override
    public void onKeyboardHidden() {
        // Only stops the refresh indicator and clears Constants.isRefreshing.
        hideRefreshing();
    }

    @Override
    public void checkSession() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refetches when the activity is brought back with a new intent. comingFrom keeps the
        // value read in onCreate, because this new intent's extras are not read.
        fetchAccountSummary();
    }

    /**
     * Rebuilds every row in a fixed order: current, saving, prepaid, fixed deposit, then loan.
     * Each group total adds the current balance of VND items and the equivalent balance of all
     * others; for example, a VND account holding 1,000,000 plus a USD account whose equivalent is
     * 2,300,000 gives 3,300,000. Groups with no items get a status row that depends on KYC, except
     * loans, which get no row.
     */
    public void showAccountSummary(AccountSummaryData data) {
        // Totals are reset and the list cleared so that repeated refreshes do not add the previous
        // amounts or rows again.
        fixedDepositTotal = 0;
        prepaidTotal = 0;
        accountDetailsList.clear();
        double totalAmountVal;
        accountSummaryData = data;
        // These fields are what the click handlers and hasCurrentOrSavingAccounts read afterwards.
        currentAccounts = accountSummaryData.getCurrentAccountList();
        savingAccounts = accountSummaryData.getSavingAcccountList();
        List<FdList> fixedDepositList = accountSummaryData.getFdList();
        List<LoanList> loanList = accountSummaryData.getLoanList();
        prepaidCards = accountSummaryData.getPrepaidCardList();
        double currentAcoountTotal = 0.0, totalSavingAmount = 0.0, totalLoanAmount = 0.0;
        if (currentAccounts != null && currentAccounts.size() > 0) {
            String accountType1 = "";
            for (int i = 0; i < currentAccounts.size(); i++) {
                accountType1 = currentAccounts.get(i).getCurrencyCode();
                if (!AppUtils.isNull(accountType1) && accountType1.equalsIgnoreCase("VND")) {
                    currentAcoountTotal += currentAccounts.get(i).getCurrentBalance();
                } else {
                    currentAcoountTotal += currentAccounts.get(i).getEquivalentCurrentBalance();
                }
            }
            // The row's currency is always VND because the total has already been converted.
            AccountDetails currentAccount = new AccountDetails(MessageResolver.getMessage("text_current_account"), currentAcoountTotal, onKeyboardShown(currentAccounts.size()), "VND", R.mipmap.symbol_acc_saving);
            accountDetailsList.add(currentAccount);
        }

        if (savingAccounts != null && savingAccounts.size() > 0) {
            String accountType = "";
            for (int i = 0; i < savingAccounts.size(); i++) {
                accountType = savingAccounts.get(i).getCurrencyCode();
                if (!AppUtils.isNull(accountType) && accountType.equalsIgnoreCase("VND")) {
                    totalSavingAmount += savingAccounts.get(i).getCurrentBalance();
                } else {
                    totalSavingAmount += savingAccounts.get(i).getEquivalentCurrentBalance();
                }
            }

            AccountDetails savingAccount = new AccountDetails(MessageResolver.getMessage("text_saving_account"), totalSavingAmount, onKeyboardShown(savingAccounts.size()), "VND", R.mipmap.symbol_acc_saving);
            accountDetailsList.add(savingAccount);
            // Only this path writes Constants.noSavingAccount, and only to false.
            Constants.noSavingAccount = false;
        } else {
            // Without saving accounts, INPROGRESS or APPROVED show a pending row, statuses matched
            // by AppUtils.isRejectedStatus show the application and rejection messages, plain
            // REJECTED shows the generic rejected row, and KYC_DONE adds no saving row. Any other
            // status shows an open-account row.
            if (AppPrefs.getKycStatus().equalsIgnoreCase("INPROGRESS") || AppPrefs.getKycStatus().equalsIgnoreCase("APPROVED")) {
                // In placeholder rows the fourth argument carries a status label such as pending
                // or open instead of a currency code.
                AccountDetails savingAccount = new AccountDetails(MessageResolver.getMessage("text_saving_account"), totalSavingAmount, MessageResolver.getMessage("text_waiting_for_approval"), MessageResolver.getMessage("text_pending"), R.mipmap.symbol_acc_saving);
                accountDetailsList.add(savingAccount);
            } else if (AppUtils.isRejectedStatus()) {
                AccountDetails savingAccount = new AccountDetails(MessageResolver.getMessage("text_saving_account"), totalSavingAmount, getApplicationStatusMessage(), getRejectedStatusMessage(), R.mipmap.symbol_acc_saving);
                accountDetailsList.add(savingAccount);
            } else if (AppPrefs.getKycStatus().equalsIgnoreCase("REJECTED")) {
                AccountDetails savingAccount = new AccountDetails(MessageResolver.getMessage("text_saving_account"), totalSavingAmount, MessageResolver.getMessage("text_rejected_message"), MessageResolver.getMessage("text_rejected"), R.mipmap.symbol_acc_saving);
                accountDetailsList.add(savingAccount);
            } else if (AppPrefs.getKycStatus().equalsIgnoreCase("KYC_DONE")) {

            } else {
                AccountDetails savingAccount = new AccountDetails(MessageResolver.getMessage("text_saving_account"), totalSavingAmount, MessageResolver.getMessage("text_no_active_account_yet"), MessageResolver.getMessage("text_open"), R.mipmap.symbol_acc_saving);
                accountDetailsList.add(savingAccount);
            }
        }

        if (prepaidCards != null && prepaidCards.size() > 0) {

            managePrepaidCardImg.setImageResource(R.drawable.ic_manage_cards_active);
            managePrepaidCardTV.setTextColor(getResources().getColor(R.color.colorContentBlack));

            // Stores the first card's status, which isPrepaidBlocked and isAccountBlocked read for
            // the quick links.
            AppPrefs.setPrepaidCardStatus(prepaidCards.get(0).getProductStatusCode());
            // Starts loading the first card's details with the option Both and this activity as
            // the listener; every summary redraw starts a new load.
            new PrepaidCardLoader(this, prepaidCards.get(0).getCardId(), "Both", this);

            String alaternateKey = "";
            for (int i = 0; i < prepaidCards.size(); i++) {
                alaternateKey = prepaidCards.get(i).getCurrencyCode();
                // Only VND cards count toward prepaidTotal; a card in another currency adds
                // nothing, even though the row is labelled VND.
                if (!AppUtils.isNull(alaternateKey) && alaternateKey.equalsIgnoreCase("VND")) {
                    prepaidTotal += prepaidCards.get(i).getAvaiLimit();
                }
            }
            AccountDetails prepaid = new AccountDetails(MessageResolver.getMessage("text_prepaid_card"), prepaidTotal, onKeyboardShown(prepaidCards.size()), "VND", R.mipmap.symbol_acc_prepaid);
            accountDetailsList.add(prepaid);
        } else {
            managePrepaidCardImg.setImageResource(R.drawable.ic_manage_cards_deactive);
            managePrepaidCardTV.setTextColor(getResources().getColor(R.color.list_subtextColor));

            // With no card, a zero-value row invites the user to open one.
            AccountDetails prepaid = new AccountDetails(MessageResolver.getMessage("text_prepaid_card"), 0.0, MessageResolver.getMessage("text_hooray_prepaid"), MessageResolver.getMessage("text_open"), R.mipmap.symbol_acc_prepaid);
            accountDetailsList.add(prepaid);
        }

        if (fixedDepositList != null && fixedDepositList.size() > 0) {
            String type = "";
            for (int i = 0; i < fixedDepositList.size(); i++) {
                type = fixedDepositList.get(i).getCurrencyCode();
                if (!AppUtils.isNull(type) && type.equalsIgnoreCase("VND")) {
                    fixedDepositTotal += fixedDepositList.get(i).getCurrentBalance();
                } else {
                    fixedDepositTotal += fixedDepositList.get(i).getEquivalentCurrentBalance();
                }
            }

            AccountDetails fdAccount = new AccountDetails(MessageResolver.getMessage("text_fixed_deposit"), fixedDepositTotal, onKeyboardShown(fixedDepositList.size()), "VND", R.mipmap.symbol_acc_fixed_deposit);
            accountDetailsList.add(fdAccount);
        } else {
            // Approved customers without a saving account yet are still shown as pending
            if (AppPrefs.getKycStatus().equalsIgnoreCase("INPROGRESS")
                    || AppPrefs.getKycStatus().equalsIgnoreCase("APPROVED") && (savingAccounts == null || savingAccounts.size() == 0)) {
                AccountDetails fdAccount = new AccountDetails(MessageResolver.getMessage("text_fixed_deposit"), fixedDepositTotal, MessageResolver.getMessage("text_waiting_for_approval"), MessageResolver.getMessage("text_pending"), R.mipmap.symbol_acc_fixed_deposit);
                accountDetailsList.add(fdAccount);
            } else if (AppUtils.isRejectedStatus()) {
                AccountDetails fdAccount = new AccountDetails(MessageResolver.getMessage("text_fixed_deposit"), fixedDepositTotal, getApplicationStatusMessage(), getRejectedStatusMessage(), R.mipmap.symbol_acc_fixed_deposit);
                accountDetailsList.add(fdAccount);
            } else {
                // contains matches any status with REJECTED in it that AppUtils.isRejectedStatus
                // did not already catch.
                if (AppPrefs.getKycStatus().contains("REJECTED")) {
                    AccountDetails fdAccount = new AccountDetails(MessageResolver.getMessage("text_fixed_deposit"), fixedDepositTotal, MessageResolver.getMessage("text_rejected_message"), MessageResolver.getMessage("text_rejected"), R.mipmap.symbol_acc_fixed_deposit);
                    accountDetailsList.add(fdAccount);
                } else {
                    AccountDetails fdAccount = new AccountDetails(MessageResolver.getMessage("text_fixed_deposit"), fixedDepositTotal, MessageResolver.getMessage("text_account_empty"), MessageResolver.getMessage("text_open"), R.mipmap.symbol_acc_fixed_deposit);
                    accountDetailsList.add(fdAccount);
                }
            }
        }

        // Loans are added only when present; there is no placeholder row for them.
        if (loanList != null && loanList.size() > 0) {
            String loaType = "";
            for (int i = 0; i < loanList.size(); i++) {
                loaType = loanList.get(i).getCurrencyCode();
                if (!AppUtils.isNull(loaType) && loaType.equalsIgnoreCase("VND")) {
                    totalLoanAmount += loanList.get(i).getCurrentBalance();
                } else {
                    totalLoanAmount += loanList.get(i).getEquivalentCurrentBalance();
                }
            }
            AccountDetails loanaccount = new AccountDetails(MessageResolver.getMessage("text_loan"), totalLoanAmount, onKeyboardShown(loanList.size()), "VND", R.mipmap.symbol_acc_loan);
            accountDetailsList.add(loanaccount);
        }

        // The grand total leaves out loans; it adds current, saving, fixed-deposit and VND prepaid
        // amounts only.
        totalAmountVal = currentAcoountTotal + totalSavingAmount + fixedDepositTotal + prepaidTotal;
        totalAmount.setText(AppUtils.formatAmount(totalAmountVal));

        // A new adapter is built over the refilled list on every redraw, and notifyDataSetChanged
        // then tells it the data changed.
        setupAccountList();
        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Only a KYC_REJECTED status gives the KYC-specific message; every other status and rejection
     * code, including an empty one, gives the generic rejected text.
     */
    private String getRejectedStatusMessage() {
        String message = "";
        if (AppPrefs.getKycStatus().equalsIgnoreCase("KYC_REJECTED")) {
            message = MessageResolver.getMessage("text_kyc_rejected");
        } else if (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") && AppPrefs.getKycRejectionCode().equalsIgnoreCase("HRISK_REJECTED")) {
            message = MessageResolver.getMessage("text_rejected");
        } else if (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") && AppPrefs.getKycRejectionCode().equalsIgnoreCase("ADDR_REJECTED")) {
            message = MessageResolver.getMessage("text_rejected");
        } else if (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") && AppPrefs.getKycRejectionCode().equalsIgnoreCase("WC_REJECTED")) {
            message = MessageResolver.getMessage("text_rejected");
        } else {
            message = MessageResolver.getMessage("text_rejected");
        }
        return message;
    }

    /**
     * Only APP_REJECTED together with the rejection code ADDR_REJECTED gives the
     * unsupported-location message; every other combination gives the generic application-rejected
     * text.
     */
    private String getApplicationStatusMessage() {
        String message = "";
        if (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") && AppPrefs.getKycRejectionCode().equalsIgnoreCase("HRISK_REJECTED")) {
            message = MessageResolver.getMessage("text_application_rejected");
        } else if (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") && AppPrefs.getKycRejectionCode().equalsIgnoreCase("ADDR_REJECTED")) {
            message = MessageResolver.getMessage("text_not_supporting_location");
        } else if (AppPrefs.getKycStatus().equalsIgnoreCase("APP_REJECTED") && AppPrefs.getKycRejectionCode().equalsIgnoreCase("WC_REJECTED")) {
            message = MessageResolver.getMessage("text_application_rejected");
        } else {
            message = MessageResolver.getMessage("text_application_rejected");
        }
        return message;
    }

    @Override
    public void onCardDetailLoaded(PrepaidGetSingleCardDetailData prepaidGetSingleCardDetailData) {

    }
}
