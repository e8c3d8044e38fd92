/*
 * Binds KYCEditInfoActivity's five view fields and sends confirm and cancel clicks to
 * onViewClicked, which tells them apart by view id. unbind reverses this. Each lookup throws if
 * the id is missing or the view has the wrong type, and the quoted description appears in that
 * error. The cancel button has no field on the activity and is only looked up to attach its
 * listener.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class KYCEditInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private KYCEditInfoActivity target;
    private View confirmBtnView;
    /**
     * Kept only so unbind can detach the cancel listener, since the activity holds no reference to
     * that button.
     */
    private View cancelBtnView;

    public KYCEditInfoActivity_ViewBinding(final KYCEditInfoActivity target, View source) {

        this.target = target;

        target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        // The description names both the field and the click method, so an error points to both
        // bindings.
        View view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
        target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
        confirmBtnView = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a double
        // tap cannot start UpdateKycActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editInfoTV = Utils.findRequiredViewAsType(source, R.id.editInfoTV, "field 'editInfoTV'", CustomTextView.class);
        target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reasonLayout, "field 'reasonLayout'", LinearLayout.class);
        // Reuses the local variable. confirmBtnView already holds the confirm button, so that
        // listener can still be removed.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        KYCEditInfoActivity target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionTxt = null;
        target.spinKit = null;
        target.confirmBtn = null;
        target.editInfoTV = null;
        target.reasonLayout = null;

        // Both listeners are removed so neither button keeps a reference to the activity through
        // its anonymous class.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
    }
}
