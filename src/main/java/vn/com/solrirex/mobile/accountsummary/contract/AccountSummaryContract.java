/*
 * Declares the display operations of an account summary screen: error text, an account list with a
 * balance, and single current, loan and fixed-deposit entries. It also covers a combined overview
 * and hiding the loading indicator.
 */
package vn.com.solrirex.mobile.accountsummary.contract;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;

public class AccountSummaryContract {

    public interface AccountSummaryView {

        void showError(String error);

        void showAccountList(String accountTitle, List<?> items, double balance);

        void showCurrentAccount(AccountSummary accountDetail);

        void showLoan(LoanList loanList);

        void showFixedDeposit(FdList fdList, double balance);

        /**
         * Loan items are passed apart from the other items, together with a currency code and a
         * balance.
         */
        void showAccountOverview(List<?> items, ArrayList<LoanList> loanItems, String currencyCode, double balance);

        void hideLoading();
    }
}
