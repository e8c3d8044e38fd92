/*
 * Shows a message telling the user to visit a branch, with a tappable link, and a confirm button
 * that returns to PostLoginActivity on a fresh task. onCreate sets up the window and layout, binds
 * the view fields through ButterKnife, and then fills the message text. The click handler starts
 * the post-login screen and closes this one.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;

public class ApologizeActivity extends BaseActivity {

    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.actionTxt)
    CustomTextView actionTxt;
    @BindView(R.id.confirmBtn)
    FrameLayout confirmBtn;
    @BindView(R.id.apologizeInfoTV)
    CustomTextView apologizeInfoTV;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because Android rejects window features requested after the
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_apologize);
        // Binding fills the @BindView fields, so it must come after setContentView and before any
        // method that touches apologizeInfoTV.
        ButterKnife.bind(this);
        this.context = this;
        onKeyboardHidden();
    }

    /**
     * Fills both placeholders in the localized template and then parses the result as HTML. The
     * colour goes in as the signed decimal form of the ARGB int that getColor returns, not as a
     * hex string.
     */
    private void onKeyboardHidden() {
        // "%@" is the link target, "%#" the link colour
        apologizeInfoTV.setText(Html.fromHtml(MessageResolver.getMessage("text_visit_branch_open_account")
                .replace("%@", "https://www.bank.example/contact-us")
                .replace("%#", (String.valueOf(getResources().getColor(R.color.colorPrimary))))));
        // Without LinkMovementMethod the anchor from Html.fromHtml is drawn but does not react to
        // taps.
        apologizeInfoTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.confirmBtn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirmBtn) {
            Intent i = new Intent(context, PostLoginActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the current task before PostLoginActivity
            // starts, so Back cannot return to this screen or to the screens before it.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
    }
}
