/*
 * Lists saved bill payees by nickname in a RecyclerView and hides the second text view of each
 * row. MyViewHolder binds its views through ButterKnife in its constructor. It reports each tap,
 * with the payee, the view and the position, to the OnPayeeClickListener set through
 * setOnPayeeClickListener.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PayBillFavouriteListAdapter extends RecyclerView.Adapter<PayBillFavouriteListAdapter.MyViewHolder> {


    private OnPayeeClickListener listener;
    List<BillPayeeList> payees;

    public interface OnPayeeClickListener {
        public void onPayeeClick(BillPayeeList billPayeeList, View v, int position);
    }

    public PayBillFavouriteListAdapter(List<BillPayeeList> payee) {
        this.payees = payee;
    }

    @Override

    public PayBillFavouriteListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pay_bill_fav_items, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        BillPayeeList list = payees.get(position);

        // Empty text is set explicitly for a missing nickname, so a recycled row does not keep the
        // previous payee's name.
        if(!AppUtils.isNull(list.getNickname()))
            holder.tvAccountName.setText(list.getNickname());
        else
            holder.tvAccountName.setText("");

        // The bank name is hidden on every row, whatever the payee holds.
        holder.tvBankName.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The constructor does not check the list, so a null payee list makes this throw
        // NullPointerException.
        return payees.size();
    }


    public void setOnPayeeClickListener(OnPayeeClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_account_name)
        TextView tvAccountName;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;


        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this item view; they are null until this call.
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is called with no null check, so setOnPayeeClickListener must be called
            // before any row can be tapped.
            listener.onPayeeClick(payees.get(getAdapterPosition()), v, getAdapterPosition());
        }
    }
}
