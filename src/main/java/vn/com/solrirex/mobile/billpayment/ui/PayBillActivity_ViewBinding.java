/*
 * Looks up the nine views of a PayBillActivity layout in a source view, stores them in the
 * activity's fields, and clears them again on unbind. No click listeners are set, so the fields
 * are the only thing unbind has to undo. unbind may run only once, and a second call throws.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class PayBillActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, and also serves as the already-cleared flag.
     */
    private PayBillActivity target;

    /**
     * Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
     * so the layout must contain all nine ids.
     */
    public PayBillActivity_ViewBinding(PayBillActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
        target.favoritePayBillView = Utils.findRequiredViewAsType(source, R.id.favoritePayBillView, "field 'favoritePayBillView'", RecyclerView.class);
        target.noFavPayBill = Utils.findRequiredViewAsType(source, R.id.noFav_payBill, "field 'noFavPayBill'", TextView.class);
        target.button_showmore = Utils.findRequiredViewAsType(source, R.id.button_showmore, "field 'button_showmore'", TextView.class);
        target.button_hide = Utils.findRequiredViewAsType(source, R.id.button_hide, "field 'button_hide'", TextView.class);
        target.spinKitBill = Utils.findRequiredViewAsType(source, R.id.spin_kit_bill, "field 'spinKitBill'", SpinKitView.class);
        // The field progressCategory is bound to the id spin_kit_category. The binding follows the
        // annotation's id, not the field name.
        target.progressCategory = Utils.findRequiredViewAsType(source, R.id.spin_kit_category, "field 'progressCategory'", SpinKitView.class);
        target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rlCategory, "field 'rlCategory'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PayBillActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeat call fails at the check
        // above.
        this.target = null;

        target.toolbarTitle = null;
        target.gridView = null;
        target.favoritePayBillView = null;
        target.noFavPayBill = null;
        target.button_showmore = null;
        target.button_hide = null;
        target.spinKitBill = null;
        target.progressCategory = null;
        target.rlCategory = null;
    }
}
