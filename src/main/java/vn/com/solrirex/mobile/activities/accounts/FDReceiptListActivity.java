/*
 * Reads one deposit account and the header values from the launching intent, sets up the toolbar
 * and list, and requests the account's receipts once from onCreate. A successful reply replaces
 * the contents of the receipt list in place and notifies the adapter; an unsuccessful or empty
 * reply leaves the list as it was. The progress views are shown before the request and hidden
 * whatever the outcome.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.ParallaxFDDetailsAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.GetCardRequest;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.fd.FdReceiptList;
import vn.com.solrirex.mobile.model.accountOverview.fd.GetFDReceiptListResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Receipts of one fixed deposit account (FD_ITEM), fetched with accountOverView/getFDReceiptList
 * and shown by ParallaxFDDetailsAdapter, which reads the header values back from this screen.
 */
public class FDReceiptListActivity extends BaseActivity {
    private SpinKitView progressBar;
    private View progressViewParent;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private PullZoomRecyclerView recyclerView;

    /**
     * Handed to the adapter at creation and afterwards only cleared and refilled; it is final, so
     * it is never reassigned.
     */
    private final ArrayList<FdReceiptList> receipts = new ArrayList<>();
    private ParallaxFDDetailsAdapter adapter;
    private FdList fdItem;
    /** TOTAL_BAL arrives as a double, or already formatted from AccountDetailsActivity. */
    private Object totalBalance;
    /**
     * Taken from CURRENCY_CODE, falling back to the account's own code when AppUtils.isNull
     * reports it missing.
     */
    private String currencyCode;
    /**
     * Taken from EQV_BAL, defaulting to the account's equivalent current balance; it stays 0 when
     * there are no extras or no account.
     */
    private double equivalentBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        progressBar = findViewById(R.id.spin_kit);
        progressViewParent = findViewById(R.id.include_progress);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        recyclerView = findViewById(R.id.recyclerView);

        // Without extras fdItem stays null, no request is made, and the header total falls back to
        // formatAmount(0).
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fdItem = bundle.getParcelable("FD_ITEM");
            // get rather than getDouble keeps whatever type the caller stored, which checkSession
            // then distinguishes.
            totalBalance = bundle.get("TOTAL_BAL");
            currencyCode = bundle.getString("CURRENCY_CODE");
            // fdItem is read first so that its balance can serve as the default.
            equivalentBalance = bundle.getDouble("EQV_BAL", fdItem != null ? fdItem.getEquivalentCurrentBalance() : 0);
        }
        if (AppUtils.isNull(currencyCode) && fdItem != null) {
            currencyCode = fdItem.getCurrencyCode();
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_fixed_deposit"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created before loading so the callback always has an adapter to notify.
        adapter = new ParallaxFDDetailsAdapter(receipts, recyclerView, this, 0);
        recyclerView.setAdapter(adapter);
        loadReceipts();
    }

    /**
     * Returns without a request when no FD_ITEM was passed, so the list stays empty and progress
     * never appears.
     */
    private void loadReceipts() {
        if (fdItem == null) {
            return;
        }
        showProgress(true);
        // The request carries the account id, currency, product code and product type code.
        GetCardRequest request = new GetCardRequest(fdItem.getAccountId(), fdItem.getCurrencyCode(), fdItem.getProductCode(), fdItem.getProductTypeCode());
        ApiClient.getInstance().getApiService().getFdReceiptList(request).enqueue(new Callback<GetFDReceiptListResponse>() {
            @Override
            public void onResponse(Call<GetFDReceiptListResponse> call, Response<GetFDReceiptListResponse> response) {
                // The body is read only after handleResponse returns true; null data or a null
                // list skips the update.
                if (new ResponseHandler(FDReceiptListActivity.this).handleResponse(response)
                        && response.body().getData() != null && response.body().getData().getFdReceiptList() != null) {
                    receipts.clear();
                    receipts.addAll(response.body().getData().getFdReceiptList());
                    adapter.notifyDataSetChanged();
                }
                // Hidden whether or not the list was replaced.
                showProgress(false);
            }

            @Override
            public void onFailure(Call<GetFDReceiptListResponse> call, Throwable t) {
                showProgress(false);
                // On a network-level failure the list keeps its previous contents.
                AppUtils.showGenericError(FDReceiptListActivity.this);
            }
        });
    }

    /**
     * The spinner and its parent container are toggled together.
     */
    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        progressViewParent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The header total as text (same naming as AccountDetailsActivity.checkSession). */
    public String checkSession() {
        // A double stored in the bundle arrives boxed as a Double and is formatted here, so
        // 1500000.0 goes through AppUtils.formatAmount.
        if (totalBalance instanceof Number) {
            return AppUtils.formatAmount(((Number) totalBalance).doubleValue());
        }
        // A missing total falls back to the account's current balance, or 0 with no account; any
        // other object, such as a pre-formatted String, is returned through toString unchanged.
        return totalBalance == null ? AppUtils.formatAmount(fdItem != null ? fdItem.getCurrentBalance() : 0) : totalBalance.toString();
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getEquivalentBalance() {
        return equivalentBalance;
    }

    /** The FD account the receipts belong to; FDRedeemActivity reads it as FD_ACCOUNT. */
    public FdList getFdItem() {
        return fdItem;
    }
}
