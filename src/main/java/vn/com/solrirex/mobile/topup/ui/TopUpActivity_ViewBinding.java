/*
 * Connects TopUpActivity's annotated fields and click handler to the views inside a source view.
 * The constructor looks up each id and assigns the typed view to the matching activity field. It
 * also gives the cancel, phone-book and top-up views a click listener that calls onViewClicked,
 * and unbind reverses all of this. The three clickable views are also kept here so that unbind can
 * remove their listeners.
 */
package vn.com.solrirex.mobile.topup.ui;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TopUpActivity target;

  private View cancelView;

  private View phoneBookView;

  private View topUpView;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field,
   * when an id is missing from source. A layout without any of these ids therefore fails here
   * rather than at first use.
   */
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", TextInputEditText.class);
    target.phoneNoTextInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneNoTextInputLayout, "field 'phoneNoTextInputLayout'", TextInputLayout.class);
    // The cancel button is looked up once, cast to ImageView for the activity field, and kept as a
    // plain View for the listener.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", ImageView.class);
    cancelView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches onViewClicked once.
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.phoneBookBtn, "field 'phoneBookBtn' and method 'onViewClicked'");
    target.phoneBookBtn = Utils.castView(view, R.id.phoneBookBtn, "field 'phoneBookBtn'", TextView.class);
    phoneBookView = view;
    phoneBookView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.topupRecyclerView = Utils.findRequiredViewAsType(source, R.id.topup_recycler_view, "field 'topupRecyclerView'", RecyclerView.class);
    target.topUpTxt = Utils.findRequiredViewAsType(source, R.id.topUpTxt, "field 'topUpTxt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.topUpBtn, "field 'topUpBtn' and method 'onViewClicked'");
    target.topUpBtn = Utils.castView(view, R.id.topUpBtn, "field 'topUpBtn'", FrameLayout.class);
    topUpView = view;
    topUpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    // progressViewParent is typed as View, so no cast is needed.
    target.progressViewParent = Utils.findRequiredView(source, R.id.include_progress, "field 'progressViewParent'");
  }

  @Override
  public void unbind() {
    TopUpActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.image1 = null;
    target.phoneNumberEditText = null;
    target.phoneNoTextInputLayout = null;
    target.cancelBtn = null;
    target.layout1 = null;
    target.phoneBookBtn = null;
    target.topupRecyclerView = null;
    target.topUpTxt = null;
    target.progressBar = null;
    target.topUpBtn = null;
    target.spinKit = null;
    target.progressViewParent = null;

    // Removing the listeners drops their references to the activity, which each anonymous listener
    // holds through target.
    cancelView.setOnClickListener(null);
    cancelView = null;
    phoneBookView.setOnClickListener(null);
    phoneBookView = null;
    topUpView.setOnClickListener(null);
    topUpView = null;
  }
}
