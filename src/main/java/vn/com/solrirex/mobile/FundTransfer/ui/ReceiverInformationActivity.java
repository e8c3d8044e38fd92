/*
 * Screen for entering a receiver's account number, an amount and a description, acting as the
 * TransferFormView for a FundTransferPresenter. The activity listens to its own account number
 * field. Any edit clears the shown holder name and the cached name, and losing focus with a
 * non-empty number calls presenter.setLoading(false). The presenter's results arrive through
 * showFieldError, which writes into the holder-name text, and showFieldErrorRes, which sets
 * image_1. The Next button passes the raw number, amount and description strings to
 * performTransfer.
 */
package vn.com.solrirex.mobile.FundTransfer.ui;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.FundTransfer.contract.TransferFormContract;
import vn.com.solrirex.mobile.FundTransfer.presenter2.FundTransferPresenter;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ReceiverInformationActivity extends BaseActivity2 implements TextWatcher, View.OnFocusChangeListener, TransferFormContract.TransferFormView {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.accountNumberEditext)
    TextInputEditText accountNumberEditext;
    @BindView(R.id.accountTypeName)
    TextView accountTypeName;
    @BindView(R.id.accountHolderNameTxt)
    TextView accountHolderNameTxt;
    @BindView(R.id.amountEditext)
    CustomCurrencyEditText amountEditext;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.descriptionEdittext)
    TextInputEditText descriptionEdittext;
    @BindView(R.id._bankType)
    TextView bankType;
    @BindView(R.id.accountNumber_TextInputLayout)
    TextInputLayout accountNumberTextInputLayout;
    @BindView(R.id.accountNumberLayout)
    LinearLayout accountNumberLayout;
    @BindView(R.id._fastTransfer)
    TextView fastTransfer;
    @BindView(R.id.accountNumber)
    TextView accountNumber;
    @BindView(R.id.accountBalance)
    TextView accountBalance;

    FundTransferPresenter presenter;

    private KProgressHUD progressHud;
    /**
     * Reset to "" on every text change in the account number field.
     */
    private String holderNameCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receiver_information;
    }

    @Override
    public void initViews() {
        setupToolbar();

        progressHud = AppUtils.createProgressHud(this);

        // The activity is registered as both focus and text listener only on this field, so the
        // callbacks below fire only for the account number.
        accountNumberEditext.setOnFocusChangeListener(this);
        accountNumberEditext.addTextChangedListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        presenter.init();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText("Receiver Information");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any keystroke makes the previously shown holder name stale, so it is wiped at once. For
        // example, changing 123 to 1234 blanks the name until something sets it again.
        accountHolderNameTxt.setText("");
        holderNameCache = "";
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts only when focus leaves the field and the field holds text. Leaving an empty field
        // triggers nothing.
        if (!hasFocus) {
            if (!TextUtils.isEmpty(accountNumberEditext.getText().toString())) {
                presenter.setLoading(false);
            }
        }
    }

    @Override
    public void showFieldErrorRes(int value) {
        // value is a drawable resource id shown in image_1.
        image1.setImageResource(value);
    }

    @Override
    public void showFieldError(String message) {
        accountHolderNameTxt.setText(message);
    }

    @Override
    public void navigateNext() {

    }

    @Override
    public void showRetry() {

    }

    @OnClick({R.id.row_from_layout, R.id._fastTransfer, R.id.nextBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // _fastTransfer and row_from_layout are bound for clicks but take no action here.
            case R.id._fastTransfer:

                break;
            case R.id.row_from_layout:
                break;
            case R.id.nextBtn:
                // The amount is passed as the text shown in the CustomCurrencyEditText, with no
                // conversion in this class.
                presenter.performTransfer(accountNumberEditext.getText().toString(), amountEditext.getText().toString(), descriptionEdittext.getText().toString());
                break;
        }
    }

    @Override
    public String getAccountNumber() {
        // Reads the current field text on every call rather than a stored copy.
        return accountNumberEditext.getText().toString();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
