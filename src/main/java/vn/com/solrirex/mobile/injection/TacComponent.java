/*
 * Declares the single hook that injects dependencies into TacActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.login.ui.TacActivity;

public interface TacComponent {
    void inject(TacActivity activity);
}
