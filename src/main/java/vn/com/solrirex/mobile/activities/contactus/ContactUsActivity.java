/*
 * Shows the contact page: the bank's contact details fetched from the server as a list header,
 * followed by the branch locations. onCreate sets up the views and starts loadContactDetails. A
 * successful contact fetch is stored in HlbDatabase and chains into loadLocations, while any other
 * outcome skips the branch fetch. Every path ends in one showList call, which puts the stored
 * contact details in front of the branches collected in items and builds the adapter. hideTimer
 * comes from the HIDE_TIMER extra; it is passed to the adapter and checked in onResume.
 */
package vn.com.solrirex.mobile.activities.contactus;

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
import vn.com.solrirex.mobile.adapter.contactus.ContactUsAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.contactus.ContactUsResponse;
import vn.com.solrirex.mobile.model.locateUs.LocateUsResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.storage.HlbDatabase;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Contact page: the bank's contact details (GET contactUs, kept in HlbDatabase) as the list
 * header, followed by the branch list (GET locations). Shares activity_contact_us with
 * ManageDeviceActivity.
 */
public class ContactUsActivity extends BaseActivity {

    private PullZoomRecyclerView contactUsRecyclerView;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private View progressViewParent;
    private SpinKitView progressBar;

    /** The branches; showList puts the ContactUsData header at items[0] (see ContactUsAdapter). */
    private final ArrayList<Object> items = new ArrayList<>();
    /**
     * Read from the HIDE_TIMER intent extra; it defaults to false, so the idle timer keeps running
     * unless the caller sets it.
     */
    private boolean hideTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        contactUsRecyclerView = findViewById(R.id.contactUsRecyclerView);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        progressViewParent = findViewById(R.id.include_progress);
        progressBar = findViewById(R.id.spin_kit);
        hideTimer = getIntent().getBooleanExtra("HIDE_TIMER", false);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_contact_us"));
        contactUsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadContactDetails();
    }

    private void loadContactDetails() {
        // The spinner is shown before the request, and showList hides it on every outcome, the
        // failure paths included.
        showProgress(true);
        ApiClient.getInstance().getApiService().getContactUs().enqueue(new Callback<ContactUsResponse>() {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
                // The response is saved only when the handler accepts it and its data payload is
                // non-null; an accepted response with no data is treated like an error.
                if (new ResponseHandler(ContactUsActivity.this).handleResponse(response)
                        && response.body().getData() != null) {
                    HlbDatabase.getInstance(ContactUsActivity.this).saveContactUs(response.body());
                    loadLocations();
                } else {
                    // An error response or missing data takes the same route as the network
                    // failure below, but without the error dialog.
                    HlbDatabase.getInstance(ContactUsActivity.this).saveContactUs(null);
                    showList();
                }
            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                // Offline, the contact details built into HlbDatabase are stored and shown.
                HlbDatabase.getInstance(ContactUsActivity.this).saveContactUs(null);
                showList();
                AppUtils.showGenericError(ContactUsActivity.this);
            }
        });
    }

    /** The contact header is shown even when the branch list cannot be had. */
    private void loadLocations() {
        // Runs only after the contact details were saved, so showList finds them however this call
        // ends.
        ApiClient.getInstance().getApiService().getLocations().enqueue(new Callback<LocateUsResponse>() {
            @Override
            public void onResponse(Call<LocateUsResponse> call, Response<LocateUsResponse> response) {
                // Branches are added only when both data and its location list are non-null;
                // otherwise the list shows the header alone.
                if (new ResponseHandler(ContactUsActivity.this).handleResponse(response)
                        && response.body().getData() != null && response.body().getData().getLocations() != null) {
                    items.addAll(response.body().getData().getLocations());
                }
                showList();
            }

            @Override
            public void onFailure(Call<LocateUsResponse> call, Throwable t) {
                showList();
                AppUtils.showGenericError(ContactUsActivity.this);
            }
        });
    }

    /**
     * Each call inserts another header at index 0 and replaces the adapter, so each load path
     * calls it just once. For example, with 3 branches fetched, items becomes [header, b1, b2,
     * b3].
     */
    private void showList() {
        showProgress(false);
        items.add(0, HlbDatabase.getInstance(this).loadContactUs());
        contactUsRecyclerView.setAdapter(new ContactUsAdapter(items, contactUsRecyclerView, this, hideTimer));
    }

    private void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        progressViewParent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opened from the login screen (HIDE_TIMER true) there is no session to time out.
        if (hideTimer && mainApplication != null) {
            mainApplication.cancelIdleTimer();
        }
    }
}
