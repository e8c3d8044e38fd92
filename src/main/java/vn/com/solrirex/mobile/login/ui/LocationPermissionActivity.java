/*
 * Screen that offers location access before login. initData builds the Dagger component and
 * injects the presenter, and initListeners then uses it to check for a rooted device. The two
 * buttons ask the presenter to request or skip the permission. The presenter answers through
 * onLoginClicked, which opens the rooted-device screen, or onCancel, which opens the login screen.
 */
package vn.com.solrirex.mobile.login.ui;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.JailBrokenActivity;
import vn.com.solrirex.mobile.activities.LoginActivity;
import vn.com.solrirex.mobile.injection.DaggerLocationPermissionComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.factory.LoginModule2;
import vn.com.solrirex.mobile.login.contract.LoginCallbacks;
import vn.com.solrirex.mobile.login.presenter.LocationPermissionPresenter;

public class LocationPermissionActivity extends BaseActivity2 implements LoginCallbacks.LocationPermissionView {
    @Inject
    LocationPermissionPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_location_permission;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Needs the presenter that initData injects; without it this call has nothing to run on.
        presenter.checkDeviceSecurity();
    }

    @Override
    public void initData() {
        DaggerLocationPermissionComponent.builder()
                .setLoginModule(new LoginModule2(this))
                .setStorageModule(new PreferencesModule())
                .setContextModule(new ContextModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.turnOnNowBtn, R.id.maybeLater})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.turnOnNowBtn:
                presenter.requestLocationPermission();
                break;
            case R.id.maybeLater:
                presenter.skipLocationPermission();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 goes straight on to the login screen whatever the grant results were; any
        // other code does nothing here.
        switch (requestCode) {
            case 1:
                onCancel();
                break;
        }
    }

    @Override
    public void onLoginClicked() {
        startActivity(new Intent(this, JailBrokenActivity.class));
        // finish() removes this screen, so pressing back on the rooted-device screen does not
        // return here.
        finish();
    }

    @Override
    public void onCancel() {
        // Unlike onLoginClicked this does not finish, so the permission screen stays on the back
        // stack below login.
        startActivity(new Intent(this, LoginActivity.class));
    }
}
