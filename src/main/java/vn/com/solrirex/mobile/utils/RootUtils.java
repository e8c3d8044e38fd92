/*
 * Reports whether the device appears rooted, using the RootBeer library's isRooted check with the
 * application context.
 */
package vn.com.solrirex.mobile.utils;

import vn.com.solrirex.mobile.application.MainApplication;

public class RootUtils {

    public static boolean isDeviceRooted() {
        return new com.scottyab.rootbeer.RootBeer(MainApplication.getAppContext()).isRooted();
    }
}
