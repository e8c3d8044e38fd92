/*
 * Confirmation screen for reissuing a prepaid card. It reads the card from PREPAID_CARD_DATA on
 * creation. The cancel button closes the screen, and the confirm area asks CardResetPresenter to
 * reset. The presenter's onResetRequested callback opens the terms screen, tagged
 * ReissuePrepaidCard, with the same card.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.ResetContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.CardResetPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

public class ReissuePrepaidCardActivity extends BaseActivity implements ResetContract.ResetCallback {

    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.blockCardLayout)
    FrameLayout blockCardLayout;

    /**
     * Null when the intent has no extra under that key; it is forwarded unchanged to the terms
     * screen.
     */
    private PrepaidCard cardData;
    CardResetPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_reissue);
        ButterKnife.bind(this);
        presenter = new CardResetPresenter(ReissuePrepaidCardActivity.this);
        onKeyboardHidden();
    }

    public void onKeyboardHidden() {
        if (getIntent() != null) {
            cardData = getIntent().getExtras().getParcelable("PREPAID_CARD_DATA");
        }
    }

    @OnClick({R.id.cancelBtn, R.id.blockCardLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.blockCardLayout:
                // Unlike the cancel path, this does not finish the screen; the next screen opens
                // only when the presenter calls back.
                presenter.reset();
                break;
        }
    }

    @Override
    public void onResetRequested() {
        Intent intent = new Intent(ReissuePrepaidCardActivity.this, PrepaidCardTacActivity.class);
        intent.putExtra("COMING_FROM", "ReissuePrepaidCard");
        intent.putExtra("PREPAID_CARD_DATA", cardData);
        // This activity is not finished, so backing out of the terms screen returns here.
        startActivity(intent);
    }
}
