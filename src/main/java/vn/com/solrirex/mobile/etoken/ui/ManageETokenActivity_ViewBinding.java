/*
 * Wires ManageETokenActivity to its layout. toolbarTitle and changePin become activity fields, and
 * change PIN, unenroll and back each get a listener that calls the activity's onViewClicked. Each
 * lookup fails at once if its id is missing or the view has a different type. unbind nulls the two
 * fields, detaches the three listeners and throws if called a second time.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ManageETokenActivity_ViewBinding implements Unbinder {
  private ManageETokenActivity target;

  /**
   * Kept apart from the activity's changePin field, because unbind nulls that field before it uses
   * this reference to remove the listener.
   */
  private View changePinView;

  private View unenrollView;

  private View backButtonView;

  public ManageETokenActivity_ViewBinding(final ManageETokenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.changepin, "field 'changePin' and method 'onViewClicked'");
    target.changePin = Utils.castView(view, R.id.changepin, "field 'changePin'", RelativeLayout.class);
    changePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unenroll and back have no fields, so the stored views are their only references for unbind.
    view = Utils.findRequiredView(source, R.id.unenroll, "method 'onViewClicked'");
    unenrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManageETokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.changePin = null;

    changePinView.setOnClickListener(null);
    changePinView = null;
    unenrollView.setOnClickListener(null);
    unenrollView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
