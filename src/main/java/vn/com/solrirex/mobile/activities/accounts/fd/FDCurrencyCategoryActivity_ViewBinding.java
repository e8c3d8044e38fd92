/*
 * Connects the toolbar title, toolbar and list fields of FDCurrencyCategoryActivity to views under
 * a root view, and later clears them. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has the wrong type. unbind nulls the fields and throws if it is called a second time.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import vn.com.solrirex.mobile.R;

public class FDCurrencyCategoryActivity_ViewBinding
  implements Unbinder
{
  private FDCurrencyCategoryActivity target;

  public FDCurrencyCategoryActivity_ViewBinding(FDCurrencyCategoryActivity target, View view)
  {
    this.target = target;
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", PullZoomRecyclerView.class);
  }

  @Override
  public void unbind()
  {
    FDCurrencyCategoryActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
