/*
 * Butter Knife binding for TopUpReviewSuccessfulActivity: the constructor looks up each view by id
 * into its activity field and wires the receipt button, action frame and make-another button to
 * onViewClicked. unbind undoes all of it once, clearing the fields and removing the three click
 * listeners.
 */
package vn.com.solrirex.mobile.topup.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.R;

public class TopUpReviewSuccessfulActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind so that a repeated unbind is detected.
   */
  private TopUpReviewSuccessfulActivity target;

  /**
   * References to the three clickable views, kept so unbind can detach their listeners after the
   * activity fields are cleared.
   */
  private View receiptBtnView;

  private View actionFrameView;

  private View makeAnotherTransferView;

  public TopUpReviewSuccessfulActivity_ViewBinding(final TopUpReviewSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has a different type, so a layout
    // lacking any of these views fails at bind time rather than later in use.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    // Clickable views are fetched once, cast for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.receiptBtn, "field 'receiptBtn' and method 'onViewClicked'");
    target.receiptBtn = Utils.castView(view, R.id.receiptBtn, "field 'receiptBtn'", ImageView.class);
    receiptBtnView = view;
    // Debounced: a second tap that arrives before the first is handled is dropped, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.payeeName = Utils.findRequiredViewAsType(source, R.id.payeeName, "field 'payeeName'", TextView.class);
    target.payeeBankName = Utils.findRequiredViewAsType(source, R.id.payeeBankName, "field 'payeeBankName'", TextView.class);
    target.amountlabel = Utils.findRequiredViewAsType(source, R.id.amountlabel, "field 'amountlabel'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amountTxt, "field 'amountTxt'", TextView.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionFrame, "field 'actionFrame' and method 'onViewClicked'");
    target.actionFrame = Utils.castView(view, R.id.actionFrame, "field 'actionFrame'", FrameLayout.class);
    actionFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.makeAnotherTransferbtn, "field 'makeAnotherTransferbtn' and method 'onViewClicked'");
    target.makeAnotherTransferbtn = Utils.castView(view, R.id.makeAnotherTransferbtn, "field 'makeAnotherTransferbtn'", TextView.class);
    makeAnotherTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
    target.totalPaymentAmountTxt = Utils.findRequiredViewAsType(source, R.id.totalPaymentAmountTxt, "field 'totalPaymentAmountTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpReviewSuccessfulActivity target = this.target;
    // A second call throws here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.receiptBtn = null;
    target.checkdoneButton = null;
    target.successText = null;
    target.payeeName = null;
    target.payeeBankName = null;
    target.amountlabel = null;
    target.amountTxt = null;
    target.actionTxt = null;
    target.actionFrame = null;
    target.rowLayoutBase = null;
    target.makeAnotherTransferbtn = null;
    target.resultLayout = null;
    target.totalPaymentAmountTxt = null;

    // Detaching the listeners drops the click callbacks, which hold the activity, so these views
    // no longer keep it reachable.
    receiptBtnView.setOnClickListener(null);
    receiptBtnView = null;
    actionFrameView.setOnClickListener(null);
    actionFrameView = null;
    makeAnotherTransferView.setOnClickListener(null);
    makeAnotherTransferView = null;
  }
}
