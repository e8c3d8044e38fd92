/*
 * Single-method callback that passes no data and signals a reset request.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.settings;

public class ResetContract {
    public interface ResetCallback {
        void onResetRequested();
    }
}
