/*
 * Runs the eToken OTP screen. confirm and resendCode show the view's loading indicator and pass
 * this presenter to the interactor, while requestCode asks the interactor to read the launching
 * intent's extras and shows no indicator. The interactor answers through the callback interfaces
 * this class implements, and each callback forwards to the view. The verified-with-data path hides
 * the indicator and moves on with the returned bundle.
 */
package vn.com.solrirex.mobile.etoken.presenter;

import android.os.Bundle;

import javax.inject.Inject;

import vn.com.solrirex.mobile.etoken.view.ETokenOtpContract;
import vn.com.solrirex.mobile.etoken.interactor.TransferReviewPresenter;

public class ConfirmETokenPresenter implements
        ETokenOtpContract.OtpFlow.OtpResultHandler,
        ETokenOtpContract.OtpFlow.OtpStepView, ETokenOtpContract.OtpFlow.OtpCodeView {

    private ETokenOtpContract.OtpView view;
    private TransferReviewPresenter interactor;

    @Inject
    public ConfirmETokenPresenter(ETokenOtpContract.OtpView view, TransferReviewPresenter interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void confirm() {
        view.showLoading();
        interactor.submit(this);
    }

    @Override
    public void onOtpVerifiedWithData(Bundle data) {
        view.hideLoading();
        view.navigateNext(data);
    }

    @Override
    public void onOtpVerified() {
        view.hideLoading();
    }

    public void requestCode() {
        interactor.readIntentExtras(this);
    }

    @Override
    public void onOtpSuccess(String successMessage) {
        view.showMessage(successMessage);
    }

    @Override
    public void onOtpError(String errorMessage) {
        view.showOtpError(errorMessage);
    }

    @Override
    public void onOtpSent(String message) {
        view.hideLoading();
        view.showMessage(message);
        // The sent message fills both code fields of the view.
        view.showOtpError(message);
    }

    public void resendCode() {
        view.showLoading();
        interactor.sendSignedResponse(this);
    }
}
