/*
 * Wires OpenPrepaidCardActivity's annotated fields to views found in the given source view. It
 * also routes clicks on the open-now layout to onViewClicked through a debouncing listener. unbind
 * reverses this: it nulls the fields and detaches the listener, and it can run only once.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class OpenPrepaidCardActivity_ViewBinding implements Unbinder {
  private OpenPrepaidCardActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's own field has been
   * cleared.
   */
  private View openNowView;

  public OpenPrepaidCardActivity_ViewBinding(final OpenPrepaidCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.validThruTV = Utils.findRequiredViewAsType(source, R.id.validThruTV, "field 'validThruTV'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The open-now view is looked up once as a plain View because it serves both the field and the
    // click handler. castView then checks that it is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.openNowLayout, "field 'openNowLayout' and method 'onViewClicked'");
    target.openNowLayout = Utils.castView(view, R.id.openNowLayout, "field 'openNowLayout'", FrameLayout.class);
    openNowView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a rapid double tap opens the terms dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_card_holder_name, "field 'tvCardHolderName'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    OpenPrepaidCardActivity target = this.target;
    // target is set to null right after this check, so a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.validThruTV = null;
    target.toolbar = null;
    target.openNowLayout = null;
    target.tvCardHolderName = null;

    openNowView.setOnClickListener(null);
    openNowView = null;
  }
}
