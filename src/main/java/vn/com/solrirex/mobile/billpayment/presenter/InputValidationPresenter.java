/*
 * Forwards a typed contract string to BillerContractInteractor and passes each result on to the
 * account view unchanged. onRefresh and showEmpty do nothing.
 */
package vn.com.solrirex.mobile.billpayment.presenter;

import android.text.TextUtils;

import javax.inject.Inject;

import vn.com.solrirex.mobile.billpayment.contract.BillerAccountContract;
import vn.com.solrirex.mobile.billpayment.impl.BillerContractInteractor;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;

public class InputValidationPresenter implements BillerAccountContract.BillerAccountActions.BillerAccountView {

    private BillerAccountContract.BillerAccountPresenter view;

    private BillerContractInteractor interactor;

    @Inject
    public InputValidationPresenter(BillerAccountContract.BillerAccountPresenter view, BillerContractInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * contract must not be null because it is trimmed; blank input sends no request.
     */
    public void search(String contract) {
        if (isNotBlank(contract)) {
            interactor.fetchContractDetail(this, contract);
        }
    }

    private boolean isNotBlank(String string) {
        // Trimming first makes whitespace-only input count as blank; for example, three spaces
        // trim to an empty string and the method returns false.
        return !TextUtils.isEmpty(string.trim());
    }

    @Override
    public void onRefresh() { }

    @Override
    public void showAccount(BillerDetailListData data) {
        view.showAccountDetail(data);
    }

    @Override
    public void showAccountFlag(BillerDetailListData data, boolean flag) {
        view.showAccountFlag(data, flag);
    }

    @Override
    public void showEmpty() { }

    @Override
    public void showAccountMessage(BillerDetailListData data, String identity) {
        // The arguments are passed in the opposite order: identity first, then data.
        view.onAccountSelected(identity, data);
    }

}
