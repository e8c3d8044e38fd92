/*
 * Binds the same five view ids as the TacActivity binding, but writes them into
 * TransactionTacActivity's fields. Taps on the cancel and resend views pass through a
 * DebouncingOnClickListener to that activity's onViewClicked. The two clickable views are kept so
 * unbind can clear the target's fields, detach both listeners and drop the references, and unbind
 * can run only once.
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

public class TransactionTacActivity_ViewBinding implements Unbinder {
  private TransactionTacActivity target;

  private View resendOtpView;

  private View cancelBtnView;

  public TransactionTacActivity_ViewBinding(final TransactionTacActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    // Both clickable views share one handler, onViewClicked, which must tell them apart by the
    // view id.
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
    TransactionTacActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.lbl = null;
    target.pinEntryEditText = null;
    target.customNumberPad = null;
    target.buttonResendOTP = null;

    // Detaching the listeners releases the anonymous handlers that still reference the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
