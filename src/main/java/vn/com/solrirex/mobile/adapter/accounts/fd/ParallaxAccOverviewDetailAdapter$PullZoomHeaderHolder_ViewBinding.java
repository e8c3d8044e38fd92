/*
 * Connects a PullZoomHeaderHolder to the views of its inflated header layout. The constructor
 * looks up each id under the given root view, casts the view to the field's type and stores it in
 * the holder. unbind later clears those same eight fields. The binding keeps the holder so that
 * unbind can reach it, and unbind may run only once per binding.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class ParallaxAccOverviewDetailAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, and that null marks the
     * bindings as already cleared.
     */
    private ParallaxAccOverviewDetailAdapter.PullZoomHeaderHolder target;

    public ParallaxAccOverviewDetailAdapter$PullZoomHeaderHolder_ViewBinding(ParallaxAccOverviewDetailAdapter.PullZoomHeaderHolder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws when the id is absent under source or the
        // view has another class, and the quoted field name appears in that error.
        target.zoomView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
        target.zoomHeaderContainer = Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
        target.totalassetLabel = Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
        target.wrapperSendMoney = Utils.findRequiredViewAsType(source, R.id.wrapperSendMoney, "field 'wrapperSendMoney'", LinearLayout.class);
        target.wrapperTopUp = Utils.findRequiredViewAsType(source, R.id.wrapperTopUp, "field 'wrapperTopUp'", LinearLayout.class);
        target.wrapperPayBill = Utils.findRequiredViewAsType(source, R.id.wrapperPayBill, "field 'wrapperPayBill'", LinearLayout.class);
        target.fabLayout = Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ParallaxAccOverviewDetailAdapter.PullZoomHeaderHolder target = this.target;
        // A second unbind finds the target already null and fails rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zoomView = null;
        target.zoomHeaderContainer = null;
        target.totalAmount = null;
        target.totalassetLabel = null;
        target.wrapperSendMoney = null;
        target.wrapperTopUp = null;
        target.wrapperPayBill = null;
        target.fabLayout = null;
    }
}
