/*
 * Shows fixed-deposit details as key and value rows in a RecyclerView. Each row places a
 * ReceiptData key in the left text view and its value in the right one. Rows have no click
 * handling. The holder only binds its two views through ButterKnife.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FdDeatilsAdapter extends
        RecyclerView.Adapter<FdDeatilsAdapter.MyViewHolder> {

    /**
     * Kept by reference from the constructor, so any later change to it must be followed by a
     * notify call.
     */
    private List<ReceiptData> receipts;

    public FdDeatilsAdapter(List<ReceiptData> receipts) {
        this.receipts = receipts;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View itemView = inflater.inflate(R.layout.fd_detail_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ReceiptData account = receipts.get(position);

        // The view ids are shared with the account summary row, but here they hold the receipt key
        // and its value.
        holder.accountTypeName.setText(account.getKey());
        holder.accountBalance.setText(account.getValue());

    }

    @Override
    public int getItemCount() {
        // No rows are shown when AppUtils.isNull flags the receipt list.
        if (AppUtils.isNull(receipts))
            return 0;
        else
            return receipts.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.accountBalance)
        TextView accountBalance;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
