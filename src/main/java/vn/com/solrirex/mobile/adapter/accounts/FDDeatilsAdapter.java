/*
 * Shows a list of FdList entries in a RecyclerView. Each row reuses the loan_detail_row_item
 * layout and shows the entry's account number and its equivalent current balance. A null list
 * gives no rows.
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
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FDDeatilsAdapter extends RecyclerView.Adapter<FDDeatilsAdapter.MyViewHolder> {

    private List<FdList> fdList;

    public FDDeatilsAdapter(List<FdList> fdList) {
        this.fdList = fdList;
    }

    @Override
    public FDDeatilsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same row layout that LoanDeatilsAdapter uses, so both lists look alike.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_detail_row_item, parent, false);
        return new FDDeatilsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FDDeatilsAdapter.MyViewHolder holder, int position) {
        FdList data = fdList.get(position);
        // The view named accountTypeName holds the account number in this list.
        holder.accountTypeName.setText(data.getAccountNumber());
        // The balance is shown through String.valueOf without AppUtils formatting, so it appears
        // in Java's default text form.
        holder.accountBalance.setText(String.valueOf(data.getEquivalentCurrentBalance()));
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing in size().
        if(AppUtils.isNull(fdList))
            return 0;
        return fdList.size();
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
