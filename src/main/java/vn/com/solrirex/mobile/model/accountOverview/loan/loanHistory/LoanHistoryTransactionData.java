package vn.com.solrirex.mobile.model.accountOverview.loan.loanHistory;

/**
 * One loan history row. No screen reads loan history yet, so no field is mapped.
 */
public class LoanHistoryTransactionData {
}
