/*
 * Card settings screen that lists a prepaid card and, once loaded, its details in a pull-zoom
 * RecyclerView. onCreate binds views, creates CardDetailsPresenter and reads the card from the
 * PREPAID_CARD_DATA extra, seeding the list with that card alone. Each onResume shows the loading
 * overlay and asks the presenter for details by card id. The presenter answers through one of
 * three view callbacks, and each of them hides the overlay. On success the list is rebuilt as card
 * plus details, and the e-commerce block flag is saved to AppPrefs.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.ParallaxPrepaidCardSettingsAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.prepaidcard.settings.getCardDetails.PrepaidCardGetCardDetailsResponse;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.CardDetailsContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.CardDetailsPresenter;
import vn.com.solrirex.mobile.utils.AppPrefs;

public class CardSettingActivity extends BaseActivity implements CardDetailsContract.CardDetailsView {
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

    Context context;
    /**
     * Parcelable from the launching intent; when it is null, onResume skips loading entirely.
     */
    private PrepaidCard cardData;
    /**
     * Handed to the adapter at construction and then changed in place. After seeding it holds one
     * item; after a successful load it holds two, the card followed by the details data.
     */
    private List<Object> items;
    ParallaxPrepaidCardSettingsAdapter settingsAdapter;
    CardDetailsPresenter presenter;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_settings);
        ButterKnife.bind(this);
        // The presenter must exist before onResume, which reaches it through fetchCardDetails.
        presenter = new CardDetailsPresenter(CardSettingActivity.this);

        // Despite its name, this sets up the toolbar, the card data and the list, so it must run
        // after binding because it uses the bound views.
        onKeyboardHidden();
    }

    public void onKeyboardHidden() {
        context = this;
        setupToolbar();
        if (getIntent() != null) {
            // getExtras() is assumed to be non-null whenever an intent exists.
            cardData = getIntent().getExtras().getParcelable("PREPAID_CARD_DATA");
            setupRecyclerView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched again each time the screen returns to the foreground, not just once
        // after creation.
        if (cardData != null) {
            checkSession();
            fetchCardDetails(cardData.getCardId());
        }
    }

    // Shows the loading overlay
    private void checkSession() {
        progressBar.setVisibility(View.VISIBLE);
        progressViewParent.setVisibility(View.VISIBLE);
    }

    // Hides the loading overlay
    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        progressViewParent.setVisibility(View.GONE);
    }


    private void fetchCardDetails(String cardId) {
        presenter.loadCardDetails(context, cardId);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Blanks the action bar's own title; the visible title is the bound toolbarTitle text,
            // resolved from a localization key.
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_manage_prepaid"));

    }


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        items = new ArrayList<>();
        items.add(cardData);

        settingsAdapter = new ParallaxPrepaidCardSettingsAdapter(items, recyclerView, CardSettingActivity.this);
        recyclerView.setAdapter(settingsAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showCardDetails(PrepaidCardGetCardDetailsResponse cardDetailsSuccess) {
        hideLoading();
        // Clearing first stops repeated resumes from appending items, and re-adding the card keeps
        // it at position 0; after two loads the list is still [card, details], not four entries.
        items.clear();
        items.add(cardData);
        items.add(cardDetailsSuccess.getData());
        // Copies the details' blockEcomm value into AppPrefs, so it outlives this activity.
        AppPrefs.setPrepaidEcomStatus(cardDetailsSuccess.getData().getBlockEcomm());
        settingsAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideCardDetailsLoading() {
        hideLoading();
    }

    @Override
    public void showCardDetailsError() {
        // Only the overlay is hidden on error; the list keeps what it showed before, which is the
        // card alone on a first load.
        hideLoading();

    }
}
