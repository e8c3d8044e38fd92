/*
 * Connects the instant top-up screen's views to the fields of a PrepaidInstantTopUp instance, and
 * sends taps on two of those views to its onViewClicked method. The constructor finds every view
 * under the source root by id and casts it to the field's declared type. A layout that lacks an
 * id, or holds a view of another type, therefore fails when binding happens rather than on first
 * use. unbind undoes this exactly once: it clears each field it set, removes both click listeners,
 * and rejects any later call.
 */
package vn.com.solrirex.mobile.prepaidcard.ui;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class PrepaidInstantTopUp_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fields; unbind then sets it to null, which is how a second
   * unbind is detected.
   */
  private PrepaidInstantTopUp target;

  /**
   * unbind nulls the target's own field first, so this reference is needed to remove the listener
   * from the actual view afterwards.
   */
  private View actionTxtView;

  private View updateBtnView;

  public PrepaidInstantTopUp_ViewBinding(final PrepaidInstantTopUp target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topupInfoTextView = Utils.findRequiredViewAsType(source, R.id.topupInfoTextView, "field 'topupInfoTextView'", CustomTextView.class);
    target.edittextAmount = Utils.findRequiredViewAsType(source, R.id.edittext_amount, "field 'edittextAmount'", CustomCurrencyEditText.class);
    target.inputLayoutFullName = Utils.findRequiredViewAsType(source, R.id.input_layout_full_name, "field 'inputLayoutFullName'", TextInputLayout.class);
    // The untyped lookup is used because the raw view is also needed for the listener. The
    // description names both the field and the method, for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.actionTxt, "field 'actionTxt' and method 'onViewClicked'");
    target.actionTxt = Utils.castView(view, R.id.actionTxt, "field 'actionTxt'", CustomTextView.class);
    actionTxtView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.updateBtn, "field 'updateBtn' and method 'onViewClicked'");
    target.updateBtn = Utils.castView(view, R.id.updateBtn, "field 'updateBtn'", FrameLayout.class);
    updateBtnView = view;
    // This calls the same no-argument onViewClicked as the action text, so the target cannot tell
    // from the call which of the two views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
    target.cardBalanceTV = Utils.findRequiredViewAsType(source, R.id.cardBalanceTV, "field 'cardBalanceTV'", TickerView.class);
    target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", CustomTextView.class);
    target.tvCardLimit = Utils.findRequiredViewAsType(source, R.id.tv_card_limit, "field 'tvCardLimit'", CustomTextView.class);
    target.cardNestedScrollView = Utils.findRequiredViewAsType(source, R.id.cardNestedScrollView, "field 'cardNestedScrollView'", NestedScrollView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.resultLayout, "field 'resultLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrepaidInstantTopUp target = this.target;
    // A repeated unbind finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.topupInfoTextView = null;
    target.edittextAmount = null;
    target.inputLayoutFullName = null;
    target.actionTxt = null;
    target.spinKit = null;
    target.updateBtn = null;
    target.amountLayout = null;
    target.cardBalanceTV = null;
    target.currencyCodeTxt = null;
    target.tvCardLimit = null;
    target.cardNestedScrollView = null;
    target.resultLayout = null;

    // Removing the listeners drops the anonymous classes that capture the target, so the views no
    // longer keep it reachable.
    actionTxtView.setOnClickListener(null);
    actionTxtView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
