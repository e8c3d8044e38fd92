/*
 * Shows the third signup step, where the user types a six-digit code on an on-screen number pad
 * and can ask for the code to be resent. onCreateView binds the views, clears the code field and
 * wires the pad; each key press edits the field, and a change that leaves six trimmed characters
 * hands the text to the host's createAccount. Resending is gated by a 60-second countdown that
 * hides the resend button until it ends, and a count of resends ends the flow at the third. The
 * host must be a SignUpPrepaidCardActivity, because the fragment casts getActivity() to it, and
 * the host calls back into resetPinEntry, showMaskedPhone and restartResendTimer.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cat.xojan.numpad.NumPadView;
import cat.xojan.numpad.NumPadButton;
import cat.xojan.numpad.OnNumPadClickListener;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.SignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

public class SignupStepThree extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView; after that, every bound field is null.
     */
    private Unbinder unbinder;

    @BindView(R.id.lbl)
    CustomTextView lbl;
    @BindView(R.id.txt_pin_entry)
    PinEntryEditText pinEntryEditText;
    @BindView(R.id.button_resendOTP)
    CustomTextView buttonResendOTP;
    @BindView(R.id.custom_number_pad)
    NumPadView customNumberPad;


    /**
     * Only one countdown runs at a time; startResendCountdown cancels the old one before replacing
     * it.
     */
    private CountDownTimer resendTimer;
    /**
     * Counts resend taps over the fragment's lifetime and is never reset, so taps from earlier
     * countdowns still count toward the limit.
     */
    private int resendCount = 0;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_signup_step_three, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Runs after binding, so the field is non-null here. It starts each new view with an empty
        // code.
        clearPinIfEmpty();
        setupNumberPad();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // After this, buttonResendOTP and pinEntryEditText are null, which is why the timer's
        // onFinish and the delayed runnable check for null.
        unbinder.unbind();
    }

    /**
     * Hides the resend button for the full countdown; it reappears only when onFinish runs 60
     * seconds later.
     */
    public void restartResendTimer() {
        startResendCountdown();
        buttonResendOTP.setVisibility(View.GONE);
    }

    private void startResendCountdown() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        // Runs for 60000 ms, ticking every 10000 ms, so onTick fires at most six times. Only
        // onFinish has a visible effect.
        resendTimer = new CountDownTimer(60000, 10000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
            }

            public void onFinish() {
                // The countdown can outlive the view, so the button is null once unbound.
                if (buttonResendOTP != null) buttonResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();
    }


    @OnClick(R.id.button_resendOTP)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.button_resendOTP) {
            pinEntryEditText.setText("");
            // The code is cleared before counting. On taps one and two the button hides and a new
            // countdown starts; on tap three the activity finishes and the user is logged out with
            // a message.
            resendCount++;

            if (resendCount < 3) {
                buttonResendOTP.setVisibility(View.GONE);
                startResendCountdown();
            } else if (resendCount == 3) {
                getActivity().finish();
                AppUtils.logoutToLogin(getActivity(), MessageResolver.getMessage("exceed_tac_attempts"));
            }
            ((SignUpPrepaidCardActivity) getActivity()).resendTacCode(resendCount);
        }
    }


    private void setupNumberPad() {
        if (pinEntryEditText != null) {
            pinEntryEditText.setAnimateText(true);
            pinEntryEditText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                @Override
                public void onPinEntered(CharSequence str) {
                    hideKeyboard(pinEntryEditText);
                }
            });
        }

        OnNumPadClickListener listener = new OnNumPadClickListener() {
            @Override
            public void onPadClicked(NumPadButton key) {
                // Captured before the key is applied, so the submit check below fires only when
                // this press actually changed the text; for example, a backspace on an empty field
                // does not resubmit.
                String textBefore = pinEntryEditText.getText().toString();
                if (key.name().equals("NUM_1")) {
                    pinEntryEditText.append("1");
                }
                if (key.name().equals("NUM_2")) {
                    pinEntryEditText.append("2");
                }
                if (key.name().equals("NUM_3")) {
                    pinEntryEditText.append("3");
                }
                if (key.name().equals("NUM_4")) {
                    pinEntryEditText.append("4");
                }
                if (key.name().equals("NUM_5")) {
                    pinEntryEditText.append("5");
                }
                if (key.name().equals("NUM_6")) {
                    pinEntryEditText.append("6");
                }
                if (key.name().equals("NUM_7")) {
                    pinEntryEditText.append("7");
                }
                if (key.name().equals("NUM_8")) {
                    pinEntryEditText.append("8");
                }
                if (key.name().equals("NUM_9")) {
                    pinEntryEditText.append("9");
                }
                if (key.name().equals("NUM_0")) {
                    pinEntryEditText.append("0");
                }
                // Backspace: drop the last character
                if (key.name().equals("CUSTOM_BUTTON_2")) {
                    if ((pinEntryEditText.getText().toString().trim().length() > 0)) {
                        // Drops the last character unless the character at index (trimmed length −
                        // 1) is '-'. The text is rebuilt with setText, so the cursor is moved back
                        // to the end.
                        if (pinEntryEditText.getText().toString().charAt(pinEntryEditText.getText().toString().trim().length() - 1) != '-') {
                            String temp = pinEntryEditText.getText().toString().substring(0, pinEntryEditText.getText().toString().length() - 1);
                            pinEntryEditText.setText(temp);
                            pinEntryEditText.setSelection(temp.length());
                        }
                    }
                }

                // This is checked after every key that changed the text, so any such press that
                // leaves exactly six trimmed characters submits.
                if (!pinEntryEditText.getText().toString().equals(textBefore)
                        && pinEntryEditText.getText().toString().trim().length() == 6) {
                    ((SignUpPrepaidCardActivity) getActivity()).createAccount(pinEntryEditText.getText().toString());
                }
            }
        };
        customNumberPad.setNumberPadClickListener(listener);
    }

    /**
     * Called by the host after a failed attempt: shows the resend button, clears the code,
     * vibrates and shakes the field, then clears it once more 500 ms later.
     */
    public void resetPinEntry() {

        buttonResendOTP.setVisibility(View.VISIBLE);
        pinEntryEditText.setText("");
        AppUtils.vibrateDevice(getContext());

        AppUtils.shakeView(getActivity(), pinEntryEditText);
        pinEntryEditText.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The view may have been unbound during the delay, so the field is checked for
                // null.
                if (pinEntryEditText != null) pinEntryEditText.setText(null);
            }
        }, 500);

    }

    /**
     * Does nothing for a null field. Otherwise it hides the soft keyboard for the window holding
     * that field.
     */
    public void hideKeyboard(EditText mEditText) {
        if (mEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Shows the instruction text with a masked number, keeping the first two and the last three
     * characters. For example, "ABCDEFGHIJ" becomes "ABxxxxHIJ"; for a four-character "ABCD" the
     * parts overlap, giving "ABxxxxBCD". Any exception is only printed, leaving the label
     * unchanged.
     */
    public void showMaskedPhone(String phoneNo) {

        try {
            if (!AppUtils.isNull(phoneNo) && AppUtils.isNotEmpty(phoneNo) && phoneNo.length() > 3) {
                String maskedPhone = phoneNo.substring(0, 2);
                maskedPhone += "xxxx";
                maskedPhone += phoneNo.substring(phoneNo.length() - 3);

                String message = MessageResolver.getMessage("text_instruction") + " " + maskedPhone + ". " + MessageResolver.getMessage("text_will_expire_within_2_mins");
                lbl.setText(message);
            } else if (AppUtils.isNotEmpty(Constants.sessionToken) && Constants.sessionToken.length() > 3) {
                String sessionToken = Constants.sessionToken.substring(0, 2);
                sessionToken += "xxxx";
                sessionToken += Constants.sessionToken.substring(Constants.sessionToken.length() - 3);

                String message = MessageResolver.getMessage("text_instruction") + " " + sessionToken + ". " + MessageResolver.getMessage("text_will_expire_within_2_mins");
                lbl.setText(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshOtp() {
        resetPinEntry();
    }

    /**
     * Clears whatever text the field holds, and does nothing when the field is not bound.
     */
    public void clearPinIfEmpty() {
        if (!AppUtils.isNull(pinEntryEditText)) {
            pinEntryEditText.getText().clear();
        }
    }
}
