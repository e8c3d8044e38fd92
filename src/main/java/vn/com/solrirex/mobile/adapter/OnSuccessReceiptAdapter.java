/*
 * Shows a receipt as a list of label and value rows taken from an ordered map. Each position maps
 * to the map entry at the same index. The row count follows the map's size, or is zero when no map
 * was given.
 */
package vn.com.solrirex.mobile.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedHashMap;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.utils.AppLogger;

public class OnSuccessReceiptAdapter extends RecyclerView.Adapter {

    /**
     * The map's insertion order is the on-screen row order; every key and value must be a String,
     * because binding casts them.
     */
    private LinkedHashMap<String, Object> rows;

    /**
     * Leaves rows null; getItemCount then returns 0, so no row is ever bound.
     */
    public OnSuccessReceiptAdapter() {
    }

    public OnSuccessReceiptAdapter(LinkedHashMap<String, Object> rows) {
        this.rows = rows;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OnSuccessReceiptAdapter.ViewHolder vh = (OnSuccessReceiptAdapter.ViewHolder) holder;
        bindViewHolder(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OnSuccessReceiptAdapter.ViewHolder vh = newViewHolder(parent, viewType);
        return vh;
    }

    public OnSuccessReceiptAdapter.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_receipt, parent, false);
        return new OnSuccessReceiptAdapter.ViewHolder(v);
    }

    public void bindViewHolder(OnSuccessReceiptAdapter.ViewHolder holder, final int position) {
        // Keys and values are copied to arrays in the same iteration order, so the index position
        // pairs them; for rows {"Amount":"100","Fee":"0"} and position 1, title is "Fee" and value
        // is "0".
        String title = (String) rows.keySet().toArray()[position];
        String value = (String) rows.values().toArray()[position];

        holder.key.setText(title);
        holder.value.setText(value);
    }

    @Override
    public int getItemCount() {
        if (rows != null) {
            AppLogger.logDebug("DATA_TO_SHOW", rows.size() + " noo");
            return rows.size();
        }
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.key)
        TextView key;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.row_layout_base)
        LinearLayout rowLayoutBase;

        ViewHolder(View view) {
            super(view);
            // Fills key, value and rowLayoutBase through the matching ViewHolder_ViewBinding
            // class, which throws if the row lacks any of their ids.
            ButterKnife.bind(this, view);
        }
    }
}
