/*
 * Fills CreatePinActivity's toolbar, PIN field and number pad fields from views looked up by id
 * under the given root view, each with a required-type check, and clears them again in unbind. No
 * click listeners are attached here, because the activity sets the number pad's listener itself in
 * setupNumberPad. Calling unbind a second time throws IllegalStateException, because the target
 * reference is already null by then.
 */
package vn.com.solrirex.mobile.atmcard.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cat.xojan.numpad.NumPadView;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class CreatePinActivity_ViewBinding implements Unbinder {
  private CreatePinActivity target;

  public CreatePinActivity_ViewBinding(CreatePinActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'pinEntryEditText'", PinEntryEditText.class);
    target.customNumberPad = Utils.findRequiredViewAsType(source, R.id.custom_number_pad, "field 'customNumberPad'", NumPadView.class);
  }

  @Override
  public void unbind() {
    CreatePinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.pinEntryEditText = null;
    target.customNumberPad = null;
  }
}
