/*
 * Connects a PullZoomItemHolder to the five views of an account row. The constructor finds each id
 * under the row's root view, casts the view and assigns it to the holder field. unbind detaches
 * the holder first and then clears the same fields, so a second unbind call throws
 * IllegalStateException.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxAccOverviewDetailAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
    private ParallaxAccOverviewDetailAdapter.PullZoomItemHolder target;

    public ParallaxAccOverviewDetailAdapter$PullZoomItemHolder_ViewBinding(ParallaxAccOverviewDetailAdapter.PullZoomItemHolder target, View source) {
        this.target = target;

        target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", AppCompatTextView.class);
        // The accountNumber field is looked up by the noOfAccounts id, so text set on
        // accountNumber appears in the view with that id.
        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'accountNumber'", AppCompatTextView.class);
        target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", AppCompatTextView.class);
        target.tvIsDormant = Utils.findRequiredViewAsType(source, R.id.tv_is_dormant, "field 'tvIsDormant'", TextView.class);
    }

    @Override
    public void unbind() {
        ParallaxAccOverviewDetailAdapter.PullZoomItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountTypeName = null;
        target.accountBalance = null;
        target.accountNumber = null;
        target.currencyCode = null;
        target.tvIsDormant = null;
    }
}
