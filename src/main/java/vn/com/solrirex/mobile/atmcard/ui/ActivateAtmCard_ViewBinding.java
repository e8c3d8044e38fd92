/*
 * Connects ActivateAtmCard's annotated fields to views found by id under the given root view, and
 * routes clicks on the question mark and the activate button to onViewClicked. The constructor
 * does every lookup with a required-view check, so the layout must contain each id with a
 * compatible type. unbind reverses this: it nulls every field, detaches both click listeners and
 * drops the target, and a second call to unbind throws IllegalStateException.
 */
package vn.com.solrirex.mobile.atmcard.ui;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomInputEditText;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ActivateAtmCard_ViewBinding implements Unbinder {
  private ActivateAtmCard target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View viewQuestionMark;

  private View viewActivateBtn;

  public ActivateAtmCard_ViewBinding(final ActivateAtmCard target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.cardNumberEditTxt = Utils.findRequiredViewAsType(source, R.id.cardNumberEditTxt, "field 'cardNumberEditTxt'", CustomInputEditText.class);
    target.cardnumberTxtInputEditTxt = Utils.findRequiredViewAsType(source, R.id.cardnumberTxtInputEditTxt, "field 'cardnumberTxtInputEditTxt'", TextInputLayout.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given the listener; the description text names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.questionMark, "field 'questionMark' and method 'onViewClicked'");
    target.questionMark = Utils.castView(view, R.id.questionMark, "field 'questionMark'", ImageView.class);
    viewQuestionMark = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", CustomTextView.class);
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", ImageView.class);
    target.rowCatLayout = Utils.findRequiredViewAsType(source, R.id.row_cat_layout, "field 'rowCatLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.activateBtn, "field 'activateBtn' and method 'onViewClicked'");
    target.activateBtn = Utils.castView(view, R.id.activateBtn, "field 'activateBtn'", FrameLayout.class);
    viewActivateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivateAtmCard target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.image1 = null;
    target.cardNumberEditTxt = null;
    target.cardnumberTxtInputEditTxt = null;
    target.questionMark = null;
    target.view1 = null;
    target.accountTypeName = null;
    target.imgArrowDown = null;
    target.rowCatLayout = null;
    target.progressBar = null;
    target.activateBtn = null;

    // The listeners are removed through the saved view references, because target.questionMark and
    // target.activateBtn are already null at this point.
    viewQuestionMark.setOnClickListener(null);
    viewQuestionMark = null;
    viewActivateBtn.setOnClickListener(null);
    viewActivateBtn = null;
  }
}
