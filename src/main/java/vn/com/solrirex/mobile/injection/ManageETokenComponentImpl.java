/*
 * Injects an ETokenSettingsPresenter into ManageETokenActivity, using one cached ETokenRouter
 * taken from the required ETokenNavigationModule.
 */
package vn.com.solrirex.mobile.injection;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.com.solrirex.mobile.di.module.factory.ETokenNavigationModule;
import vn.com.solrirex.mobile.di.module.factory.ETokenViewFactory;
import vn.com.solrirex.mobile.etoken.presenter.ETokenSettingsPresenter;
import vn.com.solrirex.mobile.etoken.ui.ManageETokenActivity;
import vn.com.solrirex.mobile.etoken.ui.ManageETokenActivityInjector;
import vn.com.solrirex.mobile.etoken.view.ETokenRouteContract;

public final class ManageETokenComponentImpl implements ManageETokenComponent {
  private Provider<ETokenRouteContract.ETokenRouter> eTokenRepositoryProvider;

  private ManageETokenComponentImpl(ETokenNavigationModule eTokenNavigationModuleParam) {

    initialize(eTokenNavigationModuleParam);

  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, but the router it wraps comes from a DoubleCheck
   * provider, so every presenter from one component shares the same router.
   */
  private ETokenSettingsPresenter createPresenter() {
    return new ETokenSettingsPresenter(eTokenRepositoryProvider.get());
  }

  private void initialize(final ETokenNavigationModule eTokenNavigationModuleParam) {



    this.eTokenRepositoryProvider = DoubleCheck.provider(ETokenViewFactory.create(eTokenNavigationModuleParam));

  }

  @Override
  public void inject(ManageETokenActivity activity) {
    injectActivity(activity);
  }

  /**
   * Passes the freshly built presenter to ManageETokenActivityInjector together with the activity.
   */
  private ManageETokenActivity injectActivity(ManageETokenActivity instance) {
    ManageETokenActivityInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private ETokenNavigationModule eTokenNavigationModule;

    private Builder() {
    }

    public Builder eTokenNavigationModule(ETokenNavigationModule eTokenNavigationModule) {
      this.eTokenNavigationModule = Preconditions.checkNotNull(eTokenNavigationModule);
      return this;
    }

    /**
     * Fails with IllegalStateException if eTokenNavigationModule was not set, because there is no
     * default module to fall back on here.
     */
    public ManageETokenComponent build() {
      Preconditions.checkBuilderRequirement(eTokenNavigationModule, ETokenNavigationModule.class);
      return new ManageETokenComponentImpl(eTokenNavigationModule);
    }
  }
}
