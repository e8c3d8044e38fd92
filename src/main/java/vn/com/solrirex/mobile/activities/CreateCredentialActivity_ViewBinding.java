/*
 * Wires the credential-creation screen's views into a CreateCredentialActivity and routes clicks
 * on four of them to its single onViewClicked handler. The constructor looks up each view in the
 * source view by resource id, casts it to the field's type and stores it on the target. unbind
 * later nulls those fields and detaches the listeners. The constructor must have run before
 * unbind, and unbind may run only once per instance.
 */
package vn.com.solrirex.mobile.activities;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class CreateCredentialActivity_ViewBinding implements Unbinder{
    /**
     * Held so unbind can clear the activity's fields; unbind sets it to null, which is how a
     * second unbind call is detected.
     */
    private CreateCredentialActivity target;

    /**
     * Kept apart from target.cancelBtn and its siblings because unbind nulls the target's fields
     * first and still needs these references to remove the click listeners.
     */
    private View cancelBtnView;
    private View usernameQuestionMarkView;
    private View passwordQuestionMarkView;
    private View createNowBtnView;

    public CreateCredentialActivity_ViewBinding(final CreateCredentialActivity target, View source){
        this.target = target;

        View view;
        // findRequiredView throws, naming the description string, when the id is absent from the
        // layout, so a layout missing any of these views stops binding at that view rather than
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field \'cancelBtn\' and method \'onViewClicked\'");
        // castView checks the found view against ImageView and reports the field name when the
        // type does not match.
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field \'cancelBtn\'", ImageView.class);
        cancelBtnView = view;

        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable has run
        // on the main thread, so a fast double tap on cancel reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four clickable views share one onViewClicked, which can only tell them apart
                // by the View it receives, so each listener passes its own view through.
                target.onViewClicked(view);
            }

        });

        // Views without click handlers use findRequiredViewAsType, which does the lookup and the
        // cast in one call.
        target.inputUsername = Utils.findRequiredViewAsType(source, R.id.input_username, "field \'inputUsername\'", TextInputEditText.class);
        target.inputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.input_layout_username, "field \'inputLayoutUsername\'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.username_questionMark, "field \'usernameQuestionMark\' and method \'onViewClicked\'");
        target.usernameQuestionMark = Utils.castView(view, R.id.username_questionMark, "field \'usernameQuestionMark\'", ImageView.class);

        usernameQuestionMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_Username, "field \'layoutUsername\'", LinearLayout.class);
        target.belowUserNameView = Utils.findRequiredView(source, R.id.below_userNameView, "field \'belowUserNameView\'");
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field \'inputPassword\'", TextInputEditText.class);
        target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field \'inputLayoutPassword\'", TextInputLayout.class);

        view = Utils.findRequiredView(source, R.id.password_questionMark, "field \'passwordQuestionMark\' and method \'onViewClicked\'");
        target.passwordQuestionMark = Utils.castView(view, R.id.password_questionMark, "field \'passwordQuestionMark\'", ImageView.class);

        passwordQuestionMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.layoutPassowrd = Utils.findRequiredViewAsType(source, R.id.layout_passowrd, "field \'layoutPassowrd\'", LinearLayout.class);
        target.belowpasswordview = Utils.findRequiredView(source, R.id.belowpasswordview, "field \'belowpasswordview\'");
        target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirm_password, "field \'inputConfirmPassword\'", TextInputEditText.class);
        target.inputLayoutConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_confirm_password, "field \'inputLayoutConfirmPassword\'", TextInputLayout.class);
        target.layoutConfirmPassowrd = Utils.findRequiredViewAsType(source, R.id.layout_confirm_passowrd, "field \'layoutConfirmPassowrd\'", LinearLayout.class);
        target.belowconfirmpasswordview = Utils.findRequiredView(source, R.id.belowconfirmpasswordview, "field \'belowconfirmpasswordview\'");
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field \'errorText\'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field \'progressBar\'", SpinKitView.class);
        
        // createNowBtn is cast to FrameLayout, so the layout must declare this id on a FrameLayout
        // or a subclass of it.
        view = Utils.findRequiredView(source, R.id.createNowBtn, "field \'createNowBtn\' and method \'onViewClicked\'");
        target.createNowBtn = Utils.castView(view, R.id.createNowBtn, "field \'createNowBtn\'", FrameLayout.class);
        
        createNowBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field \'loginLayout\'", CardView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled while the local is still used to clear the
        // activity's view fields.
        CreateCredentialActivity target = this.target;
        // A null target means unbind already ran; a repeat call throws here instead of calling
        // setOnClickListener on listener fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.cancelBtn = null;
            target.inputUsername = null;
            target.inputLayoutUsername = null;
            target.usernameQuestionMark = null;
            target.layoutUsername = null;
            target.belowUserNameView = null;
            target.inputPassword = null;
            target.inputLayoutPassword = null;
            target.passwordQuestionMark = null;
            target.layoutPassowrd = null;
            target.belowpasswordview = null;
            target.inputConfirmPassword = null;
            target.inputLayoutConfirmPassword = null;
            target.layoutConfirmPassowrd = null;
            target.belowconfirmpasswordview = null;
            target.errorText = null;
            target.progressBar = null;
            target.createNowBtn = null;
            target.loginLayout = null;
            // Removing each listener drops the anonymous DebouncingOnClickListener that captured
            // the activity, so these views no longer hold a path back to it.
            cancelBtnView.setOnClickListener(null);
            cancelBtnView = null;
            usernameQuestionMarkView.setOnClickListener(null);
            usernameQuestionMarkView = null;
            passwordQuestionMarkView.setOnClickListener(null);
            passwordQuestionMarkView = null;
            createNowBtnView.setOnClickListener(null);
            createNowBtnView = null;
        }
    }
}
