/*
 * Connects an OAStepFour instance to the views of an inflated layout through ButterKnife. The
 * constructor looks up each required view by id and assigns it to the matching field on the
 * target. For ten of those views it also attaches a debounced click listener that forwards to
 * target.onClick. The same ten views are kept in this object's own fields, because unbind() nulls
 * the target's fields first and still needs them to detach the listeners. unbind() may run only
 * once: a second call throws IllegalStateException because target is already null.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class OAStepFour_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * cleared.
   */
  private OAStepFour target;

  /**
   * Held apart from target.nextBtn so unbind() can remove its click listener after the target
   * fields are nulled; the nine view fields below serve the same purpose for the other clickable
   * views.
   */
  private View viewNextBtn;

  private View viewEdittextOccupation;

  private View viewInputLayoutOccupation;

  private View viewLlOccupation;

  private View viewEdittextIndustry;

  private View viewInputLayoutIndustry;

  private View viewLlIndustry;

  private View viewLlProvinceCity;

  private View viewLlDistrict;

  private View viewLlWard;

  /**
   * A missing id in source, or a view of the wrong class, makes the Utils lookup throw with the
   * quoted description naming the field, so the layout must contain every id used here.
   */
  public OAStepFour_ViewBinding(final OAStepFour target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener: it is looked up
    // once, cast to the field's type, remembered in a view field, then given a listener.
    View view;
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    viewNextBtn = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once; each listener passes the clicked view,
    // so one onClick method serves all ten sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.checkboxIsSameResidential = Utils.findRequiredViewAsType(source, R.id.checkbox_is_same_residential, "field 'checkboxIsSameResidential'", CheckBox.class);
    // includeAddress stays a plain View with no cast, since no class is requested for it.
    target.includeAddress = Utils.findRequiredView(source, R.id.include_address, "field 'includeAddress'");
    target.edittextEmail = Utils.findRequiredViewAsType(source, R.id.edittext_email, "field 'edittextEmail'", CustomInputEditText.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
    // Occupation is clickable at three levels, the edit text, its input layout and the enclosing
    // LinearLayout, so a tap anywhere in that row reaches onClick; industry below follows the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.edittext_occupation, "field 'edittextOccupation' and method 'onClick'");
    target.edittextOccupation = Utils.castView(view, R.id.edittext_occupation, "field 'edittextOccupation'", CustomInputEditText.class);
    viewEdittextOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_occupation, "field 'inputLayoutOccupation' and method 'onClick'");
    target.inputLayoutOccupation = Utils.castView(view, R.id.input_layout_occupation, "field 'inputLayoutOccupation'", TextInputLayout.class);
    viewInputLayoutOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_occupation, "field 'llOccupation' and method 'onClick'");
    target.llOccupation = Utils.castView(view, R.id.ll_occupation, "field 'llOccupation'", LinearLayout.class);
    viewLlOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Job, like email, house number and street, gets no listener and is only assigned to its
    // field.
    target.edittextJob = Utils.findRequiredViewAsType(source, R.id.edittext_job, "field 'edittextJob'", CustomInputEditText.class);
    target.inputLayoutJob = Utils.findRequiredViewAsType(source, R.id.input_layout_job, "field 'inputLayoutJob'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.edittext_industry, "field 'edittextIndustry' and method 'onClick'");
    target.edittextIndustry = Utils.castView(view, R.id.edittext_industry, "field 'edittextIndustry'", CustomInputEditText.class);
    viewEdittextIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_industry, "field 'inputLayoutIndustry' and method 'onClick'");
    target.inputLayoutIndustry = Utils.castView(view, R.id.input_layout_industry, "field 'inputLayoutIndustry'", TextInputLayout.class);
    viewInputLayoutIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'llIndustry' and method 'onClick'");
    target.llIndustry = Utils.castView(view, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    viewLlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edittextHouseNo = Utils.findRequiredViewAsType(source, R.id.edittext_house_no, "field 'edittextHouseNo'", CustomInputEditText.class);
    target.inputLayoutHouseNo = Utils.findRequiredViewAsType(source, R.id.input_layout_house_no, "field 'inputLayoutHouseNo'", TextInputLayout.class);
    target.edittextStreet = Utils.findRequiredViewAsType(source, R.id.edittext_street, "field 'edittextStreet'", CustomInputEditText.class);
    target.inputLayoutStreet = Utils.findRequiredViewAsType(source, R.id.input_layout_street, "field 'inputLayoutStreet'", TextInputLayout.class);
    // For province/city, district and ward only the enclosing LinearLayout is clickable; the edit
    // text and input layout inside each are bound without listeners.
    target.edittextProvinceCity = Utils.findRequiredViewAsType(source, R.id.edittext_province_City, "field 'edittextProvinceCity'", CustomInputEditText.class);
    target.inputLayoutProvinceCity = Utils.findRequiredViewAsType(source, R.id.input_layout_province_City, "field 'inputLayoutProvinceCity'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_province_City, "field 'llProvinceCity' and method 'onClick'");
    target.llProvinceCity = Utils.castView(view, R.id.ll_province_City, "field 'llProvinceCity'", LinearLayout.class);
    viewLlProvinceCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edittextDistrict = Utils.findRequiredViewAsType(source, R.id.edittext_district, "field 'edittextDistrict'", CustomInputEditText.class);
    target.inputLayoutDistrict = Utils.findRequiredViewAsType(source, R.id.input_layout_district, "field 'inputLayoutDistrict'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_district, "field 'llDistrict' and method 'onClick'");
    target.llDistrict = Utils.castView(view, R.id.ll_district, "field 'llDistrict'", LinearLayout.class);
    viewLlDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edittextWard = Utils.findRequiredViewAsType(source, R.id.edittext_ward, "field 'edittextWard'", CustomInputEditText.class);
    target.inputLayoutWard = Utils.findRequiredViewAsType(source, R.id.input_layout_ward, "field 'inputLayoutWard'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ward, "field 'llWard' and method 'onClick'");
    target.llWard = Utils.castView(view, R.id.ll_ward, "field 'llWard'", LinearLayout.class);
    viewLlWard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
  }

  /**
   * Reverses the constructor: it takes the target, nulls this.target before anything else so a
   * repeat call fails the check instead of running twice, clears every view field on the target,
   * then detaches the ten listeners.
   */
  @Override
  public void unbind() {
    OAStepFour target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKit = null;
    target.nextBtn = null;
    target.checkboxIsSameResidential = null;
    target.includeAddress = null;
    target.edittextEmail = null;
    target.inputLayoutEmail = null;
    target.edittextOccupation = null;
    target.inputLayoutOccupation = null;
    target.llOccupation = null;
    target.edittextJob = null;
    target.inputLayoutJob = null;
    target.edittextIndustry = null;
    target.inputLayoutIndustry = null;
    target.llIndustry = null;
    target.edittextHouseNo = null;
    target.inputLayoutHouseNo = null;
    target.edittextStreet = null;
    target.inputLayoutStreet = null;
    target.edittextProvinceCity = null;
    target.inputLayoutProvinceCity = null;
    target.llProvinceCity = null;
    target.edittextDistrict = null;
    target.inputLayoutDistrict = null;
    target.llDistrict = null;
    target.edittextWard = null;
    target.inputLayoutWard = null;
    target.llWard = null;
    target.actionTxt = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // fragment, so these views no longer keep it reachable.
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewEdittextOccupation.setOnClickListener(null);
    viewEdittextOccupation = null;
    viewInputLayoutOccupation.setOnClickListener(null);
    viewInputLayoutOccupation = null;
    viewLlOccupation.setOnClickListener(null);
    viewLlOccupation = null;
    viewEdittextIndustry.setOnClickListener(null);
    viewEdittextIndustry = null;
    viewInputLayoutIndustry.setOnClickListener(null);
    viewInputLayoutIndustry = null;
    viewLlIndustry.setOnClickListener(null);
    viewLlIndustry = null;
    viewLlProvinceCity.setOnClickListener(null);
    viewLlProvinceCity = null;
    viewLlDistrict.setOnClickListener(null);
    viewLlDistrict = null;
    viewLlWard.setOnClickListener(null);
    viewLlWard = null;
  }
}
