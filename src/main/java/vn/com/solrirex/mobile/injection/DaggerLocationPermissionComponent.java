/*
 * Supplies LocationPermissionActivity with a LocationPermissionPresenter built from three modules.
 * initialize chains six memoized providers: the view, the Context, SharedPreferences, the
 * SessionPrefs built on them, a TedPermission.Builder and a LoginFlagSetter. createPresenter adds
 * a DeviceInfo constructed on the spot. Everything is created lazily on the first inject and,
 * apart from DeviceInfo, reused by later injects through this component.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.SharedPreferences;

import com.gun0912.tedpermission.TedPermission;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.PreferenceStoreFactory;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.factory.LoginModule2;
import vn.com.solrirex.mobile.di.module.factory.LoginPermissionFactory;
import vn.com.solrirex.mobile.di.module.factory.LoginPresenterFactory2;
import vn.com.solrirex.mobile.di.module.factory.LoginViewFactory2;
import vn.com.solrirex.mobile.login.contract.LoginCallbacks.LocationPermissionView;
import vn.com.solrirex.mobile.login.b.LoginFlagSetter;
import vn.com.solrirex.mobile.login.presenter.LocationPermissionPresenter;
import vn.com.solrirex.mobile.login.ui.LocationPermissionActivity;
import vn.com.solrirex.mobile.login.ui.LocationPermissionInjector;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Each provider field is wrapped by DoubleCheck.provider, so its object is created once per
 * component and shared. permissionApi yields the LocationPermissionView and loginPreferences the
 * LoginFlagSetter.
 */
public final class DaggerLocationPermissionComponent implements LocationPermissionComponent {
    private Provider<LocationPermissionView> permissionApi;
    private Provider<Context> context;
    private Provider<SharedPreferences> sharedPreferences;
    private Provider<SessionPrefs> preferenceManager;
    private Provider<TedPermission.Builder> permissionRequester;
    private Provider<LoginFlagSetter> loginPreferences;

    private DaggerLocationPermissionComponent(
            LoginModule2 loginModuleParam,
            ContextModule contextModuleParam,
            PreferencesModule storageModuleParam) {
        initialize(loginModuleParam, contextModuleParam, storageModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Not cached: each call builds a new DeviceInfo from the cached Context and SessionPrefs. Two
     * injects therefore receive different DeviceInfo objects that share the same underlying
     * preferences.
     */
    private DeviceInfo createUtils() {
        return new DeviceInfo(
                context.get(), preferenceManager.get());
    }

    /**
     * Arguments follow the constructor's order: view, DeviceInfo, permission builder and flag
     * setter. Only the DeviceInfo is new on each call.
     */
    private LocationPermissionPresenter createPresenter() {
        return new LocationPermissionPresenter(
                permissionApi.get(),
                createUtils(),
                permissionRequester.get(),
                loginPreferences.get());
    }

    /**
     * Assignment order follows dependencies: sharedPreferences reads context, preferenceManager
     * reads sharedPreferences, permissionRequester reads context and loginPreferences reads
     * preferenceManager. A factory given a field that is not yet assigned would hold null.
     */
    private void initialize(
            final LoginModule2 loginModuleParam,
            final ContextModule contextModuleParam,
            final PreferencesModule storageModuleParam) {
        this.permissionApi =
                DoubleCheck.provider(LoginViewFactory2.create(loginModuleParam));
        this.context = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
        this.sharedPreferences =
                DoubleCheck.provider(
                        SharedPreferencesFactory.create(storageModuleParam, context));
        this.preferenceManager =
                DoubleCheck.provider(
                        PreferenceStoreFactory.create(
                                storageModuleParam, sharedPreferences));
        // The TedPermission.Builder is cached, so every presenter from this component receives the
        // same builder instance.
        this.permissionRequester =
                DoubleCheck.provider(
                        LoginPermissionFactory.create(loginModuleParam, context));
        this.loginPreferences =
                DoubleCheck.provider(
                        LoginPresenterFactory2.create(
                                loginModuleParam, preferenceManager));
    }

    @Override
    public void inject(LocationPermissionActivity activity) {
        injectActivity(activity);
    }

    private LocationPermissionActivity injectActivity(LocationPermissionActivity instance) {
        LocationPermissionInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    public static final class Builder {
        private LoginModule2 loginModule;
        private ContextModule contextModule;
        private PreferencesModule storageModule;

        private Builder() {
        }

        public Builder setLoginModule(LoginModule2 loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder setStorageModule(PreferencesModule storageModule) {
            this.storageModule = Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder setContextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * Both required modules are checked before the PreferencesModule default is made. For
         * example, if only setLoginModule was called, build throws IllegalStateException naming
         * ContextModule and creates no default. If setStorageModule was skipped, a new
         * PreferencesModule is used.
         */
        public LocationPermissionComponent build() {
            Preconditions.checkBuilderRequirement(loginModule, LoginModule2.class);
            Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);

            if (storageModule == null) {
                storageModule = new PreferencesModule();
            }
            return new DaggerLocationPermissionComponent(
                    loginModule, contextModule, storageModule);
        }
    }
}
