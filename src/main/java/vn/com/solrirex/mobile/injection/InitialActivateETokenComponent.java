/*
 * Declares the single hook that injects dependencies into InitialActivateETokenActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.etoken.ui.InitialActivateETokenActivity;

public interface InitialActivateETokenComponent {
    void inject(InitialActivateETokenActivity activity);
}
