/*
 * Butter Knife view binding for BillPayOperatorActivity. The constructor looks up each required
 * view in source and stores it in the activity's package-private fields, and unbind nulls those
 * fields so the activity stops holding them. unbind works once: a second call finds target already
 * null and throws IllegalStateException.
 */
package vn.com.solrirex.mobile.billpayment.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class BillPayOperatorActivity_ViewBinding implements Unbinder {

    private BillPayOperatorActivity target;

    public BillPayOperatorActivity_ViewBinding(BillPayOperatorActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted text names the field in that error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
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
