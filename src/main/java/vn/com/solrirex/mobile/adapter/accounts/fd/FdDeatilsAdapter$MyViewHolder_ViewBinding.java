/*
 * Connects the two text fields of a deposit-detail holder to the views in its row, and disconnects
 * them in unbind. A missing view id fails with a message naming the field. A second unbind throws
 * IllegalStateException.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class FdDeatilsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FdDeatilsAdapter.MyViewHolder target;

    public FdDeatilsAdapter$MyViewHolder_ViewBinding(FdDeatilsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        FdDeatilsAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target marks these bindings as released, so a later unbind call fails.
        this.target = null;

        target.accountTypeName = null;
        target.accountBalance = null;
    }
}
