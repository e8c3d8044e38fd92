/*
 * Loads a payee list and sends a chosen payee to the screen that fits its type. initPayeeList
 * starts the bank list and account summary loads, and onAccountSummaryLoaded then asks for the
 * payees. Whether payees arrive or not decides which of two views is visible. routePayee stops
 * early when the model reports no other source account; otherwise it chooses by type code and, for
 * inter-bank payees, by account type and bank support.
 */
package vn.com.solrirex.mobile.FundTransfer.presenter2;

import java.util.List;

import vn.com.solrirex.mobile.FundTransfer.contract.PayeeContract;
import vn.com.solrirex.mobile.FundTransfer.presenter.FundTransferPresenter3;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;

public class PayeeListPresenter implements PayeeContract.PayeeListPresenter.PayeeSelectionCallback,
        PayeeContract.PayeeListPresenter.PayeeListLoadCallback, PayeeContract.PayeeListPresenter.PayeeRefreshCallback {

    private PayeeContract.PayeeListView view;
    private FundTransferPresenter3 model;

    public void initPayeeList() {
        model.loadBankList(this);
        model.loadAccountSummary(this);
    }

    /**
     * Type codes other than 3RD_PTY_INTER, 3RD_PTY_INTRA and Own match no case, so no view call is
     * made.
     */
    public void routePayee(PayeeList payee) {
        if (model.hasNoOtherSourceAccount(payee)) return;

        switch (payee.getTypeCode()) {
            case "3RD_PTY_INTER":
                handleInterPayee(payee);
                break;
            case "3RD_PTY_INTRA":
            case "Own":
                view.showPayeeDelete(payee, payee.getTypeCode());
                break;
        }
    }

    // === Internal Routing Helpers ===

    private void handleInterPayee(PayeeList payee) {
        // CASA is matched in any letter case. A CASA payee goes to details when the model supports
        // its bank and to edit otherwise; any other account type goes to confirm with the flag
        // true.
        if (payee.getAccountTypeCode().equalsIgnoreCase("CASA")) {
            if (model.isPPSupportedBank(payee)) {
                view.showPayeeDetails(payee, payee.getTypeCode());
            } else {
                view.showPayeeEdit(payee, payee.getTypeCode());
            }
        } else {
            view.showPayeeConfirm(payee, payee.getTypeCode(), true);
        }
    }

    // === Callback Overrides ===
    @Override
    public void onPayeeListLoaded(List<PayeeList> payeeList) {
        // 8 hides, 0 shows (Android visibility values)
        view.showMessageRes(8);
        view.showErrorRes(0);
        view.showPayees(payeeList);
    }

    @Override
    public void onPayeeListEmpty() {
        // The reverse of onPayeeListLoaded: the message view is shown and the error view hidden,
        // and showPayees is not called.
        view.showMessageRes(0);
        view.showErrorRes(8);
    }

    @Override
    public void onPayeeSelectionStarted() {}

    @Override
    public void onAccountSummaryLoaded() {
        // Once the account summary is in, the payee list is loaded with the own accounts.
        model.loadPayeeList(this);
    }

    @Override
    public void onAccountSummaryFailed() {}

    @Override
    public void onRefresh() {}
}
