/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the implementation
 * at runtime. Each method turns its annotation's verb and relative path, plus its arguments, into
 * one request, and the reply body is converted into the declared type by the converter factory
 * registered with Retrofit. A method only builds a Call: nothing is sent until execute() or
 * enqueue() runs, and a Call object can run only once, so a retry needs clone(). Many features
 * come as validate and make pairs, but the interface holds no state and enforces no order between
 * them.
 */
package vn.com.solrirex.mobile.network;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import vn.com.solrirex.mobile.model.accountOverview.GetCardRequest;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetCasaHistoryResponse;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.GetHistoryRequest;
import vn.com.solrirex.mobile.model.accountOverview.fd.GetFDReceiptListResponse;
import vn.com.solrirex.mobile.model.accountOverview.loan.GetLoanDetailResponse;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationRequest;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationResponse;
import vn.com.solrirex.mobile.model.authenticate.LoginRequest;
import vn.com.solrirex.mobile.model.authenticate.LoginResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesResponse;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.GetBillerListResponse;
import vn.com.solrirex.mobile.model.billPayment.make.MakeRequest;
import vn.com.solrirex.mobile.model.billPayment.make.MakeResponse;
import vn.com.solrirex.mobile.model.billPayment.payeeList.PayeeListResponse;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateRequest;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateResponse;
import vn.com.solrirex.mobile.model.contactus.ContactUsResponse;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateRequest;
import vn.com.solrirex.mobile.model.devicebindingAuthenticate.DevBindingAuthenticateResponse;
import vn.com.solrirex.mobile.model.deviceregistration.DeviceRegistartionResponseData;
import vn.com.solrirex.mobile.model.deviceregistration.RegistrationRequest;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;
import vn.com.solrirex.mobile.model.enroll.EnrollRequestData;
import vn.com.solrirex.mobile.model.enroll.EnrollResponse;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenRequest;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenResponse;
import vn.com.solrirex.mobile.model.etoken.CheckETokenActivateStatusResponse;
import vn.com.solrirex.mobile.model.etoken.DeRegisterETokenRequest;
import vn.com.solrirex.mobile.model.etoken.RegisterETokenResponse;
import vn.com.solrirex.mobile.model.etoken.ResendCodeRequest;
import vn.com.solrirex.mobile.model.faq.LevelTwoOuterFAQData;
import vn.com.solrirex.mobile.model.fcm.SubscribePushRequest;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake.FDWithdrawalMakeResponse;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalMake.Make;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate.FDWithdrawalValidateRequest;
import vn.com.solrirex.mobile.model.fdWithdrawalResource.FDWithdrawalValidate.FDWithdrawalValidateResponse;
import vn.com.solrirex.mobile.model.feedback.FeedbackSubmitRequest;
import vn.com.solrirex.mobile.model.fingerprint.ValidateFingerprintRequest;
import vn.com.solrirex.mobile.model.fundtransfer.common.request.OpenMakeRequest;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.interBankTransfer.InterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.intraBankTransfer.IntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.common.response.ownTransfer.OwnTransferMakeResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.GetBankListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.GetBranchListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameRequest;
import vn.com.solrirex.mobile.model.fundtransfer.getRecipientName.RecipientNameResponse;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeCardPayment.OpenMakeCardPaymentResponse;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeInterBankTransfer.OpenMakeInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.make.open.makeIntraBankTransfer.OpenMakeIntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.ThirdPartyPayeeListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferResponse;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferRequest;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycDetailsResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycRequest;
import vn.com.solrirex.mobile.model.locateUs.LocateUsResponse;
import vn.com.solrirex.mobile.model.logout.LogoutResponse;
import vn.com.solrirex.mobile.model.manageDevice.devices.DevicesResponse;
import vn.com.solrirex.mobile.model.manageDevice.unEnrollOtherDevice.UnEnrollOtherDeviceRequest;
import vn.com.solrirex.mobile.model.mobileTopup.body.GetPriceListBody;
import vn.com.solrirex.mobile.model.mobileTopup.body.ValidateTopUpBody;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.GetPriceListResponse;
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.MakeTopUpResponse;
import vn.com.solrirex.mobile.model.mobileTopup.validateTopup.ValidateTopUpResponse;
import vn.com.solrirex.mobile.model.parent_response.Response;
import vn.com.solrirex.mobile.model.placement.getAccounts.GetAccountResponse;
import vn.com.solrirex.mobile.model.placement.getInterestList.GetInterestListResponse;
import vn.com.solrirex.mobile.model.placement.getTenureList.GetTenureListResponse;
import vn.com.solrirex.mobile.model.placement.make.MakePlacementRequest;
import vn.com.solrirex.mobile.model.placement.make.Response.PlacementMakeResponse;
import vn.com.solrirex.mobile.model.placement.validate.ValidateFDPlacementRequest;
import vn.com.solrirex.mobile.model.placement.validate.response.PlacementValidateResponse;
import vn.com.solrirex.mobile.model.prepaidcard.createAccount.PrepaidCardCreateAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.createAccount.PrepaidCardCreateAccountResponse;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCResetAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserRequest;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.PCValidateUserResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.KycUpdateRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.GetDistrictResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload.FileUploadResponse;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.GetWardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.open.OpenPrepaidCardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.open.PrepaidCardOpenResponse;
import vn.com.solrirex.mobile.model.prepaidcard.sendtac.PrepaidcardSendTacRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.activateATM.PrepaidCardSettingsActivateATMResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.reissuePrepaidCard.ReissuePrepaidCardResponse;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusRequest;
import vn.com.solrirex.mobile.model.prepaidcard.settings.updateCardStatus.PrepaidCardUpdateCardStatusResponse;
import vn.com.solrirex.mobile.model.prepaidcard.topup.make.PrePaidCardTopUpMakeResponse;
import vn.com.solrirex.mobile.model.prepaidcard.topup.validate.PrePaidCardTopUpValidateResponse;
import vn.com.solrirex.mobile.model.prepaidcard.topup.validate.PrepaidCardTopUpValidateRequest;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryRequest;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryResponse;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountRequest;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountResponse;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateIdRequest;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintRequest;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.registerFingerprint.UnRegsiterFingerprintResponse;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.model.signup.RegisterAccountCreate.RegisterAccountCreateRequest;
import vn.com.solrirex.mobile.model.signup.RegisterAccountCreate.RegisterAccountCreateResponse;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountTacValidateRequest;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountValidateRequest;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountValidateResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac.ValidateTacRequest;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.model.tagname.CreateTagRequest;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameRequest;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameResponse;
import vn.com.solrirex.mobile.model.updateKyc.UpdateKycResponse;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdRequest;
import vn.com.solrirex.mobile.model.validatePwdFingurprint.ValidatePwdResponse;
import vn.com.solrirex.mobile.model.versionchecker.VersionCheckerResponse;

/**
 * No path here starts with a slash, so each one is resolved under the path of the base URL given
 * to the Retrofit builder. The simple name Response in return types is the app's parent_response
 * model, not retrofit2.Response, so a Call<Response> yields that model as its body.
 */
public interface ApiService {
    @POST("authenticate")
    Call<LoginResponse> authenticate(@Body LoginRequest request);
    /**
     * Both device-binding login routes reply with DevBindingAuthenticateResponse, so one result
     * handler can serve a password login and a fingerprint login alike.
     */
    @POST("deviceBinding/authenticate")
    Call<DevBindingAuthenticateResponse> authenticateDevice(@Body DevBindingAuthenticateRequest request);
    @POST("deviceBinding/validateFingerprint")
    Call<DevBindingAuthenticateResponse> validateFingerprint(@Body ValidateFingerprintRequest request);
    @POST("deviceBinding/enroll")
    Call<EnrollResponse> enrollDevice(@Body EnrollRequestData enrollRequest);
    /**
     * Device registration lives under register/ rather than deviceBinding/. Changing the prefix
     * changes the URL sent.
     */
    @POST("register/device")
    Call<DeviceRegistartionResponseData> registerDevice(@Body RegistrationRequest deviceRequest);
    /**
     * None of its arguments identifies the customer, so any per-user context must travel outside
     * this method's arguments.
     */
    @GET("accountOverView/getAccountSummary")
    Call<AccountSummaryResponse> getAccountSummary();
    /**
     * The history filter is sent as a JSON body rather than as query parameters, which is why this
     * read uses POST.
     */
    @POST("accountOverView/getCASAHistory")
    Call<GetCasaHistoryResponse> getCasaHistory(@Body GetHistoryRequest getHistoryRequest);
    /**
     * This and the next two lookups take no arguments, so nothing in the call narrows the result.
     * Any filtering, for example of branches by province, is left to the caller.
     */
    @GET("fundTransfer/getbankList")
    Call<GetBankListResponse> getBankList();
    @GET("fundTransfer/getProvinceList")
    Call<GetProvinceListResponse> getProvinceList();
    @GET("fundTransfer/getBranchList")
    Call<GetBranchListResponse> getBranchList();
    @POST("fundTransfer/getRecipientName")
    Call<RecipientNameResponse> getRecipientName(@Body RecipientNameRequest request);
    // FD Placement
    @GET("fd/placement/getAccounts")
    Call<GetAccountResponse> getPlacementAccounts();
    /**
     * The tenure and interest lookups take no arguments, like getPlacementAccounts above.
     */
    @GET("fd/placement/getTenureList")
    Call<GetTenureListResponse> getPlacementTenureList();
    @GET("fd/placement/getInterestList")
    Call<GetInterestListResponse> getPlacementInterestList();
    /**
     * Validate and make use different request types. If a make must point back to its validation,
     * that link can only be carried inside the request objects.
     */
    @POST("fd/placement/validate")
    Call<PlacementValidateResponse> validatePlacement(@Body ValidateFDPlacementRequest request);
    @POST("fd/placement/make")
    Call<PlacementMakeResponse> makePlacement(@Body MakePlacementRequest request);
    /**
     * The FD receipt list reuses GetCardRequest as its body, as getLoanDetail does. A field change
     * in that class alters both requests.
     */
    @POST("accountOverView/getFDReceiptList")
    Call<GetFDReceiptListResponse> getFdReceiptList(@Body GetCardRequest request);
    @POST("fd/withdrawal/validate")
    Call<FDWithdrawalValidateResponse> validateFdWithdrawal(@Body FDWithdrawalValidateRequest request);
    /**
     * The body type Make is the one imported from the fdWithdrawalResource package. The top-up
     * type with the same simple name is written fully qualified at makeTopUp to avoid the clash.
     */
    @POST("fd/withdrawal/make")
    Call<FDWithdrawalMakeResponse> makeFdWithdrawal(@Body Make fdBaseKeysList);

    /**
     * Unlike unEnrollDevice, this call names its target device in the request body.
     */
    @POST("deviceBinding/unEnrollOtherDevice")
    Call<Response> unEnrollOtherDevice(@Body UnEnrollOtherDeviceRequest req);
    @POST("fundTransfer/getThirdPartyPayeeList")
    Call<ThirdPartyPayeeListResponse> getThirdPartyPayeeList();
    @POST("fundTransfer/validateOwnAccountTransfer")
    Call<ValidateOwnAccountTransferResponse> validateOwnAccountTransfer(@Body ValidateOwnAccountTransferRequest req);
    /**
     * Written fully qualified because the imported simple name MakeRequest refers to the
     * billPayment.make class. This own-account make therefore serializes the fundtransfer request
     * type.
     */
    @POST("fundTransfer/makeOwnAccountTransfer")
    Call<OwnTransferMakeResponse> transferOwnAccount(@Body vn.com.solrirex.mobile.model.fundtransfer.common.request.MakeRequest req);

    /**
     * The path spells Interbank with a lower-case b, while the make route uses InterBank. Changing
     * the case changes the URL that is sent.
     */
    @POST("fundTransfer/validateInterbankTransfer")
    Call<ValidateInterBTResponse> validateInterBankTransfer(@Body ValidateInterBTRequest req);

    /**
     * The simple name MakeRequest resolves to the billPayment.make import. This call,
     * makeIntraBankTransfer, makeBillPayment and makeCardPayment therefore share one body class,
     * and editing it changes the JSON of all four.
     */
    @POST("fundTransfer/makeInterBankTransfer")
    Call<InterBankTransferResponse> makeInterBankTransfer(@Body MakeRequest req);

    @GET("contactUs")
    Call<ContactUsResponse> getContactUs();

    /**
     * This is one of three feedback outcomes, with skipFeedbackAtAppStore and submitFeedback. Only
     * submitFeedback carries data.
     */
    @POST("feedback/skip")
    Call<Response> skipFeedback();

    @GET("faq")
    Call<LevelTwoOuterFAQData> getFaq();

    /**
     * Categories are fetched with POST and no body, while the biller list below uses GET.
     * Switching a verb produces a different request even with the same path.
     */
    @POST("billPayment/getBillerCategories")
    Call<GetBillerCategoriesResponse> getBillerCategories();

    @GET("billPayment/getBillerList")
    Call<GetBillerListResponse> getBillerList();

    @POST("billPayment/billerDetailList")
    Call<BillerDetailListResponse> getBillerDetails(@Body BillerDetailListRequest req);

    /**
     * Declaration order has no meaning to Retrofit. The make endpoint sits above its validate
     * endpoint here without implying any call order.
     */
    @POST("billPayment/make")
    Call<MakeResponse> makeBillPayment(@Body MakeRequest req);

    @POST("billPayment/validate")
    Call<BillPaymentValidateResponse> validateBillPayment(@Body BillPaymentValidateRequest req);

    /**
     * Registration and the status check take no body, so the account they apply to is not named in
     * these arguments.
     */
    @POST("etoken/register")
    Call<RegisterETokenResponse> registerEToken();

    @POST("etoken/checkETokenRegStatus")
    Call<CheckETokenActivateStatusResponse> checkETokenStatus();

    /**
     * Activation is the only eToken step here with a typed reply besides register and status.
     * Deregister and resendCode return the shared Response model.
     */
    @POST("etoken/activate")
    Call<ActivateETokenResponse> activateEToken(@Body ActivateETokenRequest req);

    @POST("etoken/deregister")
    Call<Response> deregisterEToken(@Body DeRegisterETokenRequest req);

    @POST("etoken/resendCode")
    Call<Response> resendETokenCode(@Body ResendCodeRequest req);

    @GET("locations")
    Call<LocateUsResponse> getLocations();

    /**
     * The reply is kept as an untyped Gson JsonObject, so callers look up keys themselves.
     * JsonObject.get returns null for a key that is absent.
     */
    @GET("translator")
    Call<JsonObject> getTranslator();

    @GET("deviceBinding/devices")
    Call<DevicesResponse> getDevices();

    /**
     * No body and no device parameter: unlike unEnrollOtherDevice, the request carries no device
     * identifier.
     */
    @POST("deviceBinding/unEnroll")
    Call<Response> unEnrollDevice();

    @POST("notification/subscribe")
    Call<Response> subscribePush(@Body SubscribePushRequest req);

    /**
     * The bill-payment payee list is a separate GET, apart from the POST
     * fundTransfer/getThirdPartyPayeeList. The two use different response types.
     */
    @GET("billPayment/payeeList")
    Call<PayeeListResponse> getBillPayeeList();

    @POST("accountOverView/getLoanDetail")
    Call<GetLoanDetailResponse> getLoanDetail(@Body GetCardRequest cardRequest);

    /**
     * Reads pending eToken transactions with no arguments. The reply type comes from the enroll
     * package, not the etoken one.
     */
    @GET("etoken/pendingTransaction")
    Call<ETokenPedingTransactionResponse> getPendingETokenTransaction();

    /**
     * This is the logged-in intra-bank make. Its validate call follows below and takes its own
     * ValidateIntraBTRequest.
     */
    @POST("fundTransfer/makeIntraBankTransfer")
    Call<IntraBankTransferResponse> makeIntraBankTransfer(@Body MakeRequest req);

    @POST("fundTransfer/validateIntraBankTransfer")
    Call<ValidateIntraBTResponse> validateIntraBankTransfer(@Body ValidateIntraBTRequest req);

    /**
     * Account sign-up: validate and create use distinct request types, and the TAC steps for this
     * flow are declared further down under register/account/tac.
     */
    @POST("register/account/validate")
    Call<RegisterAccountValidateResponse> validateRegisterAccount(@Body RegisterAccountValidateRequest req);
    @POST("register/account/create")
    Call<RegisterAccountCreateResponse> createRegisterAccount(@Body RegisterAccountCreateRequest req);

    /**
     * These routes sit under fundTransfer/open. Each validate has its own request and response
     * types, but both makes below take the same OpenMakeRequest.
     */
    @POST("fundTransfer/open/validateIntraBankTransfer")
    Call<OpenValidateIntraBankTransferResponse> validateOpenIntraBankTransfer(@Body OpenValidateIntraBankTransferRequest req);

    @POST("fundTransfer/open/makeIntraBankTransfer")
    Call<OpenMakeIntraBankTransferResponse> makeOpenIntraBankTransfer(@Body OpenMakeRequest req);

    @POST("fundTransfer/open/validateInterbankTransfer")
    Call<OpenValidateInterBankTransferResponse> validateOpenInterBankTransfer(@Body OpenValidateInterBankTransferRequest req);

    @POST("fundTransfer/open/makeInterBankTransfer")
    Call<OpenMakeInterBankTransferResponse> makeOpenInterBankTransfer(@Body OpenMakeRequest req);

    @POST("feedback/skip/atAppStore")
    Call<Response> skipFeedbackAtAppStore();

    @POST("feedback")
    Call<Response> submitFeedback(@Body FeedbackSubmitRequest req);

    /**
     * Tag creation replies with the shared Response model, while validation has its own
     * ValidateTagNameResponse.
     */
    @POST("tag/validate")
    Call<ValidateTagNameResponse> validateTagName(@Body ValidateTagNameRequest req);

    @POST("tag/create")
    Call<Response> createTag(@Body CreateTagRequest req);

    /**
     * The prepaid/nonkyc group covers KYC lookup, TAC send and resend, account validation and
     * creation. Each call posts its own request type.
     */
    @POST("prepaid/nonkyc/getLatestKycDetails")
    Call<GetLatestKycDetailsResponse> getLatestKycDetails(@Body GetLatestKycRequest req);

    @POST("prepaid/nonkyc/reSendTAC")
    Call<ResendTacResponse> resendPrepaidTac(@Body ResendTacRequest req);

    /**
     * District and ward lookups post a request object rather than a query string, so the selected
     * parent value travels in the JSON body.
     */
    @POST("prepaid/kyc/getDistrict")
    Call<GetDistrictResponse> getDistricts(@Body GetDistrictRequest req);

    @POST("prepaid/kyc/getWard")
    Call<GetWardResponse> getWards(@Body GetWardRequest req);

    @POST("prepaid/open")
    Call<PrepaidCardOpenResponse> openPrepaidCard(@Body OpenPrepaidCardRequest req);

    /**
     * Password validation sits under deviceBinding/ and replies with its own ValidatePwdResponse
     * type.
     */
    @POST("deviceBinding/validatePassword")
    Call<ValidatePwdResponse> validatePassword(@Body ValidatePwdRequest req);

    @POST("prepaid/nonkyc/sendTAC")
    Call<TacSendResponse> sendPrepaidTac(@Body PrepaidcardSendTacRequest req);

    @POST("prepaid/nonkyc/createAccount")
    Call<PrepaidCardCreateAccountResponse> createPrepaidAccount(@Body PrepaidCardCreateAccountRequest req);

    /**
     * Validate and resend both reply with ResendTacResponse, so one handler type serves both
     * outcomes.
     */
    @POST("tac/validate")
    Call<ResendTacResponse> validateTac(@Body ValidateTacRequest req);

    @POST("tac/resend")
    Call<ResendTacResponse> resendTac(@Body ResendTacRequest req);

    /**
     * SendBody is also the body of sendPasswordResetTac. A field added to it is sent on both
     * routes.
     */
    @POST("tac/send")
    Call<TacSendResponse> sendTac(@Body SendBody body);

    /**
     * Sign-up TAC validation replies with RegisterFingerprintResponse, the same type
     * registerFingerprint returns, so callers read that model here.
     */
    @POST("register/account/tac/validate")
    Call<RegisterFingerprintResponse> validateRegisterTac(@Body RegisterAccountTacValidateRequest req);

    @POST("register/account/tac/resend")
    Call<ResendTacResponse> resendRegisterTac(@Body ResendTacRequest req);

    @POST("deviceBinding/registerFingerPrint")
    Call<RegisterFingerprintResponse> registerFingerprint(@Body RegisterFingerprintRequest req);

    /**
     * Account validation and ID validation post different request types but share
     * PrepaidCardValidateAccountResponse.
     */
    @POST("prepaid/nonkyc/validateAccount")
    Call<PrepaidCardValidateAccountResponse> validatePrepaidAccount(@Body PrepaidCardValidateAccountRequest req);

    @POST("prepaid/nonkyc/validateId")
    Call<PrepaidCardValidateAccountResponse> validatePrepaidId(@Body PrepaidCardValidateIdRequest req);

    /**
     * Both card-detail routes take PrepaidCardGetCardDetailsRequest. One returns the list response
     * type and the other the single-card type.
     */
    @POST("prepaid/settings/getCardDetail")
    Call<PrepaidCardGetCardDetailsResponse> getPrepaidCardDetails(@Body PrepaidCardGetCardDetailsRequest req);

    @POST("prepaid/settings/getSingleCardDetail")
    Call<PrepaidGetSingleCardDetailResponse> getSingleCardDetail(@Body PrepaidCardGetCardDetailsRequest req);

    @POST("prepaid/settings/updateCardStatus")
    Call<PrepaidCardUpdateCardStatusResponse> updatePrepaidCardStatus(@Body PrepaidCardUpdateCardStatusRequest req);

    /**
     * Prepaid history is routed under accountOverView/, not prepaid/, even though its types come
     * from the prepaidcard package.
     */
    @POST("accountOverView/getPrepaidCardHistory")
    Call<PrepaidCardHistoryResponse> getPrepaidCardHistory(@Body PrepaidCardHistoryRequest req);

    @POST("prepaid/settings/reIssuePrepaidCard")
    Call<ReissuePrepaidCardResponse> reissuePrepaidCard(@Body ReissuePrepaidCardRequest req);

    @POST("prepaid/kyc/update")
    Call<UpdateKycResponse> updatePrepaidKyc(@Body KycUpdateRequest req);

    /**
     * The reset-password group runs under prepaid/resetpassword. sendTAC there reuses SendBody,
     * resendTAC reuses ResendTacRequest, and resetAccount replies with the shared Response model.
     */
    @POST("prepaid/resetpassword/validateUser")
    Call<PCValidateUserResponse> validatePrepaidUser (@Body PCValidateUserRequest req);

    @POST("prepaid/resetpassword/sendTAC")
    Call<TacSendResponse> sendPasswordResetTac(@Body SendBody req);

    @POST("prepaid/resetpassword/resendTAC")
    Call<ResendTacResponse> resendPasswordResetTac(@Body ResendTacRequest req);

    @POST("prepaid/resetpassword/resetAccount")
    Call<Response> resetPrepaidAccount(@Body PCResetAccountRequest req);

    @POST("prepaid/topUp/validate")
    Call<PrePaidCardTopUpValidateResponse> validatePrepaidTopUp(@Body PrepaidCardTopUpValidateRequest req);

    /**
     * The fundtransfer MakeRequest is written out in full, for the same name clash as
     * transferOwnAccount, so prepaid top-up does not use the billPayment request type.
     */
    @POST("prepaid/topUp/make")
    Call<PrePaidCardTopUpMakeResponse> makePrepaidTopUp(@Body vn.com.solrirex.mobile.model.fundtransfer.common.request.MakeRequest req);

    @GET("versionChecker")
    Call<VersionCheckerResponse> checkVersion();

    /**
     * The path is under fundTransfer/open, yet the body is the billPayment MakeRequest, not
     * OpenMakeRequest. Its validate counterpart below has its own OpenValidateCardPaymentRequest.
     */
    @POST("fundTransfer/open/makeCardPayment")
    Call<OpenMakeCardPaymentResponse> makeCardPayment(@Body MakeRequest req);

    @POST("fundTransfer/open/validateCardPayment")
    Call<OpenValidateCardPaymentResponse> validateOpenCardPayment(@Body OpenValidateCardPaymentRequest req);

    /**
     * No body is posted. The session being ended is not named among the arguments.
     */
    @POST("logout")
    Call<LogoutResponse>logout();

    @POST("deviceBinding/unRegisterFingerPrint")
    Call<UnRegsiterFingerprintResponse> unregisterFingerprint();

    /**
     * Validate and activate post the same ValidateAtmActivationRequest class, so the same object
     * can be sent to both routes.
     */
    @POST("prepaid/settings/validateATMActivation")
    Call<ValidateAtmActivationResponse> validateAtmActivation(@Body ValidateAtmActivationRequest req);

    @POST("prepaid/settings/activateATM")
    Call<PrepaidCardSettingsActivateATMResponse> activateAtm(@Body ValidateAtmActivationRequest req);

    @Multipart
    @POST("prepaid/kyc/multipart/upload")
    Call<FileUploadResponse> uploadKycFile(@Part MultipartBody.Part part, @Query("docType") String docType);

    @POST("topUp/getPriceList")
    Call<GetPriceListResponse> getTopUpPriceList(@Body GetPriceListBody body);

    /**
     * Written fully qualified because the simple name Make already means the FD withdrawal body
     * imported at the top.
     */
    @POST("topUp/makeTopUp")
    Call<MakeTopUpResponse> makeTopUp(@Body vn.com.solrirex.mobile.model.mobileTopup.body.Make body);

    @POST("topUp/validateTopUp")
    Call<ValidateTopUpResponse> validateTopUp(@Body ValidateTopUpBody body);

    /**
     * Retrofit replaces {typeCode} with the argument, URL-encoded, so a slash in the value cannot
     * add a path segment. A null value makes Retrofit throw IllegalArgumentException instead of
     * sending the request.
     */
    @GET("master/getReferenceData/{typeCode}")
    Call<GetReferenceDataResponse> getReferenceData(@Path("typeCode") String typeCode);
}
