/*
 * Connects TopUpReviewActivity's fields to its layout's views and sends clicks on the confirm
 * frame and the source account row to the activity. The constructor looks up each view by id and
 * sets it on the target. The confirm button field is bound to the actionFrame id, and the
 * activity's onViewClicked tells the two clickable views apart by these ids. unbind may run at
 * most once; it empties every bound field and then removes both listeners through references kept
 * in this object.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class TopUpReviewActivity_ViewBinding implements Unbinder {
  private TopUpReviewActivity target;

  /**
   * Both click views are kept here because unbind empties the activity fields before it removes
   * the listeners.
   */
  private View confirmBtnView;

  private View rowFromLayoutView;

  public TopUpReviewActivity_ViewBinding(final TopUpReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amountTxt, "field 'amountTxt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The field is named confirmBtn but the lookup uses R.id.actionFrame, so that id is what
    // onViewClicked must match.
    view = Utils.findRequiredView(source, R.id.actionFrame, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.actionFrame, "field 'confirmBtn'", FrameLayout.class);
    confirmBtnView = view;
    // The debounced listener drops a repeat tap that comes while an earlier debounced click is
    // still being handled, which keeps a double tap from sending two validation requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
    target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", RelativeLayout.class);
    rowFromLayoutView = view;
    // The account row shares the same handler, and the activity can turn this row off through
    // setEnabled when the source account is fixed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
    target.tvPhoneLbl = Utils.findRequiredViewAsType(source, R.id.tvPhoneLbl, "field 'tvPhoneLbl'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo, "field 'tvPhoneNo'", TextView.class);
    target.amountLabel = Utils.findRequiredViewAsType(source, R.id.amountLabel, "field 'amountLabel'", TextView.class);
    // The arrow image is bound under the field name ivArrow, which the activity shows or hides
    // depending on how many accounts can be picked.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'ivArrow'", ImageView.class);
    target.totalPaymentAmountTxt = Utils.findRequiredViewAsType(source, R.id.totalPaymentAmountTxt, "field 'totalPaymentAmountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpReviewActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.amountTxt = null;
    target.progressBar = null;
    target.confirmBtn = null;
    target.rowLayoutBase = null;
    target.rowFromLayout = null;
    target.accountTypeName = null;
    target.accountNumber = null;
    target.accountBalance = null;
    target.actionTxt = null;
    target.tvPhoneLbl = null;
    target.tvPhoneNo = null;
    target.amountLabel = null;
    target.ivArrow = null;
    target.totalPaymentAmountTxt = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // activity, after unbinding.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    rowFromLayoutView.setOnClickListener(null);
    rowFromLayoutView = null;
  }
}
