/*
 * Connects InitialActivateETokenActivity to its layout. The maybe-later text becomes the
 * activity's maybeLater field, and taps on it, done and cancel all go to the single onViewClicked,
 * which tells them apart by id. The three views are kept here so unbind can detach their
 * listeners. unbind also clears the field and may run only once.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class InitialActivateETokenActivity_ViewBinding implements Unbinder {
  private InitialActivateETokenActivity target;

  private View maybeLaterView;

  private View doneButtonView;

  private View cancelButtonView;

  public InitialActivateETokenActivity_ViewBinding(final InitialActivateETokenActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, so the same instance is both cast to the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.maybe_later_text, "field 'maybeLater' and method 'onViewClicked'");
    target.maybeLater = Utils.castView(view, R.id.maybe_later_text, "field 'maybeLater'", CustomTextView.class);
    maybeLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneBtn, "method 'onViewClicked'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onViewClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InitialActivateETokenActivity target = this.target;
    // Stops a second unbind from touching views whose references were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maybeLater = null;

    maybeLaterView.setOnClickListener(null);
    maybeLaterView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
