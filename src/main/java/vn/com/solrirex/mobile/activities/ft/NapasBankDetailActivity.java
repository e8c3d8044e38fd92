/*
 * Collects the receiver account, amount and description for a fund transfer, lets the user choose
 * a source account, checks the form locally and then asks the server to validate the transfer
 * before opening ReceiverInformationReviewActivity. Intent extras prefill the receiver and pick
 * the transfer type. The account list arrives asynchronously through onAccountsLoaded, which also
 * creates the response handler and progress HUD that the submit paths use, so a submission depends
 * on that callback having run first. The next button routes by transfer type to one of three
 * validation requests (intra-bank, inter-bank or third-party) and disables itself while the
 * request is in flight. It is enabled again when the request fails or the server rejects it.
 */
package vn.com.solrirex.mobile.activities.ft;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.holdaccount.HoldAccountAdapter;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

/**
 * Implements HoldAccountListListener so that AccountSummaryManager can hand the user's accounts
 * back through onAccountsLoaded.
 */
public class NapasBankDetailActivity extends BaseActivity implements HoldAccountListListener {

    /**
     * Set to this activity in onCreate, right after the views are bound. It is used for shakeView
     * and is cast to Activity when fetching accounts.
     */
    private Context context;

    /**
     * Read from the FT_TYPE extra. loadIntentData uses it to choose labels, and the next button
     * uses it to choose which validation request to send. Only the third-party path forwards it to
     * the review screen.
     */
    private String fundTransferType;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.progress_bar)
    SpinKitView progressBar;
    @BindView(R.id._fastTransfer)
    TextView fastTransfer;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.accountNumberTextInputLayout)
    TextInputLayout accountNumberTextInputLayout;
    @BindView(R.id.amountTextInputLayout)
    TextInputLayout amountTextInputLayout;
    @BindView(R.id.descriptionTextInputLayout)
    TextInputLayout descriptionTextInputLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.account_type_name)
    TextView accountTypeName;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.accountNumberLayout)
    LinearLayout accountNumberLayout;
    @BindView(R.id.account_type_name_layout)
    LinearLayout accountTypeNameLayout;
    @BindView(R.id.account_type_name_layout_view)
    View accountTypeNameLayoutView;
    @BindView(R.id.row_from_layout)
    RelativeLayout rowFromLayout;
    @BindView(R.id.img_arrow_down)
    ImageView imgArrowDown;
    @BindView(R.id.amountLayout)
    LinearLayout amountLayout;
    @BindView(R.id.descriptionLayout)
    LinearLayout descriptionLayout;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.descriptionEdittext)
    TextInputEditText descriptionEdittext;
    @BindView(R.id.amountEditext)
    CustomCurrencyEditText amountEditext;
    @BindView(R.id.accountNumberEditext)
    TextInputEditText accountNumberEditext;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;

    /**
     * These two views, together with accountTypeName, show the chosen source account. They are
     * rewritten whenever selectedAccount changes, both in onAccountsLoaded and in the picker's
     * click callback.
     */
    @BindView(R.id.account_number)
    TextView accountNumber;
    @BindView(R.id.account_balance)
    TextView accountBalance;
    /**
     * Assigned only in onAccountsLoaded, and every response callback below calls handleResponse on
     * it.
     */
    private ResponseHandler responseValidator;
    /**
     * The list delivered by AccountSummaryManager. The picker's adapter and its click callback
     * both index into this same list, so a clicked position maps directly to an element here.
     */
    private List<HoldAccountListData> accounts;
    private HoldAccountAdapter accountAdapter;
    /**
     * Built once by showAccountPicker and then reused on later taps, so the adapter keeps the
     * position it last highlighted.
     */
    private Dialog accountDialog;
    /**
     * When the COMING_FROM extra equals "history" (ignoring case), onAccountsLoaded preselects the
     * account matching accountSummary instead of the first account.
     */
    private String comingFrom;
    @BindView(R.id.accountHolderNameTxt)
    TextView accountHolderNameTxt;
    /**
     * The receiver taken from the BANK_NAME_DATA extra. getBankCode and submitThirdPartyTransfer
     * read it directly, so the OtherBank and 3RD_PTY_INTER flows need this extra to be present.
     */
    private PayeeList payeeList;

    private HoldAccountListData selectedAccount;
    /**
     * The value -1 means nothing is preselected. A value of 0 or more is applied as the
     * highlighted row when the picker is first built.
     */
    private int selectedIndex = -1;
    private AccountSummary accountSummary;
    /**
     * Created in onAccountsLoaded and used only by checkSession, which shows it for the inter-bank
     * request.
     */
    private KProgressHUD progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before setupToolbar and loadIntentData, because both of them
        // write to bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_napas_bank_list);

        ButterKnife.bind(this);
        context = this;

        setupToolbar();
        loadIntentData();
        initSessionMonitor();
    }

    /**
     * Requests the user's accounts, passing this activity as the listener. The result arrives
     * later in onAccountsLoaded, which is where the selection and the network helpers are set up.
     */
    private void initSessionMonitor() {
        AccountSummaryManager.getInstance().fetchAccounts((Activity) context, this);
    }


    /**
     * Prefills the receiver from the intent, then adjusts the labels by transfer type, and finally
     * triggers the account fetch.
     */
    private void loadIntentData() {
        if (getIntent() != null) {
            fundTransferType = getIntent().getStringExtra("FT_TYPE");
            payeeList = getIntent().getParcelableExtra("BANK_NAME_DATA");
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");


            // A saved payee fixes the receiver. Its bank name and account number are shown, and
            // the account field is disabled so the number cannot be edited.
            if (!AppUtils.isNull(payeeList)) {
                bankType.setText(payeeList.getBankName());
                accountNumberEditext.setText(payeeList.getAccountNumber());
                accountNumberEditext.setEnabled(false);
                String accountHolderName;
                // Falls back to the nickname when the full name is null or empty.
                if (payeeList.getFullName() != null && !TextUtils.isEmpty(payeeList.getFullName())) {
                    accountHolderName = payeeList.getFullName();
                } else {
                    accountHolderName = payeeList.getNickname();
                }
                accountHolderNameTxt.setText(accountHolderName);
            }
        }


        // The fast-transfer label and the account number row are shown for every transfer type.
        fastTransfer.setVisibility(View.VISIBLE);
        accountNumberLayout.setVisibility(View.VISIBLE);


        // Type-specific labels are applied after the payee prefill, so HongLoengBank replaces the
        // bank name shown from the payee. CardPayment relabels the field as a card number and sets
        // the counter limit to 24. Other types keep the payee's bank name.
        if (fundTransferType != null) {
            switch (fundTransferType) {
                case "HongLoengBank":
                    bankType.setText(MessageResolver.getMessage("text_hong_leong_bank"));
                    accountNumberTextInputLayout.setHint(MessageResolver.getMessage("text_account_number"));
                    break;
                case "CardPayment":
                    bankType.setText(MessageResolver.getMessage("text_atm_debit_card"));
                    accountNumberTextInputLayout.setHint("Card number");
                    accountNumberTextInputLayout.setCounterMaxLength(24);

                    break;
            }
        }
        initSessionMonitor();
    }

    @OnClick({R.id._fastTransfer, R.id.row_from_layout, R.id.nextBtn})
    public void onViewClicked(View view) {
        // Handles the three clickable views. The fast-transfer label is bound here but does
        // nothing when tapped.
        switch (view.getId()) {
            case R.id._fastTransfer:
                break;
            case R.id.row_from_layout:
                // Reuses the existing dialog so the highlighted row survives between openings. The
                // dialog is built only on the first tap.
                if (accountDialog != null) {
                    accountDialog.show();
                } else {
                    showAccountPicker();
                }
                break;
            case R.id.nextBtn:
                // The button is disabled before sending so a second tap cannot submit twice. Each
                // request path enables it again on failure or rejection.
                if (validateForm()) {
                    nextBtn.setEnabled(false);

                    // These string cases must match the FT_TYPE values that callers put into the
                    // intent. HongLoengBank sends the intra-bank request, OtherBank sends the
                    // inter-bank request through checkSession, and 3RD_PTY_INTER sends the
                    // third-party request.
                    switch (fundTransferType) {
                        case "HongLoengBank":
                            submitIntraBankTransfer();

                            break;
                        case "OtherBank":
                            checkSession();
                            break;

                        case "3RD_PTY_INTER":
                            submitThirdPartyTransfer();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Supplies the destination bank code for the inter-bank request in checkSession.
     */
    private String getBankCode() {
        return payeeList.getBankCode();
    }

    private void setupToolbar() {
        // The action bar title is blanked so that only the bound toolbarTitle text view shows the
        // localized caption.
        setSupportActionBar((android.support.v7.widget.Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_receiver_information"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow behaves like the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Validates a same-bank transfer with the server, and on success opens the review screen with
     * the validated data plus the entered values.
     */
    private void submitIntraBankTransfer() {
        progressBar.setVisibility(View.VISIBLE);
        String fromAccountId = selectedAccount.getAccountId();
        String description = descriptionEdittext.getText().toString();
        int amounttransfer;
        try {
            // The amount is parsed as an int, so only whole numbers in int range are accepted. For
            // example, "1500000" parses, while "3000000000" exceeds 2147483647 and falls into the
            // catch block. There the progress bar is hidden, the amount field shakes and the
            // button is enabled again.
            amounttransfer = Integer.parseInt(amountEditext.getCleanStringValue());
        } catch (NumberFormatException e) {
            progressBar.setVisibility(View.GONE);
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_incorrect_format"));
            AppUtils.shakeView(context, amountTextInputLayout);
            nextBtn.setEnabled(true);
            return;
        }
        String paymentTypeCode = selectedAccount.getProductTypeCode();
        String currency = selectedAccount.getCurrencyCode();
        String toAccount = accountNumberEditext.getText().toString().trim();


        // The destination account is RSA-encrypted before sending, and any line breaks in the
        // encoded output are removed so the value is a single line.
        String encryptedAccountNumber = EncodeDecodeRSAUtil.encrypt(toAccount).replace("\n", "");

        // The payee name, ID type and ID are sent as these fixed literal strings rather than taken
        // from any input.
        String payeeFullName = "fullName";
        String payeeIdType = "payeeIdType";
        String payeeId = "payeeId";

        OpenValidateIntraBankTransferRequest request = new OpenValidateIntraBankTransferRequest(
                currency, paymentTypeCode, amounttransfer, description,
                "", fromAccountId, encryptedAccountNumber,
                payeeFullName, payeeIdType, payeeId);

        ApiClient.getInstance().getApiService().validateOpenIntraBankTransfer(request)
                .enqueue(new Callback<OpenValidateIntraBankTransferResponse>() {
                    @Override
                    public void onResponse(Call<OpenValidateIntraBankTransferResponse> call, final Response<OpenValidateIntraBankTransferResponse> response) {
                        progressBar.setVisibility(View.GONE);
                        // When handleResponse accepts the response, the button stays disabled
                        // while the review screen opens. Only a rejected response enables it again
                        // here.
                        if (responseValidator.handleResponse(response)) {

                            OpenValidateIntraBankTransferData openValidateIntraData = response.body().getData();
                            Intent intent = new Intent(currentActivity, ReceiverInformationReviewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("TRANSFER_TYPE", "HongLoengBank");
                            bundle.putParcelable("OPEN_VALIDATE_INTRA_DATA", openValidateIntraData);
                            // The review screen receives the cleaned amount string as entered, not
                            // the parsed int.
                            bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                            bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString());
                            bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                            bundle.putParcelable("selectedFromAccount", selectedAccount);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            nextBtn.setEnabled(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<OpenValidateIntraBankTransferResponse> call, Throwable t) {
                        // On a network or parsing failure, a generic error is shown and the form
                        // becomes usable again.
                        progressBar.setVisibility(View.GONE);
                        AppUtils.showGenericError(currentActivity);
                        nextBtn.setEnabled(true);
                    }
                });

    }

    /**
     * Validates an inter-bank transfer over SMARTLINK, showing the progress HUD, and forwards the
     * validated data to the review screen.
     */
    public void checkSession() {
        progressDialog.show();

        String toBankCode = getBankCode();
        // The payment type code "CASA" and transfer type "SMARTLINK" are fixed for this request,
        // and the description is sent as the reference.
        String paymentTypeCode = "CASA";
        String reference = descriptionEdittext.getText().toString();


        String accToPay = EncodeDecodeRSAUtil.encrypt(accountNumberEditext.getText().toString()).replace("\n", "");
        String transferType = "SMARTLINK";
        // Both the available balance and the amount are converted through toBigDecimalRounded.
        // Because the amount is parsed as a double, decimal input is accepted here, unlike the int
        // parse in submitIntraBankTransfer.
        BigDecimal availableBalance = AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue());
        String fromAccountId = selectedAccount.getAccountId();
        BigDecimal amountTransfer = AppUtils.toBigDecimalRounded(Double.parseDouble(amountEditext.getCleanStringValue()));
        String paymentType = selectedAccount.getProductTypeCode() ;
        String currency = selectedAccount.getCurrencyCode();
        String toPayeeName = accountHolderNameTxt.getText().toString();

        String paymentTypeName = selectedAccount.getBankName();

        OpenValidateInterBankTransferRequest request = new OpenValidateInterBankTransferRequest(
                toBankCode, paymentTypeCode, reference, accToPay, transferType,
                availableBalance, fromAccountId, amountTransfer, paymentType, currency,
                toPayeeName, paymentTypeName);

        ApiClient.getInstance().getApiService().validateOpenInterBankTransfer(request)
                .enqueue(new Callback<OpenValidateInterBankTransferResponse>() {
                    @Override
                    public void onResponse(Call<OpenValidateInterBankTransferResponse> call,
                                           final Response<OpenValidateInterBankTransferResponse> response) {
                        if (responseValidator.handleResponse(response)) {
                            // Besides handleResponse, a body whose data is null also enables the
                            // button again, without opening the review screen.
                            if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body().getData())) {
                                OpenValidateInterBankTransferData openValidateInterData = response.body().getData();
                                // If the server returns no payee account number, the typed number
                                // is filled in so the review screen always has one to show.
                                if (AppUtils.isNull(openValidateInterData.getPayeeDetail().getAccountNumber())) {
                                    openValidateInterData.getPayeeDetail().setAccountNumber(accountNumberEditext.getText().toString());
                                }
                                Intent intent = new Intent(NapasBankDetailActivity.this, ReceiverInformationReviewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("TRANSFER_TYPE", "OtherBank");
                                bundle.putParcelable("OPEN_VALIDATE_INTER_DATA", openValidateInterData);
                                bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                                bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString());
                                // The favourite flag is passed through from this activity's own
                                // intent and defaults to false.
                                bundle.putBoolean("IS_FAV", getIntent().getBooleanExtra("IS_FAV", false));
                                bundle.putParcelable("selectedFromAccount", selectedAccount);
                                bundle.putString("TO_NAME", accountHolderNameTxt.getText().toString());
                                bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                                bundle.putParcelable("BANK_NAME_DATA", payeeList);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                nextBtn.setEnabled(true);
                            }
                        } else {
                            nextBtn.setEnabled(true);
                        }
                        // The HUD is dismissed after every response, whichever branch was taken.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<OpenValidateInterBankTransferResponse> call, Throwable t) {
                        AppUtils.showGenericError(currentActivity);
                        // The HUD is dismissed on failure too, so it cannot stay on screen after a
                        // network error.
                        progressDialog.dismiss();
                        nextBtn.setEnabled(true);

                    }
                });

    }

    /**
     * Validates the form and returns true only when every check passes.
     * Checks run in order (account number, amount, description, source account, balance) and only the first
     * failing field is flagged. Example: a VND account with current balance 400000 and an amount
     * of 500000 fails with the insufficient balance message.
     */
    public boolean validateForm() {
        // The emptiness checks read the raw field text, while the balance checks below parse
        // getCleanStringValue() from the amount field.
        if (!AppUtils.isNotEmpty(accountNumberEditext.getText().toString())) {
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_incorrect_format"));
            AppUtils.shakeView(context, accountNumberTextInputLayout);
        } else if (!AppUtils.isNotEmpty(amountEditext.getText().toString())) {
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_incorrect_format"));
            AppUtils.shakeView(context, amountTextInputLayout);
        } else if (!AppUtils.isNotEmpty(descriptionEdittext.getText().toString())) {
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_incorrect_format"));
            AppUtils.shakeView(context, descriptionTextInputLayout);
        } else if (AppUtils.isNull(selectedAccount)) {
            // When no source account has been chosen, only the warning is shown and no field is
            // shaken.
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_incorrect_format"));
        } else if (!AppUtils.isNull(selectedAccount.getCurrencyCode())
                && selectedAccount.getCurrencyCode().equalsIgnoreCase("VND")
                && Double.parseDouble(amountEditext.getCleanStringValue()) > selectedAccount.getCurrentBalance()) {
            // Reached for a VND account whose amount is strictly greater than its current balance.
            // An amount equal to the balance passes this check.
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_balance_insufficient"));
            AppUtils.shakeView(context, amountTextInputLayout);
        } else {
            // Non-VND accounts are checked against their equivalent balance
            if (selectedAccount.getCurrencyCode().equalsIgnoreCase("VND")
                    || !(Double.parseDouble(amountEditext.getCleanStringValue()) > selectedAccount.getEquivalentCurrentBalance())) {
                // A VND account reaching this point has already passed its balance check. For
                // other currencies, the test is strictly greater. For example, a USD account with
                // an equivalent current balance of 1000 passes with 1000 and fails with 1000.5.
                return true;
            }
            AppUtils.showWarningSnackBar(NapasBankDetailActivity.this, MessageResolver.getMessage("text_balance_insufficient"));
            AppUtils.shakeView(context, amountTextInputLayout);
        }
        // Reached after any failed check, once its warning has been shown.
        return false;
    }

    /**
     * Builds the account chooser dialog over the shared accounts list. The click callback stores
     * the chosen account and refreshes the source-account row.
     */
    private void showAccountPicker() {
        accountDialog = new Dialog(currentActivity);
        accountDialog.setContentView(R.layout.dialog_list_view);

        RecyclerView recyclerView = (RecyclerView) accountDialog.findViewById(R.id.recycler_view);
        accountAdapter = new HoldAccountAdapter(currentActivity, accounts);
        // Highlights the account preselected by onAccountsLoaded, if there is one.
        if (selectedIndex >= 0) {
            accountAdapter.setSelectedPosition(selectedIndex);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(currentActivity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(accountAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(currentActivity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                // A negative position changes nothing, but the dialog is still dismissed below.
                if (position >= 0) {
                    accountAdapter.setSelectedPosition(position);
                    // Updates selectedAccount, which validateForm and all three submit paths read.
                    // selectedIndex is left unchanged because the reused adapter keeps the
                    // highlight itself.
                    selectedAccount = accounts.get(position);
                    accountTypeName.setText(selectedAccount.getProductName());
                    accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                    // The available balance is shown as a whole amount followed by the currency
                    // code, matching the display in onAccountsLoaded.
                    accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
                }

                // Any tap closes the dialog, whether or not the selection changed.
                accountDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        accountDialog.show();
    }

    @Override
    public void onKeyboardHidden() {


    }

    /**
     * Validates a transfer to a saved third-party payee over SMARTLINK. Most receiver fields come
     * from payeeList, the sender fields come from selectedAccount, and the constant arguments are
     * passed as written.
     */
    public void submitThirdPartyTransfer() {
        progressBar.setVisibility(View.VISIBLE);

        //SMART LINK
        ValidateInterBTRequest request = new ValidateInterBTRequest(payeeList.getFullName(),
                payeeList.getBankCode(),
                payeeList.getUuid(),
                "",
                "CASA",
                descriptionEdittext.getText().toString(),
                payeeList.getAccountId(),
                "SMARTLINK",
                AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                payeeList.getBankBranchCode(),
                "",
                selectedAccount.getAccountId(),
                false,
                AppUtils.toBigDecimalRounded(Double.parseDouble(amountEditext.getCleanStringValue())),
                selectedAccount.getProductTypeCode(),
                selectedAccount.getCurrencyCode());

        // The response is handled like the inter-bank path, except that progressBar is used
        // instead of the HUD.
        ApiClient.getInstance().getApiService().validateInterBankTransfer(request)
                .enqueue(new Callback<ValidateInterBTResponse>() {
                    @Override
                    public void onResponse(Call<ValidateInterBTResponse> call, final Response<ValidateInterBTResponse> response) {
                        if (responseValidator.handleResponse(response)) {
                            if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body().getData())) {

                                ValidateInterBTData openValidateInter = response.body().getData();
                                // This path always marks the transfer as a favourite, unlike
                                // checkSession, which forwards the flag from the intent.
                                boolean isFav = true;
                                Intent intent = new Intent(NapasBankDetailActivity.this, ReceiverInformationReviewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("TRANSFER_TYPE", "3RD_PTY_INTER");
                                // The validated data is passed as a Gson JSON string under its own
                                // key rather than as a Parcelable, so the review screen must
                                // deserialize it.
                                bundle.putString("OPEN_VALIDATE_INTER_DATA_N", new Gson().toJson(openValidateInter));
                                bundle.putString("AMOUNT_TO_TRANSFER", amountEditext.getCleanStringValue());
                                bundle.putString("DESCRIPTION", descriptionEdittext.getText().toString());
                                bundle.putBoolean("IS_FAV", isFav);
                                bundle.putParcelable("selectedFromAccount", selectedAccount);
                                bundle.putParcelable("BANK_NAME_DATA", payeeList);
                                bundle.putString("TO_NAME", accountHolderNameTxt.getText().toString());
                                bundle.putString("ACCOUNT_NO", accountNumberEditext.getText().toString());
                                bundle.putString("FT_TYPE", fundTransferType);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else {
                                nextBtn.setEnabled(true);
                            }
                        } else {
                            nextBtn.setEnabled(true);
                        }

                        // The progress bar is hidden after the response has been handled, in both
                        // branches.
                        progressBar.setVisibility(View.GONE);

                    }

                    @Override
                    public void onFailure(Call<ValidateInterBTResponse> call, Throwable t) {
                        AppUtils.showGenericError(currentActivity);
                        progressBar.setVisibility(View.GONE);
                        nextBtn.setEnabled(true);

                    }
                });

    }


    /**
     * Finishes setup once the accounts arrive: it builds the HUD and the response handler, then
     * picks an initial source account and fills in its row.
     */
    @Override
    public void onAccountsLoaded(List<HoldAccountListData> accounts) {
        progressBar.setVisibility(View.GONE);
        // currentActivity, progressDialog and responseValidator are all set here, so the submit
        // paths that use them work only after this callback.
        currentActivity = this;
        progressDialog = AppUtils.createProgressHud(currentActivity);
        responseValidator = new ResponseHandler(currentActivity);
        this.accounts = accounts;


        // When coming from history, the account whose number matches accountSummary is
        // preselected, and the loop stops at the first match.
        if (!AppUtils.isNull(comingFrom) && comingFrom.equalsIgnoreCase("history")) {
            String accountNumberFromHistory;
            for (int i = 0; i < this.accounts.size(); i++) {
                accountNumberFromHistory = this.accounts.get(i).getAccountNumber();
                // Dashes are removed before comparing, so for example "123-456-789" matches a
                // summary number of "123456789".
                accountNumberFromHistory = accountNumberFromHistory.replace("-", "");

                if (accountNumberFromHistory.equalsIgnoreCase(accountSummary.getAccountNumber())) {
                    selectedAccount = this.accounts.get(i);
                    selectedIndex = i;
                    break;
                }
            }

            // If no account matches, the row stays blank and selectedAccount stays null, so
            // validateForm blocks submission until one is picked.
            if (!AppUtils.isNull(selectedAccount)) {
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        } else {

            // Otherwise the dropdown arrow is shown and the first account is selected by default,
            // when the list is not empty.
            imgArrowDown.setVisibility(View.VISIBLE);
            if (!AppUtils.isNull(this.accounts) && this.accounts.size() > 0) {
                selectedIndex = 0;
                selectedAccount = this.accounts.get(0);
                accountTypeName.setText(selectedAccount.getProductName());
                accountNumber.setText(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                accountBalance.setText(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
            }
        }

        // With exactly one account there is nothing to choose, so the row is disabled and the
        // arrow hidden. A list of that size is never opened in the picker.
        if (this.accounts.size() == 1) {
            rowFromLayout.setEnabled(false);
            imgArrowDown.setVisibility(View.GONE);
        }

    }


}
