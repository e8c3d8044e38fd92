/*
 * Shared success screen for prepaid-card flows. The COMING_FROM extra picks the message, the
 * layout tweaks and whether the card image shows. A loader runs for four seconds before a check
 * mark animates in, and the confirm button returns to the post-login screen. onCreate reads the
 * origin first, then onKeyboardHidden configures the text and checkSession starts the timed
 * loader, so the origin must be set before either of them runs.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.ntb.activate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.animation.TopUpAnimator;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;

public class SimpleSuccessActivity extends BaseActivity {
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.checkdoneButton)
    ImageView checkdoneButton;
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.confirmBtn)
    FrameLayout confirmBtn;
    @BindView(R.id.resultLayout)
    RelativeLayout resultLayout;
    @BindView(R.id.tv_message)
    CustomTextView tvMessage;
    @BindView(R.id.iv_card)
    ImageView ivCard;

    /**
     * Origin tag that selects both the message shown and what the confirm button does.
     */
    private String comingFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_simple_success);
        ButterKnife.bind(this);
        currentActivity = this;

        if (getIntent() != null) {
            comingFrom = getIntent().getStringExtra("COMING_FROM");
        }

        onKeyboardHidden();
        checkSession();
    }

    private void onKeyboardHidden() {
        Bundle b = getIntent().getExtras();
        int caseCheck;
        // Origin strings map to case numbers; matching is exact and case-sensitive. For example
        // ManageTagName gives 3 and KYC_UPDATE gives 0, while any unlisted origin gives -1, which
        // matches no branch below and keeps the layout's defaults.
        switch (comingFrom) {
            case "Activate ATM":
                caseCheck = 1;
                break;
            case "ForgotPasswordPrepaid":
                caseCheck = 2;
                break;
            case "ManageTagName":
                caseCheck = 3;
                break;
            case "KYC_UPDATE":
                caseCheck = 0;
                break;
            default:
                caseCheck = -1;
                break;
        }
            switch (caseCheck) {
                case 1:
                    tvMessage.setText(MessageResolver.getMessage("text_your_atm_card_activated"));
                    ivCard.setVisibility(View.GONE);
                    break;
                case 2:
                    tvMessage.setText(MessageResolver.getMessage("text_your_credentials_successfully_changed"));
                    ivCard.setVisibility(View.GONE);
                    break;
                case 3:
                    // The new tag name comes from the updatedTagName extra and is shown in bold
                    // after the grey message, followed by a period.
                    String value = b.getString("updatedTagName");

                    tvMessage.setText(Html.fromHtml("<font color=#666666>" + (MessageResolver.getMessage("text_tag_name_success_message")) + "</font> " +
                            "<b>" + value + "."));
                    actionTxt.setText(MessageResolver.getMessage("text_done"));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixels, not dp: 10 left and right, 105 top and 35 bottom.
                    // These params replace whatever layout params tvMessage had.
                    params.setMargins(10, 105, 10, 35);
                    tvMessage.setLayoutParams(params);
                    // The generic success heading is hidden only in this branch.
                    successText.setVisibility(View.GONE);
                    ivCard.setVisibility(View.GONE);
                    break;
                case 0:
                    tvMessage.setText(MessageResolver.getMessage("text_open_account_completion_content"));
                    // KYC_UPDATE is the one branch that explicitly shows both the success heading
                    // and the card image.
                    successText.setVisibility(View.VISIBLE);
                    ivCard.setVisibility(View.VISIBLE);
                    break;
            }

    }


    private void checkSession() {
        // The loader shows smoothly. After 4000 ms the runnable runs on the thread that created
        // the Handler, here the main thread, and it hides the loader, reveals the check mark and
        // runs TopUpAnimator.
        loader.smoothToShow();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loader.hide();
                checkdoneButton.setVisibility(View.VISIBLE);
                TopUpAnimator.animate(checkdoneButton, resultLayout, checkdoneButton, SimpleSuccessActivity.this, checkdoneButton);
            }
        }, 4000);
    }

    @OnClick({R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmBtn:
                // The origin ForgotPasswordPrepaid is compared ignoring case, and for it this
                // click does nothing. Every other origin starts the post-login screen, clearing
                // activities above it, and closes this one.
                if (!comingFrom.equalsIgnoreCase("ForgotPasswordPrepaid")) {
                    Intent iPL = new Intent(this, PostLoginActivity.class);
                    iPL.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(iPL);
                    finish();
                }
                break;
        }
    }

}
