/*
 * Contract for injecting a ConfirmETokenActivity, implemented by DaggerConfirmETokenComponent.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.etoken.ui.ConfirmETokenActivity;

public interface ConfirmETokenActivityInjector
{
    void inject(ConfirmETokenActivity activity);
}
