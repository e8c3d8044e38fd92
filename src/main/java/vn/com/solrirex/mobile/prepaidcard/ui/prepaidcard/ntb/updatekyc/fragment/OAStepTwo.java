/*
 * Collects and checks the identity details for one step of a KYC update: full name, date of birth,
 * ID number, issue date and place, gender, and front and back photos of the ID card. Fields are
 * filled first from the host UpdateKycActivity's custNtbInfo and then from AppPrefs. Photos come
 * from TakePhotoActivity once runtime permissions are granted, and are then compressed, previewed
 * and kept in fields. On the next button, validateInputs copies the fields into the activity's
 * userSignUpData, new photos go to the activity's uploadDocument, and the activity may be told
 * which step to show.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.getLatestKycDetails.CustNTBInfo;
import vn.com.solrirex.mobile.prepaidcard.ui.camera.TakePhotoActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DateUtils;

import static vn.com.solrirex.mobile.utils.AppUtils.isNotEmpty;
import static vn.com.solrirex.mobile.utils.AppUtils.isNull;
import static vn.com.solrirex.mobile.utils.AppUtils.loadImageFile;
import static vn.com.solrirex.mobile.utils.AppUtils.showIncorrectFormatWarning;
import static vn.com.solrirex.mobile.utils.AppUtils.showInvalidDetailsError;
import static vn.com.solrirex.mobile.utils.AppUtils.showWarningSnackBar;

/**
 * Implements OnTouchListener so that a tap on the name or ID field, which start out non-focusable,
 * can make that field editable. Every handler casts getActivity() to UpdateKycActivity, so the
 * fragment must be hosted by that activity.
 */
public class OAStepTwo extends Fragment implements View.OnTouchListener {

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    private View rootView;

    @BindView(R.id.input_layout_full_name)
    TextInputLayout inputLayoutFullName;

    @BindView(R.id.input_layout_dob)
    TextInputLayout inputLayoutDob;

    @BindView(R.id.input_layout_id_number)
    TextInputLayout inputLayoutIdNumber;

    @BindView(R.id.input_layout_doi)
    TextInputLayout inputLayoutDoi;

    @BindView(R.id.input_layout_place_issue)
    TextInputLayout inputLayoutPlaceIssue;

    @BindView(R.id.edittext_full_name)
    CustomInputEditText edittextFullName;

    @BindView(R.id.edittext_dob)
    CustomInputEditText edittextDob;

    @BindView(R.id.edittext_id_number)
    CustomInputEditText edittextIdNumber;

    @BindView(R.id.edittext_doi)
    CustomInputEditText edittextDoi;

    @BindView(R.id.edittext_place_issue)
    CustomInputEditText edittextPlaceIssue;

    @BindView(R.id.radio_group_gender)
    RadioGroup radioGroupGender;

    @BindView(R.id.radio_button_male)
    RadioButton radioButtonMale;

    @BindView(R.id.radio_button_female)
    RadioButton radioButtonFemale;

    @BindView(R.id.image_front)
    ImageView imageFront;

    @BindView(R.id.image_back)
    ImageView imageBack;

    @BindView(R.id.spinKit)
    SpinKitView spinKit;

    @BindView(R.id.dont_use_id_tv)
    CustomTextView dontUseIdTV;

    @BindView(R.id.action_txt)
    CustomTextView actionTxt;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;

    /**
     * Holds "front" or "back" for the pending capture, so onRequestPermissionsResult knows which
     * camera request to start after the permission dialog returns.
     */
    private String imageSide;
    /**
     * Paths returned by the camera screen. validateInputs accepts an existing raw file as proof
     * that a side was photographed when userSignUpData holds no image id for it.
     */
    private File rawBackFile;
    private File rawFrontFile;
    /**
     * Set only by handleCapturedImage; these are the files uploaded and stored on the next button.
     */
    private File compressedFrontFile;
    private File compressedBackFile;
    /**
     * Set by the date-of-birth picker or by prefillFromProfile; while null, validateInputs skips
     * the age check.
     */
    private Date dateOfBirth;

    /**
     * Today's date at the time initViews runs, used as the initial selection of both date pickers.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Shared by both picker listeners, so each date set overwrites it; dateOfBirth is therefore
     * read immediately after the date-of-birth listener sets its fields.
     */
    private Calendar calendar;

    private DatePickerDialog dobDialog;

    private DatePickerDialog doiDialog;

    private DatePickerDialog.OnDateSetListener doiDateListener;

    private DatePickerDialog.OnDateSetListener dobDateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before initViews, because it sets hints and filters on the bound
        // fields.
        rootView = inflater.inflate(R.layout.fragment_open_account_step_two, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Order matters: initViews may fill the form from custNtbInfo, and prefillFromProfile then
        // replaces the name and ID number with AppPrefs values, and the date of birth only when
        // AppPrefs has one.
        initViews();
        setupInputs();
        prefillFromProfile();
        return rootView;
    }

    private void setupInputs() {
        AppUtils.addUppercaseWatcher(edittextFullName);
        AppUtils.addUppercaseWatcher(edittextPlaceIssue);
        AppUtils.addWhitespaceFilter(edittextFullName);
        AppUtils.addWhitespaceFilter(edittextPlaceIssue);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references so they do not outlive the view.
        unbinder.unbind();
    }

    /**
     * Both the edit text and its layout open the same picker, so a tap on either area works.
     */
    @OnClick({R.id.nextBtn, R.id.image_front, R.id.image_back, R.id.edittext_dob, R.id.input_layout_dob, R.id
            .edittext_doi, R.id.input_layout_doi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edittext_dob:
            case R.id.input_layout_dob:
                dobDialog.show();
                break;

            case R.id.edittext_doi:
            case R.id.input_layout_doi:
                doiDialog.show();
                break;

            case R.id.image_back:
                imageSide = "back";
                // All three permissions are needed. If any is missing, all three are requested
                // under code 100 and the camera is started later from onRequestPermissionsResult.
                // Otherwise the camera starts at once with code 102, the code onActivityResult
                // uses to mean the back side.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                                .PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission
                        .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                } else {
                    startActivityForResult(new Intent(getContext(), TakePhotoActivity.class).putExtra("type", imageSide),
                            102);
                }
                break;

            case R.id.image_front:
                imageSide = "front";
                // Same permission check as the back image, but the camera is started with code
                // 101, which marks the front side.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                                .PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission
                        .READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                } else {
                    startActivityForResult(new Intent(getContext(), TakePhotoActivity.class).putExtra("type", imageSide),
                            101);
                }
                break;

            case R.id.nextBtn:
                // validateInputs both checks the form and writes its values into userSignUpData,
                // so nothing below runs on invalid input.
                if (validateInputs()) {
                    showLoading();
                    // Only a side with a newly compressed photo is uploaded. A side covered by an
                    // image id already stored in userSignUpData sends nothing.
                    if (!isNull(compressedFrontFile))
                        ((UpdateKycActivity) getActivity()).uploadDocument(compressedFrontFile, "front");

                    if (!isNull(compressedBackFile))
                        ((UpdateKycActivity) getActivity()).uploadDocument(compressedBackFile, "back");

                    ((UpdateKycActivity) getActivity()).userSignUpData.setBackImagePath(compressedBackFile);
                    ((UpdateKycActivity) getActivity()).userSignUpData.setFrontImagePath(compressedFrontFile);

                    // Both image paths are stored on userSignUpData just above, even when null.
                    // When neither side has a new photo there is no upload, so the step changes
                    // here: "2" when the activity has no custNtbInfo and is not in update mode,
                    // otherwise "4". When an upload was started, this method neither navigates nor
                    // hides the spinner.
                    if (isNull(compressedFrontFile) && isNull(compressedBackFile)) {
                        if (((UpdateKycActivity) getActivity()).custNtbInfo == null && !((UpdateKycActivity) getActivity
                                ()).isUpdateMode)
                            ((UpdateKycActivity) getActivity()).goToStep("2");
                        else
                            ((UpdateKycActivity) getActivity()).goToStep("4");
                    }
                }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera and storage request made from onClick uses code 100.
        if (requestCode == 100) {
            int count = 0;

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    count++;
            }

            // Every result must be granted, and an empty result array counts as a refusal. For
            // example, three results with two granted give count 2, not 3, so the toast is shown
            // instead of the camera.
            if (grantResults.length > 0 && count == grantResults.length) {
                // imageSide recovers which side was tapped, because the permission callback
                // carries no side of its own.
                if (imageSide.equalsIgnoreCase("front")) {
                    startActivityForResult(new Intent(getContext(), TakePhotoActivity.class).putExtra("type", imageSide),
                            101);
                } else
                    startActivityForResult(new Intent(getContext(), TakePhotoActivity.class).putExtra("type", imageSide),
                            102);
            } else
                Toast.makeText(getContext(), MessageResolver.getMessage("text_storage_permission"), Toast.LENGTH_LONG)
                        .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored, so the previous photo and its files are kept.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The camera screen returns the captured file's path in the "result" extra,
                    // read through toString.
                    String result_front = data.getExtras().get("result").toString();
                    rawFrontFile = new File(result_front);

                    // Only a file that exists on disk is compressed and previewed.
                    if (rawFrontFile.exists()) {
                        handleCapturedImage("front", rawFrontFile);
                    }
                    break;

                case 102:
                    String result_back = data.getExtras().get("result").toString();
                    rawBackFile = new File(result_back);
                    if (rawBackFile.exists()) {
                        handleCapturedImage("back", rawBackFile);

                    }
                    break;

            }
        }
    }

    /**
     * Checks run in a fixed order. The first failure shows a warning, shakes the offending view
     * and returns false. userSignUpData is written only after every check passes, so a failed
     * attempt leaves it unchanged.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(edittextFullName.getText().toString())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("error_full_name"));
            AppUtils.shakeView(getActivity(), inputLayoutFullName);
            return false;
        }

        if (TextUtils.isEmpty(edittextDob.getText().toString())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_date_of_birth"));
            AppUtils.shakeView(getActivity(), inputLayoutDob);
            return false;
        }

        if (TextUtils.isEmpty(edittextIdNumber.getText().toString())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_id_number"));
            AppUtils.shakeView(getActivity(), inputLayoutIdNumber);
            return false;
        }

        // The ID number must be exactly 9 or 12 characters long. For example, a 10-character entry
        // fails with the generic invalid-details error rather than a field-specific message.
        if (edittextIdNumber.getText().toString().length() != 9 && edittextIdNumber.getText().toString().length() !=
                12) {
            showInvalidDetailsError(getActivity());
            AppUtils.shakeView(getActivity(), inputLayoutIdNumber);
            return false;
        }

        if (TextUtils.isEmpty(edittextDoi.getText().toString())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_date_of_issue"));
            AppUtils.shakeView(getActivity(), inputLayoutDoi);
            return false;
        }

        if (TextUtils.isEmpty(edittextPlaceIssue.getText().toString())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_place_of_issue"));
            AppUtils.shakeView(getActivity(), inputLayoutPlaceIssue);
            return false;
        }

        // matches tests the whole string, hence the surrounding ".*". The place must contain at
        // least one ASCII letter, so "123" fails and "HA NOI 1" passes.
        if (!edittextPlaceIssue.getText().toString().matches(".*[a-z].*") &&
                !edittextPlaceIssue.getText().toString().matches(".*[A-Z].*")) {
            showInvalidDetailsError(getActivity());
            AppUtils.shakeView(getActivity(), inputLayoutPlaceIssue);
            return false;
        }

        if (!radioButtonMale.isChecked() && !radioButtonFemale.isChecked()) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_gender"));
            AppUtils.shakeView(getActivity(), radioGroupGender);
            return false;
        }

        // Each side needs either an image id already stored in userSignUpData or a raw capture
        // that still exists on disk.
        if (isNull(((UpdateKycActivity) getActivity()).userSignUpData.getFrontImageId()) && (rawFrontFile == null || !rawFrontFile.exists())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_photos_of_id"));
            AppUtils.shakeView(getActivity(), imageFront);
            return false;
        }

        if (isNull(((UpdateKycActivity) getActivity()).userSignUpData.getBackImageId()) && (rawBackFile == null || !rawBackFile.exists())) {
            showIncorrectFormatWarning(getActivity(), MessageResolver.getMessage("text_photos_of_id"));
            AppUtils.shakeView(getActivity(), imageBack);
            return false;
        }

        // The age rule applies only when dateOfBirth has been set. Any result from
        // DateUtils.getYearsBetween below 18 blocks the step with a snackbar.
        if (!isNull(dateOfBirth)) {
            long ageOfuser = DateUtils.getYearsBetween(dateOfBirth, new Date());
            if (ageOfuser < 18) {
                showWarningSnackBar(getActivity(), MessageResolver.getMessage("error_18_years"));
                AppUtils.shakeView(getActivity(), inputLayoutDob);
                return false;
            }
        }

        ((UpdateKycActivity) getActivity()).userSignUpData.setFullName(edittextFullName.getText().toString().trim());
        ((UpdateKycActivity) getActivity()).userSignUpData.setDateOfBirth(edittextDob.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setIdCardNumber(edittextIdNumber.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setIdCardType("01");
        ((UpdateKycActivity) getActivity()).userSignUpData.setDateOfIssue(edittextDoi.getText().toString());
        ((UpdateKycActivity) getActivity()).userSignUpData.setPlaceOfIssue(edittextPlaceIssue.getText().toString());

        // The gender check above guarantees that one button is checked, so not male means female.
        if (radioButtonMale.isChecked()) {
            ((UpdateKycActivity) getActivity()).userSignUpData.setGender("M");
        } else {
            ((UpdateKycActivity) getActivity()).userSignUpData.setGender("F");
        }

        return true;
    }

    private void initViews() {
        inputLayoutFullName.setHint(MessageResolver.getMessage("text_full_name_on_id_placeholder"));
        inputLayoutPlaceIssue.setHint(MessageResolver.getMessage("text_place_of_issue_placeholder"));
        inputLayoutDob.setHint(MessageResolver.getMessage("text_date_of_birth_placeholder"));
        inputLayoutDoi.setHint(MessageResolver.getMessage("text_date_of_issue_placeholder"));
        inputLayoutIdNumber.setHint(MessageResolver.getMessage("text_id_number"));

        dontUseIdTV.setText(MessageResolver.getMessage("text_dont_use") + " " + MessageResolver.getMessage("text_id_number") + " " + MessageResolver.getMessage("text_to_register_title"));
        dontUseIdTV.setVisibility(View.GONE);

        // Captures today's date once; both pickers open on it.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // DatePicker months are 0-based, so one is added for display. For example, picking 3
        // January 2000 gives selectedMonth 0 and the text "03/01/2000".
        dobDateListener = new DatePickerDialog.OnDateSetListener() {
            // when dialog box is closed, below method will be called.
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                setDobText(selectedYear, (selectedMonth + 1), selectedDay);
                // Taken from the shared calendar after its date fields are set; the time of day is
                // left from whenever the calendar was last set.
                dateOfBirth = calendar.getTime();
            }
        };

        dobDialog = new DatePickerDialog(getActivity(), dobDateListener, year, month, dayOfMonth);
        // Dates after today cannot be chosen, so a birth date can never be in the future.
        dobDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); //set the current day as the max date

        // The issue date is kept only as text; unlike the birth date, no Date field is stored for
        // it.
        doiDateListener = new DatePickerDialog.OnDateSetListener() {
            // when dialog box is closed, below method will be called.
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                calendar.set(Calendar.YEAR, selectedYear);
                calendar.set(Calendar.MONTH, selectedMonth);
                calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                setDoiText(selectedYear, (selectedMonth + 1), selectedDay);
            }
        };

        doiDialog = new DatePickerDialog(getActivity(), doiDateListener, year, month, dayOfMonth);
        doiDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); //set the current day as the max date

        // Forces capitals and caps the full name at 40 characters.
        edittextFullName.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(40)});

        // The name and ID fields start non-focusable; onTouch makes them focusable on the first
        // tap.
        edittextFullName.setFocusable(false);
        edittextFullName.setFocusableInTouchMode(false);

        edittextIdNumber.setFocusable(false);
        edittextIdNumber.setFocusableInTouchMode(false);

        edittextIdNumber.setOnTouchListener(this);
        edittextFullName.setOnTouchListener(this);

        // Runs only when the host already holds customer information, and fills the form from it.
        if (((UpdateKycActivity) getActivity()).custNtbInfo != null) {
            fillFromNtbInfo(((UpdateKycActivity) getActivity()).custNtbInfo);
        }
    }

    private void fillFromNtbInfo(CustNTBInfo custNTBInfo) {
        edittextFullName.setText(custNTBInfo.getFullName());
        edittextDob.setText(custNTBInfo.getDob());
        edittextIdNumber.setText(custNTBInfo.getIdNumber());
        edittextDoi.setText(custNTBInfo.getIdCardIssuedDate());
        edittextPlaceIssue.setText(custNTBInfo.getIdIssuedCity());
        // "M" in any case checks male; any other value checks female.
        if (custNTBInfo.getGender().equalsIgnoreCase("M")) {
            radioButtonMale.setChecked(true);
        } else {
            radioButtonFemale.setChecked(true);
        }

        try {
            // The previews come from bitmaps the host activity already holds.
            imageFront.setImageBitmap(((UpdateKycActivity) getActivity()).frontBitmap);
            imageBack.setImageBitmap(((UpdateKycActivity) getActivity()).backBitmap);
        } catch (Exception e) {

        }
    }

    /**
     * Expects a 1-based month and pads the day and month to two digits. For example, 7, 11 and
     * 1995 become "07/11/1995".
     */
    private void setDobText(int selectedYear, int selectedMonth, int selectedDay) {
        String day = "" + selectedDay;
        String month = "" + selectedMonth;
        if (selectedDay < 10)
            day = "0" + selectedDay;
        if (selectedMonth < 10)
            month = "0" + selectedMonth;
        edittextDob.setText(day + "/" + month + "/" + selectedYear);
    }

    /**
     * Same formatting as setDobText, written to the issue-date field.
     */
    private void setDoiText(int selectedYear, int selectedMonth, int selectedDay) {
        String day = "" + selectedDay;
        String month = "" + selectedMonth;
        if (selectedDay < 10)
            day = "0" + selectedDay;
        if (selectedMonth < 10)
            month = "0" + selectedMonth;
        edittextDoi.setText(day + "/" + month + "/" + selectedYear);
    }

    /**
     * Runs after initViews, so these AppPrefs values replace any name and ID number taken from
     * custNtbInfo.
     */
    private void prefillFromProfile() {
        edittextFullName.setText(AppPrefs.getFullName());
        if (isNotEmpty(AppPrefs.getDob())) {
            // The stored date is used as is when it already has slashes; otherwise it is read as
            // ddMMyyyy, so "05031990" becomes "05/03/1990". dateOfBirth is then parsed from the
            // resulting text.
            if (AppPrefs.getDob().contains("/")) {
                edittextDob.setText(AppPrefs.getDob());
            } else {
                edittextDob.setText(DateUtils.reformatDate(AppPrefs.getDob(), "ddMMyyyy", "dd/MM/yyyy"));
            }
            dateOfBirth = DateUtils.parseDate(edittextDob.getText().toString());
        }
        edittextIdNumber.setText(AppPrefs.getPrepaidIdNumber());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The first touch makes the field focusable, so the same tap can then place focus and the
        // cursor.
        switch (v.getId()) {
            case R.id.edittext_full_name:
                edittextFullName.setFocusable(true);
                edittextFullName.setFocusableInTouchMode(true);
                break;

            case R.id.edittext_id_number:
                edittextIdNumber.setFocusable(true);
                edittextIdNumber.setFocusableInTouchMode(true);
                break;
        }

        // Returning false leaves the event unconsumed, so the field's normal touch handling still
        // runs.
        return false;
    }

    /**
     * Guards against a null spinKit and only hides a spinner that is currently shown.
     */
    public void hideLoading() {
        if (spinKit != null && spinKit.isShown()) {
            spinKit.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        spinKit.setVisibility(View.VISIBLE);
    }

    /**
     * Scrolls to the top only when the scroll view is bound.
     */
    public void scrollToTop() {
        if (!isNull(scrollView))
            scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Loads the raw, uncompressed captures into the previews, one side at a time, when each
     * exists.
     */
    public void showImagePreviews() {
        if (!isNull(rawFrontFile))
            loadImageFile(imageFront, rawFrontFile, getActivity());

        if (!isNull(rawBackFile))
            loadImageFile(imageBack, rawBackFile, getActivity());
    }

    public void handleCapturedImage(String side, File imageFile) {
        // The dialog is shown only for a non-null file, and is shown and dismissed on the same
        // thread around the compression.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        if (imageFile == null) {
            showWarningSnackBar(getActivity(), MessageResolver.getMessage("text_please_chose_img"));
        } else {
            progressDialog.show();
            // Caps the image at 640 by 480, uses quality 50 and WebP, and writes the result into
            // the app's internal files directory.
            try {
                //To compress the Raw file
                File compressedImageFile = new id.zelory.compressor.Compressor(getActivity())
                        .setMaxWidth(640)
                        .setMaxHeight(480)
                        .setQuality(50)
                        .setCompressFormat(Bitmap.CompressFormat.WEBP)
                        .setDestinationDirectoryPath(getActivity().getFilesDir().getAbsolutePath())
                        .compressToFile(imageFile);

                // Any side other than "front", including null, is treated as the back.
                if (!isNull(side) && side.equalsIgnoreCase("front")) {
                    imageFront.setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.getAbsolutePath()));
                    compressedFrontFile = compressedImageFile;
                    formatFileSize(compressedFrontFile.length());
                    // The compressed size is written through AppLogger.logError under the tag
                    // "Size".
                    AppLogger.logError("Size", "Size : " + formatFileSize(compressedFrontFile.length()));
                } else {
                    imageBack.setImageBitmap(BitmapFactory.decodeFile(compressedImageFile.getAbsolutePath()));
                    compressedBackFile = compressedImageFile;
                    formatFileSize(compressedBackFile.length());
                    AppLogger.logError("Size", "Size : " + formatFileSize(compressedBackFile.length()));
                }
            } catch (IOException e) {
                // On failure the message is shown in a snackbar, and the compressed file field for
                // that side keeps its earlier value.
                e.printStackTrace();
                showWarningSnackBar(getActivity(), e.getMessage());
            }

            // Closes the progress dialog whether compression succeeded or failed.
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Non-positive sizes return "0" with no unit.
     */
    public String formatFileSize(long size) {
        if (size <= 0) return "0";

        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The base-1024 logarithm, cut to an int, picks the unit. For example, 1536 bytes gives
        // about 1.06, so group 1; 1536 / 1024 = 1.5, and the result is "1.5 KB". 500 bytes gives
        // group 0 and "500 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Passes the key to actionTxt through CustomTextView.setKey.
     */
    public void setActionKey(String actionKey) {
        actionTxt.setKey(actionKey);
    }
}
