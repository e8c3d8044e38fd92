/*
 * Final step of a top-up: shows the review result, plays a delayed success animation, and offers a
 * receipt or a new top-up. Everything is driven by TopUpReviewPresenter: populateReview fills the
 * screen, and the presenter calls back to show text, run the loader, start the animation, open the
 * receipt screen or restart the flow. Taps on the receipt button and the make-another button go to
 * the presenter rather than acting directly.
 */
package vn.com.solrirex.mobile.topup.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.topup.ReceiptTopUpActivity;
import vn.com.solrirex.mobile.animation.TopUpAnimator;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.topup.contract.TopUpConfirmContract;
import vn.com.solrirex.mobile.topup.presenter2.TopUpReviewPresenter;

public class TopUpReviewSuccessfulActivity extends BaseActivity2 implements TopUpConfirmContract.TopUpConfirmView {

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
     * Has no injection annotation here; it must be assigned before initData runs, since both
     * initData and initListeners call populateReview on it.
     */
    TopUpReviewPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_top_up_with_successful;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        presenter.populateReview();
    }

    @Override
    public void initListeners() {
        presenter.populateReview();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showErrorMessage(final String error) {
        payeeBankName.setText(error);
    }


    @Override
    public void showDone() {
    }

    @Override
    public void showSuccess(final String success) {
        amountTxt.setText(success);
    }

    @Override
    public void showWarning(final String warning) {
        totalPaymentAmountTxt.setText(warning);
    }


    @OnClick({R.id.actionFrame, R.id.receiptBtn, R.id.makeAnotherTransferbtn})
    public void onViewClicked(View view) {
        // A tap on the action frame is consumed with no effect; the receipt button routes to
        // onEditPressed and the make-another button to onCancelPressed.
        switch (view.getId()) {
            case R.id.actionFrame:
                break;
            case R.id.receiptBtn:
                presenter.onEditPressed();
                break;
            case R.id.makeAnotherTransferbtn:
                presenter.onCancelPressed();
                break;
        }
    }

    @Override
    public void navigateHome() {
        // The Handler uses the calling thread's looper, normally the main thread, so the view
        // changes run there; after 4000 ms the loader stops, the check mark appears and
        // TopUpAnimator animates the passed views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                loader.hide();
                checkdoneButton.setVisibility(View.VISIBLE);
                TopUpAnimator.animate(
                        checkdoneButton, resultLayout, receiptBtn, TopUpReviewSuccessfulActivity.this, makeAnotherTransferbtn);
            }
        }, 4000);
    }

    @Override
    public void navigateBack() {
        // Starts the loader animation that navigateHome later hides.
        loader.smoothToShow();
    }


    @Override
    public void showTopUpSummary(TopUpModel data) {
        // Opens the receipt screen with the top-up data under TOP_UP_PRICE_LIST.
        Intent intent = new Intent(this, ReceiptTopUpActivity.class);
        intent.putExtra("SIGNUP_TITLE", "launchReviewSuccess");
        intent.putExtra("TOP_UP_PRICE_LIST", data);
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Returns to the top-up entry screen in the activities.topup package;
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of it, and
        // finish closes this one as well.
        Intent intent = new Intent(this, vn.com.solrirex.mobile.activities.topup.TopUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow behaves like Back and is reported as handled; other items fall through to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }


}
