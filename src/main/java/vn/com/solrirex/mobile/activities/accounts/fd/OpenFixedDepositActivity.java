/*
 * Runs the screen for opening a fixed deposit: the user picks a source account, enters an amount
 * and taps a tenure in a paged grid, and the screen shows the matching interest rate and maturity
 * amount before passing everything to FDReviewActivity. At start the screen asks
 * AccountSummaryManager for the source accounts, which arrive in onAccountsLoaded. In parallel,
 * three placement requests run in a chain: accounts, then tenures, then interest rates, each
 * started from the previous callback. The amount, selected tenure, rate and interestEarned live in
 * fields that readAmount, onKeyboardShown, calculateMaturity and onNextClicked read and write in
 * turn.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.HoldAccountAdapter;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.callback.PositionListener;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.fragments.FdGridFragment;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fd.Category;
import vn.com.solrirex.mobile.model.fd.GridItems;
import vn.com.solrirex.mobile.model.placement.FDPlacementSelectedData;
import vn.com.solrirex.mobile.model.placement.getAccounts.Data;
import vn.com.solrirex.mobile.model.placement.getAccounts.GetAccountResponse;
import vn.com.solrirex.mobile.model.placement.getAccounts.ToAccountList;
import vn.com.solrirex.mobile.model.placement.getInterestList.GetInterestListResponse;
import vn.com.solrirex.mobile.model.placement.getInterestList.InterestRateListItem;
import vn.com.solrirex.mobile.model.placement.getTenureList.GetTenureListResponse;
import vn.com.solrirex.mobile.model.placement.getTenureList.TenureListItem;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * Both interface hooks arrive as overridden methods: onAccountsLoaded after
 * AccountSummaryManager.fetchAccounts is handed this activity, and
 * onKeyboardShown/onKeyboardHidden from the grid pages, which are built with this activity as
 * their listener.
 */
public class OpenFixedDepositActivity extends BaseActivity implements
        HoldAccountListListener, PositionListener {

    private GridPagerAdapter pagerAdapter;
    private Context context;
    private List<HoldAccountListData> holdAccounts;
    private KProgressHUD progressHud;
    private ResponseHandler responseHandler;
    /**
     * Written only by calculateMaturity, so it holds the interest from the last tenure tap, and it
     * is copied into the review data on Next.
     */
    double interestEarned;
    /**
     * Filled from getMinPlacementVND when the tenure response arrives; until then it is 0.0, so
     * the minimum check cannot reject a positive amount.
     */
    private double minimumAmount;
    double interestRate = 0.0;
    /**
     * Set by readAmount, then read by validateAmount, onKeyboardShown and onNextClicked; each of
     * those calls readAmount first so the value matches the field.
     */
    double amount;
    /**
     * Full tenure list from the response, for every currency; the grid and rate lookups use the
     * VND-only tenureItems instead.
     */
    List<TenureListItem> tenureList = new ArrayList<TenureListItem>();
    private List<ToAccountList> toAccountList = new ArrayList<>();
    /**
     * Becomes true only after a tapped tenure passes the amount checks; onNextClicked refuses to
     * continue while it is false.
     */
    private boolean tenureSelected=false;
    /**
     * VND-only rates, null until the third request succeeds; the lookup loop in onKeyboardShown
     * stops at once while it is null.
     */
    private List<InterestRateListItem> interestRateItems;
    /**
     * VND-only tenures in response order; checkSession builds the grid in this same order, and
     * onKeyboardShown uses the reported position as an index here.
     */
    private List<TenureListItem> tenureItems;
    private InterestRateListItem selectedInterestRate;
    /**
     * Last to-account whose currency matches currencyCode at the moment the accounts response is
     * handled; it stays null if none matches.
     */
    private ToAccountList selectedToAccount;
    /**
     * Defaults to the first VND tenure once tenures load and is replaced by the tenure tapped in
     * the grid.
     */
    private TenureListItem selectedTenure;
    private String currencyCode;
    private Data accountData;

    @BindView(R.id.toolbar_heading)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.row_from_layout)
    RelativeLayout rowFromLayout;

    @BindView(R.id.account_number)
    TextView accountNumber;

    @BindView(R.id.account_type_name)
    TextView accountTypeName;

    @BindView(R.id.account_balance)
    TextView accountBalance;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.blueButtonText)
    TextView blueButtonText;
    @BindView(R.id.button_frameLayout)
    FrameLayout buttonFrameLayout;

    @BindView(R.id.pagerIndicator)
    CirclePageIndicator pagerIndicator;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.linearLayout1)
    LinearLayout layout1;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_input_layout1)
    TextInputLayout inputLayout1;
    @BindView(R.id.editext_amount_to_deposit)
    CustomCurrencyEditText editext_amountToDeposit;
    @BindView(R.id.img_arrow_down)
    ImageView imgArrowDown;
    @BindView(R.id.tv_interestrate)
    TextView tvInterestRate;
    @BindView(R.id.tv_maturity_amount)
    TextView tvMaturityAmount;
    @BindView(R.id.tv_curency)
    TextView tvCurency;

    private HoldAccountAdapter accountAdapter;

    /**
     * -1 means no accounts yet; onAccountsLoaded sets it to 0, and it is used only to
     * pre-highlight a row when the picker dialog is first built.
     */
    private int selectedAccountIndex = -1;
    private HoldAccountListData selectedFromAccount;
    /**
     * Cleared to null on every amount edit, which also refreshes every grid page.
     */
    private String searchText;
    /**
     * Built on the first tap of the from-row and reused afterwards.
     */
    private Dialog accountDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before setUpViews touches them, and the progress HUD and response
        // handler must exist before fetchAccounts, whose callbacks use both.
        super.onCreate(savedInstanceState);
        context=this;
        setContentView(R.layout.activity_open_fixed_deposit);
        ButterKnife.bind(this);
        progressHud = AppUtils.createProgressHud(currentActivity);
        responseHandler = new ResponseHandler(currentActivity);
        setUpToolbar();
        setUpViews();
        // Starts the accounts, tenures, interest rates chain; source accounts arrive separately
        // through onAccountsLoaded.
        fetchAccounts();
    }

    private void setUpViews() {

        tenureSelected=false;

        blueButtonText.setText(MessageResolver.getMessage("text_next"));


        // Every edit puts the rate and maturity back to the not-available text and hides the
        // currency, so a figure is never shown for an amount other than the one typed; the user
        // must tap a tenure again to recompute.
        editext_amountToDeposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
                tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
                tvCurency.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
                tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
                tvCurency.setVisibility(View.GONE);
                // Passing null also refreshes every grid page through setSearchText.
                setSearchText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
                tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
                tvCurency.setVisibility(View.GONE);
            }
        });
        AccountSummaryManager accountSummaryManager = AccountSummaryManager.getInstance();

        if (!AppUtils.isNull(accountSummaryManager)) {
            AccountSummaryFilter filter = accountSummaryManager.getFilter();
            if (!AppUtils.isNull(filter)) {
                // Flags go on the manager's filter before fetchAccounts so the request made on the
                // next line uses them.
                filter.setExcludeCurrent(true);
                filter.setOnlyVNDCurrency(true);
                filter.setPrepaidEcomBlocked(true);
            }

            // The loaded list comes back through onAccountsLoaded.
            accountSummaryManager.fetchAccounts((Activity) context, this);
        }

        textCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is made focusable before requestFocus, which does nothing on a view
                // that cannot take focus; the soft keyboard is then asked for on that field.
                editext_amountToDeposit.setFocusable(true);
                editext_amountToDeposit.requestFocus();
                editext_amountToDeposit.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editext_amountToDeposit, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }


    @Override
    public void onKeyboardShown(int position) {

        // readAmount must run before validateAmount, because it stores the parsed amount in
        // the field that validateAmount compares against.
        if(readAmount()>0){
            // Both checks show their own snackbar on failure, so this branch only needs to act on
            // success.
            if (validateAmount()) {

                tenureSelected = true;
                // The position is used directly as an index into tenureItems.
                selectedTenure = tenureItems.get(position);
                selectedInterestRate = null;
                // Scans every rate and keeps the last one whose product code matches, ignoring
                // case; with no match selectedInterestRate stays null.
                for (int i = 0; !AppUtils.isNull(interestRateItems) && i < interestRateItems.size(); i++) {
                    String fdProductCode = buildFdProductCode(selectedTenure.getTenureCode(), selectedTenure.getIsOnlyCycle());
                    if (fdProductCode.equalsIgnoreCase(interestRateItems.get(i).getFdProductCode())) {
                        selectedInterestRate = interestRateItems.get(i);
                    }
                }


                if (!AppUtils.isNull(selectedInterestRate)) {
                    tvInterestRate.setText(selectedInterestRate.getInterestRate() + "%");

                    // The rate text has any "%p.a." removed and is trimmed before parsing; text
                    // still holding other characters makes parseDouble throw
                    // NumberFormatException.
                    interestRate = Double.parseDouble(selectedInterestRate.getInterestRate().trim().replace("%p.a.", ""));
                    // The tenure code is parsed as an integer, so leading zeros drop, for example
                    // "06" becomes 6, and calculateMaturity treats it as a number of months.
                    tvMaturityAmount.setText(AppUtils.formatAmountWhole(calculateMaturity(amount, interestRate, Integer.parseInt(selectedTenure.getTenureCode()))));

                    tvCurency.setText(" "+selectedFromAccount.getCurrencyCode());
                    tvCurency.setVisibility(View.VISIBLE);


                } else {
                    //Interest Rate is not found.
                    tvInterestRate.setText("N/A");
                }

            }
        }else{
            // Reached when the field is empty or holds zero or less.
            AppUtils.showSnackBarDefault(OpenFixedDepositActivity.this,Html.fromHtml(MessageResolver.getMessage("error_please_enter_amount")),"warning");

        }
    }

    /**
     * Nothing to do when the grid reports the keyboard hidden.
     */
    @Override
    public void onKeyboardHidden() {

    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar title is blanked so that only the custom heading view shows the localized
        // title.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_open_fixed_deposit"));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is handed to AppUtils before normal dispatch, which still decides the return
        // value.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.row_from_layout, R.id.button_frameLayout})
    public void onViewClicked(View view) {
        // The first tap on the from-row builds the picker; later taps reuse it and refresh its
        // rows so the highlight matches the adapter's selected position.
        switch (view.getId()) {
            case R.id.row_from_layout:
                if (accountDialog != null) {
                    accountAdapter.notifyDataSetChanged();
                    accountDialog.show();
                } else {
                    showAccountPicker();
                }
                break;
            case R.id.button_frameLayout:
                onNextClicked();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow behaves like the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showAccountPicker() {
        // Built once; the adapter wraps holdAccounts, so the dialog shows whatever list
        // onAccountsLoaded stored.
        accountDialog = new Dialog(currentActivity);
        accountDialog.setContentView(R.layout.dialog_list_view);

        RecyclerView recyclerView = (RecyclerView) accountDialog.findViewById(R.id.recycler_view);
        accountAdapter = new HoldAccountAdapter(currentActivity, holdAccounts);
        // Pre-highlights the default account chosen in onAccountsLoaded.
        if (selectedAccountIndex >= 0) {
            accountAdapter.setSelectedPosition(selectedAccountIndex);
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(currentActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(currentActivity, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(accountAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(currentActivity, recyclerView, new RecyclerClickListener.RecyclerClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                accountAdapter.setSelectedPosition(position);
                // A tap moves the highlight, sets the from-account and currency to the tapped
                // row and closes the dialog.
                if (position >= 0) {
                    selectedFromAccount = holdAccounts.get(position);
                    accountTypeName.setText(selectedFromAccount.getProductName());
                    accountNumber.setText(AppUtils.formatAccountNumber(selectedFromAccount.getAccountNumber()));

                    accountBalance.setText(AppUtils.formatAmountWhole(selectedFromAccount.getAvailableBalance()) + " " + selectedFromAccount.getCurrencyCode());
                    textCurrency.setText(selectedFromAccount.getCurrencyCode());
                    // The new currency feeds the minimum-amount message and both currency labels.
                    currencyCode=selectedFromAccount.getCurrencyCode();
                    updateCurrencyLabels();
                }
                accountDialog.dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        accountDialog.show();
    }


    // Splits the tenure codes into pages of up to twelve grid items each
    public void checkSession() {
        // Leading zeros are stripped with the regex ^0+(?!$), whose lookahead keeps a lone zero:
        // "06" becomes "6", "12" stays "12" and "00" becomes "0".
        ArrayList<String> tenureCode = new ArrayList<String>(tenureItems.size());
        Category category = new Category();

        for (int i = 0; i <tenureItems.size(); i++) {
            tenureCode.add(i, tenureItems.get(i).getTenureCode().replaceFirst("^0+(?!$)",""));
            category.name = tenureCode.get(i);
        }

        List<Category> pagetilt = new ArrayList<Category>();
        pagetilt.add(category);
        // Consumes the codes twelve at a time; each grid item's first argument is its slot on its
        // page, so with 14 tenures page one gets slots 0 to 11 and page two gets slots 0 and 1.
        Iterator itr = tenureCode.iterator();
        List<FdGridFragment> pages = new ArrayList<FdGridFragment>();
        {
            while (itr.hasNext()) {
                List<GridItems> grid = new ArrayList<>();
                grid.add(new GridItems(0, (String) itr.next()));
                if (itr.hasNext()) {
                    grid.add(new GridItems(1, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(2, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(3, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(4, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(5, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(6, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(7, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(8, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(9, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(10, (String) itr.next()));
                }
                if (itr.hasNext()) {
                    grid.add(new GridItems(11, (String) itr.next()));
                }

                GridItems[] chnaged = grid.toArray(new GridItems[0]);
                // Each page receives this activity, which is how grid taps reach onKeyboardShown.
                FdGridFragment page = new FdGridFragment(chnaged,OpenFixedDepositActivity.this);
                pages.add(page);
            }

            // A new adapter is built on each call and replaces the pager's old one.
            pagerAdapter = new GridPagerAdapter(
                    getSupportFragmentManager(), pages);

        }

        pager.setAdapter(pagerAdapter);
        pagerIndicator.setViewPager(pager);


    }


    /**
     * Starts from zero, then either clears the result labels for an empty field or parses the
     * field's cleaned text with Double.parseDouble; text that is not a number throws
     * NumberFormatException.
     */
    public double readAmount(){
        amount=0.0;
        if(!AppUtils.isNull(editext_amountToDeposit) && editext_amountToDeposit.getCleanStringValue().isEmpty()){
            amount=0.0;
            tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
            tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
            tvCurency.setVisibility(View.GONE);
        }else{
            amount = Double.parseDouble(editext_amountToDeposit.getCleanStringValue());

        }


        return amount;


    }

    /**
     * Checks run in order, and the first failure shows its snackbar, clears the figures and
     * returns false. With a minimum of 1,000,000 an amount of 500,000 fails the first check; an
     * amount equal to the available balance passes the second, since only a larger amount fails.
     */
    public boolean validateAmount(){

        if(!AppUtils.isNull(minimumAmount)){
            if (amount < minimumAmount) {
                AppUtils.showSnackBarDefault(this,Html.fromHtml(MessageResolver.getMessage("error_the_minimum_amount_must_be")+" " + AppUtils.formatAmount(minimumAmount) + " " + currencyCode), "warning");
                tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
                tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
                return false;
            }
        }

        if(!AppUtils.isNull(selectedFromAccount)){
            if (amount > selectedFromAccount.getAvailableBalance() ) {

                AppUtils.showSnackBarDefault(this,Html.fromHtml(MessageResolver.getMessage("text_balance_insufficient")), "warning");
                tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
                tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
                tvCurency.setVisibility(View.GONE);
                return false;

            }

        }

        // A null list means the tenure request has not succeeded, so no tenure can be matched.
        if(AppUtils.isNull(tenureItems)){
                AppUtils.showSnackBarDefault(this,Html.fromHtml(MessageResolver.getMessage("text_error_fd_tenure")), "warning");
                tvInterestRate.setText(MessageResolver.getMessage("text_n/a"));
                tvMaturityAmount.setText(MessageResolver.getMessage("text_n/a"));
                tvCurency.setVisibility(View.GONE);
                return false;
        }

        return true;
    }

    /**
     * Re-reads and re-validates the amount, needs a tapped tenure, and refuses while either result
     * label reads "N/A"; only then does it bundle the selections for the review screen.
     */
    public void onNextClicked(){

        if(readAmount()>0){

            if(validateAmount()){


                if(!tenureSelected){
                    AppUtils.showSnackBarDefault(this,Html.fromHtml(MessageResolver.getMessage("text_please_select_tenure")),"warning");

                }else{
                    // The rate label is set to the literal "N/A" when no rate matches the tapped
                    // tenure, which this check catches.
                    if(tvInterestRate.getText().toString().equalsIgnoreCase("N/A") || tvMaturityAmount.getText().toString().equalsIgnoreCase("N/A")){
                        AppUtils.showSnackBarDefault(this,Html.fromHtml(MessageResolver.getMessage("text_please_select")+" "+MessageResolver.getMessage("text_tenure")), "warning");
                    }else{
                        FDPlacementSelectedData data = new FDPlacementSelectedData();
                        data.setFromAccountList(selectedFromAccount);
                        data.setSelectedToAccountList(selectedToAccount);
                        data.setSelectedTenureList(selectedTenure);
                        data.setSelectedInterestRate(selectedInterestRate);
                        data.setTransactionAmount(amount);
                        // interestEarned comes from the last calculateMaturity call, made when the
                        // tenure was tapped.
                        data.setInterestEarned(interestEarned);
                        Intent opendfdIntent = new Intent(OpenFixedDepositActivity.this, FDReviewActivity.class);
                        // Passing the object as an extra requires FDPlacementSelectedData to be
                        // Parcelable or Serializable.
                        opendfdIntent.putExtra("SELECTED_FD_ACCOUNTS", data);
                        startActivity(opendfdIntent);
                    }
                }


            }

        }else{
            AppUtils.showSnackBarDefault(this,Html.fromHtml(MessageResolver.getMessage("text_please_select")+" "+MessageResolver.getMessage("text_amount")),"warning");
        }

    }

    // Product code: type + "1" + tenure code + "1" + staff suffix
    private String buildFdProductCode(String tenureCode, boolean isOnlyCycle) {

        // With tenure code "06", Constants.isLoading false and a segment other than "ST", the
        // result is "IFD1061"; with segment "ST" it is "IFD1061S", and with isLoading true the
        // prefix is "ITS".
        boolean isfoIsLoadingCreatedAccount = Constants.isLoading;
        String type = isfoIsLoadingCreatedAccount ? "ITS" : "IFD";
        String TD_DD = "1";
        String new_old = "1";
        String segmentCode = AppPrefs.getSegmentCode();
        String stuff = segmentCode.contentEquals("ST") ? "S" : "";

        return type + TD_DD + tenureCode + new_old + stuff;
    }




    private void fetchAccounts() {
        // The HUD stays up across all three requests and is dismissed by the last one or by any
        // failure.
        progressHud.show();
        ApiClient.getInstance().getApiService().getPlacementAccounts().enqueue(new Callback<GetAccountResponse>() {
            @Override
            public void onResponse(Call<GetAccountResponse> call, Response<GetAccountResponse> response) {

                if (responseHandler.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body()) &&!AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getFromAccountList())) {
                        accountData = response.body().getData();
                    toAccountList = accountData.getToAccountList();
                    if(!AppUtils.isNull(toAccountList) && toAccountList.size()>0){
                        for (ToAccountList acc:
                                toAccountList) {
                            // currencyCode is set only by onAccountsLoaded or a picker tap; if
                            // neither has happened yet, equalsIgnoreCase(null) is false and no
                            // to-account is chosen.
                            if(acc.getCurrencyCode().equalsIgnoreCase(currencyCode)){
                                selectedToAccount=acc;
                            }

                        }

                    }
                    }

                }

                // Called whether or not the response passed the handler, so the chain continues;
                // only a transport failure stops it.
                fetchTenures();
            }

            @Override
            public void onFailure(Call<GetAccountResponse> call, Throwable t) {
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();
            }
        });
    }

    private void fetchTenures() {
        ApiClient.getInstance().getApiService().getPlacementTenureList().enqueue(new Callback<GetTenureListResponse>() {
            @Override
            public void onResponse(Call<GetTenureListResponse> call, Response<GetTenureListResponse> response) {
                List<TenureListItem> data = new ArrayList<>();
                if (responseHandler.handleResponse(response)) {
                    // Minimum amount, the tenure lists and the grid are set only when the staff
                    // tenure list is present.
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body()) &&!AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getTenureForStaffList())) {
                        minimumAmount = response.body().getData().getMinPlacementVND();
                    tenureList=response.body().getData().getTenureForStaffList();
                    for (int i = 0; i < response.body().getData().getTenureForStaffList().size(); i++) {
                        TenureListItem item = response.body().getData().getTenureForStaffList().get(i);
                        // Only VND tenures enter the grid; the rest stay only in tenureList.
                        if (item.getCurrencyCode().equalsIgnoreCase("VND")) {
                            data.add(item);
                        }
                    }

                    tenureItems = data;
                    // With an empty VND list selectedTenure keeps its previous value and the grid
                    // gets no pages.
                    if(tenureItems.size()>0){
                        selectedTenure = tenureItems.get(0);
                    }

                    checkSession();
                    }

                }

                // Runs even when the tenure response failed the handler.
                fetchInterestRates();
            }

            @Override
            public void onFailure(Call<GetTenureListResponse> call, Throwable t) {
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();
            }
        });
    }

    private void fetchInterestRates() {
        ApiClient.getInstance().getApiService().getPlacementInterestList().enqueue(new Callback<GetInterestListResponse>() {
            @Override
            public void onResponse(Call<GetInterestListResponse> call, Response<GetInterestListResponse> response) {
                // Starts empty, so a response that passes the handler but lacks a rate list leaves
                // interestRateItems empty rather than null.
                List<InterestRateListItem> data = new ArrayList<>();
                if (responseHandler.handleResponse(response)) {
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body()) &&!AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getInterestRateList())) {
                        for (int i = 0; i < response.body().getData().getInterestRateList().size(); i++) {
                            InterestRateListItem item = response.body().getData().getInterestRateList().get(i);
                            // Rates are filtered by their own fdCurrencyCode, matching the
                            // VND-only tenures.
                            if (item.getFdCurrencyCode().equalsIgnoreCase("VND")) {
                                data.add(item);
                            }
                        }
                    }
                    interestRateItems = data;
                }
                // The HUD is dismissed only if still showing.
                if(!AppUtils.isNull(progressHud) && progressHud.isShowing()){
                    progressHud.dismiss();

                }

            }

            @Override
            public void onFailure(Call<GetInterestListResponse> call, Throwable t) {
                AppUtils.showGenericError(currentActivity);
                progressHud.dismiss();

            }
        });
    }



    /**
     * Simple interest with rate as an annual percent: 10,000,000 at 5.5 for 6 gives (5.5 / 12) ×
     * 10,000,000 × 6 / 100 = 275,000 interest and returns 10,275,000. The interest is also stored
     * in interestEarned as a side effect.
     */
    public double calculateMaturity(double amount,double rate,int tenure ){
        interestEarned = 0.0;
        interestEarned = (rate / 12 ) * amount * tenure / 100;
        return amount + interestEarned;
    }


    /**
     * Serves the prebuilt grid pages from checkSession, one fragment per page of up to twelve
     * tenures.
     */
    private class GridPagerAdapter extends FragmentPagerAdapter {

        private List<FdGridFragment> pages;


        public GridPagerAdapter(FragmentManager supportFragmentManager, List<FdGridFragment> pager) {
            super(supportFragmentManager);
            this.pages = pager;
        }

        @Override
        public Fragment getItem(int i) {
            return  pages.get(i);
        }

        /** After a re-creation the pager shows the pages the system restored; they replace the new ones here. */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Swapping the entry keeps getItem pointing at the fragment actually on screen, so
            // setSearchText refreshes the pages the user sees.
            FdGridFragment page = (FdGridFragment) super.instantiateItem(container, position);
            pages.set(position, page);
            return page;
        }

        @Override
        public int getCount() {

            return pages.size();
        }
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * Stores the text and refreshes each page fragment; before checkSession has built an adapter
     * it only stores the value.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        if (!AppUtils.isNull(pagerAdapter)) {
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                if (pagerAdapter.getItem(i) != null) {
                    FdGridFragment pageFragment = (FdGridFragment) pagerAdapter.getItem(i);
                    pageFragment.refresh();
                }
            }
        }
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> accounts) {
        this.holdAccounts = accounts;

        for (int x=0;x<accounts.size();x++){
            if (accounts.get(x).getProductName()
                    .equalsIgnoreCase(MessageResolver.getMessage("text_prepaid_card"))){
                accounts.remove(x);
                // Stopping after one removal avoids the index shift that removing inside a forward
                // loop would cause; only the first match is removed.
                break;
            }
        }

        if (!AppUtils.isNull(holdAccounts) && holdAccounts.size() > 0) {
            this.selectedFromAccount = this.holdAccounts.get(0);
            selectedAccountIndex = 0;

        currencyCode=selectedFromAccount.getCurrencyCode();
        accountTypeName.setText(selectedFromAccount.getProductName());
        accountNumber.setText(AppUtils.formatAccountNumber(selectedFromAccount.getAccountNumber()));
        accountBalance.setText(AppUtils.formatAmountWhole(selectedFromAccount.getAvailableBalance()) + " " + selectedFromAccount.getCurrencyCode());
        }
        // With a single account the from-row is disabled and its arrow hidden, since there is
        // nothing else to pick.
        if(holdAccounts.size()==1){
            rowFromLayout.setEnabled(false);
            imgArrowDown.setVisibility(View.GONE);
        }
        updateCurrencyLabels();
    }

    /**
     * Both labels show currencyCode, which stays null until an account has been chosen.
     */
    public void updateCurrencyLabels() {
        textCurrency.setText(currencyCode);
        tvCurency.setText(currencyCode);
    }
}
