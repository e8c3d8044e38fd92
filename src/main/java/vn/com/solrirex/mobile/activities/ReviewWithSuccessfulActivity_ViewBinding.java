/*
 * Binds the views of ReviewWithSuccessfulActivity's layout into the activity's fields and sends
 * clicks on the receipt, confirm and make-another-transfer views to the activity's single
 * onViewClicked method. The constructor does all lookups and listener wiring at once, from a
 * source view that must already hold the full layout. unbind undoes it: it clears every field it
 * set and detaches the three listeners. A second unbind call throws.
 */
package vn.com.solrirex.mobile.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.wang.avi.AVLoadingIndicatorView;

import vn.com.solrirex.mobile.R;

public class ReviewWithSuccessfulActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ReviewWithSuccessfulActivity target;

  /**
   * The receipt button as a plain View, kept only so unbind can detach its listener after the
   * activity's field has been cleared.
   */
  private View receiptBtnView;

  private View confirmBtnView;

  private View makeAnotherTransferbtnView;

  /**
   * Every lookup is required: if source lacks one of these ids, or the view there is of another
   * class, ButterKnife throws an exception whose message includes the quoted description, so the
   * layout must contain all of them.
   */
  public ReviewWithSuccessfulActivity_ViewBinding(final ReviewWithSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
    // Found as a plain View first so the same object can be cast into the typed field and also
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.receiptBtn, "field 'receiptBtn' and method 'onViewClicked'");
    target.receiptBtn = Utils.castView(view, R.id.receiptBtn, "field 'receiptBtn'", ImageView.class);
    receiptBtnView = view;
    // The debouncing listener ignores a second tap that arrives in quick succession, so one fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share this one handler, so onViewClicked has to tell them
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.receiptToAccountName = Utils.findRequiredViewAsType(source, R.id.receipt_toAccountName, "field 'receiptToAccountName'", TextView.class);
    target.receiptTobankName = Utils.findRequiredViewAsType(source, R.id.receipt_tobankName, "field 'receiptTobankName'", TextView.class);
    target.receiptAmountLabel = Utils.findRequiredViewAsType(source, R.id.receipt_amountLabel, "field 'receiptAmountLabel'", TextView.class);
    target.receiptAmount = Utils.findRequiredViewAsType(source, R.id.receipt_amount, "field 'receiptAmount'", TextView.class);
    target.receiptDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.receipt_descriptionLabel, "field 'receiptDescriptionLabel'", TextView.class);
    target.receiptDescription = Utils.findRequiredViewAsType(source, R.id.receipt_description, "field 'receiptDescription'", TextView.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    // Same pattern as the receipt button, but this field is typed FrameLayout, so the layout's
    // confirmBtn must be a FrameLayout or a subclass of it.
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rowLayoutBase = Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.makeAnotherTransferbtn, "field 'makeAnotherTransferbtn' and method 'onViewClicked'");
    target.makeAnotherTransferbtn = Utils.castView(view, R.id.makeAnotherTransferbtn, "field 'makeAnotherTransferbtn'", TextView.class);
    makeAnotherTransferbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second call finds null and throws
    // IllegalStateException instead of clearing twice.
    ReviewWithSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that touches these fields gets null, so it must not run
    // after unbind.
    target.loader = null;
    target.resultLayout = null;
    target.receiptBtn = null;
    target.checkdoneButton = null;
    target.successText = null;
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
    target.makeAnotherTransferbtn = null;

    // Listeners are removed because each one captures the activity, which would otherwise stay
    // reachable from the views.
    receiptBtnView.setOnClickListener(null);
    receiptBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    makeAnotherTransferbtnView.setOnClickListener(null);
    makeAnotherTransferbtnView = null;
  }
}
