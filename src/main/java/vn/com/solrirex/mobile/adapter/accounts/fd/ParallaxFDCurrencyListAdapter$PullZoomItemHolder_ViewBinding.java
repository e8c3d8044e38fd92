/*
 * Fills the six TextView fields of a PullZoomItemHolder from the row view by resource id, and
 * nulls them again on unbind. The constructor fills the fields, and unbind may run only once after
 * it, because target is cleared on the first call.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import vn.com.solrirex.mobile.R;

public class ParallaxFDCurrencyListAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
  private ParallaxFDCurrencyListAdapter.PullZoomItemHolder target;

  public ParallaxFDCurrencyListAdapter$PullZoomItemHolder_ViewBinding(ParallaxFDCurrencyListAdapter.PullZoomItemHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.accountTypeName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
    target.accountBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
    target.noOfAccounts = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'noOfAccounts'", TextView.class);
    target.currencyCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
    target.otherCurrencyCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.otherCurrencyCode, "field 'otherCurrencyCode'", TextView.class);
    // The resource id is spelled equvalentBalance while the field is equValentBalance, so both
    // spellings must be kept as they are.
    target.equValentBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.equvalentBalance, "field 'equValentBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    ParallaxFDCurrencyListAdapter.PullZoomItemHolder target = this.target;
    // A repeated unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountTypeName = null;
    target.accountBalance = null;
    target.noOfAccounts = null;
    target.currencyCode = null;
    target.otherCurrencyCode = null;
    target.equValentBalance = null;
  }
}
