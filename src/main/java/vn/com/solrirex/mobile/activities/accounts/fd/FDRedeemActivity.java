/*
 * Lets the user redeem one fixed-deposit receipt early, in full or for a typed partial amount, and
 * sends that choice to the server for validation. onCreate binds the views and reads the receipt
 * and its parent deposit account from the intent. It fills the labels with the rate, the maturity
 * amount and the full-redeem amount, then loads placement accounts asynchronously. The radio
 * buttons switch modes through partialRedeem and the visibility of the amount field. On submit,
 * the receipt's interest disposition account is matched against the loaded accounts, a withdrawal
 * request is built and validated, and the returned transaction id goes to TransactionTacActivity.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.fd.FdReceiptList;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate.FDWithdrawalValidateRequest;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate.FDWithdrawalValidateResponse;
import vn.com.solrirex.mobile.model.placement.getAccounts.Data;
import vn.com.solrirex.mobile.model.placement.getAccounts.FromAccountList;
import vn.com.solrirex.mobile.model.placement.getAccounts.GetAccountResponse;
import vn.com.solrirex.mobile.model.placement.getAccounts.ToAccountList;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FDRedeemActivity extends BaseActivity {
    @BindView(R.id.txt_maturity_date)
    TextView txtMaturityDate;
    @BindView(R.id.txt_annual_interest)
    TextView txtAnnualInterest;
    @BindView(R.id.txt_full_amount)
    TextView txtFullAmount;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.editext_amountToDeposit)
    CustomCurrencyEditText editextAmountToDeposit;
    @BindView(R.id.input_layout_1)
    TextInputLayout inputLayout1;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.partialRedeem_Layout)
    LinearLayout partialRedeemLayout;
    @BindView(R.id.blue_buttonText)
    TextView blueButtonText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.button_frameLayout)
    FrameLayout buttonFrameLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The receipt to redeem, taken from the SELECTED_FD extra; the labels, amounts and request
     * fields all read from it.
     */
    private FdReceiptList selectedReceipt;
    /**
     * Set by selectInterestAccount; its values fill the to-account fields of the request.
     */
    private FromAccountList selectedFromAccount;
    private ToAccountList selectedToAccount;
    /**
     * True only while the partial option is chosen in radioButtonClicked; it starts false, which
     * matches radioButton1 being checked.
     */
    private boolean partialRedeem;
    /**
     * Created in onKeyboardHidden, so it exists only when a receipt arrived in the intent.
     */
    private KProgressHUD progressHud;
    private List<FromAccountList> fromAccounts = new ArrayList<>();
    private List<ToAccountList> toAccounts = new ArrayList<>();
    /**
     * Treated as a percentage: checkSession and submitRedeemRequest both divide it by 100. It
     * starts at 0.00.
     */
    private double interestRate = 0.00;
    private BigDecimal redeemAmount;
    private FdList fdAccount;
    private String transactionId;
    private String currencyCode;
    private ResponseHandler responseHandler;
    private Data accountData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fdredeem);
        ButterKnife.bind(this);
        responseHandler = new ResponseHandler(currentActivity);
        // Must run before loadAccounts, because it creates progressHud (through onKeyboardHidden)
        // and loadAccounts shows that HUD at once.
        setupToolbarAndReadExtras();
        loadAccounts();
    }


    /**
     * Fills the screen for the selected receipt and resets it to full-redeem mode, with the
     * partial field hidden and radioButton1 checked. It also records currencyCode for the TAC
     * screen and creates the progress HUD that both requests use.
     */
    private void onKeyboardHidden() {
        progressHud = AppUtils.createProgressHud(currentActivity);
        partialRedeemLayout.setVisibility(View.GONE);
        radioButton1.setChecked(true);
        blueButtonText.setText(MessageResolver.getMessage("text_redeem_early"));
        txtMaturityDate.setText(MessageResolver.getMessage("text_redeem_at_maturity_date") + " " + selectedReceipt.getMaturityDate());
        txtAnnualInterest.setText(formatInterestRate(selectedReceipt) + " %");
        // The maturity amount is rounded to a whole number before formatting, so 1060.4 shows as
        // 1060 and 1060.5 shows as 1061.
        txtFullAmount.setText(AppUtils.formatAmountWhole(Math.round(calculateMaturityAmount(selectedReceipt))) + " " + selectedReceipt.getCurrencyCode());
        radioButton1.setText(MessageResolver.getMessage("text_full_redeem") + ":  " + AppUtils.formatAmountWhole(Math.round(checkSession())) + " " + selectedReceipt.getCurrencyCode());
        currencyCode = selectedReceipt.getCurrencyCode();
        radioButton2.setText(MessageResolver.getMessage("text_partial_redeem"));
    }

    /**
     * Scales the receipt's rate by 100 for display: 0.065 becomes 6.5 before AppUtils applies
     * cents formatting.
     */
    private String formatInterestRate(FdReceiptList selectedReceipt) {
        BigDecimal multiply = new BigDecimal(selectedReceipt.getInterestRate()).multiply(new BigDecimal("100"));
        return "" + AppUtils.formatAmountWithCents(multiply.doubleValue());
    }

    /**
     * Simple interest, using the receipt's rate as a fraction and dividing by 12 so the tenure
     * counts as months: principal 1000, rate 0.06 and tenure 12 give 1000 + 0.06 × 1000 × 12 / 12
     * = 1060. Double.parseDouble throws NumberFormatException if the principal string is not
     * numeric.
     */
    private Double calculateMaturityAmount(FdReceiptList selectedReceipt) {
        double amount = Double.parseDouble(selectedReceipt.getPrincipalAmount());
        double interest = (double) selectedReceipt.getInterestRate();
        double tenure = (double) selectedReceipt.getTenure();
        return amount + interest * amount * tenure / 12.0;
    }

    /**
     * Uses the same formula as calculateMaturityAmount but takes the rate from the interestRate
     * field as a percentage; with interestRate at 0.00 the result is the principal, so 1000 stays
     * 1000.
     */
    private Double checkSession() {

        double amount = Double.parseDouble(selectedReceipt.getPrincipalAmount());
        double interest = (double) interestRate / 100.0;
        double tenure = (double) selectedReceipt.getTenure();
        return amount + interest * amount * tenure / 12.0;
    }

    private void setupToolbarAndReadExtras() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_redeem"));

        // Extras are read only when both the intent and its bundle exist; otherwise
        // selectedReceipt stays null and the labels are not filled.
        if (!AppUtils.isNull(getIntent()) && !AppUtils.isNull(getIntent().getExtras())) {
            selectedReceipt = (FdReceiptList) getIntent().getExtras().getParcelable("SELECTED_FD");
            fdAccount = (FdList) getIntent().getExtras().getParcelable("FD_ACCOUNT");
        }
        if (selectedReceipt != null)
            onKeyboardHidden();
    }

    /**
     * partialRedeem decides which amount submitRedeemRequest sends, and the amount field's
     * visibility decides whether onViewClicked checks the entry, so both change together here. The
     * chosen option turns dark and the other turns muted.
     */
    public void radioButtonClicked(View view) {

        switch (view.getId()) {
            case R.id.radioButton1:
                partialRedeemLayout.setVisibility(View.GONE);
                radioButton2.setTextColor(getResources().getColor(R.color.list_subtextColor));
                radioButton1.setTextColor(getResources().getColor(R.color.light_black));
                partialRedeem = false;
                break;
            case R.id.radioButton2:
                partialRedeemLayout.setVisibility(View.VISIBLE);
                radioButton2.setTextColor(getResources().getColor(R.color.light_black));
                radioButton1.setTextColor(getResources().getColor(R.color.list_subtextColor));
                partialRedeem = true;
                break;
        }
    }

    @OnClick(R.id.blue_buttonText)
    public void onViewClicked() {
        // Blocks submit only in partial mode, when the cleaned entry is empty or parses to 0; full
        // mode skips the check.
        if (partialRedeemLayout.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(editextAmountToDeposit.getCleanStringValue()) || editextAmountToDeposit.getCleanDoubleValue() == 0)) {
            AppUtils.showSnackBar(FDRedeemActivity.this, Html.fromHtml(MessageResolver.getMessage("error_please_enter_amount")), "warning", 0);
        } else {
            submitRedeemRequest();
        }
    }


    private void openTransactionTac(FDWithdrawalValidateRequest request) {
        Intent i = new Intent(this, TransactionTacActivity.class);
        // Reads redeemAmount and transactionId, so both must already be set, which
        // submitRedeemRequest does before it calls here.
        i.putExtra("SIGNUP_TITLE", "launchDonePage");
        i.putExtra("COMING_FROM", "FD_REDEEM");
        i.putExtra("TRX_ID", transactionId);
        i.putExtra("TRX_AMOUNT", redeemAmount.doubleValue());
        i.putExtra("CURRENCY_CODE", currencyCode);
        i.putExtra("IS_PARTIAL_WITHDRAWL", request.isPartialWithdraw());
        i.putExtra("SETTLEMENT_AMOUNT", request.getSettlementAmount().doubleValue());
        i.putExtra("FD_RECEIPT", request.getFdReceiptNumber());
        i.putExtra("FULL_REDEEM_AMOUNT", AppUtils.formatAmountWhole(Math.round(checkSession())));
        startActivity(i);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void submitRedeemRequest() {
        // The HUD is shown before the account lookup and dismissed on every exit path: the early
        // return, the response callback and the failure callback.
        progressHud.show();
        selectInterestAccount();
        // If no loaded account has matched the interest disposition account, no request is sent
        // and a generic error is shown.
        if (selectedFromAccount == null) {
            AppUtils.showGenericError(currentActivity);
            progressHud.dismiss();
            return;
        }
        FDWithdrawalValidateRequest request = new FDWithdrawalValidateRequest();
        // Partial mode with a non-empty entry sends the typed amount; every other case sends the
        // whole principal. Both amounts go through AppUtils.toBigDecimalRounded.
        if (partialRedeem && AppUtils.isNotEmpty(editextAmountToDeposit.getCleanStringValue())) {
            redeemAmount = AppUtils.toBigDecimalRounded(editextAmountToDeposit.getCleanDoubleValue());
        } else {
            redeemAmount = AppUtils.toBigDecimalRounded(Double.parseDouble(selectedReceipt.getPrincipalAmount()));
        }
        request.setWithdrawalAmount(redeemAmount);
        // The withdrawal goes to the account picked by selectInterestAccount, so its values fill
        // the to-account fields and the FD account fills the from-account fields.
        request.setToAccountTypeCode(selectedFromAccount.getProductTypeCode());
        request.setToAccountId(selectedFromAccount.getAccountId());
        request.setToAccountCurrencyCode(selectedFromAccount.getCurrencyCode());
        request.setSettlementAmount(redeemAmount);
        request.setPrincipalAmount(AppUtils.toBigDecimalRounded(Double.parseDouble(selectedReceipt.getPrincipalAmount())));
        request.setPartialWithdraw(partialRedeem);
        request.setFromAccountId(fdAccount.getAccountId());
        request.setFromAccountTypeCode(fdAccount.getProductTypeCode());
        request.setFromAccountCurrencyCode(fdAccount.getCurrencyCode());
        request.setFdReceiptTypeCode(selectedReceipt.getProductTypeCode());
        request.setFdReceiptNumber(selectedReceipt.getReceiptNumber());
        request.setFdReceiptMatureDate(selectedReceipt.getMaturityDate());
        // interestRate is a percentage, so dividing by 100 sends it as a fraction: 6.5 becomes
        // 0.065.
        request.setFdReceiptInterestRate(interestRate / 100);
        request.setFdReceiptDepositTermCode(selectedReceipt.getDepositTermCode());
        request.setFdReceiptDepositTerm(selectedReceipt.getDepositTerm());
        request.setAccruedInterest(0d);
        request.setPenaltyEarlyRedeem(0d);


        ApiClient.getInstance().getApiService().validateFdWithdrawal(request).enqueue(new Callback<FDWithdrawalValidateResponse>() {
            @Override
            public void onResponse(Call<FDWithdrawalValidateResponse> call, Response<FDWithdrawalValidateResponse> response) {
                // Only a response that responseHandler accepts yields a transaction id and moves
                // on to the TAC screen; a rejected one only dismisses the HUD.
                if (responseHandler.handleResponse(response)) {
                    transactionId = response.body().getData().getTransactionId();
                    openTransactionTac(request);
                }
                progressHud.dismiss();
            }

            @Override
            public void onFailure(Call<FDWithdrawalValidateResponse> call, Throwable t) {
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();
            }
        });
    }

    // Picks the source account whose number matches the receipt's interest disposition account.
    private void selectInterestAccount() {

        // The loop does not stop at the first hit, so with duplicate matches the last one wins.
        // With no match, selectedFromAccount keeps its earlier value. Matching ignores case.
        for (int i = 0; i < fromAccounts.size(); i++) {
            if (fromAccounts.get(i).getAccountNumber().equalsIgnoreCase(selectedReceipt.getInterestDispositionAccount())) {
                selectedFromAccount = fromAccounts.get(i);
            }
        }
    }

    /**
     * Fetches the placement accounts that selectInterestAccount searches. fromAccounts and
     * toAccounts are replaced only when the handler accepts the response and its from-account list
     * is non-null; otherwise they keep their earlier values, which start as empty lists.
     */
    private void loadAccounts() {
        progressHud.show();
        ApiClient.getInstance().getApiService().getPlacementAccounts().enqueue(new Callback<GetAccountResponse>() {
            @Override
            public void onResponse(Call<GetAccountResponse> call, Response<GetAccountResponse> response) {
                if (responseHandler.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body()) && !AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getFromAccountList())) {
                        accountData = response.body().getData();
                        fromAccounts = accountData.getFromAccountList();
                        toAccounts = accountData.getToAccountList();
                    }
                    // toAccounts can be null here when the response carried no to-account list, so
                    // it is checked before the first entry is taken.
                    if(!AppUtils.isNull(toAccounts) && toAccounts.size() > 0)
                        selectedToAccount = toAccounts.get(0);

                }
                progressHud.dismiss();

            }

            @Override
            public void onFailure(Call<GetAccountResponse> call, Throwable t) {
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();
            }
        });
    }
}
