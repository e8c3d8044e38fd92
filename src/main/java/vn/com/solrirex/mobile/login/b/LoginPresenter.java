/*
 * Runs the code-entry (TAC) step for several flows, picked by the launching Intent's COMING_FROM
 * extra: sign-up validation, mobile top-up, e-token activation, e-token de-registration, PIN
 * change, or device enrollment for any other value. checkLoginType is meant to run first. It
 * either copies tokens and profile data from a serialized login response into SessionPrefs, or
 * requests a new TAC. Either way it sets the authUuid field that submitTac and resendTac later
 * send with the entered code. Every request is an asynchronous Retrofit enqueue, and results reach
 * the screen only through LoginCallback methods. Responses are checked either by a ResponseHandler
 * bound to the Activity or by ResponseValidator together with LogoutController.
 */
package vn.com.solrirex.mobile.login.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.api.service.DeviceBindingApi;
import vn.com.solrirex.mobile.api.service.RegisterApi;
import vn.com.solrirex.mobile.login.contract.TopUpContract;
import vn.com.solrirex.mobile.login.contract.TopUpContract.LoginView.LoginCallback;
import vn.com.solrirex.mobile.model.authenticate.LoginResponseDataType;
import vn.com.solrirex.mobile.model.enroll.EnrollRequestData;
import vn.com.solrirex.mobile.model.enroll.EnrollResponse;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenRequest;
import vn.com.solrirex.mobile.model.etoken.ActivateETokenResponse;
import vn.com.solrirex.mobile.model.etoken.DeRegisterETokenRequest;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.body.Make;
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.MakeTopUpResponse;
import vn.com.solrirex.mobile.model.registerFingerprint.RegisterFingerprintResponse;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountTacValidateRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac.ValidateTacRequest;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.ETokenStore;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

public class LoginPresenter implements TopUpContract.LoginView {
    /**
     * Authorization UUID for the current TAC. It is set from the login response in checkLoginType
     * or from the sendTac reply, and stays null until one of those runs. Top-up, e-token, PIN
     * change, resend and enrollment all send it; sign-up validation reads the UUID stored in prefs
     * instead.
     */
    private String authUuid;

    private Context context;
    private final Intent intent;
    private final SessionPrefs prefs;
    private LogoutController logoutController;
    private RegisterApi accountService;
    private final DeviceInfo enrollHelper;
    private DeviceBindingApi enrollService;
    private ResponseValidator responseValidator;
    private ResponseHandler responseChecker;

    @Inject
    public LoginPresenter(SessionPrefs prefs,
                          Intent intent,
                          ResponseValidator responseValidator,
                          DeviceInfo enrollHelper,
                          LogoutController logoutController,
                          RegisterApi accountService,
                          DeviceBindingApi enrollService,
                          Context context) {
        this.prefs = prefs;
        this.intent = intent;
        this.context = context;
        this.enrollHelper = enrollHelper;
        this.accountService = accountService;
        this.logoutController = logoutController;
        this.enrollService = enrollService;
        this.responseValidator = responseValidator;
        // The injected Context must be an Activity, or this cast throws ClassCastException when
        // the presenter is built.
        responseChecker = new ResponseHandler((Activity) context);
    }

    /**
     * Returns null when the extra is absent; checkLoginType, resendTac and submitTac call
     * equalsIgnoreCase on the result, so the extra must be set.
     */
    public String getComingFrom() {
        return intent.getStringExtra("COMING_FROM");
    }

    private String getEncodedQr() {
        return intent.getStringExtra("encodedQR");
    }


    private String getPin() {
        return intent.getStringExtra("pin");
    }

    private String getNewPin() {
        return intent.getStringExtra("newpin");
    }

    public LoginResponseDataType getLoginResponse() {
        return (LoginResponseDataType) intent.getSerializableExtra("LOGIN_RESPONSE");
    }

    public void setFirstTimeRun(boolean x) {
        prefs.setFirstTimeRun(x);
    }

    public void setAccessToken(String token) {
        prefs.setAccessToken(token);
    }

    public String getMobileNumber() {
        return prefs.getMobileNumber();
    }

    public void setFirstTimeApiCall(boolean c) {
        prefs.setFirstTimeApiCall(c);
    }

    public boolean isEnrolled() {
        return enrollHelper.checkFingerprintReady();
    }

    public void setRefreshToken(String value) {
        prefs.setRefreshToken(value);
    }

    public void setAuthorizationUuid(String authUuid) {
        prefs.setAuthorizationUuid(authUuid);
    }

    public void setUserLastLogin(String lastLogin) {
        prefs.setUserLastLogin(lastLogin);
    }

    public void setFullName(String fullName) {
        prefs.setFullName(fullName);
    }

    public void setMobileNumber(String mobileNum) {
        prefs.setMobileNumber(mobileNum);
    }

    /**
     * AUTHENTICATION_API takes its data from the LOGIN_RESPONSE extra and makes no request.
     * authUuid is only held in memory here; it reaches prefs later, in submitTac's default branch.
     * The four other listed sources all request a TAC with the same action and function codes. Any
     * other value does nothing.
     */
    public void checkLoginType() {
        if (getComingFrom().equalsIgnoreCase("AUTHENTICATION_API")) {
            if (getLoginResponse() != null) {

                LoginResponseDataType response = getLoginResponse();
                authUuid = response.getAuthorizationUUID();
                if (response != null) {
                    setRefreshToken(response.getRefreshToken());
                    // Last login time, full name and mobile number are written only when a profile
                    // is present; otherwise prefs keep whatever they held before.
                    if (response.getProfile() != null) {
                        setUserLastLogin(response.getProfile().getLastLoginTime());
                        setFullName(response.getProfile().getFullName());
                        setMobileNumber(response.getProfile().getMobileNumber());
                    }
                }
            }
        } else if (getComingFrom().equalsIgnoreCase("history")) {
            sendTac("3RD_PTY_TRSF", "TRX_3PTY");
        } else if (getComingFrom().equalsIgnoreCase("etokenreg")) {
            sendTac("3RD_PTY_TRSF", "TRX_3PTY");
        } else if (getComingFrom().equalsIgnoreCase("Unenroll")) {
            sendTac("3RD_PTY_TRSF", "TRX_3PTY");
        } else if (getComingFrom().equalsIgnoreCase("changepin")) {
            sendTac("3RD_PTY_TRSF", "TRX_3PTY");
        }


    }


    /**
     * Asks the general API service to send a TAC. The reply's authorization UUID replaces
     * authUuid, so a submit made before this reply arrives still uses the previous value.
     */
    private void sendTac(String actionCode, String functionCode) {
        SendBody body = new SendBody();
        body.setActionCode(actionCode);
        body.setFunctionCode(functionCode);
        body.setReferenceId("1234");

        retrofit2.Call<TacSendResponse> call = ApiClient.getInstance().getApiService().sendTac(body);
        call.enqueue(new retrofit2.Callback<TacSendResponse>() {
            @Override
            public void onResponse(Call<TacSendResponse> call, Response<TacSendResponse> response) {

                // authUuid changes only when the handler accepts the response; a rejected reply
                // leaves it as it was.
                if (responseChecker.handleResponse(response)) {
                    authUuid = response.body().getData().getAuthorizationUUID();
                }
            }

            @Override
            public void onFailure(Call<TacSendResponse> call, Throwable t) {

            }
        });

    }


    /**
     * Sign-up resends go through the register service and every other source through the general
     * API service; both use the current authUuid and the caller's type.
     */
    public void resendTac(int type, LoginCallback callback) {
        if (getComingFrom().equalsIgnoreCase("SIGN_UP")) {
            resendSignUpTac(callback, authUuid, type);
        } else {
            resendTacWithApi(callback, authUuid, type);
        }
    }

    /**
     * With no network, only onRefresh is called and nothing is sent. submitTac passes authUuid as
     * deviceId.
     */
    public void enroll(String tac, String deviceId, LoginCallback callback) {
        if (enrollHelper.isNetworkConnected()) {
            // A new device token is generated on every call. It is encrypted together with the
            // Android ID into the payload and is also sent unencrypted in the request.
            String deviceToken = enrollHelper.generateUuid();
            String uuid = enrollHelper.getAndroidId();

            String payload = enrollHelper.encryptPayload(uuid, deviceToken);

            // Platform is fixed to "Android"; the remaining optional fields are sent as empty
            // strings and null.
            EnrollRequestData model = new EnrollRequestData(payload, tac, deviceId, deviceToken, "Android",
                    "", "", "", "", "", null);

            enrollService.enrollDevice(model).enqueue(new Callback<EnrollResponse>() {
                @Override
                public void onResponse(Call<EnrollResponse> call, Response<EnrollResponse> response) {
                    // On acceptance the run is marked as first time, the returned access and
                    // refresh tokens are stored, then setLoading(true) is called. A rejected
                    // response calls setLoading(false) and stores nothing.
                    if (matchesKeyHolder(response)) {
                        setFirstTimeRun(true);
                        setAccessToken(response.body().getData().getAccessToken());
                        setRefreshToken(response.body().getData().getRefreshToken());
                        callback.setLoading(true);
                    } else {
                        callback.setLoading(false);
                    }
                }

                @Override
                public void onFailure(Call<EnrollResponse> call, Throwable t) {
                    // Transport failures, as opposed to rejected responses, reset the screen
                    // through onReset.
                    callback.onReset();
                }
            });
        } else {
            callback.onRefresh();
        }

    }


    /**
     * Validates a sign-up TAC against the authorization UUID saved in prefs, not the authUuid
     * field. Acceptance enables the button and rejection disables it.
     */
    public void validateRegisterTac(String tac, LoginCallback callback) {
        // Set before the request is sent and not cleared here, so it stays true whatever the
        // outcome.
        prefs.setSigningUp(true);
        RegisterAccountTacValidateRequest request = new RegisterAccountTacValidateRequest(tac, prefs.getAuthorizationUuid());
        accountService.validateRegisterTac(request).enqueue(new Callback<RegisterFingerprintResponse>() {
            @Override
            public void onResponse(Call<RegisterFingerprintResponse> call, Response<RegisterFingerprintResponse> response) {
                if (matchesKeyHolder(response)) {
                    callback.setButtonEnabled(true);
                } else {
                    callback.setButtonEnabled(false);
                }
            }

            @Override
            public void onFailure(Call<RegisterFingerprintResponse> call, Throwable t) {
                callback.onReset();
            }
        });
    }

    public void resendSignUpTac(LoginCallback callback, String authUuid, int type) {
        // The request uses the field this.authUuid, not the authUuid parameter; resendTac passes
        // the field, so the two are equal on that path.
        ResendTacRequest request = new ResendTacRequest(this.authUuid, type);
        accountService.resendRegisterTac(request).enqueue(new Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                if (matchesKeyHolder(response)) {

                }
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                callback.onReset();
            }
        });
    }


    /**
     * Unlike resendSignUpTac, this builds the request from its authUuid parameter and checks the
     * reply with the Activity-bound ResponseHandler. Only a transport failure reaches the
     * callback.
     */
    public void resendTacWithApi(LoginCallback callback, String authUuid, int type) {
        ResendTacRequest resend = new ResendTacRequest(authUuid, type);

        retrofit2.Call<ResendTacResponse> call = ApiClient.getInstance().getApiService().resendTac(resend);
        call.enqueue(new Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                if (responseChecker.handleResponse(response)) {

                }
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                callback.onReset();
            }
        });

    }

    /**
     * Dispatches the entered code by COMING_FROM, compared without regard to case. Any value not
     * listed, including AUTHENTICATION_API and history, falls through to device enrollment.
     */
    public void submitTac(String tac, LoginCallback callback) {
        if (getComingFrom().equalsIgnoreCase("SIGN_UP")) {
            validateRegisterTac(tac, callback);
        } else if (getComingFrom().equalsIgnoreCase("topup")) {
            makeTopUp(tac, callback);
        } else if (getComingFrom().equalsIgnoreCase("etokenreg")) {
            // If building the encrypted payload throws, the exception is logged and onETokenError
            // fires. No request is sent.
            try {
                activateEToken(tac, callback);
            } catch (com.ezmcom.sdk.eztoken.EzTokenException e) {
                e.printStackTrace();
                callback.onETokenError();
            } catch (IOException e) {
                e.printStackTrace();
                callback.onETokenError();
            }
        } else if (getComingFrom().equalsIgnoreCase("Unenroll")) {
            deregisterEToken(tac, callback);
        } else if (getComingFrom().equalsIgnoreCase("changepin")) {
            changePin(tac, callback);
        } else {
            // Persists authUuid before enrolling, so prefs hold the UUID the enrollment request
            // was made with.
            setFirstTimeApiCall(false);
            setAuthorizationUuid(authUuid);
            enroll(tac, authUuid, callback);
        }
    }

    // Builds the activation payload from the scanned QR code and the bundled certificate.
    private String getEncryptedData() throws com.ezmcom.sdk.eztoken.EzTokenException, IOException {
        // The e-token device ID is obtained once and cached in prefs; later activations reuse the
        // stored value.
        if (prefs.getETokenDeviceId() == null) {
            prefs.setETokenDeviceId(com.ezmcom.sdk.eztoken.EzToken.getDeviceId());
        }
        // Combines the cached device ID, the encodedQR extra and the ezm.cer asset. A missing
        // asset surfaces as IOException to submitTac.
        return com.ezmcom.sdk.eztoken.EzToken.activate(prefs.getETokenDeviceId(), getEncodedQr(),
                context.getAssets().open("ezm.cer"));
    }

    /**
     * The encrypted data is built before the request exists, so an exception from it means no call
     * is made.
     */
    private void activateEToken(String tac, LoginCallback callback) throws IOException,
            com.ezmcom.sdk.eztoken.EzTokenException {
        ActivateETokenRequest request = new ActivateETokenRequest();
        request.setAuthorizationUUID(authUuid);
        request.setTacCode(tac);
        request.setEncryptedData(getEncryptedData());
        ApiClient.getInstance().getApiService().activateEToken(request).enqueue(new Callback<ActivateETokenResponse>() {
            @Override
            public void onResponse(Call<ActivateETokenResponse> call, Response<ActivateETokenResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    // Order matters: the account created from the returned TSN is saved first,
                    // then the two global flags are set, then the PIN from the pin extra is
                    // applied to that saved token and the result saved again. If setPin throws,
                    // the account token and both flags are already set when onETokenError fires.
                    try {
                        ETokenStore.saveToken(com.ezmcom.sdk.eztoken.EzToken.createAccount(
                                response.body().getActivateETokenData().getTsn()));
                        Constants.isEtokenDevice = true;
                        Constants.isCustomerEtokenRegistered = true;
                        ETokenStore.saveToken(com.ezmcom.sdk.eztoken.EzToken.setPin(ETokenStore.getToken(), getPin()));
                        callback.onETokenActivated();
                    } catch (com.ezmcom.sdk.eztoken.EzTokenException e) {
                        callback.onETokenError();
                    }
                } else {
                    // A response the handler rejects is reported as an invalid TAC; nothing is
                    // saved.
                    callback.onTacInvalid();
                }
            }

            @Override
            public void onFailure(Call<ActivateETokenResponse> call, Throwable t) {
                callback.onReset();
            }
        });
    }

    /**
     * Validates the TAC first, and only then changes the stored e-token PIN from the pin extra to
     * the newpin extra.
     */
    private void changePin(String tac, LoginCallback callback) {
        ValidateTacRequest request = new ValidateTacRequest(tac, authUuid);
        ApiClient.getInstance().getApiService().validateTac(request).enqueue(new Callback<ResendTacResponse>() {
            @Override
            public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
                if (responseChecker.handleResponse(response)) {
                    try {
                        // If changePin throws, saveToken is never reached, the stored token stays
                        // as it was, and onETokenError is called.
                        ETokenStore.saveToken(com.ezmcom.sdk.eztoken.EzToken.changePin(ETokenStore.getToken(), getPin(),
                                getNewPin()));
                        callback.onPinChanged();
                    } catch (Exception e) {
                        callback.onETokenError();
                    }
                } else {
                    callback.onTacInvalid();
                }
            }

            @Override
            public void onFailure(Call<ResendTacResponse> call, Throwable t) {
                callback.onReset();
            }
        });
    }

    /**
     * After the server accepts the TAC, the local e-token is cleared and marked unregistered
     * before the screen is told.
     */
    private void deregisterEToken(String tac, LoginCallback callback) {
        DeRegisterETokenRequest request = new DeRegisterETokenRequest(tac, authUuid);
        ApiClient.getInstance().getApiService().deregisterEToken(request)
                .enqueue(new Callback<vn.com.solrirex.mobile.model.parent_response.Response>() {
            @Override
            public void onResponse(Call<vn.com.solrirex.mobile.model.parent_response.Response> call,
                    Response<vn.com.solrirex.mobile.model.parent_response.Response> response) {
                if (responseChecker.handleResponse(response)) {
                    ETokenStore.clearToken();
                    ETokenStore.setETokenRegistered(false);
                    callback.onETokenDeregistered();
                } else {
                    callback.onTacInvalid();
                }
            }

            @Override
            public void onFailure(Call<vn.com.solrirex.mobile.model.parent_response.Response> call,
                    Throwable t) {
                callback.onReset();
            }
        });
    }

    /**
     * Sends the TRX_ID extra, authUuid and the code to make the top-up.
     */
    public void makeTopUp(String tac, LoginCallback callback) {
        String transactionId = intent.getStringExtra("TRX_ID");
        Make make = new Make(transactionId, authUuid, tac);
        ApiClient.getInstance().getApiService().makeTopUp(make).enqueue(new Callback<MakeTopUpResponse>() {
            @Override
            public void onResponse(Call<MakeTopUpResponse> call, Response<MakeTopUpResponse> response) {
                if (matchesKeyHolder(response)) {
                    // The TOP_UP_PRICE_LIST extra must be present, since the reply data is set on
                    // it before it is handed to the callback. A rejected response passes false and
                    // null.
                    TopUpModel topUpModel = (TopUpModel) intent.getParcelableExtra("TOP_UP_PRICE_LIST");
                    topUpModel.setData(response.body().getData());
                    callback.onTopUpResult(true, topUpModel);
                } else {
                    callback.onTopUpResult(false, null);
                }
            }

            @Override
            public void onFailure(Call<MakeTopUpResponse> call, Throwable t) {
                callback.onReset();
            }
        });
    }


    /**
     * Checks a response through ResponseValidator with the LogoutController. Enrollment, sign-up
     * TAC validation, sign-up resend and top-up use it; the other calls use responseChecker.
     */
    boolean matchesKeyHolder(Object obj) {
        return responseValidator.handleResponse(obj, logoutController);
    }
}
