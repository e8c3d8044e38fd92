/*
 * Declares the two start-screen choices a listener reacts to: prepaid card and sign-up.
 */
package vn.com.solrirex.mobile.forgotPassword.contract;

public class HomeCallbacks {

    public interface SelectionListener {
        void onPcClicked();

        void onSignUpClicked();
    }
}
