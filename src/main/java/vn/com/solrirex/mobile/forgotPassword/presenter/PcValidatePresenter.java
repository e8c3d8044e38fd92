/*
 * Drives identity validation for the prepaid-card forgot-password flow. submitRequest builds the
 * request from the form values, shows loading and hands itself to ValidateUserApi as the callback.
 * On success it saves the returned access token before the view moves on. Both failure paths only
 * hide loading; for a failed request ValidateUserApi has already shown a generic error.
 */
package vn.com.solrirex.mobile.forgotPassword.presenter;

import android.app.Activity;

import vn.com.solrirex.mobile.forgotPassword.contract.ValidateUserContract;
import vn.com.solrirex.mobile.forgotPassword.repository.ValidateUserApi;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserRequest;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserResponse;
import vn.com.solrirex.mobile.utils.AppPrefs;

public class PcValidatePresenter implements ValidateUserContract.Repository.ValidationCallback {

    ValidateUserContract.ValidateUserView view;
    ValidateUserApi repository;

    public PcValidatePresenter(ValidateUserContract.ValidateUserView view) {
        this.view = view;
        repository = new ValidateUserApi();
    }

    public void submitRequest(Activity activity, String dob, String iDNumber, String idTypeCode) {

        PCValidateUserRequest request = new PCValidateUserRequest();
        // Strips the slashes from the dd/MM/yyyy text the form shows, so 05/03/1990 is sent as
        // 05031990.
        request.setDob(dob.replace("/", ""));
        request.setIdNumber(iDNumber);
        request.setIdTypeCode(idTypeCode);

        view.showLoading();
        // Loading is shown before the call, and each of the three callback methods hides it again.
        repository.validateUser(this, activity, request);
    }

    @Override
    public void onValidationSucceeded(PCValidateUserResponse response) {
        // The token is saved before onValidateSuccess opens the next screen, so it is already in
        // AppPrefs when that screen starts.
        AppPrefs.setAccessToken(response.getData().getAccessToken());
        view.hideLoading();
        view.onValidateSuccess(response.getData());
    }

    @Override
    public void onValidationFailed() {
        view.hideLoading();
    }

    @Override
    public void onRequestError() {
        view.hideLoading();
    }
}
