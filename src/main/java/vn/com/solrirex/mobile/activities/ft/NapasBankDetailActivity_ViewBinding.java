/*
 * Binds the views of the target activity's layout to its fields and routes clicks from three of
 * them to the activity's single onViewClicked(View) handler. The constructor does every lookup and
 * listener registration in one pass, and unbind() reverses it by nulling each field and detaching
 * the three listeners. The three clickable views are also kept in fields of this class, because
 * the activity's own references are cleared before the listeners are removed. An instance can be
 * unbound only once; a second call throws.
 */
package vn.com.solrirex.mobile.activities.ft;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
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

public class NapasBankDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), so a null here means the bindings
   * were already cleared.
   */
  private NapasBankDetailActivity target;

  /**
   * Raw reference to the clicked view, kept so unbind() can remove its listener after the
   * activity's nextBtn field has been nulled.
   */
  private View nextBtnView;

  private View fastTransferView;

  private View rowFromLayoutView;

  /**
   * Each ButterKnife findRequired* call throws if the id is missing from source or the view has
   * the wrong type, so this constructor either binds every field or fails; the quoted text only
   * labels the error message.
   */
  public NapasBankDetailActivity_ViewBinding(final NapasBankDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each of the three clickable views, which need both a typed field and a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.accountTypeNameLayout = Utils.findRequiredViewAsType(source, R.id.account_type_name_layout, "field 'accountTypeNameLayout'", LinearLayout.class);
    target.accountTypeNameLayoutView = Utils.findRequiredView(source, R.id.account_type_name_layout_view, "field 'accountTypeNameLayoutView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    // Looked up untyped first so the same View can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    nextBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call the same handler, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.bankType = Utils.findRequiredViewAsType(source, R.id._bankType, "field 'bankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id._fastTransfer, "field 'fastTransfer' and method 'onViewClicked'");
    target.fastTransfer = Utils.castView(view, R.id._fastTransfer, "field 'fastTransfer'", TextView.class);
    fastTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.row_from_layout, "field 'rowFromLayout' and method 'onViewClicked'");
    target.rowFromLayout = Utils.castView(view, R.id.row_from_layout, "field 'rowFromLayout'", RelativeLayout.class);
    rowFromLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
  }

  /**
   * Releases the activity's view references and the three listeners; must be called at most once
   * per instance.
   */
  @Override
  public void unbind() {
    // Local copy so the field can be cleared before the activity's members are nulled.
    NapasBankDetailActivity target = this.target;
    // Second call fails here because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the inflated views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.accountTypeName = null;
    target.accountBalance = null;
    target.accountTypeNameLayout = null;
    target.accountTypeNameLayoutView = null;
    target.progressBar = null;
    target.nextBtn = null;
    target.bankType = null;
    target.fastTransfer = null;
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

    // Each anonymous listener captures target, so removing it stops the view from holding on to
    // the activity.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    fastTransferView.setOnClickListener(null);
    fastTransferView = null;
    rowFromLayoutView.setOnClickListener(null);
    rowFromLayoutView = null;
  }
}
