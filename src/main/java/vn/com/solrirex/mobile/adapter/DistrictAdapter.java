/*
 * Displays a searchable, single-select list of districts held in insertion-ordered maps keyed by
 * string. The constructor copies the given entries into districtMap and starts with
 * filteredDistrictMap pointing at that same map; DistrictFilter, returned by getFilter, swaps
 * filteredDistrictMap for a label-matching subset or back to the full map and redraws. Rows are
 * read by position from the filtered map's key order, so positions, the selection and click
 * callbacks all refer to the current filtered view, not to the full list.
 */
package vn.com.solrirex.mobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.district.DistrictListItem;
import vn.com.solrirex.mobile.utils.AppUtils;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder> implements Filterable {

    /**
     * Full data set; this class never reassigns it, and both filter branches read from it.
     */
    LinkedHashMap<String,DistrictListItem> districtMap = new LinkedHashMap<>();
    private LayoutInflater inflater;
    private OnDistrictClickListener clickListener;
    private Context context;
    /**
     * Position within the current filtered list whose check icon is shown; -1 means none. It is
     * not remapped when the filter changes, so the same number marks whichever district now sits
     * at that position.
     */
    private int selectedPosition = -1;
    ArrayList<String> districtKeys = new ArrayList<>();
    private DistrictFilter districtFilter = new DistrictFilter();
    /**
     * Lower-cased text of the last published filter; non-blank text switches rows to highlighted
     * labels.
     */
    private String filterText = "";
    /**
     * Map the rows are drawn from; it is the same object as districtMap until a non-empty filter
     * is published.
     */
    LinkedHashMap<String, DistrictListItem> filteredDistrictMap;
    public DistrictAdapter(Context context, LinkedHashMap<String, DistrictListItem> districtMap) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        mergeToMainMap(districtMap);
        filteredDistrictMap = this.districtMap;
        this.districtKeys.addAll(filteredDistrictMap.keySet());
    }

    public interface OnDistrictClickListener {
        public void onItemClick(View view, int position, DistrictListItem DistrictListItem);
    }

    @Override
    public DistrictAdapter.DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.province_and_branch_row, parent, false);
        DistrictAdapter.DistrictViewHolder viewHolder = new DistrictAdapter.DistrictViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final DistrictAdapter.DistrictViewHolder holder, int position) {

        // Row order comes from a fresh copy of the filtered key set on every bind, so position n
        // is the n-th key in insertion order; districtKeys is kept in step by publishResults but
        // is not read here.
        List<String> list = new ArrayList<>(filteredDistrictMap.keySet());
        DistrictListItem DistrictListItem = filteredDistrictMap.get(list.get(position));

        // Only non-whitespace filter text triggers highlighting, e.g. after filtering by "dinh"
        // the label "Ba Dinh" is passed with that text to AppUtils.highlightSearchMatches.
        if (filterText.trim().length() > 0)
            holder.accountTypeView.setText(AppUtils.highlightSearchMatches(context, filterText, DistrictListItem.getLabel()));
        else
            holder.accountTypeView.setText(DistrictListItem.getLabel());

        if (selectedPosition == position) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null filtered map counts as an empty list.
        if (AppUtils.isNull(filteredDistrictMap))
            return 0;
        return filteredDistrictMap.size();
    }

    @Override
    public Filter getFilter() {
        return this.districtFilter;
    }

    public class DistrictViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView accountTypeView;
        TextView currencyCodeView;
        TextView accountsCountView;
        TextView balanceView;
        LinearLayout rowLayout;
        ImageView selectedIcon;

        DistrictViewHolder(View itemView) {
            super(itemView);
            accountTypeView = (TextView) itemView.findViewById(R.id.accountTypeName);
            currencyCodeView = (TextView) itemView.findViewById(R.id.currencyCode);
            accountsCountView = (TextView) itemView.findViewById(R.id.noOfAccounts);
            balanceView = (TextView) itemView.findViewById(R.id.accountBalance);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout_base);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // A click during a layout change can report NO_POSITION; it is dropped rather than
                // passed to getItem, which would index the key list with -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    clickListener.onItemClick(v, position, getItem(position));
            }
        }


    }

    /**
     * Copies entries into the adapter's own map, keeping the source's insertion order, so later
     * adds or removals on the caller's map do not change the rows.
     */
    private void mergeToMainMap(LinkedHashMap<String, DistrictListItem> newMap) {
        for (Map.Entry<String, DistrictListItem> mainDataEntry : newMap.entrySet()) {
            districtMap.put(mainDataEntry.getKey(), mainDataEntry.getValue());
        }
    }

    /**
     * Redraws every row, since the previously selected row is not tracked separately.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    private class DistrictFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            // performFiltering runs on the Filter's worker thread, so it only builds a result map
            // and leaves adapter fields alone; publishResults applies the result on the UI thread.
            String searchText = constraint.toString().toLowerCase();
            LinkedHashMap<String, DistrictListItem> filtered;
            // An empty query restores the full map itself, not a copy.
            if (searchText.isEmpty()) {
                filtered = districtMap;
            } else {

                LinkedHashMap<String, DistrictListItem> filteredDistrict = getDistrictFilter(districtMap, searchText);
                filtered = filteredDistrict;
            }
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Stored lower-cased, the same form the filter searched with, and passed as such to
            // the highlighter.
            filterText = constraint.toString().toLowerCase();
            filteredDistrictMap = (LinkedHashMap<String, DistrictListItem>) results.values;
            districtKeys.clear();
            districtKeys.addAll(filteredDistrictMap.keySet());
            notifyDataSetChanged();
        }
    }


    /**
     * Case-insensitive substring match on the label, keeping source order: with the query "dinh",
     * "Ba Dinh" stays and "Dong Da" is dropped. Null items are skipped.
     */
    private LinkedHashMap<String, DistrictListItem> getDistrictFilter(LinkedHashMap<String, DistrictListItem> districts, String condition) {
        LinkedHashMap<String, DistrictListItem> districtMap1 = new LinkedHashMap<String, DistrictListItem>();
        for (LinkedHashMap.Entry<String, DistrictListItem> entry : districts.entrySet()) {
            DistrictListItem data = entry.getValue();
            if (!AppUtils.isNull(data)) {
                if (data.getLabel().toLowerCase().contains(condition)) {
                    districtMap1.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return districtMap1;
    }

    /**
     * Rebuilds the key list the same way onBindViewHolder does, so position must be a valid index
     * in the filtered list.
     */
    public DistrictListItem getItem(int position){
        List<String> list = new ArrayList<>(filteredDistrictMap.keySet());
        DistrictListItem DistrictListItem = filteredDistrictMap.get(list.get(position)) ;
        return DistrictListItem;
    }
}
