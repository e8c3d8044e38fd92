/*
 * Shows a list of FAQs in a pull-zoom recycler view. onCreate binds views, sets the toolbar title
 * and calls setupRecyclerView, which starts the fetch through loadFaqs. The response is written to
 * HlbDatabase, and onKeyboardHidden reads it back and hands it to showFaqs, which rebuilds the
 * adapter. A spinner covers the request from checkSession until hideProgress. A HIDE_TIMER intent
 * extra makes onResume cancel the application's idle timer.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.adapter.ParallaxFaqAdapter;
import vn.com.solrirex.mobile.model.faq.FAQData;
import vn.com.solrirex.mobile.model.faq.LevelTwoOuterFAQData;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;
import vn.com.solrirex.mobile.storage.HlbDatabase;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Lists FAQs fetched from the API. The list is always drawn from HlbDatabase, so what is shown
 * is whatever loadFaq returns after each save.
 */
public class FaqActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    PullZoomRecyclerView recyclerView;

    @BindView(R.id.spin_kit)
    SpinKitView progressBar;
    @BindView(R.id.include_progress)
    View progressViewParent;

    @BindView(R.id.noHistoryText)
    TextView noHistoryText;

    private Activity activity;

    /**
     * faqList holds everything from the last load, and filteredFaqList is the copy the adapter is
     * built on; showFaqs refills both.
     */
    private List<FAQData> faqList = new ArrayList<>();
    private List<FAQData> filteredFaqList = new ArrayList<>();
    /**
     * Read from the HIDE_TIMER extra, false when absent, and checked on every resume.
     */
    private boolean hideTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        activity = FaqActivity.this;
        setupToolbar();
        setupRecyclerView();


        // Read after loadFaqs has already been queued; the callback never reads hideTimer, so this
        // order does not affect the request.
        if (getIntent() != null) {
            hideTimer = getIntent().getBooleanExtra("HIDE_TIMER", false);
        }
    }

    /**
     * Shows the spinner and its container while the request is in flight; hideProgress hides
     * both again.
     */
    private void checkSession() {
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        loadFaqs();
    }

    private void loadFaqs() {
        checkSession();
        Call<LevelTwoOuterFAQData> call = ApiClient.getInstance().getApiService().getFaq();
        call.enqueue(new Callback<LevelTwoOuterFAQData>() {
            @Override
            public void onResponse(Call<LevelTwoOuterFAQData> call, Response<LevelTwoOuterFAQData> response) {
                // handleResponse decides whether the response counts as success. Only then is the
                // body saved and the list redrawn, but the spinner is hidden on both outcomes.
                if (new ResponseHandler(FaqActivity.this.activity).handleResponse(response)) {

                    LevelTwoOuterFAQData levelTwoOuterFAQData = response.body();
                    HlbDatabase
                            .getInstance(FaqActivity.this.activity)
                            .saveFaq(levelTwoOuterFAQData);

                    onKeyboardHidden();

                }
                hideProgress();
            }

            @Override
            public void onFailure(Call<LevelTwoOuterFAQData> call, Throwable t) {
                AppUtils.showGenericError(FaqActivity.this.activity);
                // On a network failure saveFaq receives null and the list is then redrawn from
                // whatever loadFaq returns; showFaqs leaves the current adapter in place when that
                // result or its getData() is null.
                HlbDatabase
                        .getInstance(FaqActivity.this.activity)
                        .saveFaq(null);
                onKeyboardHidden();
                hideProgress();
            }
        });
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_faq"));
    }

    /**
     * Any NullPointerException while getting the database or loading from it is printed and
     * swallowed, so the list stays as it was.
     */
    void onKeyboardHidden() {
        try {
            showFaqs(HlbDatabase.getInstance(FaqActivity.this.activity.getApplicationContext()).loadFaq());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Show FAQs on Recycler View
     *
     * @param levelTwoOuterFAQData levelTwoOuterFAQData
     */
    void showFaqs(LevelTwoOuterFAQData levelTwoOuterFAQData) {
        try {
            // Both the wrapper and its getData() must be non-null; otherwise nothing changes and
            // any earlier adapter stays on screen.
            if (!AppUtils.isNull(levelTwoOuterFAQData) && !AppUtils.isNull(levelTwoOuterFAQData.getData())) {
                faqList.clear();
                // A null getFaqs() makes addAll throw; the catch below prints it, and the adapter
                // is not replaced even though faqList has already been cleared.
                faqList.addAll(levelTwoOuterFAQData.getData().getFaqs());
                filteredFaqList.clear();
                filteredFaqList.addAll(faqList);
                // A new adapter is built on every load rather than notifying the old one of
                // changes.
                ParallaxFaqAdapter mAdapter = new ParallaxFaqAdapter(filteredFaqList, recyclerView, activity);
                recyclerView.setAdapter(mAdapter);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only the first, so the idle timer is cancelled again each
        // time this screen returns to the foreground.
        if (hideTimer) {
            if (mainApplication != null) {
                mainApplication.cancelIdleTimer();
            }
        }
    }
}
