/*
 * Fills the three view fields of ManageBiometricActivity from the given source view and nulls them
 * again on unbind. No listener is set here; the switch listener is attached by the activity
 * itself.
 */
package vn.com.solrirex.mobile.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ManageBiometricActivity_ViewBinding implements Unbinder {
  private ManageBiometricActivity target;

  public ManageBiometricActivity_ViewBinding(ManageBiometricActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.manageBiometricSwitch = Utils.findRequiredViewAsType(source, R.id.manageBiometricSwitch, "field 'manageBiometricSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared; a second unbind
    // throws.
    ManageBiometricActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.manageBiometricSwitch = null;
  }
}
