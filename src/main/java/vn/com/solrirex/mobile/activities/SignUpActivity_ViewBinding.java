/*
 * Connects a SignUpActivity to its inflated layout. The constructor looks up each required view
 * under the given root and stores it in the activity's matching field. For six clickable views it
 * also attaches a debounced click listener that passes the clicked view to the activity's single
 * onViewClicked(View) handler. Those six views are kept in this object's own fields so unbind()
 * can detach their listeners later. unbind() may be called at most once after construction; it
 * clears every activity field and listener and then refuses further calls.
 */
package vn.com.solrirex.mobile.activities;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private SignUpActivity target;

  /**
   * Clickable views are held here as plain View references, apart from the activity's typed
   * fields, because unbind() nulls the activity fields first and still needs these to remove the
   * listeners.
   */
  private View txt1View;

  private View txt2View;

  private View txt3View;

  private View nextBtnView;

  private View switchAccountsView;

  private View questionMarkView;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing under source,
   * and the cast variants also fail when the view has another type. So a layout change that drops
   * or retypes any of these views fails here at bind time, not later as a null field.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: it is found once as a plain
    // View, cast for the typed field, then kept for the listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtGreeting = Utils.findRequiredViewAsType(source, R.id.txt_greeting, "field 'txtGreeting'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
    target.edittext1 = Utils.findRequiredViewAsType(source, R.id.edittext_1, "field 'edittext1'", TextInputEditText.class);
    target.textInputLayout1 = Utils.findRequiredViewAsType(source, R.id.input_layout_1, "field 'textInputLayout1'", TextInputLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    // view1 is stored as a plain View, so no type check is made for it.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.txt_1, "field 'txt1' and method 'onViewClicked'");
    target.txt1 = Utils.castView(view, R.id.txt_1, "field 'txt1'", TextView.class);
    txt1View = view;
    // All six listeners call the same handler with the clicked view, so the activity has to tell
    // them apart, for example by the view's id. A DebouncingOnClickListener ignores a further
    // click on any debounced view until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'image2'", ImageView.class);
    target.edittext2 = Utils.findRequiredViewAsType(source, R.id.edittext_2, "field 'edittext2'", TextInputEditText.class);
    target.textInputLayout2 = Utils.findRequiredViewAsType(source, R.id.input_layout_2, "field 'textInputLayout2'", TextInputLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout2'", LinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.txt_2, "field 'txt2' and method 'onViewClicked'");
    target.txt2 = Utils.castView(view, R.id.txt_2, "field 'txt2'", TextView.class);
    txt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'image3'", ImageView.class);
    target.edittext3 = Utils.findRequiredViewAsType(source, R.id.edittext_3, "field 'edittext3'", TextInputEditText.class);
    target.textInputLayout3 = Utils.findRequiredViewAsType(source, R.id.input_layout_3, "field 'textInputLayout3'", TextInputLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'layout3'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.txt_3, "field 'txt3' and method 'onViewClicked'");
    target.txt3 = Utils.castView(view, R.id.txt_3, "field 'txt3'", TextView.class);
    txt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", FrameLayout.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.txt_switchaccounts, "field 'txtSwitchaccounts' and method 'onViewClicked'");
    target.txtSwitchaccounts = Utils.castView(view, R.id.txt_switchaccounts, "field 'txtSwitchaccounts'", TextView.class);
    switchAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtDontHave = Utils.findRequiredViewAsType(source, R.id.txt_dont_hav, "field 'txtDontHave'", TextView.class);
    // The field name imageQuestionMark differs from the id questionMark; the description string
    // carries the field name, so a failed lookup reports the field rather than the id.
    view = Utils.findRequiredView(source, R.id.questionMark, "field 'imageQuestionMark' and method 'onViewClicked'");
    target.imageQuestionMark = Utils.castView(view, R.id.questionMark, "field 'imageQuestionMark'", ImageView.class);
    questionMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imgBack is bound without a click listener, so any click handling for it has to be set by the
    // activity itself.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call therefore throws below without touching the activity.
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the view hierarchy be released even while the activity object is
    // still alive.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtGreeting = null;
    target.image1 = null;
    target.edittext1 = null;
    target.textInputLayout1 = null;
    target.layout1 = null;
    target.view1 = null;
    target.txt1 = null;
    target.image2 = null;
    target.edittext2 = null;
    target.textInputLayout2 = null;
    target.layout2 = null;
    target.view2 = null;
    target.txt2 = null;
    target.image3 = null;
    target.edittext3 = null;
    target.textInputLayout3 = null;
    target.layout3 = null;
    target.view3 = null;
    target.txt3 = null;
    target.progressBar = null;
    target.nextBtn = null;
    target.loginLayout = null;
    target.txtSwitchaccounts = null;
    target.txtDontHave = null;
    target.imageQuestionMark = null;
    target.imgBack = null;

    // Removing each listener breaks the reference from the view back to the activity that the
    // anonymous listener holds; the View reference is then dropped as well.
    txt1View.setOnClickListener(null);
    txt1View = null;
    txt2View.setOnClickListener(null);
    txt2View = null;
    txt3View.setOnClickListener(null);
    txt3View = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    switchAccountsView.setOnClickListener(null);
    switchAccountsView = null;
    questionMarkView.setOnClickListener(null);
    questionMarkView = null;
  }
}
