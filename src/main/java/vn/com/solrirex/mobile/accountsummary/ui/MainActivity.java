/*
 * Drives a screen built from a navigation drawer, a total-balance ticker, an account list under
 * swipe-to-refresh and a floating quick-link menu. initData injects the presenter through a Dagger
 * component built from modules for this view, context, preferences and utilities, and
 * initListeners then calls the presenter to start loading. The view callbacks fill the drawer
 * header and greeting, build the account list, toggle the refresh spinner, show dialogs, or close
 * the drawer and start another activity. Drawer taps go to the presenter, and quick-link taps pass
 * it the current and saving account lists saved by the last showDetails.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract;
import vn.com.solrirex.mobile.accountsummary.presenter.AccountSummaryListPresenter;
import vn.com.solrirex.mobile.activities.FaqActivity;
import vn.com.solrirex.mobile.activities.ManageBiometricActivity;
import vn.com.solrirex.mobile.activities.ManageDeviceActivity;
import vn.com.solrirex.mobile.activities.accounts.SendMoneyActivity;
import vn.com.solrirex.mobile.activities.contactus.ContactUsActivity;
import vn.com.solrirex.mobile.adapter.accounts.AccountOverviewAdapter;
import vn.com.solrirex.mobile.billpayment.ui.PayBillActivity;
import vn.com.solrirex.mobile.callback.ViewClickListener;
import vn.com.solrirex.mobile.customviews.FloatingButtonAnimation;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.injection.AccountSummaryComponentImpl;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.factory.AccountSummaryModule2;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.topup.ui.TopUpActivity;
import vn.com.solrirex.mobile.utils.AppUtils;

public class MainActivity extends BaseActivity2
        implements SwipeRefreshLayout.OnRefreshListener, AccountDetailsContract.AccountDetailsView,
        AccountOverviewAdapter.AccountClickListener, ViewClickListener
{
    //presenter
    @Inject
    AccountSummaryListPresenter presenter;

    double balance = 0;
    /**
     * Null until showDetails stores it; onItemClick reads it for the quick-link actions.
     */
    private AccountSummaryData accountSummaryData;

    private AccountOverviewAdapter accountAdapter;
    //views
    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.navigationView) NavigationView navigationView;

    @BindView(R.id.hamburger_menu) ImageView hamburgerMenu;
    @BindView(R.id.content_total_amount) TickerView totalAmount;
    @BindView(R.id.total_eqv_amount) TextView totalEqvntAmount;
    @BindView(R.id.tvCurency) TextView currencyCodeTxt;
    @BindView(R.id.tv_curency) TextView tvCurency;
    @BindView(R.id.lytEquivalant) RelativeLayout rlEqvnt;
    @BindView(R.id.tv_total_assets) TextView totalassetLabel;
    @BindView(R.id.tv_userhi) TextView navbarUserName;
    @BindView(R.id.tv_lastlogin) TextView navBarUserlastLogin;

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @BindView(R.id.swiperefresh) SwipeRefreshLayout swiperefresh;

    @BindView(R.id.logout) Button logout;

    @BindView(R.id.fab) FloatingButtonAnimation floatingButton;
    @BindView(R.id.fab_speed_dial) FabSpeedDial fabSpeedDial;
    @BindView(R.id.lyt_fab_bg) RelativeLayout rlFabBg;

    @BindView(R.id.image) ImageView imageView;

    @BindView(R.id.managedevice_layout) LinearLayout managedeviceLayout;
    @BindView(R.id.loanCalcu_layout) LinearLayout loanCalcuLayout;
    @BindView(R.id.bimetric_layout) LinearLayout bimetricLayout;
    @BindView(R.id.promotion_layout) LinearLayout promotionLayout;
    @BindView(R.id.faq_layout) LinearLayout faqLayout;
    @BindView(R.id.navLayout) LinearLayout navLayout;

    @BindView(R.id.viewManageDevice) View viewManageDevice;


    @Override
    public int getLayoutId() {
        // Android requires requestWindowFeature before the content view is set, so it is called
        // here alongside returning the layout to inflate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_navigation;
    }

    @Override
    public void initViews() {
        // The drawer toggle gets no toolbar, so this image, handled in onViewClicked, is what
        // opens and closes the drawer.
        hamburgerMenu.setVisibility(View.VISIBLE);
        setupDrawer();
        swiperefresh.setOnRefreshListener(this);
        // Registers this activity, whose onItemClick handles the string tags show, hide,
        // sendmoney, topup and paybill.
        floatingButton.setListener(this);
        floatingButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_quicklink_new));
        floatingButton.addMenuIcon(R.mipmap.ic_quicklink_sendmoney);
        floatingButton.addMenuIcon(R.mipmap.ic_quicklink_topup);
        floatingButton.addMenuIcon(R.mipmap.ic_quicklink_paybill);
    }

    @Override
    public void initData() {
        //inject instance
        AccountSummaryComponentImpl.newBuilder()
                .accountSummaryModule2(new AccountSummaryModule2(this))
                .contextModule(new ContextModule(this))
                .preferencesModule(new PreferencesModule())
                .utilsModule(new UtilsModule())
                .build()
                .inject(this);
    }

    @Override
    public void initListeners() {
        // The presenter is called in a fixed order, refresh, then attach, then detach; a later
        // swipe calls attach alone through onRefresh.
        presenter.refresh();
        presenter.attach();
        presenter.detach();
    }

    private void setupDrawer() {
        // With a null toolbar the toggle draws no icon here; it only follows drawer open and close
        // events, and syncState aligns it with the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer, and only when the drawer is already closed does it
        // leave the screen through the superclass.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is passed to AppUtils before normal dispatch; the value returned is still
        // the normal dispatch result.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.logout, R.id.hamburger_menu, R.id.promotion_layout, R.id.bimetric_layout,
        R.id.faq_layout, R.id.loanCalcu_layout, R.id.contactUs_layout, R.id.managedevice_layout
    })
    public void onViewClicked(View view) {
        // Six of the eight ids call the presenter; the hamburger_menu and loanCalcu_layout entries
        // only act on the drawer.
        switch (view.getId()) {
            case R.id.logout:
                drawer.closeDrawers();
                presenter.logout();
                break;
            case R.id.hamburger_menu:
                // The hamburger toggles the drawer: open closes it, closed opens it, always on the
                // start edge.
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
                break;
            case R.id.promotion_layout:
                presenter.showDetails();
                break;
            case R.id.bimetric_layout:
                // Returns rather than breaking; nothing follows the switch, so the effect is the
                // same.
                presenter.hideLoading();
                return;
            case R.id.contactUs_layout:
                presenter.onRetry();
                break;
            case R.id.faq_layout:
                presenter.onEmpty();
                break;
            case R.id.loanCalcu_layout:
                // This entry only closes the drawer; no screen is opened.
                drawer.closeDrawers();
                break;
            case R.id.managedevice_layout:
                presenter.onError();
                break;
            default:
                drawer.closeDrawer(Gravity.START);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessage(String message) {
        navbarUserName.setText(message);
    }

    @Override
    public void showTitle(String value) {
        // The prefix is fixed English text, unlike the MessageResolver strings used in the dialogs
        // below.
        navBarUserlastLogin.setText("Last login was on " + value);
    }

    @Override
    public void showWarning(String value) {
        // Html.fromHtml renders the b tag, so the name appears in bold; any markup inside value is
        // interpreted as well.
        totalassetLabel.setText(Html.fromHtml("Hi <b>" + value + "! </b> Your total assest are "));
    }

    @Override
    public void showDetails(List<AccountDetails> data, String total, AccountSummaryData accountSummaryData) {
        // The total string is shown exactly as the caller formatted it.
        totalAmount.setText(total);
        this.accountSummaryData = accountSummaryData;

        // Each call builds a new adapter and layout manager, replacing the whole list, and sets
        // the click listener after the adapter is attached.
        accountAdapter = new AccountOverviewAdapter(data, accountSummaryData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(accountAdapter);
        accountAdapter.setListener(this);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showProgress() {
        // showProgress and showLoading form the on and off pair for the swipe spinner; showLoading
        // also re-enables the floating button.
        swiperefresh.setRefreshing(true);
    }

    @Override
    public void showLoading() {
        swiperefresh.setRefreshing(false);
        floatingButton.setEnabled(true);
    }

    @Override
    public void showContent() {
        AppUtils.showNoInternetError(this);
    }

    @Override
    public void hideDialog() {
        startActivity(new Intent(this, TopUpActivity.class));
    }

    @Override
    public void showRetry() {
        // The drawer-linked screens close the drawer before starting their activity, while
        // hideDialog, showBalance and showCurrency start theirs without touching it.
        drawer.closeDrawers();

        startActivity(new Intent(this, ManageBiometricActivity.class));
    }

    @Override
    public void clearView() {
        drawer.closeDrawers();

        startActivity(new Intent(this, ManageDeviceActivity.class));

    }

    @Override
    public void showSummary() {
        drawer.closeDrawers();

        startActivity(new Intent(this, FaqActivity.class));

    }

    @Override
    public void showNoData() {
        drawer.closeDrawers();

        Intent intent = new Intent(this, ContactUsActivity.class);
        // HIDE_TIMER is set explicitly to false for the contact screen.
        intent.putExtra("HIDE_TIMER", false);
        startActivity(intent);

    }

    @Override
    public void showOffline() {
        // onConfirm only closes the drawer, while onCancel closes it and opens the promotions page
        // in a viewer; the title and button labels come from MessageResolver and the body from a
        // string resource.
        AppUtils.showConfirmDialog(this, MessageResolver.getMessage("text_promotions"), getString(R.string.text_promotion_desc), MessageResolver.getMessage("text_cancel"), MessageResolver.getMessage("text_ok"), new AppUtils.PositiveCallback() {
            @Override
            public void onConfirm() {
                drawer.closeDrawer(Gravity.START);
            }
        }, new AppUtils.NegativeCallback() {
            @Override
            public void onCancel() {
                drawer.closeDrawer(Gravity.START);
                String url = "https://www.bank.example/en/personal-banking/promotions.html";
                // The second page is chosen when the language code equals vn, ignoring case; any
                // other code keeps the first.
                if (AppUtils.getLanguageCode().equalsIgnoreCase("vn")) {
                    url = "https://www.bank.example/vi/personal-banking/promotions.html";
                }
                // A scheme is prefixed only if the string has none, so Uri.parse always yields an
                // absolute URI for ACTION_VIEW; both preset values already carry one.
                if (!url.startsWith("http://") && !url.startsWith("https://"))
                    url = "http://" + url;

                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(myIntent);
            }
        });
    }

    @Override
    public void showBalance() {
        startActivity(new Intent(this, PayBillActivity.class));
    }

    @Override
    public void showCurrency() {
        startActivity(new Intent(this, SendMoneyActivity.class));
    }

    @Override
    public void showRefresh() {
        // Both callbacks are empty, so the alert only informs and triggers nothing afterwards.
        AppUtils.showSingleAlertDialog(this, new AppUtils.PositiveCallback() {
            @Override
            public void onConfirm() {

            }
        }, new AppUtils.NegativeCallback() {
            @Override
            public void onCancel() {

            }
        }, MessageResolver.getMessage("text_notice"), MessageResolver.getMessage("error_no_actice_accounts_notice"));
    }

    @Override
    public void onRefresh() {
        // A swipe calls attach only; refresh and detach from initListeners are not repeated.
        this.presenter.attach();
    }

    @Override
    public void onAccountClicked(AccountDetails item, String type, View adapter) {

    }

    @Override
    public void onItemClick(View view, String obj) {
        // show and hide set the rlFabBg layout visible or gone; unknown tags fall through and do
        // nothing, and a null tag would throw NullPointerException from the string switch.
        switch (obj) {
            case "show":
                rlFabBg.setVisibility(View.VISIBLE);
                break;
            case "hide":
                rlFabBg.setVisibility(View.GONE);
                break;
            case "sendmoney":
                // These three need showDetails to have run, since accountSummaryData is null
                // before then and the getter call would throw.
                presenter.sendMoney(accountSummaryData.getCurrentAccountList(), accountSummaryData.getSavingAcccountList());
                break;
            case "topup":
                presenter.topUp(accountSummaryData.getCurrentAccountList(), accountSummaryData.getSavingAcccountList());
                break;
            case "paybill":
                presenter.payBill(accountSummaryData.getCurrentAccountList(), accountSummaryData.getSavingAcccountList());
                break;
        }
    }

}
