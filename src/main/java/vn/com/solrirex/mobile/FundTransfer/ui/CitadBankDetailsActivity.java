/*
 * Screen that collects a receiver's province, branch, account owner name and account number,
 * acting as the FundTransferView for an InterBankTransferPresenter. Taps on the province or branch
 * rows call the presenter, and the presenter's callbacks then build, show or dismiss the list
 * dialogs, mark the selected row and write text into the fields. The Next button passes the four
 * field values to submitTransfer. The remaining view methods show warning snackbars or open the
 * receiver-information screen with the transfer details as intent extras. Read each callback's
 * body for its role here, because several of them do work unrelated to their names.
 */
package vn.com.solrirex.mobile.FundTransfer.ui;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputEditText;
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
import vn.com.solrirex.mobile.FundTransfer.contract.FundTransferContract;
import vn.com.solrirex.mobile.FundTransfer.presenter2.InterBankTransferPresenter;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.BranchListAdapter;
import vn.com.solrirex.mobile.adapter.ProvinceListAdapter;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class CitadBankDetailsActivity extends BaseActivity2 implements FundTransferContract.FundTransferView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.provinceEditext)
    TextInputEditText provinceEditext;
    @BindView(R.id.accountOwnerNameEditext)
    TextInputEditText accountOwnerNameEditext;
    @BindView(R.id.accountNumberEditext)
    TextInputEditText accountNumberEditext;
    @BindView(R.id.branchEditext)
    TextInputEditText branchEditext;
    @BindView(R.id.more_information_txt)
    TextView moreInformationTxt;

    private InterBankTransferPresenter presenter;
    private KProgressHUD progressHud;
    /**
     * provinceRecycler and provinceAdapter are rebuilt on every showProvinces call. showMessageRes
     * calls provinceAdapter directly, so it throws a NullPointerException if it runs before
     * showProvinces.
     */
    private RecyclerView provinceRecycler;
    private ProvinceListAdapter provinceAdapter;
    /**
     * Built only in showBranches. showErrorRes uses it without a null check, so it needs
     * showBranches to have run first.
     */
    private BranchListAdapter branchAdapter;
    /**
     * provinceDialog stays null until hideLoading and is replaced on each of those calls.
     * branchDialog is created once in initViews and reused for every branch list.
     */
    private Dialog provinceDialog;
    private Dialog branchDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_citad_bank_details;
    }

    @Override
    public void initViews() {
        // branchDialog is built here so that showBranches and showEmptyState can use it without a
        // null check. provinceDialog gets no such setup.
        progressHud = AppUtils.createProgressHud(this);
        setupToolbar();
        branchDialog = new Dialog(this);
        branchDialog.setContentView(R.layout.dialog_list_view);
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before the activity goes away, so no dialog window stays
        // attached to a destroyed activity.
        if (provinceDialog != null) {
            provinceDialog.dismiss();
        }
        if (branchDialog != null) {
            branchDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clearing the action bar title leaves toolbarTitle as the only visible heading.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getResources().getString(R.string.bank_details));
    }

    @Override
    public void initListeners() {
        presenter.showSelectedBankDetails();

        presenter.initBankSelection();
    }

    /**
     * Each input field is bound together with its wrapping layouts, so a tap anywhere on that row
     * lands here. The ids fall into three groups: province, branch and Next.
     */
    @OnClick({R.id.provinceEditext, R.id.input_layout_1, R.id.provinceCityLayout, R.id.branchEditext, R.id.input_layout_2, R.id.branchLayout, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.provinceEditext:
            case R.id.input_layout_1:
            case R.id.provinceCityLayout:
                // The presenter's showHoldAccounts handles province taps. The province dialog
                // itself is only ever created in hideLoading.
                presenter.showHoldAccounts();

                break;
            case R.id.branchEditext:
            case R.id.input_layout_2:
            case R.id.branchLayout:
                presenter.showAccountDetails();
                break;
            case R.id.nextBtn:
                // Values are read raw, in the order owner name, account number, branch, province,
                // with no trimming or empty check here. An empty field reaches the presenter as
                // "".
                presenter.submitTransfer(accountOwnerNameEditext.getText().toString(), accountNumberEditext.getText().toString(),
                        branchEditext.getText().toString(), provinceEditext.getText().toString());
                break;
        }
    }

    @Override
    public void showProvinces(List<ProvinceList> items) {
        // Looks up the list inside provinceDialog, so hideLoading must have created that dialog
        // first, otherwise this throws. Unlike showBranches, this method does not call show,
        // because hideLoading already showed the dialog.
        provinceRecycler = (RecyclerView) provinceDialog.findViewById(R.id.recycler_view);
        provinceAdapter = new ProvinceListAdapter(this, items);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        provinceRecycler.setLayoutManager(mLayoutManager2);
        provinceRecycler.setItemAnimator(new DefaultItemAnimator());
        provinceRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        provinceRecycler.setAdapter(provinceAdapter);
        // Only the row position reaches presenter.selectAccount, so the presenter's own list must
        // be in the same order as items. For example, tapping the third row sends 2.
        provinceRecycler.addOnItemTouchListener(new RecyclerClickListener(this, provinceRecycler, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, final int position) {
                presenter.selectAccount(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void showBranches(List<BranchList> items) {
        // Fills the reused branchDialog with a fresh adapter and shows it at the end. A tapped
        // row's position goes to presenter.selectBank.
        RecyclerView view = (RecyclerView) branchDialog.findViewById(R.id.recycler_view);
        branchAdapter = new BranchListAdapter(this, items);
        view.setLayoutManager(new LinearLayoutManager(this));
        view.setItemAnimator(new DefaultItemAnimator());
        view.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        view.setAdapter(branchAdapter);

        view.addOnItemTouchListener(new RecyclerClickListener(this, view, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, final int position) {
                presenter.selectBank(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        branchDialog.show();
    }

    /**
     * bankType is a row position. For example, 2 highlights the third province. showErrorRes below
     * does the same for the branch list.
     */
    @Override
    public void showMessageRes(int bankType) {
        provinceAdapter.setSelectedPosition(bankType);
    }

    @Override
    public void showErrorRes(int bankType) {
        branchAdapter.setSelectedPosition(bankType);

    }

    /**
     * Writes the given text into the province field. showAccountNameError and showAmountError
     * below fill the account number and owner name fields the same way.
     */
    @Override
    public void showMessage(String key) {
        provinceEditext.setText(key);
    }

    @Override
    public void showInvalidField(String key) {
        // Writes the chosen branch name into the branch field.
        branchEditext.setText(key);
    }

    @Override
    public void showAccountNumberError(String key) {
        // Joins the more_information_about string, a space and the key. For example, key "X" gives
        // that string followed by " X".
        moreInformationTxt.setText(getResources().getString(R.string.more_information_about) + " " + key);
    }

    @Override
    public void showAccountNameError(String key) {
        accountNumberEditext.setText(key);
    }

    @Override
    public void showAmountError(String key) {
        accountOwnerNameEditext.setText(key);
    }

    @Override
    public void showLoading() {
        // The progress HUD shown here is dismissed only in navigateBack.
        progressHud.show();
    }

    @Override
    public void hideLoading() {
        // Any previous province dialog is dismissed before it is replaced, so province pickers do
        // not stack. The new dialog is shown empty and showProvinces fills it.
        if (provinceDialog != null) {
            provinceDialog.dismiss();
        }
        provinceDialog = new Dialog(this);
        provinceDialog.setContentView(R.layout.dialog_list_view);
        provinceDialog.show();
    }

    @Override
    public void showEmptyState() {
        // Closes the branch picker but keeps the dialog object for the next showBranches call.
        branchDialog.dismiss();
    }

    @Override
    public void clearForm() {
        // clearForm, navigateToConfirm, navigateToSuccess and resetSelection each show a warning
        // snackbar. They cover an empty branch, province, account name and account number in that
        // order, and Html.fromHtml renders each string resource.
        AppUtils.showSnackBar(this, Html.fromHtml(getString(R.string.error_branch_empty)), "warning", 0);
    }

    @Override
    public void navigateToConfirm() {
        AppUtils.showSnackBar(this, Html.fromHtml(getString(R.string.error_province_empty)), "warning", 0);

    }

    @Override
    public void navigateToSuccess() {
        AppUtils.showSnackBar(this, Html.fromHtml(getString(R.string.error_account_name_empty)), "warning", 0);

    }

    @Override
    public void resetSelection() {
        AppUtils.showSnackBar(this, Html.fromHtml(getString(R.string.error_account_number_empty)), "warning", 0);

    }

    @Override
    public void navigateBack() {
        progressHud.dismiss();
    }

    @Override
    public void showPayeeTransfer(CitiadBankDetails citiadBankDetails, boolean isFav, PayeeList bankNameItems) {
        // This method and showBankTransfer open the ReceiverInformationActivity from the
        // activities.accounts package with the same extras. They differ only in the type of
        // BANK_NAME_DATA (PayeeList here, BankListItem there) and in the FT_TYPE value. The keys
        // are plain strings, so renaming one must be matched wherever it is read.
        Intent i = new Intent(CitadBankDetailsActivity.this, vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity.class);
        i.putExtra("citad_bank_details", citiadBankDetails);
        i.putExtra("IS_FAV", isFav);
        i.putExtra("BANK_NAME_DATA", bankNameItems);
        i.putExtra("FT_TYPE", "3RD_PTY_INTER");
        startActivity(i);
    }

    @Override
    public void showBankTransfer(CitiadBankDetails citiadBankDetails, boolean isFav, BankListItem bankNameItems) {
        Intent i = new Intent(CitadBankDetailsActivity.this, vn.com.solrirex.mobile.activities.accounts.ReceiverInformationActivity.class);
        i.putExtra("citad_bank_details", citiadBankDetails);
        i.putExtra("IS_FAV", isFav);
        i.putExtra("BANK_NAME_DATA", bankNameItems);
        i.putExtra("FT_TYPE", "OtherBankCitad");
        startActivity(i);
    }
}
