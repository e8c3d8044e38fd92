/*
 * Shows the details of one loan passed in as the "LOAN_DETAIL" intent extra. onCreate reads the
 * extras, sets up the toolbar and the list, and then, only if a loan was supplied, posts one
 * loan-detail request. The response is turned into a list of label/value rows in populateReceipts.
 * The rows fill the receipts list that backs the adapter, and the adapter is told to treat the
 * first three rows as visible. Unlike the account history screen, nothing reloads on resume.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.ParallaxLoanDetailAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.accountOverview.GetCardRequest;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailData;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class LoanHistoryDetailsActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    PullZoomRecyclerView recyclerView;

    @BindView(R.id.noHistoryText)
    TextView noHistoryText;

    @BindView(R.id.spin_kit)
    SpinKitView progressBar;

    @BindView(R.id.include_progress)
    View progressViewParent;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * The list backing receiptAdapter. populateReceipts clears and refills it in place.
     */
    private List<ReceiptData> receipts = new ArrayList<>();
    private ParallaxLoanDetailAdapter receiptAdapter;

    private GetLoanDetailData loanDetail;

    private LoanList loan;
    private double totalBalance;
    private String currencyCode;
    /**
     * Built as " (" + code + ") ". For example, "USD" gives " (USD) ", which is appended to amount
     * labels such as "Loan amount (USD) ".
     */
    private String currencyLabel;

    /**
     * Created once in onCreate and reused by the response callback.
     */
    private ResponseHandler responseChecker;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_history_details);
        ButterKnife.bind(this);
        context = this;
        responseChecker = new ResponseHandler(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            loan = bundle.getParcelable("LOAN_DETAIL");
            totalBalance = bundle.getDouble("TOTAL_BAL");
            currencyCode = bundle.getString("CURRENCY_CODE");
            currencyLabel = " (" + currencyCode + ") ";
        }

        // The toolbar gets the generic loans label first, and the product name set below replaces
        // it when a loan exists.
        setupToolbar();

        setupRecycler();
        // Without a loan, no request is sent and the list stays empty.
        if (loan != null) {
            toolbarTitle.setText(loan.getProductName());
            loadLoanDetail(loan);
        }
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_loan_accounts_list"));
    }

    /**
     * Sends the loan's ids as a GetCardRequest to the loan-detail endpoint. A failure shows the
     * generic error, and the progress overlay is hidden on every outcome.
     */
    private void loadLoanDetail(LoanList loan) {
        showProgress();
        String accountId = loan.getAccountId();
        String currencyCode = loan.getCurrencyCode();
        String productCode = loan.getProductCode();
        String productTypeCode = loan.getProductTypeCode();

        GetCardRequest request = new GetCardRequest(accountId, currencyCode, productCode, productTypeCode);
        ApiClient.getInstance().getApiService().getLoanDetail(request).enqueue(new Callback<GetLoanDetailResponse>() {
            @Override
            public void onResponse(Call<GetLoanDetailResponse> call, Response<GetLoanDetailResponse> response) {
                // Rows are built only for an accepted response. Otherwise, only the progress
                // overlay is hidden.
                if (responseChecker.handleResponse(response)) {
                    loanDetail = response.body().getData();
                    populateReceipts(loanDetail);
                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<GetLoanDetailResponse> call, Throwable t) {
                hideProgress();
                AppUtils.showGenericError(context);
            }
        });
    }

    private void setupRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        receiptAdapter = new ParallaxLoanDetailAdapter(receipts, recyclerView, this, 1, 0);
        recyclerView.setAdapter(receiptAdapter);
    }

    /**
     * Rebuilds all rows in a fixed order: next payment, maturity date, a show-details row with an
     * empty value, the account number, the amounts, then the payment dates and totals.
     */
    private void populateReceipts(GetLoanDetailData loanDetail) {
        receipts.clear();
        receipts.add(new ReceiptData("Next payment amount" + currencyLabel, String.valueOf(loanDetail.getNextPaymentAmount())));
        receipts.add(new ReceiptData("Maturity date", loanDetail.getMaturityDate()));
        receipts.add(new ReceiptData(MessageResolver.getMessage("text_show_details"), ""));

        if (loan != null) {
            // Skipped when the intent carried no loan, so the later rows move up by one.
            receipts.add(new ReceiptData("Account number", loan.getAccountNumber()));
        }
        if(String.valueOf(loanDetail.getOriginalBalance()).length() > 0){
            receipts.add(new ReceiptData("Loan amount" + currencyLabel, AppUtils.formatAmount(loanDetail.getOriginalBalance())));
        }
        if(String.valueOf(loanDetail.getReleasedAmount()).length() > 0){
            receipts.add(new ReceiptData("Released amount" + currencyLabel, AppUtils.formatAmount(loanDetail.getReleasedAmount())));
        }
        if(String.valueOf(loanDetail.getInterestRate()).length() > 0){
            // The rate is multiplied by 100 before formatting. For example, 0.075 is shown as 7.5
            // under "Interest rate (%)".
            receipts.add(new ReceiptData("Interest rate (%)", AppUtils.formatAmountWithCents(loanDetail.getInterestRate() * 100)));
        }
        if(String.valueOf(loanDetail.getOutstandingBalance()).length() > 0){
            receipts.add(new ReceiptData("Outstanding Balance" + currencyLabel, AppUtils.formatAmount(loanDetail.getOutstandingBalance())));
        }
        if(String.valueOf(loanDetail.getAccuredInterest()).length() > 0){
            receipts.add(new ReceiptData("Accrued interest" + currencyLabel, AppUtils.formatAmount(loanDetail.getAccuredInterest())));
        }
        if(String.valueOf(loanDetail.getInstallmentAmount()).length() > 0){
            receipts.add(new ReceiptData("Installment amount" + currencyLabel, AppUtils.formatAmount(loanDetail.getInstallmentAmount())));
        }
        if(String.valueOf(loanDetail.getAdvancedPayment()).length() > 0){
            receipts.add(new ReceiptData("Advance payment" + currencyLabel, AppUtils.formatAmount(loanDetail.getAdvancedPayment())));
        }
        if(String.valueOf(loanDetail.getInstallmentInArrears()).length() > 0){
            receipts.add(new ReceiptData("Installment in arrears" + currencyLabel, AppUtils.formatAmount(loanDetail.getInstallmentInArrears())));
        }
        if(String.valueOf(loanDetail.getInterestInArrears()).length() > 0){
            receipts.add(new ReceiptData("Interest in arrears" + currencyLabel, AppUtils.formatAmount(loanDetail.getInterestInArrears())));
        }
        if(String.valueOf(loanDetail.getLateCharge()).length() > 0){
            receipts.add(new ReceiptData("Late/Other charges" + currencyLabel, AppUtils.formatAmount(loanDetail.getLateCharge())));
        }
        receipts.add(new ReceiptData("Last Payment Date", String.valueOf(loanDetail.getLastPaymentDate())));
        if(String.valueOf(loanDetail.getLastPaymentAmount()).length() > 0){
            receipts.add(new ReceiptData("Last Payment Amount" + currencyLabel, AppUtils.formatAmount(loanDetail.getLastPaymentAmount())));
        }
        if(String.valueOf(loanDetail.getTotalPaymentDue()).length() > 0){
            receipts.add(new ReceiptData("Total Payment Due" + currencyLabel, AppUtils.formatAmount(loanDetail.getTotalPaymentDue())));
        }
        if(String.valueOf(loanDetail.getPaymentDueDate()).length() > 0){
            receipts.add(new ReceiptData("Payment Due Date", String.valueOf(loanDetail.getPaymentDueDate())));
        }

        // 3 is the number of rows added before the account-number row: next payment amount,
        // maturity date and the show-details row.
        receiptAdapter.setVisibleItems(3);
        receiptAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the currency code taken from the intent extras.
     */
    public String checkSession() {
        return currencyCode;
    }

    /**
     * Returns the intent's total balance as text through AppUtils.formatAmount.
     */
    public String onKeyboardHidden() {
        return AppUtils.formatAmount(totalBalance);
    }

}
