/*
 * Runs prepaid-card operations authorised by a TAC. performAction requests a TAC for a named
 * action. The operation methods take a TAC code and an authorisation UUID and put them into their
 * request where the request type has those fields. Each request goes to a PrepaidCardActionsApi
 * created in the constructor, with this presenter as the callback, so the class implements one
 * callback interface per operation and forwards each outcome to the OperationsPresenter view. For
 * most operations a success hands the response to a view method, a rejection calls onRejected and
 * a failure calls onEmpty.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.app.Activity;
import android.content.Context;

import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCResetAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.KycUpdateRequest;
import vn.com.solrirex.mobile.model.prepaidcard.open.OpenPrepaidCardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.open.PrepaidCardOpenResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.Data;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.tagname.CreateTagRequest;
import vn.com.solrirex.mobile.model.updateKyc.UpdateKycResponse;
import vn.com.solrirex.mobile.prepaidcard.api.PrepaidCardActionsApi;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.GenericCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.GenericRetryCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.OpenCardCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.ReissueCardCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.TacRetryCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.TacSendCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.UpdateCardStatusCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsCallbacks.UpdateKycCallback;
import vn.com.solrirex.mobile.prepaidcard.operations.OperationsContract.OperationsPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;

/**
 * The same instance is passed to every API call. Each interface has a success, a rejected and a
 * failure method, and the overrides below are the only path from API results back to the view.
 */
public class CardActionPresenter implements UpdateCardStatusCallback, OpenCardCallback, TacSendCallback,
GenericCallback, ReissueCardCallback, TacRetryCallback, UpdateKycCallback, GenericRetryCallback {
    OperationsPresenter view;
    PrepaidCardActionsApi model;

    public CardActionPresenter(OperationsPresenter view) {
        this.view = view;
        this.model = new PrepaidCardActionsApi();
    }

    /**
     * Fills a SendBody with the action and function codes for the given action name, and every
     * case sets the same reference id. An action name that is not listed leaves those fields unset
     * but is still sent through sendTac. A null action throws NullPointerException at the switch.
     * Example: "BlockEcommerce" gives action code CMS_BLOCK_ECOMM and function code
     * CMS_CHG_CHNL_STS, and is sent via sendTac.
     */
    public void performAction(Context context, String action){
        SendBody body = new SendBody();
        switch(action){
            case "UpdateKyc":
                body.setActionCode("REG_KYC");
                body.setFunctionCode("REG_1ST_SIGN_UP");
                body.setReferenceId("1234");
                break;
            case "ReissuePrepaidCard":
                body.setActionCode("CMS_EVENT_SVC");
                body.setFunctionCode("CMS_EVENT_SVC");
                body.setReferenceId("1234");
                break;
            case "BlockPrepaidCard":
                body.setActionCode("CMS_BLOCK_PP");
                body.setFunctionCode("CMS_CHG_CHNL_STS");
                body.setReferenceId("1234");
                break;
            case "BlockEcommerce":
                body.setActionCode("CMS_BLOCK_ECOMM");
                body.setFunctionCode("CMS_CHG_CHNL_STS");
                body.setReferenceId("1234");
                break;
            case "OpenPrepaidCard":
                body.setActionCode("CMS_CHG_CHNL_STS");
                body.setFunctionCode("CMS_CHG_CHNL_STS");
                body.setReferenceId("1234");
                break;
            // ManageTagName produces exactly the same body as OpenPrepaidCard.
            case "ManageTagName":
                body.setActionCode("CMS_CHG_CHNL_STS");
                body.setFunctionCode("CMS_CHG_CHNL_STS");
                body.setReferenceId("1234");
                break;
            // Forgot-password uses the same function code as UpdateKyc but a different action
            // code. It is the only case sent through resendTac below.
            case "ForgotPasswordPrepaid":
                body.setActionCode("RE_REG_1ST_SIGN_UP");
                body.setFunctionCode("REG_1ST_SIGN_UP");
                body.setReferenceId("1234");
                break;
        }
        // the forgot-password flow reports the TAC result through its own callback
        if(action.equalsIgnoreCase("ForgotPasswordPrepaid")) {
            model.resendTac(body, (TacSendCallback) this, context);
        } else {
            // sendTac reports to onTacRetrySent, which calls the view's onTacReady. The casts
            // pick one of the two TAC callback interfaces this class implements.
            model.sendTac(body, (TacRetryCallback) this, context);
        }
    }

    /**
     * Copies the sign-up form into a KycUpdateRequest together with the TAC code and authorisation
     * UUID, then sends it with this presenter as callback. data must be non-null, since every
     * field is read from it.
     */
    public void updateKyc(String code, String unid, UserSignUpData data, Context context){
        KycUpdateRequest req = new KycUpdateRequest();

        req.setAuthorizationUUID(unid);
        req.setTacCode(code);

        // Three address groups are filled: delivery from the Delivery getters, permanent from the
        // unprefixed getters, and resident from the Cr-prefixed getters. Each group gets its text
        // fields here and its code fields further down.
        req.setDeliveryAddr1(data.getDeliveryHouseNumber());
        req.setDeliveryAddr2(data.getDeliveryStreet());
        req.setDeliveryCity(data.getDeliveryProvinceCity());
        req.setDeliveryDistrict(data.getDeliveryDistrict());
        req.setDeliveryWard(data.getDeliveryWard());
        req.setDob(data.getDateOfBirth());
        req.setEmail(data.getEmail());
        req.setFatcaCode("121");
        req.setFullName(data.getFullName());
        req.setGender(data.getGender());
        req.setIdBackImageId(data.getBackImageId());
        req.setIdFrontImageId(data.getFrontImageId());
        req.setIdCardIssuedDate(data.getDateOfIssue());
        req.setIdIssuedDistrict(data.getPlaceOfIssue());
        req.setIdIssuedCity(data.getPlaceOfIssue());
        req.setIdNumber(data.getIdCardNumber());
        req.setIdTypeCode(data.getIdCardType());
        req.setJobTitle(data.getJobTitle());
        req.setOccupation(data.getOccupation());
        req.setOccupationCode(data.getOccupationCode());
        req.setIndustry(data.getIndustry());
        req.setPermanentAddr1(data.getHouseNumber());
        req.setPermanentAddr2(data.getStreet());
        req.setPermanentCity(data.getProvinceCity());
        req.setPermanentDistrict(data.getDistrict());
        req.setPermanentWard(data.getWard());
        req.setResidentAddr1(data.getCrHouseNumber());
        req.setResidentAddr2(data.getCrStreet());
        req.setResidentCity(data.getCrProvinceCity());
        req.setResidentDistrict(data.getCrDistrict());
        req.setResidentWard(data.getCrWard());
        // These are the code fields for the same three addresses, and each one comes from its own
        // getter rather than from the text values set above.
        req.setDeliveryCityCode(data.getDeliveryCityCode());
        req.setDeliveryDistrictCode(data.getDeliveryDistrictCode());
        req.setDeliveryWardCode(data.getDeliveryWardCode());
        req.setPermanentCityCode(data.getPermanentCityCode());
        req.setPermanentDistrictCode(data.getPermanentDistrictCode());
        req.setPermanentWardCode(data.getPermanentWardCode());
        req.setResidentCityCode(data.getResidentCityCode());
        req.setResidentDistrictCode(data.getResidentDistrictCode());
        req.setResidentWardCode(data.getResidentWardCode());
		// The boolean becomes the "Y"/"N" string the request field holds, so a false flag still
		// sends "N" and the field is never left unset.
		if(data.isUSCitizen()){
            req.setUsPerson("Y");
        }
        else{
            req.setUsPerson("N");
        }

        model.updateKyc(req, this, context);
    }

    /**
     * Builds a status change for selectedCard. The four channel block flags (e-commerce, ATM, POS,
     * international) are copied from the card details in data, so those channels keep the values
     * data holds. The block action and isBlock come from the caller. selectedCard and data must be
     * non-null.
     */
    public void updateCardStatus(String code, String unid, Data data, PrepaidCard selectedCard, String action, String eventCode, String isBlock, Context context){
        PrepaidCardUpdateCardStatusRequest req = new PrepaidCardUpdateCardStatusRequest();
        req.setBlockAction(action);
        req.setCardId(selectedCard.getCardId());
        req.setTacCode(code);
        req.setAuthorizationUUID(unid);
        req.setBlockEcomm(data.getBlockEcomm());
        req.setBlockAtm(data.getBlockAtm());
        req.setBlockPos(data.getBlockPos());
        req.setBlockInternational(data.getBlockInternational());
        req.setIsBlock(isBlock);
        model.updateCardStatus(req, this, context);
    }

    /**
     * The card is identified by the number and currency code taken from selectedCard.
     */
    public void reissueCard(String code, String unid, Context context, PrepaidCard selectedCard){
        ReissuePrepaidCardRequest req = new ReissuePrepaidCardRequest();
        req.setCardNo(selectedCard.getCardNo());
        req.setCurrencyCode(selectedCard.getCurrencyCode());
        req.setEventCode("");
        model.reissueCard(req, this, context);
    }

    /**
     * Opening a card sends only the authorisation UUID and TAC code, with no card id.
     */
    public void openCard(String code, String unid, Context context){
        OpenPrepaidCardRequest req = new OpenPrepaidCardRequest();
        req.setAuthorizationUUID(unid);
        req.setTacCode(code);
        model.openCard(req, this, context);
    }

    /**
     * transactionId is passed through to the request along with the tag name and the TAC pair.
     */
    public void createTag(String tagName, String code, String transactionId, String unid, Context context){
        CreateTagRequest req = new CreateTagRequest();
        req.setAuthorizationUUID(unid);
        req.setTagName(tagName);
        req.setTacCode(code);
        req.setTransactionId(transactionId);
        model.createTag(req, this, context);
    }

    public void onActionStarted() {
        view.onError();
    }

    @Override
    public void onKycUpdated(UpdateKycResponse response) {
        view.onKycReady(response);
    }

    @Override
    public void onKycUpdateRejected() {
        view.onRejected();
    }

    @Override
    public void onKycUpdateFailure() {
        view.onEmpty();
    }

    @Override
    public void onStatusUpdated(PrepaidCardUpdateCardStatusResponse response) {
        view.onStatusReady(response);
    }

    @Override
    public void onStatusRejected() {
        view.onRejected();
    }

    @Override
    public void onStatusFailure() {
        view.onEmpty();
    }

    @Override
    public void onCardReissued(ReissuePrepaidCardResponse response) {
        view.onReissueReady(response);
    }

    @Override
    public void onReissueRejected() {
        view.onRejected();
    }

    @Override
    public void onReissueFailure() {
        view.onEmpty();
    }

    /**
     * New and confirm password are both set from the single password argument, so the request
     * always carries matching values. The nonce is passed through as given.
     */
    public void resetAccount(String username, String password, String nonce, String code, String unid,  Activity context){
        PCResetAccountRequest req = new PCResetAccountRequest();
        req.setLoginId(username);
        req.setConfirmPassword(password);
        req.setNewPassword(password);
        req.setNonce(nonce);
        req.setAuthorizationUUID(unid);
        req.setTacCode(code);
        model.resetAccount(req, this, context);
    }

    @Override
    public void onCardOpened(PrepaidCardOpenResponse response) {
        view.onCardOpenReady(response);
    }

    @Override
    public void onCardOpenRejected() {
        view.onRejected();
    }

    @Override
    public void onCardOpenFailure() {
        view.onEmpty();
    }

    @Override
    public void onTacRetrySent(TacSendResponse response) {
        view.onTacReady(response);
    }

    @Override
    public void onTacRetryRejected() {

    }

    @Override
    public void onTacRetryFailure() {

    }

    @Override
    public void onGenericRetryLoaded(Response response) {
        view.onGenericReady(response);
    }

    @Override
    public void onGenericRetryRejected() {
        view.onRejected();
    }

    @Override
    public void onGenericRetryFailure() {
        view.onEmpty();
    }

    @Override
    public void onTacSent(TacSendResponse response) {
        view.onTacRetry(response);
    }

    @Override
    public void onTacRejected() {
        view.onRejected();
    }

    @Override
    public void onTacFailure() {
        view.onEmpty();
    }

    @Override
    public void onGenericLoaded(Response response) {
        view.onGenericRetry(response);
    }

    @Override
    public void onGenericRejected() {
        view.onRejected();
    }

    @Override
    public void onGenericFailure() {
        view.onEmpty();
    }
}
