/*
 * Builds TransactionHistoryPresenter instances for dagger. get and create pull a view and a
 * repository from the providers on every call and return a new presenter each time. newInstance
 * builds one from objects the caller already has.
 */
package vn.com.solrirex.mobile.accountsummary.presenter;

import javax.inject.Provider;

import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract;
import vn.com.solrirex.mobile.accountsummary.data.TransactionRepository;

public final class TransactionHistoryPresenterFactory
    implements dagger.internal.Factory<TransactionHistoryPresenter> {

  private Provider<CasaHistoryContract.CasaHistoryView> viewProvider;
  private Provider<TransactionRepository> repositoryProvider;

  public TransactionHistoryPresenterFactory(Provider<CasaHistoryContract.CasaHistoryView> viewProvider,
      Provider<TransactionRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override public TransactionHistoryPresenter get() {
    // get only delegates to create, so both paths build the presenter in the same way.
    return create();
  }

  public TransactionHistoryPresenter create() {
    return new TransactionHistoryPresenter(viewProvider.get(), repositoryProvider.get());
  }

  public static TransactionHistoryPresenter newInstance(CasaHistoryContract.CasaHistoryView viewProvider,
      TransactionRepository repositoryProvider) {

    // Unlike create, this takes no providers.
    return new TransactionHistoryPresenter(viewProvider, repositoryProvider);
  }
}
