/*
 * Lists held accounts as rows showing the product name, formatted account number, and available
 * balance with its currency, and highlights at most one selected row. The selection lives in
 * selectedPosition: setSelectedPosition stores it and rebinds every row, and onBindViewHolder
 * paints each row as selected or plain. Row taps are passed to clickListener, together with the
 * position and its account, when a listener is present.
 */
package vn.com.solrirex.mobile.adapter.lists;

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

public class AccountOverviewAdapter2 extends RecyclerView.Adapter<AccountOverviewAdapter2.AccountViewHolder>
{

    private List<HoldAccountListData> accounts;
    private Context context;
    private LayoutInflater inflater;
    /**
     * When null, row taps are ignored.
     */
    private AccountClickListener clickListener;
    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public AccountOverviewAdapter2(Context context, List<HoldAccountListData> accounts)
    {
        this.inflater = LayoutInflater.from(context);

        this.accounts = accounts;

        this.context = context;

    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.from_card_row, parent, false);

        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position)
    {
        final HoldAccountListData account = accounts.get(position);

        holder.typeNameTV.setText(account.getProductName());
        holder.accountNumberTV.setText(AppUtils.formatAccountNumber(account.getAccountNumber()));
        // The balance is converted to double and formatted as a whole amount, then followed by a
        // space and the currency code.
        holder.balanceTV.setText(AppUtils.formatAmountWhole(account.getAvailableBalance().doubleValue()) + " " + account.getCurrencyCode());

        // Both branches set every color and the icon visibility because holders are reused;
        // skipping one would carry an earlier row's selected look into this row.
        if (selectedPosition == position) {
            holder.typeNameTV.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.accountNumberTV.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.balanceTV.setTextColor(context.getResources().getColor(R.color.colorWhite));

            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.sky_blue_color));
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }
        else {
            holder.typeNameTV.setTextColor(context.getResources().getColor(R.color.colorBlack));
            holder.accountNumberTV.setTextColor(context.getResources().getColor(R.color.colorGreyLight));
            holder.balanceTV.setTextColor(context.getResources().getColor(R.color.colorBlack));

            holder.rowLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            holder.selectedIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount()
    {
        // A null list shows no rows instead of throwing.
        if (AppUtils.isNull(accounts))
        {
            return 0;
        }

        return accounts.size();
    }

    public interface AccountClickListener
    {
        void onItemClick(View view, int position, HoldAccountListData account);
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        TextView typeNameTV, accountNumberTV, balanceTV;
        LinearLayout rowLayout;
        ImageView selectedIcon;

        AccountViewHolder(View itemView)
        {
            super(itemView);

            typeNameTV = (TextView) itemView.findViewById(R.id.accountTypeName);
            accountNumberTV = (TextView) itemView.findViewById(R.id.noOfAccounts);
            balanceTV = (TextView) itemView.findViewById(R.id.accountBalance);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout_base);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            if (clickListener != null)
            {
                // Uses the holder's current adapter position both as the reported position and to
                // read the matching account from the list.
                clickListener.onItemClick(view, getAdapterPosition(), accounts.get(getAdapterPosition()));
            }
        }
    }

    public void setSelectedPosition(int selectedPos)
    {
        selectedPosition = selectedPos;
        // Rebinds all rows so the old highlight is cleared as the new one is drawn; for example,
        // moving from 2 to 5 repaints row 2 plain and row 5 highlighted.
        notifyDataSetChanged();
    }
}
