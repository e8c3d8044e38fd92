/*
 * Binds ActivityManualVerifyEtoken to its layout. The PIN entry field and number pad are looked up
 * by id into the target's fields, and the resend and cancel views both send their clicks to
 * onViewClicked through debouncing listeners. Each lookup fails if its required view is missing.
 * The clickable views are held so that unbind can remove their listeners and clear the target
 * fields; unbind throws if called again.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ActivityManualVerifyEtoken_ViewBinding implements Unbinder {
  private ActivityManualVerifyEtoken target;

  private View viewResend;

  private View viewCancelBtn;

  public ActivityManualVerifyEtoken_ViewBinding(final ActivityManualVerifyEtoken target,
      View source) {
    this.target = target;

    View view;
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'pinEntryEditText'", PinEntryEditText.class);
    target.customNumberPad = Utils.findRequiredViewAsType(source, R.id.custom_number_pad, "field 'customNumberPad'", NumPadView.class);
    // The resend view serves two roles, as the resendLbl field and as a click target. It is found
    // once and then cast to CustomTextView.
    view = Utils.findRequiredView(source, R.id.resend, "field 'resendLbl' and method 'onViewClicked'");
    target.resendLbl = Utils.castView(view, R.id.resend, "field 'resendLbl'", CustomTextView.class);
    viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityManualVerifyEtoken target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pinEntryEditText = null;
    target.customNumberPad = null;
    target.resendLbl = null;

    viewResend.setOnClickListener(null);
    viewResend = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
