/*
 * Binds the check-status button of a DowntimeActivity and forwards its debounced clicks to
 * onViewClicked. unbind clears the field and the listener, and a second unbind call throws.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class DowntimeActivity_ViewBinding implements Unbinder {
    private DowntimeActivity target;

    private View checkStatusBtnView;

    public DowntimeActivity_ViewBinding(final DowntimeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.checkStatusBtn, "field \'checkStatusBtn\' and method \'onViewClicked\'");
        target.checkStatusBtn = Utils.castView(view, R.id.checkStatusBtn, "field \'checkStatusBtn\'", FrameLayout.class);
        
        // Kept because unbind nulls target.checkStatusBtn before removing the listener, so it
        // needs its own reference to the view.
        checkStatusBtnView = view;
        
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This onViewClicked takes no arguments, so the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DowntimeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.checkStatusBtn = null;
            checkStatusBtnView.setOnClickListener(null);
            checkStatusBtnView = null;
        }
    }
}
