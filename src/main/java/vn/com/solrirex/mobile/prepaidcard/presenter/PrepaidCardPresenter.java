/*
 * Drives a prepaid card sign-up flow. It builds request objects for ID validation, account
 * validation, sending and resending the TAC code, account creation and tag name checks. Each
 * request goes to a PrepaidCardApiClient with this presenter as the callback. Each callback
 * outcome is then mapped to one view method. The mapping does not follow the names: an account
 * validation error shows the resend-sent state, and an accepted tag name shows the cancelled
 * state. Any change must therefore match how the view handles each call.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.app.Activity;
import android.content.Context;

import vn.com.solrirex.mobile.model.prepaidcard.createAccount.PrepaidCardCreateAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.sendtac.PrepaidcardSendTacRequest;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountResponse;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateIdRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameRequest;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacContract;
import vn.com.solrirex.mobile.prepaidcard.api.PrepaidCardApiClient;

public class PrepaidCardPresenter implements TacContract.TacCallbacks.AccountValidationView, TacContract.TacCallbacks.ResendTacCallback, TacContract.TacCallbacks.SendTacCallback, TacContract.TacCallbacks.ValidateAccountCallback, TacContract.TacCallbacks.IdNumberCallback, TacContract.TacCallbacks.TagNameView {
    TacContract.TacView view;
    PrepaidCardApiClient interactor;

    public PrepaidCardPresenter(TacContract.TacView view) {
        this.view = view;
        this.interactor = new PrepaidCardApiClient();
    }

    /**
     * Builds the request from the ID number and ID type code only. The outcome arrives through
     * onIdNumberAccepted, onIdNumberRejected or onIdNumberFailed.
     */
    public void validateIdNumber(String loginId, String nonce, String idNumber, String idTypeCode, String mobileNumber, Context context){
        PrepaidCardValidateIdRequest prepaidRequest = new PrepaidCardValidateIdRequest();
        prepaidRequest.setIdNumber(idNumber);
        prepaidRequest.setIdTypeCode(idTypeCode);

        interactor.validateIdNumber(prepaidRequest, this, context);
    }

    /**
     * The single password argument fills both the new-password and confirm-password fields, so the
     * request always carries a matching pair.
     */
    public void createAccount(String authorizationUuid, String tacCode, String loginId, String password, String mobileNumber, String tagName, String referralCode, String dob, String fullName, String nonce, Context context){
        PrepaidCardCreateAccountRequest request = new PrepaidCardCreateAccountRequest();
        request.setAuthorizationUUID(authorizationUuid);
        request.setTacCode(tacCode);
        request.setConfirmPassword(password);
        request.setDob(dob);
        request.setFullName(fullName);
        request.setLoginId(loginId);
        request.setNewPassword(password);
        request.setReferralCode(referralCode);
        request.setNonce(nonce);
        request.setTagName(tagName);


        interactor.createAccount(request, this, context);
    }


    public void sendTac(Context context){
        PrepaidcardSendTacRequest prepaidcardSendTacRequest = new PrepaidcardSendTacRequest();
        // The action code and function code are the same constant, and the reference id is a fixed
        // literal rather than caller input.
        prepaidcardSendTacRequest.setActionCode("REG_1ST_SIGN_UP");
        prepaidcardSendTacRequest.setFunctionCode("REG_1ST_SIGN_UP");
        prepaidcardSendTacRequest.setReferenceId("1234");

        interactor.sendTac(prepaidcardSendTacRequest, this, context);
    }

    public void resendTac(Context context, int maxRetry, String tacUuid){
        // The TAC id and the retry limit come from the caller. The resend callbacks below are
        // empty, so no outcome reaches the view.
        ResendTacRequest resendTacRequest = new ResendTacRequest(tacUuid, maxRetry);
        interactor.resendTac(resendTacRequest, this, context);
    }

    /**
     * As in createAccount, one password fills both password fields. The result comes back through
     * the onValidateAccount callbacks.
     */
    public void validateAccount(String idNumber, String idTypeCode, String mobileNumber, String loginId, String fullName, String dob, String password, String nonce, Context context){
        PrepaidCardValidateAccountRequest prepaidCardValidateAccountRequest = new PrepaidCardValidateAccountRequest();

        prepaidCardValidateAccountRequest.setIdNumber(idNumber);
        prepaidCardValidateAccountRequest.setIdTypeCode(idTypeCode);
        prepaidCardValidateAccountRequest.setMobileNumber(mobileNumber);
        prepaidCardValidateAccountRequest.setLoginId(loginId);
        prepaidCardValidateAccountRequest.setFullName(fullName);
        prepaidCardValidateAccountRequest.setDob(dob);
        prepaidCardValidateAccountRequest.setNewPassword(password);
        prepaidCardValidateAccountRequest.setConfirmPassword(password);
        prepaidCardValidateAccountRequest.setNonce(nonce);

        interactor.validateAccount(prepaidCardValidateAccountRequest, this, context);
    }

    /**
     * Not an interface override; each call shows the expired TAC state on the view.
     */
    public void onValidateAccountRequested() {
        view.showTacExpired();
    }

    public void validateTagName(String tagName, Activity activity) {

        ValidateTagNameRequest request = new ValidateTagNameRequest();
        request.setTagName(tagName);

        interactor.validateTagName(request, this, activity);
    }

    @Override
    public void onSendTacSuccess(TacSendResponse tacSendResponse) {
        view.showTacSent(tacSendResponse);
    }

    /**
     * An error response clears the entered code, while a failed call (next method) only ends the
     * sending state.
     */
    @Override
    public void onSendTacError() {
        view.clearTac();
    }

    @Override
    public void onSendTacFailed() {
        view.showSendFinished();
    }

    @Override
    public void onValidateAccountSuccess(PrepaidCardValidateAccountResponse response) {
        view.showAccountValidated(response);
    }

    /**
     * An error and a failed call lead to different view states: resend-sent here, TAC retry for a
     * failure.
     */
    @Override
    public void onValidateAccountError() {
        view.showResendSent();
    }

    @Override
    public void onValidateAccountFailed() {
        view.showTacRetry();
    }

    @Override
    public void onIdNumberAccepted() {
        view.hideLoading();
    }

    /**
     * Rejection and failure of the ID check end in the same view call, so the view cannot tell
     * them apart.
     */
    @Override
    public void onIdNumberRejected() {
        view.showTacError();
    }

    @Override
    public void onIdNumberFailed() {
        view.showTacError();
    }

    /**
     * These three pass validation progress straight to the view with no logic of their own.
     */
    @Override
    public void showValidating() {
        view.showValidating();
    }

    @Override
    public void showValidated() {
        view.showValidated();
    }

    @Override
    public void showValidateError() {
        view.showValidateError();
    }

    @Override
    public void onResendTacSuccess(ResendTacResponse response) {

    }

    @Override
    public void onResendTacError() {

    }

    @Override
    public void onResendTacFailed() {

    }

    /**
     * An accepted tag name maps to showTacCancelled and a rejected one to showTacComplete. A
     * failed check reaches the view with nothing.
     */
    @Override
    public void onTagNameAccepted() {
        view.showTacCancelled();
    }

    @Override
    public void onTagNameRejected() {
        view.showTacComplete();
    }

    @Override
    public void onTagNameFailed() {

    }

}
