/*
 * Binds SuccessfulActivity's four view fields and its done-button click. The constructor looks up
 * each required view by id and casts it to the field's type. Only doneBtn also gets a debouncing
 * listener, and that listener calls the no-argument onViewClicked. unbind clears the fields and
 * the listener, and a second call throws.
 */
package vn.com.solrirex.mobile.login.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class SuccessfulActivity_ViewBinding implements Unbinder {
    private SuccessfulActivity target;

    private View doneBtnView;

    public SuccessfulActivity_ViewBinding(final SuccessfulActivity target, View source) {
        this.target = target;

        View view;
        target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
        target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // doneBtn is looked up once as a plain View, kept for unbind, and then cast separately for
        // the field, so one lookup serves both roles.
        view = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onViewClicked'");
        target.doneBtn = Utils.castView(view, R.id.doneBtn, "field 'doneBtn'", FrameLayout.class);
        doneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared afterwards.
        SuccessfulActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkdoneButton = null;
        target.successText = null;
        target.progressBar = null;
        target.doneBtn = null;

        doneBtnView.setOnClickListener(null);
        doneBtnView = null;

    }
}
