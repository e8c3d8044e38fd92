/*
 * Connects the labels, switches and reissue row of a PullZoomItemHolder to views in its row
 * layout, and clears them again on unbind. Binding happens once, in the constructor; unbind may
 * run once, and a repeat throws IllegalStateException.
 */
package vn.com.solrirex.mobile.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxPrepaidCardSettingsAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  private ParallaxPrepaidCardSettingsAdapter.PullZoomItemHolder target;

  public ParallaxPrepaidCardSettingsAdapter$PullZoomItemHolder_ViewBinding(ParallaxPrepaidCardSettingsAdapter.PullZoomItemHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here with an exception that quotes the field
    // name.
    target.blockUnlockTV = Utils.findRequiredViewAsType(source, R.id.blockUnlockTV, "field 'blockUnlockTV'", TextView.class);
    target.blockSwitch = Utils.findRequiredViewAsType(source, R.id.blockSwitch, "field 'blockSwitch'", Switch.class);
    target.ecommerceTV = Utils.findRequiredViewAsType(source, R.id.ecommerceTV, "field 'ecommerceTV'", TextView.class);
    target.ecommerceSwitch = Utils.findRequiredViewAsType(source, R.id.ecommerceSwitch, "field 'ecommerceSwitch'", Switch.class);
    target.reissueTV = Utils.findRequiredViewAsType(source, R.id.reissueTV, "field 'reissueTV'", TextView.class);
    target.reissueLayout = Utils.findRequiredViewAsType(source, R.id.reissueLayout, "field 'reissueLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParallaxPrepaidCardSettingsAdapter.PullZoomItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw instead of clearing the fields twice.
    this.target = null;

    target.blockUnlockTV = null;
    target.blockSwitch = null;
    target.ecommerceTV = null;
    target.ecommerceSwitch = null;
    target.reissueTV = null;
    target.reissueLayout = null;
  }
}
