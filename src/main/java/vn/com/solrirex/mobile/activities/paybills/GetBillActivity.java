/*
 * Shows the outstanding bills for one biller, lets the user pick a source account, and sends a
 * payment-validation request before opening the TAC confirmation screen. onCreate reads the
 * history extras, shows a progress HUD and asks AccountSummaryManager for the user's accounts. The
 * screen stays hidden until the onAccountsLoaded callback reads the bill details, favourite flag
 * and paid flag from the intent, fills the header and bill list, and picks a default account. The
 * pay button either runs validateBillPayment or, once it reads the localized "done" text, closes
 * the earlier pay-bill screens and returns to PostLoginActivity on a cleared task.
 * selectedAccount, selectedIndex, billerDetails and payBillData are shared across the callback,
 * the account dialog and validation.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.holdaccount.HoldAccountAdapter;
import vn.com.solrirex.mobile.adapter.paybill.PayBillRecyclerViewAdapter;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateRequest;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

public class GetBillActivity extends BaseActivity implements PayBillRecyclerViewAdapter.OnItemClickListener, HoldAccountListListener {

    /**
     * Set from the "IS_FAV" extra in onAccountsLoaded. When true, validateBillPayment takes the
     * provider, category, uuid and account number from payee instead of billerDetails.
     */
    private boolean isFavourite;
    private Context context;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_bill_header)
    TextView tvBillHeader;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.rv_pay_bill)
    RecyclerView rvPayBill;

    @BindView(R.id.from_list)
    LinearLayout llFromParent;

    @BindView(R.id.row_from_layout)
    RelativeLayout rowFromLayout;

    @BindView(R.id.img_arrow_down)
    ImageView imgArrowDown;

    @BindView(R.id.accountTypeName)
    TextView accountTypeName;

    @BindView(R.id.accountNumber)
    TextView accountNumber;

    @BindView(R.id.accountBalance)
    TextView accountBalance;

    @BindView(R.id.payNowtxt)
    TextView payNowtxt;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.payNowBtn)
    FrameLayout payNowBtn;

    @BindView(R.id.nestedSV)
    NestedScrollView nestedSV;

    private KProgressHUD progressHud;
    /**
     * Built on the first tap of the account row and reused afterwards, so its adapter keeps the
     * highlighted position.
     */
    private Dialog accountDialog;
    /**
     * Null until selectDefaultAccount or the dialog sets it. While it is null, validateBillPayment
     * only dismisses the HUD and sends nothing.
     */
    private HoldAccountListData selectedAccount;
    private HoldAccountAdapter accountAdapter;
    private List<HoldAccountListData> accounts;
    /**
     * Created empty in initData. fillPayBillData fills it just before it is passed to the TAC
     * screen.
     */
    private PayBillValidateData payBillData;
    private BillerDetailListData billerDetails;
    /**
     * Read from the "BILL_ALREADY_PAID" extra. When true the pay button reads "done", the account
     * row is hidden, and the list adapter gets the paid flag.
     */
    private boolean billAlreadyPaid;
    private BillPayeeList payee;
    private AccountSummary accountSummary;
    private String comingFrom;
    /**
     * Stays -1 until an account is picked by default. showAccountDialog passes it to the adapter
     * to highlight that row.
     */
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_bill);
        // Binding has to come first, because setupToolbar writes to the bound toolbarTitle. The
        // extras are loaded before initData so comingFrom and accountSummary are already set when
        // the accounts callback runs selectDefaultAccount.
        ButterKnife.bind(this);
        context = this;

        setupToolbar();
        loadIntentExtras();
        initData();
    }

    private void loadIntentExtras() {
        // When this is "history" (case-insensitive), selectDefaultAccount matches accountSummary's
        // account instead of taking the first account.
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");
    }

    private void initData() {
        progressHud = AppUtils.createProgressHud(context);
        progressHud.show();
        // The content stays hidden behind the HUD until onAccountsLoaded makes it visible.
        nestedSV.setVisibility(View.GONE);
        payBillData = new PayBillValidateData();
        // The first two filter flags are false. The third is true only when the prepaid ecom
        // preference equals "Y", ignoring case. This activity is passed as the listener, so the
        // account list comes back through onAccountsLoaded.
        AccountSummaryManager.getInstance().setFilter(new AccountSummaryFilter(false, false, AppPrefs.getPrepaidEcomStatus().equalsIgnoreCase("Y") ? true : false));
        AccountSummaryManager.getInstance().fetchAccounts((Activity) context, this);
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title is blank so that only the custom toolbarTitle text shows.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_get_bill"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @OnClick({R.id.payNowBtn, R.id.row_from_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payNowBtn:
                // The pay button doubles as a done button. It is detected by comparing the
                // button's shown label with the localized "text_done" message, which is set when
                // the bill is already paid. The label must keep that exact text for this branch to
                // run.
                if (!AppUtils.isNull(payNowtxt.getText()) && payNowtxt.getText().toString().equalsIgnoreCase(MessageResolver.getMessage("text_done"))) {
                    finishPayFlow();
                    // These flags clear the task, so PostLoginActivity becomes its only screen.
                    startActivity(new Intent(this, PostLoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                } else {
                    // Sends the payment-validation request.
                    validateBillPayment();
                }
                break;
            case R.id.row_from_layout:
                // The existing dialog is reused so the previously picked row stays highlighted.
                if (accountDialog != null) {
                    accountDialog.show();
                } else {
                    showAccountDialog();
                }
                break;
        }
    }

    private void startTransactionTac(String transactionId) {
        // payBillData is filled here, after validation succeeds, so it holds the selected account
        // as it was at send time. The server's transaction id and the "PAYBILL" source tag go
        // along with it.
        fillPayBillData(billerDetails);
        Intent transTac = new Intent(context, TransactionTacActivity.class);
        transTac.putExtra("COMING_FROM", "PAYBILL");
        transTac.putExtra("TRX_ID", transactionId);
        transTac.putExtra("PAY_BILL_DATA", payBillData);
        startActivity(transTac);
    }

    /**
     * Used on the favourite path. It applies the same header and list logic that onAccountsLoaded
     * runs inline for non-favourites. For example, an unpaid biller with 2 fields gets the
     * "text_there_is" message, "2", a space, then the "not paid" message, with no space before the
     * count.
     */
    public void checkSession() {
        if (billAlreadyPaid) {
            if (!AppUtils.isNull(billerDetails)) {
                setupBillList(billerDetails.getFieldList(), billAlreadyPaid);
                payNowtxt.setText(MessageResolver.getMessage("text_done"));
                tvBillHeader.setText(MessageResolver.getMessage("text_no_outstanding_bill"));
                // A paid bill needs no source account, so the account row is hidden.
                llFromParent.setVisibility(View.GONE);
            }
        } else {
            setupBillList(billerDetails.getFieldList(), billAlreadyPaid);
            tvBillHeader.setText(MessageResolver.getMessage("text_there_is") + String.valueOf(billerDetails.getFieldList().size()) + " " + MessageResolver.getMessage("text_bill_you_have_not_paid"));
            llFromParent.setVisibility(View.VISIBLE);
        }
        // The content becomes visible in both branches. In the paid branch that happens even when
        // billerDetails is null.
        llContent.setVisibility(View.VISIBLE);
    }

    private void showAccountDialog() {
        // currentActivity is inherited from BaseActivity.
        accountDialog = new Dialog(currentActivity);
        accountDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView accountRecyclerView = (RecyclerView) accountDialog.findViewById(R.id.recycler_view);
        accountAdapter = new HoldAccountAdapter(currentActivity, accounts);
        // Highlights the account chosen by selectDefaultAccount, if there is one.
        if (selectedIndex >= 0) {
            accountAdapter.setSelectedPosition(selectedIndex);
        }
        accountRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        accountRecyclerView.setItemAnimator(new DefaultItemAnimator());
        accountRecyclerView.addItemDecoration(new DividerItemDecoration(currentActivity, DividerItemDecoration.VERTICAL));
        accountRecyclerView.setAdapter(accountAdapter);

        accountRecyclerView.addOnItemTouchListener(new RecyclerClickListener(currentActivity, accountRecyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // A negative position is ignored. The dialog is dismissed either way, so a bad tap
                // keeps the previous account.
                if (position >= 0) {
                    accountAdapter.setSelectedPosition(position);
                    selectedAccount = accounts.get(position);
                    accountTypeName.setText(selectedAccount.getProductName());
                    accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                    // The balance shows as the whole-number formatted available balance, a space,
                    // and the currency code.
                    accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
                }
                accountDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        accountDialog.show();
    }

    public void validateBillPayment() {
        // The HUD is shown before the checks, so every exit path below must dismiss it.
        progressHud.show();
        if (billerDetails != null && !AppUtils.isNull(billerDetails.getFieldList()) && selectedAccount != null) {
            BillPaymentValidateRequest request;
            List<BillerFieldList> fieldList = billerDetails.getFieldList();
            for (BillerFieldList fields : fieldList) {
                // Every bill field's transaction amount is set to its bill amount, so each bill is
                // requested in full. This changes the objects held by billerDetails.
                fields.setTransactionAmount(fields.getBillAmount());
            }
            //set encrypted account number
            if (isFavourite) {
                // The trimmed account number is encrypted with the RSA helper, and newlines are
                // removed so the value stays on one line.
                String accountNo = EncodeDecodeRSAUtil.encrypt(payee.getAccountNumber().trim()).replace("\n", "");
                // The first contract's identity code is sent only when the contract list is
                // non-empty and that code is present. Otherwise an empty string is sent.
                if (!AppUtils.isNull(billerDetails.getBillerContractList()) && billerDetails.getBillerContractList().size() > 0 && !AppUtils.isNull(billerDetails.getBillerContractList().get(0).getIndentityCode())) {
                    request = new BillPaymentValidateRequest(payee.getProviderCode(), AppUtils.toBigDecimalRounded(billerDetails.getPercentFee()),
                            billerDetails.getPaymentFeeType(), payee.getUuid(), AppUtils.toBigDecimalRounded(billerDetails.getMinFee()),
                            AppUtils.toBigDecimalRounded(billerDetails.getMaxFee()), billerDetails.getBillerContractList().get(0).getIndentityCode(),
                            selectedAccount.getProductTypeCode(), selectedAccount.getCurrencyCode(), selectedAccount.getAccountId(), AppUtils.toBigDecimalRounded(billerDetails.getConstantFee()),
                            payee.getCategoryCode(), AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                            accountNo, fieldList);
                } else {
                    request = new BillPaymentValidateRequest(payee.getProviderCode(), AppUtils.toBigDecimalRounded(billerDetails.getPercentFee()),
                            billerDetails.getPaymentFeeType(), payee.getUuid(), AppUtils.toBigDecimalRounded(billerDetails.getMinFee()),
                            AppUtils.toBigDecimalRounded(billerDetails.getMaxFee()), "",
                            selectedAccount.getProductTypeCode(), selectedAccount.getCurrencyCode(), selectedAccount.getAccountId(), AppUtils.toBigDecimalRounded(billerDetails.getConstantFee()),
                            payee.getCategoryCode(), AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                            accountNo, fieldList);
                }

            } else {
                // Non-favourite requests take the provider, category and account number from
                // billerDetails, and send empty strings for the payee uuid and the identity code.
                String accountNo = EncodeDecodeRSAUtil.encrypt(billerDetails.getAccountNumber().trim()).replace("\n", "");
                request = new BillPaymentValidateRequest(billerDetails.getProviderCode(), AppUtils.toBigDecimalRounded(billerDetails.getPercentFee()),
                        billerDetails.getPaymentFeeType(), "", AppUtils.toBigDecimalRounded(billerDetails.getMinFee()),
                        AppUtils.toBigDecimalRounded(billerDetails.getMaxFee()), "",
                        selectedAccount.getProductTypeCode(), selectedAccount.getCurrencyCode(), selectedAccount.getAccountId(), AppUtils.toBigDecimalRounded(billerDetails.getConstantFee()),
                        billerDetails.getCategoryCode(), AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                        accountNo, fieldList);
            }

            // Retrofit runs the request asynchronously and delivers the callbacks on Android's
            // main thread, so the UI can be updated directly.
            Call<BillPaymentValidateResponse> responseBody = ApiClient.getInstance().getApiService().validateBillPayment(request);
            responseBody.enqueue(new Callback<BillPaymentValidateResponse>() {
                @Override
                public void onResponse(Call<BillPaymentValidateResponse> call, Response<BillPaymentValidateResponse> response) {
                    ResponseHandler responseHandler = new ResponseHandler((Activity) context);
                    // The TAC screen opens only when ResponseHandler accepts the response and both
                    // the body and its data are present. The HUD is dismissed in every outcome.
                    if (responseHandler.handleResponse(response) && !AppUtils.isNull(response.body()) && !AppUtils.isNull(response.body().getData())) {
                        // This check matters because fillPayBillData reads field index 0.
                        if (billerDetails.getFieldList().size() > 0) {
                            startTransactionTac(response.body().getData().getTransactionId());
                        }
                    }
                    progressHud.dismiss();
                }

                @Override
                public void onFailure(Call<BillPaymentValidateResponse> call, Throwable t) {
                    AppUtils.showGenericError(context);
                    progressHud.dismiss();
                }
            });
        } else {
            progressHud.dismiss();
        }
    }

    /**
     * Copies the first bill field's customer name, customer code, bill month and amount, plus the
     * selected account and provider name. Any later fields are not copied. The field list must be
     * non-empty.
     */
    public void fillPayBillData(BillerDetailListData billerDetailListData) {
        BillerFieldList getFieldList = billerDetailListData.getFieldList().get(0);
        payBillData.setCustomerName(getFieldList.getCustomerName());
        payBillData.setCustomerCode(getFieldList.getCustomerCode());
        payBillData.setBillPeriod(getFieldList.getBillMonth());
        payBillData.setTrxAmount(getFieldList.getBillAmount().doubleValue());
        payBillData.setSelectedFromAccount(selectedAccount);
        payBillData.setProviderName(billerDetailListData.getProviderName());
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> accounts) {
        // The bill state comes from the intent here, not in onCreate, so nothing shows until the
        // accounts have loaded.
        if (getIntent() != null) {
            isFavourite = getIntent().getBooleanExtra("IS_FAV", false);
            billAlreadyPaid = getIntent().getBooleanExtra("BILL_ALREADY_PAID", false);
            billerDetails = getIntent().getParcelableExtra("BILL_DETAILS");
            progressHud.dismiss();
            nestedSV.setVisibility(View.VISIBLE);
            if (isFavourite) {
                payee = getIntent().getParcelableExtra("BT_NAME_DATA");
                // On the favourite path the payee is loaded first, then checkSession builds the
                // header and list.
                checkSession();
            } else {
                if (billerDetails != null && !AppUtils.isNull(billerDetails.getFieldList())) {
                    List<BillerFieldList> fieldList = billerDetails.getFieldList();
                    if (!AppUtils.isNull(fieldList)) {
                        if (billAlreadyPaid) {
                            payNowtxt.setText(MessageResolver.getMessage("text_done"));
                            tvBillHeader.setText(MessageResolver.getMessage("text_no_outstanding_bill"));
                            llFromParent.setVisibility(View.GONE);
                        } else {
                            llFromParent.setVisibility(View.VISIBLE);
                            tvBillHeader.setText(MessageResolver.getMessage("text_there_is") + String.valueOf(billerDetails.getFieldList().size()) + " " + MessageResolver.getMessage("text_bill_you_have_not_paid"));
                        }
                        // The list is built for both paid and unpaid bills. Only the header,
                        // button label and account row differ.
                        setupBillList(fieldList, billAlreadyPaid);
                        llContent.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // The accounts are stored before selectDefaultAccount reads them. The dialog later shows
        // this same list.
        this.accounts = accounts;
        selectDefaultAccount();
    }

    /**
     * Each call creates a fresh layout manager and adapter. Item clicks come back to onItemClick,
     * which does nothing.
     */
    public void setupBillList(List<BillerFieldList> fieldList, boolean billAlreadyPaid) {
        rvPayBill.setLayoutManager(new LinearLayoutManager(this));
        PayBillRecyclerViewAdapter adapter = new PayBillRecyclerViewAdapter(this, fieldList, billAlreadyPaid);
        adapter.setOnItemClickListener(this);
        rvPayBill.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, int deviceId) {
    }

    @Override
    public void onKeyboardHidden() {

    }

    /**
     * Finishes each earlier pay-bill screen that is held in a non-null static field, then this
     * one. This leaves only the post-login screen that is started next.
     */
    public void finishPayFlow() {
        if (!AppUtils.isNull(PayBillActivity.instance)) {
            PayBillActivity.instance.finish();
        }
        if (!AppUtils.isNull(BillerInformationActivity.activeInstance)) {
            BillerInformationActivity.activeInstance.finish();
        }

        if (!AppUtils.isNull(BillerCategorySelectionActivity.instance)) {
            BillerCategorySelectionActivity.instance.finish();
        }

        if (!AppUtils.isNull(BillPayOperatorActivity.instance)) {
            BillPayOperatorActivity.instance.finish();
        }
        finish();
    }


    public void selectDefaultAccount() {
        // From history, the first account whose number matches the summary's account number wins.
        // Failing that, an account matches the summary's basic card number formatted to 16 digits.
        // With no match, the selection stays unchanged and the arrow is not shown.
        if (!AppUtils.isNull(comingFrom) && comingFrom.equalsIgnoreCase("history")) {
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getAccountNumber().equalsIgnoreCase(accountSummary.getAccountNumber())) {
                    selectedAccount = accounts.get(i);
                    selectedIndex = i;
                    break;
                } else if (!AppUtils.isNull(accounts.get(i).getAccountNumber()) && !AppUtils.isNull(accountSummary.getBasicCardNo())) {
                    if (accounts.get(i).getAccountNumber().equalsIgnoreCase(AppUtils.formatCardNumber16(accountSummary.getBasicCardNo()))) {
                        selectedAccount = accounts.get(i);
                        selectedIndex = i;
                        break;
                    }
                }
            }

            if (selectedAccount != null) {
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        } else {
            // Otherwise the down arrow is shown and the first account becomes the default, at
            // index 0.
            imgArrowDown.setVisibility(View.VISIBLE);
            if (!AppUtils.isNull(accounts) && accounts.size() > 0) {
                selectedIndex = 0;
                selectedAccount = accounts.get(0);
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        }

        // With exactly one account the row is disabled and the arrow hidden, so the picker cannot
        // open.
        if (accounts.size() == 1) {
            rowFromLayout.setEnabled(false);
            imgArrowDown.setVisibility(View.GONE);
        }
        // The account number label is hidden in every case, even though its text is still set.
        accountNumber.setVisibility(View.GONE);
    }
}
