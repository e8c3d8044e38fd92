/*
 * Confirmation screen shown after an operation succeeds; the message and the next screen are
 * chosen from intent extras. onCreate reads COMING_FROM, REDIRECT_TO, USERNAME and an optional
 * sourceString, builds an HTML message and picks the text to show. The Done button uses the same
 * stored extras to route the user. onCreate also sets BaseActivity's shared application reference,
 * which onResume uses to stop the idle timer.
 */
package vn.com.solrirex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.etoken.ui.ManageETokenActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class SuccessfulActivity extends AppCompatActivity {

    @BindView(R.id.checkdoneButton)
    ImageView checkdoneButton;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.doneBtn)
    FrameLayout doneBtn;
    /**
     * Holds either the caller's sourceString or a localized creation message. It is shown only
     * when comingFrom is null or ForgotPasswordPrepaid.
     */
    String successMessage;
    private String redirectTo;
    private String comingFrom;
    private String username = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful);
        ButterKnife.bind(this);
        BaseActivity.mainApplication = (MainApplication) getApplication();

        if (getIntent() != null) {
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            redirectTo = getIntent().getStringExtra("REDIRECT_TO");
            username = getIntent().getStringExtra("USERNAME");

            if (!AppUtils.isNull(getIntent().getStringExtra("sourceString"))) {
                successMessage = getIntent().getStringExtra("sourceString");
            } else {
                // With username "an" this gives the localized text followed by "<b>an</b>" in
                // double quotes, and Html.fromHtml renders the name in bold.
                successMessage = MessageResolver.getMessage("text_user_creation_success")
                        + " \"<b>" + username + "</b>\"";
            }

        }

        // contentEquals is case-sensitive, so comingFrom must match exactly. Any other non-null
        // value sets no text here, and successText keeps whatever it already shows.
        if (comingFrom != null) {
            if (comingFrom.contentEquals("ETokenenroll")) {
                successText.setText("Your device \"" + AppUtils.getDeviceName() + "\" has been enrolled to receive e-Token");
            } else if (comingFrom.contentEquals("ETokenunenroll")) {
                successText.setText("Your device \"" + AppUtils.getDeviceName() + "\" has been Unenrolled for e-Token");
            } else if (comingFrom.contentEquals("changePin")) {
                successText.setText("Your e-Token PIN has been successfully changed");
            }else if(comingFrom.contentEquals("ForgotPasswordPrepaid")){
                successText.setText(Html.fromHtml(successMessage));
            }
        } else {
            successText.setText(Html.fromHtml(successMessage));
        }



    }

    @Override
    protected void onResume() {
        super.onResume();
        if (BaseActivity.mainApplication != null) {
            // Stops the shared application's idle timer each time this screen resumes.
            BaseActivity.mainApplication.cancelIdleTimer();
        }
    }

    @OnClick(R.id.doneBtn)
    public void onViewClicked() {

        // The checks run in a fixed order and the first match wins: FD_Screen, then
        // SUBSQUENT_LOGIN, NEW_LOGIN, a changePin origin, and otherwise the post-login screen.
        // redirectTo comparisons ignore case, so "fd_screen" also opens the fixed-deposit account
        // details.
        if (redirectTo != null && redirectTo.equalsIgnoreCase("FD_Screen")) {
            Intent accountIntent = new Intent(SuccessfulActivity.this, AccountDetailsActivity.class);
            accountIntent.putExtra("ACCOUNT_TYPE", MessageResolver.getMessage("text_fixed_deposit"));
            startActivity(accountIntent);
            finish();
        } else {
            // This redirect applies only when the device-binding flag is not set. Otherwise a
            // SUBSQUENT_LOGIN value falls through to the remaining checks.
            if (!AppPrefs.isCameDeviceBinding() && redirectTo != null && redirectTo.equalsIgnoreCase("SUBSQUENT_LOGIN")) {
                Intent loginActivity = new Intent(SuccessfulActivity.this, LoginActivity.class);
                loginActivity.putExtra("SHOW_SUBSEQUENT_LOGIN", true);
                loginActivity.putExtra("USERNAME", username);
                // Marks the next launch as a first run, so SplashActivity skips its location
                // permission check.
                AppPrefs.setFirstTimeRun(true);
                startActivity(loginActivity);
                finish();
            } else if (redirectTo != null && redirectTo.equalsIgnoreCase("NEW_LOGIN")) {
                Intent loginIntent1 = new Intent(SuccessfulActivity.this, LoginActivity.class);
                loginIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                loginIntent1.putExtra("USERNAME", username);
                startActivity(loginIntent1);
                // The session is cleared only after the intent is started; the username was
                // already copied into the intent.
                AppPrefs.clearSession();
                finish();
            } else if (comingFrom != null && comingFrom.contentEquals("changePin")) {
                Intent pinIntent = new Intent(SuccessfulActivity.this, ManageETokenActivity.class);
                // CLEAR_TASK together with NEW_TASK removes the existing task, this screen
                // included, so these last two branches need no finish() call.
                pinIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(pinIntent);
            } else {
                Intent postLoginIntent = new Intent(SuccessfulActivity.this, PostLoginActivity.class);
                postLoginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(postLoginIntent);
            }
        }
    }
}
