/*
 * Shows a form where the user types a customer code for a biller picked on an earlier screen, asks
 * the server for that biller's details, and forwards the result. onCreate binds the views and then
 * reads the intent extras: the biller name for the toolbar title, the BillerList parcel under
 * BILL_DETAILS, and COMING_FROM and ACCOUNT_SUMMARY_ITEM, which are only passed on. Tapping the
 * get-bill button validates the code and starts fetchBillerDetails. That method shows a spinner
 * until the asynchronous reply arrives. Depending on the reply it opens GetBillActivity or
 * BillerCategorySelectionActivity, handing over a BillerDetailListData built from the reply plus
 * the stored biller fields.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BillerInformationActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.customerCareEditTxt)
    TextInputEditText customerCareEditTxt;
    @BindView(R.id.customercodeTxtInputEditTxt)
    TextInputLayout customercodeTxtInputEditTxt;
    @BindView(R.id.questionMark)
    ImageView questionMark;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.progress_bar)
    SpinKitView progressBar;
    @BindView(R.id.getBillBtn)
    FrameLayout getBillBtn;

    /**
     * Biller picked on the previous screen. Its provider code, category code and labels feed both
     * the request and the detail object passed on. fetchBillerDetails reads it without a null
     * check, so the BILL_DETAILS extra must be present.
     */
    private BillerList billerList;
    private Context context;
    /**
     * comingFrom is only forwarded to the next screen. billerName is the toolbar title and is also
     * passed to BillerCategorySelectionActivity.
     */
    private String comingFrom, billerName;
    public static BillerInformationActivity activeInstance;
    private AccountSummary accountSummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biller_information);
        // Binding must happen before checkSession, which writes to toolbarTitle.
        ButterKnife.bind(this);
        context = this;
        new ResponseHandler((Activity) context);
        checkSession();
        onKeyboardHidden();
        loadIntentExtras();
    }

    /**
     * Stores the BillerList parcel from the BILL_DETAILS extra into billerList.
     */
    private void onKeyboardHidden() {
        if(getIntent() != null) {
            billerList = getIntent().getParcelableExtra("BILL_DETAILS");
        }
    }

    /**
     * Installs the toolbar as the action bar with an empty default title, so the biller name shows
     * only in the toolbarTitle view. The suppression covers getSupportActionBar possibly returning
     * null.
     */
    @SuppressWarnings("ConstantConditions")
    private void checkSession() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        if(getIntent() != null) {
            billerName = getIntent().getStringExtra("BILLER_NAME");
            toolbarTitle.setText(billerName);
        }
    }


    /**
     * Each touch is handed to AppUtils.forwardTouchEvent first. The result of normal dispatch is
     * then returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        AppUtils.forwardTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }


    @Override
    @SuppressWarnings("ConstantConditions")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The action bar's home item behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Disables the button and shows the spinner for one request, so a second tap cannot queue a
     * duplicate call; onResponse and onFailure both restore them. The request sends the provider
     * code, an empty string, the category code and the customer code as typed, untrimmed, even
     * though isInputValid checks the trimmed text.
     */
    private void fetchBillerDetails() {
        progressBar.setVisibility(View.VISIBLE);
        getBillBtn.setEnabled(false);
        BillerDetailListRequest billerDetailListRequest = new BillerDetailListRequest(billerList.getProviderCode(),
                "",
                billerList.getCategoryCode(),
                customerCareEditTxt.getText().toString());

        // enqueue runs the call in the background and delivers both callbacks on the main thread,
        // which is why they can touch views directly.
        ApiClient.getInstance().getApiService().getBillerDetails(billerDetailListRequest)
                .enqueue(new Callback<BillerDetailListResponse>() {
                    @Override
                    public void onResponse(Call<BillerDetailListResponse> call, Response<BillerDetailListResponse> response) {
                        // This response code is tested before ResponseHandler, so such a reply
                        // never reaches it.
                        if (!AppUtils.isNull(response) && !AppUtils.isNull(response.body()) &&
                                response.body().getResponseCode().equalsIgnoreCase("ERR_PAYOO_QB_3")) {

                            // Bill already paid: open the bill screen with a minimal detail object
                            BillerDetailListData data = response.body().getData();

                            // The reply payload is replaced by a fresh object. It holds the
                            // provider code, the category code and the typed code as account
                            // number, plus one field entry whose customer code is that same
                            // number. This intent carries no ACCOUNT_SUMMARY_ITEM or COMING_FROM.
                            data = new BillerDetailListData();
                            data.setProviderCode(billerList.getProviderCode());
                            data.setAccountNumber(customerCareEditTxt.getText().toString());
                            data.setCategoryCode(billerList.getCategoryCode());
                            List<BillerFieldList> billerFieldLists = new ArrayList<>();
                            BillerFieldList billerFieldList = new BillerFieldList();
                            billerFieldList.setCustomerCode(data.getAccountNumber());
                            billerFieldLists.add(billerFieldList);
                            data.setFieldList(billerFieldLists);
                            startActivity(new Intent(BillerInformationActivity.this, GetBillActivity.class)
                                    .putExtra("BILL_DETAILS", data)
                                    .putExtra("BILL_ALREADY_PAID", true));

                        } else if (new ResponseHandler((Activity) context).handleResponse(response)) {

                            // Fields the server reply lacks are filled from billerList and the
                            // typed code before the object is forwarded.
                            BillerDetailListData data = response.body().getData();
                            data.setCategoryCode(billerList.getCategoryCode());
                            data.setProviderCode(billerList.getProviderCode());
                            data.setAccountNumber(customerCareEditTxt.getText().toString());
                            data.setProviderName(billerList.getProviderName());
                            data.setCategoryLabel(billerList.getCategoryLabel());


                            Intent intent;
                            // A missing contract list leads straight to GetBillActivity. Otherwise
                            // BillerCategorySelectionActivity opens and also receives the biller
                            // name.
                            if (AppUtils.isNull(data) || AppUtils.isNull(data.getBillerContractList())) {
                                intent = new Intent(BillerInformationActivity.this,GetBillActivity.class);
                            } else {
                                intent = new Intent(BillerInformationActivity.this, BillerCategorySelectionActivity.class);
                                intent.putExtra("BILLER_NAME", billerName);
                            }
                            intent.putExtra("ACCOUNT_SUMMARY_ITEM", accountSummary);
                            intent.putExtra("COMING_FROM", comingFrom);
                            intent.putExtra("BILL_DETAILS", data);
                            startActivity(intent);
                        }

                        // Runs on every response branch, including when ResponseHandler rejects
                        // the reply.
                        progressBar.setVisibility(View.GONE);
                        getBillBtn.setEnabled(true);

                    }

                    @Override
                    public void onFailure(Call<BillerDetailListResponse> call, Throwable t) {

                        // Network or parsing failures show a generic error and re-enable the
                        // button so the user can retry.
                        AppUtils.showGenericError(context);
                        progressBar.setVisibility(View.GONE);
                        getBillBtn.setEnabled(true);

                    }
                });

    }

    /**
     * The get-bill button fetches only after isInputValid passes. The question mark shows an info
     * snackbar with a bold dark heading and a grey body, taken from two localized messages.
     */
    @OnClick({R.id.getBillBtn,R.id.questionMark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getBillBtn:
                if(isInputValid()){
                    fetchBillerDetails();
                }
                break;
            case R.id.questionMark:
                AppUtils.showSnackBar(this,Html.fromHtml("<b><font color=\"#333333\">" +
                MessageResolver.getMessage("text_bill_find_info")+"</font></b><br/><br/><font color=\"#707070\">" +
                MessageResolver.getMessage("text_check_bill_information") + "</font>"),"info",0);
                break;
        }
    }

    /**
     * Rejects a code that is empty or only whitespace: for example, "   " trims to "" and shows
     * the warning. Any other text passes, with no format check.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(customerCareEditTxt.getText().toString().trim())) {
            AppUtils.showSnackBar(this,Html.fromHtml(MessageResolver.getMessage("text_incorrect_format")),
                "warning",0);
            return false;
        }
        return true;
    }

    /**
     * Either extra may be null. Both are stored only to be forwarded as they are.
     */
    private void loadIntentExtras(){
        comingFrom  = getIntent().getStringExtra("COMING_FROM");
        accountSummary = getIntent().getParcelableExtra("ACCOUNT_SUMMARY_ITEM");
    }
}
