/*
 * Shows biller field records as rows of customer name, customer code, bill period and total
 * amount, or only the customer code when the adapter is built with hideDetails. The hideDetails
 * flag is fixed at construction and drives every bind. Both branches set visibility explicitly, so
 * a recycled row never keeps the other mode's state. ViewHolder binds its views through
 * ButterKnife and forwards taps, with the adapter position, to the optional OnItemClickListener.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PayBillRecyclerViewAdapter extends RecyclerView.Adapter<PayBillRecyclerViewAdapter.ViewHolder> {

    /**
     * Set once in the constructor; no method changes it afterwards.
     */
    private boolean hideDetails;

    public interface OnItemClickListener {
        public void onItemClick(View view, int adapterPosition);
    }

    private List<BillerFieldList> billerFields;
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    public PayBillRecyclerViewAdapter(Context context, List<BillerFieldList> billerFields, boolean hideDetails) {
        inflater = LayoutInflater.from(context);
        this.billerFields = billerFields;
        this.hideDetails = hideDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pay_bill_row, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        BillerFieldList field = billerFields.get(position);
        // A missing customer name shows "-". The customer code is set as it is, in both modes.
        holder.customerName.setText(!AppUtils.isNull(field.getCustomerName()) ? field.getCustomerName() : "-");
        holder.customerCode.setText(field.getCustomerCode());
        // The localized label loses every " :" it contains, so a label such as "Code :" is shown
        // as "Code".
        holder.customerCodeLabel.setText(MessageResolver.getMessage("text_customer_code").replace(" :", ""));

        // Hidden mode removes the period and amount rows, the customer name and its label, and the
        // two plain views, leaving only the customer code line.
        if(hideDetails)
        {
            holder.billPeroidDate.setVisibility(View.GONE);
            holder.totalAmount.setVisibility(View.GONE);
            holder.llBillPeriod.setVisibility(View.GONE);
            holder.llTotalAmount.setVisibility(View.GONE);
            holder.viewName.setVisibility(View.GONE);
            holder.customerNameLabel.setVisibility(View.GONE);
            holder.customerName.setVisibility(View.GONE);
            holder.viewCusromerCode.setVisibility(View.GONE);
        }
        else
        {
            holder.billPeroidDate.setVisibility(View.VISIBLE);
            holder.totalAmount.setVisibility(View.VISIBLE);
            holder.billPeroidDate.setText(field.getBillMonth());
            // The amount is unboxed only in detailed mode, so a record with no amount is only read
            // when details are shown.
            holder.totalAmount.setText(AppUtils.formatAmount(field.getBillAmount().doubleValue()));
            holder.llBillPeriod.setVisibility(View.VISIBLE);
            holder.llTotalAmount.setVisibility(View.VISIBLE);

            holder.viewName.setVisibility(View.VISIBLE);
            holder.customerNameLabel.setVisibility(View.VISIBLE);
            holder.customerName.setVisibility(View.VISIBLE);
            holder.viewCusromerCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, so onBindViewHolder is never called on it.
        if(AppUtils.isNull(billerFields))
            return 0;

        return billerFields.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.customerNameLabel)
        TextView customerNameLabel;
        @BindView(R.id.customerName)
        TextView customerName;
        @BindView(R.id.customerCodeLabel)
        TextView customerCodeLabel;
        @BindView(R.id.customerCode)
        TextView customerCode;
        @BindView(R.id.billPeriodLabel)
        TextView billPeriodLabel;
        @BindView(R.id.billPeroidDate)
        TextView billPeroidDate;
        @BindView(R.id.totalAmountLabel)
        TextView totalAmountLabel;
        @BindView(R.id.totalAmount)
        TextView totalAmount;
        @BindView(R.id.ll_bill_period)
        LinearLayout llBillPeriod;
        @BindView(R.id.ll_total_amount)
        LinearLayout llTotalAmount;
        @BindView(R.id.view_name)
        View viewName;
        @BindView(R.id.view_customer_code)
        View viewCusromerCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is clickable. The listener field is read at click time, and the tap is
            // ignored while it is null.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null)
                listener.onItemClick(v, getAdapterPosition());

        }
    }
}
