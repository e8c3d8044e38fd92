/*
 * Connects PrepaidSuccessfulActivity's annotated fields to views found under a source view, and
 * wires the confirm button and the maybe-later link to its onViewClicked. The constructor does
 * every lookup and all listener setup. unbind undoes this once: it nulls every field and detaches
 * both listeners, and a second call throws IllegalStateException.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount;

import android.support.v4.widget.NestedScrollView;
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
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class PrepaidSuccessfulActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PrepaidSuccessfulActivity target;

  /**
   * The two clickable views are held here, so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View maybeLaterClickView;

  private View confirmClickView;

  public PrepaidSuccessfulActivity_ViewBinding(final PrepaidSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout or the
    // view has another type. A layout change therefore fails at bind time rather than as a later
    // null.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", AVLoadingIndicatorView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", LinearLayout.class);
    target.checkdoneButton = Utils.findRequiredViewAsType(source, R.id.checkdoneButton, "field 'checkdoneButton'", ImageView.class);
    target.successText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'successText'", TextView.class);
    target.actionTxt = Utils.findRequiredViewAsType(source, R.id.actionTxt, "field 'actionTxt'", TextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    // Fetched first as a plain View, so the same object can become the field and also receive the
    // listener; the description names the method for the error message.
    view = Utils.findRequiredView(source, R.id.maybe_later_text, "field 'maybeLaterText' and method 'onViewClicked'");
    target.maybeLaterText = Utils.castView(view, R.id.maybe_later_text, "field 'maybeLaterText'", TextView.class);
    maybeLaterClickView = view;
    // The debouncing listener ignores further clicks until its re-enable step, posted to the main
    // thread, has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
    confirmClickView = view;
    // Same pattern for the confirm button. Each listener passes the clicked view along so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCardHolderName = Utils.findRequiredViewAsType(source, R.id.tv_card_holder_name, "field 'tvCardHolderName'", CustomTextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", CustomTextView.class);
    target.tvExpDate = Utils.findRequiredViewAsType(source, R.id.tv_exp_date, "field 'tvExpDate'", CustomTextView.class);
    target.successInfoText = Utils.findRequiredViewAsType(source, R.id.success_info_text, "field 'successInfoText'", CustomTextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PrepaidSuccessfulActivity target = this.target;
    // target is cleared before any field, so a second call fails here without touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loader = null;
    target.resultLayout = null;
    target.checkdoneButton = null;
    target.successText = null;
    target.actionTxt = null;
    target.spinKit = null;
    target.maybeLaterText = null;
    target.confirmBtn = null;
    target.tvCardHolderName = null;
    target.tvCardNumber = null;
    target.tvExpDate = null;
    target.successInfoText = null;
    target.linearLayout = null;
    target.scrollview = null;

    // Listeners are removed through the saved views, because the activity fields were just set to
    // null.
    maybeLaterClickView.setOnClickListener(null);
    maybeLaterClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
