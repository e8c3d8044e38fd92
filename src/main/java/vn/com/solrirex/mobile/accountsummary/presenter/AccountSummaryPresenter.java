package vn.com.solrirex.mobile.accountsummary.presenter;

import java.util.ArrayList;

import javax.inject.Inject;

import vn.com.solrirex.mobile.accountsummary.contract.AccountSummaryContract;
import vn.com.solrirex.mobile.accountsummary.data.AccountSummaryArgs;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;

/**
 * Presenter handles how the UI shows backend data depending on user action.
 * Various types of account summary details are shown in this presenter based on the {@link
 * AccountSummaryArgs} value; the view is updated via the
 * interface contract {@link AccountSummaryContract}.
 */

public class AccountSummaryPresenter {

  AccountSummaryContract.AccountSummaryView view;
  AccountSummaryArgs dataSource;
  /**
   * Each loadAccounts call replaces the contents of the list it fills with the current summary data.
   */
  private ArrayList<AccountSummary> casaList = new ArrayList<>();
  private ArrayList<LoanList> loanList = new ArrayList<>();

  @Inject public AccountSummaryPresenter(AccountSummaryContract.AccountSummaryView view,
      AccountSummaryArgs dataSource) {
    this.view = view;
    this.dataSource = dataSource;
  }

  /**
   * Loads the account summary details based on {@link AccountSummaryArgs}
   */
  public void loadAccounts() {

    // accountType must be non-null because equalsIgnoreCase is called on it.
    String accountType = dataSource.getAccountType();

    //show toolbar details
    view.showError(getListTitle(accountType));

    // Fixed deposit skips list building and shows the source's FD items directly.
    if (accountType.equalsIgnoreCase("Fixed deposit")) {
      //Loads Fixed deposit details
      view.showAccountList(accountType, dataSource.getFdItems(), dataSource.getTotalBalance());
    } else {

      // Matching ignores case. For an unknown type the lists stay unchanged and the overview is
      // still shown.
      if (accountType.equalsIgnoreCase("Current account")) {
        //Loads current account details
        addCurrentAccounts();
      } else if (accountType.equalsIgnoreCase("Saving account")) {
        //Loads savings account details
        addSavingAccounts();
      } else if (accountType.equalsIgnoreCase("Loan")) {
        //Loads loan account details
        addLoanAccounts();
      }
      //update the account summary view
      view.showAccountOverview(casaList, loanList, dataSource.getAccountType(),
          dataSource.getTotalBalance());
    }
  }

  /**
   * Used to show fixed deposit details
   *
   * @param fdList of data objects
   * @param totalBalance for all fixed deposit accounts
   */

  public void showFixedDeposit(FdList fdList, double totalBalance) {
    view.showFixedDeposit(fdList, totalBalance);
  }

  /**
   * Loads account details for selected item
   *
   * @param item the data to extract the account details from
   * @param loan data to extract the loan details
   * @param accountType type of account selected
   */
  public void showAccountDetails(Object item, LoanList loan, String accountType) {

    // This switch is case-sensitive, unlike loadAccounts. A type that doesn't match keeps -1 and
    // nothing is shown, and a null type throws.
    int position = -1;

    switch (accountType) {
      case "Current account":
        position = 0;
        break;
      case "Saving account":
        position = 1;
        break;
      case "Fixed deposit":
        position = 2;
        break;
      case "Loan":
        position = 3;
        break;
    }

    switch (position) {
      case 0:
      case 1:
        if (item instanceof AccountSummary) {
          AccountSummary details = (AccountSummary) item;
          // Only Active accounts are opened, and the status must be non-null. Items that are not
          // AccountSummary are ignored.
          if (details.getStatus().equalsIgnoreCase("Active")) {
            view.showCurrentAccount(details);
          } else if (details.getStatus().equalsIgnoreCase("Dormant")) {
            // dormant accounts are not opened
          }
        }

        break;
      case 2:

        // Selecting a fixed deposit here only hides loading.
        view.hideLoading();

        break;

      case 3:
        //view the loan details
        view.showLoan(loan);
        break;
    }
  }

  /**
   * Extracts the title based on the selected accountType
   *
   * @param accountType type of account selected in home screen
   * @return the title based on the selected account type
   */
  private String getListTitle(String accountType) {

    // Unknown types are returned unchanged as the title.
    if (accountType.equalsIgnoreCase("Current account")) {
      return "Current account list";
    }

    if (accountType.equalsIgnoreCase("Saving account")) {
      return "Saving account list";
    }

    if (accountType.equalsIgnoreCase("Loan")) {
      return "Loan account list";
    }

    if (accountType.equalsIgnoreCase("Fixed deposit")) {
      return "Fixed deposit";
    }

    return accountType;
  }

  /**
   * When summary data is null, the lists are left unchanged.
   */
  private void addLoanAccounts() {
    if (dataSource.getAccountSummaryData() != null) {
      loanList.clear();
      loanList.addAll(dataSource.getAccountSummaryData().getLoanList());
    }
  }

  private void addCurrentAccounts() {
    if (dataSource.getAccountSummaryData() != null) {
      casaList.clear();
      casaList.addAll(dataSource.getAccountSummaryData().getCurrentAccountList());
    }
  }

  private void addSavingAccounts() {
    if (dataSource.getAccountSummaryData() != null) {
      casaList.clear();
      casaList.addAll(dataSource.getAccountSummaryData().getSavingAcccountList());
    }
  }
}
