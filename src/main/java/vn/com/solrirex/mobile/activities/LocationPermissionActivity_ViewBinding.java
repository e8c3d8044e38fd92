/*
 * Wires the two buttons of LocationPermissionActivity to its onViewClicked method and removes that
 * wiring again on unbind. Each button is looked up in the source view and kept in a field, so
 * unbind can clear its listener.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class LocationPermissionActivity_ViewBinding implements Unbinder {
  private LocationPermissionActivity target;

  private View turnOnNowBtnView;

  private View maybeLaterView;

  public LocationPermissionActivity_ViewBinding(final LocationPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup throws and the description string names
    // what the view was needed for.
    view = Utils.findRequiredView(source, R.id.turnOnNowBtn, "method 'onViewClicked'");
    turnOnNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.maybeLater, "method 'onViewClicked'");
    maybeLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    turnOnNowBtnView.setOnClickListener(null);
    turnOnNowBtnView = null;
    maybeLaterView.setOnClickListener(null);
    maybeLaterView = null;
  }
}
