/*
 * Binds and releases the view fields of ReceiptTopUpActivity. The constructor looks up each
 * field's view by id under the given root view and assigns it to the activity. unbind clears those
 * same fields and the stored target so the views can be released.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ReceiptTopUpActivity_ViewBinding implements Unbinder {
  private ReceiptTopUpActivity target;

  public ReceiptTopUpActivity_ViewBinding(ReceiptTopUpActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another type, makes this
    // throw with the field named in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.dateLabel, "field 'dateLabel'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.dateTxt, "field 'dateTxt'", TextView.class);
    target.transactionLabel = Utils.findRequiredViewAsType(source, R.id.transactionLabel, "field 'transactionLabel'", TextView.class);
    target.transactionTxt = Utils.findRequiredViewAsType(source, R.id.transactionTxt, "field 'transactionTxt'", TextView.class);
    target.fromList = Utils.findRequiredViewAsType(source, R.id.from_list, "field 'fromList'", RecyclerView.class);
    target.toList = Utils.findRequiredViewAsType(source, R.id.to_list, "field 'toList'", RecyclerView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptTopUpActivity target = this.target;
    // A second unbind call throws instead of passing silently, because the first call already
    // cleared the target.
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
    target.totalAmount = null;
  }
}
