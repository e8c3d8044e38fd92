/*
 * Lets the user pick a phone number and a top-up amount, then hands both to TopUpReviewActivity. A
 * number can come from saved preferences at start-up, from typing (loaded when the keyboard's Done
 * action fires) or from the contacts picker. Each path turns a leading +84 or 84 into 0 and calls
 * fetchPriceList, which encrypts the number and requests prices asynchronously. The returned items
 * fill a two-column grid whose clicks set selectedItem. Editing the number clears the loaded list,
 * and the top-up button only proceeds once checkSession finds a valid number, a loaded list and a
 * selection.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.text.Selection;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.lists.TopUpAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.body.GetPriceListBody;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.GetPriceListResponse;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;

public class TopUpActivity extends BaseActivity implements TopUpAdapter.TopUpClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.phoneNumberEditText)
    TextInputEditText phoneNumberEditText;
    @BindView(R.id.phoneNoTextInputLayout)
    TextInputLayout phoneNoTextInputLayout;
    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.phoneBookBtn)
    TextView phoneBookBtn;
    @BindView(R.id.topupRecyclerView)
    RecyclerView topupRecyclerView;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressViewParent)
    View progressViewParent;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.topUpBtn)
    FrameLayout topUpBtn;
    @BindView(R.id.topUpTxt)
    TextView topUpTxt;

    /**
     * Static handle to the live instance. onDestroy clears it only when it still points at this
     * activity.
     */
    public static TopUpActivity instance;
    private AccountSummary accountSummary;

    private GridLayoutManager gridLayoutManager;
    private ArrayList<PriceListItem> priceList;
    private ResponseHandler responseHandler;
    /**
     * mobNo is the normalised number last sent for a price list, and encryptedMobNo is its
     * encrypted form. Both are copied onto the selected item when moving to review.
     */
    private String mobNo, encryptedMobNo;
    private Context context;
    private TopUpAdapter priceListAdapter;
    private boolean priceFetchPending = false;
    private PriceListItem selectedItem;
    private boolean isHistoryFlow = false;
    /**
     * Kept so that onKeyboardHidden can remove the previous watcher before adding a new one.
     */
    private TextWatcher phoneWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = TopUpActivity.this;
        setContentView(R.layout.activity_top_up);
        ButterKnife.bind(this);
        instance = TopUpActivity.this;
        setupToolbar();
        initPhoneField();
        onKeyboardHidden();
        readAccountSummary();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen drops any earlier selection, so the user must pick an amount
        // again before the top-up button proceeds.
        if (!AppUtils.isNull(priceListAdapter)) {
            priceListAdapter.setSelectedPosition(-1);
        }
        priceFetchPending = false;
        selectedItem = null;
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so it is cleared only
        // while it still points at this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void showProgress() {
        spinKit.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        spinKit.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    private void initPhoneField() {
        // The handler must exist before the pre-fill fetch below, because the response callback
        // uses it.
        responseHandler = new ResponseHandler((Activity)context);
        // Pre-fills the saved mobile number, when one exists, and loads its prices at once.
        if (!AppUtils.isNull(AppPrefs.getMobileNumber()) && !AppPrefs.getMobileNumber().isEmpty()) {
            phoneNumberEditText.setText(normalizePhone(AppPrefs.getMobileNumber()));
            fetchPriceList(phoneNumberEditText.getText().toString());
        }
    }

    /**
     * normalizes phone start with 0 if it starts with +84 or 84
     */
    private String normalizePhone(String phoneNumber) {
        String normalizedPhoneNumber = phoneNumber;

        // Example: "+84901234567" and "84901234567" both become "0901234567". Any other input,
        // including one already starting with 0, is returned unchanged.
        if ((!AppUtils.isNull(phoneNumber) && !AppUtils.isNull(phoneNumber) && phoneNumber.startsWith("+84")) || phoneNumber.startsWith("84")) {
            if (phoneNumber.startsWith("+84")) {
                normalizedPhoneNumber = "0" + phoneNumber.substring(3);
            } else {
                normalizedPhoneNumber = "0" + phoneNumber.substring(2);
            }
        }
        return normalizedPhoneNumber;
    }

    /**
     * Runs at start-up and again after every price-list response, so it must tolerate repeats.
     * Each run re-attaches this activity as the click listener of whichever adapter is current.
     */
    public void onKeyboardHidden() {
        phoneNumberEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (TextUtils.isEmpty(phoneNumberEditText.getText())) cancelBtn.setVisibility(View.GONE);
        else cancelBtn.setVisibility(View.VISIBLE);


        // Each response creates a new adapter, so the listener has to be set again after the
        // adapter is replaced.
        if (!AppUtils.isNull(priceListAdapter)) {
            priceListAdapter.setListener(this);
        }

        // Without removing the old watcher, each call would stack another one and every keystroke
        // would run this logic several times.
        if (phoneWatcher != null) {
            phoneNumberEditText.removeTextChangedListener(phoneWatcher);
        }
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(phoneNumberEditText.getText())) cancelBtn.setVisibility(View.GONE);
                else cancelBtn.setVisibility(View.VISIBLE);

                // Any edit invalidates the loaded prices, so the grid stays hidden until a new
                // fetch.
                clearPriceList();

                // Rewriting the text inside onTextChanged fires this watcher again; the second
                // pass sees a leading 0 and stops. The cursor is then moved to the end of the
                // rewritten text.
                if (((!AppUtils.isNull(s) && !AppUtils.isNull(s.toString())) && s.toString().startsWith("+84") ) || s.toString().startsWith("84")) {
                    phoneNumberEditText.setText(normalizePhone(s.toString()));
                    Selection.setSelection(phoneNumberEditText.getText(), phoneNumberEditText.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                priceFetchPending = false;
            }
        };
        phoneNumberEditText.addTextChangedListener(phoneWatcher);

        phoneNumberEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceFetchPending = false;
            }
        });

        phoneNumberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Done on the keyboard triggers loading prices for typed input; the keyboard is
                // then toggled away and the cursor placed at the end.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fetchPriceList(phoneNumberEditText.getText().toString());
                    ((InputMethodManager) currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0);
                    Selection.setSelection(phoneNumberEditText.getText(), phoneNumberEditText.getText().length());
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        toolbarTitle.setText(MessageResolver.getMessage("text_topup"));
    }

    @OnClick({R.id.cancelBtn, R.id.phoneBookBtn, R.id.topUpBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phoneBookBtn:
                onContactPickClicked();
                break;
            case R.id.cancelBtn:
                // Empties the field and the loaded prices; on an already empty field nothing
                // happens.
                if (!TextUtils.isEmpty(phoneNumberEditText.getText().toString())) {
                    phoneNumberEditText.setText("");
                    clearPriceList();
                }
                break;
            case R.id.topUpBtn:
                // checkSession returns true only with a valid number, a loaded non-empty list and
                // a selected item, so selectedItem is non-null here.
                if (checkSession()) {
                    // Uses the number from the last fetch, not the field's current text. Editing
                    // the field clears the list, which makes checkSession refetch instead of
                    // reaching this point.
                    selectedItem.setMobNo(mobNo);
                    selectedItem.setEncryptedMobNo(encryptedMobNo);
                    Intent intent = new Intent(context, TopUpReviewActivity.class);
                    TopUpModel topUpModel = new TopUpModel();
                    topUpModel.setSelectedPriceListItem(selectedItem);

                    // An account summary passed in by the launching screen marks the history flow,
                    // and the review screen is told which flow it came from.
                    if (accountSummary != null) {
                        intent.putExtra("COMING_FROM", "history");
                        intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                    } else {
                        intent.putExtra("COMING_FROM", "topup");
                    }
                    intent.putExtra("TOP_UP_PRICE_LIST", topUpModel);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the request code used by openContactPicker.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor c = getContentResolver().query(contactData, null, null, null, null);
                    // A null cursor ends processing silently. Otherwise the finally block closes
                    // the cursor on every path.
                    if (c == null) return;
                    try {
                        if (c.moveToFirst()) {
                            // Only the first row of the picked data is read, taking its phone
                            // number column.
                            String number = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            number = AppUtils.removeWhitespace(number);

                            // Applies the same prefix rule as normalizePhone. For example, "+84 90
                            // 123 4567" first loses its spaces and then becomes "0901234567".
                            if ((!AppUtils.isNull(number) && !AppUtils.isNull(number) && number.startsWith("+84")) || number.startsWith("84")) {

                                if (number.startsWith("+84")) {
                                    number = "0" + number.substring(3);
                                } else {
                                    number = "0" + number.substring(2);
                                }
                            }

                            if (AppUtils.isNotEmpty(number)) {
                                phoneNumberEditText.setText(number);
                                fetchPriceList(number);
                            }
                        }
                    } finally {
                        c.close();
                    }
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Validates, normalises and encrypts the number, then requests prices asynchronously. The
     * progress view stays visible until a callback hides it. An invalid number only gets the
     * warning and hidden grid from isValidPhone, and no request is sent.
     */
    private void fetchPriceList(String number) {
        priceFetchPending = true;
        // Writing the field fires the text watcher, which clears any loaded list before the new
        // request.
        phoneNumberEditText.setText(number);
        if (isValidPhone(number)) {
            showProgress();
            // Examples: "+84901234567" (12 chars) and "84901234567" (11 chars) both become
            // "0901234567". Any other number of 10 or more characters stays unchanged. A shorter
            // one gets a 0 prepended, so "901234567" becomes "0901234567".
            if (number.length() >= 10) {
                if (number.length() == 12 && number.startsWith("+84")) {
                    // remove +84
                    number = "0" + AppUtils.removePrefix(number, "+84");
                } else if (number.length() == 11 && number.startsWith("84")) {
                    // remove 84
                    number = "0" + AppUtils.removePrefix(number, "84");
                }
            } else {
                number = "0" + number;
            }
            mobNo = number;
            // Newlines are stripped from the encrypted text before it is sent and stored.
            encryptedMobNo = EncodeDecodeRSAUtil.encrypt(number).replace("\n", "");
            GetPriceListBody priceListBody = new GetPriceListBody(encryptedMobNo);
            Call<GetPriceListResponse> call = ApiClient.getInstance().getApiService().getTopUpPriceList(priceListBody);
            call.enqueue(new Callback<GetPriceListResponse>() {
                @Override
                public void onResponse(Call<GetPriceListResponse> call, Response<GetPriceListResponse> response) {
                    // On success the old selection is dropped, and a new adapter and two-column
                    // grid are built for the returned items. On an error response the list is
                    // discarded and the grid hidden.
                    if (responseHandler.handleResponse(response)) {
                        selectedItem = null;
                        priceList = (ArrayList<PriceListItem>) response.body().getData().getPriceList();
                        topupRecyclerView.setVisibility(View.VISIBLE);
                        priceListAdapter = new TopUpAdapter(context, priceList);
                        gridLayoutManager = new GridLayoutManager(context, 2);
                        topupRecyclerView.setLayoutManager(gridLayoutManager);
                        topupRecyclerView.setAdapter(priceListAdapter);
                    } else {
                        priceList = null;
                        priceFetchPending = true;
                        topupRecyclerView.setVisibility(View.GONE);
                    }
                    // Runs after either outcome so that a new adapter gets this activity as its
                    // click listener.
                    onKeyboardHidden();
                    hideProgress();
                }

                @Override
                public void onFailure(Call<GetPriceListResponse> call, Throwable t) {
                    // On a network-level failure a generic error is shown and the progress view
                    // hidden.
                    AppUtils.showGenericError(currentActivity);
                    hideProgress();
                    priceFetchPending = true;
                }
            });
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // A click before any list is loaded, or at a position the list no longer has, throws here.
        // The exception is only logged and the selection stays unchanged.
        try {
            selectedItem = priceList.get(position);
            priceListAdapter.setSelectedPosition(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gatekeeper for the top-up button. An invalid number warns through isValidPhone. A missing or
     * empty list starts a new fetch but still returns false, so a second tap is needed. A loaded
     * list with no selection warns the user to choose an amount.
     */
    public boolean checkSession() {
        if (isValidPhone(phoneNumberEditText.getText().toString())) {
            if (AppUtils.isNull(priceList) || priceList.isEmpty()) {
                fetchPriceList(phoneNumberEditText.getText().toString());
            } else if (!AppUtils.isNull(selectedItem)) {
                return true;
            } else {
                AppUtils.showSnackBarDefault(currentActivity, Html.fromHtml(MessageResolver.getMessage("text_please_chose_amount_to_top_up")), "warning");
            }
        }
        return false;
    }

    /**
     * Not a silent check: on failure it shows the incorrect-format warning and hides the grid.
     */
    public boolean isValidPhone(String phoneNumber) {
        if (AppUtils.isNotEmpty(phoneNumber)) {
            if (AppUtils.hasMinimumLength(phoneNumber)) {
                return true;
            }
        }
        AppUtils.showSnackBarDefault(currentActivity, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format")), "warning");
        topupRecyclerView.setVisibility(View.GONE);
        return false;
    }

    private void openContactPicker(){
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // The result arrives in onActivityResult under the same request code, 101.
        startActivityForResult(intent, 101);
    }

    private void onContactPickClicked() {
        // Opens the picker directly when contacts permission is held. Otherwise it asks for
        // permission, and onRequestPermissionsResult opens the picker once it is granted.
        if (ContextCompat.checkSelfPermission(currentActivity,
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            openContactPicker();
        } else {
            // Permission is not granted
            requestContactPermission();
        }
    }

    private void requestContactPermission() {
        String[] PERMISSIONS_PHONE = {
                Manifest.permission.READ_CONTACTS
        };
        // 990 is the code matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(currentActivity, PERMISSIONS_PHONE, 990);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 990: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    openContactPicker();

                } else {
                    // permission denied
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The warning appears only on Android 6.0 and later, where permissions are
                        // granted at runtime, and only while the permission is still missing.
                        if (ContextCompat.checkSelfPermission(TopUpActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                            AppUtils.showSnackBarDefault(currentActivity, Html.fromHtml(MessageResolver.getMessage("text_error_no_contact_permission")), "warning");
                        }
                    }
                }
            }
        }
    }



    /**
     * The summary is needed only when the top-up button is pressed, so reading it after the
     * start-up fetch begins has no effect on that fetch.
     */
    private void readAccountSummary() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            accountSummary = getIntent().getExtras().getParcelable("ACCOUNT_SUMMARY_ITEM");
        }
    }

    /**
     * Empties the list in place and hides the grid, but does nothing when no list has been loaded.
     * selectedItem is left as it is.
     */
    public void clearPriceList() {
        if (!AppUtils.isNull(priceList)) {
            priceList.clear();
            topupRecyclerView.setVisibility(View.GONE);
        }
    }
}
