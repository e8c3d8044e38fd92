/*
 * Connects the first signup step's layout to a SignupStepOne instance: the constructor looks up
 * each required view by id, stores it in the matching field of the target, and wires the next
 * button to the target's onClick through a debouncing listener. The target and the next button are
 * kept so unbind can later null every field and detach the listener, and unbind may run only once
 * per binding.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class SignupStepOne_ViewBinding implements Unbinder {
    private SignupStepOne target;
    /**
     * Kept only so unbind can remove the click listener. The target's nextBtn field is nulled
     * first, so this reference is still available at that point.
     */
    private View nextBtnView;

    public SignupStepOne_ViewBinding(final SignupStepOne target, View view) {
        this.target = target;
        // Each lookup fails at once with an exception naming the field when the id is absent from
        // the view or the view has another type, so a layout change surfaces here rather than as a
        // later null field.
        target.actionTxt = Utils.findRequiredViewAsType(view, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
        target.spinKit = Utils.findRequiredViewAsType(view, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        // Looked up once and used twice: cast into the nextBtn field and given the click listener,
        // since the same view serves both bindings.
        View view1 = Utils.findRequiredView(view, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(view1, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
        nextBtnView = view1;
        // The debouncing listener ignores a click that arrives before the previous one's reset has
        // run, so a quick double tap reaches target.onClick once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.edittextFullName = Utils.findRequiredViewAsType(view, R.id.edittext_full_name, "field 'edittextFullName'", EditText.class);
        target.inputLayoutFullName = Utils.findRequiredViewAsType(view, R.id.input_layout_full_name, "field 'inputLayoutFullName'", TextInputLayout.class);
        target.edittextDob = Utils.findRequiredViewAsType(view, R.id.edittext_dob, "field 'edittextDob'", CustomInputEditText.class);
        target.inputLayoutDob = Utils.findRequiredViewAsType(view, R.id.input_layout_dob, "field 'inputLayoutDob'", TextInputLayout.class);
        target.edittextIdNumber = Utils.findRequiredViewAsType(view, R.id.edittext_id_number, "field 'edittextIdNumber'", CustomInputEditText.class);
        target.inputLayoutIdNumber = Utils.findRequiredViewAsType(view, R.id.input_layout_id_number, "field 'inputLayoutIdNumber'", TextInputLayout.class);
        target.dontUseIdTV = Utils.findRequiredViewAsType(view, R.id.txt_1, "field 'dontUseIdTV'", CustomTextView.class);
        target.edittextReferralCode = Utils.findRequiredViewAsType(view, R.id.edittext_referral_code, "field 'edittextReferralCode'", CustomInputEditText.class);
        target.inputLayoutReferralCode = Utils.findRequiredViewAsType(view, R.id.input_layout_referral_code, "field 'inputLayoutReferralCode'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        SignupStepOne target = this.target;
        // A second unbind call throws instead of silently succeeding, because this.target is
        // already null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.actionTxt = null;
        target.spinKit = null;
        target.nextBtn = null;
        target.edittextFullName = null;
        target.inputLayoutFullName = null;
        target.edittextDob = null;
        target.inputLayoutDob = null;
        target.edittextIdNumber = null;
        target.inputLayoutIdNumber = null;
        target.dontUseIdTV = null;
        target.edittextReferralCode = null;
        target.inputLayoutReferralCode = null;
        // Detaching the listener drops the anonymous class's hold on the target, so the view can
        // no longer call into a fragment whose fields are null.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
