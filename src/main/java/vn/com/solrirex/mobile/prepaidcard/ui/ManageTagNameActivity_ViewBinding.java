/*
 * Links the tag name screen's fields to its layout views and sends taps on the update button and
 * the help icon to onViewClicked; unbind undoes all of it. The constructor throws if a required
 * view is missing, and unbind may run only once.
 */
package vn.com.solrirex.mobile.prepaidcard.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomEditText;

public class ManageTagNameActivity_ViewBinding implements Unbinder {
  private ManageTagNameActivity target;

  /**
   * Kept so that unbind can still remove the click listeners after the target's fields are
   * cleared.
   */
  private View updateBtnView;
  private View imgHelpView;

  public ManageTagNameActivity_ViewBinding(final ManageTagNameActivity target, View source) {
    super();
    this.target = target;

    target.edittextTag = Utils.findRequiredViewAsType(source, R.id.inputSearch, "field 'edittextTag'", CustomEditText.class);
    // The description string becomes part of the exception message if the view is not in the
    // layout.
    updateBtnView= Utils.findRequiredView(source, R.id.updateBtn, "field 'updateBtn' and method 'onViewClicked'");
    target.updateBtn = Utils.castView(updateBtnView, R.id.updateBtn, "field 'updateBtn'", FrameLayout.class);
    // The debouncing listener drops taps that arrive in quick succession, on top of the activity's
    // own canSubmit guard.
    updateBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    imgHelpView = Utils.findRequiredView(source, R.id.img_help, "field 'imgHelp' and method 'onViewClicked'");
    target.imgHelp = Utils.castView(imgHelpView, R.id.img_help, "field 'imgHelp'", ImageView.class);
    imgHelpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  
  @Override
  public void unbind() {
    ManageTagNameActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.edittextTag = null;
    target.updateBtn = null;
    target.imgHelp = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
    imgHelpView.setOnClickListener(null);
    imgHelpView = null;
  }
}
