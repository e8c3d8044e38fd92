/*
 * Binds ConfirmAccountETokenActivity to its layout. The payee name, bank name, account, code entry
 * and toolbar title views are looked up by id into the target's fields, failing if any is missing.
 * The confirm button sends its clicks to onViewClicked through a debouncing listener. unbind
 * detaches that listener, clears all five fields and the target, and throws if called again.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ConfirmAccountETokenActivity_ViewBinding implements Unbinder {
  private ConfirmAccountETokenActivity target;

  private View viewConfirmBtn;

  public ConfirmAccountETokenActivity_ViewBinding(final ConfirmAccountETokenActivity target,
      View source) {
    this.target = target;

    View view;
    target.accountName = Utils.findRequiredViewAsType(source, R.id.receipt_toAccountName, "field 'accountName'", CustomTextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.receipt_tobankName, "field 'bankName'", CustomTextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.receipt_acc, "field 'account'", CustomTextView.class);
    target.pinEntryEditText = Utils.findRequiredViewAsType(source, R.id.confirm_etoken_code, "field 'pinEntryEditText'", PinEntryEditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
    viewConfirmBtn = view;
    // The debouncing listener drops rapid repeat taps, so one tap starts the next screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmAccountETokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.bankName = null;
    target.account = null;
    target.pinEntryEditText = null;
    target.toolbarTitle = null;

    // The button reference is kept only so its listener can be removed here.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
