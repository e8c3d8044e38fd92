/*
 * Builds a TSnackbar and styles it according to a type string. show() makes a new TSnackbar,
 * stores it in a static field and reuses a single wrapper instance. configure() must follow,
 * because styling reads the activity's resources and the snackbar only appears when styleText
 * calls show(). It styles the background, then the action, then the text, and adds clickable links
 * for two activity classes. The static dismiss helpers act on whichever snackbar was made most
 * recently.
 */
package vn.com.solrirex.mobile.utils.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;

import java.util.regex.Pattern;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.SignUpActivity;
import vn.com.solrirex.mobile.activities.contactus.MapViewActivity;

public class HLBSnackBar {
    Activity activity;
    /**
     * Shared by all calls: each show() replaces it, so the dismiss helpers only reach the latest
     * snackbar.
     */
    static TSnackbar snackbar;

    private static HLBSnackBar instance;

    private HLBSnackBar(View view, Spanned spanned, int duration) {
        createSnackbar(view, spanned, duration);
    }

    /**
     * The first call constructs the wrapper, and later calls rebuild only the snackbar, so the
     * activity field keeps the value from the last configure() until it is called again.
     */
    public static HLBSnackBar show(View view, Spanned spanned, int duration) {
        if (instance == null) {
            instance = new HLBSnackBar(view, spanned, duration);
        } else {
            instance.createSnackbar(view, spanned, duration);
        }
        return instance;
    }

    /**
     * Only an ACTION_DOWN whose point falls outside the snackbar view's hit rectangle dismisses
     * it; touches inside it, and all other actions, are ignored.
     */
    public static void dismissOnOutsideTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && snackbar != null
                && snackbar.isShown()) {
            Rect viewRect = new Rect();
            snackbar.getView().getHitRect(viewRect);
            if (!viewRect.contains((int) ev.getX(), (int) ev.getY())) {
                snackbar.dismiss();
            }
        }
    }

    public static void dismiss() {
        if(snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    private void createSnackbar(final View view, final Spanned spanned, final int duration) {
        snackbar = TSnackbar.make(view, spanned, duration);
    }

    /**
     * The activity must be assigned before styleBackground runs, since that method reads colors
     * through it. A null type throws at the first equalsIgnoreCase call.
     */
    public void configure(Activity activity, String type) {
        this.activity = activity;
        styleBackground(type);
        styleAction(type);
        styleText(type);

        //get TextView of the messages
        TextView tv =  snackbar.getView().findViewById(R.id.snackbar_text);
        if (activity instanceof SignUpActivity) {
            Linkify.addLinks(tv, Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
            // Clearing the auto-link mask stops TextView from relinking when replaceUrlSpans sets
            // the text again, which would drop the custom spans.
            tv.setAutoLinkMask(0);
            tv.setLinksClickable(true);
            tv.setClickable(true);
            tv.setFocusable(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            // Matches digit groups separated by whitespace, so text like "1900 1234" becomes a
            // tel: link in addition to the phone numbers Linkify already found.
            Pattern pattern = Pattern.compile("[0-9]+\\s+[0-9]+");
            Linkify.addLinks(tv, pattern, "tel:");
            // Runs after both Linkify passes so that every URLSpan they added is drawn without
            // underline.
            replaceUrlSpans(tv);
            tv.setLinkTextColor(activity.getResources().getColor(R.color.colorBlue_base));
        } else if (activity instanceof MapViewActivity) {
            Linkify.addLinks(tv, Linkify.WEB_URLS);
            tv.setLinksClickable(true);
            tv.setClickable(true);
            tv.setFocusable(true);
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setLinkTextColor(activity.getResources().getColor(R.color.colorGrey));
        }
    }

    /**
     * The snackbar is shown before the text is styled. An unmatched type keeps the default text
     * color and no icon, but still gets the padding, gravity and ten-line limit below.
     */
    private void styleText(String type){
        //get TextView of the messages
        TextView tv =  snackbar.getView().findViewById(R.id.snackbar_text);
        snackbar.show();

        if(type.equalsIgnoreCase("warning")) {
            tv.setTextColor(Color.WHITE);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_warning_bar, 0, 0, 0);
        } else if(type.equalsIgnoreCase("info")) {
            tv.setTextColor(Color.BLACK);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic, 0, 0, 0);
        } else if(type.equalsIgnoreCase("error")) {
            tv.setTextColor(Color.WHITE);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_error_bar, 0, 0, 0);
        } else if(type.equalsIgnoreCase("info_warning")) {
            tv.setTextColor(Color.WHITE);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.warning_grey, 0, 0, 0);
        } else if(type.equalsIgnoreCase("location")){
            tv.setTextColor(Color.BLACK);
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_pin, 0, 0, 0);
        }

        tv.setCompoundDrawablePadding(30);
        tv.setGravity(Gravity.START);
        tv.setMaxLines(10);
    }

    /**
     * Any type not listed here, including "location", falls through to a white background.
     */
    private void styleBackground(String type) {
        if(type.equalsIgnoreCase("warning")) {
            snackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.snackbar_warning));
        } else if(type.equalsIgnoreCase("info")){
            snackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        } else if(type.equalsIgnoreCase("error")){
            snackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.snackbar_error));
        } else if(type.equalsIgnoreCase("info_warning")){
            snackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        } else  {
            snackbar.getView().setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * For "location" or an unknown type, the action keeps its default color and only the 12sp size
     * is applied.
     */
    private void styleAction(String type) {
        TextView actionView = snackbar.getView().findViewById(R.id.snackbar_action);
        actionView.setTextSize(12);

        if(type.equalsIgnoreCase("warning") || type.equalsIgnoreCase("error")) {
            actionView.setTextColor(Color.WHITE);
        } else if(type.equalsIgnoreCase("info") || type.equalsIgnoreCase("info_warning")) {
            actionView.setTextColor(Color.BLACK);
        }
    }

    // Swaps each URLSpan for one drawn without underline
    private void replaceUrlSpans(TextView textView) {
        // Copies the current text together with its spans, so the spans can be swapped before the
        // copy is set back on the view.
        Spannable spannable = new SpannableString(textView.getText());
        for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int spanStart = spannable.getSpanStart(urlSpan);
            int spanEnd = spannable.getSpanEnd(urlSpan);
            spannable.removeSpan(urlSpan);
            // The new span covers the same start and end as the old one and keeps its URL, so
            // clicking it still opens the same target.
            spannable.setSpan(new URLSpanNoUnderline(urlSpan.getURL()), spanStart, spanEnd, 0);
        }
        textView.setText(spannable);
    }

    /**
     * Non-static inner class, so each span holds a reference to the enclosing HLBSnackBar.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Called after the superclass sets the link color and underline, so only the underline
            // is turned off.
            ds.setUnderlineText(false);
        }
    }
}
