/*
 * ButterKnife binding for TopupInfo. The constructor assigns eleven view fields on the activity
 * from required ids and attaches a debouncing click listener to the top-up-now layout that calls
 * onViewClicked. unbind may run only once; it nulls those fields and removes the listener so the
 * views no longer point back to the activity.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.etb;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class TopupInfo_ViewBinding implements Unbinder {

    private TopupInfo target;
    /**
     * Kept only so that unbind can clear the listener; the matching field on the activity is
     * nulled separately.
     */
    private View topUpNowView;

    public TopupInfo_ViewBinding(TopupInfo target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing or the view has another type, so a layout mismatch surfaces at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.methodOneTV = Utils.findRequiredViewAsType(source, R.id.methodOneTV, "field 'methodOneTV'", TextView.class);
        target.methodTwoTV = Utils.findRequiredViewAsType(source, R.id.methodTwoTV, "field 'methodTwoTV'", TextView.class);
        target.cardNoTV = Utils.findRequiredViewAsType(source, R.id.cardNoTV, "field 'cardNoTV'", TextView.class);
        target.cardNoLabelTV = Utils.findRequiredViewAsType(source, R.id.cardNoLabelTV, "field 'cardNoLabelTV'", TextView.class);
        target.bankTV = Utils.findRequiredViewAsType(source, R.id.bankTV, "field 'bankTV'", TextView.class);
        target.branchTV = Utils.findRequiredViewAsType(source, R.id.branchTV, "field 'branchTV'", TextView.class);
        target.bankTransferTV = Utils.findRequiredViewAsType(source, R.id.bankTransferTV, "field 'bankTransferTV'", TextView.class);
        target.hlbBranchNameTV = Utils.findRequiredViewAsType(source, R.id.hlbBranchNameTV, "field 'hlbBranchNameTV'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This view serves both a field and a click method, so it is found once untyped and then
        // cast.
        View layout = Utils.findRequiredView(source, R.id.topUpNowLayout, "field 'topUpNowLayout' and method 'onViewClicked'");
        target.topUpNowLayout = Utils.castView(layout, R.id.topUpNowLayout, "field 'topUpNowLayout'", FrameLayout.class);
        topUpNowView = layout;
        // Debouncing keeps a quick double tap from opening the terms dialog twice.
        layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        TopupInfo target = this.target;
        // A second unbind throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.methodOneTV = null;
        target.methodTwoTV = null;
        target.cardNoTV = null;
        target.cardNoLabelTV = null;
        target.bankTV = null;
        target.branchTV = null;
        target.bankTransferTV = null;
        target.hlbBranchNameTV = null;
        target.toolbar = null;
        target.topUpNowLayout = null;

        // The listener captured the activity, so removing it releases that reference.
        topUpNowView.setOnClickListener(null);
        topUpNowView = null;
    }
}
