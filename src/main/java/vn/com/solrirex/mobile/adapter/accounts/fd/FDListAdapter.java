/*
 * Lists fixed-deposit account summaries in a RecyclerView and reports row taps. Each row shows the
 * product name, the total amount as a whole number, a localized line with the deposit count, and
 * the currency code. The holder binds its views through ButterKnife and handles its own clicks. A
 * tap reads the account at the holder's current position and passes it to the listener set through
 * setListener.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FDAccountData;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.localization.MessageResolver;

public class FDListAdapter extends
        RecyclerView.Adapter<FDListAdapter.MyViewHolder> {

    private ArrayList<FDAccountData> accounts;
    private OnFdClickListener listener;

    public interface OnFdClickListener {
        void onItemClick(FDAccountData item, View view);
    }

    public FDListAdapter(ArrayList<FDAccountData> accountDataList) {
        this.accounts = accountDataList;
        // Calls size on the list right away, so the list passed in must not be null.
        AppLogger.logDebug("accountSummaryListAA", accountDataList.size() + " nn");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = inflater.inflate(R.layout.fd_list_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FDAccountData account = accounts.get(position);

        holder.accountTypeName.setText(account.getProductName());
        // AppUtils.formatAmountWhole turns the total amount into display text.
        holder.accountBalance.setText(AppUtils.formatAmountWhole(account.getTotalAmount()));
        // Joins two localized messages around the count with spaces; a count of 3 gives the
        // "text_total_of" message, then "3", then the "text_account" message.
        holder.noOfAccounts.setText(MessageResolver.getMessage("text_total_of") + " " + String.valueOf(account.getFdCount()) + " " + MessageResolver.getMessage("text_account"));
        holder.currencyCode.setText(account.getCurrencyCode());

    }

    @Override
    public int getItemCount() {
        // Logs the current size each time the RecyclerView asks for the count.
        AppLogger.logDebug("accountSummaryA", accounts.size() + " nn");

        // The count is the list size unless AppUtils.isNull flags the list, in which case 0 is
        // reported.
        if (AppUtils.isNull(accounts))
            return 0;
        else
            return accounts.size();
    }

    public void setListener(OnFdClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.accountBalance)
        TextView accountBalance;
        @BindView(R.id.noOfAccounts)
        TextView noOfAccounts;
        @BindView(R.id.currencyCode)
        TextView currencyCode;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The account is read when the row is clicked, not captured when it is bound, so it
            // follows the holder's current position. The listener must be set beforehand.
            listener.onItemClick(accounts.get(getAdapterPosition()), v);
        }

    }
}
