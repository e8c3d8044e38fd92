/*
 * Finds the two text views of a FDDeatilsAdapter.MyViewHolder by id and stores them in its fields;
 * unbind clears them again. unbind can run only once, because a second call finds target null and
 * throws.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class FDDeatilsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FDDeatilsAdapter.MyViewHolder target;

  public FDDeatilsAdapter$MyViewHolder_ViewBinding(FDDeatilsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    FDDeatilsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind reaches the null check and
    // fails.
    this.target = null;

    target.accountTypeName = null;
    target.accountBalance = null;
  }
}
