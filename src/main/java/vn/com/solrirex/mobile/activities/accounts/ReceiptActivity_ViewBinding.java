/*
 * Connects the nine annotated view fields of ReceiptActivity to views in an inflated layout and
 * later releases them. The constructor looks each id up under the given source view and casts it
 * to the field's type. unbind clears every field and may be called only once.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  public ReceiptActivity_ViewBinding(ReceiptActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // missing from the layout or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.dateLabel, "field 'dateLabel'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
    target.transactionLabel = Utils.findRequiredViewAsType(source, R.id.transactionLabel, "field 'transactionLabel'", TextView.class);
    target.transactionTxt = Utils.findRequiredViewAsType(source, R.id.transactionTxt, "field 'transactionTxt'", TextView.class);
    target.fromList = Utils.findRequiredViewAsType(source, R.id.from_list, "field 'fromList'", ListView.class);
    target.toList = Utils.findRequiredViewAsType(source, R.id.to_list, "field 'toList'", ListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so a second unbind sees null
    // and throws instead of clearing twice.
    ReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.dateLabel = null;
    target.dateTxt = null;
    target.transactionLabel = null;
    target.transactionTxt = null;
    target.fromList = null;
    target.toList = null;
    target.recyclerView = null;
  }
}
