/*
 * Shows the downtime screen and stops the application's idle timer while it is open, then closes
 * itself when the check-status button or back is pressed, setting Constants.isAnimationEnabled to
 * true on either exit.
 */
package vn.com.solrirex.mobile.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.utils.Constants;

public class DowntimeActivity extends AppCompatActivity {


    @BindView(R.id.checkStatusBtn)
    FrameLayout checkStatusBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downtime);
        ButterKnife.bind(this);

        // This class does not extend BaseActivity, so it fills BaseActivity's static application
        // field itself before using it to cancel the timer.
        BaseActivity.mainApplication = (MainApplication) getApplication();
        if (BaseActivity.mainApplication != null) {
            BaseActivity.mainApplication.cancelIdleTimer();
        }
    }


    @OnClick(R.id.checkStatusBtn)
    public void onViewClicked() {
        finish();
        Constants.isAnimationEnabled = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Constants.isAnimationEnabled = true;
    }
}
