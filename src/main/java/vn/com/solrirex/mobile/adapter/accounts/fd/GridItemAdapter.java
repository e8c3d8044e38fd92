/*
 * Supplies a grid with one text cell per GridItems entry and highlights the cell whose title
 * equals the search text held by the hosting OpenFixedDepositActivity. getView reuses a recycled
 * cell and its holder, sets the title, then picks highlighted or plain styling by comparing
 * titles.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.model.fd.GridItems;
import vn.com.solrirex.mobile.utils.AppLogger;

public class GridItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private GridItems[] items;
    /**
     * getView casts this to OpenFixedDepositActivity, so the adapter works only when created with
     * that activity as its context.
     */
    Context context;

    public GridItemAdapter(Context context, GridItems[] items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        // A null array is shown as an empty grid.
        return items != null ? items.length : 0;

    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GridItemHolder holder;

        // A cell is inflated only when there is nothing to recycle; the holder stored as its tag
        // spares the findViewById call when the cell is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
            holder = new GridItemHolder();

            holder.label = (TextView) convertView.findViewById(R.id.grid_item_label);


            convertView.setTag(holder);
        } else {
            holder = (GridItemHolder) convertView.getTag();
        }

        holder.label.setText(items[position].title);
        AppLogger.logDebug("pos", position + " not");
        // TextUtils.equals treats two nulls as equal, so a null title matches a null search text.
        // Both branches set background and color because a recycled cell keeps whatever styling it
        // had before.
        if (TextUtils.equals(items[position].title, ((OpenFixedDepositActivity) context).getSearchText())) {
            holder.label.setBackgroundResource(R.drawable.blue_button_bg_grid);
            holder.label.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            // Resource id 0 removes the background that a previously highlighted cell may still
            // carry.
            holder.label.setBackgroundResource(0);
            holder.label.setTextColor(context.getResources().getColor(R.color.list_subtextColor));
        }


        return convertView;
    }

    public class GridItemHolder {
        public TextView label;
    }

}
