package vn.com.solrirex.mobile.ntb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import bankserver.BankServer;
import vn.com.solrirex.mobile.Journeys;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.SignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.StartSignUpPrepaidCardActivity;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.snackbar.HLBSnackBar;

/** Steps of the new-to-bank sign-up and KYC tests: what a user types and taps. */
final class Ntb {

    private Ntb() {
    }

    /** A fresh server; the user has let the app use the location, so the start opens the sign-up start. */
    static void fresh() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BankServer.start();
        BankServer.reset();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainApplication.clearAccountSummary();
    }

    /** From the program's start: the sign-up start's "sign up", once the device is registered. */
    static SignUpPrepaidCardActivity signUp() {
        Activity start = Journeys.start();
        assertEquals(StartSignUpPrepaidCardActivity.class, start.getClass());
        assertTrue(Journeys.waitFor(() -> !AppPrefs.getClientId().isEmpty()));
        start.findViewById(R.id.signUpBtn).performClick();
        return (SignUpPrepaidCardActivity) Journeys.next(start);
    }

    /** The view with this id in the pager's page of this class. */
    static View in(FragmentActivity screen, Class<? extends Fragment> page, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (page.isInstance(f) && f.getView() != null) return f.getView().findViewById(id);
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    static void type(FragmentActivity screen, Class<? extends Fragment> page, int id, String text) {
        ((EditText) in(screen, page, id)).setText(text);
    }

    static void tap(FragmentActivity screen, Class<? extends Fragment> page, int id) {
        in(screen, page, id).performClick();
        Journeys.idle();   // what the tap posts runs, as between two taps of a user
    }

    /** Taps the date field and picks the date in its calendar. */
    static void pickDate(FragmentActivity screen, Class<? extends Fragment> page, int id, int year, int month, int day) {
        tap(screen, page, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Journeys.idle();
    }

    /** Taps the field (again, while its list is still loading) until its list dialog opens; touches the row showing this text. */
    static void pick(FragmentActivity screen, Class<? extends Fragment> page, int field, String text) {
        android.app.Dialog[] dialog = new android.app.Dialog[1];
        assertTrue("no list for " + text, Journeys.waitFor(() -> {
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            tap(screen, page, field);
            dialog[0] = ShadowDialog.getLatestDialog();
            return dialog[0] != null && dialog[0] != before && dialog[0].isShowing() && dialog[0].findViewById(R.id.recycler_view) != null;
        }));
        RecyclerView list = dialog[0].findViewById(R.id.recycler_view);
        View[] row = new View[1];
        assertTrue("no row " + text, Journeys.waitFor(() -> (row[0] = row(list, text)) != null));
        float x = row[0].getLeft() + 5, y = row[0].getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Journeys.idle();
        Journeys.waitWhileBusy();
    }

    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        if (list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && shows(h.itemView, text)) return h.itemView;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** A placeholder picture standing for a shot of the camera, as a file the camera screen would hand back. */
    static File photo(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
            ImageIO.write(image, "png", file);
            return file;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The message bar's text once it shows (or null), then dismisses it as a tap elsewhere does. */
    static String message(Activity screen) {
        TextView[] shown = new TextView[1];
        Journeys.waitFor(() -> (shown[0] = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text)) != null);
        HLBSnackBar.dismiss();
        return shown[0] == null ? null : shown[0].getText().toString();
    }
}
