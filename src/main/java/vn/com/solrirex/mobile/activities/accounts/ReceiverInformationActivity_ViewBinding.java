/*
 * Wires the view fields of ReceiverInformationActivity to an inflated layout and attaches click
 * handling to three of them. The constructor resolves each id under the source view, casting most
 * to their declared types. The next button, the fast-transfer label and the source-account row
 * also get a debouncing click listener that forwards to the target's single onViewClicked handler.
 * Those three views are kept in their own fields so that unbind, which may run only once, can
 * detach their listeners after clearing every target field.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;

public class ReceiverInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private ReceiverInformationActivity target;

  /**
   * Kept only so unbind can remove the listener; the target's nextBtn field is nulled separately.
   */
  private View nextBtnView;

  private View fastTransferView;

  private View rowFromLayoutView;

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ReceiverInformationActivity_ViewBinding(final ReceiverInformationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first, so the same view can both be
    // cast into the target field and receive a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.accountTypeNameLayout = Utils.findRequiredViewAsType(source, R.id.account_type_name_layout, "field 'accountTypeNameLayout'", LinearLayout.class);
    // findRequiredView without a type leaves the field as a plain View, with no cast.
    target.accountTypeNameLayoutView = Utils.findRequiredView(source, R.id.account_type_name_layout_view, "field 'accountTypeNameLayoutView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    target.progressBarName = Utils.findRequiredViewAsType(source, R.id.spin_kit_name, "field 'progressBarName'", SpinKitView.class);
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click wiring; it appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    // castView fails with an exception if the found view is not a FrameLayout.
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    nextBtnView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap on the button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views funnel into this one method with the clicked view as argument,
        // so the handler has to tell them apart from that view.
        target.onViewClicked(p0);
      }
    });
    target.bankType = Utils.findRequiredViewAsType(source, R.id._bankType, "field 'bankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id._fastTransfer, "field 'fastTransfer' and method 'onViewClicked'");
    target.fastTransfer = Utils.castView(view, R.id._fastTransfer, "field 'fastTransfer'", TextView.class);
    fastTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchFastTransfer = Utils.findRequiredViewAsType(source, R.id.switch_fast_transfer, "field 'switchFastTransfer'", SwitchCompat.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.accountNumberEditext = Utils.findRequiredViewAsType(source, R.id.accountNumberEditext, "field 'accountNumberEditext'", TextInputEditText.class);
    target.accountNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.accountNumber_TextInputLayout, "field 'accountNumberTextInputLayout'", TextInputLayout.class);
    target.accountNumberLayout = Utils.findRequiredViewAsType(source, R.id.accountNumberLayout, "field 'accountNumberLayout'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.accountHolderNameTxt = Utils.findRequiredViewAsType(source, R.id.accountHolderNameTxt, "field 'accountHolderNameTxt'", TextView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    target.amountEditext = Utils.findRequiredViewAsType(source, R.id.amountEditext, "field 'amountEditext'", CustomCurrencyEditText.class);
    target.amountTextInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_TextInputLayout, "field 'amountTextInputLayout'", TextInputLayout.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    target.descriptionEdittext = Utils.findRequiredViewAsType(source, R.id.descriptionEdittext, "field 'descriptionEdittext'", TextInputEditText.class);
    target.descriptionTextInputLayout = Utils.findRequiredViewAsType(source, R.id.description_TextInputLayout, "field 'descriptionTextInputLayout'", TextInputLayout.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.descriptionLayout, "field 'descriptionLayout'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt3'", TextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    // Same pattern as the next button: the row is found untyped, cast into rowFromLayout,
    // remembered for unbind and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
    target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", RelativeLayout.class);
    rowFromLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target makes a repeated unbind throw instead of
    // touching the target again.
    ReceiverInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.accountTypeName = null;
    target.accountBalance = null;
    target.accountTypeNameLayout = null;
    target.accountTypeNameLayoutView = null;
    target.progressBar = null;
    target.progressBarName = null;
    target.nextBtn = null;
    target.bankType = null;
    target.fastTransfer = null;
    target.switchFastTransfer = null;
    target.image1 = null;
    target.accountNumberEditext = null;
    target.accountNumberTextInputLayout = null;
    target.accountNumberLayout = null;
    target.view1 = null;
    target.accountHolderNameTxt = null;
    target.image2 = null;
    target.amountEditext = null;
    target.amountTextInputLayout = null;
    target.amountLayout = null;
    target.view2 = null;
    target.image3 = null;
    target.descriptionEdittext = null;
    target.descriptionTextInputLayout = null;
    target.descriptionLayout = null;
    target.view3 = null;
    target.txt3 = null;
    target.accountNumber = null;
    target.rowFromLayout = null;
    target.imgArrowDown = null;

    // Listeners are removed through the fields saved in the constructor, since the target's own
    // references are already null here; without this the views would keep the listeners and,
    // through them, the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    fastTransferView.setOnClickListener(null);
    fastTransferView = null;
    rowFromLayoutView.setOnClickListener(null);
    rowFromLayoutView = null;
  }
}
