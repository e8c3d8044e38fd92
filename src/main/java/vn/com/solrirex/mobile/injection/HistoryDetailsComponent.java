/*
 * Declares the single hook that injects dependencies into HistoryDetailsActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.accountsummary.ui.HistoryDetailsActivity;

public interface HistoryDetailsComponent {

    void inject(HistoryDetailsActivity instance);
}
