/*
 * Connects the view fields of FDRedeemActivity to views found under a root view and sends taps on
 * the blue button to onViewClicked; unbind undoes all of it. Each lookup goes through
 * ButterKnife's Utils, which throws when an id is missing or the view has an unexpected type, so
 * the layout must contain every listed id. The clickable view is kept so that unbind can detach
 * its listener.
 */
package vn.com.solrirex.mobile.activities.accounts.fd;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;

public class FDRedeemActivity_ViewBinding
  implements Unbinder
{
  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View clickView;
  private FDRedeemActivity target;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public FDRedeemActivity_ViewBinding(final FDRedeemActivity target, View view)
  {
    this.target = target;
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMaturityDate = Utils.findRequiredViewAsType(view, R.id.txt_maturity_date, "field 'txtMaturityDate'", TextView.class);
    target.txtAnnualInterest = Utils.findRequiredViewAsType(view, R.id.txt_annual_interest, "field 'txtAnnualInterest'", TextView.class);
    target.txtFullAmount = Utils.findRequiredViewAsType(view, R.id.txt_full_amount, "field 'txtFullAmount'", TextView.class);
    target.radioButton1 = Utils.findRequiredViewAsType(view, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(view, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.image1 = Utils.findRequiredViewAsType(view, R.id.image_1, "field 'image1'", ImageView.class);
    target.editextAmountToDeposit = Utils.findRequiredViewAsType(view, R.id.editext_amountToDeposit, "field 'editextAmountToDeposit'", CustomCurrencyEditText.class);
    target.inputLayout1 = Utils.findRequiredViewAsType(view, R.id.input_layout_1, "field 'inputLayout1'", TextInputLayout.class);
    // view1 is looked up as a plain View, so no type check or cast is applied.
    target.view1 = Utils.findRequiredView(view, R.id.view_1, "field 'view1'");
    target.partialRedeemLayout = Utils.findRequiredViewAsType(view, R.id.partialRedeem_Layout, "field 'partialRedeemLayout'", LinearLayout.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView.
    View clickable = Utils.findRequiredView(view, R.id.blue_buttonText, "field 'blueButtonText' and method 'onViewClicked'");
    target.blueButtonText = Utils.castView(clickable, R.id.blue_buttonText, "field 'blueButtonText'", TextView.class);
    this.clickView = clickable;
    // DebouncingOnClickListener ignores taps that arrive in quick succession after one it has just
    // passed on, so a rapid double tap calls onViewClicked once.
    clickable.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.buttonFrameLayout = Utils.findRequiredViewAsType(view, R.id.button_frameLayout, "field 'buttonFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind()
  {
    // A second unbind finds target null and throws, so each binding can be undone only once.
    FDRedeemActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtMaturityDate = null;
    target.txtAnnualInterest = null;
    target.txtFullAmount = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.image1 = null;
    target.editextAmountToDeposit = null;
    target.inputLayout1 = null;
    target.view1 = null;
    target.partialRedeemLayout = null;
    target.blueButtonText = null;
    target.progressBar = null;
    target.buttonFrameLayout = null;
    // Removing the listener also drops the anonymous listener's reference to the activity, not
    // just the view reference.
    this.clickView.setOnClickListener(null);
    this.clickView = null;
  }
}
