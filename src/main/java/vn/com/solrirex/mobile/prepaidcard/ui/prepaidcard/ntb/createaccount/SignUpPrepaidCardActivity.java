/*
 * Runs a three-page sign-up for a new prepaid card inside a non-swipeable ViewPager, and showStep
 * keeps the breadcrumb bar and toolbar title in step with the page. The public methods
 * submitPersonalDetails, submitAccountDetails, loadCardDetails, createAccount and resendTacCode
 * store the entered values in fields and pass them to PrepaidCardPresenter. The presenter answers
 * through the TacView and PrepaidCardDetailListener callbacks, which hide spinners, move between
 * pages or chain the next request. The TAC response kept by showTacSent supplies the authorization
 * UUID for createAccount and resendTacCode, so both must follow a successful send.
 * onCardDetailLoaded ends the flow by opening the next screen.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.kofigyan.stateprogressbar.StateProgressBar;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.FingerPrintPermissionActivity;
import vn.com.solrirex.mobile.adapter.FragmentTabsAdapter;
import vn.com.solrirex.mobile.callback.PrepaidCardDetailListener;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.NonSwipeableViewPager;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getSingleCardDetail.PrepaidGetSingleCardDetailData;
import vn.com.solrirex.mobile.model.prepaidcard.validateAccount.PrepaidCardValidateAccountResponse;
import vn.com.solrirex.mobile.model.tac_resource.tac_send.TacSendResponse;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.PrepaidCardPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment.SignupStepOne;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment.SignupStepThree;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment.SignupStepTwo;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.PrepaidCardLoader;
import vn.com.solrirex.mobile.utils.snackbar.HLBSnackBar;

public class SignUpPrepaidCardActivity extends AppCompatActivity implements PrepaidCardDetailListener, TacContract.TacView {
    private Context activityContext;

    /**
     * Values gathered across the pages. submitAccountDetails reuses firstName, lastName, title and
     * dateOfBirth, so submitPersonalDetails must run first; createAccount reads the rest.
     */
    private String firstName, lastName, email, title, dateOfBirth, idType, phoneNumber, nationalId, username;
    /**
     * A random UUID made once per activity in setupStepFragments. It goes into encryptCredentials
     * with the ID number and is also sent as its own parameter, so validateAccount and
     * createAccount use the same value.
     */
    private String deviceId;
    private KProgressHUD progressHud;

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.breadcrumbs)
    StateProgressBar breadcrumbs;
    @BindView(R.id.viewPager)
    public NonSwipeableViewPager viewPager;
    @BindView(R.id.signUpRootLayout)
    LinearLayout signUpRootLayout;

    private SignupStepOne stepOne;
    private SignupStepTwo stepTwo;
    private SignupStepThree stepThree;

    private PrepaidCardPresenter presenter;

    /**
     * Null until showTacSent stores it; createAccount and resendTacCode dereference it.
     */
    private TacSendResponse tacResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to precede setContentView; Android throws if it is called after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_activity_signup);
        ButterKnife.bind(this);
        activityContext = SignUpPrepaidCardActivity.this;
        presenter = new PrepaidCardPresenter(this);
        // The HUD must exist before any presenter callback reaches showLoading or hideSpinnerAndHud.
        progressHud = AppUtils.createProgressHud(activityContext);
        setupToolbar();
        setupStepFragments();
    }

    @Override
    public void onBackPressed() {
        AppUtils.hideKeyboard(this);
        HLBSnackBar.dismiss();
        // Back steps one page backwards instead of leaving. Only on page 0 does the default back
        // behaviour run.
        int currentStep = viewPager.getCurrentItem();
        if (currentStep > 0) {
            switch (currentStep) {
                case 1:
                    showStep("0");
                    break;
                case 2:
                    // Leaving the phone page (index 2) for the account page clears the cached
                    // prepaid card data first.
                    AppPrefs.clearPrepaidCardCache();
                    showStep("1");
                    break;
                case 3:
                    showStep("2");
                    break;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to AppUtils.forwardTouchEvent before normal dispatch, whose result is
        // returned unchanged.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void setupStepFragments() {
        deviceId = AppUtils.generateUuid();

        stepOne = new SignupStepOne();
        stepTwo = new SignupStepTwo();
        stepThree = new SignupStepThree();

        // Pages are indexed in insertion order, matching the cases in showStep: 0 for personal
        // details, 1 for the account, 2 for the phone link.
        FragmentTabsAdapter adapter = new FragmentTabsAdapter(getSupportFragmentManager());
        adapter.addFragment(stepOne, "");
        adapter.addFragment(stepTwo, "");
        adapter.addFragment(stepThree, "");

        viewPager.setAdapter(adapter);

        signUpRootLayout.setFocusable(true);
    }

    private void setupToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_tell_us_more_about_yourself"));
    }

    /**
     * step is a page index as a string, "0" to "2"; any other value does nothing. Each case moves
     * the breadcrumb, the page and the title together.
     */
    public void showStep(String step) {

        switch (step) {
            case "0":
                // Returning to page 0 re-enables its Next button, which hideLoading disables when
                // it advances.
                stepOne.setNextButtonEnabled(true);
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
                viewPager.setCurrentItem(0);
                toolbarTitle.setText(MessageResolver.getMessage("text_tell_us_more_about_yourself"));
                break;
            case "1":
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
                viewPager.setCurrentItem(1);
                toolbarTitle.setText(MessageResolver.getMessage("text_setup_your_account"));
                if (!AppUtils.isNull(stepTwo)) {
                    stepTwo.scrollToTop();
                }
            break;
            case "2":
                breadcrumbs.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
                viewPager.setCurrentItem(2);
                toolbarTitle.setText(MessageResolver.getMessage("text_link_your_phone"));
                // Each time page 2 is entered, it shows the stored phoneNumber masked, restarts
                // the resend timer and resets the PIN field.
                stepThree.showMaskedPhone(phoneNumber);
                stepThree.restartResendTimer();
                stepThree.clearPinIfEmpty();
                break;
        }
    }

    /**
     * This callback advances from personal details. It disables page 0's Next, hides the current
     * page's spinner, and moves to page 1 only while page 0 is showing, so a repeat call on page 1
     * stays put.
     */
    @Override
    public void hideLoading() {
        stepOne.setNextButtonEnabled(false);
        showTacError();
        if (viewPager.getCurrentItem() == 0) {
            showStep("1");
        }
    }

    @Override
    public void showTacError() {
        switch (viewPager.getCurrentItem()) {
            case 0:
                stepOne.hideSpinner();
                break;
            case 1:
                stepTwo.hideSpinner();
                break;
        }
    }

    @Override
    public void clearTac() {
        stepThree.refreshOtp();
    }

    @Override
    public void showTacSent(TacSendResponse response) {
        tacResponse = response;
        showStep("2");
    }

    @Override
    public void showValidating() {
        showTacError();
        hideSpinnerAndHud();
        AppPrefs.setMobileNumber(phoneNumber);
        Constants.sessionToken = phoneNumber;
        presenter.onValidateAccountRequested();
    }

    @Override
    public void showValidated() {
        showTacError();
        hideSpinnerAndHud();
        if (!AppUtils.isNull(stepThree)) {
            stepThree.resetPinEntry();
        }
    }

    @Override
    public void showValidateError() {
        showTacError();
        hideSpinnerAndHud();
    }

    @Override
    public void showAccountValidated(PrepaidCardValidateAccountResponse response) {
        stepTwo.showSpinner();
        presenter.validateTagName(idType, (Activity) activityContext);


    }

    @Override
    public void showResendSent() {
        AppPrefs.clearPrepaidCardCache();
        stepTwo.hideSpinner();
        stepTwo.enableNextButton();
    }

    @Override
    public void showTacRetry() {
        AppPrefs.clearPrepaidCardCache();
        stepTwo.hideSpinner();
        stepTwo.enableNextButton();
    }

    @Override
    public void showTacExpired() {
        new PrepaidCardLoader(this, AppPrefs.getPrepaidCardId(),
                "Y", this);
    }

    @Override
    public void showTacCancelled() {
        stepTwo.hideSpinner();
        stepTwo.enableNextButton();
        AppUtils.showPdfDialog(
                this,
                MessageResolver.getMessage("url_prepaid_tnc"),
                MessageResolver.getMessage("text_prepaid_card_tnc"),
                new AppUtils.PositiveCallback() {
                    @Override
                    public void onConfirm() {
                        hideLoading();
                        loadCardDetails();
                    }
                },
                new AppUtils.NegativeCallback() {
                    @Override
                    public void onCancel() {
                        AppPrefs.clearPrepaidCardCache();
                        stepTwo.hideSpinner();
                    }
                });
    }

    @Override
    public void showSendFinished() {
        AppPrefs.clearPrepaidCardCache();
        stepTwo.hideSpinner();
        stepTwo.enableNextButton();
    }

    @Override
    public void showTacComplete() {
        AppPrefs.clearPrepaidCardCache();
        stepTwo.hideSpinner();
        stepTwo.enableNextButton();
    }

    /**
     * Stores the personal fields for later requests before asking the presenter to validate the ID
     * number with them.
     */
    public void submitPersonalDetails(String title, String dob, String firstName, String lastName, String email) {
        AppUtils.hideKeyboard((Activity) activityContext);

        this.email = email;
        this.dateOfBirth = dob;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        presenter.validateIdNumber(title, dateOfBirth, firstName, lastName, email, this);
    }

    public void loadCardDetails() {
        presenter.sendTac(this);
    }

    /**
     * Shows the HUD first; hideSpinnerAndHud dismisses it when a callback answers. The national ID
     * is sent only through encryptCredentials, and the birth date is reformatted from dd/MM/yyyy
     * to ddMMyyyy, so 05/03/1990 becomes 05031990.
     */
    public void createAccount(String tacCode) {
        showLoading();
        presenter.createAccount(
                tacResponse.getData().getAuthorizationUUID(),
                tacCode,
                username,
                AppUtils.encryptCredentials(nationalId, deviceId),
                phoneNumber,
                idType,
                email,
                AppUtils.formatDate(dateOfBirth, "dd/MM/yyyy", "ddMMyyyy"),
                title,
                deviceId,
                this
        );
    }

    /**
     * Stores the account fields, then sends validateAccount together with the personal fields
     * already held. The NRIC goes through encryptCredentials with deviceId, and the birth date
     * gets the same ddMMyyyy reformat as in createAccount.
     */
    public void submitAccountDetails(String username, String nric, String mobile, String idType) {
        AppUtils.hideKeyboard((Activity) activityContext);

        this.username = username;
        this.nationalId = nric;
        this.phoneNumber = mobile;
        this.idType = idType;

        presenter.validateAccount(
                firstName, lastName, phoneNumber, username, title,
                AppUtils.formatDate(dateOfBirth, "dd/MM/yyyy", "ddMMyyyy"),
                AppUtils.encryptCredentials(nric, deviceId),
                deviceId,
                this
        );
    }

    public void showLoading() {
        progressHud.show();
    }

    /**
     * Resets the visible page's spinner and dismisses the HUD only if it is showing. When the HUD
     * is not shown, a call only resets the spinner.
     */
    public void hideSpinnerAndHud() {
        showTacError();
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void resendTacCode(int resendType) {
        presenter.resendTac(this, resendType, tacResponse.getData().getAuthorizationUUID());
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCardDetailLoaded(PrepaidGetSingleCardDetailData data) {
        hideSpinnerAndHud();
        Intent intent;

        if (AppUtils.checkFingerprintSupport(activityContext)) {
            intent = new Intent(activityContext, FingerPrintPermissionActivity.class);
            intent.putExtra("USERNAME", username);
            intent.putExtra("INTENT_LAUNCH_NEXT_ACTIVITY",
                    "SHOW_PREPAID_ACTIVITY");
            AppPrefs.setBiometricEnabled(true);
        } else {
            intent = new Intent(activityContext, PrepaidSuccessfulActivity.class);
            AppPrefs.setBiometricEnabled(false);
        }
        AppPrefs.setFirstTimeRun(true);
        AppPrefs.setCameDeviceBinding(false);
        intent.putExtra("COMING_FROM", "PrepaidCardNonKycCreate");
        startActivity(intent);
        finish();
    }

    @Override
    public void checkSession() {
        hideSpinnerAndHud();
    }
}
