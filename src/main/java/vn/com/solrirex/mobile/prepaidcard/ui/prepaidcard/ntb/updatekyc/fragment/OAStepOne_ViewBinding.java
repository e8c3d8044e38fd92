/*
 * Binds OAStepOne's fields to the views of its inflated layout through ButterKnife and routes
 * nextBtn clicks to target.onClick through a debounced listener. The constructor runs when
 * ButterKnife.bind is called. unbind() nulls the same fields and detaches that listener, and it
 * throws IllegalStateException if called again.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class OAStepOne_ViewBinding implements Unbinder {
  private OAStepOne target;

  /**
   * Kept apart from target.nextBtn so the listener can still be removed after unbind() has nulled
   * the target's fields.
   */
  private View viewNextBtn;

  public OAStepOne_ViewBinding(final OAStepOne target, View source) {
    this.target = target;

    View view;
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The six radio buttons and usCitizenLlayout get no listeners here; OAStepOne attaches its own
    // change listeners after binding returns.
    target.rbIdYes = Utils.findRequiredViewAsType(source, R.id.rb_id_yes, "field 'rbIdYes'", RadioButton.class);
    target.rbIdNo = Utils.findRequiredViewAsType(source, R.id.rb_id_no, "field 'rbIdNo'", RadioButton.class);
    target.rbCitizenYes = Utils.findRequiredViewAsType(source, R.id.rb_citizen_yes, "field 'rbCitizenYes'", RadioButton.class);
    target.rbCitizenNo = Utils.findRequiredViewAsType(source, R.id.rb_citizen_no, "field 'rbCitizenNo'", RadioButton.class);
    target.rbResidingYes = Utils.findRequiredViewAsType(source, R.id.rb_residing_yes, "field 'rbResidingYes'", RadioButton.class);
    target.rbResidingNo = Utils.findRequiredViewAsType(source, R.id.rb_residing_no, "field 'rbResidingNo'", RadioButton.class);
    target.usCitizenLlayout = Utils.findRequiredViewAsType(source, R.id.us_citizen_layout, "field 'usCitizenLlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind() fail the null check rather than touch the
    // fields again.
    OAStepOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionTxt = null;
    target.spinKit = null;
    target.nextBtn = null;
    target.rbIdYes = null;
    target.rbIdNo = null;
    target.rbCitizenYes = null;
    target.rbCitizenNo = null;
    target.rbResidingYes = null;
    target.rbResidingNo = null;
    target.usCitizenLlayout = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
