/*
 * Forwards each relay call to a HistoryCallback as onHistoryRequested, and keeps no state beyond
 * that callback.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryActionContract.HistoryCallback;

public class ViewCallbackRelay {
    HistoryCallback view;

    public ViewCallbackRelay(HistoryCallback view) {
        this.view = view;
    }

    public void relay() {
        this.view.onHistoryRequested();
    }
}
