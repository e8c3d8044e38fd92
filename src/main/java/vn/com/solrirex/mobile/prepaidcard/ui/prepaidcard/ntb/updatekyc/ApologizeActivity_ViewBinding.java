/*
 * Binds ApologizeActivity's four view fields to views under source and sends confirm button clicks
 * to onViewClicked. unbind reverses this. Each lookup throws if the id is missing or the view has
 * the wrong type, and the quoted field description appears in that error.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ApologizeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ApologizeActivity target;
    /**
     * Holds the button view so unbind can remove its listener after target.confirmBtn has been
     * nulled.
     */
    private View confirmBtnView;

    public ApologizeActivity_ViewBinding(final ApologizeActivity target, View source) {
        this.target = target;

        target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        View view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
        confirmBtnView = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.apologizeInfoTV = Utils.findRequiredViewAsType(source, R.id.apologizeInfoTV, "field 'apologizeInfoTV'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        ApologizeActivity target = this.target;
        // A second unbind fails here instead of touching the already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionTxt = null;
        target.spinKit = null;
        target.confirmBtn = null;
        target.apologizeInfoTV = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // button.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
    }
}
