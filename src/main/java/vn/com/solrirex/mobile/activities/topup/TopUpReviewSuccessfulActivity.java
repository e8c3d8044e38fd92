/*
 * Shows the result of a finished top-up and offers three ways to leave it. onCreate binds the
 * views and stores this activity in the static `instance`. It then fills the status, the button
 * label and the amounts from the intent extras, and shows a loader that a delayed runnable
 * replaces with the animated result after four seconds. The click handler opens the receipt,
 * returns home after finishing the top-up screens, or restarts a top-up. It finds those screens
 * through their static `instance` fields. onDestroy drops the pending runnable and clears
 * `instance`.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.animation.TopUpAnimator;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

public class TopUpReviewSuccessfulActivity extends AppCompatActivity {
  @BindView(R.id.loader)
  AVLoadingIndicatorView loader;

  @BindView(R.id.receiptBtn)
  ImageView receiptBtn;

  @BindView(R.id.checkdoneButton)
  ImageView checkdoneButton;

  @BindView(R.id.success_text)
  TextView successText;

  @BindView(R.id.payeeName)
  TextView payeeName;

  @BindView(R.id.payeeBankName)
  TextView payeeBankName;

  @BindView(R.id.amountlabel)
  TextView amountlabel;

  @BindView(R.id.amountTxt)
  TextView amountTxt;

  @BindView(R.id.actionTxt)
  TextView actionTxt;

  @BindView(R.id.actionFrame)
  FrameLayout actionFrame;

  @BindView(R.id.row_layout_base)
  LinearLayout rowLayoutBase;

  @BindView(R.id.makeAnotherTransferbtn)
  TextView makeAnotherTransferbtn;

  @BindView(R.id.resultLayout)
  LinearLayout resultLayout;

  @BindView(R.id.totalPaymentAmountTxt)
  TextView totalPaymentAmountTxt;

   /**
    * Lets other top-up screens finish this one. It is set in onCreate and cleared in onDestroy
    * when it still points at the instance being destroyed.
    */
   public static TopUpReviewSuccessfulActivity instance;

  private TopUpModel topUpModel;

  private final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_review_top_up_with_successful);

    ButterKnife.bind(this);
    instance = this;
    setDoneText();
    showLoaderThenResult();
    // The result stays hidden here; it is handed to TopUpAnimator only when the delayed runnable
    // fires.
    resultLayout.setVisibility(View.GONE);
    if (getIntent() != null) {
      String status = getIntent().getExtras().getString("transactionStatus");
      // Only a status equal to "Failed", ignoring case, switches the text and the icon; a missing
      // or other status keeps the layout's default text and icon.
      if (!AppUtils.isNull(status) && status.equalsIgnoreCase("Failed")) {
        successText.setText(status);
        checkdoneButton.setImageResource(R.mipmap.wrong_ico);
      }

      // Only "paybill" or "topup", ignoring case, relabel the button; a null or other value keeps
      // the layout's text.
      String comingFrom = getIntent().getStringExtra("COMING_FROM");

      if (comingFrom != null) {
        if (comingFrom.equalsIgnoreCase("paybill")) {
          makeAnotherTransferbtn.setText(MessageResolver.getMessage("text_another_pay_bill"));
        } else if (comingFrom.equalsIgnoreCase("topup")) {
          makeAnotherTransferbtn.setText(MessageResolver.getMessage("text_another_top_up"));
        }
      }

      // The selected price-list item supplies all three values: its mobile number goes to
      // payeeBankName, its card value to amountTxt and its refer price to totalPaymentAmountTxt.
      // Both amounts pass through formatAmountWhole.
      topUpModel = (TopUpModel) getIntent().getParcelableExtra("TOP_UP_PRICE_LIST");
      if (!AppUtils.isNull(topUpModel) && !AppUtils.isNull(topUpModel.getSelectedPriceListItem())) {
        payeeBankName.setText(topUpModel.getSelectedPriceListItem().getMobNo());
        if (!AppUtils.isNull(topUpModel) && !AppUtils.isNull(topUpModel.getSelectedPriceListItem()))
          amountTxt.setText(AppUtils.formatAmountWhole(
                  topUpModel.getSelectedPriceListItem().getCardValue()));
        totalPaymentAmountTxt.setText(
                AppUtils.formatAmountWhole(topUpModel.getSelectedPriceListItem().getReferPrice()));
      }
    }
  }

  private void showLoaderThenResult() {
    loader.smoothToShow();
    // The runnable is posted on the activity's own handler so that onDestroy can cancel it before
    // it touches the views of a destroyed screen.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        loader.hide();
        checkdoneButton.setVisibility(View.VISIBLE);
        TopUpAnimator.animate(checkdoneButton, resultLayout, receiptBtn,
            TopUpReviewSuccessfulActivity.this, makeAnotherTransferbtn);
      }
    }, 4000);
  }

  private void setDoneText() {
    actionTxt.setText(MessageResolver.getMessage("text_done"));
  }

  @Override
  protected void onDestroy() {
    // Passing null removes every pending callback and message on this handler, including the 4000
    // ms reveal.
    handler.removeCallbacksAndMessages(null);
    // The identity check keeps a newer instance, already stored by its own onCreate, from being
    // cleared by an older one being destroyed.
    if (instance == this)
      instance = null;
    super.onDestroy();
  }

  @OnClick({R.id.receiptBtn, R.id.actionFrame, R.id.makeAnotherTransferbtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.receiptBtn:
        Intent i2 = new Intent(this, ReceiptTopUpActivity.class);
        i2.putExtra("SIGNUP_TITLE", "launchReviewSuccess");
        // The same model is forwarded so the receipt screen shows this transaction's values.
        i2.putExtra("TOP_UP_PRICE_LIST", topUpModel);
        this.startActivity(i2);
        break;
      // Home: this screen, TopUpActivity and the review and TAC screens are finished.
      // PostLoginActivity then starts with NEW_TASK|CLEAR_TASK, so it becomes the root of a fresh
      // task.
      case R.id.actionFrame:
        this.finish();
        if (!AppUtils.isNull(TopUpActivity.instance))
          TopUpActivity.instance.finish();
        finishPreviousScreens();
        this.startActivity(new Intent(this, PostLoginActivity.class).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        break;


      // Another top-up: the flow screens and this one are finished and the cached account summary
      // is cleared. TopUpActivity is restarted with the selected account and the cached summary.
      // CLEAR_TOP finishes anything above an existing TopUpActivity in the stack.
      case R.id.makeAnotherTransferbtn:
        finishPreviousScreens();
        MainApplication.clearAccountSummary();
        Intent i =  new Intent(this, TopUpActivity.class);
        i.putExtra("COMING_FROM", Constants.selectedAccount);
        i.putExtra("ACCOUNT_SUMMARY_ITEM",Constants.accountSummaryCache);

        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(i);
        finish();
        break;
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow behaves exactly like the back button.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Each static instance is null-checked before finishing. `instance` here is this class's own
   * field, so this screen also finishes while it is still registered.
   */
  public void finishPreviousScreens(){
    if (!AppUtils.isNull(TopUpReviewActivity.instance))
      TopUpReviewActivity.instance.finish();


    if (!AppUtils.isNull(TopUpTransactionTacActivity.instance))
      TopUpTransactionTacActivity.instance.finish();

    if (!AppUtils.isNull(instance))
      instance.finish();
  }
}
