/*
 * Top-up screen for a prepaid card. On creation it binds views, sets the toolbar title, and shows
 * the available balance and credit limit read from AppPrefs. Tapping update only checks the
 * entered amount locally. It warns on an empty field or an amount above the credit limit, and this
 * class sends no request.
 */
package vn.com.solrirex.mobile.prepaidcard.ui;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PrepaidInstantTopUp extends BaseActivity {

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inputLayoutFullName)
    TextInputLayout inputLayoutFullName;
    @BindView(R.id.edittext_amount)
    CustomCurrencyEditText edittextAmount;
    @BindView(R.id.updateBtn)
    FrameLayout updateBtn;
    @BindView(R.id.card_nested_scroll_view)
    NestedScrollView cardNestedScrollView;
    @BindView(R.id.currency_code_txt)
    CustomTextView currencyCodeTxt;
    @BindView(R.id.card_balance_TV)
    TickerView cardBalanceTV;
    @BindView(R.id.tv_card_limit)
    CustomTextView tvCardLimit;
    @BindView(R.id.topup_info_text_view)
    CustomTextView topupInfoTextView;
    @BindView(R.id.amount_layout)
    LinearLayout amountLayout;
    @BindView(R.id.action_txt)
    CustomTextView actionTxt;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.kit_view)
    SpinKitView spinKit;
    @BindView(R.id.result_layout)
    RelativeLayout resultLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_instant_top_up);
        ButterKnife.bind(this);
        currentActivity = this;
        checkSession();
        onKeyboardHidden();
    }


    private void onKeyboardHidden() {
        // Both stored values are cast to double before whole-amount formatting.
        cardBalanceTV.setText(AppUtils.formatAmountWhole((double) AppPrefs.getPrepaidAvailLimit()));
        // The limit label puts a localized word, the formatted limit and the VND suffix inside
        // parentheses.
        tvCardLimit.setText("(" + MessageResolver.getMessage("text_limit") + " " + AppUtils.formatAmountWhole((double) AppPrefs.getPrepaidCreditLimit()) + " VND)");
    }


    private void checkSession() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        // The two localized strings are joined with no separator added between them.
        toolbarTitle.setText(MessageResolver.getMessage("text_instantly") + MessageResolver.getMessage("text_topup"));
    }



    @OnClick(R.id.updateBtn)
    public void onViewClicked() {
        // The two checks are independent: after the empty-field warning, the amount is still
        // compared against the limit.
        if (!AppUtils.isNotEmpty(edittextAmount.getText().toString())) {
            AppUtils.showWarningSnackBar(PrepaidInstantTopUp.this, MessageResolver.getMessage("text_invalid_format"));
            AppUtils.shakeView(PrepaidInstantTopUp.this, edittextAmount);
        }
        // The field's cleaned numeric value is compared with the stored credit limit, and an
        // amount equal to the limit passes. Above the limit, the field is cleared and the warning
        // shows the raw limit number followed by " VND".
        if ((edittextAmount.getCleanDoubleValue()) > AppPrefs.getPrepaidCreditLimit()) {
            edittextAmount.setText("");
            AppUtils.showWarningSnackBar(currentActivity, MessageResolver.getMessage("text_error_maximum_amount") + AppPrefs.getPrepaidCreditLimit() + " VND");
            AppUtils.shakeView(currentActivity, edittextAmount);
        }

    }
}
