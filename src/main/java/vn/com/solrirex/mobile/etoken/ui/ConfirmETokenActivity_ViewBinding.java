/*
 * Binds the confirm screen's views into a ConfirmETokenActivity and sends taps on resend and the
 * confirm button to that activity's onViewClicked, which tells them apart by id. The constructor
 * looks each view up by id in the given source view and fails at once if a required view is
 * missing or has the wrong type. It also keeps the two clickable views so that unbind can remove
 * their listeners. unbind may run only once, because it nulls target and a second call throws.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ConfirmETokenActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, so a null value means the bindings are already cleared.
   */
  private ConfirmETokenActivity target;

  private View resendView;

  private View confirmButtonView;

  public ConfirmETokenActivity_ViewBinding(final ConfirmETokenActivity target, View source) {
    this.target = target;

    View view;
    target.etokenCode = Utils.findRequiredViewAsType(source, R.id.etoken_code, "field 'etokenCode'", PinEntryEditText.class);
    target.confirmEtokenCode = Utils.findRequiredViewAsType(source, R.id.confirm_etoken_code, "field 'confirmEtokenCode'", PinEntryEditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Resend is both a field and a click target, so the view is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.resend, "field 'resend' and method 'onViewClicked'");
    target.resend = Utils.castView(view, R.id.resend, "field 'resend'", CustomTextView.class);
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The confirm button has no field on the activity. This stored reference is the only way
    // unbind can reach it to drop the listener.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onViewClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmETokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etokenCode = null;
    target.confirmEtokenCode = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.resend = null;

    resendView.setOnClickListener(null);
    resendView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
