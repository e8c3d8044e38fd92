package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.ForceUpdateActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacStepContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.RegistrationPresenter;

/**
 * Start screen for a user with no profile on this device: sign up for a prepaid card account or
 * go to log in. It stays open under the sign-up steps until PrepaidSuccessfulActivity finishes it
 * through currentInstance.
 */
public class StartSignUpPrepaidCardActivity extends AppCompatActivity implements View.OnClickListener, TacStepContract.TacStepView {

    /**
     * The open instance, or null when none is open.
     */
    public static Activity currentInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start_sign_up_prepaid_card);
        currentInstance = this;

        ((TextView) findViewById(R.id.tv_title)).setText(MessageResolver.getMessage("text_prepaid_card"));
        ((TextView) findViewById(R.id.tv_description)).setText(MessageResolver.getMessage("text_already_have_pc"));
        ((TextView) findViewById(R.id.actionTxt)).setText(MessageResolver.getMessage("text_signup"));
        ((TextView) findViewById(R.id.loginTxt)).setText(MessageResolver.getMessage("text_login"));
        findViewById(R.id.signUpBtn).setOnClickListener(this);
        findViewById(R.id.loginTxt).setOnClickListener(this);
        // Registers the device (the key that sign-up encrypts with) and checks the app's version.
        RegistrationPresenter registrationPresenter = new RegistrationPresenter(this);
        registrationPresenter.registerDevice(this);
        registrationPresenter.checkRegistration(this);
    }

    /** The device is registered. */
    @Override
    public void showDeviceRegistered() {
    }

    /** The server marks this version as too old. */
    @Override
    public void showForceUpdate() {
        startActivity(new Intent(this, ForceUpdateActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.signUpBtn) {
            startActivity(new Intent(this, SignUpPrepaidCardActivity.class));
        } else if (view.getId() == R.id.loginTxt) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (currentInstance == this) {
            currentInstance = null;
        }
        super.onDestroy();
    }
}
