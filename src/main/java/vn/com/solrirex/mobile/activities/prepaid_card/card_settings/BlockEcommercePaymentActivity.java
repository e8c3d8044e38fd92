package vn.com.solrirex.mobile.activities.prepaid_card.card_settings;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac.PrepaidCardTacActivity;

/**
 * Asks the user to confirm blocking e-commerce payments of the prepaid card (the e-commerce twin
 * of BlockPrepaidCardActivity, on the same layout). Confirming goes to the TAC screen with every
 * extra of the settings screen, COMING_FROM set to "BlockEcommerce".
 */
public class BlockEcommercePaymentActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.pc_block_card;
    }

    @Override
    public void initViews() {
        ((CustomTextView) findViewById(R.id.lbl)).setKey("text_block_ecommerce_payment");
    }

    @Override
    public void initListeners() {
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.blockCardLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BlockEcommercePaymentActivity.this, PrepaidCardTacActivity.class);
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("COMING_FROM", "BlockEcommerce");
                startActivity(intent);
                // Back from the TAC screen goes to the settings, not here.
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
