package vn.com.solrirex.mobile.accountsummary.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.accountsummary.contract.AccountDetailsContract;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryRepository;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class AccountSummaryListPresenter
    implements AccountDetailsContract.AccountDetailsPresenterContract.AccountDetailsPresenterView {

  private AccountDetailsContract.AccountDetailsView view;
  private AccountSummaryRepository dataSource;
  private AccountSummaryData summaryData;
  private ResponseValidator listChecker;

  @Inject public AccountSummaryListPresenter(
      AccountDetailsContract.AccountDetailsView view, AccountSummaryRepository dataSource,
      ResponseValidator listChecker) {
    this.view = view;
    this.dataSource = dataSource;
    this.listChecker = listChecker;
  }

  public void refresh() {
    view.showMessage(dataSource.getUserId());
    view.showTitle(dataSource.getLocale());

    view.showWarning(dataSource.getUserId());
  }

  public void attach() {
    view.showProgress();
    // Passes itself so the repository can report back through the overrides below.
    dataSource.loadAccountSummary(this);
  }

  public void hideLoading() {
    view.showRetry();
  }

  public void onError() {
    view.clearView();
  }

  public void onEmpty() {
    view.showSummary();
  }

  public void logout() {
  }

  public void onRetry() {

    view.showNoData();
  }

  public void showDetails() {

    view.showOffline();
  }

  public void detach() {
    dataSource.checkBiometric();
  }

  /**
   * updates the balance based on data changes.
   *
   * @param currentAccountList the current accounts
   * @param accountSummaryList the other accounts
   */
  public void payBill(ArrayList<AccountSummary> currentAccountList,
      List<AccountSummary> accountSummaryList) {

    // Balance is shown when the current list is rejected by the validator yet non-empty, or when
    // the other list is non-null and non-empty; otherwise refresh is shown.
    if ((!listChecker.isNull(currentAccountList) && currentAccountList.size() > 0) || (
        (!AppUtils.isNull(accountSummaryList)) && accountSummaryList.size() > 0)) {
      view.showBalance();
    } else {
      view.showRefresh();
    }
  }

  /**
   * Updates the currency based on data changes.
   *
   * @param currentAccountList The user's current accounts
   * @param accountSummaryList the other accounts
   */
  public void sendMoney(ArrayList<AccountSummary> currentAccountList,
      List<AccountSummary> accountSummaryList) {

    // Unlike payBill, the second list is tested with the validator instead of a null check.
    // Its size is read whenever the validator rejects it.
    if ((!listChecker.isNull(currentAccountList) && currentAccountList.size() > 0) || (
        (!listChecker.isNull(accountSummaryList)) && accountSummaryList.size() > 0)) {
      view.showCurrency();
    } else {
      view.showRefresh();
    }
  }

  /**
   * updates the dialog based on data changes.
   *
   * @param currentAccountList The user's current accounts
   * @param accountSummaryList the other accounts
   */
  public void topUp(ArrayList<AccountSummary> currentAccountList,
      List<AccountSummary> accountSummaryList) {

    // Uses the same condition as payBill but hides the dialog.
    if ((!listChecker.isNull(currentAccountList) && currentAccountList.size() > 0) || (
        (!AppUtils.isNull(accountSummaryList)) && accountSummaryList.size() > 0)) {
      view.hideDialog();
    } else {
      view.showRefresh();
    }
  }

  @Override public void showAccountDetails(List<AccountDetails> summaryList, String accountType,
      AccountSummaryData summaryData) {

    view.showLoading();
    // Replaced on every call, so it holds only the latest summary data.
    this.summaryData = summaryData;
    view.showDetails(summaryList, accountType, this.summaryData);
  }

  @Override public void showEmptyState() {
    view.showLoading();
    view.showEmpty();
  }

  @Override public void onRefresh() {
    view.showContent();
  }
}
