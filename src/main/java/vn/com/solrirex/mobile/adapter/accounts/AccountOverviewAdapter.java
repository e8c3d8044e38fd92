/*
 * Fills a RecyclerView with one account_types_list_row per AccountDetails. onCreateViewHolder
 * inflates the row, MyViewHolder binds its views through ButterKnife, and onBindViewHolder fills
 * them from the item at that position. Rows whose currency code matches the localized open,
 * rejected or pending text hide the balance block and show openTxt instead. Taps on the row or on
 * openTxt go to the AccountClickListener given to setListener, together with the item and the
 * balance text on screen.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class AccountOverviewAdapter extends RecyclerView.Adapter<AccountOverviewAdapter.MyViewHolder> {

    /**
     * The list stays owned by the caller; a null list is shown as zero rows by getItemCount.
     */
    private List<AccountDetails> accounts;
    private AccountSummaryData summary;
    private AccountClickListener listener;

    public AccountOverviewAdapter(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    public AccountOverviewAdapter(List<AccountDetails> accounts, AccountSummaryData summary) {
        this.accounts = accounts;
        this.summary = summary;
    }

    /**
     * onClick calls the listener without a check, so it must be set before any row can be tapped.
     */
    public void setListener(AccountClickListener listener){
        this.listener = listener;
    }

    @Override
    public AccountOverviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_types_list_row, parent, false);
        return new AccountOverviewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountOverviewAdapter.MyViewHolder holder, int position) {
        AccountDetails data = accounts.get(position);
        holder.accountTypeName.setText(data.getAccountType());
        holder.accountBalance.setText(AppUtils.formatAmountWhole(data.getTotalBalance()));
        holder.noOfAccounts.setText(MessageResolver.getMessage("text_total_of")+" "+data.getNoOfAccounts()+" "+MessageResolver.getMessage("text_account"));
        holder.noOfAccounts.setText(data.getNoOfAccounts());
        // The currency label is always the fixed text VND, whatever the item's own currency code
        // holds.
        holder.currencyCode.setText("VND");
        // An image resource id of 0 means no icon, so the view is hidden. Any other id is shown,
        // and VISIBLE is set again because a recycled holder may have been hidden by an earlier
        // item.
        if(data.getImageResource() == 0 )
            holder.imageView.setVisibility(View.GONE);
        else {
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(data.getImageResource());
        }


        // Open, rejected and pending entries show their status instead of a balance
        if(data.getCurrencyCode().equalsIgnoreCase(MessageResolver.getMessage("text_open"))
                ||data.getCurrencyCode().equalsIgnoreCase(MessageResolver.getMessage("text_rejected"))
                ||data.getCurrencyCode().equalsIgnoreCase(MessageResolver.getMessage("text_pending"))){
            holder.accountBalLayout.setVisibility(View.GONE);
            holder.openTxt.setVisibility(View.VISIBLE);
            // An open row shows openTxt's text from the layout. Rejected and pending rows show the
            // status value itself.
            if(!data.getCurrencyCode().equalsIgnoreCase(MessageResolver.getMessage("text_open"))) {
                holder.openTxt.setText(data.getCurrencyCode() );
            } else {
                // Holders are reused, so a row that last showed "Pending" would keep that text.
                // Restoring the text captured from the layout in the constructor undoes this.
                holder.openTxt.setText(holder.openDefaultText);
            }
        }else {
            // Both views are set in each branch, so a recycled holder never keeps the layout of a
            // status row.
            holder.accountBalLayout.setVisibility(View.VISIBLE);
            holder.openTxt.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // AppUtils.isNull guards a null list, so the adapter can be built before data arrives.
        if(AppUtils.isNull(accounts))
            return 0;
        return accounts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.accountTypeName)
        AppCompatTextView accountTypeName;
        @BindView(R.id.accountBalLayout)
        LinearLayout accountBalLayout;
        @BindView(R.id.accountBalance)
        AppCompatTextView accountBalance;
        @BindView(R.id.noOfAccounts)
        TextView noOfAccounts;
        @BindView(R.id.currencyCode)
        TextView currencyCode;
        @BindView(R.id.openTxt)
        TextView openTxt;
        @BindView(R.id.imageIcon)
        ImageView imageView;
        CharSequence openDefaultText;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, before any onBindViewHolder call overwrites it, so it
            // holds the layout's own text for open rows.
            openDefaultText = openTxt.getText();
            // Both openTxt and the whole row send clicks to onClick, so v tells the listener which
            // of the two was tapped.
            openTxt.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is looked up by the holder's current adapter position, and the balance is
            // passed as the formatted text shown in accountBalance, not as a number.
            listener.onAccountClicked(accounts.get(getAdapterPosition()),accountBalance.getText().toString(),v);
        }
    }

    public interface AccountClickListener{
        void onAccountClicked(AccountDetails accountDetails, String balance, View v);
    }
}
