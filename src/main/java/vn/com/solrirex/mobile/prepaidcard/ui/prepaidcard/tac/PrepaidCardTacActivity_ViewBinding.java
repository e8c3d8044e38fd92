/*
 * Connects PrepaidCardTacActivity's annotated fields to the views in the given layout, and sends
 * clicks on the cancel and resend buttons to onViewClicked. The two clickable views are kept so
 * unbind can detach their listeners.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.tac;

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

public class PrepaidCardTacActivity_ViewBinding implements Unbinder {
  private PrepaidCardTacActivity target;

  private View cancelView;

  private View resendView;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type. Both click handlers
   * pass the clicked view, so onViewClicked can switch on its id.
   */
  public PrepaidCardTacActivity_ViewBinding(final PrepaidCardTacActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lbl = Utils.findRequiredViewAsType(source, R.id.lbl, "field 'lbl'", TextView.class);
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'pinEntryEditText'", PinEntryEditText.class);
    target.customNumberPad = Utils.findRequiredViewAsType(source, R.id.custom_number_pad, "field 'customNumberPad'", NumPadView.class);
    view = Utils.findRequiredView(source, R.id.button_resendOTP, "field 'buttonResendOTP' and method 'onViewClicked'");
    target.buttonResendOTP = Utils.castView(view, R.id.button_resendOTP, "field 'buttonResendOTP'", TextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbarTitle'", CustomTextView.class);
  }

  /**
   * A second call throws. The first clears the activity's fields and removes both click listeners.
   */
  @Override
  public void unbind() {
    PrepaidCardTacActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.lbl = null;
    target.pinEntryEditText = null;
    target.customNumberPad = null;
    target.buttonResendOTP = null;
    target.toolbarTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    resendView.setOnClickListener(null);
    resendView = null;
  }
}
