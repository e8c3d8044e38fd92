/*
 * Exposes the BillerCategoryPresenter held by a BillPaymentModule. Every get() returns that same
 * object through module.getView(), so it acts as a fixed binding for as long as the module lives.
 * A module built with a null view makes each get() throw NullPointerException with the shared
 * message.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.billpayment.contract.BillerCategoryContract.BillerCategoryPresenter;

public final class BillPaymentViewFactory implements Factory<BillerCategoryPresenter> {
  private final BillPaymentModule module;

  @Override
  public BillerCategoryPresenter get() {
    return this.createInstance();
  }

  public BillPaymentViewFactory(BillPaymentModule module) {
    this.module = module;
  }

  public BillerCategoryPresenter createInstance() {
    return provideBillPaymentView(module);
  }

  public static BillPaymentViewFactory create(BillPaymentModule module) {
    return new BillPaymentViewFactory(module);
  }

  public static BillerCategoryPresenter provideBillPaymentView(BillPaymentModule module) {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
