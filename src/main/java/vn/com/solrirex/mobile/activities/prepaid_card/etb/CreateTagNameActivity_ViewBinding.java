/*
 * ButterKnife binding for CreateTagNameActivity. The constructor looks up the required views in
 * the source view, writes the two annotated fields onto the activity and routes clicks on the
 * done, maybe-later and cancel views to onViewClicked. It keeps its own references to those three
 * clickable views so that unbind can detach their listeners, and unbind may run only once.
 */
package vn.com.solrirex.mobile.activities.prepaid_card.etb;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class CreateTagNameActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CreateTagNameActivity target;
    private View doneView;
    private View maybeLaterView;
    private View cancelView;

    public CreateTagNameActivity_ViewBinding(CreateTagNameActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException carrying this description if the layout
        // lacks the id.
        View tagDoneBtn = Utils.findRequiredView(source, R.id.doneBtn, "field 'doneBtn' and method 'onViewClicked'");
        target.doneBtn = Utils.castView(tagDoneBtn, R.id.doneBtn, "field 'doneBtn'", FrameLayout.class);
        doneView = tagDoneBtn;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
        // screens.
        tagDoneBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The field called maybe_later_text is bound to the view lbl, while the click listener
        // goes on the separate view maybe_later_text.
        target.maybe_later_text = Utils.findRequiredViewAsType(source, R.id.lbl, "field 'maybe_later_text'", CustomTextView.class);
        View maybe_later_text = Utils.findRequiredView(source, R.id.maybe_later_text, "method 'onViewClicked'");
        maybeLaterView = maybe_later_text;
        maybe_later_text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View cancelBtn = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
        cancelView = cancelBtn;
        cancelBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        CreateTagNameActivity target = this.target;
        // A second unbind fails fast instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.doneBtn = null;
        target.maybe_later_text = null;

        // Each listener captured the activity when it was created, so clearing it releases that
        // reference even though the target field is already null.
        doneView.setOnClickListener(null);
        doneView = null;
        maybeLaterView.setOnClickListener(null);
        maybeLaterView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
