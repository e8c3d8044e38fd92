/*
 * Declares the single hook that injects dependencies into ActivateETokenActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.etoken.ui.ActivateETokenActivity;

public interface ActivateETokenComponent {
    void inject(ActivateETokenActivity activity);
}
