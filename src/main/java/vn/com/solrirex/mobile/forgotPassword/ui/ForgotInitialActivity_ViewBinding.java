/*
 * Binds ForgotInitialActivity's annotated fields to views in a layout and wires both next frames
 * to onViewClicked, then undoes all of it in unbind. The constructor looks up each required view
 * by id and fails if it is missing or of the wrong type. It keeps the two clickable views so their
 * listeners can be removed later. unbind clears the target's fields and both listeners, and a
 * second call throws.
 */
package vn.com.solrirex.mobile.forgotPassword.ui;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ForgotInitialActivity_ViewBinding implements Unbinder {
  private ForgotInitialActivity target;

  private View nextSaView;

  private View nextPcView;

  public ForgotInitialActivity_ViewBinding(final ForgotInitialActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSaDescription = Utils.findRequiredViewAsType(source, R.id.tv_sa_description, "field 'tvSaDescription'", AppCompatTextView.class);
    // The error text names both the field and the method, since this view feeds each of them.
    view = Utils.findRequiredView(source, R.id.next_sa, "field 'nextSa' and method 'onViewClicked'");
    target.nextSa = Utils.castView(view, R.id.next_sa, "field 'nextSa'", FrameLayout.class);
    nextSaView = view;
    // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPcDescription = Utils.findRequiredViewAsType(source, R.id.tv_pc_description, "field 'tvPcDescription'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.next_pc, "field 'nextPc' and method 'onViewClicked'");
    target.nextPc = Utils.castView(view, R.id.next_pc, "field 'nextPc'", FrameLayout.class);
    nextPcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotInitialActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tvSaDescription = null;
    target.nextSa = null;
    target.tvPcDescription = null;
    target.nextPc = null;

    nextSaView.setOnClickListener(null);
    nextSaView = null;
    nextPcView.setOnClickListener(null);
    nextPcView = null;
  }
}
