/*
 * Declares the single hook that injects dependencies into SuccessfulActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.login.ui.SuccessfulActivity;

public interface SuccessfulComponent {
    void inject(SuccessfulActivity activity);
}
