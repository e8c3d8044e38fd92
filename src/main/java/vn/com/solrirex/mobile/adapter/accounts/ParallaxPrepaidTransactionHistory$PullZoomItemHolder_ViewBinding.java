/*
 * Fills the six view fields of a transaction-row holder from an inflated row layout, and clears
 * them again on unbind. It follows the header binding's pattern: lookups by id within the row
 * view, then a single unbind that nulls target and each field.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxPrepaidTransactionHistory$PullZoomItemHolder_ViewBinding implements Unbinder {
  private ParallaxPrepaidTransactionHistory.PullZoomItemHolder target;

  public ParallaxPrepaidTransactionHistory$PullZoomItemHolder_ViewBinding(ParallaxPrepaidTransactionHistory.PullZoomItemHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row layout with a compatible view type. Otherwise construction
    // throws an exception that names the field from its description.
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.noOfAccounts = Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'noOfAccounts'", TextView.class);
    target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
    target.rowLayput = Utils.findRequiredViewAsType(source, R.id.rowLayput, "field 'rowLayput'", LinearLayout.class);
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParallaxPrepaidTransactionHistory.PullZoomItemHolder target = this.target;
    // A second unbind finds target already null and throws instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTypeName = null;
    target.accountBalance = null;
    target.noOfAccounts = null;
    target.currencyCode = null;
    target.rowLayput = null;
    target.rowLayoutBase = null;
  }
}
