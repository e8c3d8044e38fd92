/*
 * Lets the user pick a bank from a list fetched from the server. onCreate binds views, sets up the
 * toolbar, reads the caller's extras, installs a search watcher and starts an asynchronous
 * bank-list request. A non-empty result becomes a ListView adapter that the search box filters; an
 * empty or failed result shows an error text instead. Tapping a bank opens
 * ReceiverInformationActivity with the bank, a transfer type derived from its support flags and
 * the caller's extras. bankAdapter is shared by the response callback and the search watcher and
 * stays null until a list has been shown.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.BankListAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.GetBankListResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ReceivingBankListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.inputSearch)
    EditText inputSearch;
    @BindView(R.id.bankList)
    ListView bankList;
    @BindView(R.id.spin_kit_white)
    SpinKitView progressBar;

    @BindView(R.id.ll_bank_list)
    LinearLayout llBankList;
    @BindView(R.id.text_view_error_text)
    TextView textViewErrorText;

    /**
     * Null until showBankList runs; the search watcher checks for this before filtering.
     */
    private BankListAdapter bankAdapter;
    private ResponseHandler responseHelper;


    private AccountSummary accountSummary;
    /**
     * Taken from the launching intent and handed on unchanged to the next screen.
     */
    private String comingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_bank);
        ButterKnife.bind(this);
        setupToolbar();
        // Must run before the request below, since the response callback uses responseHelper.
        checkSession();
        setupSearch();
        onKeyboardHidden();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the text fires the watcher, so coming back from the next screen resets the
        // filter; if the adapter does not exist yet, nothing is filtered.
        inputSearch.setText("");
    }

    private void checkSession() {
        currentActivity = this;
        responseHelper = new ResponseHandler(currentActivity);
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");

    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void setupSearch() {
        addSearchWatcher();
    }

    private void addSearchWatcher() {
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and lowercases with the default locale, so typing
                // "ABC" filters with "abc".
                String text = inputSearch.getText().toString().toLowerCase(Locale.getDefault());
                if (!AppUtils.isNull(bankAdapter)) {
                    bankAdapter.filter(text);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_select_bank"));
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

    public void onKeyboardHidden() {
        showProgress();
        // The call is asynchronous; the progress indicator stays visible until one of the two
        // callbacks hides it.
        ApiClient.getInstance().getApiService().getBankList()
                .enqueue(new Callback<GetBankListResponse>() {
                    @Override
                    public void onResponse(Call<GetBankListResponse> call, Response<GetBankListResponse> response) {
                        // When responseHelper rejects the response, neither the list nor the error
                        // text changes visibility, but the progress indicator is still hidden
                        // below.
                        if (responseHelper.handleResponse(response)) {
                            // The list is shown only when the body's data and bank list are
                            // present and non-empty; a zero-length list takes the else branch and
                            // shows the error text.
                            if (!AppUtils.isNull(response) &&
                                    !AppUtils.isNull(response.body().getData()) &&
                                    !AppUtils.isNull(response.body().getData().getBankList())
                                    && response.body().getData().getBankList().size() > 0) {
                                textViewErrorText.setVisibility(View.GONE);
                                llBankList.setVisibility(View.VISIBLE);
                                List<BankListItem> bankNameList = response.body().getData().getBankList();
                                showBankList(bankNameList);
                            } else {
                                textViewErrorText.setVisibility(View.VISIBLE);
                                llBankList.setVisibility(View.GONE);

                            }
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(Call<GetBankListResponse> call, Throwable t) {
                        textViewErrorText.setVisibility(View.VISIBLE);
                        llBankList.setVisibility(View.GONE);
                        // A transport failure shows both the inline error text and the generic
                        // error from AppUtils.
                        AppUtils.showGenericError(currentActivity);
                        hideProgress();
                    }
                });
    }

    private void showBankList(List<BankListItem> bankNameList) {
        // Replaces any earlier adapter; the list is cast because the adapter takes an ArrayList.
        bankAdapter = new BankListAdapter(currentActivity, R.layout.bank_list_item, (ArrayList<BankListItem>) bankNameList);
        bankList.setAdapter(bankAdapter);

        bankAdapter.setListener(new BankListAdapter.OnBankClickListener() {
            @Override
            public void onItemClick(BankListItem item, View view, int position) {

                // IS_FAV is always false from this screen, and the selected BankListItem travels
                // to the next screen as an extra.
                Intent intentNew = new Intent(currentActivity, ReceiverInformationActivity.class);
                intentNew.putExtra("IS_FAV", false);
                intentNew.putExtra("BANK_NAME_DATA", item);
                // Banks without full support fall back to the Citad transfer type
                if (item.isIsPPsupportedCASA()
                        && item.isIsPPsupported()) {
                    // Both flags must be true; for example, a bank with isIsPPsupportedCASA true
                    // but isIsPPsupported false gets "OtherBankCitad".
                    intentNew.putExtra("FT_TYPE", "OtherBank");
                } else {
                    intentNew.putExtra("FT_TYPE", "OtherBankCitad");
                }
                // Forwarded only when the caller supplied one, whereas COMING_FROM is forwarded
                // even if it was null.
                if (accountSummary != null) {
                    intentNew.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                }
                intentNew.putExtra("COMING_FROM", comingFrom);
                // This screen is not finished, so Back from the next screen lands here and
                // onResume clears the search.
                startActivity(intentNew);
            }
        });
    }

}
