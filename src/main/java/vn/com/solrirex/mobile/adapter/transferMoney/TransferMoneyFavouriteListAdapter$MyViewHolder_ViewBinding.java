/*
 * Wires a payee row holder's two text views to their layout views through ButterKnife and releases
 * them again. The constructor looks up each required view by id in the row view and casts it to
 * TextView, and unbind nulls those references so the holder stops pointing at the views.
 */
package vn.com.solrirex.mobile.adapter.transferMoney;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class TransferMoneyFavouriteListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private TransferMoneyFavouriteListAdapter.MyViewHolder target;

    public TransferMoneyFavouriteListAdapter$MyViewHolder_ViewBinding(TransferMoneyFavouriteListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferMoneyFavouriteListAdapter.MyViewHolder target = this.target;
        // The target is cleared on the first unbind, so a second call fails here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountName = null;
        target.tvBankName = null;
    }
}
