/*
 * Drives six-digit TAC entry. onKeyPressed edits the text held by the view and, once six
 * characters are present, submits them to the injected LoginPresenter. That presenter reports back
 * through the LoginCallback methods here, which route the view onward or reset the entry.
 * onResendOtp counts resends in pinAttempts, which lasts as long as this presenter, and
 * initOtpScreen prepares the resend timer and the masked phone label.
 */
package vn.com.solrirex.mobile.login.presenter;

import android.view.View;

import javax.inject.Inject;

import vn.com.solrirex.mobile.login.contract.TopUpContract;
import vn.com.solrirex.mobile.login.b.LoginPresenter;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;

public class TacPresenter implements TopUpContract.LoginView.LoginCallback {

    private TopUpContract.LoginScreen view;
    private LoginPresenter otpRepository;
    /**
     * Number of resends requested. It starts at 0 and nothing here resets it, so the third resend
     * is the last one that changes the screen.
     */
    private int pinAttempts = 0;

    @Inject
    public TacPresenter(TopUpContract.LoginScreen view, LoginPresenter otpRepository) {
        this.view = view;
        this.otpRepository = otpRepository;
    }

    public void onKeyPressed(String key) {

        // Each NUM_x key appends its digit through showError, which in TacActivity appends to the
        // PIN field.
        if (key.equals("NUM_1")) {
            view.showError("1");
        }

        if (key.equals("NUM_2")) {
            view.showError("2");
        }

        if (key.equals("NUM_3")) {
            view.showError("3");
        }

        if (key.equals("NUM_4")) {
            view.showError("4");
        }

        if (key.equals("NUM_5")) {
            view.showError("5");
        }

        if (key.equals("NUM_6")) {
            view.showError("6");
        }

        if (key.equals("NUM_7")) {
            view.showError("7");
        }

        if (key.equals("NUM_8")) {
            view.showError("8");
        }

        if (key.equals("NUM_9")) {
            view.showError("9");
        }

        if (key.equals("NUM_0")) {
            view.showError("0");
        }

        // CUSTOM_BUTTON_2 deletes one character: for "123" the value becomes "12" and the cursor
        // moves to 2. A trailing '-' is kept, and an empty or blank field is left untouched.
        if (key.equals("CUSTOM_BUTTON_2")) {
            if (view.getAmount().trim().length() > 0) {
                char last = view.getAmount().charAt(view.getAmount().trim().length() - 1);
                if (last != '-') {
                    String value = view.getAmount().substring(0, view.getAmount().length() - 1);
                    view.setAmount(value);
                    view.setStep(value.length());
                }
            }
        }

        // This check runs after every key, deletions included. When the trimmed text reaches six
        // characters, checkSession shows the progress HUD and the code is sent with this presenter
        // as the callback.
        if (view.getAmount().trim().length() == 6) {
            view.checkSession();
            otpRepository.submitTac(view.getAmount().trim(), this);
        }
    }

    public void initOtpScreen() {
        view.clearFields();
        otpRepository.checkLoginType();
        view.setPhone(otpRepository.getMobileNumber());
    }

    public void onResendOtp() {
        view.setAmount("");
        ++pinAttempts;
        // Resends 1 and 2 hide the resend button and restart its countdown. The third sends the
        // user back to login in TacActivity. Later ones change nothing on screen, yet resendTac is
        // still called with the count.
        if (pinAttempts < 3) {
            view.setSelected(View.GONE);
            view.clearFields();
        } else if (pinAttempts == 3) {
            view.onKeyboardHidden();
        }
        otpRepository.resendTac(pinAttempts, this);
    }


    @Override
    public void setLoading(final boolean isLoading) {
        // Every callback below calls dismissProgressHud() first, before any navigation or reset.
        view.dismissProgressHud();
        // When true, the route depends on enrollment: enrolled users go to hideProgress and others
        // to onConfirm. When false, the entry is cleared as it is for a wrong code.
        if (isLoading) {
            if (otpRepository.isEnrolled()) {
                view.hideProgress();
            } else {
                view.onConfirm();
            }
        } else {
            view.dismissProgressHud();
            resetPinEntry();
        }
    }

    @Override
    public void setButtonEnabled(final boolean enabled) {
        view.dismissProgressHud();
        if (enabled) {
            view.openCreateCredential();
        } else {
            view.setSelected(View.VISIBLE);
        }
    }

    @Override
    public void onETokenActivated() {
        view.dismissProgressHud();
        view.showProgress();
    }

    @Override
    public void onETokenError() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onPinChanged() {
        view.dismissProgressHud();
        view.loadPriceList();
    }

    @Override
    public void onETokenDeregistered() {
        view.dismissProgressHud();
        view.onCancel();
    }

    @Override
    public void onTacInvalid() {
        view.dismissProgressHud();
        resetPinEntry();
    }

    @Override
    public void onTopUpResult(boolean isSuccess, TopUpModel topUpModel) {
        if (isSuccess) {
            view.showTopUp(topUpModel);
        } else {
            view.dismissProgressHud();
            resetPinEntry();
        }
    }

    /**
     * Shows the resend button, empties the field and calls refresh, which in TacActivity vibrates
     * the device and shakes the field.
     */
    private void resetPinEntry() {
        view.setSelected(View.VISIBLE);
        view.setAmount("");
        view.refresh();
    }

    @Override
    public void onReset() {
        view.dismissProgressHud();
        view.showDialog("Sorry! Something went wrong!", "error");
    }
}
