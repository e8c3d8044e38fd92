/*
 * Binds the four text fields of a fixed-deposit row holder to the views with matching ids in the
 * row layout, and clears them again in unbind.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class ParallaxFDListAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  private ParallaxFDListAdapter.PullZoomItemHolder target;

  public ParallaxFDListAdapter$PullZoomItemHolder_ViewBinding(
      ParallaxFDListAdapter.PullZoomItemHolder target, View source) {
    this.target = target;

    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    // Three fields are looked up as AppCompatTextView, so the layout must use that class or a
    // subclass for these ids.
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", AppCompatTextView.class);
    target.noOfAccounts = Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'noOfAccounts'", AppCompatTextView.class);
    target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ParallaxFDListAdapter.PullZoomItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws IllegalStateException.
    this.target = null;

    target.accountTypeName = null;
    target.accountBalance = null;
    target.noOfAccounts = null;
    target.currencyCode = null;
  }
}
