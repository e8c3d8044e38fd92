/*
 * Shows the outcome of a bill payment. A loader plays for four seconds, then the check icon and
 * the result details are animated in; the icon becomes a failure image when the status extra reads
 * "Failed". Customer name, code, bill period and amount come from the PAY_BILL_SUCCESS_DATA extra,
 * and RECEIPT_DATA is kept for the receipt screen. The done frame returns to a fresh
 * PostLoginActivity task, "make another bill" reopens PayBillActivity with the cached account
 * selection, and the receipt button opens ReceiptActivity.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.accounts.ReceiptActivity;
import vn.com.solrirex.mobile.animation.TopUpAnimator;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

public class PayBillSuccessfulActivity extends BaseActivity {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.checkdoneButton)
    ImageView checkdoneButton;
    @BindView(R.id.successText)
    TextView successText;
    @BindView(R.id.resultLayout)
    LinearLayout resultLayout;
    @BindView(R.id.receiptBtn)
    ImageView receiptBtn;
    @BindView(R.id.doneFrame)
    FrameLayout doneFrame;
    @BindView(R.id.makeAnotherBill)
    TextView makeAnotherBill;
    @BindView(R.id.customerName)
    TextView customerName;
    @BindView(R.id.customerNameLabel)
    TextView customerNameLabel;
    @BindView(R.id.customerCode)
    TextView customerCode;
    @BindView(R.id.customerCodeLabel)
    TextView customerCodeLabel;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.totalAmountLabel)
    TextView totalAmountLabel;
    @BindView(R.id.ll_total_amount)
    LinearLayout llTotalAmount;
    @BindView(R.id.billPeriodLabel)
    TextView billPeriodLabel;
    @BindView(R.id.billPeroidDate)
    TextView billPeroidDate;
    @BindView(R.id.ll_bill_period)
    LinearLayout llBillPeriod;
    @BindView(R.id.payNowtxt)
    TextView payNowtxt;
    private Context context;
    /**
     * Replaced by the RECEIPT_DATA extra in onCreate, and null if that extra is absent.
     */
    private ArrayList<ReceiptData> receiptData = new ArrayList<>();
    /**
     * Holds the delayed reveal runnable so that onDestroy can cancel it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill_successful);
        ButterKnife.bind(this);
        context = this;
        setupLabels();
        playResultAnimation();
        // Hidden until the delayed animation reveals it.
        resultLayout.setVisibility(View.GONE);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            String transferType = bundle.getString("TRANSFER_TYPE");
            String description = bundle.getString("DESCRIPTION");
            String transactionStatus = bundle.getString("transactionStatus");

            // The intent must carry transactionStatus, because equalsIgnoreCase on a null value
            // throws. Any value other than "Failed" keeps the layout's default text and icon.
            if (transactionStatus.equalsIgnoreCase("Failed")) {
                successText.setText(transactionStatus);
                checkdoneButton.setImageResource(R.mipmap.wrong_ico);
            }
            receiptData = getIntent().getParcelableArrayListExtra("RECEIPT_DATA");

            // Only when the key is present and its value is non-null are the four fields filled;
            // otherwise they keep the layout's text.
            if (bundle.containsKey("PAY_BILL_SUCCESS_DATA")) {
                PayBillValidateData paybillDetails = bundle.getParcelable("PAY_BILL_SUCCESS_DATA");
                if (paybillDetails != null) {
                    customerName.setText(paybillDetails.getCustomerName());
                    customerCode.setText(paybillDetails.getCustomerCode());
                    billPeroidDate.setText(paybillDetails.getBillPeriod());
                    totalAmount.setText(AppUtils.formatAmount(paybillDetails.getTrxAmount()));
                }
            }
        }

        doneFrame.setVisibility(View.VISIBLE);
        payNowtxt.setText(MessageResolver.getMessage("text_done"));
        // The currency suffix is appended to the localized label, so the amount is always labelled
        // in VND.
        totalAmountLabel.setText(MessageResolver.getMessage("text_total_amount") + " VND");
    }

    private void playResultAnimation() {
        loader.smoothToShow();
        // After 4000 ms (4 seconds), the loader is hidden and TopUpAnimator shows the icon, the
        // result layout, the receipt button and the make-another-bill link.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loader.hide();
                checkdoneButton.setVisibility(View.VISIBLE);
                TopUpAnimator.animate(checkdoneButton, resultLayout, receiptBtn, PayBillSuccessfulActivity.this, makeAnotherBill);
            }
        }, 4000L);

    }

    private void setupLabels() {
        payNowtxt.setText(MessageResolver.getMessage("text_done"));
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending reveal, so the animation cannot run on views of a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.doneFrame, R.id.makeAnotherBill, R.id.receiptBtn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.doneFrame:
                intent = new Intent(context, PostLoginActivity.class);
                // Starts PostLoginActivity in a cleared task, so back cannot return to the payment
                // screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.makeAnotherBill:
                // Clears the application's account summary, while the cached selection in
                // Constants is still forwarded as the new screen's extras.
                MainApplication.clearAccountSummary();
                intent = new Intent(context, PayBillActivity.class);
                intent.putExtra("COMING_FROM",Constants.selectedAccount);
                intent.putExtra("ACCOUNT_SUMMARY_ITEM",Constants.accountSummaryCache);
                // If a PayBillActivity is already in the back stack, the activities above it are
                // closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.receiptBtn:
                // Opened without finishing, so back from the receipt returns to this screen.
                startActivity(new Intent(context, ReceiptActivity.class).putParcelableArrayListExtra("RECEIPT_DATA", receiptData));
                break;
        }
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
}
