/*
 * Shows the billers of one bill category as a list and opens the biller information screen for the
 * one tapped. onCreate binds views, records the instance, reads the coming-from and
 * account-summary extras, sets the toolbar title from the CATEGORY_TYPE extra, and then requests
 * the biller list. The response is filtered by the category field, so setupToolbar must run before
 * the response is handled. The spinner is shown for the request and hidden on both success and
 * failure. The filtered billers, account summary and coming-from value are passed on to the next
 * screen.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.paybill.BillerListAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.GetBillerListResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BillPayOperatorActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    @BindView(R.id.include_progress)
    View progressViewParent;
    @BindView(R.id.selectOperatorListView)
    ListView selectOperatorListView;
    /**
     * This static field points at the most recently created instance of this screen until it is destroyed.
     */
    public static BillPayOperatorActivity instance;
    private Context context;
    private BillerCategories category;
    private String comingFrom;
    private AccountSummary accountSummary;
    /**
     * Filtered billers backing the list adapter. Positions given to the click callback index into
     * this list.
     */
    private ArrayList<BillerList> billers = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_pay_operator);
        ButterKnife.bind(this);
        instance = this;
        context = this;
        new ResponseHandler((Activity) context);
        onKeyboardHidden();
        // setupToolbar sets category, which the response filter reads, so it has to come before
        // loadBillerList.
        setupToolbar();
        loadBillerList();

    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only when it still points here, so destroying an older
        // instance does not wipe a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Reads the COMING_FROM and ACCOUNT_SUMMARY_ITEM extras that each biller tap forwards to the
     * next screen.
     */
    private void onKeyboardHidden() {
        comingFrom = getIntent().getStringExtra("COMING_FROM");
        accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");
    }

    /**
     * Shows the spinner. hideProgress hides it again, and both request outcomes call it.
     */
    private void checkSession() {
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the spinner and its parent view. Both outcomes of the request call this.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    private void loadBillerList() {
        checkSession();
        ApiClient.getInstance().getApiService().getBillerList().enqueue(new Callback<GetBillerListResponse>() {

            @Override
            public void onResponse(Call<GetBillerListResponse> call, Response<GetBillerListResponse> response) {
                // Builds the list only when the response handler accepts the response and the
                // biller list is non-empty. Otherwise nothing is shown, but the spinner is still
                // hidden below.
                if (new ResponseHandler((Activity) context).handleResponse(response) && !response.body().getData().getBillerList().isEmpty()) {
                    ArrayList<BillerList> billerArrayList = new ArrayList<>();
                    billerArrayList.addAll(response.body().getData().getBillerList());
                    // keep only the non top-up billers of the selected category
                    for (int i=0;i<billerArrayList.size();i++) {
                        // Both comparisons ignore case, so category code "elec" matches "ELEC" and
                        // a top-up flag of "n" counts as non top-up. For example, of three ELEC
                        // billers flagged N, Y and N, two are kept.
                        if (category.getCategoryCode().equalsIgnoreCase(billerArrayList.get(i).getCategoryCode()) &&
                                billerArrayList.get(i).getIsTopupBiller().equalsIgnoreCase("N")){
                            billers.add(billerArrayList.get(i)); }
                    }
                    BillerListAdapter adapter = new BillerListAdapter(BillPayOperatorActivity.this,billers);
                    selectOperatorListView.setAdapter(adapter);
                    adapter.setOnOperatorClickListener(new BillerListAdapter.OnOperatorClickListener() {
                        @Override
                        public void onOperatorClick(View view, int position) {
                            Intent intent = new Intent(BillPayOperatorActivity.this, BillerInformationActivity.class);
                            intent.putExtra("BILLER_NAME",billers.get(position).getProviderName());
                            // Passes the whole biller as a Parcelable next to its provider name,
                            // plus the account summary and coming-from value read at creation.
                            intent.putExtra("BILL_DETAILS", (Parcelable) billers.get(position));
                            intent.putExtra("ACCOUNT_SUMMARY_ITEM",accountSummary);
                            intent.putExtra("COMING_FROM",comingFrom);
                            startActivity(intent);
                        }
                    });


                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<GetBillerListResponse> call, Throwable t) {
                // On a network failure a generic error is shown and the list stays empty.
                AppUtils.showGenericError(context);
                hideProgress();
            }
        });
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        if (getIntent() != null) {
            // category comes from the CATEGORY_TYPE extra and is both the title source and the
            // filter key for the biller list.
            category = (BillerCategories) getIntent().getParcelableExtra("CATEGORY_TYPE");
            toolbarTitle.setText(getCategoryTitle(category.getCategoryName()));
        }
    }

    /**
     * Maps the category name to the message MessageResolver returns for a matching key.
     * "E-commerce" is returned as is, and any name not listed gives an empty title. For example,
     * "Water" yields the message for text_water.
     */
    private String getCategoryTitle(String category) {
        String title = "";
        switch (category) {

            case "Credit card payment":
                title = MessageResolver.getMessage("text_credit_card_payment");
                break;
            case "Internet":
                title = MessageResolver.getMessage("text_internet");
                break;
            case "Bus/Airline ticket":
                title = MessageResolver.getMessage("text_bus_airline_tkt");
                break;
            case "Telephone":
                title = MessageResolver.getMessage("text_telephone");
                break;
            case "Water":
                title = MessageResolver.getMessage("text_water");
                break;

            case "Insurance":
                title = MessageResolver.getMessage("text_insurance");
                break;
            case "Public Services":
                title = MessageResolver.getMessage("text_public_services");
                break;

            case "Electricity":
                title = MessageResolver.getMessage("text_electricity");
                break;
            case "Installment payment/Personal Loan":
                title = MessageResolver.getMessage("text_installment_loan_payment");
                break;
            case "Television":
                title = MessageResolver.getMessage("text_tv");
                break;
            case "Tution fee":
                title = MessageResolver.getMessage("text_tution_fee");
                break;
            case "E-commerce":
                title = "E-commerce";
                break;
            case "Homephone":
                title =  MessageResolver.getMessage("text_home_phone");
                break;
        }
        return title;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's home arrow acts as back.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
