/*
 * Connects the review screen's fields to views in a given layout and later clears them. The
 * constructor looks up each view by id and stores it in the activity, keeping the activity so
 * unbind can null the same seven fields; unbind may run only once.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;

public class PendingEtokenReviewActivity_ViewBinding implements Unbinder {
  private PendingEtokenReviewActivity target;

  public PendingEtokenReviewActivity_ViewBinding(PendingEtokenReviewActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife's Utils throws if the id is missing or the view has
    // another type, naming the field in the message.
    target.accountName = Utils.findRequiredViewAsType(source, R.id.receipt_toAccountName, "field 'accountName'", CustomTextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.receipt_tobankName, "field 'bankName'", CustomTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.receipt_amount, "field 'amount'", CustomTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.receipt_description, "field 'desc'", CustomTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.entryEditText = Utils.findRequiredViewAsType(source, R.id.txt_pin_entry, "field 'entryEditText'", PinEntryEditText.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PendingEtokenReviewActivity target = this.target;
    // A second unbind call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.bankName = null;
    target.amount = null;
    target.desc = null;
    target.toolbarTitle = null;
    target.entryEditText = null;
    target.backBtn = null;
  }
}
