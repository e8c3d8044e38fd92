/*
 * Binds the two buttons of LocationPermissionActivity to its onViewClicked. The constructor looks
 * up each view by id, keeps it, and attaches a debouncing listener that passes the clicked view
 * on, so the activity can switch on its id. unbind detaches both listeners and drops the
 * references, and it may run only once.
 */
package vn.com.solrirex.mobile.login.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class LocationPermissionActivity_ViewBinding implements Unbinder {
    private LocationPermissionActivity target;

    private View turnOnNowView;
    private View maybeLaterView;

    public LocationPermissionActivity_ViewBinding(final LocationPermissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, naming the quoted description, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.turnOnNowBtn, "method 'onViewClicked'");
        turnOnNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.maybeLater, "method 'onViewClicked'");
        maybeLaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        turnOnNowView.setOnClickListener(null);
        turnOnNowView = null;
        maybeLaterView.setOnClickListener(null);
        maybeLaterView = null;

    }
}
