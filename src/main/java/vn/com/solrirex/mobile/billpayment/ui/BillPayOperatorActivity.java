/*
 * Shows a list of bill operators and opens the biller-information screen for the one the user
 * taps. initListeners asks the presenter to load billers, and showBillers puts the result into
 * selectOperatorListView. A tap on a row goes back to the presenter as a position plus the same
 * list, and onBillerSelected then starts the next activity with the biller and its name as extras.
 * showProgress and hideProgress toggle the spinner overlay, and showError writes its message into
 * the toolbar title.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.paybill.BillerListAdapter;
import vn.com.solrirex.mobile.billpayment.contract.BillerListContract;
import vn.com.solrirex.mobile.billpayment.presenter.BillerListPresenter;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;

public class BillPayOperatorActivity extends BaseActivity2 implements BillerListContract.BillerListPresenter {
    BillerListPresenter presenter;
    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.selectOperatorListView)
    ListView selectOperatorListView;
    @BindView(R.id.include_progress)
    View progressViewParent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_pay_operator;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        setupToolbar();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action-bar title is blanked so that only toolbarTitle shows text in the toolbar, and
        // showError reuses that same view.
        getSupportActionBar().setTitle("");
    }

    @Override
    public void initListeners() {
        presenter.loadBillers();
    }

    @Override
    public void showBillers(final ArrayList<BillerList> billers) {
        // Each call builds a new adapter and replaces any list shown before. The click listener
        // captures this call's billers, so a position is always resolved against the list the
        // adapter is showing.
        BillerListAdapter adapter = new BillerListAdapter(this, billers);
        selectOperatorListView.setAdapter(adapter);
        adapter.setOnOperatorClickListener(new BillerListAdapter.OnOperatorClickListener() {
            @Override
            public void onOperatorClick(View view, int position) {
                presenter.selectBiller(position, billers);
            }
        });
    }

    @Override
    public void showProgress() {
        // The spinner and its enclosing include are toggled together, because hiding only one
        // would leave the other on screen. GONE also frees their layout space.
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Errors go into the toolbar title text rather than a dialog or snackbar, replacing
        // whatever heading was there.
        toolbarTitle.setText(message);
    }

    @Override
    public void onBillerSelected(BillerList billerList, String billerName) {
        // The target is the BillerInformationActivity in the activities.paybills package, not the
        // class of the same name in this package. The biller object is passed whole under
        // "BILL_DETAILS".
        startActivity(new Intent(BillPayOperatorActivity.this,
                vn.com.solrirex.mobile.activities.paybills.BillerInformationActivity.class).
                putExtra("BILLER_NAME", billerName).
                putExtra("BILL_DETAILS", billerList));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's home/up arrow behaves like the system back key. Other menu items fall
            // through to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
