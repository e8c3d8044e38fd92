/*
 * Lets the user pick a contract for a biller, then fetches that bill's details before opening the
 * get-bill screen. onCreate binds views, sets the toolbar title from BILLER_NAME, reads the
 * coming-from and account-summary extras, and loads the BILL_DETAILS data whose contract list and
 * account number fill the screen. Tapping the contract row opens a dialog list, and choosing an
 * item stores its identity code. The get-bill button requires that code before it sends the detail
 * request. The request's outcome decides which details and extras reach GetBillActivity, and the
 * progress overlay is dismissed on every outcome.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.RecyclerClickListener;
import vn.com.solrirex.mobile.adapter.paybill.BillerContractAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BillerCategorySelectionActivity extends BaseActivity {
    /**
     * Set to the latest instance in onCreate.
     */
    public static BillerCategorySelectionActivity instance;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customerCodeLbl)
    TextView customerCodeLabel;
    @BindView(R.id.contractId)
    TextView contractId;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.getBillBtn)
    FrameLayout getBillBtn;
    /**
     * Modal progress overlay shown while the biller detail request runs.
     */
    private KProgressHUD progressHud;
    private Context context;
    private BillerDetailListData detailData;
    /**
     * Identity code of the contract chosen in the dialog. It stays null until a choice is made,
     * and until then validateIdentityCode fails.
     */
    private String selectedIdentityCode;
    private BillPayeeList payee;
    private boolean isFavorite;
    /**
     * Built on the first row tap and reused afterwards, so the adapter keeps the earlier
     * selection.
     */
    private Dialog contractDialog;
    private List<BillerContractList> contractList;
    private BillerContractAdapter contractAdapter;
    private AccountSummary accountSummary;
    private String comingFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cat_biller_information);
        ButterKnife.bind(this);
        instance = this;
        context = this;
        progressHud = AppUtils.createProgressHud(context);
        new ResponseHandler((Activity) context);
        checkSession();
        loadAccountArgs();
        // Fills detailData and contractList, which both the dialog and the request need.
        onKeyboardHidden();
    }

    /**
     * Reads BILL_DETAILS, shows its account number as the customer code, and keeps its contract
     * list for the dialog. payee and IS_FAV matter only in the already-paid branch of the request.
     */
    private void onKeyboardHidden() {


        if (getIntent() != null) {
            detailData = getIntent().getParcelableExtra("BILL_DETAILS");
            contractList = detailData.getBillerContractList();
            customerCodeLabel.setText(detailData.getAccountNumber());
            payee = getIntent().getParcelableExtra("BT_NAME_DATA");
            isFavorite = getIntent().getBooleanExtra("IS_FAV", false);
            getIntent().getBooleanExtra("BILL_ALREADY_PAID", false);
        }
    }

    /**
     * Makes the toolbar the action bar with an empty built-in title and shows BILLER_NAME in the
     * custom title view instead.
     */
    private void checkSession() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");

        if (getIntent() != null) {
            toolbarTitle.setText(getIntent().getStringExtra("BILLER_NAME"));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is handed to AppUtils.forwardTouchEvent first and then dispatched as usual.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request from the stored biller's provider and category codes, the chosen identity
     * code and the customer code shown on screen.
     */
    private void fetchBillerDetails() {
        progressHud.show();
        BillerDetailListRequest detailListRequest = new BillerDetailListRequest(detailData.getProviderCode(),
                selectedIdentityCode,
                detailData.getCategoryCode(),
                customerCodeLabel.getText().toString());

        ApiClient.getInstance().getApiService().getBillerDetails(detailListRequest).enqueue(new Callback<BillerDetailListResponse>() {
            @Override
            public void onResponse(Call<BillerDetailListResponse> call, Response<BillerDetailListResponse> response) {
                // Response code ERR_PAYOO_QB_3 is checked before the generic handler and matched
                // ignoring case. A null response or body skips this branch and falls to the
                // handler.
                if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body())
                        && response.body().getResponseCode().equalsIgnoreCase("ERR_PAYOO_QB_3")) {
                    // bill already paid: open the bill screen with the entered customer code only

                    BillerDetailListData data = new BillerDetailListData();
                    data.setCategoryCode(detailData.getCategoryCode());
                    data.setProviderCode(detailData.getProviderCode());
                    data.setAccountNumber(customerCodeLabel.getText().toString());

                    // The new data holds a single field entry carrying only the customer code. For
                    // example, account number 12345 becomes one BillerFieldList with customer code
                    // 12345.
                    List<BillerFieldList> billerFieldLists = new ArrayList<>();
                    BillerFieldList billerFieldList = new BillerFieldList();
                    billerFieldList.setCustomerCode(data.getAccountNumber());
                    billerFieldLists.add(billerFieldList);
                    data.setFieldList(billerFieldLists);

                    // This branch sends BILL_ALREADY_PAID and, for favourites, the payee, but no
                    // account summary or coming-from value.
                    Intent intent = new Intent(BillerCategorySelectionActivity.this, GetBillActivity.class);
                    intent.putExtra("BILL_DETAILS", data);
                    intent.putExtra("BILL_ALREADY_PAID", true);
                    if (isFavorite) {
                        intent.putExtra("BT_NAME_DATA", payee);
                        intent.putExtra("IS_FAV", true);
                    }
                    startActivity(intent);
                } else {
                    // Otherwise the server's data is used. Its category, provider code and
                    // provider name are overwritten from BILL_DETAILS, and its account number from
                    // the on-screen customer code, before it is passed on.
                    if (new ResponseHandler((Activity) context).handleResponse(response)) {
                        BillerDetailListData data = response.body().getData();
                        data.setCategoryCode(detailData.getCategoryCode());
                        data.setProviderCode(detailData.getProviderCode());
                        data.setAccountNumber(customerCodeLabel.getText().toString());
                        data.setProviderName(detailData.getProviderName());
                        Intent intent = new Intent(BillerCategorySelectionActivity.this, GetBillActivity.class);
                        intent.putExtra("BILL_DETAILS", data);
                        intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                        intent.putExtra("COMING_FROM", comingFrom);
                        startActivity(intent);
                    }
                }
                // Dismissed after either branch, including when the handler rejects the response
                // and no screen opens.
                progressHud.dismiss();
            }

            @Override
            public void onFailure(Call<BillerDetailListResponse> call, Throwable t) {
                AppUtils.showGenericError(context);
                progressHud.dismiss();
            }
        });
    }

    @OnClick({R.id.getBillBtn, R.id.row_cat_layout})
    public void onViewClicked(View view) {
        // Both ids reach this method through the binding class, and any other id is ignored.
        switch (view.getId()) {
            case R.id.getBillBtn:
                if (validateIdentityCode()) {
                    fetchBillerDetails();
                }
                break;
            case R.id.row_cat_layout:
                if (contractDialog != null) {
                    contractDialog.show();
                } else {
                    showContractDialog();
                }
                break;
        }
    }

    private boolean validateIdentityCode() {
        // Fails when AppUtils.isNotEmpty rejects the chosen identity code, showing the
        // incorrect-format warning instead of sending a request.
        if (!AppUtils.isNotEmpty(selectedIdentityCode)) {
            AppUtils.showSnackBar(BillerCategorySelectionActivity.this, Html.fromHtml(MessageResolver.getMessage("text_incorrect_format")), "warning", 0);
            return false;
        }
        return true;
    }

    private void showContractDialog() {
        // Uses currentActivity from the base class as the context for the dialog and its list.
        contractDialog = new Dialog(currentActivity);
        contractDialog.setContentView(R.layout.dialog_list_view);
        RecyclerView rvBeanList = (RecyclerView) contractDialog.findViewById(R.id.recycler_view);

        contractAdapter = new BillerContractAdapter(currentActivity, contractList);
        rvBeanList.setLayoutManager(new LinearLayoutManager(currentActivity));
        rvBeanList.setItemAnimator(new DefaultItemAnimator());
        rvBeanList.addItemDecoration(new DividerItemDecoration(currentActivity, LinearLayoutManager.VERTICAL));
        rvBeanList.setAdapter(contractAdapter);

        rvBeanList.addOnItemTouchListener(new RecyclerClickListener(currentActivity, rvBeanList, new
                RecyclerClickListener.RecyclerClickCallback() {
                    @Override
                    public void onItemClick(View childView, int position) {
                        // A negative position is ignored, yet the dialog is still dismissed. A
                        // valid position updates the adapter's highlight, the contract text and
                        // the stored identity code.
                        if (position >= 0) {
                            contractAdapter.setSelectedPosition(position);
                            BillerContractList contractItem = contractList.get(position);
                            contractId.setText(contractItem.getTitle());
                            selectedIdentityCode = contractItem.getIndentityCode();
                        }
                        contractDialog.dismiss();
                    }

                    @Override
                    public void onItemLongClick(View childView, int position) {

                    }
                }));
        contractDialog.show();
    }

    /**
     * Reads the extras forwarded to GetBillActivity on the normal response path.
     */
    private void loadAccountArgs() {
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");
    }
}
