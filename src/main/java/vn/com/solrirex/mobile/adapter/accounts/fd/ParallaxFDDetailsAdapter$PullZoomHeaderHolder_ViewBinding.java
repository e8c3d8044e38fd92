/*
 * Connects the header row's fields in ParallaxFDDetailsAdapter.PullZoomHeaderHolder to views in
 * its inflated layout, and later releases them. The constructor looks up eleven views by resource
 * id and assigns them to the holder's fields. unbind nulls the same eleven fields so the holder
 * stops referencing the view tree, and it may be called only once.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class ParallaxFDDetailsAdapter$PullZoomHeaderHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; after that it is null, which marks the bindings as
     * cleared.
     */
    private ParallaxFDDetailsAdapter.PullZoomHeaderHolder target;

    public ParallaxFDDetailsAdapter$PullZoomHeaderHolder_ViewBinding(ParallaxFDDetailsAdapter.PullZoomHeaderHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if source has no view with the id or the view
        // is of another class; the quoted field name only feeds that error message. The header
        // layout therefore has to contain all eleven ids with matching types.
        target.zoomView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomView'", ImageView.class);
        target.zoomHeaderContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zoom_header_container, "field 'zoomHeaderContainer'", ViewGroup.class);
        target.totalAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
        target.totalassetLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
        target.redeemEarly = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redeemEarly, "field 'redeemEarly'", LinearLayout.class);
        target.openFd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.openFd, "field 'openFd'", LinearLayout.class);
        target.tvHistory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.fabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fabLayout, "field 'fabLayout'", RelativeLayout.class);
        target.currencyCodeTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", TextView.class);
        target.rlEqvnt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_Eqvnt, "field 'rlEqvnt'", RelativeLayout.class);
        target.totalEqvntAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.total_eqvnt_amount, "field 'totalEqvntAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        ParallaxFDDetailsAdapter.PullZoomHeaderHolder target = this.target;
        // A second call fails here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the header views.
        target.zoomView = null;
        target.zoomHeaderContainer = null;
        target.totalAmount = null;
        target.totalassetLabel = null;
        target.redeemEarly = null;
        target.openFd = null;
        target.tvHistory = null;
        target.fabLayout = null;
        target.currencyCodeTxt = null;
        target.rlEqvnt = null;
        target.totalEqvntAmount = null;
    }
}
