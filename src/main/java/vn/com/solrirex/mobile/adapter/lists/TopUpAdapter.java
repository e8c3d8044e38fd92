/*
 * Shows top-up card values as rows, each with a value and a currency label, and draws one chosen
 * row in blue. setSelectedPosition records the choice and rebinds all rows. Taps go to the
 * listener registered through setListener, and are ignored when none is set.
 */
package vn.com.solrirex.mobile.adapter.lists;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.utils.AppUtils;

public class TopUpAdapter extends RecyclerView.Adapter<TopUpAdapter.TopUpViewHolder>
{

    private List<PriceListItem> items;
    private Context context;
    private LayoutInflater inflater;
    private TopUpClickListener listener;
    /**
     * -1 matches no row, so every row starts in the plain color.
     */
    private int selectedPosition = -1;

    public TopUpAdapter(Context context, ArrayList<PriceListItem> items)
    {
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public TopUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.top_up_row_item, parent, false);
        return new TopUpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopUpViewHolder holder, int position)
    {
        final PriceListItem priceListItem = items.get(position);

        // Only the card value is written here; currencyTV gets its color set but no text.
        holder.rateTV.setText(String.valueOf(AppUtils.formatAmountWhole(priceListItem.getCardValue())));

        // Both branches set both colors, so a reused holder loses any earlier highlight.
        if (selectedPosition == position)
        {
            holder.rateTV.setTextColor(AppUtils.getColorCompat(context, R.color.colorBlue));
            holder.currencyTV.setTextColor(AppUtils.getColorCompat(context, R.color.colorBlue));
        }
        else
        {
            holder.rateTV.setTextColor(AppUtils.getColorCompat(context, R.color.colorLightBlack));
            holder.currencyTV.setTextColor(AppUtils.getColorCompat(context, R.color.colorLightBlack));
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list yields zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public class TopUpViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        TextView rateTV, currencyTV;

        TopUpViewHolder(View itemView)
        {
            super(itemView);
            rateTV = (TextView) itemView.findViewById(R.id.top_up_rate);
            currencyTV = (TextView) itemView.findViewById(R.id.top_up_currency);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // Any exception thrown by the listener is caught and printed, so it does not propagate
            // out of the tap.
            try
            {
                if (listener != null)
                {
                    listener.onItemClick(v, getAdapterPosition());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public interface TopUpClickListener
    {
        void onItemClick(View view, int position);
    }

    public void setListener(TopUpClickListener listener)
    {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPos)
    {
        selectedPosition = selectedPos;
        // Rebinds every row so the previously chosen row returns to the plain color.
        notifyDataSetChanged();
    }
}
