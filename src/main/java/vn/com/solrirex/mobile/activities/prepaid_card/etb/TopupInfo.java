/*
 * Top-up instructions screen for a prepaid card. It fills localized text describing a cash method
 * and an instant method, shows the stored card number, and offers a button that leads to instant
 * top-up only after the terms are confirmed in a PDF dialog. onCreate sets the layout, binds
 * views, then fills the content and the toolbar. The COMING_FROM extra read while filling the
 * content later decides where the back button goes. Labels come from MessageResolver keys, with
 * HTML markup for the bold parts.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.etb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.PrepaidInstantTopUp;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopupInfo extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.methodOneTV)
    TextView methodOneTV;
    @BindView(R.id.methodTwoTV)
    TextView methodTwoTV;
    @BindView(R.id.cardNoTV)
    TextView cardNoTV;
    @BindView(R.id.cardNoLabelTV)
    TextView cardNoLabelTV;
    @BindView(R.id.bankTV)
    TextView bankTV;
    @BindView(R.id.branchTV)
    TextView branchTV;
    @BindView(R.id.bankTransferTV)
    TextView bankTransferTV;
    @BindView(R.id.hlbBranchNameTV)
    TextView hlbBranchNameTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.topUpNowLayout)
    FrameLayout topUpNowLayout;
    /**
     * Origin tag from the launching Intent; stays null when it is not read from extras, and only
     * onBackPressed uses it.
     */
    private String comingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_top_up_info);
        ButterKnife.bind(this);
        currentActivity = this;
        // Both calls rely on the views bound just above.
        onKeyboardHidden();
        checkSession();
    }

    private void onKeyboardHidden() {
        // comingFrom is read only when there is an Intent and AppUtils.isNull does not flag its
        // extras.
        if (getIntent() != null && !AppUtils.isNull(getIntent().getExtras())) {
            comingFrom = getIntent().getExtras().getString("COMING_FROM");
        }

        // Html.fromHtml renders the b tags, so the method heading appears bold and the text after
        // it plain.
        methodOneTV.setText(Html.fromHtml("<b>" + MessageResolver.getMessage("text_method_1") + "</b>" +
                MessageResolver.getMessage("text_cash")));

        cardNoLabelTV.setText(Html.fromHtml(MessageResolver.getMessage("text_your_card_number_is")));
        // Two spaces are appended to the formatted number, and tapping shares the text read back
        // from this view, so the shared text includes them.
        cardNoTV.setText(AppUtils.formatCardNumberSpaced(AppPrefs.getPrepaidCardNumber()) + "  ");
        cardNoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.shareText(currentActivity, cardNoTV.getText().toString());
            }
        });
        // The bank and branch names are fixed literals rather than resource keys; the unclosed b
        // tag bolds everything after it.
        bankTV.setText(Html.fromHtml(MessageResolver.getMessage("text_bank_name") + "<b> Acme Finance"));
        branchTV.setText(Html.fromHtml(MessageResolver.getMessage("text_branch") + ": <b> Ho Chi Minh"));

        //methodViewOne
        bankTransferTV.setText(Html.fromHtml("1. " + "<b>" + MessageResolver.getMessage("text_bank_transfer")));
        hlbBranchNameTV.setText(Html.fromHtml("2. " + "<b>" + MessageResolver.getMessage("text_hlb_branch")));

        //methodViewTwo
        methodTwoTV.setText(Html.fromHtml("<b>" + MessageResolver.getMessage("text_method_2") + "</b>" +
                MessageResolver.getMessage("text_instantly")));

    }

    @OnClick({R.id.topUpNowLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topUpNowLayout:
                // Instant top-up starts only from the positive callback; cancelling the dialog
                // leaves the user on this screen.
                AppUtils.showPdfDialog(this, MessageResolver.getMessage("url_prepaid_tnc"), MessageResolver.getMessage("text_prepaid_card_tnc"),
                        new AppUtils.PositiveCallback() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(TopupInfo.this, PrepaidInstantTopUp.class));
                            }
                        },
                        new AppUtils.NegativeCallback() {
                            @Override
                            public void onCancel() {

                            }
                        });
                break;
        }
    }

    private void checkSession() {
        // Installs the layout's toolbar as the action bar and blanks its built-in title; the
        // heading is shown in the separate toolbarTitle view.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("");
            toolbarTitle.setText(MessageResolver.getMessage("text_lets_top_up"));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the origin PrepaidCardNonKycCreate, compared ignoring case, starts the post-login
        // screen with CLEAR_TOP, dropping screens stacked above it; any other origin just
        // finishes.
        if (AppUtils.isNotEmpty(comingFrom) && comingFrom.equalsIgnoreCase("PrepaidCardNonKycCreate")) {
            Intent intent = new Intent(currentActivity, PostLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
