/*
 * Fills the top-up review screen from the interactor's TopUpModel and coming-from tag, and maps
 * the edit and cancel actions to view calls.
 */
package vn.com.solrirex.mobile.topup.presenter2;

import vn.com.solrirex.mobile.topup.contract.TopUpConfirmContract;
import vn.com.solrirex.mobile.topup.presenter.TopUpIntentReader;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopUpReviewPresenter {
    TopUpConfirmContract.TopUpConfirmView view;
    TopUpIntentReader interactor;


    public void populateReview() {
        view.navigateBack();

        // Both checks are exact and case-sensitive, so any other tag skips both branches. The
        // number, card value and refer price below are shown in every case.
        if (interactor.getComingFrom().contentEquals("paybill")) {
            view.showLoading();
        } else if (interactor.getComingFrom().contentEquals("topup")) {
            view.showDone();
        }
        view.showErrorMessage(interactor.getTopUpModel().getSelectedPriceListItem().getMobNo());
        view.showSuccess(AppUtils.formatAmountWhole(interactor.getTopUpModel().getSelectedPriceListItem().getCardValue()));
        view.showWarning(AppUtils.formatAmountWhole(interactor.getTopUpModel().getSelectedPriceListItem().getReferPrice()));
        view.navigateHome();
    }

    public void onEditPressed() {
        view.showTopUpSummary(interactor.getTopUpModel());
    }

    public void onCancelPressed() {
        view.refresh();
    }


}
