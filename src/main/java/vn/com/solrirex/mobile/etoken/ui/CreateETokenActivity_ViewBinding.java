/*
 * Binds the title, pin field, label and number pad of the create screen into a
 * CreateETokenActivity. Cancel-button taps go to the activity's onViewClicked through a listener
 * that ignores rapid repeat taps. unbind nulls the four fields and detaches the listener; calling
 * it a second time throws.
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

public class CreateETokenActivity_ViewBinding implements Unbinder {
  private CreateETokenActivity target;

  /**
   * The cancel button has no field on the activity, so this reference is the only way unbind can
   * reach it to drop the listener.
   */
  private View cancelButtonView;

  public CreateETokenActivity_ViewBinding(final CreateETokenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'toolbarTitle'", CustomTextView.class);
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'pinEntryEditText'", PinEntryEditText.class);
    target.lblText = Utils.findRequiredViewAsType(source, R.id.lbl, "field 'lblText'", CustomTextView.class);
    target.customNumberPad = Utils.findRequiredViewAsType(source, R.id.custom_number_pad, "field 'customNumberPad'", NumPadView.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreateETokenActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.pinEntryEditText = null;
    target.lblText = null;
    target.customNumberPad = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
