/*
 * Runs the sign-up and credential-reset screen, which has two input modes that share three rows of
 * label, field and helper text. In mode 1 the rows take an ID number, a 16-digit card number that
 * is grouped into fours as it is typed, and a 6-digit PIN. In mode 2 they take an activation code,
 * an ID number and a 15-digit account number. Reference data loaded at start maps ID-type titles
 * to codes; the chosen ID type is matched against those titles to derive idTypeCode. Next checks
 * field lengths, builds an encrypted validation request, and on success stores the returned token
 * and opens TacActivity.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.CardListAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.model.signup.ReferanceDataList;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountValidateRequest;
import vn.com.solrirex.mobile.model.signup.registerValidateAccount.RegisterAccountValidateResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

/**
 * Fields below are shared state: the setup methods, the pickers and the mode switch change the
 * labels, indexes, mode and idTypeCode, and sendValidateRequest reads them when it builds the
 * request.
 */
public class SignUpActivity extends AppCompatActivity {

    /**
     * Taken from the "SIGNUP_TITLE" intent extra. It is compared with the forgot-credentials
     * message to choose reset or sign-up wording, and it is passed on to TacActivity.
     */
    private String signUpTitle;

    @BindView(R.id.loginLayout)
    CardView loginLayout;

    //toolbar
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_greeting)
    TextView txtGreeting;

    //layout 1 - ID Number / Activation code
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.edittext1)
    TextInputEditText edittext1;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.questionMark)
    ImageView imageQuestionMark;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.textInputLayout1)
    TextInputLayout textInputLayout1;

    //layout 2 - ATM Card number / ID Number
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.edittext2)
    TextInputEditText edittext2;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.textInputLayout2)
    TextInputLayout textInputLayout2;

    //layout 3 - PIN code / Account number
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.edittext3)
    TextInputEditText edittext3;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.textInputLayout3)
    TextInputLayout textInputLayout3;

    //next button
    @BindView(R.id.nextBtn)
    FrameLayout nextBtn;

    //switch account button
    @BindView(R.id.txt_switchaccounts)
    TextView txtSwitchaccounts;

    //don't have card message
    @BindView(R.id.txt_dont_have_card)
    TextView txtDontHave;

    @BindView(R.id.pgBar)
    SpinKitView progressBar;

    //API Response Handler
    private ResponseHandler responseValidator;

    //1 - card number input, 2 - account number input
    private int mode = 1;

    //activity
    private Activity activity;

    //account label
    private String accountLabel;
    //idType label
    private String idLabel = MessageResolver.getMessage("text_id_number");

    /**
     * The chosen account-type label, shown in the row-3 hint. sendValidateRequest matches it with
     * contains() to pick the account code S, G or L.
     */
    private String savingAccountLabel = MessageResolver.getMessage("text_saving_account");

    /**
     * Position of the chosen ID type, used to preselect that row in the picker. It is reset to 0
     * when the mode is switched.
     */
    private int idTypeIndex = 0;

    /**
     * Position of the chosen account type in accountTypeList, used to preselect it in the account
     * picker.
     */
    private int accountTypeIndex = 0;

    /**
     * Set to "C" in mode 1, or to S, G or L in mode 2; if the label matches none of the three it
     * keeps its previous value.
     */
    private String accountTypeCode;

    /**
     * Localized account-type labels in the order saving, fixed deposit, loan, which is the same
     * order as the S, G, L checks in sendValidateRequest.
     */
    private ArrayList<String> accountTypeList;

    /**
     * Display labels for the ID-type picker. They are parallel by index to idTypeNames, because a
     * picked position indexes both lists, so both must keep the same size and order.
     */
    private ArrayList<String> idTypeList;

    /**
     * English ID-type names matched against the reference-data titles; entry 0 is the default
     * restored by the mode switch.
     */
    private ArrayList<String> idTypeNames;

    /**
     * Maps reference-data title to entry. It stays null until the CUST_ID_TYPE response is
     * accepted, and a repeated title keeps only the last entry.
     */
    private HashMap<String, ReferanceDataList> referenceDataMap;

    /**
     * Matched against map keys by case-insensitive contains, so the key "passport" matches
     * "Passport". When several keys match, the last one in HashMap iteration order wins.
     */
    private String selectedIdType = "Identity Card";

    /**
     * Sent in the validation request. It stays null until reference data arrives or a picker sets
     * it.
     */
    private String idTypeCode;
    /**
     * Output of EncodeDecodeRSAUtil.encrypt with newlines removed: the card number in mode 1, the
     * account number in mode 2.
     */
    private String encryptedCardNumber;
    private String identifier;
    /**
     * Set to false in mode 1 and to true in mode 2 by sendValidateRequest.
     */
    private boolean useCard;
    /**
     * A fresh UUID on each mode-1 submit, used to encrypt the PIN; empty in mode 2.
     */
    private String randomKey;
    /**
     * The encrypted PIN in mode 1, or the activation code as typed in mode 2.
     */
    private String credential;

    /**
     * The list in the most recently shown selection dialog. The pickers attach their click
     * listener right after showSelectionDialog, so that call must come first.
     */
    private ListView listView;

    private AlertDialog dialog;

    /**
     * Set to 1 by the key listener when delete is pressed. The card watcher reads it on the next
     * text change to skip auto-spacing, then resets it to 0.
     */
    private int backspacePressed;

    /**
     * Last accepted card-number text, restored when an edit produces a group longer than four
     * characters.
     */
    private String previousInput;

    /**
     * Kept so the same watcher can be removed before a new one is added and when switching to mode
     * 2.
     */
    private TextWatcher cardNumberWatcher;

    /**
     * Views must be bound before setupToolbar and setupIdCardInput touch them. setupToolbar runs
     * first because it sets accountLabel, which setupIdCardInput copies into the switch-accounts
     * text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        activity = this;
        responseValidator = new ResponseHandler(activity);

        setupToolbar();

        setupIdCardInput();

        // Built after the first setup; they are only read later, by the pickers and the mode
        // switch.
        accountTypeList = new ArrayList<>();
        accountTypeList.add(MessageResolver.getMessage("text_saving_account"));
        accountTypeList.add(MessageResolver.getMessage("text_fixed_deposit"));
        accountTypeList.add(MessageResolver.getMessage("text_loan_account"));

        idTypeList = new ArrayList<>();
        // Only the first display label is localized; the others match idTypeNames word for word.
        idTypeList.add(MessageResolver.getMessage("text_id_number"));
        idTypeList.add("Passport");
        idTypeList.add("Birth Certificate");
        idTypeList.add("Army Identification");
        idTypeList.add("Police Identification");

        idTypeNames = new ArrayList<>();
        idTypeNames.add("Identity Card");
        idTypeNames.add("Passport");
        idTypeNames.add("Birth Certificate");
        idTypeNames.add("Army Identification");
        idTypeNames.add("Police Identification");

        // Asynchronous, so idTypeCode stays null until the response arrives.
        loadReferenceData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets full alpha and applies the SRC_IN colour filter to the spinner drawable each time
     * before showing it.
     */
    private void  showProgress() {
        progressBar.setAlpha(1);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the spinner takes no layout space while hidden.
     */
    private void  hideProgress() {
        progressBar.setAlpha(1);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Requests the "CUST_ID_TYPE" reference data and builds referenceDataMap from it, then derives
     * idTypeCode for the current selectedIdType.
     */
    private void loadReferenceData() {
        ApiClient.getInstance().getApiService().getReferenceData("CUST_ID_TYPE").enqueue(new Callback<GetReferenceDataResponse>() {
            @Override
            public void onResponse(Call<GetReferenceDataResponse> call, Response<GetReferenceDataResponse> response) {
                if (responseValidator.handleResponse(response)) {
                    // The map is created only when handleResponse accepts the response. Otherwise
                    // the field keeps its previous value, which is null at first.
                    referenceDataMap = new HashMap<>();
                    // An empty list leaves the map empty and idTypeCode unchanged.
                    if (response.body().getData() != null && !response.body().getData().getReferanceDataList().isEmpty()) {
                        List<ReferanceDataList> referanceDataListList = response.body().getData().getReferanceDataList();
                        for (int i = 0; i < response.body().getData().getReferanceDataList().size(); ++i) {
                            referenceDataMap.put(referanceDataListList.get(i).getTitle(), referanceDataListList.get(i));
                        }
                        if (referenceDataMap != null) {
                            Set<String> keysSet = referenceDataMap.keySet();
                            ArrayList<String> keysList = new ArrayList<>(keysSet);
                            for (int i = 0; i < keysList.size(); ++i) {
                                // Example: selectedIdType "Identity Card" and a key "IDENTITY
                                // CARD" match once both are lowercased, so that entry's code
                                // becomes idTypeCode.
                                if (!AppUtils.isNull(selectedIdType) && selectedIdType.toLowerCase().contains(keysList.get(i).toLowerCase())) {
                                    idTypeCode = referenceDataMap.get(keysList.get(i)).getCode();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetReferenceDataResponse> call, Throwable t) {
                // On a network failure the map is left as it was and a generic error is shown.
                AppUtils.showGenericError(activity);
            }
        });
    }

    /**
     * Configures the three rows for mode 1 and installs a new card-number watcher on edittext2.
     */
    private void setupIdCardInput() {

        // Removing the old watcher stops two watchers from formatting the same field when this
        // method runs again after a pick or a mode switch.
        if (cardNumberWatcher != null) {
            edittext2.removeTextChangedListener(cardNumberWatcher);
        }

        cardNumberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence editable, int start, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence editable, int start, int i1, int i2) {
                // Reads the whole field rather than the changed range, so each check applies to
                // the complete text.
                String cardNumberInput = edittext2.getText().toString();
                String[] subCardNums = cardNumberInput.split(" ");
                boolean flag = true;
                // Any space-separated group longer than four characters fails the check, for
                // example "1234 56789".
                for (int i = 0; i < subCardNums.length; i++) {
                    if (subCardNums[i].length() > 4) {
                        flag = false;
                    }
                }

                if (flag) {
                    // The key listener is installed again on each change. It only records a delete
                    // press and returns false, so the key is still handled normally.
                    edittext2.setOnKeyListener(new View.OnKeyListener() {

                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                backspacePressed = 1;
                            }
                            return false;
                        }
                    });
                    // Spaces are added at lengths 4, 9 and 14, where length+1 is a multiple of 5:
                    // "1234" becomes "1234 ". At length 19 ("1234 5678 9012 3456") the text splits
                    // into 4 groups, so no space is added.
                    if (backspacePressed == 0) {
                        if (((edittext2.getText().length() + 1) % 5) == 0) {
                            String tempNum = edittext2.getText().toString();
                            String[] subNums = tempNum.split(" ");

                            if (subNums.length <= 3) {
                                // setText re-enters onTextChanged. The new length, for example 5,
                                // gives 6 % 5 != 0, so no second space is appended.
                                edittext2.setText(edittext2.getText() + " ");
                                // Moves the caret past the added space so typing continues at the
                                // end.
                                edittext2.setSelection(edittext2.getText().length());
                            }
                        }
                        previousInput = edittext2.getText().toString();
                    } else {
                        // After a delete no space is added, so the user can erase a separator
                        // without it coming straight back.
                        previousInput = edittext2.getText().toString();
                        backspacePressed = 0;
                    }
                } else {
                    // Rejects the edit by restoring the last accepted text. This is how the field
                    // is capped: a 20th character would form a five-digit group.
                    edittext2.setText(previousInput);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        // Must run before the helper texts are set below, because it blanks txt1 to txt3. Clearing
        // edittext2 also passes empty text through the watcher.
        clearInputs();

        image1.setImageResource(R.mipmap.ic_id_number);
        textInputLayout1.setHint(idLabel);
        // Replaces any filters on edittext1 with a single upper-case filter.
        edittext1.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txt1.setVisibility(View.VISIBLE);
        // Tapping this text opens the ID-type picker; the text names the currently chosen type.
        txt1.setText(MessageResolver.getMessage("text_dont_use") + " " + idLabel + " " + MessageResolver.getMessage("text_to_register"));
        imageQuestionMark.setVisibility(View.GONE);


        image2.setImageResource(R.mipmap.ic_acc_number);
        // The hint asks for 16 digits; with the three spaces added by the watcher the field holds
        // 19 characters.
        textInputLayout2.setHint(MessageResolver.getMessage("text_atm_debit_card_number") + " (16 " + MessageResolver.getMessage("text_digits") + ")");
        // Sets the width in ems, not a character limit; the length is bounded by the watcher's
        // four-group rule.
        edittext2.setMaxEms(4 + 15);
        edittext2.addTextChangedListener(cardNumberWatcher);
        edittext2.setInputType(InputType.TYPE_CLASS_NUMBER);
        txt2.setVisibility(View.GONE);


        image3.setImageResource(R.mipmap.ic_pass);
        textInputLayout3.setHint(MessageResolver.getMessage("text_pin_code"));
        // Numeric password input. The default typeface is set again so the text and hint stay in
        // the normal font.
        edittext3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edittext3.setTypeface(Typeface.DEFAULT);
        // Matches the length < 6 check on Next, so a valid PIN has exactly 6 digits.
        setPinMaxLength(6);
        txt3.setVisibility(View.GONE);

        // accountLabel comes from setupToolbar or from the switch handler and becomes the switch
        // button text.
        String buttonText = accountLabel;
        txtSwitchaccounts.setText(buttonText + "");
        txtDontHave.setText(MessageResolver.getMessage("text_no_card_number"));

        mode = 1;
    }

    /**
     * Configures the three rows for mode 2. The ID number moves to row 2 and the account number to
     * row 3.
     */
    private void setupSavingAccountInput() {

        clearInputs();

        image1.setImageResource(R.mipmap.ic_activation_code);
        textInputLayout1.setHint(MessageResolver.getMessage("text_activation_code"));
        edittext1.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txt1.setVisibility(View.GONE);
        imageQuestionMark.setVisibility(View.VISIBLE);

        image2.setImageResource(R.mipmap.ic_id_number);
        textInputLayout2.setHint(idLabel);
        txt2.setText(MessageResolver.getMessage("text_dont_use") + " " + idLabel + " " + MessageResolver.getMessage("text_to_register"));
        txt2.setVisibility(View.VISIBLE);

        image3.setImageResource(R.mipmap.ic_acc_number);
        // Example: with the saving-account label chosen, the hint reads label, "number", then
        // "(15" digits")".
        textInputLayout3.setHint(savingAccountLabel + " " + MessageResolver.getMessage("text_number") + " (15 " + MessageResolver.getMessage("text_digits") + ") ");
        txt3.setText(MessageResolver.getMessage("text_dont_have") + " " + savingAccountLabel + " " + MessageResolver.getMessage("text_number") + "?");
        edittext3.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Matches the length < 15 check on Next, so exactly 15 digits are accepted.
        setPinMaxLength(15);
        txt3.setVisibility(View.VISIBLE);

        String buttonText = accountLabel;
        txtSwitchaccounts.setText(buttonText + "");
        txtDontHave.setText(MessageResolver.getMessage("text_already_have_card"));

        mode = 2;

        // Row 2 now holds an ID number, so it becomes plain text and the grouping watcher is
        // removed. setupIdCardInput restores both.
        edittext2.setInputType(InputType.TYPE_CLASS_TEXT);
        edittext2.removeTextChangedListener(cardNumberWatcher);
    }

    /**
     * Sets up the action bar with an empty title, shows the intent title in the custom title view,
     * and chooses the reset or sign-up label.
     */
    private void setupToolbar() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setTitle("");

        setupBackButton();

        if (getIntent() != null) {
            signUpTitle = getIntent().getStringExtra("SIGNUP_TITLE");
            toolbarTitle.setText(signUpTitle);

            // The chosen label is kept in accountLabel and also stored through
            // AppPrefs.setSignUpTitle.
            if (signUpTitle.equalsIgnoreCase(MessageResolver.getMessage("text_forgot_credentials"))) {
                accountLabel = MessageResolver.getMessage("text_user_account_number_reset");
                AppPrefs.setSignUpTitle(MessageResolver.getMessage("text_user_account_number_reset"));
            } else {
                accountLabel = MessageResolver.getMessage("text_user_account_number_signup");
                AppPrefs.setSignUpTitle(MessageResolver.getMessage("text_user_account_number_signup"));
            }
        }
    }

    /**
     * The custom back image behaves like the system back action.
     */
    public void setupBackButton() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Replaces every filter on edittext3 with one LengthFilter, so no earlier filter on that field
     * survives.
     */
    private void setPinMaxLength(int length) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        edittext3.setFilters(filterArray);
    }

    /**
     * Clears all three fields and helper texts; callers set new helper texts afterwards.
     */
    private void clearInputs() {
        edittext1.setText("");
        edittext2.setText("");
        edittext3.setText("");

        txt1.setText("");
        txt2.setText("");
        txt3.setText("");
    }


    /**
     * Handles the action-bar home item as a back press and leaves every other item to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ButterKnife routes clicks on these six views here; the view id selects the branch.
     */
    @OnClick({
            R.id.nextBtn,
            R.id.txt_1,
            R.id.txt_2,
            R.id.txt_3,
            R.id.txt_switchaccounts,
            R.id.questionMark
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_1:
                // Both helper texts open the same ID-type list, because the ID number sits in row
                // 1 in mode 1 and in row 2 in mode 2.
                showCardTypePicker(idTypeList, 1);
                break;

            case R.id.txt_2:
                showCardTypePicker(idTypeList, 2);
                break;

            // txt_3 is only shown in mode 2, so this picker chooses the account type.
            case R.id.txt_3:
                showSavingAccountPicker(accountTypeList);
                break;

            case R.id.txt_switchaccounts:

                // A switch resets the labels, indexes and ID type to their defaults and derives
                // idTypeCode again for the default type before the rows are rebuilt.
                idLabel = MessageResolver.getMessage("text_id_number");
                savingAccountLabel = MessageResolver.getMessage("text_saving_account");
                accountTypeIndex = 0;
                idTypeIndex = 0;
                selectedIdType = idTypeNames.get(0);
                if (referenceDataMap != null) {
                    for (String key : referenceDataMap.keySet()) {
                        if (selectedIdType.toLowerCase().contains(key.toLowerCase())) {
                            idTypeCode = referenceDataMap.get(key).getCode();
                        }
                    }
                }

                // The mode is flipped, and accountLabel becomes the text offering the way back to
                // the other mode, worded for reset or sign-up.
                if (mode == 1) {
                    mode = 2;
                    if (signUpTitle.equalsIgnoreCase(MessageResolver.getMessage("text_forgot_credentials"))) {
                        accountLabel = MessageResolver.getMessage("text_use_card_to_reset");
                    } else {
                        accountLabel = MessageResolver.getMessage("text_use_card_to_signup");
                    }
                    setupSavingAccountInput();
                } else if (mode == 2) {
                    mode = 1;
                    if (signUpTitle.equalsIgnoreCase(MessageResolver.getMessage("text_forgot_credentials"))) {
                        accountLabel = MessageResolver.getMessage("text_user_account_number_reset");
                    } else {
                        accountLabel = MessageResolver.getMessage("text_user_account_number_signup");
                    }
                    setupIdCardInput();
                }
                break;

            // The question mark is only visible in mode 2, next to the activation code.
            case R.id.questionMark:

                AppUtils.showSnackBar(this,
                        Html.fromHtml(
                                "<b><font color=\"#333333\">" + MessageResolver.getMessage("text_how_to_get_activation_code") + "</font></b>" +
                                "<br/><br/>" +
                                "<font color=\"#707070\">" + MessageResolver.getMessage("text_msg_how_to_get_activation_code") + "</font>"
                        ),
                        "info",
                        0);
                break;

            // Fields are checked from top to bottom, and only the first failing one is shaken and
            // reported.
            case R.id.nextBtn:

                if (mode == 1) {

                    if (edittext1.getText().length() == 0) {
                        AppUtils.shakeView(activity, textInputLayout1);
                        showFormatWarning();
                    } else if (edittext2.getText().length() < 19) {
                        showFormatWarning();
                        AppUtils.shakeView(activity, textInputLayout2);
                    } else if (edittext3.getText().length() < 6) {
                        showFormatWarning();
                        AppUtils.shakeView(activity, textInputLayout3);
                    } else {
                        submitForm();
                    }
                }

                // This is a separate if, but the mode-1 branch never changes mode, so at most one
                // branch runs per click.
                if (mode == 2) {

                    if (edittext1.getText().length() == 0) {
                        AppUtils.shakeView(activity, textInputLayout1);
                        showFormatWarning();
                    } else if (edittext2.getText().length() == 0) {
                        AppUtils.shakeView(activity, textInputLayout2);
                        showFormatWarning();
                    } else if (edittext3.getText().length() < 15) {
                        showFormatWarning();
                        AppUtils.shakeView(this, textInputLayout3);
                    } else {
                        submitForm();
                    }
                }
                break;
        }
    }

    /**
     * An exception thrown while building the request, for example during encryption, is printed
     * and nothing is sent. The spinner is not shown, because showProgress runs after encryption.
     */
    private void submitForm() {
        try {
            sendValidateRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the fields of the current mode to request values, clears the stored token, sends the
     * request and handles the reply.
     */
    private void sendValidateRequest() throws Exception {
        if (mode == 1) {
            String id_Number = edittext1.getText().toString();
            // Spaces are stripped so only the 16 digits are encrypted.
            String card_number = edittext2.getText().toString().replaceAll(" ", "");
            String pseudo_password = edittext3.getText().toString();

            encryptedCardNumber = EncodeDecodeRSAUtil.encrypt(card_number).replace("\n", "");
            identifier = id_Number;
            useCard = false;
            // A new random key for each submit; the PIN is encrypted with it and the key is sent
            // alongside.
            randomKey = AppUtils.generateUuid();
            credential = AppUtils.encryptCredentials(pseudo_password, randomKey);
            accountTypeCode = "C";

        } else if (mode == 2) {
            String activation_code = edittext1.getText().toString();
            String id_number = edittext2.getText().toString().replaceAll(" ", "");
            String saving_account_number = edittext3.getText().toString();

            encryptedCardNumber = EncodeDecodeRSAUtil.encrypt(saving_account_number).replace("\n", "");
            identifier = id_number;
            useCard = true;
            randomKey = "";
            credential = activation_code;

            // Checks run in the order saving, fixed deposit, loan, and the first label match sets
            // the code.
            if (savingAccountLabel.contains(MessageResolver.getMessage("text_saving_account"))) {
                accountTypeCode = "S";
            } else if (savingAccountLabel.contains(MessageResolver.getMessage("text_fixed_deposit"))) {
                accountTypeCode = "G";
            } else if (savingAccountLabel.contains(MessageResolver.getMessage("text_loan_account"))) {
                accountTypeCode = "L";
            }
        }

        // The old token is cleared before the request is sent, and again before the new one is
        // stored on success.
        AppPrefs.clearAccessToken();

        // Create Request
        final RegisterAccountValidateRequest registerAccountValidateRequest = new RegisterAccountValidateRequest(encryptedCardNumber, identifier, idTypeCode, useCard, randomKey, credential, accountTypeCode);


        showProgress();

        ApiClient.getInstance().getApiService().validateRegisterAccount(registerAccountValidateRequest).enqueue(new Callback<RegisterAccountValidateResponse>() {
            @Override
            public void onResponse(Call<RegisterAccountValidateResponse> call, Response<RegisterAccountValidateResponse> response) {
                hideProgress();
                // On success the new access token and authorization UUID are saved before
                // TacActivity opens. This activity stays on the back stack.
                if (responseValidator.handleResponse(response)) {
                    hideProgress();
                    AppPrefs.clearAccessToken();
                    AppPrefs.setAccessToken(response.body().getData().getAccessToken());
                    AppPrefs.setAuthorizationUuid(response.body().getData().getAuthorizationUUID());
                    Intent intent = new Intent(SignUpActivity.this, TacActivity.class);
                    intent.putExtra("COMING_FROM", "SIGN_UP");
                    intent.putExtra("SIGNUP_TITLE", signUpTitle);
                    startActivity(intent);
                } else {
                    hideProgress();
                }
            }

            @Override
            public void onFailure(Call<RegisterAccountValidateResponse> call, Throwable t) {
                // Failure hides the spinner and shows a generic error; the fields keep their
                // contents so the user can retry.
                hideProgress();
                AppUtils.showGenericError(activity);
            }
        });
    }

    private void showFormatWarning() {
        AppUtils.showSnackBar(SignUpActivity.this, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format_simple")), "warning", 0);
    }

    /**
     * A pick stores the label and index, then rebuilds the mode-2 rows, which also clears all
     * three fields.
     */
    private void showSavingAccountPicker(ArrayList<String> accountTypeList) {
        showSelectionDialog(accountTypeList, "ForSaving");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                savingAccountLabel = (String) arg0.getItemAtPosition(position);
                accountTypeIndex = position;
                setupSavingAccountInput();
                dialog.dismiss();
            }
        });
    }

    /**
     * The picked position indexes both idTypeList (the label) and idTypeNames (the name matched
     * for the code).
     */
    private void showCardTypePicker(ArrayList<String> idTypeList, final int temp) {
        showSelectionDialog(idTypeList, "ForCard");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                idLabel = (String) arg0.getItemAtPosition(position);
                selectedIdType = idTypeNames.get(position);

                if (referenceDataMap != null) {
                    Set<String> keysSet = referenceDataMap.keySet();
                    ArrayList<String> keysList = new ArrayList<>(keysSet);
                    for (int i = 0; i < keysList.size(); ++i) {
                        // The match uses selectedIdType, not the displayed label. If no title
                        // matches, or reference data has not loaded yet, idTypeCode keeps its
                        // previous value.
                        if (selectedIdType.toLowerCase().contains(keysList.get(i).toLowerCase())) {
                            idTypeCode = referenceDataMap.get(keysList.get(i)).getCode();
                        }
                    }
                }

                // Rebuilding the rows for the current mode shows the new label but clears anything
                // already typed.
                idTypeIndex = position;

                if (mode == 1) {
                    setupIdCardInput();
                } else if (mode == 2) {
                    setupSavingAccountInput();
                }

                dialog.dismiss();
            }
        });
    }

    /**
     * Inflates a list dialog and preselects a row. In mode 1 it always uses idTypeIndex; in mode 2
     * the source tag chooses idTypeIndex or accountTypeIndex.
     */
    private void showSelectionDialog(ArrayList<String> list, String sourceFragment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.card_item_listview, null);
        builder.setView(dialogLayout);
        listView = (ListView) dialogLayout.findViewById(R.id.card_type_list);
        CardListAdapter adapter = new CardListAdapter(this, list);
        listView.setAdapter(adapter);

        if (mode == 1) {
            adapter.setSelectedPosition(idTypeIndex);
        } else if (mode == 2) {
            if (sourceFragment.equalsIgnoreCase("ForCard")) {
                adapter.setSelectedPosition(idTypeIndex);
            }
            if (sourceFragment.equalsIgnoreCase("ForSaving")) {
                adapter.setSelectedPosition(accountTypeIndex);
            }
        }

        dialog = builder.create();
        dialog.show();
    }

    /**
     * Each touch is first passed to AppUtils.forwardTouchEvent; normal dispatch then runs and its
     * result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
