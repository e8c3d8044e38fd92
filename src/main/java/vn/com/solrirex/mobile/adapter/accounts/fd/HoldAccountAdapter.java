/*
 * Lists hold accounts in a RecyclerView, each row showing product name, formatted account number
 * and whole-number available balance followed by the currency code, plus a check icon on one
 * selected row. The selection lives in selectedPosition and is changed only through
 * setSelectedPosition, which redraws every row. Row taps go to an optional
 * HoldAccountClickListener with the view, position and row data; the adapter itself does not
 * change the selection on a tap.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class HoldAccountAdapter extends RecyclerView.Adapter<HoldAccountAdapter.HoldAccountHolder> {
    private final LayoutInflater inflater;
    private HoldAccountClickListener listener;
    private List<HoldAccountListData> data;
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    public HoldAccountAdapter(Context context, List<HoldAccountListData> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public void onBindViewHolder(HoldAccountHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public HoldAccountHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public HoldAccountHolder createHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.from_card_row, viewGroup, false);
        HoldAccountHolder holder = new HoldAccountHolder(view);
        return holder;
    }

    public void bindHolder(HoldAccountHolder holder, int position) {
        HoldAccountListData holdAccountListData = data.get(position);
        holder.productName.setText(holdAccountListData.getProductName());
        holder.accountNumber.setText(AppUtils.formatAccountNumber(holdAccountListData.getAccountNumber()));
        // The balance is converted with doubleValue before formatting, and the currency code is
        // appended after a single space.
        holder.balance.setText(AppUtils.formatAmountWhole(holdAccountListData.getAvailableBalance().doubleValue()) + " " +  holdAccountListData.getCurrencyCode());

        // Example: with selectedPosition 2, only the row bound at position 2 shows the icon. Every
        // other row hides it, which also clears an icon left on a recycled view.
        if (selectedPosition == position) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is zero whenever AppUtils.isNull reports the list as null.
        if (AppUtils.isNull(data)) {
            return 0;
        }

        return data.size();
    }

    public void setHoldAccountClickListener(HoldAccountClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // The whole list is refreshed so that the previously selected row also loses its icon.
        notifyDataSetChanged();
    }

    public class HoldAccountHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView productName, accountNumber, balance;
        LinearLayout rowLayout;
        ImageView selectedIcon;

        HoldAccountHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.accountTypeName);
            accountNumber = itemView.findViewById(R.id.noOfAccounts);
            balance = itemView.findViewById(R.id.accountBalance);
            rowLayout = itemView.findViewById(R.id.row_layout_base);
            selectedIcon = itemView.findViewById(R.id.iv_selected);

            // The whole row is the tap target, not just one of its child views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored until a listener is set. getAdapterPosition gives the row's current
            // position, which also indexes data, so the listener receives that row's own entry.
            if (listener != null) {
                listener.onHoldAccountClick(v, getAdapterPosition(), data.get(getAdapterPosition()));
            }
        }
    }

    public interface HoldAccountClickListener {
        void onHoldAccountClick(View v, int position, HoldAccountListData holdAccountListData);
    }
}
