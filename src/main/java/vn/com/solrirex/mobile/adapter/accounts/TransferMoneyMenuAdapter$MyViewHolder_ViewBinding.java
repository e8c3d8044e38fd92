/*
 * Connects the two view fields of a transfer-menu holder to the views in its row, and disconnects
 * them again. Each lookup fails with a message naming the field when its id is missing from the
 * row. unbind works only once.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class TransferMoneyMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private TransferMoneyMenuAdapter.MyViewHolder target;

    public TransferMoneyMenuAdapter$MyViewHolder_ViewBinding(TransferMoneyMenuAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.menuImage = Utils.findRequiredViewAsType(source, R.id.menuImage, "field 'menuImage'", ImageView.class);
        target.menuTxt = Utils.findRequiredViewAsType(source, R.id.menuTxt, "field 'menuTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferMoneyMenuAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the holder and its views are no longer
        // held here.
        this.target = null;

        target.menuImage = null;
        target.menuTxt = null;
    }
}
