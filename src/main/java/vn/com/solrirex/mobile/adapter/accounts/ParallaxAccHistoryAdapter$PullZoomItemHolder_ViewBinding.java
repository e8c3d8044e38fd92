/*
 * Binds the six view fields of a transaction row holder by id, and nulls them on unbind. Each
 * lookup is required and typed, so the row layout must contain every id with the matching view
 * class. unbind throws if the binding was already released.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxAccHistoryAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; unbind sets it to null to mark the binding as released.
   */
  private ParallaxAccHistoryAdapter.PullZoomItemHolder target;

  public ParallaxAccHistoryAdapter$PullZoomItemHolder_ViewBinding(
      ParallaxAccHistoryAdapter.PullZoomItemHolder target, View source) {
    this.target = target;

    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.noOfAccounts = Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'noOfAccounts'", TextView.class);
    target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
    target.rowLayput = Utils.findRequiredViewAsType(source, R.id.rowLayput, "field 'rowLayput'", LinearLayout.class);
    // rowLayoutBase must be a RelativeLayout, while rowLayput above must be a LinearLayout.
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParallaxAccHistoryAdapter.PullZoomItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is rejected by the check above.
    this.target = null;

    target.accountTypeName = null;
    target.accountBalance = null;
    target.noOfAccounts = null;
    target.currencyCode = null;
    target.rowLayput = null;
    target.rowLayoutBase = null;
  }
}
