/*
 * Binds ActivateETokenActivity to its layout. The constructor looks up the title view and both
 * clickable views by id, failing if any is missing, and routes both clicks to onViewClicked
 * through debouncing listeners. The clickable views are kept in fields so that unbind can detach
 * their listeners and drop every reference. A second unbind throws because target is already null.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ActivateETokenActivity_ViewBinding implements Unbinder {
  private ActivateETokenActivity target;

  private View viewActivateBtn;

  private View viewIvBack;

  public ActivateETokenActivity_ViewBinding(final ActivateETokenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activateBtn, "method 'onViewClicked'");
    viewActivateBtn = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ActivateETokenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    viewActivateBtn.setOnClickListener(null);
    viewActivateBtn = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
