/*
 * Displays a searchable, single-select list of reference entries, filtered by title. The caller's
 * map is kept by reference as allReferences; filteredReferences starts as that same map and
 * filteredKeys caches its key order, so a row position indexes filteredKeys and then looks up the
 * entry. ReferenceFilter replaces both with a title-matching subset or restores the full map,
 * handling a null map at each step, and the click handler reports the entry from the current
 * filtered view.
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

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.signup.ReferanceDataList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder> implements Filterable {

    private LayoutInflater inflater;
    private OnReferenceClickListener clickListener;
    /**
     * The caller's map, held without copying; every filter pass starts from it.
     */
    private LinkedHashMap<String,ReferanceDataList> allReferences;
    private LinkedHashMap<String,ReferanceDataList> filteredReferences;
    /**
     * Key order of filteredReferences, rebuilt whenever the filtered map is replaced;
     * onBindViewHolder and the click handler both index into it.
     */
    private ArrayList<String> filteredKeys = new ArrayList<>();
    private Context context;
    /**
     * Selected position within the filtered list, -1 for none; a filter change does not adjust it.
     */
    private int selectedPosition = -1;
    private ReferenceFilter referenceFilter = new ReferenceFilter();
    private String filterText = "";
    public ReferenceAdapter(Context context, LinkedHashMap<String,ReferanceDataList> references) {
        inflater = LayoutInflater.from(context);
        allReferences = references;
        this.filteredReferences = allReferences;
        this.context = context;
        if (!AppUtils.isNull(filteredReferences)) {
            filteredKeys.addAll(filteredReferences.keySet());
        }

    }

    public interface OnReferenceClickListener {
        void onItemClick(View view, int position, ReferanceDataList refrenceListItem);
    }

    @Override
    public ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.province_and_branch_row, parent, false);
        ReferenceViewHolder viewHolder = new ReferenceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ReferenceViewHolder holder, int position) {

        // Looks the entry up through the cached key list rather than copying the key set on every
        // bind.
        ReferanceDataList referenceItem = filteredReferences.get(filteredKeys.get(position));
        if (filterText.trim().length() > 0)
            holder.accountTypeView.setText(AppUtils.highlightSearchMatches(context, filterText, referenceItem.getTitle()));
        else
            holder.accountTypeView.setText(referenceItem.getTitle());

        if(selectedPosition == position){
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }else{
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null map, whether from a null constructor argument or a null filter result, means no
        // rows.
        if(AppUtils.isNull(filteredReferences)){
            return 0;
        }
        return filteredReferences.size();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class ReferenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView accountTypeView;
        TextView currencyCodeView;
        TextView accountsCountView;
        TextView balanceView;
        LinearLayout rowLayout;
        ImageView selectedIcon;

        ReferenceViewHolder(View itemView) {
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
            int position = getAdapterPosition();
            // NO_POSITION is ignored, since it would index filteredKeys with -1.
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(v, position, filteredReferences.get(filteredKeys.get(position)));
            }
        }
    }

    @Override
    public Filter getFilter() {
        return referenceFilter;
    }

    private class ReferenceFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            String searchText = constraint.toString().toLowerCase();
            LinkedHashMap<String, ReferanceDataList> filtered;
            // A null full map short-circuits here, so getReferanceFilter never iterates null; that
            // null is then published as zero rows.
            if (searchText.isEmpty() || AppUtils.isNull(allReferences)) {
                filtered = allReferences;
            } else {

                LinkedHashMap<String, ReferanceDataList> filteredAccounts = getReferanceFilter(allReferences, searchText);
                filtered = filteredAccounts;
            }
            results.values = filtered;
            // The count is zero for a null map instead of calling size on it.
            results.count = AppUtils.isNull(filtered) ? 0 : filtered.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            filterText = constraint.toString().toLowerCase();
            // Adopted on the UI thread together with a rebuilt key list, which stays empty when
            // the result is null.
            filteredReferences = (LinkedHashMap<String, ReferanceDataList>) results.values;
            filteredKeys.clear();
            if (!AppUtils.isNull(filteredReferences)) {
                filteredKeys.addAll(filteredReferences.keySet());
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps entries whose title contains the lower-cased query, in source order; for "fri", the
     * title "Friend" matches. Null entries are skipped.
     */
    private LinkedHashMap<String, ReferanceDataList> getReferanceFilter(LinkedHashMap<String, ReferanceDataList> accountTypes, String condition) {
        LinkedHashMap<String, ReferanceDataList> accountTypeMap = new LinkedHashMap<String, ReferanceDataList>();
        for (LinkedHashMap.Entry<String, ReferanceDataList> entry : accountTypes.entrySet()) {
            ReferanceDataList data = entry.getValue();
            if (!AppUtils.isNull(data)) {
                if (data.getTitle().toLowerCase().contains(condition)) {
                    accountTypeMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return accountTypeMap;
    }

    /**
     * Unlike the click handler, this rebuilds the key list from the map, which yields the same
     * order as filteredKeys.
     */
    public ReferanceDataList getItem(int position){
        List<String> list = new ArrayList<>(filteredReferences.keySet());
        ReferanceDataList referanceListItem = filteredReferences.get(list.get(position)) ;
        return referanceListItem;
    }
}
