/*
 * Single-method contract for injecting dependencies into a TopUpReviewActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.topup.ui.TopUpReviewActivity;

public interface TopUpReviewActivityInjector
{
    void inject(TopUpReviewActivity activity);
}
