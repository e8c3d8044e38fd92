/*
 * Lists HoldAccountListData rows with product name, formatted account number and available
 * balance, and highlights at most one selected row. The selection lives in selectedPosition.
 * setSelectedPosition stores it and rebinds every row, and onBindViewHolder colours each row white
 * on sky blue when it is the selected one. A tap only reports the row and its data to the
 * HoldAccountClickListener. The row is highlighted only if the listener or other caller then
 * passes its position to setSelectedPosition.
 */
package vn.com.solrirex.mobile.adapter.holdaccount;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Class is used to display From Account Holder Adapter
 */
public class HoldAccountAdapter extends RecyclerView.Adapter<HoldAccountAdapter.HoldAccountViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row instead of taken from
     * the parent each time.
     */
    private LayoutInflater inflater;
    private List<HoldAccountListData> accounts;
    private Context context;
    private HoldAccountAdapter.HoldAccountClickListener listener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public HoldAccountAdapter(Context context, List<HoldAccountListData> accounts) {
        inflater = LayoutInflater.from(context);
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public HoldAccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.from_card_row, parent, false);
        HoldAccountViewHolder holder = new HoldAccountViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HoldAccountViewHolder holder, int position) {
        HoldAccountListData listData = accounts.get(position);
        holder.accountTypeName.setText(listData.getProductName());
        holder.noOfAccounts.setText(AppUtils.formatAccountNumber(listData.getAccountNumber()));
        // The balance is converted to double, formatted by AppUtils.formatAmountWhole and followed
        // by a space and the item's currency code.
        holder.accountBalance.setText(AppUtils.formatAmountWhole(listData.getAvailableBalance().doubleValue()) + " " + listData.getCurrencyCode());
        // Each branch sets all three text colours and the background, so a recycled holder that
        // was highlighted returns to black and grey on white.
        if (selectedPosition == position) {
            holder.accountTypeName.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.noOfAccounts.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.accountBalance.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.sky_blue_color));
        } else {
            holder.accountTypeName.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.noOfAccounts.setTextColor(context.getResources().getColor(R.color.colorGreyLight));
            holder.accountBalance.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }

    }

    @Override
    public int getItemCount() {
        if (AppUtils.isNull(accounts)) {
            return 0;
        }
        return accounts.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old selected row loses its colours and the
     * new one gains them in one pass. Passing -1 clears the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setHoldAccountClickListener(HoldAccountAdapter.HoldAccountClickListener listener) {
        this.listener = listener;
    }

    public class HoldAccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView accountTypeName, noOfAccounts, accountBalance;
        LinearLayout rowLayout;

        /**
         * The views are looked up with findViewById instead of ButterKnife, so the ids in
         * from_card_row must match these four.
         */
        HoldAccountViewHolder(View itemView) {
            super(itemView);
            accountTypeName = itemView.findViewById(R.id.accountTypeName);
            noOfAccounts = itemView.findViewById(R.id.noOfAccounts);
            accountBalance = itemView.findViewById(R.id.accountBalance);
            rowLayout = itemView.findViewById(R.id.row_layout_base);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, a tap does nothing.
            if (listener != null) {
                // The same adapter position is used both for the reported index and for the item
                // passed along, so the two always refer to the same entry.
                listener.onAccountClicked(v, getAdapterPosition(), accounts.get(getAdapterPosition()));
            }
        }
    }

    public interface HoldAccountClickListener {
        void onAccountClicked(View v, int position, HoldAccountListData listData);
    }
}
