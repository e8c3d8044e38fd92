/*
 * Ties each screen to MainApplication's idle timer: resuming suspends the timer and then either
 * logs out or starts a fresh timer, user touches restart it, and pausing resumes it. Logout
 * happens only when the application has flagged the session expired and a bearer token is still
 * stored. Each instance also records itself as the current activity, gives a view with id iv_back
 * a back action, and passes every touch to AppUtils.forwardTouchEvent. A layout listener measures
 * root and content heights to judge whether the soft keyboard is open and announces the result by
 * local broadcast.
 */
package vn.com.solrirex.mobile.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.LogoutHelper;

/**
 * Base activity that manages the idle session timer.
 */
public class BaseActivity extends AppCompatActivity {


    /**
     * Static and shared by all screens; set in onCreate here and also assigned by screens that do
     * not extend this class.
     */
    public static MainApplication mainApplication;

    /**
     * Static, so one setting governs idle-timer restarts in every screen.
     */
    public static boolean sessionCheckEnabled = false;
    private boolean listenerRegistered = false;
    protected Activity currentActivity;
    private ViewGroup contentContainer;
    /**
     * contentContainer must be set before this runs. Example: root 1920, container 1200 and
     * content top 72 give a difference of 720, which exceeds 72. The keyboard height is then 720 -
     * 72 = 648, sent with KeyboardWillShow. A difference of 72 or less sends KeyboardWillHide.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            int heightDifference = contentContainer.getRootView()
                    .getHeight() - contentContainer.getHeight();
            int contentViewTop =
                    getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(BaseActivity.this);
            if (heightDifference <= contentViewTop) {
                onKeyboardHidden();
                Intent intent = new Intent("KeyboardWillHide");
                broadcastManager.sendBroadcast(intent);
            } else {
                int keyboardHeight = heightDifference - contentViewTop;
                onKeyboardShown(keyboardHeight);
                Intent intent = new Intent("KeyboardWillShow");
                intent.putExtra("KeyboardHeight", keyboardHeight);
                broadcastManager.sendBroadcast(intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores this instance in MainApplication's static currentActivity so application code can
        // reach the screen in front.
        MainApplication.currentActivity = this;
        this.currentActivity = this;
        mainApplication = (MainApplication) getApplication();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The timer is suspended first so it cannot fire while this screen decides between logging
        // out and starting a fresh timer.
        MainApplication.suspendIdleTimer();

        // When the session is flagged expired, no new timer starts here; checkSession logs out
        // only if a bearer token is still stored.
        if (MainApplication.sessionExpired) {
            checkSession();
        } else {
            mainApplication.startIdleTimer(this);
        }
        // Runs on every resume, after subclasses have set their layout in onCreate, so iv_back is
        // looked up in the current layout.
        setupBackButton();
    }

    private void checkSession() {
        // With no stored bearer token there is no logout, and the screen stays as it is.
        if (!AppUtils.isNull(AppPrefs.getBearerAccessToken())) {
            LogoutHelper.logout(currentActivity);
        }
    }




    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        // A touch restarts the idle timer every time when session checking is off. When it is on,
        // the timer restarts only while isAppInBackground returns false.
        if (!sessionCheckEnabled) {
            mainApplication.cancelIdleTimer();
            mainApplication.startIdleTimer(this);

        } else {
            if (!LogoutHelper.isAppInBackground(currentActivity)) {
                mainApplication.cancelIdleTimer();
                mainApplication.startIdleTimer(this);

            }
        }
    }



    @Override
    protected void onPause() {
        super.onPause();

        // Resumed so idle time keeps counting while this screen is paused; the next onResume
        // suspends it again.
        MainApplication.resumeIdleTimer();
        // unregister the event bus
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches AppUtils.forwardTouchEvent before normal dispatch, whatever that
        // dispatch returns.
        AppUtils.forwardTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    private void setupBackButton() {
        final ImageView backButton = (ImageView) findViewById(R.id.iv_back);

        // Layouts without an iv_back view skip the back action.
        if (!AppUtils.isNull(backButton)) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The layout listener is removed only when the flag records that it was added, since
        // contentContainer may be unset otherwise.
        if (listenerRegistered) {
            contentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
    }

    private void onKeyboardShown(int keyboardHeight) {
    }

    private void onKeyboardHidden() {
    }

}
