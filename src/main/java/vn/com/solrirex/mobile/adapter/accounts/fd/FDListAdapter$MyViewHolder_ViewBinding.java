/*
 * Connects the four text fields of a fixed-deposit list holder to the views in its row, and
 * disconnects them in unbind. Each lookup casts the view to TextView and fails with a message
 * naming the field when the id is missing. Calling unbind a second time throws
 * IllegalStateException, because the target has already been cleared.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class FDListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FDListAdapter.MyViewHolder target;

    public FDListAdapter$MyViewHolder_ViewBinding(FDListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The string is used only in the error raised when R.id.accountTypeName is absent from the
        // row.
        target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
        target.noOfAccounts = Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'noOfAccounts'", TextView.class);
        target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
    }

    @Override
    public void unbind() {
        FDListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so a repeated unbind is detected by the null
        // check above.
        this.target = null;

        target.accountTypeName = null;
        target.accountBalance = null;
        target.noOfAccounts = null;
        target.currencyCode = null;
    }
}
