/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks on the
 * question mark and the get-bill button to onViewClicked. The constructor looks up each view by id
 * and fails if one is missing or of the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind clears every field and listener once, and a second
 * call throws.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class BillerInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the bindings as cleared.
   */
  private BillerInformationActivity target;

  private View questionMarkView;

  private View getBillBtnView;

  public BillerInformationActivity_ViewBinding(final BillerInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customerCareEditTxt = Utils.findRequiredViewAsType(source, R.id.customerCareEditTxt, "field 'customerCareEditTxt'", TextInputEditText.class);
    target.customercodeTxtInputEditTxt = Utils.findRequiredViewAsType(source, R.id.customercodeTxtInputEditTxt, "field 'customercodeTxtInputEditTxt'", TextInputLayout.class);
    // The description string appears in the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.questionMark, "field 'questionMark' and method 'onViewClicked'");
    target.questionMark = Utils.castView(view, R.id.questionMark, "field 'questionMark'", ImageView.class);
    questionMarkView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // posting, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No cast is needed because the view1 field is declared as View.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.getBillBtn, "field 'getBillBtn' and method 'onViewClicked'");
    target.getBillBtn = Utils.castView(view, R.id.getBillBtn, "field 'getBillBtn'", FrameLayout.class);
    getBillBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BillerInformationActivity target = this.target;
    // Makes a second unbind fail at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.customerCareEditTxt = null;
    target.customercodeTxtInputEditTxt = null;
    target.questionMark = null;
    target.view1 = null;
    target.progressBar = null;
    target.getBillBtn = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which reference
    // the activity.
    questionMarkView.setOnClickListener(null);
    questionMarkView = null;
    getBillBtnView.setOnClickListener(null);
    getBillBtnView = null;
  }
}
