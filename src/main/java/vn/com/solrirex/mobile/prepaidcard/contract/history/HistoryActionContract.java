/*
 * Single-method callback that passes no data and signals a history request.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.history;

public class HistoryActionContract {
    public interface HistoryCallback {
        void onHistoryRequested();
    }
}
