/*
 * Holder class for a view callback interface with login-clicked and cancel events.
 */
package vn.com.solrirex.mobile.login.contract;

public class LoginCallbacks {

    public interface LocationPermissionView {
        void onLoginClicked();

        void onCancel();
    }
}
