/*
 * Collects and checks the first sign-up page before anything reaches the server. ButterKnife binds
 * the views in onCreateView and releases them in onDestroyView. The date of birth comes only from
 * a date picker, whose callback fills both the shown text and dateOfBirth. On Next, validateInputs
 * stops at the first bad field with a warning and a shake. If every check passes, a spinner shows
 * and the values go to the host activity; hideSpinner and setNextButtonEnabled are public so the
 * host can call back.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Calendar;
import java.util.Date;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.SignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DateUtils;

/**
 * First sign-up step. It checks the full name, date of birth and ID number locally, then hands
 * them with the optional referral code to the hosting SignUpPrepaidCardActivity, which validates
 * the ID with the server.
 */
public class SignupStepOne extends Fragment {

    /**
     * Type code of the national ID card, the only ID this step accepts.
     */
    private static final String ID_CARD_TYPE = "01";

    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;
    @BindView(R.id.edittext_full_name)
    EditText edittextFullName;
    @BindView(R.id.input_layout_full_name)
    TextInputLayout inputLayoutFullName;
    @BindView(R.id.edittext_dob)
    CustomInputEditText edittextDob;
    @BindView(R.id.input_layout_dob)
    TextInputLayout inputLayoutDob;
    @BindView(R.id.edittext_id_number)
    CustomInputEditText edittextIdNumber;
    @BindView(R.id.input_layout_id_number)
    TextInputLayout inputLayoutIdNumber;
    @BindView(R.id.txt_1)
    CustomTextView dontUseIdTV;
    @BindView(R.id.edittext_referral_code)
    CustomInputEditText edittextReferralCode;
    @BindView(R.id.input_layout_referral_code)
    TextInputLayout inputLayoutReferralCode;

    /**
     * Returned by ButterKnife.bind; unbinding sets the bound views to null, which is why
     * hideSpinner and setNextButtonEnabled check for null.
     */
    private Unbinder unbinder;
    /**
     * Built once per view in initViews and reused on every tap, so reopening it shows the last
     * picked date.
     */
    private DatePickerDialog dobDialog;
    /**
     * Assigned only in onDateSet, together with the field text, and read by the age check in
     * validateInputs.
     */
    private Date dateOfBirth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup_step_one, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bindings are dropped once the view is gone.
        unbinder.unbind();
    }

    private void initViews() {
        actionTxt.setText(MessageResolver.getMessage("text_next"));
        inputLayoutFullName.setHint(MessageResolver.getMessage("text_full_name_on_id_placeholder"));
        inputLayoutDob.setHint(MessageResolver.getMessage("text_date_of_birth_placeholder"));
        inputLayoutIdNumber.setHint(MessageResolver.getMessage("text_id_number"));
        inputLayoutReferralCode.setHint(MessageResolver.getMessage("text_referral_code"));
        dontUseIdTV.setVisibility(View.GONE);
        // setFilters replaces any filters set in the layout: AllCaps turns "nguyen van a" into
        // "NGUYEN VAN A", and LengthFilter stops input past 40 characters.
        edittextFullName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(40)});

        // The date is only picked, never typed; the picker is capped at today.
        final Calendar calendar = Calendar.getInstance();
        // Opens on today's date, because year, month and day are read from the calendar before any
        // pick changes it.
        dobDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Reuses the captured calendar; set leaves the hour and minute alone, so
                // dateOfBirth carries the time of day the dialog was built.
                calendar.set(year, month, dayOfMonth);
                dateOfBirth = calendar.getTime();
                // The picker's month is zero-based, hence month + 1; picking 5 March 1990 gives
                // month 2 and the text "05/03/1990".
                edittextDob.setText(String.format("%02d/%02d/%d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Future dates can't be picked; the lower end is left to the under-18 check.
        dobDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        // Not focusable, so a tap opens the picker instead of the keyboard and the date can't be
        // typed.
        edittextDob.setFocusable(false);
        edittextDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dobDialog.show();
            }
        });
    }

    @OnClick(R.id.nextBtn)
    public void onClick(View v) {
        // Nothing is sent unless validateInputs passes, and a failed check leaves the spinner
        // hidden.
        if (v.getId() == R.id.nextBtn && validateInputs()) {
            // The name and referral code are trimmed, while the date text and ID number go as
            // entered. The cast needs SignUpPrepaidCardActivity as host, or a ClassCastException
            // follows.
            spinKit.setVisibility(View.VISIBLE);
            ((SignUpPrepaidCardActivity) getActivity()).submitPersonalDetails(
                    edittextFullName.getText().toString().trim(),
                    edittextDob.getText().toString(),
                    edittextIdNumber.getText().toString(),
                    ID_CARD_TYPE,
                    edittextReferralCode.getText().toString().trim());
        }
    }

    /**
     * Checks the fields top to bottom and reports only the first failure.
     */
    private boolean validateInputs() {
        // Trimmed first, so a name made only of spaces counts as empty.
        if (TextUtils.isEmpty(edittextFullName.getText().toString().trim())) {
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("error_full_name"));
            AppUtils.shakeView(getActivity(), inputLayoutFullName);
            return false;
        }
        if (TextUtils.isEmpty(edittextDob.getText().toString())) {
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_date_of_birth"));
            AppUtils.shakeView(getActivity(), inputLayoutDob);
            return false;
        }
        // Age runs from the picked date to now; being under 18 shows a snackbar instead of the
        // format warning the other checks use.
        if (DateUtils.getYearsBetween(dateOfBirth, new Date()) < 18) {
            AppUtils.showWarningSnackBar(getActivity(), MessageResolver.getMessage("error_18_years"));
            AppUtils.shakeView(getActivity(), inputLayoutDob);
            return false;
        }
        // Not trimmed, so spaces count toward the length checked below.
        String idNumber = edittextIdNumber.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            AppUtils.showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_id_number"));
            AppUtils.shakeView(getActivity(), inputLayoutIdNumber);
            return false;
        }
        // An ID card number has 9 or 12 characters.
        if (idNumber.length() != 9 && idNumber.length() != 12) {
            // For example, "1234567890" (10 characters) fails here, while "123456789" or
            // "123456789012" passes.
            AppUtils.showInvalidDetailsError(getActivity());
            AppUtils.shakeView(getActivity(), inputLayoutIdNumber);
            return false;
        }
        return true;
    }

    public void hideSpinner() {
        // isShown is true only when the view is attached and its parents are visible; the null
        // check covers calls made after onDestroyView.
        if (spinKit != null && spinKit.isShown()) {
            spinKit.setVisibility(View.GONE);
        }
    }

    public void setNextButtonEnabled(boolean enabled) {
        // Does nothing once the view has been unbound.
        if (nextBtn != null) {
            nextBtn.setEnabled(enabled);
        }
    }
}
