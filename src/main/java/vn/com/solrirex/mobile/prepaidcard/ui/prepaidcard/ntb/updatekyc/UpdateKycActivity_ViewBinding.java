/*
 * Connects UpdateKycActivity's seven view fields to views found by id under the given root view,
 * and clears them again on unbind.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kofigyan.stateprogressbar.StateProgressBar;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.NonSwipeableViewPager;

public class UpdateKycActivity_ViewBinding implements Unbinder {
    private vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity target;

    /**
     * Each lookup throws an exception naming the field if the id is missing or the view has the
     * wrong type, so the layout must contain all seven views.
     */
    public UpdateKycActivity_ViewBinding(vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity target, View view) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
        target.editTitle = Utils.findRequiredViewAsType(view, R.id.edit_title, "field 'editTitle'", CustomTextView.class);
        target.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.breadcrumbs = Utils.findRequiredViewAsType(view, R.id.breadcrumbs, "field 'breadcrumbs'", StateProgressBar.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", NonSwipeableViewPager.class);
        target.cancelBtn = Utils.findRequiredViewAsType(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.UpdateKycActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.editTitle = null;
        target.ivBack = null;
        target.toolbar = null;
        target.breadcrumbs = null;
        target.viewPager = null;
        target.cancelBtn = null;
    }
}
