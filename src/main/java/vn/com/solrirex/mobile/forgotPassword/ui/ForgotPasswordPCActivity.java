/*
 * Collects an ID number and a date of birth for prepaid-card password recovery, checks them
 * locally and asks PcValidatePresenter to verify them with the server. The date comes only from a
 * DatePickerDialog capped at the current time. The picker writes dd/MM/yyyy into the field and
 * keeps the picked Date for the age check. As the presenter's view, the activity shows and hides
 * the SpinKit spinner and on success opens NewCredentialsActivity with the returned mobile number.
 * Each onResume clears the stored access token.
 */
package vn.com.solrirex.mobile.forgotPassword.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.Calendar;
import java.util.Date;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.forgotPassword.contract.ValidateUserContract;
import vn.com.solrirex.mobile.forgotPassword.presenter.PcValidatePresenter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.prepaidcard.forgotpassword.Data;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DateUtils;

public class ForgotPasswordPCActivity extends AppCompatActivity implements View.OnTouchListener, ValidateUserContract.ValidateUserView {

    @BindView(R.id.edittext_id_number)
    CustomInputEditText edittextIdNumber;
    @BindView(R.id.input_layout_id_number)
    TextInputLayout inputLayoutIdNumber;
    @BindView(R.id.next)
    FrameLayout next;
    @BindView(R.id.llParentSa)
    LinearLayout llParentSa;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.txt_greeting)
    CustomTextView txtGreeting;
    @BindView(R.id.edittext_dob)
    CustomInputEditText edittextDob;
    @BindView(R.id.input_layout_dob)
    TextInputLayout inputLayoutDob;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    /**
     * Today's date, used as the picker's first selection.
     */
    private int year, month, day;
    private Context context;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Stays null until the user picks a date; validateInputs skips the age check while it is null.
     */
    private Date selectedDate;
    private PcValidatePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password_pc);
        ButterKnife.bind(this);

        context = this;
        setupToolbar();
        setupViews();
        presenter = new PcValidatePresenter(this);
    }

    private void setupViews() {

        txtGreeting.setText(MessageResolver.getMessage("text_virtual_prepaid_card_description"));
        edittextIdNumber.setHint(MessageResolver.getMessage("text_id_number"));
        edittextDob.setHint(MessageResolver.getMessage("text_date_of_birth_placeholder"));

        // The ID field starts unfocusable so it takes no focus when the screen opens; onTouch
        // makes it focusable on the first touch.
        edittextIdNumber.setFocusable(false);
        edittextIdNumber.setFocusableInTouchMode(false);
        edittextIdNumber.setOnTouchListener(this);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Date Picker Dialog Listener
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The shared calendar is updated in place, so it keeps the last pick; the picker's
                // month is zero-based, hence month + 1 for the text.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateDobText(year, month + 1, dayOfMonth);
                selectedDate = calendar.getTime();
            }
        };

        // Date Picker Dialog
        datePickerDialog = new DatePickerDialog(context, dateSetListener, year, month, day);
        // Caps the picker at the current time, so a birth date in the future cannot be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        // Adding click listeners on edit text and its layout
        inputLayoutDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        edittextDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }


    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_virtual_prepaid_card_info"));
        setupBackButton();
    }

    public void setupBackButton() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.edittext_id_number:
                edittextIdNumber.setFocusable(true);
                edittextIdNumber.setFocusableInTouchMode(true);
                break;
        }

        // Returning false lets the touch carry on to the field's own handling, so the same touch
        // can focus it and place the cursor.
        return false;
    }

    /**
     * Zero-pads day and month to two digits and writes day/month/year; for example, a pick of 5
     * March 1990 arrives as (1990, 3, 5) and is shown as 05/03/1990.
     */
    private void updateDobText(int year, int month, int day) {

        String dateToShow, monthToShow, dayToShow;
        dateToShow = "" + day;
        monthToShow = "" + month;

        if (day < 10) {
            dayToShow = "0" + dateToShow.toString();
        } else
            dayToShow = dateToShow;

        if (month < 10) {
            monthToShow = "0" + monthToShow.toString();
        } else
            monthToShow = String.valueOf(month);

        edittextDob.setText(new StringBuilder()
                .append(dayToShow).append("/")
                .append(monthToShow).append("/")
                .append(year));
    }


    private void showDatePicker() {
        // The dialog is built once in setupViews and reused, so it opens on the last picked date.
        datePickerDialog.show();
    }


    @OnClick({R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (validateInputs()) {
                    // The id type code is fixed to "01" on this screen, and the date is sent as
                    // shown, with PcValidatePresenter removing the slashes.
                    presenter.submitRequest((Activity) context, edittextDob.getText().toString(), edittextIdNumber.getText().toString(), "01");
                }
                break;
        }
    }

    /**
     * Method to validate input values
     */
    private boolean validateInputs() {

        // IS ID EMPTY
        if (TextUtils.isEmpty(edittextIdNumber.getText().toString())) {
            // Checks run in order and stop at the first failure, which shows a message and shakes
            // the field's layout.
            AppUtils.showIncorrectFormatWarning((Activity) context, MessageResolver.getMessage("text_id_number"));
            AppUtils.shakeView((Activity) context, inputLayoutIdNumber);
            return false;
        }
        //IS ID VALID
        else if (!(edittextIdNumber.getText().toString().length() == 9 || edittextIdNumber.getText().toString().length() == 12)) {
            // Reached when the ID length is neither 9 nor 12; a 10-character entry, for example,
            // fails here.
            AppUtils.showInvalidDetailsError((Activity) context);
            AppUtils.shakeView((Activity) context, inputLayoutIdNumber);
            return false;
        }
        //IS DOB EMPTY
        else if (TextUtils.isEmpty(edittextDob.getText().toString())) {
            AppUtils.showIncorrectFormatWarning((Activity) context, MessageResolver.getMessage("text_date_of_birth"));
            AppUtils.shakeView((Activity) context, inputLayoutDob);
            return false;
        } else if (!AppUtils.isNull(selectedDate)) {
            //IS DOB <18
            int age = DateUtils.getYearsBetween(selectedDate, new Date());
            // age is the year count DateUtils.getYearsBetween gives between the picked date and
            // now, and any value under 18 is rejected.
            if (age < 18) {
                AppUtils.showErrorSnackBar((Activity) context, MessageResolver.getMessage("error_18_years"));
                AppUtils.shakeView((Activity) context, inputLayoutDob);
                return false;
            }
        } else
            return true;
        // Reached when a date was picked and the age is at least 18.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time this screen comes back into view, so a token saved by an earlier
        // successful validation is discarded when the user returns here.
        AppPrefs.clearAccessToken();
    }

    @Override
    public void hideLoading() {
        // Guarded on null and visibility, so a call when the spinner is already hidden does
        // nothing.
        if (spinKit != null && spinKit.isShown()) {
            spinKit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValidateSuccess(Data data) {
        Intent intent = new Intent(context, NewCredentialsActivity.class);
        // The next screen receives only the mobile number from the response data.
        intent.putExtra("MOBILE_NUMBER", data.getMobileNumber());
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        spinKit.setVisibility(View.VISIBLE);
    }
}
