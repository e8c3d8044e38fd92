/*
 * Shows the screen for opening a prepaid card. onCreate binds the layout's views, wraps this
 * activity in a ViewCallbackRelay, sets the toolbar title and fills in the card holder's name from
 * AppPrefs. Tapping the open-now area shows the prepaid terms document in a PDF dialog, and only
 * confirming that dialog calls relay on the relay object. onHistoryRequested, from
 * HistoryActionContract.HistoryCallback, starts PrepaidCardTacActivity. The static instance field
 * points at the live activity from the end of onCreate until onDestroy.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.contract.history.HistoryActionContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.ViewCallbackRelay;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class OpenPrepaidCardActivity extends BaseActivity implements HistoryActionContract.HistoryCallback {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.validThruTV)
    TextView validThruTV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.openNowLayout)
    FrameLayout openNowLayout;
    @BindView(R.id.tv_card_holder_name)
    CustomTextView tvCardHolderName;
    /**
     * Static handle to the most recently created screen. onDestroy clears it only while it still
     * points at the activity being destroyed.
     */
    public static OpenPrepaidCardActivity instance;

    private ViewCallbackRelay cardPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.pc_open_card);
        // Binding must run before checkSession and onKeyboardHidden, because both write to bound
        // fields such as toolbarTitle, tvCardHolderName and validThruTV.
        ButterKnife.bind(this);
        cardPresenter = new ViewCallbackRelay(this);
        // currentActivity comes from BaseActivity, and onHistoryRequested uses it as the Intent's
        // context.
        currentActivity = this;
        checkSession();
        onKeyboardHidden();
        instance = this;
    }

    public void onKeyboardHidden() {
        tvCardHolderName.setText(AppPrefs.getFullName());
        validThruTV.setVisibility(View.GONE);
    }


    @OnClick(R.id.openNowLayout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.openNowLayout) {
            AppUtils.showPdfDialog(this, MessageResolver.getMessage("url_prepaid_tnc"), MessageResolver.getMessage("text_prepaid_card_tnc"), new AppUtils.PositiveCallback() {
                @Override
                public void onConfirm() {
                    // Runs only when the user confirms the terms dialog. Cancelling leaves the
                    // screen unchanged.
                    cardPresenter.relay();
                }
            }, new AppUtils.NegativeCallback() {
                @Override
                public void onCancel() {

                }
            });
        }
    }


    private void checkSession() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText(MessageResolver.getMessage("text_prepaid_card"));
    }

    @Override
    public void onHistoryRequested() {
        Intent intent = new Intent(currentActivity, PrepaidCardTacActivity.class);
        // Passes the fixed value OpenPrepaidCard under the COMING_FROM key to the started
        // activity.
        intent.putExtra("COMING_FROM", "OpenPrepaidCard");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // If another instance has set the static field since this one was created, the check
        // leaves that newer reference in place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
