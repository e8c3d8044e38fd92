/*
 * Binds and releases the six views that SendMoneyActivity declares with @BindView. The constructor
 * looks each one up by id in the given root view and casts it to the field's type. unbind clears
 * the fields so the activity no longer holds the views.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class SendMoneyActivity_ViewBinding implements Unbinder {
  private SendMoneyActivity target;

  public SendMoneyActivity_ViewBinding(SendMoneyActivity target, View view) {
    this.target = target;
    // findRequiredViewAsType requires the view to exist; the quoted field name labels it in the
    // error raised otherwise.
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFavNote = Utils.findRequiredViewAsType(view, R.id.tv_fav_note, "field 'tvFavNote'", TextView.class);
    target.rvMoneyTransferOption = Utils.findRequiredViewAsType(view, R.id.rv_money_transfer_option, "field 'rvMoneyTransferOption'", RecyclerView.class);
    target.rvFavAccount = Utils.findRequiredViewAsType(view, R.id.rv_fav_account, "field 'rvFavAccount'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.spin_kit_white, "field 'progressBar'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    SendMoneyActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFavNote = null;
    target.rvMoneyTransferOption = null;
    target.rvFavAccount = null;
    target.progressBar = null;
  }
}
