/*
 * Supplies a BillerInteractor to Dagger by reading the BillPaymentApi, ResponseValidator and
 * LogoutController providers and passing their values to BillPaymentModule.providePresenter. The
 * module constructs with new and nothing is cached here, so every get() returns a distinct
 * interactor. Whether the three dependencies are shared depends on how their providers are scoped.
 * The static create and provide methods let callers build the factory, or the value, without
 * holding an instance.
 */
package vn.com.solrirex.mobile.di.module.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.billpayment.impl.BillerInteractor;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public final class BillPaymentPresenterFactory implements Factory<BillerInteractor> {
  private final BillPaymentModule module;

  private final Provider<BillPaymentApi> apiServiceProvider;

  private final Provider<ResponseValidator> analyticsProvider;

  private final Provider<LogoutController> errorHandlerProvider;

  @Override
  public BillerInteractor get() {
    return this.createInstance();
  }

  public BillPaymentPresenterFactory(BillPaymentModule module,
      Provider<BillPaymentApi> apiServiceProvider,
      Provider<ResponseValidator> analyticsProvider,
      Provider<LogoutController> errorHandlerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public BillerInteractor createInstance() {
    // The providers are read left to right before the module runs. If any get() throws, no
    // interactor is built and the remaining providers are skipped.
    return provideBillPaymentPresenter(module, apiServiceProvider.get(), analyticsProvider.get(), errorHandlerProvider.get());
  }

  public static BillPaymentPresenterFactory create(BillPaymentModule module,
      Provider<BillPaymentApi> apiServiceProvider,
      Provider<ResponseValidator> analyticsProvider,
      Provider<LogoutController> errorHandlerProvider) {
    return new BillPaymentPresenterFactory(module, apiServiceProvider, analyticsProvider, errorHandlerProvider);
  }

  public static BillerInteractor provideBillPaymentPresenter(BillPaymentModule module,
      BillPaymentApi session, ResponseValidator analytics, LogoutController errorHandler) {
    // The module shown returns the result of new, so this check passes for it. A null from the
    // module would throw NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(session, analytics, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
