/*
 * Holds a ResetCallback and, when reset is called, only tells it that a reset was requested; no
 * model or network call is involved.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import vn.com.solrirex.mobile.prepaidcard.contract.settings.ResetContract.ResetCallback;

public class CardResetPresenter {
    ResetCallback view;

    public CardResetPresenter(ResetCallback view) {
        this.view = view;
    }

    public void reset() {
        this.view.onResetRequested();
    }
}
