/*
 * Attaches a debounced click listener to the upgrade-now button that calls
 * ForceUpdateActivity.onViewClicked. The view is bound for its method only, so no field on the
 * activity is assigned. unbind removes the listener and throws when it runs twice.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ForceUpdateActivity_ViewBinding implements Unbinder {
    private ForceUpdateActivity target;

    public ForceUpdateActivity_ViewBinding(final ForceUpdateActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.upgradeNowBtn, "method 'onViewClicked'");
        
        upgradeNowBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            upgradeNowBtnView.setOnClickListener(null);
            upgradeNowBtnView = null;
        }
    }

    /**
     * The only reference to the button, kept so unbind can detach its listener.
     */
    private View upgradeNowBtnView;

}
