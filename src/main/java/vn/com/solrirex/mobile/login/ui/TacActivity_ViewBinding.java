/*
 * Binds TacActivity's six view fields and its two clickable views. The constructor finds each
 * required view by id and casts it to the field's type. cancelBtn and button_resendOTP also get
 * debouncing listeners that pass the clicked view to onViewClicked, which switches on the id.
 * unbind nulls every field, detaches both listeners and may run only once.
 */
package vn.com.solrirex.mobile.login.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class TacActivity_ViewBinding implements Unbinder {
    private TacActivity target;

    private View cancelBtnView;
    private View resendOtpView;

    public TacActivity_ViewBinding(final TacActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is looked up once as a plain View, kept in cancelBtnView or
        // resendOtpView for unbind, and cast separately for its field.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and typed in a single call.
        target.lbl = Utils.findRequiredViewAsType(source, R.id.lbl, "field 'lbl'", TextView.class);
        target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'pinEntryEditText'", PinEntryEditText.class);
        target.customNumberPad = Utils.findRequiredViewAsType(source, R.id.custom_number_pad, "field 'customNumberPad'", NumPadView.class);
        view = Utils.findRequiredView(source, R.id.button_resendOTP, "field 'buttonResendOTP' and method 'onViewClicked'");
        target.buttonResendOTP = Utils.castView(view, R.id.button_resendOTP, "field 'buttonResendOTP'", TextView.class);
        resendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        // The target is held locally so its fields can be nulled after this.target is cleared. A
        // second call finds null and throws.
        TacActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelBtn = null;
        target.lbl = null;
        target.pinEntryEditText = null;
        target.customNumberPad = null;
        target.buttonResendOTP = null;
        target.textView = null;

        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        resendOtpView.setOnClickListener(null);
        resendOtpView = null;

    }
}
