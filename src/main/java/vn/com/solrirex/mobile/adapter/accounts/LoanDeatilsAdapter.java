/*
 * Lists AccountDetails in a RecyclerView with the loan_detail_row_item layout. Each row shows the
 * account type and the currency code value, and a null list gives no rows.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.AccountDetails;
import vn.com.solrirex.mobile.utils.AppUtils;

public class LoanDeatilsAdapter extends RecyclerView.Adapter<LoanDeatilsAdapter.MyViewHolder> {

    private List<AccountDetails> accounts;

    public LoanDeatilsAdapter(List<AccountDetails> accounts) {
        this.accounts = accounts;
    }

    @Override
    public LoanDeatilsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_detail_row_item, parent, false);
        return new LoanDeatilsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoanDeatilsAdapter.MyViewHolder holder, int position) {
        AccountDetails data = accounts.get(position);
        holder.accountTypeName.setText(data.getAccountType());
        // The view named accountBalance holds the item's currency code in this list.
        holder.accountBalance.setText(data.getCurrencyCode());
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if(AppUtils.isNull(accounts))
            return 0;
        return accounts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.accountBalance)
        TextView accountBalance;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
