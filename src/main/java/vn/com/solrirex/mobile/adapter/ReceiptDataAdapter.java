/*
 * Lists receipt lines as key/value pairs in a RecyclerView and styles each row by its key. Rows
 * whose key equals the localized from or to label become blue, bold, uppercase section headers
 * with a grey line. Rows whose key contains the text Total amount switch to a separate total
 * layout with a dashed line. Each style is set in both branches, so a reused row drops the look of
 * the row it showed before.
 */
package vn.com.solrirex.mobile.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ReceiptDataAdapter extends RecyclerView.Adapter {
	private ReceiptClickListener clickListener;
	private LayoutInflater inflater;
	private ArrayList<ReceiptData> receipts;
	private Context context;

	public ReceiptDataAdapter(Context context, ArrayList<ReceiptData> receipts) {
		inflater = LayoutInflater.from(context);
		this.receipts = receipts;
		this.context = context;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ReceiptViewHolder vholder = (ReceiptViewHolder) holder;
		bindViewHolder(vholder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vholder = createReceiptViewHolder(parent, viewType);
		return vholder;
	}

	public ReceiptViewHolder createReceiptViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.receipt_list_item, parent, false);
		ReceiptViewHolder holder = new ReceiptViewHolder(view);
		return holder;
	}

	public void bindViewHolder(ReceiptViewHolder holder, int position) {
		String key = receipts.get(position).getKey();
		String value = receipts.get(position).getValue();
		holder.keyText.setText(key);
		holder.valueText.setText(value);

		// The comparison ignores case and uses the labels that MessageResolver returns for
		// text_from and text_to.
		if (key.equalsIgnoreCase(MessageResolver.getMessage("text_from")) || key.equalsIgnoreCase(MessageResolver.getMessage("text_to"))) {
			holder.greyLine.setVisibility(View.VISIBLE);
			holder.keyText.setTextColor(context.getResources().getColor(R.color.colorBlue_base));
			// On header rows only, the uppercase text replaces the key set above.
			holder.keyText.setText(key.toUpperCase());
			holder.keyText.setTypeface(holder.keyText.getTypeface(), Typeface.BOLD);
		} else {
			holder.greyLine.setVisibility(View.GONE);
			holder.keyText.setTextColor(context.getResources().getColor(R.color.list_subtextColor));
			// Resetting to the default typeface clears any bold left over from a header row bound
			// earlier to this holder.
			holder.keyText.setTypeface(Typeface.DEFAULT);
		}

		// Unlike the header check, this is a case-sensitive substring check on fixed English text.
		// A matching row hides the normal key/value layout and shows the key and value in the
		// total views instead.
		if (key.contains("Total amount")) {
			holder.dashLine.setVisibility(View.VISIBLE);
			holder.totalLabelText.setText(key);
			holder.totalText.setText(value);
			holder.totalLayout.setVisibility(View.VISIBLE);
			holder.dataLayout.setVisibility(View.GONE);
		} else {
			holder.dashLine.setVisibility(View.GONE);
			holder.totalLayout.setVisibility(View.GONE);
			holder.dataLayout.setVisibility(View.VISIBLE);
		}

	}

	@Override
	public int getItemCount() {
		// A null list yields an empty list instead of failing.
		if (AppUtils.isNull(receipts))
			return 0;

		return receipts.size();
	}

	public class ReceiptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		TextView keyText, valueText, totalLabelText, totalText;
		View greyLine;
		ImageView dashLine;
		LinearLayout dataLayout, totalLayout;

		ReceiptViewHolder(View itemView) {
			super(itemView);
			keyText = (TextView) itemView.findViewById(R.id.key);
			valueText = (TextView) itemView.findViewById(R.id.value);
			totalLabelText = (TextView) itemView.findViewById(R.id.totalAmountLabel);
			totalText = (TextView) itemView.findViewById(R.id.totalAmount);
			greyLine = itemView.findViewById(R.id.grey_line);
			dashLine = (ImageView) itemView.findViewById(R.id.dash_line);
			dataLayout = (LinearLayout) itemView.findViewById(R.id.ll_data);
			totalLayout = (LinearLayout) itemView.findViewById(R.id.ll_total);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			if (clickListener != null) {
				// The position may be NO_POSITION (-1) when the holder is not bound to the
				// adapter, and it is passed on unchecked.
				clickListener.onItemClick(v, getAdapterPosition());
			}
		}
	}

	public interface ReceiptClickListener {
		public void onItemClick(View v, int position);
	}
}
