/*
 * Builds the bill-payment start screen. On creation it starts two asynchronous requests, one for
 * biller categories and one for saved payees, and each callback fills its own list and hides its
 * own spinner. Categories are reordered so six pinned codes lead in a fixed order, then shown in a
 * three-column grid that can be expanded or collapsed. Payees whose top-up flag is "N" fill the
 * favourites list. Tapping a favourite shows a progress overlay and requests that payee's biller
 * details, and the reply decides which screen opens next; the entry source and account summary
 * from the launching intent are forwarded to it.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.paybill.BillCategoryAdapter;
import vn.com.solrirex.mobile.adapter.paybill.PayBillFavouriteListAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesData;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesResponse;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.PayeeListResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DividerItemDecoration;

/**
 * Registers itself with the favourites adapter as the tap listener, so onPayeeClick runs for each
 * tapped payee row.
 */
public class PayBillActivity extends BaseActivity implements PayBillFavouriteListAdapter.OnPayeeClickListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.grid_view)
    RecyclerView gridView;
    @BindView(R.id.favoritePayBillView)
    RecyclerView favoritePayBillView;
    @BindView(R.id.noFav_payBill)
    TextView noFavPayBill;
    @BindView(R.id.button_showmore)
    TextView button_showmore;
    @BindView(R.id.button_hide)
    TextView button_hide;
    @BindView(R.id.view)
    View view;
    /**
     * Points at the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy while it still points at that instance.
     */
    public static PayBillActivity instance;
    @BindView(R.id.spin_kit_bill)
    SpinKitView spinKitBill;
    @BindView(R.id.spin_kit_category)
    SpinKitView progressCategory;
    @BindView(R.id.rlCategory)
    RelativeLayout rlCategory;
    /**
     * Built in initViews and used only by the payee callback; the other two callbacks each make
     * their own ResponseHandler.
     */
    private ResponseHandler responseChecker;
    private Context context;
    private BillCategoryAdapter categoryAdapter;
    /**
     * Read from the launching intent and forwarded unchanged to the category adapter and to the
     * next screen; null when the extra is absent.
     */
    private AccountSummary accountSummary;
    private String comingFrom;
    /**
     * Set on each tap and read again when the biller-detail reply arrives, so it holds the last
     * tapped payee at that time.
     */
    private BillPayeeList selectedPayee;
    /**
     * Overwritten by every biller-detail reply, then sent as the BILL_DETAILS extra.
     */
    private BillerDetailListData billerDetails;
    private KProgressHUD progressHud;
    private GetBillerCategoriesData categoriesData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bill);
        ButterKnife.bind(this);
        context = this;
        instance = this;
        // Created once here and reused by every payee tap; it is shown in onPayeeClick and
        // dismissed by the detail callback or by onResume.
        progressHud = AppUtils.createProgressHud(currentActivity);
        setupToolbar();
        // Must run before loadPayees, because the payee callback uses responseChecker and the grid
        // needs its layout manager before an adapter is set.
        initViews();
        readIntentExtras();
        loadCategories();
        loadPayees();
    }

    private void readIntentExtras() {

        // getStringExtra returns null when the extra is missing, and the null is passed on as it
        // is.
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");
    }

    private void initViews() {
        responseChecker = new ResponseHandler((Activity) context);
        gridView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    /**
     * Before the categories arrive the adapter is null, so only the two buttons switch. This runs
     * after each category load and on every resume, so the grid always starts collapsed.
     */
    private void collapseCategories() {
        button_showmore.setVisibility(View.VISIBLE);
        button_hide.setVisibility(View.GONE);
        if (!AppUtils.isNull(categoryAdapter)) {
            categoryAdapter.setExpanded(false);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The action bar title is blanked so that the toolbarTitle TextView is the only title
        // shown.
        getSupportActionBar().setTitle("");

        toolbarTitle.setText(MessageResolver.getMessage("text_pay_bill"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.button_showmore, R.id.button_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_showmore:
                expandCategories();
                break;
            case R.id.button_hide:
                collapseCategories();
                break;
        }
    }

    private void expandCategories() {
        button_showmore.setVisibility(View.GONE);
        button_hide.setVisibility(View.VISIBLE);
        if (!AppUtils.isNull(categoryAdapter)) {
            categoryAdapter.setExpanded(true);
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The grid container rlCategory is made visible only when an accepted reply has a non-empty
     * category list. On a rejected reply, null data or an empty list, the spinner goes away but
     * the grid stays hidden. A network failure shows the no-internet error instead.
     */
    public void loadCategories() {
        progressCategory.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApiService().getBillerCategories().enqueue(new Callback<GetBillerCategoriesResponse>() {
            @Override
            public void onResponse(Call<GetBillerCategoriesResponse> call, Response<GetBillerCategoriesResponse> response) {
                // When handleResponse rejects the reply, the list is left untouched and only the
                // spinner is hidden below.
                if (new ResponseHandler((Activity) context).handleResponse(response)) {
                    // After handleResponse accepts the reply, body() is used without a null check.
                    categoriesData = response.body().getData();
                    if (!AppUtils.isNull(categoriesData)) {
                        List<BillerCategories> billerCategories = categoriesData.getBillerCategories();
                        if (!AppUtils.isNull(billerCategories) && !billerCategories.isEmpty()) {
                            List<BillerCategories> tempList = new ArrayList<>();
                            List<BillerCategories> tempList1 = new ArrayList<>();
                            // Splits the categories, keeping server order in both lists. Example:
                            // server [NET, X, DIEN, Y] gives tempList [NET, DIEN] and tempList1
                            // [X, Y]. Codes are matched case-insensitively.
                            for (int i = 0; i < billerCategories.size(); i++) {
                                if (billerCategories.get(i).getCategoryCode().equalsIgnoreCase("DIEN")
                                        || billerCategories.get(i).getCategoryCode().equalsIgnoreCase("NUOC")
                                        || billerCategories.get(i).getCategoryCode().equalsIgnoreCase("NET")
                                        || billerCategories.get(i).getCategoryCode().equalsIgnoreCase("DTDDTQ")
                                        || billerCategories.get(i).getCategoryCode().equalsIgnoreCase("CAP")
                                        || billerCategories.get(i).getCategoryCode().equalsIgnoreCase("TTD")) {
                                    tempList.add(billerCategories.get(i));
                                } else {
                                    tempList1.add(billerCategories.get(i));
                                }
                            }

                            // Pinned categories go first, each at its fixed position
                            List<BillerCategories> temp =new ArrayList<>();
                            temp.addAll(tempList);
                           // Sorted by each code's fixed position; the sort is stable, so repeated
                           // codes keep server order. The result is DIEN, NUOC, NET, DTDDTQ, CAP,
                           // TTD, whatever order the server used, skipping any that are absent.
                           Collections.sort(temp, new Comparator<BillerCategories>() {
                               @Override
                               public int compare(BillerCategories a, BillerCategories b) {
                                   return pinnedPosition(a.getCategoryCode()) - pinnedPosition(b.getCategoryCode());
                               }
                           });

                            // Refills the server's list in place, pinned codes first and then the
                            // rest. Example: [NET, X, DIEN, Y] becomes [DIEN, NET, X, Y].
                            billerCategories.clear();
                            billerCategories.addAll(temp);
                            billerCategories.addAll(tempList1);
                            // The adapter starts unexpanded (false); the comingFrom and
                            // accountSummary values it receives come from the launching intent.
                            categoryAdapter = new BillCategoryAdapter(context, billerCategories, false, comingFrom, accountSummary);
                            gridView.setAdapter(categoryAdapter);
                            // Runs after the adapter is attached, so the show-more button and the
                            // adapter's collapsed state agree from the start.
                            collapseCategories();

                            rlCategory.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs whether or not the reply was accepted, so the spinner never stays up after
                // a response.
                progressCategory.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<GetBillerCategoriesResponse> call, Throwable t) {
                AppUtils.showNoInternetError(context);
                progressCategory.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns the code's index in the pinned order (0 to 5), or 6 for any other code, including
     * null, because equalsIgnoreCase(null) is false. Example: "net" gives 2 and "ABC" gives 6.
     * Only pinned codes reach the sort, so 6 does not occur there.
     */
    private static int pinnedPosition(String code) {
        String[] order = {"DIEN", "NUOC", "NET", "DTDDTQ", "CAP", "TTD"};
        for (int i = 0; i < order.length; i++) {
            if (order[i].equalsIgnoreCase(code)) {
                return i;
            }
        }
        return order.length;
    }

    private void loadPayees() {

        spinKitBill.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApiService().getBillPayeeList().enqueue(new Callback<PayeeListResponse>() {
            @Override
            public void onResponse(Call<PayeeListResponse> call, Response<PayeeListResponse> response) {

                if (responseChecker.handleResponse(response)) {
                    // response is checked for null, but body() is then used directly, so a null
                    // body would throw here.
                    if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body().getData()) && !AppUtils.isNull(response.body().getData().getBillPayeeList()) && response.body().getData().getBillPayeeList().size() > 0) {
                        List<BillPayeeList> billPayeesList = response.body().getData().getBillPayeeList();
                        List<BillPayeeList> data = new ArrayList<>();
                        for (BillPayeeList billPayee : billPayeesList) {
                            // Keeps only payees whose top-up flag is "N" in any case; a null flag
                            // or any other value drops the payee. Example: flags [N, Y, null, n]
                            // keep the first and the last.
                            if (!AppUtils.isNull(billPayee.getIsTopup()) && billPayee.getIsTopup().equalsIgnoreCase("N")) {
                                data.add(billPayee);
                            }
                        }
                        // If every payee is filtered out, the no-favourites text shows even though
                        // the server returned payees.
                        noFavPayBill.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        favoritePayBillView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                        showFavouritePayees(data);
                    } else {
                        noFavPayBill.setVisibility(View.VISIBLE);
                        favoritePayBillView.setVisibility(View.GONE);
                    }
                }
                // On a rejected reply, neither the list nor the empty-state text is changed; only
                // the spinner is hidden.
                spinKitBill.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<PayeeListResponse> call, Throwable t) {
                AppUtils.showNoInternetError(currentActivity);
                spinKitBill.setVisibility(View.GONE);
                // On failure the empty state is shown, as if there were no favourites.
                noFavPayBill.setVisibility(View.VISIBLE);
                favoritePayBillView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Builds a new layout manager and adapter from the given list and attaches a divider
     * decoration to the list view.
     */
    public void showFavouritePayees(List<BillPayeeList> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        favoritePayBillView.setLayoutManager(layoutManager);
        PayBillFavouriteListAdapter payBillFavouriteListAdapter = new PayBillFavouriteListAdapter(data);
        payBillFavouriteListAdapter.setOnPayeeClickListener(this);
        favoritePayBillView.setAdapter(payBillFavouriteListAdapter);
        favoritePayBillView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.recycler_divider)));
    }

    @Override
    public void onPayeeClick(BillPayeeList payee, View view, int position) {
        // Stored before the request because the reply callback builds its extras from
        // selectedPayee.
        selectedPayee = payee;
        progressHud.show();
        fetchBillerDetails(selectedPayee);
    }

    public void fetchBillerDetails(BillPayeeList payee) {

        // The request is built from the payee's provider code, category code and account number.
        BillerDetailListRequest billerDetailListRequest = new BillerDetailListRequest(payee.getProviderCode(), "", payee.getCategoryCode(), payee.getAccountNumber());
        ApiClient.getInstance().getApiService().getBillerDetails(billerDetailListRequest).enqueue(new Callback<BillerDetailListResponse>() {
            @Override
            public void onResponse(Call<BillerDetailListResponse> call, Response<BillerDetailListResponse> response) {

                // This response code is checked before the generic handler and so never reaches
                // handleResponse. It opens GetBillActivity with BILL_ALREADY_PAID set to true and
                // without the ACCOUNT_SUMMARY_ITEM extra.
                if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body()) && response.body().getResponseCode().equalsIgnoreCase("ERR_PAYOO_QB_3")) {
                    // Builds minimal details holding a single field entry whose customer code is
                    // the payee's account number.
                    billerDetails = new BillerDetailListData();
                    List<BillerFieldList> fieldLists = new ArrayList<>();
                    BillerFieldList billerFieldList = new BillerFieldList();
                    billerFieldList.setCustomerCode(payee.getAccountNumber());
                    fieldLists.add(billerFieldList);
                    billerDetails.setFieldList(fieldLists);
                    Intent intent = new Intent(currentActivity, GetBillActivity.class);
                    intent.putExtra("BT_NAME_DATA", selectedPayee);
                    intent.putExtra("IS_FAV", true);
                    intent.putExtra("BILL_DETAILS", billerDetails);
                    intent.putExtra("BILL_ALREADY_PAID", true);
                    intent.putExtra("COMING_FROM", comingFrom);
                    startActivity(intent);
                } else {
                    if (new ResponseHandler((Activity) context).handleResponse(response)) {
                        billerDetails = response.body().getData();
                        if (!AppUtils.isNull(billerDetails)) {
                            // Copies the payee's identity onto the details, so the next screen
                            // receives it inside BILL_DETAILS.
                            billerDetails.setCategoryCode(selectedPayee.getCategoryCode());
                            billerDetails.setProviderCode(selectedPayee.getProviderCode());
                            billerDetails.setAccountNumber(selectedPayee.getAccountNumber());
                            billerDetails.setProviderName(selectedPayee.getProviderName());
                            billerDetails.setCategoryLabel(selectedPayee.getCategoryName());
                            Intent intent;
                            // Any non-null contract list, even an empty one, routes to the
                            // contract selection screen, which also gets the biller name. A null
                            // list goes straight to GetBillActivity.
                            if (!AppUtils.isNull(billerDetails.getBillerContractList())) {
                                intent = new Intent(currentActivity, BillerCategorySelectionActivity.class);
                                intent.putExtra("BILLER_NAME", selectedPayee.getProviderName());
                            } else {
                                intent = new Intent(currentActivity, GetBillActivity.class);
                            }
                            intent.putExtra("BT_NAME_DATA", selectedPayee);
                            intent.putExtra("IS_FAV", true);
                            intent.putExtra("BILL_DETAILS", billerDetails);
                            intent.putExtra("BILL_ALREADY_PAID", false);
                            intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                            intent.putExtra("COMING_FROM", comingFrom);
                            startActivity(intent);
                        }
                    }
                }

                // Runs after every branch, including a rejected reply that opens no screen, so the
                // overlay never stays up after a response.
                progressHud.dismiss();
            }

            @Override
            public void onFailure(Call<BillerDetailListResponse> call, Throwable t) {
                progressHud.dismiss();
                AppUtils.showNoInternetError(context);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        collapseCategories();

        // Hides an overlay still showing on return from the next screen, since the callback may
        // not have dismissed it yet.
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A newer instance may be created before this one is destroyed; the check keeps its
        // reference from being cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
