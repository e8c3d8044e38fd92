/*
 * Binds the views of the OAStepTwo screen's inflated layout into the fields of an OAStepTwo
 * instance and later releases them. The constructor looks up each view by resource id, casts it to
 * the field's declared type and assigns it. Seven of those views also get a click listener that
 * forwards to the single target.onClick. unbind reverses all of this: it clears every bound field,
 * detaches the seven listeners, and may run only once per binding.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

/**
 * Implements the Unbinder contract, so whoever creates this binding must keep it and call unbind
 * when the fragment's view is torn down.
 */
public class OAStepTwo_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null and uses that null to detect
     * a second call.
     */
    private OAStepTwo target;

    /**
     * Only the views that received a click listener are kept here, so that unbind can detach those
     * listeners. The other bound views are reachable only through the target's fields.
     */
    private View viewNextBtn, viewEdittextDob, viewInputLayoutDob, viewEdittextDoi, viewInputLayoutDoi, viewImageFront, viewImageBack;

    /**
     * The view must be the root that contains every listed id. Each findRequired call throws when
     * its id is missing, and the description string names the missing field in that exception, so
     * one absent view aborts the whole binding.
     */
    public OAStepTwo_ViewBinding(final OAStepTwo target, View view) {
        this.target = target;
        target.spinKit = Utils.findRequiredViewAsType(view, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        // The raw view is looked up first because it is needed twice: once for the cast into the
        // typed field, and again as the object that holds the listener.
        viewNextBtn = Utils.findRequiredView(view, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
        target.nextBtn = Utils.castView(viewNextBtn, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled. Every listener passes the clicked view itself, so target.onClick must tell the
        // sources apart by the view's id.
        viewNextBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edittextFullName = Utils.findRequiredViewAsType(view, R.id.edittext_full_name, "field 'edittextFullName'", CustomInputEditText.class);
        target.inputLayoutFullName = Utils.findRequiredViewAsType(view, R.id.input_layout_full_name, "field 'inputLayoutFullName'", TextInputLayout.class);
        // Both the edit text and its surrounding TextInputLayout get listeners, so a tap on either
        // one reaches onClick, with a different id in each case.
        viewEdittextDob = Utils.findRequiredView(view, R.id.edittext_dob, "field 'edittextDob' and method 'onClick'");
        target.edittextDob = Utils.castView(viewEdittextDob, R.id.edittext_dob, "field 'edittextDob'", CustomInputEditText.class);
        viewEdittextDob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewInputLayoutDob = Utils.findRequiredView(view, R.id.input_layout_dob, "field 'inputLayoutDob' and method 'onClick'");
        target.inputLayoutDob = Utils.castView(viewInputLayoutDob, R.id.input_layout_dob, "field 'inputLayoutDob'", TextInputLayout.class);
        viewInputLayoutDob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edittextIdNumber = Utils.findRequiredViewAsType(view, R.id.edittext_id_number, "field 'edittextIdNumber'", CustomInputEditText.class);
        target.inputLayoutIdNumber = Utils.findRequiredViewAsType(view, R.id.input_layout_id_number, "field 'inputLayoutIdNumber'", TextInputLayout.class);
        target.dontUseIdTV = Utils.findRequiredViewAsType(view, R.id.txt_1, "field 'dontUseIdTV'", CustomTextView.class);
        viewEdittextDoi = Utils.findRequiredView(view, R.id.edittext_doi, "field 'edittextDoi' and method 'onClick'");
        target.edittextDoi = Utils.castView(viewEdittextDoi, R.id.edittext_doi, "field 'edittextDoi'", CustomInputEditText.class);
        viewEdittextDoi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewInputLayoutDoi = Utils.findRequiredView(view, R.id.input_layout_doi, "field 'inputLayoutDoi' and method 'onClick'");
        target.inputLayoutDoi = Utils.castView(viewInputLayoutDoi, R.id.input_layout_doi, "field 'inputLayoutDoi'", TextInputLayout.class);
        viewInputLayoutDoi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edittextPlaceIssue = Utils.findRequiredViewAsType(view, R.id.edittext_place_issue, "field 'edittextPlaceIssue'", CustomInputEditText.class);
        target.inputLayoutPlaceIssue = Utils.findRequiredViewAsType(view, R.id.input_layout_place_issue, "field 'inputLayoutPlaceIssue'", TextInputLayout.class);
        // The two image views are clickable in the same way and report the image_front and
        // image_back ids to onClick.
        viewImageFront = Utils.findRequiredView(view, R.id.image_front, "field 'imageFront' and method 'onClick'");
        target.imageFront = Utils.castView(viewImageFront, R.id.image_front, "field 'imageFront'", ImageView.class);
        viewImageFront.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewImageBack = Utils.findRequiredView(view, R.id.image_back, "field 'imageBack' and method 'onClick'");
        target.imageBack = Utils.castView(viewImageBack, R.id.image_back, "field 'imageBack'", ImageView.class);
        viewImageBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The views from here to the end are bound as fields only. Clicks on them are not routed
        // through this class.
        target.actionTxt = Utils.findRequiredViewAsType(view, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
        target.radioButtonMale = Utils.findRequiredViewAsType(view, R.id.radioButtonMale, "field 'radioButtonMale'", RadioButton.class);
        target.radioButtonFemale = Utils.findRequiredViewAsType(view, R.id.radioButtonFemale, "field 'radioButtonFemale'", RadioButton.class);
        target.radioGroupGender = Utils.findRequiredViewAsType(view, R.id.radioGroupGender, "field 'radioGroupGender'", RadioGroup.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be cleared right away while the remaining lines
        // still reach the fragment.
        OAStepTwo target = this.target;
        // A second unbind, or an unbind after the fields were already cleared, fails here instead
        // of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field stops the fragment from holding on to views of a layout that is being
        // discarded.
        target.spinKit = null;
        target.nextBtn = null;
        target.edittextFullName = null;
        target.inputLayoutFullName = null;
        target.edittextDob = null;
        target.inputLayoutDob = null;
        target.edittextIdNumber = null;
        target.inputLayoutIdNumber = null;
        target.dontUseIdTV = null;
        target.edittextDoi = null;
        target.inputLayoutDoi = null;
        target.edittextPlaceIssue = null;
        target.inputLayoutPlaceIssue = null;
        target.imageFront = null;
        target.imageBack = null;
        target.actionTxt = null;
        target.radioButtonMale = null;
        target.radioButtonFemale = null;
        target.radioGroupGender = null;
        target.scrollView = null;

        // Detaching each listener removes the view's reference to the anonymous listener, which in
        // turn captures target. The stored view is then dropped.
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewEdittextDob.setOnClickListener(null);
        viewEdittextDob = null;
        viewInputLayoutDob.setOnClickListener(null);
        viewInputLayoutDob = null;
        viewEdittextDoi.setOnClickListener(null);
        viewEdittextDoi = null;
        viewInputLayoutDoi.setOnClickListener(null);
        viewInputLayoutDoi = null;
        viewImageFront.setOnClickListener(null);
        viewImageFront = null;
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
    }
}
