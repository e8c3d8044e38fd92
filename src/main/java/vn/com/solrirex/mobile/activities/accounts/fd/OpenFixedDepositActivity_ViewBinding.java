/*
 * Binds the fixed-deposit opening screen's views into the activity's fields and routes taps on two
 * of them to the activity. The constructor looks up every view by id in the given source and casts
 * each one to its field's type. It hooks a single shared click listener onto the from-account row
 * and the button frame, and keeps those two views in its own fields. unbind may run once: it nulls
 * the activity's view fields and removes both listeners, and a second call throws.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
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

import com.viewpagerindicator.CirclePageIndicator;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;

/**
 * Binds the open-deposit screen's views by id and sends taps on the from-account row and the next
 * button to onViewClicked.
 */
public class OpenFixedDepositActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private OpenFixedDepositActivity target;

  /**
   * Kept only so unbind can detach the row's click listener; unbind clears the activity's own
   * field before that step.
   */
  private View rowFromLayoutView;

  private View buttonFrameLayoutView;

  public OpenFixedDepositActivity_ViewBinding(final OpenFixedDepositActivity target, View source) {
    this.target = target;

    View view;
    // One debouncing listener serves both clickable views, and onViewClicked tells them apart by
    // the view it receives; rapid repeat taps are dropped by the debouncing base.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // named class, and the quoted text names the field in that error, so a layout change shows up
    // as soon as the screen binds.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // view1 is bound as a plain View, so any view class with that id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // Clickable views are found uncast first so the same object can be cast into the field, stored
    // for unbind and given the listener. The description names both the field and the method for
    // the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
    target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", RelativeLayout.class);
    rowFromLayoutView = view;
    view.setOnClickListener(click);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.account_number, "field 'accountNumber'", TextView.class);
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.account_type_name, "field 'accountTypeName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.blueButtonText = Utils.findRequiredViewAsType(source, R.id.blueButtonText, "field 'blueButtonText'", TextView.class);
    // Same two-step binding as the from-account row, ending with the same shared listener.
    view = Utils.findRequiredView(source, R.id.button_frameLayout, "field 'buttonFrameLayout' and method 'onViewClicked'");
    target.buttonFrameLayout = Utils.castView(view, R.id.button_frameLayout, "field 'buttonFrameLayout'", FrameLayout.class);
    buttonFrameLayoutView = view;
    view.setOnClickListener(click);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", CirclePageIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'layout1'", LinearLayout.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.inputLayout1 = Utils.findRequiredViewAsType(source, R.id.text_input_layout1, "field 'inputLayout1'", TextInputLayout.class);
    target.editext_amountToDeposit = Utils.findRequiredViewAsType(source, R.id.editext_amount_to_deposit, "field 'editext_amountToDeposit'", CustomCurrencyEditText.class);
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_interestrate, "field 'tvInterestRate'", TextView.class);
    target.tvMaturityAmount = Utils.findRequiredViewAsType(source, R.id.tv_maturity_amount, "field 'tvMaturityAmount'", TextView.class);
    target.tvCurency = Utils.findRequiredViewAsType(source, R.id.tv_curency, "field 'tvCurency'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenFixedDepositActivity target = this.target;
    // Reading and then clearing this.target first makes a second unbind fail at once instead of
    // touching an activity whose views are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.view1 = null;
    target.rowFromLayout = null;
    target.accountNumber = null;
    target.accountTypeName = null;
    target.accountBalance = null;
    target.progressBar = null;
    target.blueButtonText = null;
    target.buttonFrameLayout = null;
    target.pagerIndicator = null;
    target.pager = null;
    target.layout1 = null;
    target.textCurrency = null;
    target.inputLayout1 = null;
    target.editext_amountToDeposit = null;
    target.imgArrowDown = null;
    target.tvInterestRate = null;
    target.tvMaturityAmount = null;
    target.tvCurency = null;

    // Listeners are detached after the fields are cleared, through the views held here, since the
    // activity no longer references them.
    rowFromLayoutView.setOnClickListener(null);
    rowFromLayoutView = null;
    buttonFrameLayoutView.setOnClickListener(null);
    buttonFrameLayoutView = null;
  }
}
