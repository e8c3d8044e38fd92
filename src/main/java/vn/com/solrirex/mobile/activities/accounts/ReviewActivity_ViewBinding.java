/*
 * Wires a ReviewActivity's view fields to views looked up by id under a source view, and routes
 * clicks on the confirm button to the activity's onViewClicked. The constructor does every lookup
 * and attaches the listener. unbind later nulls the same fields and detaches the listener. It
 * works only once per binding.
 */
package vn.com.solrirex.mobile.activities.accounts;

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

public class ReviewActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null after unbinding to mark the
   * bindings as cleared.
   */
  private ReviewActivity target;

  /**
   * Kept apart from target.confirmBtn, which unbind nulls, so the click listener can still be
   * removed afterwards.
   */
  private View viewConfirmBtn;

  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or the view has another type; the quoted text
    // only names the field in that failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.receiptToAccountName = Utils.findRequiredViewAsType(source, R.id.receipt_toAccountName,
        "field 'receiptToAccountName'", TextView.class);
    target.receiptTobankName = Utils.findRequiredViewAsType(source, R.id.receipt_tobankName, "field 'receiptTobankName'",
        TextView.class);
    target.receiptAmountLabel = Utils.findRequiredViewAsType(source, R.id.receipt_amountLabel, "field 'receiptAmountLabel'",
        TextView.class);
    target.receiptAmount = Utils.findRequiredViewAsType(source, R.id.receipt_amount, "field 'receiptAmount'", TextView.class);
    target.receiptDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.receipt_descriptionLabel, "field 'receiptDescriptionLabel'", TextView.class);
    target.receiptDescription = Utils.findRequiredViewAsType(source, R.id.receipt_description, "field 'receiptDescription'", TextView.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    // Fetched as a plain View first, so one reference serves the cast, the listener and the stored
    // handle.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
    viewConfirmBtn = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.receiptToAccountName = null;
    target.receiptTobankName = null;
    target.receiptAmountLabel = null;
    target.receiptAmount = null;
    target.receiptDescriptionLabel = null;
    target.receiptDescription = null;
    target.actionTxt = null;
    target.spinKit = null;
    target.confirmBtn = null;
    target.rowLayoutBase = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
