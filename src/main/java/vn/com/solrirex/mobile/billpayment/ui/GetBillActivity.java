/*
 * Shows a bill's fields, lets the user choose the paying account from a dialog list, and submits
 * the payment for validation. initListeners asks the presenter for bill fields, and showFields
 * fills rvPayBill and reveals llContent. Tapping the "from" row reshows the cached dialog or calls
 * presenter.loadAccounts. hideProgress builds and shows that dialog, showHoldAccounts fills it,
 * and row taps go to presenter.selectAccount. showError, showMessage and showWarning write the
 * account type, number and balance. Pay now calls validatePayment until clearFields sets the label
 * to the done text, and showValidation then opens TransactionTacActivity.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.holdaccount.HoldAccountAdapter;
import vn.com.solrirex.mobile.adapter.paybill.PayBillRecyclerViewAdapter;
import vn.com.solrirex.mobile.billpayment.contract.BillerFieldContract;
import vn.com.solrirex.mobile.billpayment.presenter.AccountSelectionPresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class GetBillActivity extends BaseActivity2 implements PayBillRecyclerViewAdapter.OnItemClickListener, BillerFieldContract.BillerFieldPresenter {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_arrow_down)
    ImageView imgArrowDown;
    @BindView(R.id.row_from_layout)
    LinearLayout rowFromLayout;
    @BindView(R.id.from_account_type_name)
    TextView accountTypeName;
    @BindView(R.id.from_account_number)
    TextView accountNumber;
    @BindView(R.id.from_account_size)
    TextView accountBalance;
    @BindView(R.id.payNowBtn)
    FrameLayout payNowBtn;
    @BindView(R.id.llFromParent)
    LinearLayout llFromParent;
    @BindView(R.id.rvPayBill)
    RecyclerView rvPayBill;
    @BindView(R.id.payNowtxt)
    TextView payNowtxt;
    @BindView(R.id.tvBillHeader)
    TextView tvBillHeader;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    AccountSelectionPresenter presenter;

    /**
     * Set in showFields. This activity is registered as its item-click listener.
     */
    private PayBillRecyclerViewAdapter payBillAdapter;
    /**
     * Set in showHoldAccounts. showErrorCode uses it, so that call must come after the account
     * list has been shown.
     */
    private HoldAccountAdapter holdAccountAdapter;

    private KProgressHUD progressHud;
    /**
     * Null until hideProgress runs. It is read by onViewClicked, showHoldAccounts and reset.
     */
    private Dialog dialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_get_bill;
    }

    @Override
    public void initData() {

    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        // The title comes from the localized "text_get_bill" message, not from intent extras.
        toolbarTitle.setText(MessageResolver.getMessage("text_get_bill"));
    }

    @Override
    public void initViews() {
        setupToolbar();
        progressHud = AppUtils.createProgressHud(this);
    }

    /**
     * Row clicks from payBillAdapter arrive here and are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @OnClick({R.id.payNowBtn, R.id.row_from_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // AppUtils.isNull guards the label before toString is called. The comparison ignores
            // case, so "Done" and "DONE" both block validatePayment.
            case R.id.payNowBtn:
                // Once the button reads "done", further taps do nothing
                if (AppUtils.isNull(payNowtxt.getText()) || !payNowtxt.getText().toString().equalsIgnoreCase(MessageResolver.getMessage("text_done")))
                    presenter.validatePayment();
                break;
            case R.id.row_from_layout:
                // After the dialog exists, taps only reshow it. Before that, the presenter is
                // asked to load accounts.
                if (dialog != null)
                    dialog.show();
                else
                    presenter.loadAccounts();
                break;
        }
    }

    @Override
    public void initListeners() {
        presenter.loadBillFields();
    }

    @Override
    public void showFields(List<BillerFieldList> dataObjects, final boolean isFav) {
        rvPayBill.setLayoutManager(new LinearLayoutManager(this));
        payBillAdapter = new PayBillRecyclerViewAdapter(this, dataObjects, isFav);
        payBillAdapter.setOnItemClickListener(this);
        rvPayBill.setAdapter(payBillAdapter);
        // The content section is revealed only once the fields have been set.
        llContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        progressHud.show();
    }

    @Override
    public void hideProgress() {
        // Each call creates and shows a new account dialog, replacing any earlier one. The
        // progress HUD is dismissed by onSubmit, not here.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_list_view);
        dialog.show();
    }

    @Override
    public void showError(String message) {
        accountTypeName.setText(message);
    }

    @Override
    public void showMessage(String message) {
        // The raw number is passed through AppUtils.formatAccountNumber before it is displayed.
        accountNumber.setText(AppUtils.formatAccountNumber(message));
    }

    @Override
    public void showWarning(String message) {
        accountBalance.setText(message);
    }

    @Override
    public void showErrorCode(int position) {
        // The int is used as the highlighted row in the account dialog's list.
        holdAccountAdapter.setSelectedPosition(position);

    }

    @Override
    public void reset() {
        // dismiss keeps the dialog instance, so the next tap on the "from" row reshows it.
        dialog.dismiss();
    }

    @Override
    public void showRetry() {
        // A disabled view does not fire click events, so tapping the "from" row no longer reaches
        // onViewClicked.
        rowFromLayout.setEnabled(false);
    }

    @Override
    public void hideRetry() {
        // INVISIBLE keeps the arrow's space, so the row layout does not shift.
        imgArrowDown.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showHoldAccounts(List<HoldAccountListData> holdList) {
        // The RecyclerView is looked up inside the dialog's dialog_list_view content, so
        // hideProgress must have run first. Click positions follow the order of holdList.
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        holdAccountAdapter = new HoldAccountAdapter(this, holdList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(holdAccountAdapter);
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

    @Override
    public void showValidation(String transId, PayBillValidateData billValidateData) {
        // "COMING_FROM" tags this launch as "PAYBILL", and the transaction id and validated data
        // travel with it.
        startActivity(new Intent(GetBillActivity.this, TransactionTacActivity.class)
                .putExtra("COMING_FROM", "PAYBILL")
                .putExtra("TRX_ID", transId)
                .putExtra("PAY_BILL_DATA", billValidateData));
    }

    @Override
    public void onSubmit() {
        progressHud.dismiss();
    }

    @Override
    public void onStepChanged(int viewCount) {
        // viewCount goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        llFromParent.setVisibility(viewCount);
    }

    @Override
    public void showFieldCount(int count) {
        // count is formatted as the single argument of text_remaining_bills; a count of 3, for
        // example, is passed as "3".
        tvBillHeader.setText(AppUtils.getStringFormatted(R.string.text_remaining_bills, new String[]{String.valueOf(count)}, this));
    }

    @Override
    public void onCancel() {
        // The header is replaced with the localized no-outstanding-bill message.
        tvBillHeader.setText(MessageResolver.getMessage("text_no_outstanding_bill"));
    }

    @Override
    public void clearFields() {
        // Setting the label to the done text makes later Pay now taps skip validatePayment,
        // through the check in onViewClicked.
        payNowtxt.setText(MessageResolver.getMessage("text_done"));
    }
}
