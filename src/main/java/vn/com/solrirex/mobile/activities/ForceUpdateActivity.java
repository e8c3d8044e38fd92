package vn.com.solrirex.mobile.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;

/**
 * Shown when the server reports that this app version must be updated. The only way on is the
 * store page; back leaves the app. Like DowntimeActivity it runs outside the session timer.
 */
public class ForceUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_force_update);
        ButterKnife.bind(this);

        BaseActivity.mainApplication = (MainApplication) getApplication();
        if (BaseActivity.mainApplication != null) {
            BaseActivity.mainApplication.cancelIdleTimer();
        }
    }

    /** Opens the app's store page, in the web store when no store app handles the market URI. */
    @OnClick(R.id.upgradeNowBtn)
    public void onViewClicked() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
