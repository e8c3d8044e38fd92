/*
 * ButterKnife binding that ButterKnife.bind in TacActivity.onCreate creates. The constructor looks
 * up each id in the inflated layout, casts it and writes it into TacActivity's package-visible
 * fields. It also routes taps on the cancel and resend views through DebouncingOnClickListener to
 * onViewClicked. The two clickable views are kept here so unbind can detach their listeners and
 * drop every reference.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;

public class TacActivity_ViewBinding implements Unbinder {
  private TacActivity target;

  private View resendOtpView;

  private View cancelBtnView;

  public TacActivity_ViewBinding(final TacActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding one to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
  }

  @Override
  public void unbind() {
    TacActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.lbl = null;
    target.pinEntryEditText = null;
    target.customNumberPad = null;
    target.buttonResendOTP = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
