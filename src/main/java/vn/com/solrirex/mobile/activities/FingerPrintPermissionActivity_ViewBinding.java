/*
 * Binds the fingerprint prompt's five views into a FingerPrintPermissionActivity. Debounced clicks
 * on the turn-on button and the maybe-later text both go to its single onViewClicked, which
 * switches on the view's id. unbind nulls the five fields, detaches both listeners and throws if
 * called again.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class FingerPrintPermissionActivity_ViewBinding implements Unbinder {
    private FingerPrintPermissionActivity target;

    /**
     * The two clickable views are held here because unbind clears the activity's fields before it
     * removes the listeners.
     */
    private View turnOnFingerprintView;
    private View maybeLaterView;

    public FingerPrintPermissionActivity_ViewBinding(final FingerPrintPermissionActivity target, View source) {
        this.target = target;

        View view;
        target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field \'txtUsername\'", TextView.class);
        target.fingerprintBtn = Utils.findRequiredViewAsType(source, R.id.fingerprintBtn, "field \'fingerprintBtn\'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.turnOnFingerprint, "field \'turnOnFingerprint\' and method \'onViewClicked\'");
        target.turnOnFingerprint = Utils.castView(view, R.id.turnOnFingerprint, "field \'turnOnFingerprint\'", Button.class);

        turnOnFingerprintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through so onViewClicked can tell turnOnFingerprint
                // from maybeLater by id.
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.maybeLater, "field \'maybeLater\' and method \'onViewClicked\'");
        // maybeLater is cast to TextView even though it acts as a button, so the layout must
        // declare this id on a TextView or a subclass of it.
        target.maybeLater = Utils.castView(view, R.id.maybeLater, "field \'maybeLater\'", TextView.class);
        
        maybeLaterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }

        });

        target.tvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field \'tvHello\'", CustomTextView.class);

    }

    @Override
    public void unbind() {
        FingerPrintPermissionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.txtUsername = null;
            target.fingerprintBtn = null;
            target.turnOnFingerprint = null;
            target.maybeLater = null;
            target.tvHello = null;
            // Removing the listeners drops the anonymous classes that captured the activity.
            turnOnFingerprintView.setOnClickListener(null);
            turnOnFingerprintView = null;
            maybeLaterView.setOnClickListener(null);
            maybeLaterView = null;
        }
    }
}
