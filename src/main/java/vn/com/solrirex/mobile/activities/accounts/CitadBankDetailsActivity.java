/*
 * Collects the destination province, branch, account owner and account number for an interbank
 * CITAD transfer, checks them with the server, and opens the review screen with the result. On
 * creation the screen reads the target bank (a bank item or a saved payee) and the transfer
 * details from the intent, then loads the branch list and, only after that succeeds, the province
 * list. The two lists are joined into a province map and a per-province branch map that feed two
 * picker dialogs. Pressing next checks the form, packs the choices into a CitiadBankDetails object
 * and sends the validate request; an accepted reply starts ReviewActivity with everything in a
 * bundle.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.BranchListAdapter;
import vn.com.solrirex.mobile.adapter.ProvinceFilterAdapter;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.GetBranchListData;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.GetBranchListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListData;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

/**
 * Uses currentActivity from BaseActivity as the context for every dialog, adapter, snackbar and
 * error call below.
 */
public class CitadBankDetailsActivity extends BaseActivity {

    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.input_layout_1)
    TextInputLayout inputLayout1;
    @BindView(R.id.input_layout_3)
    TextInputLayout inputLayout3;
    @BindView(R.id.provinceCityLayout)
    LinearLayout provinceCityLayout;
    @BindView(R.id.provinceEditext)
    TextInputEditText provinceEditext;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.input_layout_2)
    TextInputLayout inputLayout2;
    @BindView(R.id.branchLayout)
    LinearLayout branchLayout;
    @BindView(R.id.branchEditext)
    TextInputEditText branchEditext;
    @BindView(R.id.accountNumberLayout)
    LinearLayout accountNumberLayout;
    @BindView(R.id.accountNumberEditext)
    TextInputEditText accountNumberEditext;
    @BindView(R.id.input_layout_4)
    TextInputLayout inputLayout4;

    @BindView(R.id.accountOwnerNameEditext)
    TextInputEditText accountOwnerNameEditext;

    @BindView(R.id.moreInformationTxt)
    TextView moreInformationTxt;
    @BindView(R.id.layout3)
    LinearLayout layout3;

    /**
     * Province code to province, holding only provinces where the selected bank has at least one
     * branch. Insertion order follows the first branch seen for each province and sets the row
     * order in the province dialog, whose click positions index into this key order. It stays null
     * until the province load succeeds, which the province click checks.
     */
    LinkedHashMap<String, ProvinceList> provinces;
    /**
     * Province code to the bank's branches in that province, in branch-list order. The branch
     * dialog both displays and indexes into the list for the selected province, so the two must
     * stay the same list.
     */
    HashMap<String, List<BranchList>> branchesByProvince;
    /**
     * Branches from the server list whose bank code matches checkSession(), compared ignoring
     * case.
     */
    private List<BranchList> branchesForBank;
    private GetProvinceListData provinceListData;
    private GetBranchListData branchListData;
    private BankListItem bankListItem;
    private PayeeList payee;
    /**
     * Transfer type passed on to the review screen: the payee's type code when opened from a
     * payee, otherwise "OtherBankCitad".
     */
    private String ftType;
    private HoldAccountListData fromAccount;
    /**
     * Account number from the intent; this value, not the edit text, is what gets encrypted into
     * the validate request and sent on as ACCOUNT_NO.
     */
    private String accountNumber;
    private String description;
    private String amount;
    /**
     * Built only after every form check on the next button passes, then handed to the review
     * screen.
     */
    private CitiadBankDetails citadBankDetails;

    private ResponseHandler responseChecker;
    /**
     * Full-screen HUD shown while the branch and province lists load; progressBar covers the
     * validate call instead.
     */
    private KProgressHUD progressHud;


    @BindView(R.id.progressBar)
    SpinKitView progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    private Dialog branchDialog;
    private ProvinceFilterAdapter provinceAdapter;
    private BranchListAdapter branchAdapter;
    private Dialog provinceDialog;
    private ProvinceList selectedProvince;
    private BranchList selectedBranch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citad_bank_details);
        ButterKnife.bind(this);

        progressHud = AppUtils.createProgressHud(currentActivity);
        responseChecker = new ResponseHandler(currentActivity);

        // The BANK_NAME_DATA extra picks the mode: a PayeeList means a saved payee, anything else
        // is read as a BankListItem. At most one of payee and bankListItem is set here, and
        // checkSession() and getBankName() pick whichever is present.
        if (getIntent() != null) {
            if (getIntent().getParcelableExtra("BANK_NAME_DATA") instanceof PayeeList) {
                payee = getIntent().getParcelableExtra("BANK_NAME_DATA");
                ftType = payee.getTypeCode();
            } else {
                bankListItem = getIntent().getParcelableExtra("BANK_NAME_DATA");
                ftType = "OtherBankCitad";
            }
            // Optional extras are copied only when present, so a missing one leaves its field
            // null.
            if (getIntent().getParcelableExtra("selectedFromAccount") != null) {
                fromAccount = getIntent().getParcelableExtra("selectedFromAccount");
            }
            if (getIntent().getStringExtra("accountNumber") != null) {
                accountNumber = getIntent().getStringExtra("accountNumber");
            }
            if (getIntent().getStringExtra("amount") != null) {
                amount = getIntent().getStringExtra("amount");
            }
            if (getIntent().getStringExtra("description") != null) {
                description = getIntent().getStringExtra("description");
            }
        }
        // Order matters: initViews reads payee, bankListItem and accountNumber set above, and
        // loadBranches starts the network chain that fills the picker maps.
        setupToolbar();
        initViews();
        loadBranches();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * One handler serves the province fields, the branch fields and the next button; each group of
     * ids shares a case.
     */
    @OnClick({R.id.branchEditext, R.id.branchLayout, R.id.input_layout_2, R.id.input_layout_1,
            R.id.provinceCityLayout, R.id.provinceEditext, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.input_layout_2:
            case R.id.branchEditext:
            case R.id.branchLayout:
                // The branch picker needs a province first; an empty province field shows a
                // warning instead of the dialog.
                if (provinceEditext.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar(CitadBankDetailsActivity.this, Html.fromHtml(MessageResolver.getMessage("text_please_select") + " " +
                            MessageResolver.getMessage("text_province_city")), "warning", 0);
                } else {
                    showBranchDialog();
                }
                break;
            case R.id.input_layout_1:
            case R.id.provinceEditext:
            case R.id.provinceCityLayout:
                // Without a filled province map (load not finished, failed, or no province with
                // branches for this bank) only a no-data warning is shown.
                if (provinces == null || provinces.size() <= 0) {
                    AppUtils.showSnackBar(currentActivity, Html.fromHtml(MessageResolver.getMessage("text_no_data")), "warning", 0);
                } else {
                    showProvinceDialog();
                }
                break;
            case R.id.nextBtn:
                // Checks run in this order and stop at the first failure, so a single warning
                // shows: province, branch, owner name, account number. For province and branch
                // both the selected object and the visible text must be present.
                if (AppUtils.isNull(selectedProvince) || provinceEditext.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar(CitadBankDetailsActivity.this, Html.fromHtml(MessageResolver.getMessage("text_error_province_empty")), "warning", 0);
                } else if (AppUtils.isNull(selectedBranch) || branchEditext.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar(CitadBankDetailsActivity.this, Html.fromHtml(MessageResolver.getMessage("text_error_branch_empty")), "warning", 0);
                } else if (accountOwnerNameEditext.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar(CitadBankDetailsActivity.this, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format")), "warning", 0);
                } else if (accountNumberEditext.getText().toString().isEmpty()) {
                    AppUtils.showSnackBar(CitadBankDetailsActivity.this, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format")), "warning", 0);
                } else {
                    // The details object records both bankListItem and payee; at most one of them
                    // is set, depending on how the screen was opened.
                    citadBankDetails = new CitiadBankDetails();
                    citadBankDetails.setBankListObj(bankListItem);
                    citadBankDetails.setPayeeListObj(payee);
                    citadBankDetails.setProvinceObj(selectedProvince);
                    citadBankDetails.setBranchListObj(selectedBranch);
                    citadBankDetails.setAccountName(accountOwnerNameEditext.getText().toString().trim());
                    citadBankDetails.setAccountNumber(accountNumberEditext.getText().toString());

                    // onKeyboardHidden sends the validate request using the values just checked.
                    onKeyboardHidden();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the open-validate request from the intent values, the source account and the chosen
     * bank, province and branch, then sends it asynchronously. The bank code from checkSession()
     * goes first; the intent's account number is encrypted by EncodeDecodeRSAUtil with newlines
     * stripped, and both the available balance and the amount string are turned into doubles and
     * rounded by AppUtils.toBigDecimalRounded.
     */
    public void onKeyboardHidden() {
        // The spinner stays visible until one of the two callbacks hides it.
        progressBar.setVisibility(View.VISIBLE);
        OpenValidateInterBankTransferRequest openValidateRequest = new OpenValidateInterBankTransferRequest(checkSession(),
                "CASA", description, EncodeDecodeRSAUtil.encrypt(accountNumber).replace("\n", ""), "CITAD", AppUtils.toBigDecimalRounded(fromAccount.getAvailableBalance().doubleValue()), fromAccount.getAccountId(),
                AppUtils.toBigDecimalRounded(Double.parseDouble(amount)), fromAccount.getProductTypeCode(), fromAccount.getCurrencyCode(), accountOwnerNameEditext.getText().toString().trim(), getBankName(), selectedBranch.getBranchCode(),
                selectedProvince.getProvinceCode());

        ApiClient.getInstance().getApiService().validateOpenInterBankTransfer(openValidateRequest).enqueue(new Callback<OpenValidateInterBankTransferResponse>() {
            @Override
            public void onResponse(Call<OpenValidateInterBankTransferResponse> call, Response<OpenValidateInterBankTransferResponse> response) {
                // The review screen opens only when ResponseHandler accepts the reply and the body
                // carries data; otherwise the user stays on this form.
                if (responseChecker.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body().getData())) {
                        OpenValidateInterBankTransferData openValidateCitadData = response.body().getData();
                        Intent intent = new Intent(CitadBankDetailsActivity.this, ReviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("TRANSFER_TYPE", "OtherBankCitad");
                        // The validate result travels as a Gson JSON string, while the source
                        // account and bank details go as parcelables.
                        bundle.putString("OPEN_VALIDATE_CITAD_DATA", new Gson().toJson(openValidateCitadData));
                        bundle.putString("AMOUNT_TO_TRANSFER", amount);
                        bundle.putString("DESCRIPTION", description);
                        bundle.putString("ACCOUNT_NO", accountNumber);
                        bundle.putParcelable("selectedFromAccount", fromAccount);

                        bundle.putParcelable("citad_bank_details", citadBankDetails);
                        // BANK_NAME_DATA carries bankListItem, which is null when the screen
                        // opened from a payee; in that case the payee reaches the review screen
                        // inside citad_bank_details.
                        bundle.putParcelable("BANK_NAME_DATA", bankListItem);
                        bundle.putString("FT_TYPE", ftType);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                // Runs after both the accepted and rejected paths, so the spinner is cleared and
                // next is enabled however the reply turned out.
                progressBar.setVisibility(View.GONE);
                nextBtn.setEnabled(true);
            }

            @Override
            public void onFailure(Call<OpenValidateInterBankTransferResponse> call, Throwable t) {
                // Network or conversion failures show the generic error and restore the spinner
                // and button the same way.
                AppUtils.showGenericError(currentActivity);
                progressBar.setVisibility(View.GONE);
                nextBtn.setEnabled(true);
            }
        });
    }

    /**
     * Returns the bank code of the bank item when one was passed, otherwise the payee's. It is
     * both the key for filtering branches and the first field of the validate request.
     */
    private String checkSession() {
        if (bankListItem != null) {
            return bankListItem.getBankCode();
        } else {
            return payee.getBankCode();
        }
    }

    /**
     * Same bank-item-first choice as checkSession(), used for the bank name in the validate
     * request.
     */
    private String getBankName() {
        if (bankListItem != null) {
            return bankListItem.getBankName();
        } else {
            return payee.getBankName();
        }
    }

    /**
     * Fills the form from the intent. A payee prefills the account number and owner name, and its
     * bank name replaces the one set from a bank item. Without a payee the intent's account number
     * is shown locked and the owner name becomes the last input, so its keyboard action is Done.
     */
    private void initViews() {
        if (bankListItem != null) {
            moreInformationTxt.setText(MessageResolver.getMessage("text_more_info_about") + " " + bankListItem.getBankName());
        }
        if (!AppUtils.isNull(payee)) {
            moreInformationTxt.setText(MessageResolver.getMessage("text_more_info_about") + " " + payee.getBankName());
            accountNumberEditext.setText(payee.getAccountNumber());
            accountOwnerNameEditext.setText(payee.getFullName());
        } else {
            // The account number in this path comes from the previous screen and cannot be edited
            // here.
            accountNumberEditext.setText(accountNumber);
            accountNumberEditext.setEnabled(false);
            accountOwnerNameEditext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }


        accountOwnerNameEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Drop a leading space typed as the first character
                String strName = s.toString();
                // The check fires only when the whole text is one character; replacing it with an
                // empty string re-enters this callback with length 0, which does nothing, so the
                // edit does not loop. A space after other characters is left alone here.
                if (strName.length() > 0) {
                    if (strName.length() == 1) {
                        if (strName.contains(" ")) {
                            accountOwnerNameEditext.setText(strName.replaceFirst(" ", ""));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AppUtils.addWhitespaceFilter(accountOwnerNameEditext);
    }

    private void setupToolbar() {
        // The action bar title is blanked so only the localized toolbarTitle text shows.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_bank_details"));
    }

    /**
     * Called only from the branch success callback, so branchListData is already set for the join
     * below. It rebuilds provinces and branchesByProvince; if any part of the reply is missing,
     * both maps keep their earlier values (null on first load) and the province click reports no
     * data.
     */
    private void loadProvinces() {

        ApiClient.getInstance().getApiService()
                .getProvinceList().
                enqueue(new Callback<GetProvinceListResponse>() {
                    @Override
                    public void onResponse(Call<GetProvinceListResponse> call, Response<GetProvinceListResponse> response) {
                        if (responseChecker.handleResponse(response) && !AppUtils.isNull(response) && !AppUtils.isNull(response.body()) && !AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getProvinceList())) {
                            provinceListData = response.body().getData();
                            // Grouping uses the bank code of the bank item or, when the screen
                            // opened from a payee, the payee's bank code.
                            if (!AppUtils.isNull(branchListData) && !AppUtils.isNull(branchListData.getBranchList())
                                    && !AppUtils.isNull(provinceListData)) {
                                // Both maps are replaced with fresh instances on every successful
                                // load.
                                branchesByProvince = new HashMap<String, List<BranchList>>();
                                branchesForBank = new ArrayList<>();
                                // Keep only the branches of the selected bank
                                for (int i = 0; i < branchListData.getBranchList().size(); i++) {
                                    // Branches of other banks are dropped here, so the loops below
                                    // only see the selected bank's branches.
                                    if (checkSession().equalsIgnoreCase(branchListData.getBranchList().get(i).getBankCode())) {
                                        branchesForBank.add(branchListData.getBranchList().get(i));
                                    }
                                }

                                provinces = new LinkedHashMap<>();

                                // Collect the provinces that have branches, then group the branches by province code
                                for (int i = 0; i < branchesForBank.size(); i++) {
                                    for (int j = 0; j < provinceListData.getProvinceList().size(); j++) {
                                        if (checkSession().equalsIgnoreCase(branchesForBank.get(i).getBankCode())) {
                                            if (branchesForBank.get(i).getProvinceCode().equalsIgnoreCase(provinceListData.getProvinceList().get(j).getProvinceCode())) {
                                                provinces.put(provinceListData.getProvinceList().get(j).getProvinceCode(), provinceListData.getProvinceList().get(j));
                                            }
                                        }
                                    }


                                    // This grouping sits inside the branch loop, so each pass
                                    // regroups every province found so far from the whole
                                    // branchesForBank list; the last pass leaves the complete map.
                                    List<String> provinceCodes = new ArrayList<>(provinces.keySet());
                                    for (int index = 0; index < provinceCodes.size(); index++) {
                                        List<BranchList> branchesTemp = new ArrayList<>();

                                        for (int k = 0; k < branchesForBank.size(); k++) {
                                            if (checkSession().equalsIgnoreCase(branchesForBank.get(k).getBankCode())) {
                                                if (provinceCodes.get(index).equals(branchesForBank.get(k).getProvinceCode())) {
                                                    branchesTemp.add(branchesForBank.get(k));
                                                }
                                            }
                                        }

                                        branchesByProvince.put(provinceCodes.get(index), branchesTemp);
                                    }
                                }
                            }
                        }
                        // The HUD is dismissed whether or not the reply was usable.
                        progressHud.dismiss();
                    }

                    @Override
                    public void onFailure(Call<GetProvinceListResponse> call, Throwable t) {
                        AppUtils.showGenericError(currentActivity);
                        progressHud.dismiss();
                    }
                });
    }

    /**
     * Starts the load chain: branches first, then provinces from inside the branch success
     * callback.
     */
    private void loadBranches() {
        // The progress HUD shown here is hidden by either loadProvinces callback, or by the branch
        // callbacks when the branch list is not loaded.
        progressHud.show();
        ApiClient.getInstance().getApiService()
                .getBranchList().
                enqueue(new Callback<GetBranchListResponse>() {
                    @Override
                    public void onResponse(Call<GetBranchListResponse> call, Response<GetBranchListResponse> response) {
                        // All the null checks run before anything is stored; a reply that fails
                        // them never triggers the province request.
                        if (responseChecker.handleResponse(response) && !AppUtils.isNull(response) && !AppUtils.isNull(response.body()) && !AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getBranchList())) {

                            branchListData = response.body().getData();
                            loadProvinces();
                        } else {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetBranchListResponse> call, Throwable t) {
                        AppUtils.showGenericError(currentActivity);
                        progressHud.dismiss();
                    }
                });
    }

    /**
     * Any open province dialog is closed first so two never stack; a new dialog and adapter are
     * built each time from the current provinces map.
     */
    private void showProvinceDialog() {
        if (provinceDialog != null && provinceDialog.isShowing()) {
            provinceDialog.dismiss();
        }

        provinceDialog = new Dialog(currentActivity);
        provinceDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView rv = (RecyclerView) provinceDialog.findViewById(R.id.recycler_view);
        provinceAdapter = new ProvinceFilterAdapter(currentActivity, provinces);
        rv.setLayoutManager(new LinearLayoutManager(currentActivity));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(new DividerItemDecoration(currentActivity, DividerItemDecoration.VERTICAL));
        rv.setAdapter(provinceAdapter);

        rv.addOnItemTouchListener(new RecyclerClickListener(currentActivity, rv, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // Negative positions are ignored. Keys are rebuilt from provinces in insertion
                // order, the same order the adapter was given, so row n maps to the nth province
                // code.
                if (position >= 0) {
                    provinceAdapter.setSelectedPosition(position);
                    List<String> keys = new ArrayList<>(provinces.keySet());
                    selectedProvince = provinces.get(keys.get(position));
                    provinceEditext.setText(selectedProvince.getProvinceName());
                    provinceDialog.dismiss();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        provinceDialog.show();
    }

    /**
     * Builds a new dialog on every call; nothing is shown when no province object has been
     * selected.
     */
    private void showBranchDialog() {
        branchDialog = new Dialog(currentActivity);
        branchDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView rv = (RecyclerView) branchDialog.findViewById(R.id.recycler_view);
        if (!AppUtils.isNull(selectedProvince)) {
            // The adapter and the click handler read the same branchesByProvince entry for the
            // selected province code, so row n in the dialog is element n of that list.
            branchAdapter = new BranchListAdapter(currentActivity, branchesByProvince.get(selectedProvince.getProvinceCode()));
            rv.setLayoutManager(new LinearLayoutManager(currentActivity));
            rv.setItemAnimator(new DefaultItemAnimator());
            rv.addItemDecoration(new DividerItemDecoration(currentActivity, DividerItemDecoration.VERTICAL));
            rv.setAdapter(branchAdapter);
            rv.addOnItemTouchListener(new RecyclerClickListener(currentActivity, rv, new RecyclerClickListener.RecyclerClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    if (position >= 0) {
                        branchAdapter.setSelectedPosition(position);
                        // The branch is looked up again by province code rather than kept from the
                        // adapter, relying on the map not changing while the dialog is open.
                        selectedBranch = branchesByProvince.get(selectedProvince.getProvinceCode()).get(position);
                        branchEditext.setText(selectedBranch.getBranchName());
                        branchDialog.dismiss();
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            }));
            branchDialog.show();
        }
    }

}
