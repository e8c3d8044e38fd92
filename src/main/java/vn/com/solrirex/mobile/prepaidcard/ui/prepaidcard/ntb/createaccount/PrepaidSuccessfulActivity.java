/*
 * Shows the result screen after a prepaid card is created or opened. A loader runs for four
 * seconds, and then a check mark and the result panel are handed to TopUpAnimator. The
 * "COMING_FROM" extra picks the branch. "PrepaidCardNonKycCreate" fills the card panel from
 * AppPrefs, shows the maybe-later link and sends the confirm button to TopupInfo.
 * "OpenPrepaidCard" fills the panel only when a card number is stored and sends confirm to
 * PrepaidTransactionDetails. The comingFrom field is set once in onCreate and read again by the
 * click handler and by back navigation, which ends on PostLoginActivity.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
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

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.activities.prepaid_card.etb.TopupInfo;
import vn.com.solrirex.mobile.animation.TopUpAnimator;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.PrepaidTransactionDetails;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.DateUtils;

public class PrepaidSuccessfulActivity extends BaseActivity {
    /**
     * Assigned in onCreate, and used as the Context for every Intent built by the click and back
     * handlers.
     */
    private Context activityContext;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.resultLayout)
    LinearLayout resultLayout;
    @BindView(R.id.checkdoneButton)
    ImageView checkdoneButton;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.actionTxt)
    TextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.maybe_later_text)
    TextView maybeLaterText;
    @BindView(R.id.confirmBtn)
    FrameLayout confirmBtn;
    /*for new card details*/
    @BindView(R.id.tv_card_holder_name)
    CustomTextView tvCardHolderName;
    @BindView(R.id.tv_card_number)
    CustomTextView tvCardNumber;
    @BindView(R.id.tv_exp_date)
    CustomTextView tvExpDate;
    @BindView(R.id.success_info_text)
    CustomTextView successInfoText;
    /*end for new card details*/
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * Origin tag read from the launching Intent. Only "PrepaidCardNonKycCreate" and
     * "OpenPrepaidCard" have actions in onViewClicked; any other value makes those clicks do
     * nothing.
     */
    private String comingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pc_successful_activity);
        // Binding must come before setupDoneText and startSuccessAnimation, because both touch
        // bound views; before this call every @BindView field is null.
        ButterKnife.bind(this);
        activityContext = this;
        // Sets the "done" label first; the non-KYC branch below replaces it with the top-up label,
        // so only other origins keep "done".
        setupDoneText();
        startSuccessAnimation();

        // If the sign-up start screen has recorded a live instance in its static field, it is
        // finished here so it does not stay beneath this screen.
        if (!AppUtils.isNull(StartSignUpPrepaidCardActivity.currentInstance)){
            StartSignUpPrepaidCardActivity.currentInstance.finish();
        }
        // Kept hidden while the loader runs; the delayed step later passes this layout to
        // TopUpAnimator.
        resultLayout.setVisibility(View.GONE);
        if (getIntent() != null) {
            comingFrom = getIntent().getExtras().getString("COMING_FROM");


            switch (comingFrom) {
                case "PrepaidCardNonKycCreate":
                    actionTxt.setText(MessageResolver.getMessage("text_lets_top_up_now"));
                    tvCardHolderName.setText(AppPrefs.getFullName());
                    tvCardNumber.setText(AppUtils.formatCardNumberSpaced(AppPrefs.getPrepaidCardNumber()));
                    tvExpDate.setText(DateUtils.formatMonthYear(AppPrefs.getPrepaidCardExpDate()));
                    maybeLaterText.setVisibility(View.VISIBLE);
                    // In the non-KYC case the confirm button is enabled at full opacity, so its
                    // clicks reach onViewClicked.
                    confirmBtn.setEnabled(true);
                    confirmBtn.setAlpha(1f);
                    break;
                case "OpenPrepaidCard":
                    // Checks for both null and empty before formatting, so an "OpenPrepaidCard"
                    // arrival without a stored card keeps the card fields as the layout defines
                    // them.
                    if (!AppUtils.isNull(AppPrefs.getPrepaidCardNumber()) && !AppPrefs.getPrepaidCardNumber().isEmpty()) {
                        tvCardNumber.setText(AppUtils.formatCardNumberSpaced(AppPrefs.getPrepaidCardNumber()));
                        tvExpDate.setText(DateUtils.formatMonthYear(AppPrefs.getPrepaidCardExpDate()));
                        tvCardHolderName.setText(AppPrefs.getFullName());
                    }
                    break;
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mainApplication is inherited from BaseActivity; the null check lets onResume finish even
        // when it is not set.
        if (mainApplication != null) {
            mainApplication.resumeIdleTimer();
        }
    }

    /**
     * The Handler is created on the thread running onCreate, so the Runnable runs on that thread's
     * looper 4000 ms later. It hides the loader, shows the check mark, then animates it together
     * with resultLayout.
     */
    private void startSuccessAnimation() {
        loader.smoothToShow();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loader.hide();
                checkdoneButton.setVisibility(View.VISIBLE);
                TopUpAnimator.animate(checkdoneButton, resultLayout, checkdoneButton, PrepaidSuccessfulActivity.this, checkdoneButton);
            }
        }, 4000);
    }

    private void setupDoneText() {
        actionTxt.setText(MessageResolver.getMessage("text_done"));
    }

    /**
     * Serves both views. The outer switch picks the clicked view and the inner switch picks the
     * action by comingFrom.
     */
    @OnClick({R.id.confirmBtn, R.id.maybe_later_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmBtn:
                switch (comingFrom) {
                    case "PrepaidCardNonKycCreate":
                        Intent intent = new Intent(activityContext, TopupInfo.class);
                        intent.putExtra("COMING_FROM", comingFrom);
                        // If a TopupInfo is already in the task, CLEAR_TOP closes every activity
                        // above it instead of stacking a new one on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                        break;
                    case "OpenPrepaidCard":
                        // The static flag is set to true before PrepaidTransactionDetails opens;
                        // no extras are passed for this origin.
                        Constants.isDataLoaded = true;
                        startActivity(new Intent(activityContext, PrepaidTransactionDetails.class));
                        finish();
                        break;
                }
                break;
            case R.id.maybe_later_text:
                switch (comingFrom) {
                    case "PrepaidCardNonKycCreate":
                        Intent intent = new Intent(activityContext, PostLoginActivity.class);
                        intent.putExtra("COMING_FROM", comingFrom);
                        // Adds NEW_TASK to CLEAR_TOP here, whereas the back handler uses CLEAR_TOP
                        // alone.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item goes through onBackPressed, so both ways back end on
        // PostLoginActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass handling runs first. PostLoginActivity is then still started with
        // comingFrom, and this screen is finished.
        super.onBackPressed();
        Intent intent = new Intent(activityContext, PostLoginActivity.class);
        intent.putExtra("COMING_FROM", comingFrom);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
