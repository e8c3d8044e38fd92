/*
 * Single-method contract for injecting dependencies into a TopUpActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.topup.ui.TopUpActivity;

public interface TopUpActivityInjector
{
    void inject(TopUpActivity activity);
}
