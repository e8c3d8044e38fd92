/*
 * Connects the five view fields of an AccountDetailsActivity to the views found by resource id
 * under source, and clears them again on unbind. ButterKnife's findRequired helpers throw an
 * exception naming the field when a view is missing or of the wrong type.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
    private AccountDetailsActivity target;

    public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, (int) R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, (int) R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, (int) R.id.recyclerView, "field 'recyclerView'", PullZoomRecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, (int) R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        target.progressViewParent = Utils.findRequiredView(source, (int) R.id.include_progress, "field 'progressViewParent'");
    }

    @Override
    public void unbind() {
        AccountDetailsActivity accountDetailsActivity = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (accountDetailsActivity == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the target and each field drops the references to the activity and its views.
        this.target = null;
        accountDetailsActivity.toolbarTitle = null;
        accountDetailsActivity.toolbar = null;
        accountDetailsActivity.recyclerView = null;
        accountDetailsActivity.progressBar = null;
        accountDetailsActivity.progressViewParent = null;
    }
}
