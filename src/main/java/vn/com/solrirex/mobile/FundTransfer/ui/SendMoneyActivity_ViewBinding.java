/*
 * Connects three views of an inflated layout to fields of a SendMoneyActivity, and later clears
 * those fields. The constructor looks up each view by id and type and fails when one is missing.
 * unbind nulls the same three fields.
 */
package vn.com.solrirex.mobile.FundTransfer.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class SendMoneyActivity_ViewBinding implements Unbinder {
  private SendMoneyActivity activity;

  public SendMoneyActivity_ViewBinding(SendMoneyActivity activity, View view) {
    this.activity = activity;

    activity.rvMoneyTransferOption = Utils.findRequiredViewAsType(view, R.id.rv_money_transfer_option, "field 'rvMoneyTransferOption'", RecyclerView.class);
    activity.rvFavAccount = Utils.findRequiredViewAsType(view, R.id.rv_fav_account, "field 'rvFavAccount'", RecyclerView.class);
    activity.tvFavNote = Utils.findRequiredViewAsType(view, R.id.tv_fav_note, "field 'tvFavNote'", TextView.class);
  }

  @Override
  public void unbind() {
    SendMoneyActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored activity first makes any second unbind call fail with the exception
    // above.
    this.activity = null;

    target.rvMoneyTransferOption = null;
    target.rvFavAccount = null;
    target.tvFavNote = null;
  }
}
