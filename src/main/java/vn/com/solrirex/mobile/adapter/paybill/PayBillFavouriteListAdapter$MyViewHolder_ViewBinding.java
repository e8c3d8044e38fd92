/*
 * Binds the two text views of PayBillFavouriteListAdapter.MyViewHolder from an item view and
 * clears them again. The constructor looks up each id in the source view and fails if a view is
 * missing or has the wrong type. unbind nulls the holder's fields and may run only once.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class PayBillFavouriteListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PayBillFavouriteListAdapter.MyViewHolder target;

    public PayBillFavouriteListAdapter$MyViewHolder_ViewBinding(PayBillFavouriteListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    }

    @Override
    public void unbind() {
        PayBillFavouriteListAdapter.MyViewHolder target = this.target;
        // After the first unbind the target is null, so any later call throws; callers must unbind
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountName = null;
        target.tvBankName = null;
    }
}
