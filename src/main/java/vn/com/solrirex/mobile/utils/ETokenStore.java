package vn.com.solrirex.mobile.utils;

import com.ezmcom.sdk.eztoken.EzAccount;

/**
 * Keeps the e-token account returned by the e-token SDK, in the same preference AppPrefs reads
 * with getEzAccount(), and the customer's registered flag.
 */
public class ETokenStore {

    public static void saveToken(EzAccount account) {
        AppPrefs.saveEzAccount(account);
    }

    public static EzAccount getToken() {
        return AppPrefs.getEzAccount();
    }

    /**
     * A null value removes the stored account.
     */
    public static void clearToken() {
        AppPrefs.setString(AppPrefs.PREFS_EZE_TOKEN_INSTANCE, null);
    }

    public static void setETokenRegistered(boolean registered) {
        Constants.isCustomerEtokenRegistered = registered;
    }
}
