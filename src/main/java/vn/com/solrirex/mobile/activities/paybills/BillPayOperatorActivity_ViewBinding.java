/*
 * Connects a BillPayOperatorActivity to its layout's toolbar, title, spinner, spinner container
 * and operator list, and later unbinds them. The constructor fills each field by id and fails on a
 * missing or wrongly typed view. unbind nulls the fields and throws if called a second time.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class BillPayOperatorActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value marks the bindings as already released.
     */
    private BillPayOperatorActivity target;

    public BillPayOperatorActivity_ViewBinding(BillPayOperatorActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        // The spinner container is bound as a plain View because only its visibility is changed.
        target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
        target.selectOperatorListView = Utils.findRequiredViewAsType(source, R.id.selectOperatorListView, "field 'selectOperatorListView'", ListView.class);
    }

    @Override
    public void unbind() {
        BillPayOperatorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.progressBar = null;
        target.progressViewParent = null;
        target.selectOperatorListView = null;
    }
}
