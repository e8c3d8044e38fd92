/*
 * Binds MainActivity's view fields to views found by id in a source view, and sends clicks on
 * eight of those views to MainActivity.onViewClicked through debouncing listeners. The constructor
 * does every lookup and sets every listener. unbind reverses this by nulling each bound field on
 * the target, removing each stored click listener and dropping its own references. The eight
 * private view fields exist only so unbind can reach the clicked views again. The contact-us view
 * gets a listener but no field on the target. unbind works once, because it sets target to null
 * and throws on a second call.
 */
package vn.com.solrirex.mobile.accountsummary.ui;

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
import vn.com.solrirex.mobile.customviews.FloatingButtonAnimation;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null afterwards marks the binding as already
     * released.
     */
    private MainActivity target;
    /**
     * Views that were given click listeners, kept only so unbind can remove those listeners; they
     * are separate from the same views stored on target.
     */
    private View hamburgerMenuView;
    private View managedeviceLayoutView;
    private View bimetricLayoutView;
    private View logoutView;
    private View loanCalcuLayoutView;
    private View promotionLayoutView;
    private View faqLayoutView;
    private View contactUsLayoutView;

    /**
     * source is the view tree searched for each id, and target's fields are overwritten in place.
     * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent or the view has
     * the wrong type, so the first such lookup stops all the binding that follows it.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TickerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.accountTypesList, "field 'recyclerView'", RecyclerView.class);
        // Reused for each clickable view: found once, cast for the target field, kept in a private
        // field for unbind, then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.hamburger_menu, "field 'hamburgerMenu' and method 'onViewClicked'");
        target.hamburgerMenu = Utils.castView(view, R.id.hamburger_menu, "field 'hamburgerMenu'", ImageView.class);
        hamburgerMenuView = view;
        // DebouncingOnClickListener passes a click to doClick but drops clicks that arrive too
        // soon after another, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards to the same onViewClicked, which must tell the
                // sources apart by the view passed in.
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
        target.currencyCodeTxt = Utils.findRequiredViewAsType(source, R.id.currencyCodeTxt, "field 'currencyCodeTxt'", TextView.class);
        target.tvCurency = Utils.findRequiredViewAsType(source, R.id.tv_curency, "field 'tvCurency'", TextView.class);
        target.totalEqvntAmount = Utils.findRequiredViewAsType(source, R.id.total_eqvnt_amount, "field 'totalEqvntAmount'", TextView.class);
        target.rlEqvnt = Utils.findRequiredViewAsType(source, R.id.rl_Eqvnt, "field 'rlEqvnt'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.viewManageDevice = Utils.findRequiredView(source, R.id.view_manage_device, "field 'viewManageDevice'");
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        // The contact-us layout gets only a click listener; no target field refers to it, so
        // unbind only detaches its listener.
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
     * Must run at most once; afterwards no field of the former target refers to a bound view.
     */
    @Override
    public void unbind() {
        // Copied into a local before this.target is cleared so the fields below can still be
        // nulled; a second call finds null and throws.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, any code in MainActivity that reads these fields gets null
        // instead of a view.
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
        target.loanCalcuLayout = null;
        target.promotionLayout = null;
        target.faqLayout = null;
        target.rlFabBg = null;
        target.floatingButton = null;
        target.currencyCodeTxt = null;
        target.tvCurency = null;
        target.totalEqvntAmount = null;
        target.rlEqvnt = null;
        target.viewManageDevice = null;
        target.swiperefresh = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // reach back to target.
        hamburgerMenuView.setOnClickListener(null);
        hamburgerMenuView = null;
        bimetricLayoutView.setOnClickListener(null);
        bimetricLayoutView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        managedeviceLayoutView.setOnClickListener(null);
        managedeviceLayoutView = null;
        loanCalcuLayoutView.setOnClickListener(null);
        loanCalcuLayoutView = null;
        promotionLayoutView.setOnClickListener(null);
        promotionLayoutView = null;
        faqLayoutView.setOnClickListener(null);
        faqLayoutView = null;
        contactUsLayoutView.setOnClickListener(null);
        contactUsLayoutView = null;
    }
}
