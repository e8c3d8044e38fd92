/*
 * Looks up the FAQ screen's six views by resource id and assigns them to a FaqActivity's fields,
 * and unbind sets all six back to null. No click listeners are attached, so unbind has no
 * listeners to detach.
 */
package vn.com.solrirex.mobile.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class FaqActivity_ViewBinding implements Unbinder {
    private FaqActivity target;

    public FaqActivity_ViewBinding(FaqActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field \'toolbarTitle\'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field \'toolbar\'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", PullZoomRecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field \'progressBar\'", SpinKitView.class);
        // Bound as a plain View without a cast; it is the included progress container that
        // FaqActivity shows and hides together with the spinner.
        target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field \'progressViewParent\'");
        target.noHistoryText = Utils.findRequiredViewAsType(source, R.id.noHistoryText, "field \'noHistoryText\'", TextView.class);
    }

    @Override
    public void unbind() {
        FaqActivity target = this.target;
        // Because this.target is cleared before the fields, a repeated unbind throws here rather
        // than nulling the fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbarTitle = null;
            target.toolbar = null;
            target.recyclerView = null;
            target.progressBar = null;
            target.progressViewParent = null;
            target.noHistoryText = null;
        }
    }
}
