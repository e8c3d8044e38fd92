/*
 * Shows a fixed list of provinces in a RecyclerView by index, with no filtering. The list passed
 * in is held by reference, so its order and size are what getItemCount and bindViewHolder read.
 * setSelectedPosition marks one row with a tick icon and redraws all rows. setClickListener
 * registers the callback that a row tap reports to.
 */
package vn.com.solrirex.mobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;

public class ProvinceListAdapter extends RecyclerView.Adapter {
	private ProvinceListClickListener clickListener;
	private LayoutInflater inflater;
	private List<ProvinceList> provinces;
	private Context context;
	/**
	 * -1 means no row is marked; any other value is a list index.
	 */
	private int selectedPosition = -1;
	public ProvinceListAdapter(Context context, List<ProvinceList> provinces) {
		inflater = LayoutInflater.from(context);
		this.provinces = provinces;
		this.context = context;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ProvinceListViewHolder vholder = (ProvinceListViewHolder) holder;
		bindViewHolder(vholder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vholder = createProvinceListViewHolder(parent, viewType);
		return vholder;
	}

	public ProvinceListViewHolder createProvinceListViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.province_and_branch_row, parent, false);
		ProvinceListViewHolder holder = new ProvinceListViewHolder(view);
		return holder;
	}

	/**
	 * Only the title and the tick icon are filled. The other views found in the holder are left as
	 * the layout defines them.
	 */
	public void bindViewHolder(ProvinceListViewHolder holder, int position) {
		ProvinceList province = provinces.get(position);
		holder.titleText.setText(province.getProvinceName());
		// Both branches set visibility because a holder can be rebound to a different position.
		if(selectedPosition == position){
			holder.selectedIcon.setVisibility(View.VISIBLE);
		}else{
			holder.selectedIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return provinces.size();
	}

	public void setClickListener(ProvinceListClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Every row is redrawn so that the previously marked row also loses its icon.
	 */
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	public class ProvinceListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView titleText, currencyText, countText, balanceText;
		LinearLayout rowLayout;
		ImageView selectedIcon;
		ProvinceListViewHolder(View itemView) {
			super(itemView);
			titleText = (TextView) itemView.findViewById(R.id.accountTypeName);
			currencyText = (TextView) itemView.findViewById(R.id.currencyCode);
			countText = (TextView) itemView.findViewById(R.id.noOfAccounts);
			balanceText = (TextView) itemView.findViewById(R.id.accountBalance);
			rowLayout = (LinearLayout) itemView.findViewById(R.id.row_layout_base);
			selectedIcon = (ImageView)itemView.findViewById(R.id.iv_selected);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Taps are dropped when the holder has no adapter position or no listener is set.
			// Otherwise the province at that index is passed along.
			int position = getAdapterPosition();
			if (clickListener != null && position != RecyclerView.NO_POSITION) {
				clickListener.onItemClick(v, position, provinces.get(position));
			}
		}
	}

	public interface ProvinceListClickListener {
		public void onItemClick(View v, int position, ProvinceList selectedProvince);
	}
}
