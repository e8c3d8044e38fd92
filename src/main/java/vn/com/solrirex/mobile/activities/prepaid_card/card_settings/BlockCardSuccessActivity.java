/*
 * Shows the outcome of a prepaid card action on the shared success layout and sends the user back
 * to the dashboard. The COMING_FROM extra picks the message. The loader and card image are hidden
 * and the check mark is shown. Confirm starts PostLoginActivity and finishes this screen.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.card_settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;

/**
 * Result page of the prepaid card actions done through PrepaidCardTacActivity: card blocked
 * (BlockPrepaidCard), e-commerce blocked (BlockEcommerce) or card reissued (ReissuePrepaidCard),
 * chosen by COMING_FROM. Uses the shared success layout; confirm goes back to the dashboard.
 */
public class BlockCardSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_simple_success);

        String comingFrom = getIntent().getStringExtra("COMING_FROM");
        // ReissuePrepaidCard and BlockEcommerce have their own messages; any other value, a
        // missing extra included, shows the card-blocked message.
        String key = "ReissuePrepaidCard".equals(comingFrom) ? "text_card_reissue_success"
                : "BlockEcommerce".equals(comingFrom) ? "text_ecommerce_block_success" : "text_card_block_success";
        ((TextView) findViewById(R.id.tv_message)).setText(MessageResolver.getMessage(key));
        findViewById(R.id.loader).setVisibility(View.GONE);
        findViewById(R.id.iv_card).setVisibility(View.GONE);
        findViewById(R.id.checkdoneButton).setVisibility(View.VISIBLE);
        findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BlockCardSuccessActivity.this, PostLoginActivity.class);
                // With CLEAR_TOP, if the dashboard is already in the task, the screens stacked
                // above it are closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }
}
