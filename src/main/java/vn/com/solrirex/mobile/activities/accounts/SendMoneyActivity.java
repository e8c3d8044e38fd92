/*
 * Shows the send-money screen: a fixed three-row menu of transfer kinds and a list of favourite
 * payees that merges the user's own eligible accounts with third-party payees from the server.
 * onCreate binds the views, builds the menu and starts an asynchronous load of the bank list into
 * bankListByCode. Each onResume asks AccountSummaryManager for accounts. Its onAccountsLoaded
 * callback fills the favourites, either from the payee JSON kept in Constants.lastError or by
 * calling checkSession to fetch it. Clicks on menu rows or payees start the next transfer screen,
 * passing the payee, accountSummary and comingFrom as extras. accountSummary, read from the
 * launching intent, marks menu launches as coming from "history" and removes its own product group
 * from the own-account payees.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.ft.NapasBankDetailActivity;
import vn.com.solrirex.mobile.adapter.accounts.TransferMoneyMenuAdapter;
import vn.com.solrirex.mobile.adapter.transferMoney.TransferMoneyFavouriteListAdapter;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.TransferMenuData;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.GetBankListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.ThirdPartyPayeeListResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.DividerItemDecoration;

/**
 * Serves as the listener both for payee-row clicks in the favourites adapter and for the account
 * load started in onResume.
 */
public class SendMoneyActivity extends BaseActivity implements TransferMoneyFavouriteListAdapter.OnPayeeClickListener, HoldAccountListListener {
    @BindView(R.id.spin_kit_white)
    SpinKitView progressBar;
    @BindView(R.id.rv_fav_account)
    RecyclerView rvFavAccount;
    @BindView(R.id.rv_money_transfer_option)
    RecyclerView rvMoneyTransferOption;
    @BindView(R.id.tv_fav_note)
    TextView tvFavNote;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Passed on unchanged as COMING_FROM when a favourite payee is opened; it is null when the
     * launching intent had no extras.
     */
    private String comingFrom;
    private Activity activity;
    TransferMoneyMenuAdapter menuAdapter;
    TransferMoneyFavouriteListAdapter favouriteAdapter;
    List<TransferMenuData> menuItems = new ArrayList<>();
    private ResponseHandler responseValidator;
    /**
     * Account the screen was opened for, or null. When it is set, menu clicks send "history" with
     * it, and buildOwnAccountPayees skips own accounts of the same product group.
     */
    private AccountSummary accountSummary;
    /**
     * Maps each bank code to its bank entry and is filled by loadBankList. It stays null until a
     * non-empty list arrives, so isNapasSupported answers false before then.
     */
    private HashMap<String, BankListItem> bankListByCode;


    /**
     * setupRecyclerViews must run before loadBankList, because it creates responseValidator and
     * the bank-list callback uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money);

        ButterKnife.bind(this);
        activity = this;

        setupToolbar();
        setupRecyclerViews();
        // Must run before any click or account callback reads accountSummary and comingFrom; both
        // stay null when the intent carries no extras.
        readIntentExtras();

        setupMenu();
        loadBankList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the favourites are rebuilt each time; the spinner
        // is hidden again in onAccountsLoaded or in checkSession's callbacks.
        showProgress();
        // Sets all three filter flags to false before fetching; the result arrives through
        // onAccountsLoaded because this activity is passed as the listener.
        AccountSummaryManager.getInstance().setFilter(new AccountSummaryFilter(false, false, false));
        AccountSummaryManager.getInstance().fetchAccounts(activity,this);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerViews() {

        // currentActivity is set here, ahead of any network callback, because those callbacks and
        // the error helpers use it.
        currentActivity = this;
        responseValidator = new ResponseHandler(this.currentActivity);

        rvFavAccount.setLayoutManager(new LinearLayoutManager(this));
        rvMoneyTransferOption.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setupMenu() {

        // menuItems is still empty here; loadMenuItems fills it and notifies the adapter, so the
        // adapter has to exist first.
        menuAdapter = new TransferMoneyMenuAdapter(menuItems);
        rvMoneyTransferOption.setAdapter(menuAdapter);
        rvMoneyTransferOption.addItemDecoration(new DividerItemDecoration( android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.recycler_divider) ) );

        loadMenuItems();

        menuAdapter.setListener(new TransferMoneyMenuAdapter.OnMenuClickListener() {
            @Override
            public void onItemClick(TransferMenuData item, View view, int position) {

                Intent intent;
                // Position follows the order in loadMenuItems, where 0, 1 and 2 are the three rows
                // added there, so reordering that list changes which screen each row opens. Each
                // branch sends COMING_FROM "history" with accountSummary when one was passed in,
                // otherwise "sendMoney" and no summary.
                switch (position) {
                    case 0: // own bank
                        intent = new Intent(activity, ReceiverInformationActivity.class);
                        intent.putExtra("FT_TYPE", "HongLoengBank");
                        if (accountSummary != null) {
                            intent.putExtra("COMING_FROM", "history");
                            intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                        } else
                            intent.putExtra("COMING_FROM", "sendMoney");
                        startActivity(intent);
                        break;
                    case 1: // Other Bank
                        // Other-bank transfers go to a bank picker first rather than straight to
                        // the receiver details.
                        intent = new Intent(activity, ReceivingBankListActivity.class);
                        intent.putExtra("FT_TYPE", "OtherBank");
                        if (accountSummary != null) {
                            intent.putExtra("COMING_FROM", "history");
                            intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                        } else
                            intent.putExtra("COMING_FROM", "sendMoney");
                        startActivity(intent);
                        break;
                    case 2: // ATM Debit Card No
                        intent = new Intent(activity, ReceiverInformationActivity.class);
                        if (accountSummary != null) {
                            intent.putExtra("COMING_FROM", "history");
                            intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                        } else
                            intent.putExtra("COMING_FROM", "sendMoney");
                        intent.putExtra("FT_TYPE", "CardPayment");
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void loadMenuItems() {
        // The order of these rows is the position that the click switch in setupMenu relies on.
        menuItems.add(new TransferMenuData (R.mipmap.ic_transfer_hlb, MessageResolver.getMessage("text_hong_leong_bank")));
        menuItems.add(new TransferMenuData (R.mipmap.ic_transfer_other, MessageResolver.getMessage("text_other_bank")));
        menuItems.add(new TransferMenuData (R.mipmap.ic_transfer_card, MessageResolver.getMessage("text_atm_debit_card_number")));
        menuAdapter.notifyDataSetChanged();
    }

    private void setupToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        // The visible heading is set on the toolbarTitle view rather than on the action bar title.
        toolbarTitle.setText(MessageResolver.getMessage("text_send_money"));
    }

    @Override
    public void onKeyboardHidden() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {

            // The toolbar's up button behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Replaces the favourites adapter with a new one over the given list each time it is called.
     */
    public void showFavouritePayees(List<PayeeList> payeeListArrayList) {

        // The divider is added only on the first call, when no adapter is attached yet, so
        // repeated refreshes don't stack decorations.
        if (rvFavAccount.getAdapter() == null)
            rvFavAccount.addItemDecoration(new DividerItemDecoration( android.support.v4.content.ContextCompat.getDrawable(this, R.drawable.recycler_divider)));
        favouriteAdapter = new TransferMoneyFavouriteListAdapter(payeeListArrayList);
        favouriteAdapter.setListener(this);
        rvFavAccount.setAdapter(favouriteAdapter);
    }

    /**
     * Fetches third-party payees from the server and shows them after the user's own payees. It is
     * called from onAccountsLoaded when no payee JSON is held in Constants.lastError.
     */
    public void checkSession() {
        showProgress();
        ApiClient.getInstance().getApiService().getThirdPartyPayeeList().enqueue(new Callback<ThirdPartyPayeeListResponse>() {
            @Override
            public void onResponse(Call<ThirdPartyPayeeListResponse> call, Response<ThirdPartyPayeeListResponse> response) {
                // handleResponse decides success; a rejected response leaves the list and the note
                // as they were, and only the spinner is hidden.
                if (responseValidator.handleResponse(response)) {
                    tvFavNote.setVisibility(View.GONE);
                    rvFavAccount.setVisibility(View.VISIBLE);
                    // cache the payee list so later resumes can skip the request
                    Constants.lastError = new Gson().toJson(response.body().getData().getPayeeList());

                    List<PayeeList> thirdPartlist = response.body().getData().getPayeeList();

                    // Own eligible accounts go first, then the server's payees; either part is
                    // left out when null or empty. Example: two own accounts and three payees give
                    // a five-row list with the own accounts at rows 0 and 1.
                    List<PayeeList> ownAccountList = buildOwnAccountPayees();

                    List<PayeeList> arrayList = new ArrayList<PayeeList>();

                    if (!AppUtils.isNull(ownAccountList) && ownAccountList.size() > 0)
                        arrayList.addAll(ownAccountList);

                    if (!AppUtils.isNull(thirdPartlist) && thirdPartlist.size() > 0)
                        arrayList.addAll(thirdPartlist);

                    showFavouritePayees(arrayList);
                }

                hideProgress();
            }

            @Override
            public void onFailure(Call<ThirdPartyPayeeListResponse> call, Throwable t) {
                // On a network failure the note replaces the list and a generic error is shown.
                tvFavNote.setVisibility(View.VISIBLE);
                rvFavAccount.setVisibility(View.GONE);
                hideProgress();
                AppUtils.showGenericError(currentActivity);
            }
        });
    }


    /**
     * Called once from onCreate; the map it builds is read only by isNapasSupported when a CASA
     * payee is clicked.
     */
    public void loadBankList() {

        ApiClient.getInstance().getApiService().getBankList().enqueue(new Callback<GetBankListResponse>() {
            @Override
            public void onResponse( Call<GetBankListResponse> call, Response<GetBankListResponse> response) {

                // The map is built only for a successful, non-empty list; otherwise bankListByCode
                // keeps its previous value, which is null on the first load.
                if (responseValidator.handleResponse(response) && !AppUtils.isNull(response)
                        && !AppUtils.isNull(response.body().getData())
                        && !AppUtils.isNull(response.body().getData().getBankList())
                        && response.body().getData().getBankList().size() > 0) {

                    List<BankListItem> banklist = response.body().getData().getBankList();
                    bankListByCode = new HashMap<>();

                    // Entries are keyed by bank code; if two entries share a code, the later one
                    // wins.
                    for (int i = 0; i < banklist.size(); i++) {
                        bankListByCode.put(banklist.get(i).getBankCode(), banklist.get(i));
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBankListResponse> call, Throwable t) {
                AppUtils.showGenericError(currentActivity);
            }
        });
    }

    @Override
    public void onPayeeClick(PayeeList item, View view, int position) {

        // Blocks the click with a warning when the user has no other account to pay from.
        if (hasNoActiveAccounts(item))
            return;

        Intent intent;
        // Routing depends on the payee type code; a code other than the three handled here opens
        // nothing.
        switch (item.getTypeCode()) {

            case "3RD_PTY_INTER":

                // CASA payees of banks that support NAPAS go to the NAPAS flow
                if (item.getAccountTypeCode().equalsIgnoreCase("CASA")) {
                    // Example: a CASA payee whose bank code maps to an entry with both support
                    // flags true opens NapasBankDetailActivity. If either flag is false, or the
                    // bank list has not loaded, it opens ReceiverInformationActivity with
                    // TRANSFER_TYPE "OtherBankCitad".
                    if (isNapasSupported(item)) {
                        intent = new Intent(currentActivity, NapasBankDetailActivity.class);
                        intent.putExtra("BANK_NAME_DATA", item);
                        intent.putExtra("IS_FAV", true);
                        intent.putExtra("FT_TYPE", item.getTypeCode());
                        intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                        intent.putExtra("COMING_FROM", comingFrom);
                        startActivity(intent);
                    } else {
                        intent = new Intent(currentActivity, ReceiverInformationActivity.class);
                        intent.putExtra("BANK_NAME_DATA", item);
                        intent.putExtra("IS_FAV", true);
                        intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                        intent.putExtra("COMING_FROM", comingFrom);
                        intent.putExtra("FT_TYPE", item.getTypeCode());
                        intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                        startActivity(intent);
                    }
                } else {


                    intent = new Intent(currentActivity, ReceiverInformationActivity.class);
                    intent.putExtra("BANK_NAME_DATA", item);
                    intent.putExtra("IS_FAV", true);
                    intent.putExtra("FT_TYPE", item.getTypeCode());

                    // The LN, CC and OT account types all get "OtherBankCitad"; every other
                    // non-CASA type gets "CARD_PAY".
                    if (item.getAccountTypeCode().equalsIgnoreCase("LN"))
                        intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                    else if (item.getAccountTypeCode().equalsIgnoreCase("CC") | item.getAccountTypeCode().equalsIgnoreCase("OT"))
                        intent.putExtra("TRANSFER_TYPE", "OtherBankCitad");
                    else
                        intent.putExtra("TRANSFER_TYPE", "CARD_PAY");

                    intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                    intent.putExtra("COMING_FROM", comingFrom);
                    startActivity(intent);
                }
                break;

            // Same-bank and own-account payees share one screen, with TRANSFER_TYPE set to the
            // type code itself.
            case "3RD_PTY_INTRA":
            case "Own":
                intent = new Intent(currentActivity, ReceiverInformationActivity.class);
                intent.putExtra("BANK_NAME_DATA", item);
                intent.putExtra("FT_TYPE", item.getTypeCode());
                intent.putExtra("IS_FAV", true);
                intent.putExtra("TRANSFER_TYPE", item.getTypeCode());
                intent.putExtra("COMING_FROM", comingFrom);
                intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                startActivity(intent);
                break;
        }
    }

    /**
     * True only when the bank list has loaded, the payee's bank code is in it, and that bank has
     * both support flags set.
     */
    private boolean isNapasSupported(PayeeList payeeList) {

        if (bankListByCode == null || bankListByCode.isEmpty())
            return false;

        String bankCode = payeeList.getBankCode();
        BankListItem bankItem = bankListByCode.get(bankCode);

        return bankItem != null && bankItem.isIsPPsupportedCASA() && bankItem.isIsPPsupported();
    }


    /**
     * Turns the user's own accounts from the summary held by MainApplication into payee rows typed
     * "Own". Returns null when there is no summary or none of the three lists exists, otherwise a
     * list that may be empty.
     */
    private List<PayeeList> buildOwnAccountPayees() {

        List<PayeeList> myPayees = new ArrayList<>();

        AccountSummaryResponse res = MainApplication.getAccountSummary();
        if (res == null) {
            return null;
        }

        if (res.getData() == null || (res.getData().getCurrentAccountList() == null && res.getData().getSavingAcccountList() == null && res.getData().getPrepaidCardList() == null)) {
            return null;
        }
        // Current accounts are skipped when the screen was opened for product type "D". If
        // accountSummary is set but its product type code is null, this block and the two below
        // are all skipped, giving an empty list. A current account qualifies when
        // getAllowTransactionTo is true and its currency is VND.
        if (AppUtils.isNull(accountSummary) || (!AppUtils.isNull(accountSummary) && !AppUtils.isNull(accountSummary.getProductTypeCode()) && !accountSummary.getProductTypeCode().equalsIgnoreCase("D"))) {
            if (res.getData().getCurrentAccountList() != null && res.getData().getCurrentAccountList().size() > 0) {
                for (int i = 0; i < res.getData().getCurrentAccountList().size(); i++) {
                    if (res.getData().getCurrentAccountList().get(i).getAllowTransactionTo()
                            && res.getData().getCurrentAccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {

                        PayeeList p = new PayeeList();
                        p.setNickname(res.getData().getCurrentAccountList().get(i).getProductName());
                        p.setFullName(AppPrefs.getFullName());
                        p.setAccountNumber(AppUtils.formatAccountNumber(res.getData().getCurrentAccountList().get(i).getAccountNumber()));
                        p.setAccountId(res.getData().getCurrentAccountList().get(i).getAccountId());
                        p.setAccountCurrencyCode(res.getData().getCurrentAccountList().get(i).getCurrencyCode());
                        p.setAccountProductTypeCode(res.getData().getCurrentAccountList().get(i).getProductTypeCode());
                        p.setAccountTypeCode(res.getData().getCurrentAccountList().get(i).getProductCode());
                        p.setProductName(res.getData().getCurrentAccountList().get(i).getProductName());
                        p.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                        p.setFavAccountType("Own");
                        p.setTypeCode("Own");
                        myPayees.add(p);
                    }
                }
            }
        }
        // Savings accounts are skipped for product type "S" and, unlike current accounts, qualify
        // through getAllowTransactionFrom. Example: opened for an "S" account, the result holds
        // the eligible current accounts and the prepaid card but no savings accounts.
        if (AppUtils.isNull(accountSummary) || (!AppUtils.isNull(accountSummary) && !AppUtils.isNull(accountSummary.getProductTypeCode()) && !accountSummary.getProductTypeCode().equalsIgnoreCase("S"))) {
            if (res.getData().getSavingAcccountList() != null && res.getData().getSavingAcccountList().size() > 0) {
                for (int i = 0; i < res.getData().getSavingAcccountList().size(); i++) {
                    if (res.getData().getSavingAcccountList().get(i).getAllowTransactionFrom()
                            && res.getData().getSavingAcccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                        PayeeList p = new PayeeList();
                        p.setNickname(res.getData().getSavingAcccountList().get(i).getProductName());
                        p.setFullName(AppPrefs.getFullName());
                        p.setAccountNumber(AppUtils.formatAccountNumber(res.getData().getSavingAcccountList().get(i).getAccountNumber()));
                        p.setAccountId(res.getData().getSavingAcccountList().get(i).getAccountId());
                        p.setAccountCurrencyCode(res.getData().getSavingAcccountList().get(i).getCurrencyCode());
                        p.setAccountProductTypeCode(res.getData().getSavingAcccountList().get(i).getProductTypeCode());
                        p.setAccountTypeCode(res.getData().getSavingAcccountList().get(i).getProductCode());
                        p.setProductName(res.getData().getSavingAcccountList().get(i).getProductName());
                        p.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                        p.setFavAccountType("Own");
                        p.setTypeCode("Own");
                        myPayees.add(p);
                    }
                }
            }
        }
        if (AppUtils.isNull(accountSummary) || (!AppUtils.isNull(accountSummary) && !AppUtils.isNull(accountSummary.getProductTypeCode()) && !accountSummary.getProductTypeCode().equalsIgnoreCase("P"))) {
            if (res.getData().getPrepaidCardList() != null && res.getData().getPrepaidCardList().size() > 0) {
                // Only the first prepaid card is considered; its row also carries the credit limit
                // and the available limit as a string.
                if (res.getData().getPrepaidCardList().get(0).isAllowTransactionFrom() && res.getData().getPrepaidCardList().get(0).getCurrencyCode().equalsIgnoreCase("VND")) {
                    PayeeList p = new PayeeList();
                    p.setNickname(res.getData().getPrepaidCardList().get(0).getAccountDescription());
                    p.setFullName(AppPrefs.getFullName());
                    p.setAccountNumber(AppUtils.formatAccountNumber(res.getData().getPrepaidCardList().get(0).getAccountNumber()));
                    p.setAccountId(res.getData().getPrepaidCardList().get(0).getAccountId());
                    p.setAccountCurrencyCode(res.getData().getPrepaidCardList().get(0).getCurrencyCode());
                    p.setAccountProductTypeCode(res.getData().getPrepaidCardList().get(0).getProductTypeCode());
                    p.setAccountTypeCode(res.getData().getPrepaidCardList().get(0).getProductCode());
                    p.setProductName(res.getData().getPrepaidCardList().get(0).getAccountDescription());
                    p.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                    p.setFavAccountType("Own");
                    p.setTypeCode("Own");
                    p.setPrepaidLimit(res.getData().getPrepaidCardList().get(0).getCreditLimit());
                    p.setPrepaidAvaiBalance(String.valueOf(res.getData().getPrepaidCardList().get(0).getAvaiLimit()));
                    myPayees.add(p);
                }
            }
        }
        return myPayees;
    }

    private void readIntentExtras() {

        // Both fields keep their null defaults when there are no extras.
        if (getIntent() != null && getIntent().getExtras() != null) {

            Bundle extras = getIntent().getExtras();
            accountSummary = extras.getParcelable("ACCOUNT_SUMMARY_ITEM");
            comingFrom = extras.getString("COMING_FROM");
        }
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> accounts) {
        // An empty Constants.lastError means checkSession has not stored payee JSON yet, so the
        // list is fetched. Otherwise the stored JSON is reused without a request.
        if( TextUtils.isEmpty( Constants.lastError ) ) {
            checkSession();
        } else {
            showProgress();
            try {
                // Own payees are rebuilt from the current summary each time, while third-party
                // payees come from the stored JSON.
                List<PayeeList> thirdPartlist = new Gson().fromJson( Constants.lastError, new TypeToken<List<PayeeList>>(){}.getType());
                List<PayeeList> ownAccountList = buildOwnAccountPayees();
                List<PayeeList> arrayList = new ArrayList<PayeeList>();

                if (!AppUtils.isNull(ownAccountList) && ownAccountList.size() > 0)
                    arrayList.addAll(ownAccountList);

                if (!AppUtils.isNull(thirdPartlist))
                    arrayList.addAll(thirdPartlist);

                showFavouritePayees(arrayList);

            } catch (Exception e) {

                // A parse failure is only logged; the list keeps its previous contents but is
                // still made visible below.
                AppLogger.logError("SendMoney", e.getMessage());
            }
            tvFavNote.setVisibility(View.GONE);
            rvFavAccount.setVisibility(View.VISIBLE);
            hideProgress();
        }
    }

    /**
     * Returns true, after showing a warning, when the held accounts exist but none remain once the
     * payee's own account number is excluded. A null account list returns false.
     */
    public boolean hasNoActiveAccounts(PayeeList item) {
        // accounts other than the payee's own account
        List<HoldAccountListData> activeAccounts = new ArrayList<>();
        List<HoldAccountListData> holdAccounts = AccountSummaryManager.getInstance().buildAccountList();
        if(!AppUtils.isNull(holdAccounts)) {
            for (HoldAccountListData data : holdAccounts) {
                // Drops null entries, entries with a null account number, and the account whose
                // number matches the payee's, ignoring case. Example: accounts A and B with payee
                // A leave only B, so the click goes ahead.
                if (!AppUtils.isNull(data) && !AppUtils.isNull(data.getAccountNumber()) && !data.getAccountNumber().equalsIgnoreCase(item.getAccountNumber())) {
                    activeAccounts.add(data);
                }
            }
        } else {
            // activeAccounts becomes null here, which makes the check below return false.
            activeAccounts = holdAccounts;
        }

        if( (!AppUtils.isNull(activeAccounts) && activeAccounts.size() == 0) ) {
            AppUtils.showWarningSnackBar(currentActivity, MessageResolver.getMessage("error_no_actice_accounts_notice"));
            return true;
        } else {
            return false;
        }

    }
}
