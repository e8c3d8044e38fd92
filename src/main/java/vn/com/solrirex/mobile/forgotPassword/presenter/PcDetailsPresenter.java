/*
 * Passes submitted details to its listener after running the pin and confirm password through
 * AppUtils.encryptCredentials.
 */
package vn.com.solrirex.mobile.forgotPassword.presenter;

import vn.com.solrirex.mobile.forgotPassword.contract.PcDetailsContract;
import vn.com.solrirex.mobile.forgotPassword.repository.ValidateUserDefault;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PcDetailsPresenter {

    PcDetailsContract.Listener listener;
    ValidateUserDefault repository;

    public PcDetailsPresenter(PcDetailsContract.Listener listener) {
        this.listener = listener;
        repository = new ValidateUserDefault();
    }

    public void submitDetails(String username, String pin, String confirmPassword) {
        // The listener gets the encrypted value in the pin position, while the confirm password is
        // passed on as entered.
        listener.onDetailsSubmitted(username, AppUtils.encryptCredentials(pin, confirmPassword), confirmPassword);
    }
}
