/*
 * Drives a biller list screen: it shows the current category's name, starts the interactor's fetch
 * with itself as the callback, and hides progress when billers, an empty result or a refresh
 * arrive.
 */
package vn.com.solrirex.mobile.billpayment.presenter;

import java.util.ArrayList;

import vn.com.solrirex.mobile.billpayment.contract.BillerListContract;
import vn.com.solrirex.mobile.billpayment.impl.BillerListInteractor;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;

public class BillerListPresenter implements BillerListContract.BillerListActions.BillerListView {

    private BillerListContract.BillerListPresenter view;

    private BillerListInteractor interactor;

    public void loadBillers() {
        String name = interactor.getCategory().getCategoryName();
        view.showError(name);
        view.showProgress();
        interactor.fetchBillerList(this);
    }

    /**
     * position must be a valid index into list; the entry and its provider name are passed to the
     * view together.
     */
    public void selectBiller(int position, ArrayList<BillerList> list) {
        view.onBillerSelected(list.get(position), list.get(position).getProviderName());
    }

    @Override
    public void showBillers(ArrayList<BillerList> list) {
        view.hideProgress();
        view.showBillers(list);
    }

    @Override
    public void showEmpty() {
        view.hideProgress();
    }

    @Override
    public void onRefresh() {
        view.hideProgress();
    }

}
