/*
 * Shows a searchable list of wards in a RecyclerView, backed by an insertion-ordered map keyed by
 * string that the constructor copies from the caller's map. Rows are read from filteredWards.
 * WardFilter builds a new map of matching entries off the UI thread, and publishResults installs
 * it, stores the lowercased query for highlighting and redraws. selectedPosition marks one row
 * with a tick icon, and a tap reports the position and the ward at that position in the current
 * filtered map.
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
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.ward.WardListItem;
import vn.com.solrirex.mobile.utils.AppUtils;

public class WardFilterAdapter extends RecyclerView.Adapter implements Filterable {

    private LayoutInflater inflater;
    /**
     * This is the adapter's own copy of the entries, filled by the constructor, so later additions
     * to or removals from the caller's map do not reach the list.
     */
    LinkedHashMap<String, WardListItem> wards = new LinkedHashMap<>();
    private WardClickListener clickListener;
    private Context context;
    private int selectedPosition = -1;
    LinkedHashMap<String, WardListItem> filteredWards;
    /**
     * Set from filteredWards at the same times as that map, although binding and getWard build
     * their own key list from the map.
     */
    private ArrayList<String> keys = new ArrayList<>();
    private WardFilterAdapter.WardFilter filter = new WardFilterAdapter.WardFilter();
    private String filterText = "";

    public WardFilterAdapter(Context context, LinkedHashMap<String, WardListItem> wards) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        // Entries are copied in the caller's iteration order, and the LinkedHashMap keeps that
        // order for the rows.
        for (Map.Entry<String, WardListItem> entry : wards.entrySet()) {
            this.wards.put(entry.getKey(), entry.getValue());
        }

        // Until the first filter result is published, rows come straight from the full copy.
        filteredWards = this.wards;
        if (!AppUtils.isNull(filteredWards)) {
            keys.addAll(filteredWards.keySet());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WardFilterAdapter.WardViewHolder vholder = (WardFilterAdapter.WardViewHolder) holder;
        bindViewHolder(vholder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vholder = createWardViewHolder(parent, viewType);
        return vholder;
    }

    public WardFilterAdapter.WardViewHolder createWardViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.province_and_branch_row, parent, false);
        WardFilterAdapter.WardViewHolder holder = new WardFilterAdapter.WardViewHolder(view);
        return holder;
    }

    public void bindViewHolder(WardFilterAdapter.WardViewHolder holder, int position) {
        // A new key list is built from the map on every bind, so each position's key follows the
        // map's current insertion order.
        List<String> keyList = new ArrayList<String>(filteredWards.keySet());
        WardListItem prefferedBank = filteredWards.get(keyList.get(position));
        // filterText is set only in publishResults, so the highlighting matches the query of the
        // map being shown.
        if (filterText.trim().length() > 0) {
            holder.titleText.setText(AppUtils.highlightSearchMatches(context, filterText, prefferedBank.getLabel()));
        } else {
            holder.titleText.setText(prefferedBank.getLabel());
        }

        // Visibility is set both ways because holders are reused across positions.
        // selectedPosition is an index in the filtered order and is not remapped when the results
        // change.
        if (selectedPosition == position) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null map is reported as no rows.
        if (AppUtils.isNull(filteredWards))
            return 0;
        else
            return filteredWards.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Looks up by index in the same way as bindViewHolder, so a tapped row returns the ward that
     * row shows.
     */
    public WardListItem getWard(int position) {
        List<String> keyList = new ArrayList<String>(filteredWards.keySet());
        return filteredWards.get(keyList.get(position));
    }

    public class WardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText, currencyText, countText, balanceText;
        LinearLayout rowLayout;
        ImageView selectedIcon;

        WardViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.accountTypeName);
            currencyText = (TextView) itemView.findViewById(R.id.currencyCode);
            countText = (TextView) itemView.findViewById(R.id.noOfAccounts);
            balanceText = (TextView) itemView.findViewById(R.id.accountBalance);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout_base);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int position = getAdapterPosition();
                // NO_POSITION is reported with a null ward instead of being looked up.
                clickListener.onItemClick(v, position, position == RecyclerView.NO_POSITION ? null : getWard(position));
            }
        }
    }

    public interface WardClickListener {
        public void onItemClick(View v, int position, WardListItem selectedWard);
    }

    private class WardFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            String charString = charSequence.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            LinkedHashMap<String, WardListItem> result;

            // An empty query returns the wards map itself, not a copy, so every entry shows again.
            if (charString.isEmpty()) {
                result = wards;
            } else {
                LinkedHashMap<String, WardListItem> linkedHashMap = wards;
                LinkedHashMap<String, WardListItem> filteredMap = new LinkedHashMap<String, WardListItem>();
                for (Map.Entry<String, WardListItem> entry : linkedHashMap.entrySet()) {
                    WardListItem preferredBankList = entry.getValue();
                    if (!AppUtils.isNull(preferredBankList)) {
                        // Matching lowercases the label and looks for the lowercased query as a
                        // substring, while null entries are skipped. For example, the query "Ha"
                        // keeps every label containing "ha" anywhere, in the original order.
                        if (preferredBankList.getLabel().toLowerCase().contains(charString)) {
                            filteredMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                result = filteredMap;
            }
            filterResults.values = result;
            filterResults.count = result.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread. It sets the same map that performFiltering produced, then
            // redraws all rows.
            // kept so that bound rows can highlight the matching text
            filterText = charSequence.toString().toLowerCase();
            // filteredWards and keys are replaced together before the redraw, so both describe the
            // same result.
            filteredWards = (LinkedHashMap<String, WardListItem>) filterResults.values;
            keys.clear();
            keys.addAll(filteredWards.keySet());
            notifyDataSetChanged();
        }
    }
}
