/*
 * Lists transfer menu entries in a RecyclerView, each row showing an image and a text label.
 * onCreateViewHolder inflates the row layout and the holder binds its views through ButterKnife.
 * The holder also registers itself as the row's click handler. onBindViewHolder fills the row from
 * the entry at that position. A click looks up the entry at the holder's current position and
 * hands it to the listener set through setListener.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.TransferMenuData;

public class TransferMoneyMenuAdapter extends RecyclerView.Adapter<TransferMoneyMenuAdapter.MyViewHolder> {

    /**
     * The list is kept by reference, so changes made by the caller show up after the adapter is
     * notified.
     */
    List<TransferMenuData> menuItems;
    private OnMenuClickListener listener;

    public interface OnMenuClickListener {
        void onItemClick(TransferMenuData item, View view, int pos);
    }

    public TransferMoneyMenuAdapter(List<TransferMenuData> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_menu_items, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TransferMenuData transferMenuData = menuItems.get(position);
        // getImageId must give a drawable resource id.
        holder.menuImage.setImageResource(transferMenuData.getImageId());
        holder.menuTxt.setText(transferMenuData.getTxt());
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.menuImage)
        ImageView menuImage;
        @BindView(R.id.menuTxt)
        TextView menuTxt;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder handles its own row's clicks, so the handler is attached once per created
            // row, not on each bind.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int pos = getAdapterPosition();
            // NO_POSITION comes back while the item is being removed or the layout is pending;
            // such a click is ignored so the list is not indexed with -1.
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener must already be set, because it is called without a check.
            listener.onItemClick(menuItems.get(pos), v, pos);
        }
    }

}
