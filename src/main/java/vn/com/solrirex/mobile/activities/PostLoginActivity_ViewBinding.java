/*
 * Connects a PostLoginActivity instance to its inflated layout. The constructor looks up each view
 * by resource id, casts it to the type of the matching activity field and stores it there. Eleven
 * of those views also get a debouncing click listener that forwards to the activity's single
 * onViewClicked method. Those eleven views are kept in this object's own fields so that unbind can
 * detach each listener later. The activity's view fields are valid only between construction and
 * the one allowed unbind call; a second unbind throws IllegalStateException.
 */
package vn.com.solrirex.mobile.activities;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.FloatingButtonAnimation;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class PostLoginActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is also the marker that bindings
     * were already cleared.
     */
    private PostLoginActivity target;

    /**
     * Views that received click listeners, one field per listener, kept so unbind can remove each
     * one. The activity fields alone would not be enough, because the contact-us view is given a
     * listener but no activity field.
     */
    private View hamburgerMenuView;
    private View bimetricLayoutView;
    private View logoutView;
    private View managedeviceLayoutView;
    private View prepaidCardSettingsLayoutView;
    private View loanCalcuLayoutView;
    private View promotionLayoutView;
    private View faqLayoutView;
    private View userProfileView;
    private View etokenLayoutView;
    private View contactUsLayoutView;

    /**
     * source is the root view searched for every id. Each lookup is required: if an id is missing
     * from source or a view has an unexpected class, Butter Knife's Utils throws
     * IllegalStateException with the quoted description, and binding stops partway with the
     * earlier fields already set.
     */
    public PostLoginActivity_ViewBinding(final PostLoginActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: the view is looked up once,
        // cast for the field, kept in a holder field, and then given its listener.
        View view;
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.accountTypesList, "field 'recyclerView'", RecyclerView.class);
        // The description string is only used in the exception message raised when the id is
        // absent from source.
        view = Utils.findRequiredView(source, R.id.hamburger_menu, "field 'hamburgerMenu' and method 'onViewClicked'");
        // castView checks the view that was already found against the field's type. A mismatch
        // throws instead of leaving a wrongly typed field in the activity.
        target.hamburgerMenu = Utils.castView(view, R.id.hamburger_menu, "field 'hamburgerMenu'", ImageView.class);
        hamburgerMenuView = view;
        // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
        // handled, so a fast double tap calls onViewClicked once. The anonymous listener captures
        // target, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view ends in this same handler, which receives the clicked view
                // as its argument.
                target.onViewClicked(p0);
            }
        });
        target.totalassetLabel = Utils.findRequiredViewAsType(source, R.id.totalassetLabel, "field 'totalassetLabel'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bimetric_layout, "field 'bimetricLayout' and method 'onViewClicked'");
        target.bimetricLayout = Utils.castView(view, R.id.bimetric_layout, "field 'bimetricLayout'", LinearLayout.class);
        bimetricLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.navLayout = Utils.findRequiredViewAsType(source, R.id.navLayout, "field 'navLayout'", LinearLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.fabSpeedDial = Utils.findRequiredViewAsType(source, R.id.fab_speed_dial, "field 'fabSpeedDial'", FabSpeedDial.class);
        target.navbarUserName = Utils.findRequiredViewAsType(source, R.id.navbar_userName, "field 'navbarUserName'", TextView.class);
        target.navBarUserlastLogin = Utils.findRequiredViewAsType(source, R.id.navBar_userlastLogin, "field 'navBarUserlastLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.managedevice_layout, "field 'managedeviceLayout' and method 'onViewClicked'");
        target.managedeviceLayout = Utils.castView(view, R.id.managedevice_layout, "field 'managedeviceLayout'", LinearLayout.class);
        managedeviceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.prepaidCardSettings_layout, "field 'prepaidCardSettingsLayout' and method 'onViewClicked'");
        target.prepaidCardSettingsLayout = Utils.castView(view, R.id.prepaidCardSettings_layout, "field 'prepaidCardSettingsLayout'", LinearLayout.class);
        prepaidCardSettingsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.managePrepaidCardImg = Utils.findRequiredViewAsType(source, R.id.managePrepaidCardImg, "field 'managePrepaidCardImg'", ImageView.class);
        target.managePrepaidCardTV = Utils.findRequiredViewAsType(source, R.id.managePrepaidCardTV, "field 'managePrepaidCardTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loanCalcu_layout, "field 'loanCalcuLayout' and method 'onViewClicked'");
        target.loanCalcuLayout = Utils.castView(view, R.id.loanCalcu_layout, "field 'loanCalcuLayout'", LinearLayout.class);
        loanCalcuLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.promotion_layout, "field 'promotionLayout' and method 'onViewClicked'");
        target.promotionLayout = Utils.castView(view, R.id.promotion_layout, "field 'promotionLayout'", LinearLayout.class);
        promotionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.faq_layout, "field 'faqLayout' and method 'onViewClicked'");
        target.faqLayout = Utils.castView(view, R.id.faq_layout, "field 'faqLayout'", LinearLayout.class);
        faqLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlFabBg = Utils.findRequiredViewAsType(source, R.id.rl_fab_bg, "field 'rlFabBg'", RelativeLayout.class);
        target.floatingButton = Utils.findRequiredViewAsType(source, R.id.floating_button_animation, "field 'floatingButton'", FloatingButtonAnimation.class);
        target.tvQuickLinks = Utils.findRequiredViewAsType(source, R.id.txt_quick_link, "field 'tvQuickLinks'", CustomTextView.class);
        target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", TextView.class);
        target.tvCurency = Utils.findRequiredViewAsType(source, R.id.tv_curency, "field 'tvCurency'", TextView.class);
        target.totalEqvntAmount = Utils.findRequiredViewAsType(source, R.id.total_eqvnt_amount, "field 'totalEqvntAmount'", TextView.class);
        target.rlEqvnt = Utils.findRequiredViewAsType(source, R.id.rl_Eqvnt, "field 'rlEqvnt'", RelativeLayout.class);
        // Bound as a plain View with no cast, so a view of any class at this id is accepted.
        target.viewManageDevice = Utils.findRequiredView(source, R.id.view_manage_device, "field 'viewManageDevice'");
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_user_profile, "field 'llUserProfile' and method 'onViewClicked'");
        target.llUserProfile = Utils.castView(view, R.id.ll_user_profile, "field 'llUserProfile'", LinearLayout.class);
        userProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etoken_layout, "field 'etokenLayout' and method 'onViewClicked'");
        target.etokenLayout = Utils.castView(view, R.id.etoken_layout, "field 'etokenLayout'", LinearLayout.class);
        etokenLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is bound here. The activity gets no field for this view, so it is
        // reachable only through contactUsLayoutView.
        view = Utils.findRequiredView(source, R.id.contactUs_layout, "method 'onViewClicked'");
        contactUsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's view references and detaches every listener attached in the
     * constructor. It may be called only once per binding.
     */
    @Override
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, so a repeated call fails
        // the null check instead of clearing twice.
        PostLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views, so they can be garbage-collected
        // even while the activity object is still reachable.
        target.totalAmount = null;
        target.recyclerView = null;
        target.hamburgerMenu = null;
        target.totalassetLabel = null;
        target.imageView = null;
        target.bimetricLayout = null;
        target.logout = null;
        target.navLayout = null;
        target.navigationView = null;
        target.drawer = null;
        target.fabSpeedDial = null;
        target.navbarUserName = null;
        target.navBarUserlastLogin = null;
        target.managedeviceLayout = null;
        target.prepaidCardSettingsLayout = null;
        target.managePrepaidCardImg = null;
        target.managePrepaidCardTV = null;
        target.loanCalcuLayout = null;
        target.promotionLayout = null;
        target.faqLayout = null;
        target.rlFabBg = null;
        target.floatingButton = null;
        target.tvQuickLinks = null;
        target.currencyCodeTxt = null;
        target.tvCurency = null;
        target.totalEqvntAmount = null;
        target.rlEqvnt = null;
        target.viewManageDevice = null;
        target.swiperefresh = null;
        target.llUserProfile = null;
        target.etokenLayout = null;

        // Removing each listener breaks the reference from the view back to the activity that the
        // anonymous listener holds. The holder fields are non-null here because a constructed
        // binding has set all eleven of them.
        hamburgerMenuView.setOnClickListener(null);
        hamburgerMenuView = null;
        bimetricLayoutView.setOnClickListener(null);
        bimetricLayoutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        managedeviceLayoutView.setOnClickListener(null);
        managedeviceLayoutView = null;
        prepaidCardSettingsLayoutView.setOnClickListener(null);
        prepaidCardSettingsLayoutView = null;
        loanCalcuLayoutView.setOnClickListener(null);
        loanCalcuLayoutView = null;
        promotionLayoutView.setOnClickListener(null);
        promotionLayoutView = null;
        faqLayoutView.setOnClickListener(null);
        faqLayoutView = null;
        userProfileView.setOnClickListener(null);
        userProfileView = null;
        etokenLayoutView.setOnClickListener(null);
        etokenLayoutView = null;
        // The contact-us view has no activity field to null, so removing its listener is its only
        // cleanup.
        contactUsLayoutView.setOnClickListener(null);
        contactUsLayoutView = null;
    }
}
