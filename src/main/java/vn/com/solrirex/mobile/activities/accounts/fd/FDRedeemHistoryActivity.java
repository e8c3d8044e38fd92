/*
 * Shows a fixed-deposit detail screen as a list of label/value rows under a collapsing toolbar.
 * onCreate binds the views, sets up the toolbar and its offset listener, attaches an adapter over
 * the accountDetails list, and then fills that list with fixed rows and refreshes the adapter.
 * When the app bar is fully collapsed or fully expanded, the content frame's top margin switches
 * between 10 and 140. On the first such event, a scroll listener is registered that shows the
 * floating action layout while scrolling down and hides it while scrolling up. Tapping the
 * redeem-early wrapper opens FDRedeemActivity, and the home action goes back.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.accounts.LoanDeatilsAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountDetails;

public class FDRedeemHistoryActivity extends BaseActivity{


    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.totalassetLabel)
    TextView totalassetLabel;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.redeemRecylcerView)
    RecyclerView redeemRecylcerView;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.imageSendMoney)
    ImageView imageSendMoney;
    @BindView(R.id.txt_sendMoney)
    TextView txtSendMoney;
    @BindView(R.id.wrapperRedeemEarly)
    LinearLayout wrapperRedeemEarly;

    @BindView(R.id.fabLayout)
    RelativeLayout fabLayout;


    /**
     * Handed to LoanDeatilsAdapter in onKeyboardHidden before checkSession adds any rows, so the
     * rows only appear once checkSession calls notifyDataSetChanged.
     */
    private List<AccountDetails> accountDetails = new ArrayList<>();

    private LoanDeatilsAdapter loanAdapter;

    /**
     * Set on the first call to addScrollListener. Both margin methods call it on every fully
     * collapsed or fully expanded offset event, so without this flag a new scroll listener would
     * pile up each time.
     */
    private boolean scrollListenerAdded;

    /**
     * ButterKnife.bind must follow setContentView so the bound fields exist. setupToolbar and
     * onKeyboardHidden both read those fields.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fdredeem_history);
        ButterKnife.bind(this);
        setupToolbar();
    onKeyboardHidden();
    }


    /**
     * The layout manager and loanAdapter must be in place before checkSession runs, because
     * checkSession ends with loanAdapter.notifyDataSetChanged() and would throw on a null adapter.
     */
    private void onKeyboardHidden() {


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        redeemRecylcerView.setLayoutManager(mLayoutManager);

        loanAdapter = new LoanDeatilsAdapter(accountDetails);
        redeemRecylcerView.setAdapter(loanAdapter);

        checkSession();


    }

    /**
     * Appends eleven fixed rows in display order, then refreshes the adapter once. Each call
     * appends again, so calling it a second time would show every row twice.
     */
    private void checkSession() {

        AccountDetails accountDetails1;
        accountDetails1 = new AccountDetails("Deposit amount",0,"2,000,000 VND","");
          accountDetails.add(accountDetails1);


        accountDetails1 = new AccountDetails("Balance at maturity",0,"82.026.313 VND","");
        accountDetails.add(accountDetails1);

        accountDetails1 = new AccountDetails("Accrued interest",0,"1.985 VND","");
        accountDetails.add(accountDetails1);


        accountDetails1 = new AccountDetails("Accrued interest",0,"1.985 VND","");
        accountDetails.add(accountDetails1);

        accountDetails1 = new AccountDetails("Tenure",0,"3 months","");
        accountDetails.add(accountDetails1);

        accountDetails1 = new AccountDetails("Annual Interest Rate",0,"5.2%","");
        accountDetails.add(accountDetails1);


        accountDetails1 = new AccountDetails("Deposit date",0,"12/12/2018","");
        accountDetails.add(accountDetails1);


          accountDetails1 = new AccountDetails("Redeem date",0,"12/03/2019","");
        accountDetails.add(accountDetails1);

        accountDetails1 = new AccountDetails("Renewal",0,"Auto renew principal and interest","");
        accountDetails.add(accountDetails1);


        accountDetails1 = new AccountDetails("Receipt number",0,"911010000029733","");
        accountDetails.add(accountDetails1);


        accountDetails1 = new AccountDetails("Notes",0,"Save for Trip","");
        accountDetails.add(accountDetails1);



        // A single full refresh after all the adds, rather than one insert notification per row.
        loanAdapter.notifyDataSetChanged();

    }


    private void setupToolbar() {
        // Action bar titles are blanked here and on the collapsing toolbar, so only the localized
        // text placed in toolbarTitle is shown.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_fixed_deposit_details"));
        collapsingToolbar.setTitle("");
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and equals minus the total
                // scroll range when fully collapsed. With a range of 300, an offset of -300 gives
                // abs 300, which selects the collapsed margins. Offsets in between, such as -150,
                // change nothing, so the margins switch only at the two ends.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    applyCollapsedMargins();


                } else if (verticalOffset == 0) {
                    applyExpandedMargins();

                }


            }
        });


    }


    private void addScrollListener() {

        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        redeemRecylcerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the list scrolled toward later items, which shows the
                // layout, and a negative dy hides it. A dy of 0 leaves it unchanged. The
                // visibility checks skip calls when the layout is already in the wanted state.
                if(dy > 0) {
                    if (fabLayout.getVisibility() != View.VISIBLE) {
                        fabLayout.setVisibility(View.VISIBLE);
                    }
                } else if (dy < 0) {
                    if (fabLayout.getVisibility() == View.VISIBLE) {
                        fabLayout.setVisibility(View.GONE);
                    }
                }

            }
        });

    }
    private void setContentMargins(int left, int top, int right, int bottom) {
        // The cast assumes the content frame's parent gives it margin-capable layout params;
        // otherwise it throws ClassCastException. The values go to setMargins as raw pixels, not
        // dp.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // Reassigning the params makes the layout pick up the new margins.
        content.setLayoutParams(params);
    }
    private void applyExpandedMargins() {

        // A large top margin while the header is expanded; the collapsed state uses 10 instead.
        setContentMargins(5, 140, 5, 5);
        addScrollListener();

    }


    private void applyCollapsedMargins() {
        setContentMargins(5, 10, 5, 5);
        addScrollListener();

    }

    /**
     * Wired as a debounced click listener by the view binding, not through a listener set up in
     * this class.
     */
    @OnClick(R.id.wrapperRedeemEarly)
    public void onViewClicked() {
        startActivity(new Intent(this,FDRedeemActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow enabled in setupToolbar arrives here and behaves like the back
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
