/*
 * Binds the top-up TAC activity's views to its fields and routes its two clickable views to one
 * handler, then undoes all of it on unbind. The constructor looks up each view by id inside source
 * and assigns it to the activity's field. It also keeps the cancel and resend views so that unbind
 * can detach their listeners. Unbind must run after construction and at most once.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;

public class TopUpTransactionTacActivity_ViewBinding implements Unbinder {
  private TopUpTransactionTacActivity target;

  private View cancelBtnView;

  private View resendOtpView;

  /**
   * Each required lookup throws an exception naming the field when source lacks that id, so the
   * layout must contain all five views.
   */
  public TopUpTransactionTacActivity_ViewBinding(final TopUpTransactionTacActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelBtnView = view;
    // Both listeners call the same onViewClicked, so the activity must tell the cancel and resend
    // clicks apart from v; the debouncing listener filters rapid repeat clicks.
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
    // Clearing target first makes a second unbind throw instead of running again.
    TopUpTransactionTacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.lbl = null;
    target.pinEntryEditText = null;
    target.customNumberPad = null;
    target.buttonResendOTP = null;

    // Removing the listeners stops these views from holding callbacks into the activity once its
    // fields are cleared.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
  }
}
