/*
 * Connects OAStepFive's bound fields and its click handler to the views of an inflated layout, and
 * undoes that connection later. The constructor looks up each id in source, casts the view to the
 * field's declared type and stores it on the target. It gives the three edit icons and the next
 * button a DebouncingOnClickListener that forwards to target.onViewClicked, and keeps those four
 * views in its own fields so unbind can detach them. unbind clears every target field and
 * listener, and may run only once.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class OAStepFive_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private OAStepFive target;

    /**
     * Only the four clickable views are kept here, since only they carry listeners that unbind
     * must remove.
     */
    private View ivEditIdInfoView;
    private View ivEditContactInfoView;
    private View ivEditAdditionalInfoView;
    private View nextBtnView;

    /**
     * Each description string names the field, and the method where there is one, in the error
     * ButterKnife raises when an id is missing from source or the view has the wrong type. One
     * missing view therefore stops the whole binding.
     */
    public OAStepFive_ViewBinding(final OAStepFive target, View source) {
        this.target = target;

        // A single local is reused for each clickable view so the same object can be cast, stored
        // and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_edit_id_info, "field 'ivEditIdInfo' and method 'onViewClicked'");
        target.ivEditIdInfo = Utils.castView(view, R.id.iv_edit_id_info, "field 'ivEditIdInfo'", ImageView.class);
        ivEditIdInfoView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread's next
        // pass. A quick double tap on an edit icon therefore reaches onViewClicked only once, as
        // it does for the other three listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Plain display fields use a single lookup-and-cast call because they need no listener and
        // no separate reference.
        target.textViewFullName = Utils.findRequiredViewAsType(source, R.id.text_view_full_name, "field 'textViewFullName'", CustomTextView.class);
        target.textViewDob = Utils.findRequiredViewAsType(source, R.id.text_view_dob, "field 'textViewDob'", CustomTextView.class);
        target.textViewIdNumber = Utils.findRequiredViewAsType(source, R.id.text_view_id_number, "field 'textViewIdNumber'", CustomTextView.class);
        target.textViewDoi = Utils.findRequiredViewAsType(source, R.id.text_view_doi, "field 'textViewDoi'", CustomTextView.class);
        target.textViewPlaceIssue = Utils.findRequiredViewAsType(source, R.id.text_view_place_issue, "field 'textViewPlaceIssue'", CustomTextView.class);
        target.textViewGender = Utils.findRequiredViewAsType(source, R.id.text_view_gender, "field 'textViewGender'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_contact_info, "field 'ivEditContactInfo' and method 'onViewClicked'");
        target.ivEditContactInfo = Utils.castView(view, R.id.iv_edit_contact_info, "field 'ivEditContactInfo'", ImageView.class);
        ivEditContactInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.textViewCurrentAddress = Utils.findRequiredViewAsType(source, R.id.text_view_current_address, "field 'textViewCurrentAddress'", CustomTextView.class);
        target.textViewPermanentAddress = Utils.findRequiredViewAsType(source, R.id.text_view_permanent_address, "field 'textViewPermanentAddress'", CustomTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_edit_additional_info, "field 'ivEditAdditionalInfo' and method 'onViewClicked'");
        target.ivEditAdditionalInfo = Utils.castView(view, R.id.iv_edit_additional_info, "field 'ivEditAdditionalInfo'", ImageView.class);
        ivEditAdditionalInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.textViewEmail = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'textViewEmail'", CustomTextView.class);
        target.textViewOccupation = Utils.findRequiredViewAsType(source, R.id.text_view_occupation, "field 'textViewOccupation'", CustomTextView.class);
        target.textViewJobTitle = Utils.findRequiredViewAsType(source, R.id.text_view_job_title, "field 'textViewJobTitle'", CustomTextView.class);
        target.textViewIndustry = Utils.findRequiredViewAsType(source, R.id.text_view_industry, "field 'textViewIndustry'", CustomTextView.class);
        target.textViewDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.text_view_delivery_address, "field 'textViewDeliveryAddress'", CustomTextView.class);
        // The fragment switches this view to the re-submit key when reject reasons are present.
        target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
        target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
        // The next button is a FrameLayout rather than a Button, so the cast type here must follow
        // the layout's element.
        view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.imageFront = Utils.findRequiredViewAsType(source, R.id.image_front, "field 'imageFront'", ImageView.class);
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        target.labelPhotos = Utils.findRequiredViewAsType(source, R.id.label_photos, "field 'labelPhotos'", CustomTextView.class);
        target.label_name = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'label_name'", CustomTextView.class);
        target.lable_dob = Utils.findRequiredViewAsType(source, R.id.lable_dob, "field 'lable_dob'", CustomTextView.class);
        target.label_gender = Utils.findRequiredViewAsType(source, R.id.label_gender, "field 'label_gender'", CustomTextView.class);
        target.label_id = Utils.findRequiredViewAsType(source, R.id.label_id, "field 'label_id'", CustomTextView.class);
        target.label_placeOfIssue = Utils.findRequiredViewAsType(source, R.id.label_placeOfIssue, "field 'label_placeOfIssue'", CustomTextView.class);
        target.label_doi = Utils.findRequiredViewAsType(source, R.id.label_doi, "field 'label_doi'", CustomTextView.class);
    }

    /**
     * Called from OAStepFive.onDestroyView through the Unbinder the fragment stores.
     */
    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared first. With the field
        // cleared, a second call fails at the null check instead of running the rest again.
        OAStepFive target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 28 bound fields on the fragment are set back to null, which leaves none of them
        // pointing at the old view hierarchy.
        target.ivEditIdInfo = null;
        target.textViewFullName = null;
        target.textViewDob = null;
        target.textViewIdNumber = null;
        target.textViewDoi = null;
        target.textViewPlaceIssue = null;
        target.textViewGender = null;
        target.ivEditContactInfo = null;
        target.textViewCurrentAddress = null;
        target.textViewPermanentAddress = null;
        target.ivEditAdditionalInfo = null;
        target.textViewEmail = null;
        target.textViewOccupation = null;
        target.textViewJobTitle = null;
        target.textViewIndustry = null;
        target.textViewDeliveryAddress = null;
        target.actionTxt = null;
        target.spinKit = null;
        target.nextBtn = null;
        target.imageFront = null;
        target.imageBack = null;
        target.labelPhotos = null;
        target.label_name = null;
        target.lable_dob = null;
        target.label_gender = null;
        target.label_id = null;
        target.label_placeOfIssue = null;
        target.label_doi = null;

        // Listeners are removed through the stored views, because the fragment's own fields are
        // already null. After this, a late click on a view that still exists no longer calls into
        // the fragment.
        ivEditIdInfoView.setOnClickListener(null);
        ivEditIdInfoView = null;
        ivEditContactInfoView.setOnClickListener(null);
        ivEditContactInfoView = null;
        ivEditAdditionalInfoView.setOnClickListener(null);
        ivEditAdditionalInfoView = null;
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
