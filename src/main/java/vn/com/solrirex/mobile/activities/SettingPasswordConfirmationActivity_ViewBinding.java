/*
 * Binds the views of SettingPasswordConfirmationActivity's settings_login_page layout into its
 * @BindView fields and routes clicks on the OK and clear-password views to its onViewClicked. The
 * constructor does every lookup at once, and unbind clears those fields and detaches both
 * listeners. A second unbind call throws.
 */
package vn.com.solrirex.mobile.activities;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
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

public class SettingPasswordConfirmationActivity_ViewBinding implements Unbinder {
  private SettingPasswordConfirmationActivity target;

  /**
   * Raw views kept so unbind can still detach their listeners after the activity's fields are set
   * to null.
   */
  private View passwordCancelBtnView;

  private View okBtnView;

  /**
   * Each lookup is required: a missing id or a view of another class makes ButterKnife throw with
   * the quoted description in its message.
   */
  public SettingPasswordConfirmationActivity_ViewBinding(
      final SettingPasswordConfirmationActivity target, View source) {
    this.target = target;

    View view;
    target.seetingsPasswordImage = Utils.findRequiredViewAsType(source, R.id.seetingsPasswordImage, "field 'seetingsPasswordImage'", ImageView.class);
    target.enterPassword = Utils.findRequiredViewAsType(source, R.id.enterPassword, "field 'enterPassword'", TextInputEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.passwordCancelBtn, "field 'passwordCancelBtn' and method 'onViewClicked'");
    target.passwordCancelBtn = Utils.castView(view, R.id.passwordCancelBtn, "field 'passwordCancelBtn'", ImageView.class);
    passwordCancelBtnView = view;
    // The debouncing listener ignores a rapid second tap. Both clickable views share
    // onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPassowrd = Utils.findRequiredViewAsType(source, R.id.layout_passowrd, "field 'layoutPassowrd'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id fits.
    target.belowpasswordview = Utils.findRequiredView(source, R.id.belowpasswordview, "field 'belowpasswordview'");
    // The field is named progressBar but is bound to the spin_kit id, so it is the spinner that
    // showProgress and hideProgress toggle.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    view = Utils.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onViewClicked'");
    target.okBtn = Utils.castView(view, R.id.okBtn, "field 'okBtn'", FrameLayout.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginLayouts = Utils.findRequiredViewAsType(source, R.id.loginLayouts, "field 'loginLayouts'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", CardView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored target before clearing makes a repeated unbind throw
    // IllegalStateException.
    SettingPasswordConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seetingsPasswordImage = null;
    target.enterPassword = null;
    target.inputLayoutPassword = null;
    target.passwordCancelBtn = null;
    target.layoutPassowrd = null;
    target.belowpasswordview = null;
    target.progressBar = null;
    target.okBtn = null;
    target.loginLayouts = null;
    target.loginLayout = null;
    target.toolbarTitle = null;

    // Detached because each listener captures the activity and would keep it reachable from these
    // views.
    passwordCancelBtnView.setOnClickListener(null);
    passwordCancelBtnView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
