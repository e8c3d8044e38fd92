/*
 * Lets the user look up a bill for one biller by customer code or by picking a saved contract from
 * a dialog list. The toolbar shows the "BILLER_NAME" extra, and initListeners asks the presenter
 * for payee data. The Get bill button sends the customerCodeLabel text to presenter.search. A tap
 * on the contract row either reshows the cached dialog or asks presenter.showDetails. The shared
 * dialog field ties the callbacks together: showRetry creates it, showContracts fills its list,
 * row taps go to presenter.selectContract, showMessageRes moves the highlight and hideRetry
 * dismisses it. showContracts and hideRetry therefore need showRetry to have run first.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.paybill.BillerContractAdapter;
import vn.com.solrirex.mobile.billpayment.contract.BillerDetailContract;
import vn.com.solrirex.mobile.billpayment.presenter.ContractPresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BillerCategorySelectionActivity extends BaseActivity2 implements BillerDetailContract.BillerDetailPresenter {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.customerCodeLbl)
    TextView customerCodeLabel;

    @BindView(R.id.contractId)
    TextView contractId;

    private KProgressHUD progressHud;
    /**
     * Created in showContracts. showMessageRes uses it, so that call must come after the list has
     * been shown.
     */
    private BillerContractAdapter adapter;

    private ContractPresenter presenter;

    // region Lifecycle Methods

    @Override
    public int getLayoutId() {
        return R.layout.activity_cat_biller_information;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setupToolbar();
        progressHud = AppUtils.createProgressHud(this);
    }

    // endregion

    // region Private/Helper Methods

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // If the extra is absent, getStringExtra returns null and setText(null) leaves the title
        // empty.
        if (getIntent() != null)
            toolbarTitle.setText(getIntent().getStringExtra("BILLER_NAME"));
    }

    @OnClick({R.id.getBillBtn, R.id.row_cat_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getBillBtn:
                // The label's current text is what gets searched. showError also replaces this
                // label's text.
                presenter.search(customerCodeLabel.getText().toString());
                break;
            case R.id.row_cat_layout:
                // Once showRetry has built the dialog, later taps only reshow it without
                // contacting the presenter. Before that, presenter.showDetails is asked instead.
                if (dialog != null)
                    dialog.show();
                else
                    presenter.showDetails();
                break;
        }
    }

    // endregion

    // region Override Methods

    private Dialog dialog;

    @Override
    public void initListeners() {
        presenter.showPayee();
    }

    @Override
    public void showProgress() {
        progressHud.show();
    }

    @Override
    public void hideProgress() {
        progressHud.dismiss();
    }

    @Override
    public void clearFields() {
        // Shows a localized incorrect-format warning in a snackbar. No field is actually cleared
        // here.
        AppUtils.showSnackBar(this, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format_simple")), "warning", 0);
    }

    @Override
    public void showBillerPayee(BillerDetailListData billerDetailListData, BillPayeeList payeeList) {
        // This is the payee path. It opens GetBillActivity with the already-paid and favourite
        // flags fixed to true and passes the payee list under "BT_NAME_DATA".
        startActivity(new Intent(BillerCategorySelectionActivity.this,
                vn.com.solrirex.mobile.activities.paybills.GetBillActivity.class).
                putExtra("BILL_DETAILS", billerDetailListData)
                .putExtra("BILL_ALREADY_PAID", true)
                .putExtra("BT_NAME_DATA", payeeList)
                .putExtra("IS_FAV", true)
        );
    }

    @Override
    public void showBillerFlag(BillerDetailListData dataObject, boolean isAlreadyPaid) {
        // Same target as showBillerPayee, but here the paid flag comes from the caller.
        // showBillerDetail below sends only the details and no paid flag at all.
        startActivity(new Intent(BillerCategorySelectionActivity.this,
                vn.com.solrirex.mobile.activities.paybills.GetBillActivity.class)
                .putExtra("BILL_DETAILS", dataObject)
                .putExtra("BILL_ALREADY_PAID", isAlreadyPaid));
    }

    @Override
    public void showBillerDetail(BillerDetailListData dataObject) {
        startActivity(new Intent(BillerCategorySelectionActivity.this,
                vn.com.solrirex.mobile.activities.paybills.GetBillActivity.class).putExtra("BILL_DETAILS", dataObject));
    }

    @Override
    public void showContracts(List<BillerContractList> billCategoryList) {
        // The RecyclerView is looked up inside the dialog's content view, which showRetry sets to
        // dialog_list_view. Click positions index into billCategoryList in the order it was given.
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        adapter = new BillerContractAdapter(this, billCategoryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(this, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the row index is passed back, not the contract list.
                presenter.selectContract(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void showRetry() {
        // Each call builds a fresh dialog that replaces any earlier one. It is not shown here; the
        // next tap on the contract row shows it.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_list_view);
    }

    @Override
    public void showError(String status) {
        customerCodeLabel.setText(status);
    }

    @Override
    public void hideRetry() {
        // Dismissing keeps the instance in the field, so the next row tap reshows the same dialog.
        dialog.dismiss();
    }

    @Override
    public void showTitle(String contractTitle) {
        // contractId displays the title string it is given.
        contractId.setText(contractTitle);
    }

    @Override
    public void showMessageRes(int messageRes) {
        // The int is used as the adapter's selected row position.
        adapter.setSelectedPosition(messageRes);
    }

    // endregion
}
