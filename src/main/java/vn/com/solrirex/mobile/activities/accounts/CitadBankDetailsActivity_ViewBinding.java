/*
 * Ties CitadBankDetailsActivity's fields to views found under source and must run once the layout
 * is in place, since every lookup is required. The constructor fills the activity's fields in
 * layout order and attaches a listener to each clickable view as soon as it is found. The binding
 * also keeps its own reference to each of those views, so unbind can clear the activity's fields
 * first and still detach every listener afterwards. After one unbind the binding is spent and a
 * second call throws.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

/**
 * Binds the views that CitadBankDetailsActivity declares with @BindView and sends clicks of the
 * seven views named in its @OnClick to onViewClicked; unbind reverses both.
 */
public class CitadBankDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its already-cleared guard.
   */
  private CitadBankDetailsActivity target;

  /**
   * Held apart from the activity's fields so each listener can still be removed after unbind has
   * nulled those fields.
   */
  private View viewNextBtn;
  private View viewInputLayout1;
  private View viewProvinceCityLayout;
  private View viewProvinceEditext;
  private View viewInputLayout2;
  private View viewBranchLayout;
  private View viewBranchEditext;

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is absent from
   * source, and castView throws when the found view is not of the expected class, so a layout
   * mismatch fails here at construction.
   */
  public CitadBankDetailsActivity_ViewBinding(final CitadBankDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    viewNextBtn = view;
    // Debounced, so rapid repeated taps reach onViewClicked once; the tapped view is passed on so
    // the activity can tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 and view2 are stored as plain View with no cast, so any view type in the layout
    // satisfies them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.input_layout_1, "field 'inputLayout1' and method 'onViewClicked'");
    target.inputLayout1 = Utils.castView(view, R.id.input_layout_1, "field 'inputLayout1'", TextInputLayout.class);
    viewInputLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.inputLayout3 = Utils.findRequiredViewAsType(source, R.id.input_layout_3, "field 'inputLayout3'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.provinceCityLayout, "field 'provinceCityLayout' and method 'onViewClicked'");
    target.provinceCityLayout = Utils.castView(view, R.id.provinceCityLayout, "field 'provinceCityLayout'", LinearLayout.class);
    viewProvinceCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.provinceEditext, "field 'provinceEditext' and method 'onViewClicked'");
    target.provinceEditext = Utils.castView(view, R.id.provinceEditext, "field 'provinceEditext'", TextInputEditText.class);
    viewProvinceEditext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.input_layout_2, "field 'inputLayout2' and method 'onViewClicked'");
    target.inputLayout2 = Utils.castView(view, R.id.input_layout_2, "field 'inputLayout2'", TextInputLayout.class);
    viewInputLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.branchLayout, "field 'branchLayout' and method 'onViewClicked'");
    target.branchLayout = Utils.castView(view, R.id.branchLayout, "field 'branchLayout'", LinearLayout.class);
    viewBranchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.branchEditext, "field 'branchEditext' and method 'onViewClicked'");
    target.branchEditext = Utils.castView(view, R.id.branchEditext, "field 'branchEditext'", TextInputEditText.class);
    viewBranchEditext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountNumberLayout = Utils.findRequiredViewAsType(source, R.id.accountNumberLayout, "field 'accountNumberLayout'", LinearLayout.class);
    target.accountNumberEditext = Utils.findRequiredViewAsType(source, R.id.accountNumberEditext, "field 'accountNumberEditext'", TextInputEditText.class);
    target.inputLayout4 = Utils.findRequiredViewAsType(source, R.id.input_layout_4, "field 'inputLayout4'", TextInputLayout.class);
    target.accountOwnerNameEditext = Utils.findRequiredViewAsType(source, R.id.accountOwnerNameEditext, "field 'accountOwnerNameEditext'", TextInputEditText.class);
    target.moreInformationTxt = Utils.findRequiredViewAsType(source, R.id.moreInformationTxt, "field 'moreInformationTxt'", TextView.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    // The layout must declare a SpinKitView under this id, or the cast fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", SpinKitView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CitadBankDetailsActivity target = this.target;
    // A second unbind fails here rather than touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so the activity holds no views from this layout after
    // unbind.
    target.nextBtn = null;
    target.view1 = null;
    target.inputLayout1 = null;
    target.inputLayout3 = null;
    target.provinceCityLayout = null;
    target.provinceEditext = null;
    target.view2 = null;
    target.inputLayout2 = null;
    target.branchLayout = null;
    target.branchEditext = null;
    target.accountNumberLayout = null;
    target.accountNumberEditext = null;
    target.inputLayout4 = null;
    target.accountOwnerNameEditext = null;
    target.moreInformationTxt = null;
    target.layout3 = null;
    target.progressBar = null;
    target.toolbar = null;
    target.toolbarTitle = null;

    // Each listener captures target, so removing it drops the click path from these views to the
    // activity.
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewInputLayout1.setOnClickListener(null);
    viewInputLayout1 = null;
    viewProvinceCityLayout.setOnClickListener(null);
    viewProvinceCityLayout = null;
    viewProvinceEditext.setOnClickListener(null);
    viewProvinceEditext = null;
    viewInputLayout2.setOnClickListener(null);
    viewInputLayout2 = null;
    viewBranchLayout.setOnClickListener(null);
    viewBranchLayout = null;
    viewBranchEditext.setOnClickListener(null);
    viewBranchEditext = null;
  }
}
