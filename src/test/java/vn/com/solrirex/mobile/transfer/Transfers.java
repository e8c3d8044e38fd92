package vn.com.solrirex.mobile.transfer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static vn.com.solrirex.mobile.Journeys.logIn;
import static vn.com.solrirex.mobile.Journeys.next;
import static vn.com.solrirex.mobile.Journeys.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.utils.Constants;

/** Steps of the transfer tests: the way in from the dashboard and what a user types and taps. */
final class Transfers {
    static final String USER = "linh.tran", PASSWORD = "Linh@2024";

    private Transfers() {
    }

    /**
     * A fresh server, and no account summary or payee list kept by the app from an earlier test. The
     * user has let the app use the location, so the location screen (whose root check the host's own
     * su fails) stays away.
     */
    static void fresh() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BankServer.start();
        BankServer.reset();
        // The result screen plays a short sound: the host's media player is told it lasts half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainApplication.clearAccountSummary();
        Constants.lastError = null;
    }

    /** Logs in and taps the dashboard's quick link "send money". */
    static Activity sendMoney() {
        Activity dashboard = logIn(USER, PASSWORD);
        assertTrue(waitFor(() -> MainApplication.getAccountSummary() != null));
        // The dashboard's own offers on opening (e-token, tag name) are passed by, back to it.
        while (shadowOf(dashboard).getNextStartedActivity() != null) ;
        View link = dashboard.getWindow().getDecorView().findViewWithTag("sendmoney");
        assertNotNull(link);
        link.performClick();
        return next(dashboard);
    }

    /** Taps the nth favourite (own account or saved payee, from 0) whose row shows this text. */
    static Activity payee(Activity send, String text, int nth) {
        RecyclerView list = send.findViewById(R.id.rv_fav_account);
        View[] row = new View[1];
        assertTrue("no payee " + text, waitFor(() -> (row[0] = row(list, text, nth)) != null));
        row[0].performClick();
        return next(send);
    }

    /** Taps the transfer menu entry at this position (0 this bank, 1 other bank, 2 card). */
    static Activity menu(Activity send, int position) {
        RecyclerView list = send.findViewById(R.id.rv_money_transfer_option);
        View[] row = new View[1];
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null
                && (row[0] = list.findViewHolderForAdapterPosition(position).itemView) != null));
        row[0].performClick();
        return next(send);
    }

    private static View row(RecyclerView list, String text, int nth) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && shows(h.itemView, text) && nth-- == 0) return h.itemView;
        }
        return null;
    }

    /** Taps "next", which first looks up the receiver's name and, once it shows, goes on to the review by itself. */
    static Activity nextWithName(Activity form, String name) {
        form.findViewById(R.id.nextBtn).performClick();
        assertTrue("name not shown: " + name, waitFor(() -> shows(form, name) && form.findViewById(R.id.spin_kit_name).getVisibility() != View.VISIBLE));
        return next(form);
    }

    /** Taps the review's confirm button; returns the TAC screen once it has asked for a TAC. */
    static Activity confirm(Activity review) {
        String before = BankServer.lastTac(USER);
        review.findViewById(R.id.confirmBtn).performClick();
        Activity tac = next(review);
        // The TAC screen's progress dialog closes when the app has the server's answer.
        assertTrue(waitFor(() -> BankServer.lastTac(USER) != null && !BankServer.lastTac(USER).equals(before)
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        return tac;
    }

    /** Types the TAC on the TAC screen's keypad; returns the result screen. */
    static Activity enterTac(Activity tac, String code) {
        Journeys.typeOnPad(tac, R.id.custom_number_pad, code);
        return next(tac);
    }

    /** Waits for the result screen's animation, then taps its receipt button. */
    static Activity receipt(Activity result) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        result.findViewById(R.id.receiptBtn).performClick();
        return next(result);
    }

    /** Taps the shown text (its nearest clickable row or button); returns the screen it opens. */
    static Activity tap(Activity screen, String text) {
        View[] found = new View[1];
        assertTrue("not shown: " + text, waitFor(() -> shows(screen, text)
                && (found[0] = find(screen.getWindow().getDecorView(), text)) != null));
        View v = found[0];
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return next(screen);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    /** Taps the field (again, while its list is still loading) until its list dialog opens; touches the row showing this text. */
    static void pick(Activity screen, int field, String text) {
        android.app.Dialog[] dialog = new android.app.Dialog[1];
        assertTrue("no list for " + text, waitFor(() -> {
            android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            screen.findViewById(field).performClick();
            dialog[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dialog[0] != null && dialog[0] != before && dialog[0].isShowing();
        }));
        RecyclerView list = dialog[0].findViewById(R.id.recycler_view);
        View[] row = new View[1];
        assertTrue("no row " + text, waitFor(() -> (row[0] = row(list, text, 0)) != null));
        float x = row[0].getLeft() + 5, y = row[0].getTop() + 5;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Journeys.idle();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Whether a visible text on the screen (laid out as on a phone) contains the given text. */
    static boolean shows(Activity screen, String text) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        return shows(decor, text);
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
