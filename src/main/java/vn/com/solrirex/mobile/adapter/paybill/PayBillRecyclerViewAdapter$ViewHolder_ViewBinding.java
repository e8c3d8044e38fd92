/*
 * Looks up the twelve views of a PayBillRecyclerViewAdapter.ViewHolder by id in its item view,
 * assigns them to the holder's fields, and clears them on unbind. Each lookup fails at once if the
 * id is missing from the source view or has the wrong type, so the pay_bill_row layout must
 * contain every one of these ids.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class PayBillRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PayBillRecyclerViewAdapter.ViewHolder target;

    public PayBillRecyclerViewAdapter$ViewHolder_ViewBinding(PayBillRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.customerNameLabel = Utils.findRequiredViewAsType(source, R.id.customerNameLabel, "field 'customerNameLabel'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", TextView.class);
        target.customerCodeLabel = Utils.findRequiredViewAsType(source, R.id.customerCodeLabel, "field 'customerCodeLabel'", TextView.class);
        target.customerCode = Utils.findRequiredViewAsType(source, R.id.customerCode, "field 'customerCode'", TextView.class);
        target.billPeriodLabel = Utils.findRequiredViewAsType(source, R.id.billPeriodLabel, "field 'billPeriodLabel'", TextView.class);
        target.billPeroidDate = Utils.findRequiredViewAsType(source, R.id.billPeroidDate, "field 'billPeroidDate'", TextView.class);
        target.totalAmountLabel = Utils.findRequiredViewAsType(source, R.id.totalAmountLabel, "field 'totalAmountLabel'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
        target.llBillPeriod = Utils.findRequiredViewAsType(source, R.id.ll_bill_period, "field 'llBillPeriod'", LinearLayout.class);
        target.llTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'llTotalAmount'", LinearLayout.class);
        // These two are fetched as plain View with no type check, matching how the holder declares
        // them.
        target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
        target.viewCusromerCode = Utils.findRequiredView(source, R.id.view_customer_code, "field 'viewCusromerCode'");
    }

    @Override
    public void unbind() {
        PayBillRecyclerViewAdapter.ViewHolder target = this.target;
        // unbind is one-shot: the target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to its row's views.
        target.customerNameLabel = null;
        target.customerName = null;
        target.customerCodeLabel = null;
        target.customerCode = null;
        target.billPeriodLabel = null;
        target.billPeroidDate = null;
        target.totalAmountLabel = null;
        target.totalAmount = null;
        target.llBillPeriod = null;
        target.llTotalAmount = null;
        target.viewName = null;
        target.viewCusromerCode = null;
    }
}
