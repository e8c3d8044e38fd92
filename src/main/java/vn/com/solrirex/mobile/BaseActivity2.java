/*
 * Base screen that fixes the setup order for subclasses: onCreate sets the layout from
 * getLayoutId, binds views with ButterKnife, then calls initViews, initData and initListeners in
 * that order. Each user interaction restarts the session timer before the normal handling runs.
 */
package vn.com.solrirex.mobile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import vn.com.solrirex.mobile.TimerSession.TimerSessionRestarter;

public abstract class BaseActivity2 extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        // Binding must follow setContentView so ButterKnife can find the inflated views.
        ButterKnife.bind(this);

        initViews();

        initData();

        initListeners();
    }

    /**
     * Restart the session timer after a user interacts with the screen
     */
    @Override
    public void onUserInteraction() {
        TimerSessionRestarter.restartTimerSession();
        super.onUserInteraction();
    }
}
