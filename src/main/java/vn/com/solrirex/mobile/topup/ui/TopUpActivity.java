/*
 * Screen where the user types or picks a phone number, sees a two-column grid of prices, picks one
 * and moves on to TopUpReviewActivity. It is the view for TopUpPresenter: user events go to the
 * presenter, which calls back the methods here to toggle the spinner, build the grid, open the
 * contact picker, request permission or start the review. A contact pick runs in this order:
 * phone-book click, permission check, an optional request with code 990, the picker with code 101,
 * then onActivityResult, which fills the field and requests prices.
 */
package vn.com.solrirex.mobile.topup.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.lists.TopUpAdapter;
import vn.com.solrirex.mobile.injection.TopUpComponent;
import vn.com.solrirex.mobile.di.module.ContextModule;
import vn.com.solrirex.mobile.di.module.IntentModule;
import vn.com.solrirex.mobile.di.module.PreferencesModule;
import vn.com.solrirex.mobile.di.module.UtilsModule;
import vn.com.solrirex.mobile.di.module.factory.TopUpModule;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.topup.contract.TopUpContracts;
import vn.com.solrirex.mobile.topup.presenter2.TopUpPresenter;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopUpActivity extends BaseActivity2 implements TextWatcher, TextView.OnEditorActionListener,
        TopUpAdapter.TopUpClickListener, TopUpContracts.TopUpView {
    /**
     * Null until initData injects it.
     */
    @Inject
    TopUpPresenter presenter;
    @BindView(R.id.image_1)
    ImageView image1;
    @BindView(R.id.phoneNumberEditText)
    TextInputEditText phoneNumberEditText;
    @BindView(R.id.phoneNoTextInputLayout)
    TextInputLayout phoneNoTextInputLayout;
    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.phoneBookBtn)
    TextView phoneBookBtn;
    @BindView(R.id.topup_recycler_view)
    RecyclerView topupRecyclerView;
    @BindView(R.id.topUpTxt)
    TextView topUpTxt;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.topUpBtn)
    FrameLayout topUpBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.include_progress)
    View progressViewParent;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    private GridLayoutManager layoutManager;
    private TopUpAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    public void initViews() {
        setupToolbar();
        phoneNumberEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        phoneNumberEditText.addTextChangedListener(this);
        phoneNumberEditText.setOnEditorActionListener(this);
    }

    /**
     * Builds the injection component from this activity and its launching intent, then injects
     * presenter.
     */
    @Override
    public void initData() {
        TopUpComponent.builder()
                .topUpModule(new TopUpModule(this))
                .contextModule(new ContextModule(this))
                .preferencesModule(new PreferencesModule())
                .intentModule(new IntentModule(getIntent()))
                .utilsModule(new UtilsModule())
                .build().inject(this);
    }

    @Override
    public void initListeners() {
        // Puts the presenter's stored value into the phone field; showErrorMessage then requests
        // prices for it.
        presenter.prefillPhoneNumber();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getResources().getString(R.string.top_up));
    }

    @OnClick({R.id.phoneBookBtn, R.id.cancelBtn, R.id.topUpBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phoneBookBtn:
                // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED. The
                // presenter opens the picker on the first and asks for the permission on the
                // second.
                presenter.onContactPermissionResult(ActivityCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS"));
                break;
            case R.id.cancelBtn:
                // Clearing the field fires onTextChanged, which hides the cancel button through
                // the presenter.
                if (!TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
                    phoneNumberEditText.setText("");
                }

                break;
            case R.id.topUpBtn:
                presenter.proceedTopUp(phoneNumberEditText.getText().toString());

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode) {
            // Code 101 is the contact picker started in navigateNext. A cancelled pick or a null
            // cursor leaves the field unchanged.
            case 101:
                if (resultCode == RESULT_OK) {

                    Uri contactUri = result.getData();
                    Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    try {
                        if (cursor.moveToFirst()) {
                            // Takes the phone number column from the first row of the picked entry
                            // and requests prices for it. The presenter drops the request if the
                            // number fails validation.
                            int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            phoneNumberEditText.setText(cursor.getString(column));
                            presenter.requestPriceList(phoneNumberEditText.getText().toString());
                        }
                    } finally {
                        // Closes the cursor even if reading the row throws.
                        cursor.close();
                    }

                }
                break;
        }

    }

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
     * Records the choice in the presenter and highlights it in the adapter. Both share the list
     * passed to showPriceList, so the positions match.
     */
    @Override
    public void onItemClick(View view, int position) {
        presenter.selectPrice(position);
        adapter.setSelectedPosition(position);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for code 990, the code navigateBack uses, reach the presenter; others are
        // ignored, and super is not called.
        if (requestCode == 990) {
            presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Each keystroke updates the visibility of the cancel button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.updateCancelButton(s);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // On the keyboard's done action, the current text is sent for prices and the soft keyboard
        // is toggled. Other actions return false, so default handling continues.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.requestPriceList(phoneNumberEditText.getText().toString());
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, 0);
            handled = true;
        }
        return handled;
    }

    /**
     * Fills the phone field with the given value and at once requests prices for it.
     * prefillPhoneNumber calls this.
     */
    @Override
    public void showErrorMessage(String sessionKey) {
        phoneNumberEditText.setText(sessionKey);
        presenter.requestPriceList(phoneNumberEditText.getText().toString());
    }

    @Override
    public void showPriceList(List<PriceListItem> priceList) {
        topupRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built for each list. The cast needs the presenter to pass an ArrayList,
        // and the GridLayoutManager lays the prices out in two columns.
        adapter = new TopUpAdapter(TopUpActivity.this, (ArrayList<PriceListItem>) priceList);
        adapter.setListener(this);
        layoutManager = new GridLayoutManager(this, 2);
        topupRecyclerView.setLayoutManager(layoutManager);
        topupRecyclerView.setAdapter(adapter);
    }

    /**
     * Shows the spinner and its container; requestPriceList calls this before asking for prices.
     */
    @Override
    public void showEmptyState() {
        spinKit.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the spinner and its container; called when the price list arrives.
     */
    @Override
    public void showLoading() {
        spinKit.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    /**
     * Reached when the permission request is denied. From API 23 up, if contacts permission is
     * still missing, a warning snackbar with a localized message is shown.
     */
    @Override
    public void hideLoading() {
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            AppUtils.showSnackBarDefault(TopUpActivity.this, Html.fromHtml(MessageResolver.getMessage("text_error_no_contact_permission")), "warning");

        }
    }

    /**
     * Receives a View visibility constant, GONE or VISIBLE, and applies it to the cancel button.
     */
    @Override
    public void showErrorCode(int errorCode) {
        cancelBtn.setVisibility(errorCode);
    }


    /**
     * Asks for READ_CONTACTS with request code 990; the answer arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public void navigateBack() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CONTACTS"}, 990);
    }

    /**
     * Starts the review screen with the coming-from tag, the account summary and the top-up model
     * as extras.
     */
    @Override
    public void showAccountAndTopUp(AccountSummary accountSummary, String historyTopup, TopUpModel price) {
        Intent intent = new Intent(TopUpActivity.this, TopUpReviewActivity.class);
        intent.putExtra("COMING_FROM", historyTopup);
        intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
        intent.putExtra("TOP_UP_PRICE_LIST", price);
        startActivity(intent);
    }

    /**
     * Like showAccountAndTopUp, but without an account summary extra.
     */
    @Override
    public void showTopUpConfirmation(String coming, TopUpModel price) {
        Intent intent = new Intent(TopUpActivity.this, TopUpReviewActivity.class);
        intent.putExtra("COMING_FROM", coming);
        intent.putExtra("TOP_UP_PRICE_LIST", price);
        startActivity(intent);
    }

    @Override
    public void navigateNext() {

        // The result of this pick, request code 101, is handled in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, 101);
    }
}
