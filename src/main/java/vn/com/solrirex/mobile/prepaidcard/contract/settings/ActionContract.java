/*
 * Single-method callback, onAction, that takes no data and returns nothing.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.settings;

public class ActionContract {
    public interface ActionCallback {
        void onAction();
    }
}
