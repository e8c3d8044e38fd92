/*
 * Binds the bill-payment result screen's views into the activity's fields and routes taps on
 * receipt, done and make-another-payment to the activity. The constructor finds every view by id
 * and casts each one to its field's type. It attaches one shared click listener to the three
 * tappable views and keeps them in its own fields. unbind clears the activity's view fields,
 * removes the three listeners and may run only once.
 */
package vn.com.solrirex.mobile.activities.paybills;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.R;

/**
 * Binds the result screen's views by id and sends taps on done, make another payment and receipt
 * to onViewClicked.
 */
public class PayBillSuccessfulActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private PayBillSuccessfulActivity target;

  /**
   * The three view fields exist only so unbind can detach their listeners after the activity's
   * references are cleared.
   */
  private View receiptBtnView;

  private View doneFrameView;

  private View makeAnotherBillView;

  public PayBillSuccessfulActivity_ViewBinding(final PayBillSuccessfulActivity target, View source) {
    this.target = target;

    View view;
    // onViewClicked receives the tapped view and must tell receipt, done and make-another-payment
    // apart by it; the debouncing base drops rapid repeat taps.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    // A missing id or a view of another class makes findRequiredViewAsType throw, with the quoted
    // field name in the message, so a layout change surfaces when the screen binds.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.successText, "field 'successText'", TextView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
    // Clickable views are found uncast first so the same object can be cast into the field, stored
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.receiptBtn, "field 'receiptBtn' and method 'onViewClicked'");
    target.receiptBtn = Utils.castView(view, R.id.receiptBtn, "field 'receiptBtn'", ImageView.class);
    receiptBtnView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.doneFrame, "field 'doneFrame' and method 'onViewClicked'");
    target.doneFrame = Utils.castView(view, R.id.doneFrame, "field 'doneFrame'", FrameLayout.class);
    doneFrameView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.makeAnotherBill, "field 'makeAnotherBill' and method 'onViewClicked'");
    target.makeAnotherBill = Utils.castView(view, R.id.makeAnotherBill, "field 'makeAnotherBill'", TextView.class);
    makeAnotherBillView = view;
    view.setOnClickListener(click);
    // Each non-clickable view is looked up on its own, so the order of these bindings does not
    // matter.
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
    target.customerNameLabel = Utils.findRequiredViewAsType(source, R.id.customerNameLabel, "field 'customerNameLabel'", TextView.class);
    target.customerCode = Utils.findRequiredViewAsType(source, R.id.customerCode, "field 'customerCode'", TextView.class);
    target.customerCodeLabel = Utils.findRequiredViewAsType(source, R.id.customerCodeLabel, "field 'customerCodeLabel'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.totalAmountLabel, "field 'totalAmountLabel'", TextView.class);
    target.llTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'llTotalAmount'", LinearLayout.class);
    target.billPeriodLabel = Utils.findRequiredViewAsType(source, R.id.billPeriodLabel, "field 'billPeriodLabel'", TextView.class);
    target.billPeroidDate = Utils.findRequiredViewAsType(source, R.id.billPeroidDate, "field 'billPeroidDate'", TextView.class);
    target.llBillPeriod = Utils.findRequiredViewAsType(source, R.id.ll_bill_period, "field 'llBillPeriod'", LinearLayout.class);
    target.payNowtxt = Utils.findRequiredViewAsType(source, R.id.payNowtxt, "field 'payNowtxt'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBillSuccessfulActivity target = this.target;
    // Throwing here, rather than returning, makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.loader = null;
    target.checkdoneButton = null;
    target.successText = null;
    target.resultLayout = null;
    target.receiptBtn = null;
    target.doneFrame = null;
    target.makeAnotherBill = null;
    target.customerName = null;
    target.customerNameLabel = null;
    target.customerCode = null;
    target.customerCodeLabel = null;
    target.totalAmount = null;
    target.totalAmountLabel = null;
    target.llTotalAmount = null;
    target.billPeriodLabel = null;
    target.billPeroidDate = null;
    target.llBillPeriod = null;
    target.payNowtxt = null;

    // Detached after the fields are cleared, through the views held here.
    receiptBtnView.setOnClickListener(null);
    receiptBtnView = null;
    doneFrameView.setOnClickListener(null);
    doneFrameView = null;
    makeAnotherBillView.setOnClickListener(null);
    makeAnotherBillView = null;
  }
}
