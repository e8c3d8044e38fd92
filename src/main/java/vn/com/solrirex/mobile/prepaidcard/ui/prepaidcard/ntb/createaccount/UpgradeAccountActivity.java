package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity;

/**
 * Shown while the prepaid account's KYC is still pending. It offers to upgrade the account by
 * completing the KYC steps in UpdateKycActivity.
 */
public class UpgradeAccountActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_upgrade_account);

        ((TextView) findViewById(R.id.toolbar_title)).setText(MessageResolver.getMessage("text_prepaid_card"));
        ((TextView) findViewById(R.id.tv_description)).setText(MessageResolver.getMessage("text_upgrade_account_description"));
        ((TextView) findViewById(R.id.actionTxt)).setText(MessageResolver.getMessage("text_upgrade_now"));
        findViewById(R.id.confirmBtn).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.confirmBtn) {
            // This screen is left, so back from the KYC steps returns to where the user came from.
            startActivity(new Intent(this, UpdateKycActivity.class));
            finish();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
