/*
 * Displays the outcome screen after a money transfer, prepaid top-up or card payment. onCreate
 * reads the extras: a transfer-type string, a description, a list of ReceiptData, and a result
 * object. The first result key found among the extras decides how the receipt fields are filled
 * and whether a failure is shown. A loader runs for four seconds through delayHandler, then
 * TopUpAnimator reveals the result layout and buttons; onDestroy cancels that pending callback.
 * Clicks on the receipt, done and make-another buttons go to onViewClicked, which opens the
 * receipt, returns to PostLoginActivity, or restarts SendMoneyActivity.
 */
package vn.com.solrirex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.ReceiptActivity;
import vn.com.solrirex.mobile.activities.accounts.SendMoneyActivity;
import vn.com.solrirex.mobile.animation.TopUpAnimator;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.intraBankTransfer.IntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.ownTransfer.OwnTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeCardPayment.OpenMakeCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeInterBankTransfer.OpenMakeInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeIntraBankTransfer.OpenMakeIntraBankTransferData;
import vn.com.solrirex.mobile.model.prepaidcard.topup.make.PrepaidTopUpMakeData;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Shows the result page for intra, own and inter-bank transfers, prepaid top-ups and card payments.
 */
public class ReviewWithSuccessfulActivity extends BaseActivity {


    @BindView(R.id.checkdoneButton)
    ImageView checkdoneButton;
    @BindView(R.id.successText)
    TextView successText;
    @BindView(R.id.makeAnotherTransferbtn)
    TextView makeAnotherTransferbtn;
    @BindView(R.id.actionTxt)
    TextView actionTxt;
    @BindView(R.id.confirmBtn)
    FrameLayout confirmBtn;
    @BindView(R.id.receiptBtn)
    ImageView receiptBtn;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.resultLayout)
    LinearLayout resultLayout;
    @BindView(R.id.receiptToAccountName)
    TextView receiptToAccountName;
    @BindView(R.id.receiptTobankName)
    TextView receiptTobankName;
    @BindView(R.id.receiptAmountLabel)
    TextView receiptAmountLabel;
    @BindView(R.id.receiptAmount)
    TextView receiptAmount;
    @BindView(R.id.receiptDescriptionLabel)
    TextView receiptDescriptionLabel;
    @BindView(R.id.receiptDescription)
    TextView receiptDescription;
    @BindView(R.id.rowLayoutBase)
    LinearLayout rowLayoutBase;
    @BindView(R.id.spinKit)
    SpinKitView spinKit;
    /**
     * Read from the TRANSFER_TYPE extra in onCreate and used only when the delayed runnable fires.
     * It must be non-null by then, or the equalsIgnoreCase call in the runnable throws.
     */
    private String transferType;
    /**
     * The empty list is replaced in onCreate by the RECEIPT_DATA extra, which is null if that
     * extra is missing. It is handed on unchanged to ReceiptActivity.
     */
    private ArrayList<ReceiptData> receiptData = new ArrayList<>();
    /**
     * Created while the activity is being constructed on the main thread, so posted runnables run
     * on the main looper, where changing views is allowed.
     */
    private final Handler delayHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because it looks up the @BindView ids
        // in the inflated layout that every later view access depends on.
        setContentView(R.layout.activity_review_with_successful);
        ButterKnife.bind(this);

        checkSession();
        // Posted before transferType is read below. This works only because the runnable reads
        // transferType four seconds later, not at the moment it is posted.
        onKeyboardHidden();
        // Kept hidden until the animation that runs after the loader reveals it.
        resultLayout.setVisibility(View.GONE);

        if (getIntent() != null) {
            // Assumes the intent carries extras. With none, bundle is null and the next line
            // throws.
            Bundle bundle = getIntent().getExtras();
            transferType = bundle.getString("TRANSFER_TYPE");
            String description = bundle.getString("DESCRIPTION");
            receiptData = getIntent().getParcelableArrayListExtra("RECEIPT_DATA");
            // The keys are tested in this order and only the first one present is used. A branch
            // that finds no FAILED status leaves successText and the tick icon as the layout
            // defines them.
            if (bundle.containsKey("OPEN_MAKE_INTRA_SUCCESS_DATA")) {

                OpenMakeIntraBankTransferData openIntraBankTransferData = bundle.getParcelable("OPEN_MAKE_INTRA_SUCCESS_DATA");

                // A FAILED status code, in any letter case, replaces the success text with the
                // status text and swaps the tick for the wrong icon. Any other code, or no code,
                // keeps the success look.
                if (!AppUtils.isNull(openIntraBankTransferData.getTransactionStatusCode())) {
                    if (openIntraBankTransferData.getTransactionStatusCode().equalsIgnoreCase("FAILED")) {
                        successText.setText(openIntraBankTransferData.getTransactionStatus());
                        checkdoneButton.setImageResource(R.mipmap.wrong_ico);

                    }
                }
                receiptToAccountName.setText(openIntraBankTransferData.getPayeeDetail().getFullName());
                // Only a matching bank code sets the bank name; any other code leaves
                // receiptTobankName with the text it already has.
                if (openIntraBankTransferData.getPayeeDetail().getBankCode().equalsIgnoreCase("HLB")) {

                    receiptTobankName.setText("Acme Finance");
                }

                // The localized amount label has any "(VND)" removed, and the payee account's
                // currency is appended in parentheses.
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount").replace("(VND)", "") + " (" + openIntraBankTransferData.getPayeeDetail().getAccountCurrencyCode() + ")");
                receiptAmount.setText(AppUtils.formatAmount(openIntraBankTransferData.getTransactionAmount()));
                receiptDescription.setText(description);


            } else if (bundle.containsKey("INTER_BANK_NAPAS_SUCCESS_DATA")) {

                OpenMakeInterBankTransferData openInterBankTransferData = bundle.getParcelable("INTER_BANK_NAPAS_SUCCESS_DATA");
                if (!AppUtils.isNull(openInterBankTransferData.getTransactionStatusCode())) {
                    if (openInterBankTransferData.getTransactionStatusCode().equalsIgnoreCase("FAILED")) {
                        successText.setText(openInterBankTransferData.getTransactionStatus());
                        checkdoneButton.setImageResource(R.mipmap.wrong_ico);

                    }
                }
                // Payee name and bank are taken from fixed positions 4 and 5 of the receipt list.
                // The caller must supply at least six entries in that order, or get() throws
                // IndexOutOfBoundsException.
                receiptToAccountName.setText(receiptData.get(4).getValue());
                receiptTobankName.setText(receiptData.get(5).getValue());
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount").replace("(VND)", "") + " (" + openInterBankTransferData.getPayeeDetail().getAccountCurrencyCode() + ")");
                receiptAmount.setText(AppUtils.formatAmount(openInterBankTransferData.getTransactionAmount()));
                receiptDescription.setText(description);


            } else if (bundle.containsKey("OWN_MAKE_INTRA_SUCCESS_DATA")) {

                OwnTransferData ownTransferData = bundle.getParcelable("OWN_MAKE_INTRA_SUCCESS_DATA");

                if (!AppUtils.isNull(ownTransferData.getTransactionStatusCode())) {
                    if (ownTransferData.getTransactionStatusCode().equalsIgnoreCase("FAILED")) {
                        successText.setText(ownTransferData.getTransactionStatus());
                        checkdoneButton.setImageResource(R.mipmap.wrong_ico);

                    }
                }
                receiptToAccountName.setText(ownTransferData.getPayeeDetail().getFullName());
                receiptTobankName.setText(ownTransferData.getPayeeDetail().getBankName());
                // No space goes before the parenthesis here. For example, a label "Amount (VND)"
                // with currency USD becomes "Amount " + "(USD)" = "Amount (USD)".
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount").replace("(VND)", "") + "(" + ownTransferData.getPayeeDetail().getAccountCurrencyCode() + ")");

                // The amount is unboxed with doubleValue before formatting, whereas the intra and
                // inter-bank branches pass getTransactionAmount directly.
                receiptAmount.setText(AppUtils.formatAmount(ownTransferData.getTransactionAmount().doubleValue()));
                receiptDescription.setText(description);
                // Own-account transfers hide and disable the receipt button, so no receipt can be
                // opened for them. INVISIBLE keeps the button's space in the layout.
                receiptBtn.setVisibility(View.INVISIBLE);
                receiptBtn.setEnabled(false);

            } else if (bundle.containsKey("PREPAID_MAKE_INTRA_SUCCESS_DATA")) {

                PrepaidTopUpMakeData prepaidTopUpMakeData = bundle.getParcelable("PREPAID_MAKE_INTRA_SUCCESS_DATA");

                if (!AppUtils.isNull(prepaidTopUpMakeData.getTransactionStatusCode())) {
                    if (prepaidTopUpMakeData.getTransactionStatusCode().equalsIgnoreCase("FAILED")) {
                        // In this branch the status code itself is shown, not a separate status
                        // text.
                        successText.setText(prepaidTopUpMakeData.getTransactionStatusCode());
                        checkdoneButton.setImageResource(R.mipmap.wrong_ico);

                    }
                }

                receiptToAccountName.setText(prepaidTopUpMakeData.getPayeeDetail().getFullName());
                receiptTobankName.setText(prepaidTopUpMakeData.getPayeeDetail().getBankName());
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount").replace("(VND)", "") + "(" + prepaidTopUpMakeData.getPayeeDetail().getAccountCurrencyCode() + ")");

                receiptAmount.setText(AppUtils.formatAmount(prepaidTopUpMakeData.getTransactionAmount().doubleValue()));
                receiptDescription.setText(description);
                receiptBtn.setVisibility(View.INVISIBLE);
                receiptBtn.setEnabled(false);

            } else if (bundle.containsKey("FAV_MAKE_INTRA_SUCCESS_DATA")) {


                IntraBankTransferData intraBankTransferData = bundle.getParcelable("FAV_MAKE_INTRA_SUCCESS_DATA");
                if (!AppUtils.isNull(intraBankTransferData.getTransactionStatusCode())) {
                    if (intraBankTransferData.getTransactionStatusCode().equalsIgnoreCase("FAILED")) {
                        successText.setText(intraBankTransferData.getTransactionStatus());
                        checkdoneButton.setImageResource(R.mipmap.wrong_ico);

                    }
                }
                receiptToAccountName.setText(intraBankTransferData.getFullName());
                // The bank name here is a fixed string and is not read from the transfer data.
                receiptTobankName.setText("Acme Finance");
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount").replace("(VND)", "") + "(" + intraBankTransferData.getAccountCurrencyCode() + ")");
                receiptAmount.setText(AppUtils.formatAmount(intraBankTransferData.getTransactionAmount()));
                receiptDescription.setText(description);

            } else if (bundle.containsKey("INTER_BANK_CITAD_SUCCESS_DATA")) {

                OpenMakeInterBankTransferData openInterBankTransferData = bundle.getParcelable("INTER_BANK_CITAD_SUCCESS_DATA");

                if (!AppUtils.isNull(openInterBankTransferData.getTransactionStatusCode())) {
                    if (openInterBankTransferData.getTransactionStatusCode().equalsIgnoreCase("FAILED")) {
                        successText.setText(openInterBankTransferData.getTransactionStatus());
                        checkdoneButton.setImageResource(R.mipmap.wrong_ico);

                    }
                }

                receiptToAccountName.setText(openInterBankTransferData.getPayeeDetail().getFullName());
                receiptTobankName.setText(openInterBankTransferData.getPayeeDetail().getBankName());
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount").replace("(VND)", "") + "(" + openInterBankTransferData.getPayeeDetail().getAccountCurrencyCode() + ")");
                receiptAmount.setText(AppUtils.formatAmount(openInterBankTransferData.getTransactionAmount()));
                receiptDescription.setText(description);


            } else if (bundle.containsKey("OPEN_MAKE_CARD_SUCCESS_DATA")) {

                OpenMakeCardPaymentResponseData openMakeCardPaymentResponseData = bundle.getParcelable("OPEN_MAKE_CARD_SUCCESS_DATA");
                // The shown card-payment fields come from positions 4, 5 and 7 of the receipt
                // list, so the list needs at least eight entries. The label uses the VND-specific
                // message, with no currency appended.
                receiptToAccountName.setText(receiptData.get(4).getValue());
                receiptTobankName.setText(receiptData.get(5).getValue());
                receiptAmountLabel.setText(MessageResolver.getMessage("text_amount_vnd"));
                receiptAmount.setText(receiptData.get(7).getValue());
                receiptDescription.setText(description);

            }
        }
    }

    /**
     * Shows the loader, then after a delay reveals the result with an animation.
     */
    private void onKeyboardHidden() {
        loader.smoothToShow();
        // The reveal runs 4000 ms later on delayHandler's looper. onDestroy cancels it if the
        // activity is destroyed first.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loader.hide();
                checkdoneButton.setVisibility(View.VISIBLE);
                // For this one transfer type, checkdoneButton is passed in the slot that otherwise
                // takes receiptBtn, so the receipt button is not part of that animation.
                if (transferType.equalsIgnoreCase("Hong Leong Bank")) {
                    TopUpAnimator.animate(checkdoneButton, resultLayout, checkdoneButton, ReviewWithSuccessfulActivity.this, makeAnotherTransferbtn);
                } else {

                    TopUpAnimator.animate(checkdoneButton, resultLayout, receiptBtn, ReviewWithSuccessfulActivity.this, makeAnotherTransferbtn);
                }

            }
        }, 4000);
    }

    /**
     * Sets the localized label of the action button.
     */
    private void checkSession() {
        actionTxt.setText(MessageResolver.getMessage("text_done"));
    }


    /**
     * Butter Knife binds this handler to three views, and the switch picks the action by view id.
     */
    @OnClick({R.id.receiptBtn, R.id.confirmBtn, R.id.makeAnotherTransferbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receiptBtn:
                // Hands the same receipt list to ReceiptActivity, whatever came in the
                // RECEIPT_DATA extra.
                startActivity(new Intent(this, ReceiptActivity.class).putParcelableArrayListExtra("RECEIPT_DATA", receiptData));
                break;
            case R.id.confirmBtn:
                Intent intentGoBackMynt = new Intent(ReviewWithSuccessfulActivity.this, PostLoginActivity.class);
                // CLEAR_TOP removes any activities above an existing PostLoginActivity in the
                // task. finish then drops this screen too, so Back does not return to the result.
                intentGoBackMynt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentGoBackMynt);
                finish();
                break;

            case R.id.makeAnotherTransferbtn:
                // The shared account summary is cleared before SendMoneyActivity starts. The
                // separate Constants.accountSummaryCache is still sent along, with the selected
                // account, when it is present.
                MainApplication.clearAccountSummary();
                Intent newIntent = new Intent(ReviewWithSuccessfulActivity.this, SendMoneyActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // pass the cached account summary back when one is present
                if (!AppUtils.isNull(Constants.accountSummaryCache)) {
                    newIntent.putExtra("ACCOUNT_SUMMARY_ITEM", Constants.accountSummaryCache);
                    newIntent.putExtra("COMING_FROM", Constants.selectedAccount);
                }
                startActivity(newIntent);
                finish();
        }

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so the reveal
        // runnable never touches views of a destroyed activity.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button behaves like Back on this screen.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
