/*
 * Binds and releases the three views AccountDetailsActivity declares with @BindView, looking each
 * up by id under the given root view.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import vn.com.solrirex.mobile.R;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PullZoomRecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountDetailsActivity target = this.target;
    // A second unbind throws; target is cleared first so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
