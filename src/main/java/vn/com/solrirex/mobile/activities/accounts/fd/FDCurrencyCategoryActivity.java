/*
 * Shows the user's fixed deposits grouped by currency in a pull-to-zoom list, and opens a details
 * screen for the group that is tapped. onCreate reads the account type, the currency-keyed deposit
 * map and a total balance from the launching intent. It then builds the toolbar and a list adapter
 * from that map. Each onResume asks AccountSummaryManager to fetch accounts again, and
 * onAccountsLoaded regroups the deposits from the application's cached account summary and
 * rebuilds the adapter. A tap passes the tapped group and its summed current and equivalent
 * balances to AccountDetailsActivity.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.adapter.accounts.fd.ParallaxFDCurrencyListAdapter;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FDCurrencyCategoryActivity extends BaseActivity implements HoldAccountListListener{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    PullZoomRecyclerView recyclerView;
    /**
     * Passed unchanged to the adapter and on to AccountDetailsActivity; it is null when the intent
     * carried no ACCOUNT_TYPE extra.
     */
    private String accountType;
    private HashMap<String,ArrayList<FdList>> fdCurrencyData;
    /**
     * Stays 0 unless the TOTAL_BAL extra is present; checkSession is the only reader.
     */
    private double totalBalance;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_account_details);
        ButterKnife.bind(this);
        AppUtils.createProgressHud(activity);
        activity = FDCurrencyCategoryActivity.this;
        new ResponseHandler(activity);


        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();

            accountType = bundle.getString("ACCOUNT_TYPE");
            // The map is keyed by currency code. The adapter is built from it in setupRecyclerView,
            // so it has to be read before that call.
            fdCurrencyData = (HashMap<String, ArrayList<FdList>>) bundle.getSerializable("FD_CURRENCY_DATA");
            totalBalance = bundle.getDouble("TOTAL_BAL");
            bundle.getString("CURRENCY_CODE");
        }
        setupToolbar();
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list built
        // from the intent is replaced whenever onAccountsLoaded reports back.
        AccountSummaryManager.getInstance().fetchAccounts(activity,this);
    }


    @Override
    public void onKeyboardHidden() {

    }

    /**
     * Builds a new adapter and a new click listener on each call; onCreate and onAccountsLoaded
     * both call it, so a reload swaps in a whole new adapter instead of updating the old one.
     */
    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FDCurrencyCategoryActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        ParallaxFDCurrencyListAdapter adapter = new ParallaxFDCurrencyListAdapter(fdCurrencyData,recyclerView,
                FDCurrencyCategoryActivity.this,0,accountType);
        recyclerView.setAdapter(adapter);

        adapter.setListener(new ParallaxFDCurrencyListAdapter.OnFdClickListener() {

            @Override
            public void onFdClick(Object fd, ArrayList<FdList> fdList,View v) {
                Intent i = new Intent(FDCurrencyCategoryActivity.this, AccountDetailsActivity.class);
                i.putExtra("FD_ITEM_LIST", fdList);
                // Both totals cover only the tapped group; for deposits of 100 and 250 the details
                // screen receives TOTAL_BAL 350.
                i.putExtra("TOTAL_BAL",sumCurrentBalance(fdList));
                i.putExtra("ACCOUNT_TYPE",accountType);
                // Groups built by groupFdByCurrency hold at least one deposit and share one
                // currency code, so the first element stands for the whole group.
                i.putExtra("CURRENCY_CODE",fdList.get(0).getCurrencyCode());
                i.putExtra("EQV_BAL", sumEquivalentBalance(fdList));
                startActivity(i);
            }
        });
    }


    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The framework title is blanked so that only the localized text in toolbarTitle is
            // shown.
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_fixed_deposit"));
    }


    /**
     * Adds each deposit's equivalent current balance in list order; an empty list gives 0.
     */
    private double sumEquivalentBalance(ArrayList<FdList> list) {

        double sumEq = 0;
        for (int j = 0; j < list.size(); j++) {
            sumEq = sumEq + list.get(j).getEquivalentCurrentBalance();
        }
        return sumEq;
    }

    private double sumCurrentBalance(ArrayList<FdList> list) {

        double sum = 0;
        for (int j = 0; j < list.size(); j++) {
            sum = sum + list.get(j).getCurrentBalance();
        }
        return sum;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Formats totalBalance, the TOTAL_BAL value from the launching intent, with
     * AppUtils.formatAmount.
     */
    public String checkSession() {
        return AppUtils.formatAmount(totalBalance);
    }

    @Override
    public void onAccountsLoaded(List<HoldAccountListData> holdAccountList) {

        // The new map comes from MainApplication's cached account summary and not from
        // holdAccountList, so the list shows whatever summary is cached when this callback runs.
        if (fdCurrencyData != null) {
            fdCurrencyData.clear();
        } else {
            fdCurrencyData = new HashMap<>();
        }
        fdCurrencyData = groupFdByCurrency(MainApplication.getAccountSummary().getData());
        setupRecyclerView();
    }

    /**
     * Buckets deposits by currency code and keeps their original order inside each bucket: A(USD),
     * B(VND), C(USD) gives USD mapped to [A, C] and VND mapped to [B]. An empty fdList gives an
     * empty map.
     */
    private HashMap<String, ArrayList<FdList>> groupFdByCurrency(AccountSummaryData data) {

        HashMap<String, ArrayList<FdList>> fdListHashMap = new HashMap<>();
        ArrayList<FdList> fdList = data.getFdList();

        for (int i = 0; i < fdList.size(); i++) {
            ArrayList<FdList> list = new ArrayList<>();
            if (fdListHashMap.containsKey(fdList.get(i).getCurrencyCode())) {
                list = fdListHashMap.get(fdList.get(i).getCurrencyCode());
            }
            list.add(fdList.get(i));
            fdListHashMap.put(fdList.get(i).getCurrencyCode(), list);
        }

        return fdListHashMap;
    }
}
