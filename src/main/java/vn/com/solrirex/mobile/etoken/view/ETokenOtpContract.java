/*
 * Declares the view and flow interfaces for the eToken OTP step with signatures only. Each of
 * OtpFlow's three methods takes one of its nested interfaces as its argument.
 */
package vn.com.solrirex.mobile.etoken.view;

import android.os.Bundle;

public class ETokenOtpContract {
  public interface OtpView {
    void showLoading();
    void hideLoading();
    void navigateNext(Bundle bundle);
    void showMessage(String message);
    void showOtpError(String error);
  }

  public interface OtpFlow {
    interface OtpCodeView {
      void onOtpSent(String message);
    }

    interface OtpStepView {
      void onOtpVerified();
      void onOtpVerifiedWithData(Bundle bundle);
    }

    interface OtpResultHandler {
      void onOtpSuccess(String message);
      void onOtpError(String error);
    }

    void submit(OtpStepView view);
    void readIntentExtras(OtpResultHandler view);
    void sendSignedResponse(OtpCodeView view);
  }
}
