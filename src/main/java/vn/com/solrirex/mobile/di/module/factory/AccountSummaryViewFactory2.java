/*
 * Hands the CasaHistoryView held by an AccountSummaryPresentationModule to dependency injection.
 * Both get() and the static provideView ask the module for its view on every call and pass it on
 * unchanged.
 */
package vn.com.solrirex.mobile.di.module.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract;

public final class AccountSummaryViewFactory2 implements Factory<CasaHistoryContract.CasaHistoryView> {
  private final AccountSummaryPresentationModule module;

  public AccountSummaryViewFactory2(AccountSummaryPresentationModule module) {
    this.module = module;
  }

  @Override
  public CasaHistoryContract.CasaHistoryView get() {
    return provideView(module);
  }

  public static AccountSummaryViewFactory2 create(AccountSummaryPresentationModule module) {
    return new AccountSummaryViewFactory2(module);
  }

  public static CasaHistoryContract.CasaHistoryView provideView(AccountSummaryPresentationModule module) {
    // A null view makes checkNotNull throw a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.getAccountSummaryPresentationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
