/*
 * Runs the bill-payment home screen: a three-column grid of biller categories and a list of
 * favourite payees, both filled by a PayeeListPresenter that Dagger injects. initData injects that
 * presenter and initListeners calls presenter.start, so if initListeners ran before initData the
 * presenter would still be null. The presenter then drives the screen through the contract
 * callbacks, toggling spinners and empty-state views and handing over lists to display. A tap on a
 * favourite goes back to the presenter. showPayee and showPayeeMessage each open a different
 * activity, with the payee and bill details as extras.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.paybills.BillerCategorySelectionActivity;
import vn.com.solrirex.mobile.adapter.paybill.BillCategoryAdapter;
import vn.com.solrirex.mobile.adapter.paybill.PayBillFavouriteListAdapter;
import vn.com.solrirex.mobile.billpayment.contract.BillerCategoryContract;
import vn.com.solrirex.mobile.billpayment.presenter.PayeeListPresenter;
import vn.com.solrirex.mobile.injection.DaggerBillPaymentComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.RetrofitModule;
import vn.com.solrirex.mobile.di.module.ServiceModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.factory.BillPaymentModule;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DividerItemDecoration;

public class PayBillActivity extends BaseActivity2 implements PayBillFavouriteListAdapter.OnPayeeClickListener, BillerCategoryContract.BillerCategoryPresenter {

    /**
     * Filled by the Dagger component built in initData and null until then.
     */
    @Inject
    PayeeListPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.grid_view)
    RecyclerView gridView;
    @BindView(R.id.favoritePayBillView)
    RecyclerView favoritePayBillView;
    @BindView(R.id.noFav_payBill)
    TextView noFavPayBill;
    @BindView(R.id.button_showmore)
    TextView button_showmore;
    @BindView(R.id.button_hide)
    TextView button_hide;
    @BindView(R.id.spin_kit_bill)
    SpinKitView spinKitBill;
    @BindView(R.id.spin_kit_category)
    SpinKitView progressCategory;
    @BindView(R.id.rlCategory)
    RelativeLayout rlCategory;
    /**
     * Replaced on every showCategories call. It stays null until the first call, which
     * updateShowMoreButtons checks for.
     */
    private BillCategoryAdapter categoryAdapter;
    /**
     * Rebuilt on each showPayees call, with this activity registered as its click listener.
     */
    private PayBillFavouriteListAdapter favoriteAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_bill;
    }


    @Override
    public void initViews() {
        setupToolbar();
        // Three categories per row. The adapter itself is attached later, in showCategories.
        gridView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initData() {
        // BillPaymentModule and ContextModule both receive this activity. inject then fills the
        // @Inject field presenter.
        DaggerBillPaymentComponent.builder()
                .billPaymentModule(new BillPaymentModule(this))
                .retrofitModule(new RetrofitModule())
                .serviceModule(new ServiceModule())
                .contextModule(new ContextModule(this))
                .utilsModule(new UtilsModule())
                .preferencesModule(new PreferencesModule()).build()
                .inject(this);

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar's own title is blanked so that only toolbarTitle shows the screen name.
        actionBar.setTitle("");
        toolbarTitle.setText(getResources().getString(R.string.pay_bill));
    }

    @Override
    public void initListeners() {
        presenter.start();
    }

    @Override
    public void showProgress() {
        // Only the category spinner (spin_kit_category) is toggled here and in hideProgress. reset
        // and showRetry toggle the separate bill spinner.
        progressCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressCategory.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        // Shows the bill spinner. showRetry hides it again.
        spinKitBill.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        spinKitBill.setVisibility(View.GONE);
    }

    @Override
    public void showErrorCode(int visible) {
        // The argument is passed straight through as a View visibility constant such as
        // View.VISIBLE or View.GONE.
        noFavPayBill.setVisibility(visible);
    }

    @Override
    public void onStepChanged(int visibility) {
        // Same pass-through: the caller decides whether the favourites list is visible.
        favoritePayBillView.setVisibility(visibility);
    }

    @Override
    public void showCategories(List<BillerCategories> billerCategories) {
        // A new adapter, created folded, is built from the list passed in.
        categoryAdapter = new BillCategoryAdapter(this, billerCategories, false, null, null);
        gridView.setAdapter(categoryAdapter);
        // Resets the fold state, so a new list starts with the show-more button visible and the
        // hide button gone.
        updateShowMoreButtons();
        rlCategory.setVisibility(View.VISIBLE);
    }


    private void updateShowMoreButtons() {
        button_showmore.setVisibility(View.VISIBLE);
        button_hide.setVisibility(View.GONE);

        // Skipped when no categories have been shown yet, so an early call only updates the two
        // buttons.
        if (!AppUtils.isNull(categoryAdapter)) {
            categoryAdapter.setShowAll(false);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPayees(List<BillPayeeList> billPayeeList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        favoritePayBillView.setLayoutManager(layoutManager);
        favoriteAdapter = new PayBillFavouriteListAdapter(billPayeeList);
        favoriteAdapter.setOnPayeeClickListener(this);
        favoritePayBillView.setAdapter(favoriteAdapter);
        favoritePayBillView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.recycler_divider)));

    }

    @Override
    public void showPayeeMessage(BillerDetailListData billerdetaillistdata, BillPayeeList btData, String paidStatusMessage) {
        // Opens BillerCategorySelectionActivity with the provider name, the payee and the bill
        // details. IS_FAV is always true here and BILL_ALREADY_PAID always false, and
        // paidStatusMessage is not put into the intent.
        Intent intent = new Intent(this, BillerCategorySelectionActivity.class);
        intent.putExtra("BILLER_NAME", btData.getProviderName());
        intent.putExtra("BT_NAME_DATA", btData);
        intent.putExtra("IS_FAV", true);
        intent.putExtra("BILL_DETAILS", billerdetaillistdata);
        intent.putExtra("BILL_ALREADY_PAID", false);
        startActivity(intent);
    }

    @Override
    public void showPayee(BillerDetailListData billDetailData, BillPayeeList btData) {
        // Names the GetBillActivity in the activities.paybills package in full. It passes the same
        // extras as showPayeeMessage except BILLER_NAME.
        Intent intent = new Intent(this, vn.com.solrirex.mobile.activities.paybills.GetBillActivity.class);
        intent.putExtra("BT_NAME_DATA", btData);
        intent.putExtra("IS_FAV", true);
        intent.putExtra("BILL_DETAILS", billDetailData);
        intent.putExtra("BILL_ALREADY_PAID", false);
        startActivity(intent);
    }

    @Override
    public void onPayeeClick(BillPayeeList payeeList, View view, int position) {
        // Only the payee itself is handed to the presenter.
        presenter.selectPayee(payeeList);
    }
}
