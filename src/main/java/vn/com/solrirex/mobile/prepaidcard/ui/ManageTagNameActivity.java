/*
 * Screen for changing the user's tag name. It fills the field from stored preferences and keeps
 * the update button enabled only while the field has text. It also forces the text to lower case.
 * On a tap it checks length and character mix locally, then asks TagNamePresenter to validate the
 * name with the server. The canSubmit flag and the button state block repeat taps until the
 * presenter reports back or the screen resumes. showTagNameResult stores the transaction id and
 * notifies the presenter, and hideProgress opens the TAC screen with the tag name and that id.
 */
package vn.com.solrirex.mobile.prepaidcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.customviews.CustomEditText;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameResponse;
import vn.com.solrirex.mobile.prepaidcard.contract.TagNameContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.TagNamePresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.snackbar.HLBSnackBar;

public class ManageTagNameActivity extends BaseActivity implements TagNameContract.TagNameView {
    @BindView(R.id.inputSearch)
    CustomEditText edittextTag;
    @BindView(R.id.updateBtn)
    FrameLayout updateBtn;
    @BindView(R.id.img_help)
    ImageView imgHelp;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    String currentTagName = "";
    TagNamePresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.manage_tag_name);
        ButterKnife.bind(this);
        presenter = new TagNamePresenter(this);
        // currentActivity comes from BaseActivity and is used as the Intent context in
        // hideProgress.
        currentActivity = this;
        checkSession();
        setupToolbar();
    }

    private void checkSession() {
       currentTagName = AppPrefs.getTagName();

        edittextTag.setText(currentTagName);
        // Places the cursor after the last character of the prefilled name.
        edittextTag.setSelection(edittextTag.getText().toString().length());
        edittextTag.clearFocus();

        // With no stored name the button starts disabled; typing re-enables it through the watcher
        // below.
        if (AppUtils.isNull(currentTagName) || currentTagName.length() <= 0) {
            updateBtn.setBackground(getResources().getDrawable(R.drawable.disable_button_bg));
            updateBtn.setEnabled(false);
        }

        edittextTag.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any keystroke dismisses an open snackbar and enables the button.
                // afterTextChanged then disables it again if the field became empty.
                HLBSnackBar.dismiss();
                updateBtn.setBackground(getResources().getDrawable(R.drawable.blue_button_bg));
                updateBtn.setEnabled(true);
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (edittextTag.getText().toString().length() == 0) {
                    updateBtn.setBackground(getResources().getDrawable(R.drawable.disable_button_bg));
                    updateBtn.setEnabled(false);
                } else {
                    updateBtn.setBackground(getResources().getDrawable(R.drawable.blue_button_bg));
                    updateBtn.setEnabled(true);
                }
                //Convert to lowercase
                String inputString = s.toString();
                // setText re-enters this watcher, but the nested pass finds the text already lower
                // case, so it stops after one round. Example: typing "Ab1" sets "ab1", and the
                // nested call sees "ab1" equal to its lowercase form and changes nothing.
                if (!inputString.equals(inputString.toLowerCase())) {
                    inputString = inputString.toLowerCase();
                    edittextTag.setText(inputString);
                    // setText moves the cursor, so it is put back at the end.
                    edittextTag.setSelection(edittextTag.getText().toString().length());
                }
            }
        });
    }

    @OnClick({ R.id.img_help, R.id.updateBtn })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_help:
                // The heading is wrapped in bold, and newlines in the description become HTML line
                // breaks before fromHtml renders the message.
                AppUtils.showSnackBar(ManageTagNameActivity.this,
                        Html.fromHtml(("<b>" + MessageResolver.getMessage("text_tag_name_heading") + "</b><br><br>"
                                + MessageResolver.getMessage("text_tag_name_description")).replace("\n", "<br />")),
                        "info", 0);
                break;
            case R.id.updateBtn:
                // onKeyboardHidden validates the field and also stores its text in tagName, which
                // validateTagName and later hideProgress both use.
                if (onKeyboardHidden()) {
                    if (canSubmit) {
                        presenter.validateTagName(ManageTagNameActivity.this, tagName);
                    }

                    // The button is disabled after every valid tap. showTagNameError, clearTagName
                    // and onResume re-arm it.
                    canSubmit = false;

                    setUpdateButtonEnabled(canSubmit);
                }
                break;
        }
    }

    private void setupToolbar() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");

        if (!AppUtils.isNull(AppUtils.getPreferredUserName())) {
            toolbarTitle.setText(AppUtils.getPreferredUserName());
        }

    }

    /**
     * Guards against sending a second validation while one is still pending.
     */
    boolean canSubmit = true;


    /**
     * tagName is filled by onKeyboardHidden and transactionId by showTagNameResult; both go into
     * the TAC intent.
     */
    String tagName, transactionId;

    public boolean onKeyboardHidden() {
        boolean isValid = false;

        tagName = edittextTag.getText().toString();
        int tagNameLength = tagName.length();
        // Checks run in order: first at least 5 characters, then at least one lowercase letter and
        // one digit anywhere. Every failure shows the same message. Example: "abcd" fails on
        // length, "abcde" fails on the digit check, and "abc12" passes.
        if (tagNameLength < 5) {

            AppUtils.showSnackBar(ManageTagNameActivity.this, Html.fromHtml(MessageResolver.getMessage("error_invalid_details_entered")), "error", 0);
            AppUtils.shakeView(ManageTagNameActivity.this, edittextTag);
        } else if (!(tagName.matches(".*[a-z].*") && tagName.matches(".*[0-9].*"))) {

            AppUtils.showSnackBar(ManageTagNameActivity.this, Html.fromHtml(MessageResolver.getMessage("error_invalid_details_entered")), "error", 0);
            AppUtils.shakeView(ManageTagNameActivity.this, edittextTag);
        } else if (!tagName.matches(".*[a-z].*")) {

            AppUtils.showSnackBar(ManageTagNameActivity.this, Html.fromHtml(MessageResolver.getMessage("error_invalid_details_entered")), "error", 0);
            AppUtils.shakeView(ManageTagNameActivity.this, edittextTag);
        } else
            isValid = true;

        return isValid;
    }

    @Override
    public void hideProgress() {
        Intent intent = new Intent(currentActivity, PrepaidCardTacActivity.class);
        // The "ManageTagName" extra tells the TAC screen where it was opened from.
        intent.putExtra("COMING_FROM", "ManageTagName");
        intent.putExtra("TAG_NAME", tagName);
        intent.putExtra("TRANSACTION_ID", transactionId);
        startActivity(intent);
        // Re-enables the button but leaves canSubmit false until onResume sets it again.
        setUpdateButtonEnabled(true);
    }

    @Override
    public void showTagNameResult(ValidateTagNameResponse response) {
        // Kept for the TAC intent that hideProgress builds.
        transactionId = response.getData().getTransactionId();
        presenter.onValidationStarted();
    }

    @Override
    public void showTagNameError() {
        canSubmit = true;
        setUpdateButtonEnabled(true);
    }

    @Override
    public void clearTagName() {
        canSubmit = true;
        setUpdateButtonEnabled(true);
    }

    public void setUpdateButtonEnabled(boolean enabled) {
        // updateBtn is null before binding and after the view binding's unbind clears it.
        if(updateBtn != null) {
            updateBtn.setEnabled(enabled);
            updateBtn.setClickable(enabled);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, for example from the TAC screen, re-arms submission.
        canSubmit = true;
        setUpdateButtonEnabled(true);
    }
}
