/*
 * Success screen after login. It shows a confirmation naming the value the presenter reads, and
 * the done button asks the presenter to choose one of three exits. initData injects the presenter
 * from a component that also receives this activity's launch Intent. initListeners then calls
 * loadAccountName, which calls back into showMessage. onShow, onRetry and onDone each start the
 * next screen.
 */
package vn.com.solrirex.mobile.login.ui;

import android.content.Intent;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.accountsummary.ui.MainActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.injection.SuccessfulComponentImpl;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.factory.LoginModule;
import vn.com.solrirex.mobile.login.contract.LoginInputContract;
import vn.com.solrirex.mobile.login.presenter.SuccessfulPresenter;
import vn.com.solrirex.mobile.utils.AppPrefs;

public class SuccessfulActivity extends BaseActivity2 implements LoginInputContract.LoginRepository {

    @BindView(R.id.checkdoneButton)
    ImageView checkdoneButton;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.doneBtn)
    FrameLayout doneBtn;

    @Inject
    SuccessfulPresenter presenter;
    /**
     * The last HTML string built by showMessage; it stays null until the presenter calls that
     * method.
     */
    String message;

    @Override
    public int getLayoutId() {
        return R.layout.activity_successful;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        presenter.loadAccountName();
    }

    @Override
    public void initData() {
        SuccessfulComponentImpl.newBuilder()
                .loginModule(new LoginModule(this))
                .contextModule(new ContextModule(this))
                .intentModule(new IntentModule(getIntent()))
                .preferencesModule(new PreferencesModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.doneBtn)
    public void onViewClicked() {
        presenter.routeAfterSuccess();
    }

    @Override
    public void onShow() {
        Intent intent = new Intent(this, AccountDetailsActivity.class);
        intent.putExtra("ACCOUNT_TYPE", "Fixed deposit");
        startActivity(intent);
        // finish() drops the success screen, so pressing back from account details skips it.
        finish();
    }

    @Override
    public void onRetry() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("SHOW_SUBSEQUENT_LOGIN", true);
        AppPrefs.setFirstTimeRun(true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDone() {
        // NEW_TASK together with CLEAR_TASK empties the task before MainActivity starts, so this
        // screen goes away without a finish() call.
        startActivity(new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void showMessage(String token) {
        // Puts the value in quotes and bold tags after the localized text, e.g. "Done" and "abc"
        // give Done "<b>abc</b>", which Html.fromHtml turns into styled text.
        message = getResources().getString(R.string.success_txt) + " \"<b>" + token + "</b>\"";
        successText.setText(Html.fromHtml(message));
    }

}
