/*
 * Confirmation screen for blocking a prepaid card, which can also act as an "under process"
 * notice. initViews reads the COMING_FROM extra and, for "KYC_IN-PROGRESS", swaps the icon, label
 * and button text and hides the block section and cancel button. Tapping the block area then
 * either just closes the screen (KYC case) or asks AccountPresenter to refresh. The presenter's
 * onAction callback opens the terms screen, passing on the card extras this screen received, and
 * closes this one.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.ActionContract;
import vn.com.solrirex.mobile.prepaidcard.presenter.AccountPresenter;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

public class BlockPrepaidCardActivity extends BaseActivity2 implements ActionContract.ActionCallback {

    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;
    @BindView(R.id.blockCardLayout)
    FrameLayout blockCardLayout;
    /**
     * Created in initData with this activity as its ActionCallback; only the block-area click uses
     * it.
     */
    AccountPresenter presenter;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.lbl)
    CustomTextView lbl;
    @BindView(R.id.ll_under_process)
    LinearLayout llUnderProcess;
    @BindView(R.id.ll_block_card)
    LinearLayout llBlockCard;
    @BindView(R.id.button)
    CustomTextView button;
    /**
     * Null when the launching intent carried no COMING_FROM extra, which is why the click handler
     * checks for null before comparing.
     */
    String comingFrom;
    Activity activity;

    @Override
    public int getLayoutId() {
        // Android requires window features to be requested before content is added, so this must
        // run before the returned layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.pc_block_card;
    }

    @Override
    public void initViews() {
        activity = BlockPrepaidCardActivity.this;
        // Any other COMING_FROM value, or none at all, leaves the layout as inflated, showing the
        // block-card section with its cancel button.
        if (getIntent().getStringExtra("COMING_FROM") != null) {
            comingFrom = getIntent().getStringExtra("COMING_FROM");
            // While KYC is in progress the screen only shows an "under process" notice
            switch (comingFrom) {
                case "KYC_IN-PROGRESS": {
                    ivTop.setImageResource(R.drawable.ic_under_process);
                    lbl.setKey("text_under_process");
                    llUnderProcess.setVisibility(View.VISIBLE);
                    llBlockCard.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.GONE);
                    button.setKey("text_ok");
                }
                break;
            }
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        presenter = new AccountPresenter(BlockPrepaidCardActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.cancelBtn, R.id.blockCardLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.blockCardLayout:
                // While the KYC notice is showing, the same tap only dismisses the screen;
                // otherwise it starts the block flow through the presenter.
                if (comingFrom != null && comingFrom.equalsIgnoreCase("KYC_IN-PROGRESS")) {
                    finish();
                } else {
                    presenter.refresh();
                }
                break;
        }
    }

    @Override
    public void onAction() {
        // Forwards the card status, the card data and three block flags from this screen's own
        // extras under the same keys, replacing COMING_FROM so the terms screen can tell the block
        // flow opened it; getExtras() must be non-null here.
        Intent intent = new Intent(activity, PrepaidCardTacActivity.class);
        intent.putExtra("COMING_FROM", "BlockPrepaidCard");
        intent.putExtra("CARD_STATUS", (Parcelable) getIntent().getExtras().getParcelable("CARD_STATUS"));
        intent.putExtra("PREPAID_CARD_DATA", (Parcelable) getIntent().getExtras().getParcelable("PREPAID_CARD_DATA"));
        intent.putExtra("BLOCK_ACTION", getIntent().getExtras().getString("BLOCK_ACTION"));
        intent.putExtra("CHANGE_STATUS", getIntent().getExtras().getString("CHANGE_STATUS"));
        intent.putExtra("IS_BLOCK", getIntent().getExtras().getString("IS_BLOCK"));
        startActivity(intent);
        // Finishing keeps this screen off the back stack once the terms screen is shown.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler; those fields stay null until this call.
        ButterKnife.bind(this);
    }
}
