/*
 * Looks up each view of an AccountOverviewAdapter.MyViewHolder in the row view by id, checks its
 * type and stores it in the matching holder field; unbind clears those fields again. The
 * constructor fills the fields, and unbind may run only once, because it clears target first and a
 * second call throws.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class AccountOverviewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AccountOverviewAdapter.MyViewHolder target;

  public AccountOverviewAdapter$MyViewHolder_ViewBinding(AccountOverviewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent from the row or
    // the view has another class, so the row layout must contain all seven ids.
    target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", AppCompatTextView.class);
    target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", AppCompatTextView.class);
    target.noOfAccounts = Utils.findRequiredViewAsType(source, R.id.noOfAccounts, "field 'noOfAccounts'", TextView.class);
    target.currencyCode = Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
    target.openTxt = Utils.findRequiredViewAsType(source, R.id.openTxt, "field 'openTxt'", TextView.class);
    target.accountBalLayout = Utils.findRequiredViewAsType(source, R.id.accountBalLayout, "field 'accountBalLayout'", LinearLayout.class);
    // The imageView field is filled from the view with id imageIcon.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageIcon, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountOverviewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail instead of silently
    // doing nothing.
    this.target = null;

    target.accountTypeName = null;
    target.accountBalance = null;
    target.noOfAccounts = null;
    target.currencyCode = null;
    target.openTxt = null;
    target.accountBalLayout = null;
    target.imageView = null;
  }
}
