/*
 * Lists biller contracts by title in a RecyclerView and forwards taps to an optional
 * OnContractClickListener, passing the view, the position and the tapped contract. A null contract
 * list gives zero rows instead of failing in getItemCount. setSelectedPosition stores a position
 * and redraws every row through notifyDataSetChanged.
 */
package vn.com.solrirex.mobile.adapter.paybill;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BillerContractAdapter extends RecyclerView.Adapter<BillerContractAdapter.ContractViewHolder> {
    private LayoutInflater inflater;
    private List<BillerContractList> contracts;
    private BillerContractAdapter.OnContractClickListener listener;
    /**
     * -1 means no contract is selected; only setSelectedPosition changes it.
     */
    private int selectedPosition = -1;

    public BillerContractAdapter(Context context, List<BillerContractList> contracts) {
        inflater = LayoutInflater.from(context);
        this.contracts = contracts;
    }

    @Override
    public BillerContractAdapter.ContractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.bill_category_code, parent, false);
        BillerContractAdapter.ContractViewHolder holder = new BillerContractAdapter.ContractViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BillerContractAdapter.ContractViewHolder holder, int position) {


        BillerContractList list = contracts.get(position);

       holder.titleView.setText(list.getTitle());

        int selectedPosition  = this.selectedPosition;


    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows. RecyclerView only binds positions below this count, so
        // onBindViewHolder never reads a null list.
        if(AppUtils.isNull(contracts))
            return 0;

        return contracts.size();

    }

    public class ContractViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;

        ContractViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.textCatName);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            // Taps are ignored while no listener is registered. The position and the contract are
            // both looked up from the holder's current adapter position.
            if (listener != null)
                listener.onContractClick(v, getAdapterPosition(),contracts.get(getAdapterPosition()));

        }
    }

    /**
     * Package-private, so only classes in this package can implement it and pass it to
     * setOnContractClickListener.
     */
    interface OnContractClickListener {

        public void onContractClick(View childView, int adapterPosition, BillerContractList billerContractList);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // notifyDataSetChanged rebinds every visible row, not only the rows whose selection
        // changed.
        this.notifyDataSetChanged();
    }

    public void setOnContractClickListener(BillerContractAdapter.OnContractClickListener listener) {
        this.listener = listener;
    }


}
