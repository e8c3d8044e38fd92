/*
 * Wires the contact row holder's fields to the views of an inflated row, and later releases them.
 * The constructor looks up each id under source and casts the view to the field's type, failing
 * with an error that names the field if the view is missing or has the wrong type. unbind nulls
 * every field and the stored target, so it may run only once per binding.
 */
package vn.com.solrirex.mobile.adapter.contactus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class ContactUsAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  /**
   * A null value marks this binding as already released; unbind checks it before doing anything.
   */
  private ContactUsAdapter.PullZoomItemHolder target;

  public ContactUsAdapter$PullZoomItemHolder_ViewBinding(ContactUsAdapter.PullZoomItemHolder target,
      View source) {
    this.target = target;

    target.loc = Utils.findRequiredViewAsType(source, R.id.loc, "field 'loc'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.addressTV = Utils.findRequiredViewAsType(source, R.id.addressTV, "field 'addressTV'", TextView.class);
    target.telTV = Utils.findRequiredViewAsType(source, R.id.telTV, "field 'telTV'", TextView.class);
    target.faxTV = Utils.findRequiredViewAsType(source, R.id.faxTV, "field 'faxTV'", TextView.class);
    target.viewMapTV = Utils.findRequiredViewAsType(source, R.id.viewMapTV, "field 'viewMapTV'", TextView.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", RelativeLayout.class);
    target.telInfoTV = Utils.findRequiredViewAsType(source, R.id.telInfoTV, "field 'telInfoTV'", CustomTextView.class);
    target.faxInfoTV = Utils.findRequiredViewAsType(source, R.id.faxInfoTV, "field 'faxInfoTV'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ContactUsAdapter.PullZoomItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails the check above instead
    // of clearing twice.
    this.target = null;

    target.loc = null;
    target.nameTV = null;
    target.addressTV = null;
    target.telTV = null;
    target.faxTV = null;
    target.viewMapTV = null;
    target.listLayout = null;
    target.telInfoTV = null;
    target.faxInfoTV = null;
  }
}
