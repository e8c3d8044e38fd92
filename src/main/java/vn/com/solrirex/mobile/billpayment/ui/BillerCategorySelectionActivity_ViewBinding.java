/*
 * Butter Knife binding for BillerCategorySelectionActivity. It fills three text-view fields and
 * attaches debounced click listeners to getBillBtn and row_cat_layout. Both listeners route to
 * onViewClicked, which tells the two views apart by id. The clickable views are kept in this
 * object so unbind can detach their listeners after nulling the fields; a second unbind throws.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class BillerCategorySelectionActivity_ViewBinding implements Unbinder {

    private BillerCategorySelectionActivity target;
    private View getBillBtnView;
    private View rowCatLayout;

    public BillerCategorySelectionActivity_ViewBinding(final BillerCategorySelectionActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.customerCodeLabel = Utils.findRequiredViewAsType(source, R.id.customerCodeLbl, "field 'customerCodeLabel'", TextView.class);
        target.contractId = Utils.findRequiredViewAsType(source, R.id.contractId, "field 'contractId'", TextView.class);
        View view;
        // Only the listener is bound here, not a field. The text names the method so a missing
        // view produces a clear error.
        view = Utils.findRequiredView(source, R.id.getBillBtn, "method 'onViewClicked'");
        getBillBtnView = view;
        // Butter Knife's DebouncingOnClickListener ignores extra clicks until the pending one has
        // been handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
        view = Utils.findRequiredView(source, R.id.row_cat_layout, "method 'onViewClicked'");
        rowCatLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }

        });
    }

    @Override
    public void unbind() {
        BillerCategorySelectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the guard above.
        this.target = null;

        target.toolbarTitle = null;
        target.customerCodeLabel = null;
        target.contractId = null;

        // Removing the listeners drops the anonymous classes that captured target, so the views no
        // longer reach the activity.
        getBillBtnView.setOnClickListener(null);
        getBillBtnView = null;
        rowCatLayout.setOnClickListener(null);
        rowCatLayout = null;
    }
}
