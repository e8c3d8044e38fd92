/*
 * Collects the TAC (one-time code) that authorises a mobile top-up, then submits the top-up.
 * onCreate reads the transaction id and the TopUpModel from the intent, starts the resend timer,
 * wires the number pad, shows a masked phone number and calls sendTac. sendTac stores the
 * authorizationUUID returned by the server. Typing six digits on the pad calls makeTopUp with
 * trxId, authorizationUUID and the code. Success finishes this screen and opens
 * TopUpReviewSuccessfulActivity; a rejected code clears the entry and reveals the resend button.
 * makeTopUp and resendTac read authorizationUUID, so they rely on sendTac having succeeded first.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cat.xojan.numpad.NumPadView;
import cat.xojan.numpad.NumPadButton;
import cat.xojan.numpad.OnNumPadClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.kaopiz.kprogresshud.KProgressHUD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.body.Make;
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.MakeTopUpResponse;
import vn.com.solrirex.mobile.model.tac.ResendTacRequest;
import vn.com.solrirex.mobile.model.tac.ResendTacResponse;
import vn.com.solrirex.mobile.model.tac.SendBody;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

public class TopUpTransactionTacActivity extends BaseActivity {
  @BindView(R.id.pinEntryEditText)
  PinEntryEditText pinEntryEditText;

  @BindView(R.id.button_resendOTP)
  TextView buttonResendOTP;

  @BindView(R.id.cancelBtn)
  ImageView cancelBtn;

  @BindView(R.id.lbl)
  TextView lbl;

  @BindView(R.id.customNumberPad)
  NumPadView customNumberPad;

  private  ResponseHandler responseHandler;
  private android.app.Activity activityContext;
  private CountDownTimer resendTimer;
  private KProgressHUD progressHud;
  private String trxId;
  private String authorizationUUID;
  private String requestId;
  private TopUpModel topUpModel;
  /**
   * Set in makeTopUp and cleared in both of its callbacks, so a second six-digit entry cannot
   * submit while a request is pending.
   */
  private boolean topUpInProgress;

  /**
   * Read by TopUpReviewSuccessfulActivity.finishPreviousScreens to finish this screen; cleared in
   * onDestroy only if it still points here.
   */
  public static TopUpTransactionTacActivity instance;

  /**
   * Counts resend presses in this screen and is sent with each resend request.
   */
  private int resendCount = 0;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tac_screen);
    ButterKnife.bind(this);
    instance = this;
    activityContext = this;
    responseHandler = new ResponseHandler(activityContext);
    progressHud = AppUtils.createProgressHud(activityContext);
    setupResend();
    setupPinPad();
    if (getIntent() != null){
      getIntent().getStringExtra("SIGNUP_TITLE");
      getIntent().getStringExtra("COMING_FROM");

      // Sent back to the server as part of the Make request in makeTopUp.
      trxId = getIntent().getStringExtra("TRX_ID");

      topUpModel = (TopUpModel)getIntent().getParcelableExtra("TOP_UP_PRICE_LIST");
    }

    showMaskedInstruction(AppPrefs.getMobileNumber());
    sendTac();
  }

  /**
   * The resend button stays hidden until the 60-second timer's onFinish reveals it.
   */
  private void setupResend() {
    startResendTimer();
    buttonResendOTP.setVisibility(View.GONE);
  }

  // setup the pinPad/keypad
  private void setupPinPad() {

    if (pinEntryEditText != null) {
      pinEntryEditText.setAnimateText(true);

      // Completing the PIN only hides the keyboard; submission is triggered from the number-pad
      // listener below.
      pinEntryEditText.setOnPinEnteredListener(
          new PinEntryEditText.OnPinEnteredListener() {
            @Override public void onPinEntered(CharSequence str) {

              hideKeyboard(pinEntryEditText);
            }
          });
    }

    customNumberPad.setNumberPadClickListener(new OnNumPadClickListener() {
      @Override public void onPadClicked(NumPadButton numpadKey) {
        // This snapshot lets the submit check ignore key presses that leave the text unchanged.
        String textBefore = pinEntryEditText.getText().toString();
        // Keys are matched by enum name; at most one branch fits a key, so each press appends at
        // most one digit.
        if (numpadKey.name().equals("NUM_1")) {
          pinEntryEditText.append("1");
        }

        if (numpadKey.name().equals("NUM_2")) {
          pinEntryEditText.append("2");
        }

        if (numpadKey.name().equals("NUM_3")) {
          pinEntryEditText.append("3");
        }

        if (numpadKey.name().equals("NUM_4")) {
          pinEntryEditText.append("4");
        }

        if (numpadKey.name().equals("NUM_5")) {
          pinEntryEditText.append("5");
        }

        if (numpadKey.name().equals("NUM_6")) {
          pinEntryEditText.append("6");
        }

        if (numpadKey.name().equals("NUM_7")) {
          pinEntryEditText.append("7");
        }

        if (numpadKey.name().equals("NUM_8")) {
          pinEntryEditText.append("8");
        }

        if (numpadKey.name().equals("NUM_9")) {
          pinEntryEditText.append("9");
        }

        if (numpadKey.name().equals("NUM_0")) {
          pinEntryEditText.append("0");
        }

        // backspace key
        if (numpadKey.name().equals("CUSTOM_BUTTON_2")) {
          // Backspace reads the last character at the trimmed length. When that character is not
          // '-', it drops the last character of the untrimmed text and moves the cursor to the
          // end, so "12345" becomes "1234".
          if (pinEntryEditText.getText().toString().trim().length() > 0) {
            if (pinEntryEditText.getText()
                .toString()
                .charAt(pinEntryEditText.getText().toString().trim().length() - 1) != '-') {
              String text = pinEntryEditText.getText()
                  .toString()
                  .substring(0, pinEntryEditText.getText().toString().length() - 1);
              pinEntryEditText.setText(text);
              pinEntryEditText.setSelection(text.length());
            }
          }
        }

        // This runs after every key; only a key that changes the text to exactly six trimmed
        // characters submits, and not while a top-up request is pending.
        if (!topUpInProgress && pinEntryEditText.getText().toString().trim().length() == 6
            && !pinEntryEditText.getText().toString().equals(textBefore)) {
          // Example: with "12345" entered, pressing 6 yields "123456", six characters and
          // different from the snapshot, so it submits. A backspace from there leaves five
          // characters and does not submit.
          makeTopUp(pinEntryEditText.getText().toString());
        }
      }
    });
  }
  private void showMaskedInstruction(String phoneNumber) {
    try {
      // The mask keeps the first two and last three characters around "xxxx", so "0912345678"
      // shows as "09xxxx678". Without a usable number, Constants.sessionToken is masked the same
      // way. Any exception is only printed and leaves the label unchanged.
      if (!AppUtils.isNull(phoneNumber) && AppUtils.isNotEmpty(phoneNumber) && phoneNumber.length() > 3) {
        String pxxxx = phoneNumber.substring(0, 2) + ""+"xxxx"+phoneNumber.substring(phoneNumber.length() - 3);
        lbl.setText(MessageResolver.getMessage("text_instruction") + " " + pxxxx + ". " + MessageResolver.getMessage("text_will_expire_within_2_mins"));
      } else if (((AppUtils.isNotEmpty(Constants.sessionToken)) && Constants.sessionToken.length() > 3)) {
        String pxxxx = Constants.sessionToken.substring(0, 2) + ""+"xxxx"+Constants.sessionToken.substring(Constants.sessionToken.length() - 3);
        lbl.setText(MessageResolver.getMessage("text_instruction") + " " + pxxxx + ". " + MessageResolver.getMessage("text_will_expire_within_2_mins"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void hideKeyboard(EditText editText) {
    if (editText == null) {
      return;
    }
    // Hides the soft keyboard for the window that holds the given field.
    InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }

  @OnClick({R.id.button_resendOTP, R.id.cancelBtn}) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancelBtn:
        this.finish();
        break;

      case R.id.button_resendOTP:
        // Each resend press clears any partly typed code.
        pinEntryEditText.setText("");
        resendCount ++;
        // the third resend ends the session
        if(resendCount < 3) {
          buttonResendOTP.setVisibility(View.GONE);
          startResendTimer();
        }else if(resendCount == 3){
          finish();
          AppUtils.logoutToLogin(activityContext,  MessageResolver.getMessage("exceed_tac_attempts"));
        }
        resendTac(resendCount);
        break;
      default:
        break;
    }
  }

  private void resendTac(int resendCount) {
    // The request carries the authorizationUUID saved by sendTac together with the press count.
    ResendTacRequest resendTacRequest = new ResendTacRequest(authorizationUUID, resendCount);
    ApiClient.getInstance().getApiService().resendTac(resendTacRequest).enqueue(new Callback<ResendTacResponse>() {
      @Override
      public void onResponse(Call<ResendTacResponse> call, Response<ResendTacResponse> response) {
        // The response is only passed to the shared handler; nothing from it is stored here.
        responseHandler.handleResponse(response);
      }

      @Override
      public void onFailure(Call<ResendTacResponse> call, Throwable t) {
        AppUtils.showGenericError(activityContext);
      }
    });
  }

  private void startResendTimer() {
        // Cancelling first ensures that a restart replaces the old countdown instead of running
        // two.
        if (resendTimer != null) {
          resendTimer.cancel();
        }
        // Counts down 60,000 ms in 1000 ms ticks; only onFinish has a visible effect, revealing
        // the resend button.
        resendTimer = new CountDownTimer(1 * 60000, 1000) {
          public void onTick(long millisUntilFinished) {
            long seconds = millisUntilFinished / 1000;
          }

          public void onFinish() {
            buttonResendOTP.setVisibility(View.VISIBLE);
          }
        };

        resendTimer.start();
  }

  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    // Each touch is passed to AppUtils before normal dispatch to the views.
    AppUtils.forwardTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  @Override protected void onDestroy() {
    // Cancelling stops onFinish from touching the button after the screen is destroyed.
    if (resendTimer != null) {
      resendTimer.cancel();
    }
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }

  private void sendTac() {

    // The progress HUD stays up until one of the two callbacks dismisses it.
    progressHud.show();
    SendBody sendBody = new SendBody();
    // topUpModel and its selected item are dereferenced directly here, so the starting intent must
    // supply them. The body sends the mobile number as payee, the purchasing price as amount and
    // the card value as a string reference price.
    sendBody.setActionCode("BILL_TOPUP");
    sendBody.setFunctionCode("TRX_BILL_TOPUP");
    sendBody.setReferenceId("1234");
    sendBody.setPayeeName(topUpModel.getSelectedPriceListItem().getMobNo());
    sendBody.setAmount(topUpModel.getSelectedPriceListItem().getPurchasingPrice());
    sendBody.setRefrencePrice(String.valueOf(topUpModel.getSelectedPriceListItem().getCardValue()));

    ApiClient.getInstance().getApiService().sendTac(sendBody).enqueue(new Callback<TacSendResponse>() {
      @Override public void onResponse(Call<TacSendResponse> call, Response<TacSendResponse> response) {
        progressHud.dismiss();
        boolean r = responseHandler.handleResponse(response);

        // authorizationUUID is set only when the handler accepts the response; otherwise it keeps
        // its previous value.
        if (r) {
          authorizationUUID = response.body().getData().getAuthorizationUUID();
        }
      }

      @Override public void onFailure(Call<TacSendResponse> call, Throwable t) {
        progressHud.dismiss();
        AppUtils.showGenericError(activityContext);
      }
    });
  }

  public void makeTopUp(String tac) {

    progressHud.show();
    // The flag is raised before the call is enqueued so pad presses during the request cannot
    // resubmit.
    topUpInProgress = true;
    Make payIn = new Make(trxId, authorizationUUID, tac);
    ApiClient.getInstance().getApiService().makeTopUp(payIn).enqueue(new Callback<MakeTopUpResponse>() {
      @Override public void onResponse(Call<MakeTopUpResponse> call, Response<MakeTopUpResponse> response) {
        progressHud.dismiss();
        topUpInProgress = false;

        boolean r = responseHandler.handleResponse(response);
        // On success the model takes the response data and is forwarded. The status extra is added
        // only when body and data exist; the next screen switches to its failure state if that
        // status is "Failed".
        if (r) {
          topUpModel.setData(response.body().getData());
          finish();
          Intent intent = new Intent(activityContext, TopUpReviewSuccessfulActivity.class);
          intent.putExtra("TOP_UP_PRICE_LIST", topUpModel);
          if(!AppUtils.isNull(response.body()) && !AppUtils.isNull(response.body().getData()))
            intent.putExtra("transactionStatus", response.body().getData().getTransactionStatusCode());
          startActivity(intent);
        } else {
          // A rejected response is treated as a wrong code: the entry is reset and resend becomes
          // available at once.
          showTacError();
        }
      }

      @Override public void onFailure(Call<MakeTopUpResponse> call, Throwable t) {
        progressHud.dismiss();
        topUpInProgress = false;
        AppLogger.logDebug("TAG", t.getMessage());
        AppUtils.showGenericError(activityContext);
      }
    });
  }
  /**
   * The resend button is revealed immediately, even if the timer has not finished. The field is
   * cleared, the device vibrates and the field shakes, and the field is cleared again after 500 ms
   * in case a key landed during the shake.
   */
  private void showTacError() {
    buttonResendOTP.setVisibility(View.VISIBLE);
    pinEntryEditText.setText("");
    AppUtils.vibrateDevice(activityContext);
    AppUtils.shakeView(activityContext, pinEntryEditText);
    pinEntryEditText.postDelayed(new Runnable() {
      @Override public void run() {
        pinEntryEditText.setText(null);
      }
    }, 500L);
  }
}
