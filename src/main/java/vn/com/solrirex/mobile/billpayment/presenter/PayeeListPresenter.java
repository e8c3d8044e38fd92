/*
 * Backs the bill-payment start screen, acting as the callback for every BillerInteractor request.
 * start shows progress and queues both the category and payee requests at once, so view.reset runs
 * before either result arrives, and the two results may come back in any order. Payee outcomes
 * switch two view areas between View.VISIBLE and View.GONE, and a selected payee's details are
 * handed to the view unchanged.
 */
package vn.com.solrirex.mobile.billpayment.presenter;

import android.view.View;

import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.billpayment.contract.BillerCategoryContract;
import vn.com.solrirex.mobile.billpayment.impl.BillerInteractor;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;

public class PayeeListPresenter implements BillerCategoryContract.BillerPayActions.BillerPayeeSelectView, BillerCategoryContract.BillerPayActions.BillerCategoryView, BillerCategoryContract.BillerPayActions.BillerPayeeListView {

    @Inject
    public PayeeListPresenter(BillerCategoryContract.BillerCategoryPresenter view, BillerInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    private BillerCategoryContract.BillerCategoryPresenter view;

    private BillerInteractor interactor;

    public void start() {
        view.showProgress();
        interactor.loadBillerCategories(this);
        // Runs right after the category request is queued, not after its result arrives.
        view.reset();
        interactor.loadPayees(this);
    }

    @Override
    public void onRefresh() {

    }

    public void selectPayee(BillPayeeList payee) {
        interactor.loadBillerDetails(this, payee);
    }

    @Override
    public void showCategories(List<BillerCategories> list) {
        view.hideProgress();
        view.showCategories(list);
    }

    @Override
    public void showEmpty() {
        view.hideProgress();
    }

    @Override
    public void showPayees(List<BillPayeeList> list) {
        // When payees exist, the first area is hidden and the step area shown; the empty and
        // failed cases below set the reverse.
        view.showRetry();
        view.showErrorCode(View.GONE);
        view.onStepChanged(View.VISIBLE);
        view.showPayees(list);
    }

    @Override
    public void showEmptyPayees() {
        view.showRetry();
        view.showErrorCode(View.VISIBLE);
        view.onStepChanged(View.GONE);
    }

    @Override
    public void hidePayees() {
        // A failed payee load gives the same view state as an empty payee list.
        view.showRetry();
        view.showErrorCode(View.VISIBLE);
        view.onStepChanged(View.GONE);
    }

    @Override
    public void showPayee(BillerDetailListData data, BillPayeeList selectedPayee) {
        view.showPayee(data, selectedPayee);
    }

    @Override
    public void showPayeeMessage(BillerDetailListData data, BillPayeeList selectedPayee, String payeeName) {
        view.showPayeeMessage(data, selectedPayee, payeeName);
    }

    @Override
    public void showPayeeLoadFailed() {

    }
}
