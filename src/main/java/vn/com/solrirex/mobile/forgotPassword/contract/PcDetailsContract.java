/*
 * Callback that receives submitted username, pin and confirm-password strings.
 */
package vn.com.solrirex.mobile.forgotPassword.contract;

public class PcDetailsContract {

    public interface Listener {
        void onDetailsSubmitted(String username, String pin, String confirmPassword);
    }
}
