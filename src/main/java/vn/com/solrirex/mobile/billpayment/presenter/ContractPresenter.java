/*
 * Handles choosing a contract for a biller and searching its details. selectContract stores the
 * chosen contract's identity code, and search calls the interactor only when that code is
 * non-empty, so a contract must be selected before any search is sent. Results come back through
 * showBillerPayee or showBillerFlag, and both hide progress first.
 */
package vn.com.solrirex.mobile.billpayment.presenter;

import javax.inject.Inject;

import vn.com.solrirex.mobile.billpayment.contract.BillerDetailContract;
import vn.com.solrirex.mobile.billpayment.impl.BillerDetailInteractor;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ContractPresenter implements BillerDetailContract.BillerDetailActions.BillerDetailView {

    private BillerDetailContract.BillerDetailPresenter view;

    private BillerDetailInteractor interactor;

    /**
     * Null until selectContract runs with a non-negative position; read by isCodeValid and passed
     * on by search.
     */
    private String contractIdentity;

    @Inject
    public ContractPresenter(BillerDetailContract.BillerDetailPresenter view, BillerDetailInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void search(String name) {
        if (isCodeValid()) {
            view.showProgress();
            interactor.fetchBillerDetails(this, name, contractIdentity);
        }
    }

    public void showDetails() {
        view.showRetry();
        view.showBillerDetail(interactor.getBillerDetails());
    }

    /**
     * As a side effect, clears the view's fields when no identity code is set.
     */
    private boolean isCodeValid() {
        boolean data = true;
        if (!AppUtils.isNotEmpty(contractIdentity)) {
            data = false;
            view.clearFields();
        }
        return data;
    }

    public void selectContract(int position) {
        // A negative position leaves contractIdentity unchanged, and hideRetry runs either way.
        if (position >= 0) {
            view.showMessageRes(position);
            BillerContractList data = interactor.getBillerContract(position);
            view.showTitle(data.getTitle());
            contractIdentity = data.getIndentityCode();
        }
        view.hideRetry();
    }

    @Override
    public void onRefresh() {
        view.hideProgress();
    }

    @Override
    public void showBillerPayee(BillerDetailListData data, BillPayeeList payee) {
        view.hideProgress();
        view.showBillerPayee(data, payee);
    }

    @Override
    public void showBillerFlag(BillerDetailListData data, boolean flag) {
        view.hideProgress();
        // A false flag sends the same data to showBillerDetail instead of showBillerFlag.
        if (flag) {
            view.showBillerFlag(data, true);
        } else {
            view.showBillerDetail(data);
        }
    }

    public void showPayee() {
        view.showError(interactor.getAccountNumber2());
    }

}
