/*
 * Shows a searchable list of provinces in a RecyclerView, backed by an insertion-ordered map keyed
 * by string. Rows are read through filteredProvinces and the keys list, which are set together;
 * ProvinceFilter replaces both when a query finishes and then redraws all rows. The lowercased
 * query is kept in filterText so bound rows can highlight matches, and selectedPosition marks one
 * row with a tick icon. A tap reports the position and the province at that position in the
 * current filtered map.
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
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ProvinceFilterAdapter extends RecyclerView.Adapter implements Filterable {
	private ProvinceClickListener clickListener;
	private LayoutInflater inflater;
	private LinkedHashMap<String, ProvinceList> provinces;
	private Context context;
	/**
	 * This is an index into the current filtered order, not a key. -1 means no row is marked, and
	 * the index is not remapped when the filter changes.
	 */
	private int selectedPosition = -1;
	private LinkedHashMap<String, ProvinceList> filteredProvinces;
	ArrayList<String> keys = new ArrayList<String>();
	private ProvinceFilter filter = new ProvinceFilter();
	private String filterText = "";

	public ProvinceFilterAdapter(Context context, LinkedHashMap<String, ProvinceList> provinces) {
		inflater = LayoutInflater.from(context);
		this.provinces = provinces;
		this.context = context;

		for (Map.Entry<String, ProvinceList> entry : provinces.entrySet()) {
			this.provinces.put(entry.getKey(), entry.getValue());
		}

		// Until a filter runs, the filtered view is the same map object as provinces, so every
		// entry is listed.
		filteredProvinces = this.provinces;

		keys.addAll(filteredProvinces.keySet());
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ProvinceViewHolder vholder = (ProvinceViewHolder) holder;
		bindViewHolder(vholder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vholder = createProvinceViewHolder(parent, viewType);
		return vholder;
	}

	public ProvinceViewHolder createProvinceViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.province_and_branch_row, parent, false);
		ProvinceViewHolder holder = new ProvinceViewHolder(view);
		return holder;
	}

	public void bindViewHolder(ProvinceViewHolder holder, int position) {
		// The position is mapped to a key through keys, whose order follows the map's insertion
		// order.
		ProvinceList province = filteredProvinces.get(keys.get(position));
		// A null value, which the unfiltered map can hold, is shown as a blank row instead of
		// being read.
		if (AppUtils.isNull(province)) {
			holder.titleText.setText("");
		} else if (filterText.trim().length() > 0) {
			holder.titleText.setText(AppUtils.highlightSearchMatches(context, filterText, province.getProvinceName()));
		} else {
			holder.titleText.setText(province.getProvinceName());
		}

		// Both branches set visibility because holders are reused for other positions.
		if (selectedPosition == position) {
			holder.selectedIcon.setVisibility(View.VISIBLE);
		} else {
			holder.selectedIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return filteredProvinces.size();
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
	 * Builds a fresh key list from the filtered map on each call, in the same order as keys. An
	 * out-of-range position throws from List.get.
	 */
	public ProvinceList getProvince(int position) {
		List<String> keyList = new ArrayList<String>(filteredProvinces.keySet());
		return filteredProvinces.get(keyList.get(position));
	}

	public class ProvinceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView titleText, currencyText, countText, balanceText;
		LinearLayout rowLayout;
		ImageView selectedIcon;

		ProvinceViewHolder(View itemView) {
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
				// NO_POSITION is passed on with a null province instead of being looked up.
				clickListener.onItemClick(v, position, position == RecyclerView.NO_POSITION ? null : getProvince(position));
			}
		}
	}

	public interface ProvinceClickListener {
		public void onItemClick(View v, int position, ProvinceList selectedProvince);
	}

	private class ProvinceFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence charSequence) {
			String charString = charSequence.toString().toLowerCase();
			// kept so that bound rows can highlight the matching text
			filterText = charSequence.toString().toLowerCase();
			FilterResults filterResults = new FilterResults();
			LinkedHashMap<String, ProvinceList> result;

			// An empty query returns the full provinces map itself rather than a copy, null values
			// included.
			if (charString.isEmpty()) {
				result = provinces;
			} else {
				LinkedHashMap<String, ProvinceList> linkedHashMap = provinces;
				LinkedHashMap<String, ProvinceList> filteredMap = new LinkedHashMap<String, ProvinceList>();
				for (Map.Entry<String, ProvinceList> entry : linkedHashMap.entrySet()) {
					ProvinceList province = entry.getValue();
					if(!AppUtils.isNull(province)){
						// This is a case-insensitive substring match. For example, the query "An"
						// becomes "an" and keeps both "Long An" and "An Giang", in the map's
						// order.
						if (province.getProvinceName().toLowerCase().contains(charString)) {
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
			// Replaces the shown map and rebuilds keys from it before notifyDataSetChanged, so
			// binds after this read matching keys and values.
			filteredProvinces = (LinkedHashMap<String, ProvinceList>) filterResults.values;
			keys.clear();
			keys.addAll(filteredProvinces.keySet());
			notifyDataSetChanged();
		}
	}
}
