/*
 * Injects a SuccessfulPresenter into SuccessfulActivity. Builder.build() requires a LoginModule,
 * ContextModule and IntentModule, defaults only PreferencesModule, and then initialize creates one
 * cached provider per dependency. Context feeds SharedPreferences and then SessionPrefs; together
 * with the Intent from IntentModule, these produce the LoginIntentReader. The presenter receives
 * that reader plus the LoginRepository from LoginModule, and each injection builds a new presenter
 * over these shared objects.
 */
package vn.com.solrirex.mobile.injection;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.ContextModule_ProvideContextFactory;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.IntentModule_ProvideIntentFactory;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.PreferenceStoreFactory;
import vn.com.solrirex.mobile.di.module.SharedPreferencesFactory;
import vn.com.solrirex.mobile.di.module.factory.LoginModule;
import vn.com.solrirex.mobile.di.module.factory.LoginPresenterFactory;
import vn.com.solrirex.mobile.di.module.factory.LoginViewFactory;
import vn.com.solrirex.mobile.login.b.LoginIntentReader;
import vn.com.solrirex.mobile.login.contract.LoginInputContract;
import vn.com.solrirex.mobile.login.presenter.SuccessfulPresenter;
import vn.com.solrirex.mobile.login.ui.SuccessfulActivity;
import vn.com.solrirex.mobile.login.ui.SuccessfulActivityBinder;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public final class SuccessfulComponentImpl implements SuccessfulComponent {
  private Provider<LoginInputContract.LoginRepository> loginRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SessionPrefs> preferenceStoreProvider;

  private Provider<Intent> intentProvider;

  /**
   * Holds the LoginIntentReader, the only object here built from other providers: it takes the
   * session preferences and the Intent.
   */
  private Provider<LoginIntentReader> presenterFactoryProvider;

  private SuccessfulComponentImpl(LoginModule loginModuleParam, PreferencesModule preferencesModuleParam, ContextModule contextModuleParam, IntentModule intentModuleParam) {

    initialize(loginModuleParam, preferencesModuleParam, contextModuleParam, intentModuleParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * A new presenter per call; both of its arguments come from DoubleCheck providers, so repeated
   * inject calls on one component share them.
   */
  private SuccessfulPresenter createPresenter() {
    return new SuccessfulPresenter(loginRepositoryProvider.get(), presenterFactoryProvider.get());
  }

  /**
   * Order matters only along dependencies: contextProvider comes before sharedPreferencesProvider,
   * which comes before preferenceStoreProvider. Both preferenceStoreProvider and intentProvider
   * come before presenterFactoryProvider, because each factory receives the field's current
   * provider object and would get null if it were not yet assigned.
   */
  private void initialize(final LoginModule loginModuleParam, final PreferencesModule preferencesModuleParam, final ContextModule contextModuleParam, final IntentModule intentModuleParam) {



    this.loginRepositoryProvider = DoubleCheck.provider(LoginViewFactory.create(loginModuleParam));

    this.contextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));

    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(preferencesModuleParam, this.contextProvider));

    this.preferenceStoreProvider = DoubleCheck.provider(PreferenceStoreFactory.create(preferencesModuleParam, this.sharedPreferencesProvider));

    this.intentProvider = DoubleCheck.provider(IntentModule_ProvideIntentFactory.create(intentModuleParam));

    this.presenterFactoryProvider = DoubleCheck.provider(LoginPresenterFactory.create(loginModuleParam, preferenceStoreProvider, intentProvider));

  }

  @Override
  public void inject(SuccessfulActivity activity) {
    injectActivity(activity);
  }

  private SuccessfulActivity injectActivity(SuccessfulActivity instance) {
    SuccessfulActivityBinder.bindModel(instance, createPresenter());
    return instance;
  }

  /**
   * Holds modules until build(). Every setter rejects null with checkNotNull, so a null argument
   * fails at the setter rather than at build().
   */
  public static final class Builder {
    private LoginModule loginModule;

    private PreferencesModule preferencesModule;

    private ContextModule contextModule;

    private IntentModule intentModule;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder intentModule(IntentModule intentModule) {
      this.intentModule = Preconditions.checkNotNull(intentModule);
      return this;
    }

    /**
     * Checks run in field order: a missing loginModule is reported first, then contextModule, then
     * intentModule, each throwing IllegalStateException for the missing class. A new
     * PreferencesModule is created only when none was set.
     */
    public SuccessfulComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(intentModule, IntentModule.class);
      return new SuccessfulComponentImpl(loginModule, preferencesModule, contextModule, intentModule);
    }
  }
}
