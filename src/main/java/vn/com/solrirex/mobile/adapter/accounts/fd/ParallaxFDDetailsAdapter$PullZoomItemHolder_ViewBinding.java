/*
 * Connects the twenty-four view fields of ParallaxFDDetailsAdapter.PullZoomItemHolder, the row
 * shown for each deposit receipt, to views in that row's layout, and releases them again. The
 * constructor resolves each field by resource id with a required, type-checked lookup, so it has
 * to run before the holder's bind touches any field. unbind clears the stored target first and
 * then nulls the same twenty-four fields, and it may run only once for each binding object.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ramotion.foldingcell.FoldingCell;

import vn.com.solrirex.mobile.R;

public class ParallaxFDDetailsAdapter$PullZoomItemHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this object filled; the constructor sets it, and unbind resets it to
     * null and later treats that null as its already-cleared marker.
     */
    private ParallaxFDDetailsAdapter.PullZoomItemHolder target;

    public ParallaxFDDetailsAdapter$PullZoomItemHolder_ViewBinding(ParallaxFDDetailsAdapter.PullZoomItemHolder target, View source) {
        // If any lookup below throws, the constructor never returns, so no half-bound instance can
        // reach unbind.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing from source or the view has another class. The row layout therefore has to
        // provide every one of these ids.
        target.redeemDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redeemDate, "field 'redeemDate'", TextView.class);
        target.accountBalanceTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accountBalance_title, "field 'accountBalanceTitle'", TextView.class);
        target.note = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
        target.currencyCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currencyCode, "field 'currencyCode'", TextView.class);
        target.receiptNumberLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.receiptNumberLabel, "field 'receiptNumberLabel'", TextView.class);
        target.receiptNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.receiptNumber, "field 'receiptNumber'", TextView.class);
        target.balanceMaturity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.balanceMaturity, "field 'balanceMaturity'", TextView.class);
        target.totalInterest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.total_interest, "field 'totalInterest'", TextView.class);
        target.tenureLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tenureLabel, "field 'tenureLabel'", TextView.class);
        target.tenure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tenure, "field 'tenure'", TextView.class);
        target.annualInterestLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.annualInterestLabel, "field 'annualInterestLabel'", TextView.class);
        target.annualInterest = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.annualInterest, "field 'annualInterest'", TextView.class);
        target.depositDateLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.depositDateLabel, "field 'depositDateLabel'", TextView.class);
        target.depositDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.depositDate, "field 'depositDate'", TextView.class);
        target.renewalLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.renewalLabel, "field 'renewalLabel'", TextView.class);
        target.renewal = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.renewal, "field 'renewal'", TextView.class);
        target.redeemDateTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redeemDate_title, "field 'redeemDateTitle'", TextView.class);
        target.accountBalance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
        target.noteTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.note_title, "field 'noteTitle'", TextView.class);
        target.currencyCodeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.currencyCode_title, "field 'currencyCodeTitle'", TextView.class);
        target.redeemBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redeem_btn, "field 'redeemBtn'", TextView.class);
        // Both llRedeem and redeemBtn must resolve here, because the item holder either shows
        // redeemBtn or hides llRedeem, depending on the receipt.
        target.llRedeem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_redeem, "field 'llRedeem'", LinearLayout.class);
        target.rowLayoutBase = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.row_layout_base, "field 'rowLayoutBase'", RelativeLayout.class);
        // This must be a FoldingCell, because the item holder calls its toggle method when the
        // cell is tapped.
        target.foldingCell = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.foldingCell, "field 'foldingCell'", FoldingCell.class);
    }

    @Override
    public void unbind() {
        ParallaxFDDetailsAdapter.PullZoomItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before nulling the fields makes any later call fail at the
        // check above, even while this call is still using its local copy.
        this.target = null;

        // After this point, holder code that touches these fields gets a NullPointerException.
        target.redeemDate = null;
        target.accountBalanceTitle = null;
        target.note = null;
        target.currencyCode = null;
        target.receiptNumberLabel = null;
        target.receiptNumber = null;
        target.balanceMaturity = null;
        target.totalInterest = null;
        target.tenureLabel = null;
        target.tenure = null;
        target.annualInterestLabel = null;
        target.annualInterest = null;
        target.depositDateLabel = null;
        target.depositDate = null;
        target.renewalLabel = null;
        target.renewal = null;
        target.redeemDateTitle = null;
        target.accountBalance = null;
        target.noteTitle = null;
        target.currencyCodeTitle = null;
        target.redeemBtn = null;
        target.llRedeem = null;
        target.rowLayoutBase = null;
        target.foldingCell = null;
    }
}
