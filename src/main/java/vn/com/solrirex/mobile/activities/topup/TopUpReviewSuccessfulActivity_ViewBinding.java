/*
 * Connects TopUpReviewSuccessfulActivity to its layout for Butter Knife. The constructor looks up
 * every required view by id, casts it into the matching field of the target, and puts a debouncing
 * click listener on the receipt, action and another-top-up views. Each of those listeners forwards
 * to target.onViewClicked. unbind reverses this: it nulls every field, detaches the three
 * listeners and forgets the target.
 */
package vn.com.solrirex.mobile.activities.topup;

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
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private TopUpReviewSuccessfulActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners attached here.
   */
  private View receiptBtnListenerView;
  private View actionFrameListenerView;
  private View makeAnotherTransferListenerView;

  public TopUpReviewSuccessfulActivity_ViewBinding(TopUpReviewSuccessfulActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the string
    // names the field in that error message.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    View view;
    // Lookup and cast are separate here because the same view object is needed both for the field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.receiptBtn, "field 'receiptBtn' and method 'onViewClicked'");
    target.receiptBtn = Utils.castView(view, R.id.receiptBtn, "field 'receiptBtn'", ImageView.class);
    receiptBtnListenerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    actionFrameListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.makeAnotherTransferbtn, "field 'makeAnotherTransferbtn' and method 'onViewClicked'");
    target.makeAnotherTransferbtn = Utils.castView(view, R.id.makeAnotherTransferbtn, "field 'makeAnotherTransferbtn'", TextView.class);
    makeAnotherTransferListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
    target.totalPaymentAmountTxt = Utils.findRequiredViewAsType(source, R.id.totalPaymentAmountTxt, "field 'totalPaymentAmountTxt'", TextView.class);
  }

  @Override public void unbind() {
    TopUpReviewSuccessfulActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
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

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // listener classes after unbinding.
    receiptBtnListenerView.setOnClickListener(null);
    receiptBtnListenerView = null;
    actionFrameListenerView.setOnClickListener(null);
    actionFrameListenerView = null;
    makeAnotherTransferListenerView.setOnClickListener(null);
    makeAnotherTransferListenerView = null;
  }
}
