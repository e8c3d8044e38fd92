/*
 * Connects a BillerCategorySelectionActivity to its layout and routes clicks on the get-bill
 * button and the contract row to its onViewClicked, passing the tapped view. The constructor fills
 * the view fields by id and attaches debouncing click listeners. unbind nulls those fields,
 * detaches both listeners, and throws if it runs twice.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class BillerCategorySelectionActivity_ViewBinding implements Unbinder {
    private BillerCategorySelectionActivity target;

    /**
     * Held only so unbind can detach their listeners. The row has no field in the activity.
     */
    private View getBillBtnView;
    private View rowCatLayoutView;

    public BillerCategorySelectionActivity_ViewBinding(final BillerCategorySelectionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.customerCodeLabel = Utils.findRequiredViewAsType(source, R.id.customerCodeLbl, "field 'customerCodeLabel'", TextView.class);
        target.contractId = Utils.findRequiredViewAsType(source, R.id.contractId, "field 'contractId'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.getBillBtn, "field 'getBillBtn' and method 'onViewClicked'");
        target.getBillBtn = Utils.castView(view, R.id.getBillBtn, "field 'getBillBtn'", FrameLayout.class);
        getBillBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        // The row is looked up only for its click handler, yet a missing row_cat_layout still
        // fails binding even though no field holds it.
        view = Utils.findRequiredView(source, R.id.row_cat_layout, "method 'onViewClicked'");
        rowCatLayoutView = view;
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
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.customerCodeLabel = null;
        target.contractId = null;
        target.progressBar = null;
        target.getBillBtn = null;

        // Removing the listeners releases the activity they capture.
        getBillBtnView.setOnClickListener(null);
        getBillBtnView = null;
        rowCatLayoutView.setOnClickListener(null);
        rowCatLayoutView = null;
    }
}
