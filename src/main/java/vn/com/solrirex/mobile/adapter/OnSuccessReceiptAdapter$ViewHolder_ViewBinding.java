/*
 * Fills the receipt row holder's key, value and row layout fields from the inflated row view, and
 * clears them again on unbind.
 */
package vn.com.solrirex.mobile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class OnSuccessReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OnSuccessReceiptAdapter.ViewHolder target;

  public OnSuccessReceiptAdapter$ViewHolder_ViewBinding(OnSuccessReceiptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row view lacks that id, so
    // content_receipt must define all three.
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnSuccessReceiptAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.key = null;
    target.value = null;
    target.rowLayoutBase = null;
  }
}
