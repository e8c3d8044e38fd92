/*
 * Screen where the user types a card number, which is formatted as it is typed into four-digit
 * groups, then presses activate to have AtmActivationPresenter validate it. onCreate binds the
 * views, builds the presenter and a per-screen nonce, sets up the toolbar and installs the
 * formatting watcher. Each press of activate counts an attempt, checks the format locally and, if
 * it passes, shows the spinner and starts the remote check. The presenter then calls onValidated,
 * which opens CreatePinActivity with the typed number, onCardRejected, which warns or logs out by
 * attempt count, or onValidationFailed, which just hides the spinner.
 */
package vn.com.solrirex.mobile.atmcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.atmcard.contract.AtmActivationContract;
import vn.com.solrirex.mobile.atmcard.presenter.AtmActivationPresenter;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.DebitCardList;
import vn.com.solrirex.mobile.model.atm.validateAtmActivation.ValidateAtmActivationResponse;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.LogoutHelper;

/**
 * Activity where the user enters an ATM card number to activate the card
 */
public class ActivateAtmCard extends BaseActivity implements AtmActivationContract.AtmValidationListener {

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.cardNumberEditTxt)
    CustomInputEditText cardNumberEditTxt;
    @BindView(R.id.cardnumberTxtInputEditTxt)
    TextInputLayout cardnumberTxtInputEditTxt;
    @BindView(R.id.questionMark)
    ImageView questionMark;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.accountTypeName)
    CustomTextView accountTypeName;
    @BindView(R.id.img_arrow_down)
    ImageView imgArrowDown;
    @BindView(R.id.row_cat_layout)
    LinearLayout rowCatLayout;
    @BindView(R.id.progress_bar)
    SpinKitView progressBar;
    @BindView(R.id.activateBtn)
    FrameLayout activateBtn;
    /**
     * Set to 1 by the key listener when a delete key is seen, so the next text change skips the
     * auto-spacing and puts it back to 0.
     */
    private int deleteKeyPressed;
    /**
     * Last text the watcher accepted; it is restored when an edit makes any group longer than four
     * characters, for example after pasting 12345.
     */
    private String lastCardNumber;
    /**
     * Filled from the DEBIT_CARD_LIST intent extra; an activate press sends the account id of its
     * first entry.
     */
    private ArrayList<DebitCardList> debitCards;
    private AtmActivationPresenter presenter;
    private String nonce;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_activate_atm_card);
        ButterKnife.bind(this);
        currentActivity = this;
        presenter = new AtmActivationPresenter(this);
        nonce = AppUtils.generateUuid();
        checkSession();
        // Reads the card list extra and installs the card number text watcher; it must run after
        // ButterKnife.bind because it uses cardNumberEditTxt.
        onKeyboardHidden();
    }

    /**
     * Counts presses of the activate button, including ones that fail the local format check.
     * onCardRejected reads it to warn at 5 and log out at 6.
     */
    int failedAttempts = 0;

    /**
     * Card Handler for Keyboard Card number
     */
    private void onKeyboardHidden() {

        debitCards = getIntent().getParcelableArrayListExtra("DEBIT_CARD_LIST");


        cardNumberEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Splits the whole current text on spaces. One group longer than four characters
                // means the edit broke the 4-4-4-4 layout; for example, a 17th digit makes the
                // last group five long and is undone.
                String[] split = cardNumberEditTxt.getText().toString().split(" ");
                boolean wordsmorethanfour = true;
                for (int j = 0; j < split.length; j++) {
                    if (split[j].length() > 4) {
                        wordsmorethanfour = false;
                    }
                }
                if (wordsmorethanfour) {

                    // A new key listener replaces the previous one on every change; it returns
                    // false so the delete key still edits the text.
                    cardNumberEditTxt.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View view, int i2, KeyEvent keyEvent) {
                            if (i2 == KeyEvent.KEYCODE_DEL) {
                                deleteKeyPressed = 1;
                            }
                            return false;
                        }
                    });

                    if (deleteKeyPressed == 0) {

                        // Adds a space after each full group: at lengths 4, 9 and 14, length+1 is
                        // a multiple of 5. At length 19, as in 1234 5678 9012 3456, there are
                        // already four groups, so no trailing space is added; this matches the
                        // 19-character check in validateCardNumber.
                        if ((cardNumberEditTxt.getText().length() + 1) % 5 == 0) {
                            if (cardNumberEditTxt.getText().toString().split(" ").length <= 3) {
                                // setText runs this watcher again, but the new length of 5, 10 or
                                // 15 is not one below a multiple of 5, so the nesting stops after
                                // one level.
                                cardNumberEditTxt.setText(cardNumberEditTxt.getText() + " ");
                                cardNumberEditTxt.setSelection(cardNumberEditTxt.getText().length());
                            }
                        }
                        lastCardNumber = cardNumberEditTxt.getText().toString();
                    } else {
                        // After a delete no space is added back. Without this branch, erasing the
                        // space in "1234 " leaves a length of 4, and the code above would append
                        // the space again.
                        lastCardNumber = cardNumberEditTxt.getText().toString();
                        deleteKeyPressed = 0;
                    }

                } else {
                    // Restores the last accepted text; this also runs the watcher again, and that
                    // pass accepts the text because all its groups fit.
                    cardNumberEditTxt.setText(lastCardNumber);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Perform Custom Toolbar
     */
    private void checkSession() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_activate_account"));
    }

    @OnClick({R.id.activateBtn, R.id.questionMark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activateBtn:
                failedAttempts++;
                if (validateCardNumber()) {
                    showProgressBar();
                    // Sends the account id of the first entry in debitCards together with the
                    // screen's nonce, so the list must hold at least one entry when activate is
                    // pressed.
                    presenter.validateCard(currentActivity, debitCards.get(0).getAccountId(), nonce);
                }

                break;
            case R.id.questionMark:
                String desc = "<b><font color=\"#333333\">" + MessageResolver.getMessage("text_where_are_16_digits_number") + "</font></b>" + "<br/><br/>";
                // fromHtml followed by toString drops the bold and colour markup and keeps only
                // the text and its line breaks.
                desc = Html.fromHtml(desc).toString();
                // index points at the first of the three appended spaces; the ImageSpan covers
                // just that one character, so the card picture is drawn after the message.
                int index = desc.length();
                SpannableString ss = new SpannableString(desc + "   ");
                ss.setSpan(new ImageSpan(currentActivity, R.mipmap.atm_card_red_line, ImageSpan.ALIGN_BOTTOM), index, index + 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                AppUtils.showSnackBar(ActivateAtmCard.this, ss, "info", 0);

                break;

        }
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Card Handler for Validating the card number
     *
     * @return true if the card number is filled in and 19 characters long
     */
    private boolean validateCardNumber() {
        hideKeyboard(cardNumberEditTxt);
        // 19 characters means sixteen digits plus the three spaces the watcher inserts.
        if (!TextUtils.isEmpty(cardNumberEditTxt.getText().toString()) && cardNumberEditTxt.getText().toString().length() == 19) {
            return true;
        } else {
            AppUtils.showWarningSnackBar(currentActivity, MessageResolver.getMessage("text_incorrect_format"));
            AppUtils.shakeView(currentActivity, cardnumberTxtInputEditTxt);
            return false;
        }
    }

    public void hideKeyboard(EditText edittext) {
        if (edittext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }

    @Override
    public void onValidated(ValidateAtmActivationResponse response) {
        // Passes the displayed, space-formatted number to the PIN screen under atmNumber; the
        // response itself is not read.
        Intent intent = new Intent(currentActivity, CreatePinActivity.class);
        intent.putExtra("atmNumber", cardNumberEditTxt.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onCardRejected() {
        // Warn on the fifth attempt, log out on the sixth
        if(failedAttempts==5){
            AppUtils.showWarningSnackBar(currentActivity, MessageResolver.getMessage("error_wrong_number_more_than_5"));
            AppUtils.shakeView(currentActivity, cardnumberTxtInputEditTxt);
        }else if(failedAttempts>=6){
            LogoutHelper.logout(currentActivity);
        }
        hideProgressBar();
    }

    @Override
    public void onValidationFailed() {
        // A network failure only hides the spinner; the attempt was already counted when activate
        // was pressed.
        hideProgressBar();
    }
}
