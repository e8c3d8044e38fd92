/*
 * Shows a list of saved payees in a RecyclerView, one row per payee with a display name and a bank
 * name, and reports row taps to a registered listener. onCreateViewHolder inflates a row whose
 * holder binds its views and registers itself as the click handler, and onBindViewHolder fills it
 * from the payee at that position. The holder's onClick looks the payee up again in the same list,
 * which the adapter keeps by reference, so the list must not change without the adapter being
 * told.
 */
package vn.com.solrirex.mobile.adapter.transferMoney;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TransferMoneyFavouriteListAdapter extends RecyclerView.Adapter {
    List<PayeeList> payees;
    private OnPayeeClickListener listener;

    public TransferMoneyFavouriteListAdapter(List<PayeeList> payees) {
        this.payees = payees;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPayee((MyViewHolder) holder, position);
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_menu_fav_items, parent, false);
        return new MyViewHolder(view);
    }

    public void bindPayee(MyViewHolder holder, int position) {
        // The name shown is the nickname when present, else the full name, else an empty string,
        // so a recycled row never keeps the previous payee's name.
        PayeeList payee = payees.get(position);
        // Prefer the nickname, fall back to the full name
        if (!AppUtils.isNull(payee.getNickname())) {
            holder.tvAccountName.setText(payee.getNickname());
        } else if (!AppUtils.isNull(payee.getFullName())) {
            holder.tvAccountName.setText(payee.getFullName());
        } else {
            holder.tvAccountName.setText("");
        }

        // The bank name is set as returned, with no fallback like the name has.
        holder.tvBankName.setText(payee.getBankName());
    }

    @Override
    public int getItemCount() {
        // A list that AppUtils.isNull reports as null counts as zero rows, so the RecyclerView
        // shows nothing instead of failing on size().
        if (AppUtils.isNull(payees)) {
            return 0;
        } else {
            return payees.size();
        }
    }

    public void setListener(OnPayeeClickListener listener) {
        this.listener = listener;
    }

    public interface OnPayeeClickListener {
        void onPayeeClick(PayeeList payee, View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_account_name)
        TextView tvAccountName;

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap that arrives while the item is being removed or the layout is pending yields
            // NO_POSITION, and returning here keeps payees.get from being called with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // setListener must be called before rows can be tapped, since the listener is used
            // here without a check.
            listener.onPayeeClick(payees.get(position), view, position);
        }
    }
}
