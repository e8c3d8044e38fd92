/*
 * Drives the transaction history screen. loadTransactions sets the screen up for loading and asks
 * the repository to load, passing itself as the callback. The repository answers through
 * showTransactions or showTransactionError, and both call showEmpty first.
 */
package vn.com.solrirex.mobile.accountsummary.presenter;

import android.view.View;

import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.accountsummary.contract.CasaHistoryContract;
import vn.com.solrirex.mobile.accountsummary.data.TransactionRepository;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;

public class TransactionHistoryPresenter
    implements CasaHistoryContract.CasaHistoryPresenterContract.CasaHistoryPresenterView {

  private CasaHistoryContract.CasaHistoryView view;
  private TransactionRepository repository;

  @Inject TransactionHistoryPresenter(CasaHistoryContract.CasaHistoryView view,
      TransactionRepository repository) {

    this.view = view;
    this.repository = repository;
  }

  /**
   * The no-history text is hidden (8, View.GONE) while loading and shown when the loaded list is empty.
   */
  public void loadTransactions() {

    view.showTransactionCount(8);
    view.showMessage(repository.getProductName());

    view.showLoading();

    // The repository reports back through this object's callback methods below.
    repository.loadTransactions(this);
  }

  @Override public void showTransactions(List<TransactionData> data) {
    view.showEmpty();

    // A non-empty list goes to the view. An empty one leaves the list alone and reveals the
    // no-history text instead.
    if (data.size() > 0) {
      view.showList(data);
    } else {
      view.showTransactionCount(View.VISIBLE);
    }
  }

  @Override public void showTransactionError() {
    view.showEmpty();
  }

  /**
   * A refresh request changes nothing on this screen.
   */
  @Override public void onRefresh() {

  }
}
