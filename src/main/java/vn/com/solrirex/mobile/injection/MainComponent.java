/*
 * Declares the single hook that injects dependencies into MainActivity.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.accountsummary.ui.MainActivity;

public interface MainComponent {

    void inject(MainActivity instance);
}
