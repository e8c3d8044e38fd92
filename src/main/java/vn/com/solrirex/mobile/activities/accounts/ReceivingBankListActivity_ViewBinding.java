/*
 * Binds seven view fields of ReceivingBankListActivity to views in an inflated layout and clears
 * them again. The constructor resolves each id under the source view with a type check, failing
 * with the quoted field description if one is missing or mistyped. unbind nulls the fields and
 * throws if called a second time. No listeners are attached here, so unbind has nothing to detach.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.com.solrirex.mobile.R;

public class ReceivingBankListActivity_ViewBinding implements Unbinder {
  private ReceivingBankListActivity target;

  public ReceivingBankListActivity_ViewBinding(ReceivingBankListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.inputSearch, "field 'inputSearch'", EditText.class);
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bankList, "field 'bankList'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit_white, "field 'progressBar'", SpinKitView.class);
    target.llBankList = Utils.findRequiredViewAsType(source, R.id.ll_bank_list, "field 'llBankList'", LinearLayout.class);
    target.textViewErrorText = Utils.findRequiredViewAsType(source, R.id.text_view_error_text, "field 'textViewErrorText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first, which is what makes a second unbind hit the
    // exception.
    ReceivingBankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.inputSearch = null;
    target.bankList = null;
    target.progressBar = null;
    target.llBankList = null;
    target.textViewErrorText = null;
  }
}
