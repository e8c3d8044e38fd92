/*
 * Shows the forgot-password start screen with two choices and routes each to its next screen.
 * Clicks on the two bound frames go through InitialPresenter, which calls back into this
 * activity's SelectionListener methods. The prepaid-card choice opens ForgotPasswordPCActivity,
 * and the other opens SignUpActivity with a localized title extra. All visible texts come from
 * MessageResolver keys.
 */
package vn.com.solrirex.mobile.forgotPassword.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.SignUpActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.forgotPassword.contract.HomeCallbacks;
import vn.com.solrirex.mobile.forgotPassword.presenter.InitialPresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;

public class ForgotInitialActivity extends AppCompatActivity implements HomeCallbacks.SelectionListener {

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sa_description)
    AppCompatTextView tvSaDescription;
    @BindView(R.id.next_sa)
    FrameLayout nextSa;
    @BindView(R.id.tv_pc_description)
    AppCompatTextView tvPcDescription;
    @BindView(R.id.next_pc)
    FrameLayout nextPc;
    private InitialPresenter presenter;
    /**
     * Holds the activity itself and is used when building intents.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_initial);
        context = this;
        // Binding has to follow setContentView because it looks views up in the inflated layout,
        // and it has to come before setupToolbar and setDescriptions, which use the bound fields.
        ButterKnife.bind(this);
        presenter = new InitialPresenter(this);
        setupToolbar();
        setDescriptions();

    }

    private void setDescriptions() {
        tvSaDescription.setText(MessageResolver.getMessage("text_already_have_sa"));
        tvPcDescription.setText(MessageResolver.getMessage("text_already_have_pc"));
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // Blanks the default action bar title so only the custom toolbar title text is shown.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_forgot_password_no_mark"));
        setupBackButton();
    }

    public void setupBackButton() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both frames share one handler; the clicked view's id picks the presenter method, and any
     * other id is ignored.
     */
    @OnClick({R.id.next_pc, R.id.next_sa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_pc:

                presenter.onPcClicked();

                break;
            case R.id.next_sa:
                presenter.onSignUpClicked();
                break;
        }
    }

    @Override
    public void onPcClicked() {
        startActivity(new Intent(context, ForgotPasswordPCActivity.class));
    }

    @Override
    public void onSignUpClicked() {
        Intent intent = new Intent(context, SignUpActivity.class);
        // SIGNUP_TITLE hands a localized heading to SignUpActivity for this entry point.
        intent.putExtra("SIGNUP_TITLE", MessageResolver.getMessage("text_forgot_credentials"));
        startActivity(intent);
    }
}
