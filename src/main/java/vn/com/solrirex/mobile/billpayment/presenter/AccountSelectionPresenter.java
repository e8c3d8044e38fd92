/*
 * Sits between a bill-field screen and PayBillInteractor. It forwards load and validation requests
 * to the interactor and is also the callback the interactor reports to, turning each result into a
 * series of view calls. For a selected or held account, the account number is formatted with
 * AppUtils.formatAccountNumber, and the available balance with formatAmount followed by the
 * currency code.
 */
package vn.com.solrirex.mobile.billpayment.presenter;

import android.view.View;

import java.util.List;

import vn.com.solrirex.mobile.billpayment.contract.BillerFieldContract;
import vn.com.solrirex.mobile.billpayment.impl.PayBillInteractor;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class AccountSelectionPresenter implements BillerFieldContract.BillerFieldActions.BillerFieldView, BillerFieldContract.BillerFieldActions.BillerValidationView {

    private BillerFieldContract.BillerFieldPresenter view;
    private PayBillInteractor interactor;

    public void loadBillFields() {
        interactor.fetchAccounts(this);
    }

    /**
     * Progress is shown first, and the result arrives later through showValidation.
     */
    public void validatePayment() {
        view.showProgress();
        interactor.validatePayment(this);
    }

    @Override
    public void onRefresh() {
        view.onSubmit();
    }

    /**
     * For required fields the view is cleared and the step area hidden before the fields are shown
     * with the flag true; optional fields instead show the step area and their count, and pass
     * false.
     */
    @Override
    public void showFields(List<BillerFieldList> list) {
        view.onCancel();
        view.clearFields();
        view.onStepChanged(View.GONE);
        view.showFields(list, true);
    }

    @Override
    public void showOptionalFields(List<BillerFieldList> list) {
        view.onStepChanged(View.VISIBLE);
        view.showFieldCount(list.size());
        view.showFields(list, false);
    }

    @Override
    public void showValidation(String message, PayBillValidateData data) {
        view.onSubmit();
        view.showValidation(message, data);
    }

    /**
     * A negative position skips the lookup and the three detail calls, but view.reset still runs
     * in both cases; for example, -1 only resets.
     */
    public void selectAccount(int position) {
        if (position >= 0) {
            view.showErrorCode(position);
            HoldAccountListData data = interactor.selectAccount(position);
            view.showMessage(AppUtils.formatAccountNumber(data.getAccountNumber()));
            view.showError(data.getProductName());
            // The balance is converted to double for formatting and then joined to the currency
            // code with a single space.
            view.showWarning(AppUtils.formatAmount(data.getAvailableBalance().doubleValue()) + " " + data.getCurrencyCode());
        }
        view.reset();
    }

    @Override
    public void onValidationReset() {
        view.onSubmit();
    }

    /**
     * The accounts are read directly from the interactor, with no callback, and progress is hidden
     * right after.
     */
    public void loadAccounts() {
        view.showHoldAccounts(interactor.getAccounts());
        view.hideProgress();
    }

    @Override
    public void showHoldAccount(HoldAccountListData account) {
        view.showProgress();
        view.showMessage(AppUtils.formatAccountNumber(account.getAccountNumber()));
        view.showError(account.getProductName());
        view.showWarning(AppUtils.formatAmount(account.getAvailableBalance().doubleValue()) + " " + account.getCurrencyCode());
        view.showRetry();
        view.hideRetry();
    }

}
