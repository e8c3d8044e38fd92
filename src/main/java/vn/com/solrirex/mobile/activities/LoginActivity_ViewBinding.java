/*
 * Connects the views of LoginActivity's layout to 29 of its fields and routes clicks on eleven
 * views to its single onViewClicked method. Every view is looked up in the given source view, so
 * the layout must contain every id; a missing id makes the constructor throw. The binding keeps
 * its own reference to each clicked view, because four of them (hamburger menu, contact us, FAQ
 * and promotion) have no field on the activity. unbind later clears the activity's fields and
 * every listener.
 */
package vn.com.solrirex.mobile.activities;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind; null marks the binding as already
   * released.
   */
  private LoginActivity target;

  /**
   * These eleven references let unbind remove each listener even after the activity's own fields
   * have been nulled.
   */
  private View loginBtnView;

  private View forgetCredentialView;

  private View signUpBtnView;

  private View noAccountBtnView;

  private View userNameCancelBtnView;

  private View passwordCancelBtnView;

  private View logoutView;

  private View hamburgerMenuView;

  private View contactUsLayoutView;

  private View faqLayoutView;

  private View promotionLayoutView;

  /**
   * Plain fields use findRequiredViewAsType, which finds and type-checks in one step. Clickable
   * views that also have a field are fetched once and then cast, so the field and the listener
   * share the same View instance.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.inputUsername = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'inputUsername'", TextInputEditText.class);
    target.inputLayoutUsername = Utils.findRequiredViewAsType(source, R.id.input_layout_username, "field 'inputLayoutUsername'", TextInputLayout.class);
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_Username, "field 'layoutUsername'", LinearLayout.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", TextInputEditText.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
    target.layoutPassowrd = Utils.findRequiredViewAsType(source, R.id.layout_passowrd, "field 'layoutPassowrd'", LinearLayout.class);
    target.grettingTxtLayout = Utils.findRequiredViewAsType(source, R.id.grettingTxtLayout, "field 'grettingTxtLayout'", LinearLayout.class);
    target.userFullName = Utils.findRequiredViewAsType(source, R.id.userFullName, "field 'userFullName'", TextView.class);
    // The progressBar field is bound to the spin_kit id, not to an id of the same name.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    // The description names both the field and the method, so a missing-id error covers both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", FrameLayout.class);
    loginBtnView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a quick double tap runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the tapped view, so onViewClicked must tell the eleven sources
        // apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetCredential, "field 'forgetCredential' and method 'onViewClicked'");
    target.forgetCredential = Utils.castView(view, R.id.forgetCredential, "field 'forgetCredential'", TextView.class);
    forgetCredentialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.signUpBtn, "field 'signUpBtn' and method 'onViewClicked'");
    target.signUpBtn = Utils.castView(view, R.id.signUpBtn, "field 'signUpBtn'", TextView.class);
    signUpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // buttonLogin is bound only as a field and gets no click listener here.
    target.buttonLogin = Utils.findRequiredViewAsType(source, R.id.buttonLogin, "field 'buttonLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noAccountBtn, "field 'noAccountBtn' and method 'onViewClicked'");
    target.noAccountBtn = Utils.castView(view, R.id.noAccountBtn, "field 'noAccountBtn'", TextView.class);
    noAccountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.alreadyOpenedTV = Utils.findRequiredViewAsType(source, R.id.alreadyOpenedTV, "field 'alreadyOpenedTV'", TextView.class);
    target.imageTouchId = Utils.findRequiredViewAsType(source, R.id.imageTouchId, "field 'imageTouchId'", ImageView.class);
    // reveal is kept as a plain View, with no type check.
    target.reveal = Utils.findRequiredView(source, R.id.reveal, "field 'reveal'");
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", CardView.class);
    target.signUpBottomLayout = Utils.findRequiredViewAsType(source, R.id.signUpBottomLayout, "field 'signUpBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.userNameCancelBtn, "field 'userNameCancelBtn' and method 'onViewClicked'");
    target.userNameCancelBtn = Utils.castView(view, R.id.userNameCancelBtn, "field 'userNameCancelBtn'", ImageView.class);
    userNameCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordCancelBtn, "field 'passwordCancelBtn' and method 'onViewClicked'");
    target.passwordCancelBtn = Utils.castView(view, R.id.passwordCancelBtn, "field 'passwordCancelBtn'", ImageView.class);
    passwordCancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The drawer and navigation-bar views are bound as fields only.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navbarUserName = Utils.findRequiredViewAsType(source, R.id.navbar_userName, "field 'navbarUserName'", TextView.class);
    target.navBarUserlastLogin = Utils.findRequiredViewAsType(source, R.id.navBar_userlastLogin, "field 'navBarUserlastLogin'", TextView.class);
    target.bimetricLayout = Utils.findRequiredViewAsType(source, R.id.bimetric_layout, "field 'bimetricLayout'", LinearLayout.class);
    target.managedeviceLayout = Utils.findRequiredViewAsType(source, R.id.managedevice_layout, "field 'managedeviceLayout'", LinearLayout.class);
    // The field name differs from its id: managePrepaidCardLayout maps to
    // prepaidCardSettings_layout.
    target.managePrepaidCardLayout = Utils.findRequiredViewAsType(source, R.id.prepaidCardSettings_layout, "field 'managePrepaidCardLayout'", LinearLayout.class);
    // viewManageDevice is also a plain View with no type check.
    target.viewManageDevice = Utils.findRequiredView(source, R.id.view_manage_device, "field 'viewManageDevice'");
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the views have no field on the activity; the binding's reference is the only
    // handle unbind has to them.
    view = Utils.findRequiredView(source, R.id.hamburger_menu, "method 'onViewClicked'");
    hamburgerMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactUs_layout, "method 'onViewClicked'");
    contactUsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_layout, "method 'onViewClicked'");
    faqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_layout, "method 'onViewClicked'");
    promotionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the field resets below can
    // still reach the activity.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these activity fields are null, and any later use of them gets null.
    target.inputUsername = null;
    target.inputLayoutUsername = null;
    target.layoutUsername = null;
    target.inputPassword = null;
    target.inputLayoutPassword = null;
    target.layoutPassowrd = null;
    target.grettingTxtLayout = null;
    target.userFullName = null;
    target.progressBar = null;
    target.loginBtn = null;
    target.forgetCredential = null;
    target.signUpBtn = null;
    target.buttonLogin = null;
    target.noAccountBtn = null;
    target.alreadyOpenedTV = null;
    target.imageTouchId = null;
    target.reveal = null;
    target.loginLayout = null;
    target.signUpBottomLayout = null;
    target.userNameCancelBtn = null;
    target.passwordCancelBtn = null;
    target.drawer = null;
    target.navbarUserName = null;
    target.navBarUserlastLogin = null;
    target.bimetricLayout = null;
    target.managedeviceLayout = null;
    target.managePrepaidCardLayout = null;
    target.viewManageDevice = null;
    target.logout = null;

    // Listeners are cleared through the binding's own references, which also covers the four views
    // the activity has no field for.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    forgetCredentialView.setOnClickListener(null);
    forgetCredentialView = null;
    signUpBtnView.setOnClickListener(null);
    signUpBtnView = null;
    noAccountBtnView.setOnClickListener(null);
    noAccountBtnView = null;
    userNameCancelBtnView.setOnClickListener(null);
    userNameCancelBtnView = null;
    passwordCancelBtnView.setOnClickListener(null);
    passwordCancelBtnView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    hamburgerMenuView.setOnClickListener(null);
    hamburgerMenuView = null;
    contactUsLayoutView.setOnClickListener(null);
    contactUsLayoutView = null;
    faqLayoutView.setOnClickListener(null);
    faqLayoutView = null;
    promotionLayoutView.setOnClickListener(null);
    promotionLayoutView = null;
  }
}
