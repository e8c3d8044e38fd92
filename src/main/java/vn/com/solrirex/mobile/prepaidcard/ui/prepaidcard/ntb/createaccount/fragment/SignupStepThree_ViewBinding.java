/*
 * Binds SignupStepThree's label, code field, resend button and number pad from an inflated view,
 * and routes resend button clicks to onViewClicked through a debouncing listener. unbind nulls
 * those fields and detaches the listener, and it may run only once.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class SignupStepThree_ViewBinding implements Unbinder {
    private SignupStepThree target;
    private View resendButtonView;

    public SignupStepThree_ViewBinding(final SignupStepThree target, View view) {
        this.target = target;
        target.lbl = Utils.findRequiredViewAsType(view, R.id.lbl, "field 'lbl'", CustomTextView.class);
        target.pinEntryEditText = Utils.findRequiredViewAsType(view, R.id.txt_pin_entry, "field 'pinEntryEditText'", PinEntryEditText.class);
        View view1 = Utils.findRequiredView(view, R.id.button_resendOTP, "field 'buttonResendOTP' and method 'onViewClicked'");
        target.buttonResendOTP = Utils.castView(view1, R.id.button_resendOTP, "field 'buttonResendOTP'", CustomTextView.class);
        // Kept so unbind can detach the listener after the target's buttonResendOTP field has been
        // nulled.
        resendButtonView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.customNumberPad = Utils.findRequiredViewAsType(view, R.id.custom_number_pad, "field 'customNumberPad'", NumPadView.class);
    }

    @Override
    public void unbind() {
        SignupStepThree target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.lbl = null;
        target.pinEntryEditText = null;
        target.buttonResendOTP = null;
        target.customNumberPad = null;
        // Removing the listener drops the view's hold on the fragment, so no further click reaches
        // onViewClicked with null fields.
        resendButtonView.setOnClickListener(null);
        resendButtonView = null;
    }
}
