/*
 * Shows the eToken activation screen and acts as the presenter's feedback view. onCreate binds the
 * views, builds the progress HUD and toolbar title, then injects the presenter through Dagger. The
 * activate button starts activation in the presenter, which drives the HUD and, on success, calls
 * showError with the QR string. showError then opens CreateETokenActivity with that QR string and
 * an "etokenreg" origin tag.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import javax.inject.Inject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.injection.DaggerActivateETokenComponent;
import vn.com.solrirex.mobile.di.module.factory.EtokenModule;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.etoken.view.RegisterETokenContract.ETokenFeedbackView;
import vn.com.solrirex.mobile.etoken.presenter.ActivateETokenPresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ActivateETokenActivity extends BaseActivity implements ETokenFeedbackView {

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @Inject ActivateETokenPresenter presenter;
    private KProgressHUD progressHud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etoken_activate);

        // Binding must come after setContentView so that the toolbar title view exists to be
        // bound.
        ButterKnife.bind(this);

        // The HUD is created before any presenter call, since showProgress and hideProgress use it
        // directly.
        progressHud = AppUtils.createProgressHud((Context) this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_e_Token_code"));
        // Inject the dependencies using Dagger Framework
        DaggerActivateETokenComponent.builder()
                .setAppModule(new EtokenModule(this))
                .setNetworkModule(new UtilsModule())
                .setStorageModule(new PreferencesModule())
                .setContextModule(new ContextModule(this))
                .build().inject(this);

    }

    @Override
    public void showProgress() {
        progressHud.show();
    }

    @Override
    public void hideProgress() {
        progressHud.dismiss();
    }

    @Override
    public void showError(String qrcode) {
        Intent intent = new Intent(ActivateETokenActivity.this, CreateETokenActivity.class);
        // The next screen receives two string extras: the origin tag and the encoded QR image.
        intent.putExtra("COMING_FROM", "etokenreg");
        intent.putExtra("encodedQR", qrcode);
        startActivity(intent);
    }

    @OnClick({R.id.activateBtn, R.id.iv_back}) public void onViewClicked(View view) {
        // The activate button goes through the presenter, while the back icon simply closes this
        // screen.
        switch (view.getId()) {
            case R.id.activateBtn:
                presenter.startActivation();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
