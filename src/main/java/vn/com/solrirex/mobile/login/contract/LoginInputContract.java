/*
 * Holder class for a callback interface with show, message, retry and done events.
 */
package vn.com.solrirex.mobile.login.contract;

public class LoginInputContract {
    public interface LoginRepository {
        void onShow();

        void showMessage(String success);

        void onRetry();

        void onDone();
    }
}
