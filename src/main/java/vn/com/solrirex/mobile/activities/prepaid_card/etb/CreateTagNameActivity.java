/*
 * Screen that offers to create a tag name for a prepaid card. Done opens the tag-name management
 * screen, while cancel and the maybe-later view both jump back to the post-login screen. Views are
 * injected by ButterKnife after the layout is set, and each of the three buttons finishes this
 * screen.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.etb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.PostLoginActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.prepaidcard.ui.ManageTagNameActivity;

public class CreateTagNameActivity extends BaseActivity {

    @BindView(R.id.doneBtn)
    FrameLayout doneBtn;
    @BindView(R.id.lbl)
    CustomTextView maybe_later_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws when the feature
        // is requested after content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pc_create_tagname);
        // Binding has to follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        // currentActivity, inherited from BaseActivity, is the context later used to build the
        // Intents in onViewClicked.
        currentActivity = this;

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.cancelBtn, R.id.doneBtn, R.id.maybe_later_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                break;
            case R.id.doneBtn:
                Intent iTagName = new Intent(currentActivity, ManageTagNameActivity.class);
                startActivity(iTagName);
                finish();
                // Returning here skips the shared post-login redirect below the switch.
                return;
            case R.id.maybe_later_text:
                break;
            default:
                // Ids not listed leave the screen as it is.
                return;
        }

        // Cancel and "maybe later" both return to the post-login screen
        Intent iPostLogin = new Intent(currentActivity, PostLoginActivity.class);
        // CLEAR_TOP pops any activities above an existing post-login instance, so that screen
        // comes back on top.
        iPostLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(iPostLogin);
        finish();
    }


}
