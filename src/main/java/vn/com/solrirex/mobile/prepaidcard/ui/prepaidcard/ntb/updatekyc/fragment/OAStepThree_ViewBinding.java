/*
 * Wires the views of an OAStepThree screen into its fields and sends their clicks to its onClick
 * method, then undoes all of that on unbind. The constructor looks up each required view by
 * resource id under the given source view, casts it to the field's type and stores it in the
 * target. Nineteen of those views also get a debouncing click listener that forwards to
 * target.onClick, and the same nineteen are kept in this object's private fields. unbind is meant
 * to follow the constructor exactly once: it nulls every target field, removes those listeners and
 * drops the kept references, and a second call throws.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the screen's views are torn down.
 */
public class OAStepThree_ViewBinding implements Unbinder {
  /**
   * The object being bound; set in the constructor and nulled by unbind, so null here means the
   * bindings are already cleared.
   */
  private OAStepThree target;

  /**
   * Each of these nineteen fields holds the same view that was given a click listener, kept as a
   * plain View so unbind can detach the listener even after the target's typed field has been
   * nulled.
   */
  private View nextBtnView;
  /**
   * Permanent-address province/city, district and ward each have three clickable views: the edit
   * text, its TextInputLayout and the surrounding LinearLayout. All of them lead to the same
   * onClick.
   */
  private View provinceCityEditView;
  private View provinceCityLayoutView;
  private View llProvinceCityView;
  private View districtEditView;
  private View districtLayoutView;
  private View llDistrictView;
  private View wardEditView;
  private View wardLayoutView;
  private View llWardView;
  /**
   * The cr-prefixed fields repeat the same three-views-per-level pattern for the second address
   * block, which sits inside llCrParent.
   */
  private View crProvinceCityEditView;
  private View crProvinceCityLayoutView;
  private View llCrProvinceCityView;
  private View crDistrictEditView;
  private View crDistrictLayoutView;
  private View llCrDistrictView;
  private View crWardEditView;
  private View crWardLayoutView;
  private View llCrWardView;

  /**
   * source is the root of the inflated layout. findRequiredView throws rather than returning null
   * when an id is absent, so a layout missing any of these ids fails here with a message naming
   * the field.
   */
  public OAStepThree_ViewBinding(final OAStepThree target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; the quoted description
    // string only appears in the error message.
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    View view;
    // For views that take a click, the lookup and the cast are split so the uncast View can be
    // stored in nextBtnView and given a listener.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    nextBtnView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all instances and
    // re-enables it on a posted callback. A second tap on any bound view before that callback runs
    // is therefore dropped, even when the second tap lands on a different view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view itself, so onClick has to tell the nineteen
        // sources apart by the view's id.
        target.onClick(v);
      }
    });
    // The checkbox and llCrParent are bound without listeners, so any reaction to ticking the
    // checkbox must be set up by the target itself.
    target.checkboxIsSamePermanent = Utils.findRequiredViewAsType(source, R.id.checkbox_is_same_permanent, "field 'checkboxIsSamePermanent'", CheckBox.class);
    target.llCrParent = Utils.findRequiredViewAsType(source, R.id.ll_cr_parent, "field 'llCrParent'", LinearLayout.class);
    // House number and street are free-text fields and take no click binding.
    target.edittextHouseNo = Utils.findRequiredViewAsType(source, R.id.edittext_house_no, "field 'edittextHouseNo'", CustomInputEditText.class);
    target.inputLayoutHouseNo = Utils.findRequiredViewAsType(source, R.id.input_layout_house_no, "field 'inputLayoutHouseNo'", TextInputLayout.class);
    target.edittextStreet = Utils.findRequiredViewAsType(source, R.id.edittext_street, "field 'edittextStreet'", CustomInputEditText.class);
    target.inputLayoutStreet = Utils.findRequiredViewAsType(source, R.id.input_layout_street, "field 'inputLayoutStreet'", TextInputLayout.class);
    // A tap on the province/city edit text, on its layout or on its container all reach onClick,
    // so a tap anywhere on that row is handled.
    view = Utils.findRequiredView(source, R.id.edittext_province_City, "field 'edittextProvinceCity' and method 'onClick'");
    target.edittextProvinceCity = Utils.castView(view, R.id.edittext_province_City, "field 'edittextProvinceCity'", CustomInputEditText.class);
    provinceCityEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_province_City, "field 'inputLayoutProvinceCity' and method 'onClick'");
    target.inputLayoutProvinceCity = Utils.castView(view, R.id.input_layout_province_City, "field 'inputLayoutProvinceCity'", TextInputLayout.class);
    provinceCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_province_City, "field 'llProvinceCity' and method 'onClick'");
    target.llProvinceCity = Utils.castView(view, R.id.ll_province_City, "field 'llProvinceCity'", LinearLayout.class);
    llProvinceCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The district row is wired the same way as province/city: three views, one shared handler.
    view = Utils.findRequiredView(source, R.id.edittext_district, "field 'edittextDistrict' and method 'onClick'");
    target.edittextDistrict = Utils.castView(view, R.id.edittext_district, "field 'edittextDistrict'", CustomInputEditText.class);
    districtEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_district, "field 'inputLayoutDistrict' and method 'onClick'");
    target.inputLayoutDistrict = Utils.castView(view, R.id.input_layout_district, "field 'inputLayoutDistrict'", TextInputLayout.class);
    districtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_district, "field 'llDistrict' and method 'onClick'");
    target.llDistrict = Utils.castView(view, R.id.ll_district, "field 'llDistrict'", LinearLayout.class);
    llDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ward row follows the same pattern as the district row.
    view = Utils.findRequiredView(source, R.id.edittext_ward, "field 'edittextWard' and method 'onClick'");
    target.edittextWard = Utils.castView(view, R.id.edittext_ward, "field 'edittextWard'", CustomInputEditText.class);
    wardEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_ward, "field 'inputLayoutWard' and method 'onClick'");
    target.inputLayoutWard = Utils.castView(view, R.id.input_layout_ward, "field 'inputLayoutWard'", TextInputLayout.class);
    wardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ward, "field 'llWard' and method 'onClick'");
    target.llWard = Utils.castView(view, R.id.ll_ward, "field 'llWard'", LinearLayout.class);
    llWardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // House number and street in the second address block are bound without clicks, like the first
    // block.
    target.edittextCrHouseNo = Utils.findRequiredViewAsType(source, R.id.edittext_cr_house_no, "field 'edittextCrHouseNo'", CustomInputEditText.class);
    target.inputLayoutCrHouseNo = Utils.findRequiredViewAsType(source, R.id.input_layout_cr_house_no, "field 'inputLayoutCrHouseNo'", TextInputLayout.class);
    target.edittextCrStreet = Utils.findRequiredViewAsType(source, R.id.edittext_cr_street, "field 'edittextCrStreet'", CustomInputEditText.class);
    target.inputLayoutCrStreet = Utils.findRequiredViewAsType(source, R.id.input_layout_cr_street, "field 'inputLayoutCrStreet'", TextInputLayout.class);
    // The second block's province/city, district and ward rows are wired exactly like the first
    // block's, each with its own stored View for unbind.
    view = Utils.findRequiredView(source, R.id.edittext_cr_province_City, "field 'edittextCrProvinceCity' and method 'onClick'");
    target.edittextCrProvinceCity = Utils.castView(view, R.id.edittext_cr_province_City, "field 'edittextCrProvinceCity'", CustomInputEditText.class);
    crProvinceCityEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_cr_province_City, "field 'inputLayoutCrProvinceCity' and method 'onClick'");
    target.inputLayoutCrProvinceCity = Utils.castView(view, R.id.input_layout_cr_province_City, "field 'inputLayoutCrProvinceCity'", TextInputLayout.class);
    crProvinceCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cr_province_City, "field 'llCrProvinceCity' and method 'onClick'");
    target.llCrProvinceCity = Utils.castView(view, R.id.ll_cr_province_City, "field 'llCrProvinceCity'", LinearLayout.class);
    llCrProvinceCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_cr_district, "field 'edittextCrDistrict' and method 'onClick'");
    target.edittextCrDistrict = Utils.castView(view, R.id.edittext_cr_district, "field 'edittextCrDistrict'", CustomInputEditText.class);
    crDistrictEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_cr_district, "field 'inputLayoutCrDistrict' and method 'onClick'");
    target.inputLayoutCrDistrict = Utils.castView(view, R.id.input_layout_cr_district, "field 'inputLayoutCrDistrict'", TextInputLayout.class);
    crDistrictLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cr_district, "field 'llCrDistrict' and method 'onClick'");
    target.llCrDistrict = Utils.castView(view, R.id.ll_cr_district, "field 'llCrDistrict'", LinearLayout.class);
    llCrDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edittext_cr_ward, "field 'edittextCrWard' and method 'onClick'");
    target.edittextCrWard = Utils.castView(view, R.id.edittext_cr_ward, "field 'edittextCrWard'", CustomInputEditText.class);
    crWardEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_layout_cr_ward, "field 'inputLayoutCrWard' and method 'onClick'");
    target.inputLayoutCrWard = Utils.castView(view, R.id.input_layout_cr_ward, "field 'inputLayoutCrWard'", TextInputLayout.class);
    crWardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cr_ward, "field 'llCrWard' and method 'onClick'");
    target.llCrWard = Utils.castView(view, R.id.ll_cr_ward, "field 'llCrWard'", LinearLayout.class);
    llCrWardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last two lookups bind plain fields with no click handling.
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  /**
   * Clears everything the constructor set. The order matters only in that target is read into a
   * local and checked before anything is nulled.
   */
  @Override
  public void unbind() {
    OAStepThree target = this.target;
    // A repeated unbind finds this.target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so that any later call, even one made during this method,
    // hits the check above.
    this.target = null;

    // Nulling the target's view fields means the target keeps no references to the views after
    // their layout is gone, while the target object itself may live on.
    target.spinKit = null;
    target.nextBtn = null;
    target.checkboxIsSamePermanent = null;
    target.llCrParent = null;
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
    target.edittextCrHouseNo = null;
    target.inputLayoutCrHouseNo = null;
    target.edittextCrStreet = null;
    target.inputLayoutCrStreet = null;
    target.edittextCrProvinceCity = null;
    target.inputLayoutCrProvinceCity = null;
    target.llCrProvinceCity = null;
    target.edittextCrDistrict = null;
    target.inputLayoutCrDistrict = null;
    target.llCrDistrict = null;
    target.edittextCrWard = null;
    target.inputLayoutCrWard = null;
    target.llCrWard = null;
    target.actionTxt = null;
    target.scrollView = null;

    // Each anonymous listener captures target, so removing the listeners drops the views'
    // references back to the target; the stored Views are then nulled so this binding holds
    // nothing either.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    provinceCityEditView.setOnClickListener(null);
    provinceCityEditView = null;
    provinceCityLayoutView.setOnClickListener(null);
    provinceCityLayoutView = null;
    llProvinceCityView.setOnClickListener(null);
    llProvinceCityView = null;
    districtEditView.setOnClickListener(null);
    districtEditView = null;
    districtLayoutView.setOnClickListener(null);
    districtLayoutView = null;
    llDistrictView.setOnClickListener(null);
    llDistrictView = null;
    wardEditView.setOnClickListener(null);
    wardEditView = null;
    wardLayoutView.setOnClickListener(null);
    wardLayoutView = null;
    llWardView.setOnClickListener(null);
    llWardView = null;
    // The second address block's listeners are removed in the same way, ending with llCrWardView.
    crProvinceCityEditView.setOnClickListener(null);
    crProvinceCityEditView = null;
    crProvinceCityLayoutView.setOnClickListener(null);
    crProvinceCityLayoutView = null;
    llCrProvinceCityView.setOnClickListener(null);
    llCrProvinceCityView = null;
    crDistrictEditView.setOnClickListener(null);
    crDistrictEditView = null;
    crDistrictLayoutView.setOnClickListener(null);
    crDistrictLayoutView = null;
    llCrDistrictView.setOnClickListener(null);
    llCrDistrictView = null;
    crWardEditView.setOnClickListener(null);
    crWardEditView = null;
    crWardLayoutView.setOnClickListener(null);
    crWardLayoutView = null;
    llCrWardView.setOnClickListener(null);
    llCrWardView = null;
  }
}
