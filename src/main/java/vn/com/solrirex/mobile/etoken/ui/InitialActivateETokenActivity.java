/*
 * Offers e-token activation after login. Done asks the injected presenter to start registration.
 * Cancel, maybe later and back each record that the prompt was shown and open PostLoginActivity as
 * the root of a fresh task. The presenter calls back through SetupView to show or dismiss the
 * progress HUD, and to pass a QR payload on to CreateETokenActivity tagged etokenreg for PIN
 * creation.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.injection.DaggerInitialActivateETokenComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.factory.ETokenModule;
import vn.com.solrirex.mobile.etoken.presenter.ReRegisterETokenPresenter;
import vn.com.solrirex.mobile.etoken.view.ETokenSetupContract;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class InitialActivateETokenActivity extends BaseActivity implements ETokenSetupContract.SetupView {

    @BindView(R.id.maybe_later_text)
    CustomTextView maybeLater;

    private KProgressHUD progressHud;

    @Inject
    ReRegisterETokenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activiate_initial_activate_etoken);
        ButterKnife.bind(this);
        // Created once here and shared by the two loading callbacks.
        progressHud = AppUtils.createProgressHud((Context) this);
        // presenter stays null until this build().inject call returns.
        DaggerInitialActivateETokenComponent.builder().setEtokenModule(new ETokenModule(this))
                .setNetworkModule(new UtilsModule())
                .setStorageModule(new PreferencesModule())
                .setContextModule(new ContextModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.cancelBtn, R.id.doneBtn, R.id.maybe_later_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doneBtn:
                presenter.startRegistration();
                break;
            case R.id.cancelBtn:
                // Cancel and maybe-later do the same two steps in a different order. Maybe-later
                // also disables its own text. NEW_TASK with CLEAR_TASK removes this activity
                // together with the rest of its task.
                AppPrefs.setEtokenShown(true);
                startActivity(new Intent(this, PostLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.maybe_later_text:
                startActivity(new Intent(this, PostLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                AppPrefs.setEtokenShown(true);
                // Disables the text so a further tap cannot start PostLoginActivity again.
                maybeLater.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. The flag is still saved and
        // PostLoginActivity started as a fresh task afterwards.
        super.onBackPressed();
        AppPrefs.setEtokenShown(true);
        startActivity(new Intent(this, PostLoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

    }

    @Override
    public void hideSetupLoading() {
        // Shows the shared HUD created in onCreate.
        progressHud.show();

    }

    @Override
    public void showSetupLoading() {
        // Dismisses that same HUD.
        progressHud.dismiss();
    }

    @Override
    public void showSetupError(String qrpayload) {
        // The payload is forwarded as encodedQR. This activity is not finished, so it stays on the
        // back stack.
        Intent intent = new Intent(this, CreateETokenActivity.class);
        intent.putExtra("COMING_FROM", "etokenreg");
        intent.putExtra("encodedQR", qrpayload);
        startActivity(intent);
    }
}
