/*
 * Declares the single hook that injects dependencies into ManageETokenActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.etoken.ui.ManageETokenActivity;

public interface ManageETokenComponent {
    void inject(ManageETokenActivity activity);
}
