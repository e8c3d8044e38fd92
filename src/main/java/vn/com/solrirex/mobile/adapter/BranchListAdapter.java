/*
 * Shows BranchList entries in a RecyclerView, one row per branch with its name and a selection
 * icon. Each row's tap is passed, with its position and branch, to an optional
 * BranchClickListener. The marked row is held in selectedPosition and moves only through
 * setSelectedPosition, which redraws every row, so a tap alone does not move the icon.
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
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class BranchListAdapter extends RecyclerView.Adapter<BranchListAdapter.BranchViewHolder> {

    private LayoutInflater inflater;
    private List<BranchList> branches;
    private BranchClickListener listener;
    /**
     * Index of the row that shows the icon; -1 matches no adapter position, so no row is marked
     * until setSelectedPosition is called.
     */
    private int selectedPosition=-1;

    public BranchListAdapter(Context context, List<BranchList> branches) {
        inflater = LayoutInflater.from(context);
        this.branches = branches;
    }

    @Override
    public BranchListAdapter.BranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.province_and_branch_row, parent, false);
        BranchViewHolder holder = new BranchViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BranchListAdapter.BranchViewHolder holder, int position) {
        BranchList branch = branches.get(position);
        holder.titleView.setText(branch.getBranchName());

        // Both branches set the visibility because holders are reused: a holder that showed the
        // icon for row 3 must hide it when it is rebound to row 5.
        if(selectedPosition ==position)
            holder.selectedIcon.setVisibility(View.VISIBLE);
        else
            holder.selectedIcon.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // A list that AppUtils.isNull reports as null gives an empty list instead of failing on
        // size().
        if(AppUtils.isNull(branches)) return 0;
        return branches.size();
    }

    public class BranchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView, currencyView, countView, balanceView;
        LinearLayout rowLayout;
        ImageView selectedIcon;

        BranchViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.accountTypeName);
            currencyView = view.findViewById(R.id.currencyCode);
            countView = view.findViewById(R.id.noOfAccounts);
            balanceView = view.findViewById(R.id.accountBalance);
            rowLayout = view.findViewById(R.id.row_layout_base);
            selectedIcon = view.findViewById(R.id.iv_selected);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Nothing happens until a listener is set; the branch is looked up when the tap
            // happens, from the holder's current adapter position.
            if(listener != null)
                listener.onBranchClick(view, getAdapterPosition(), branches.get(getAdapterPosition()));
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition =position;
        // A full refresh so that the row marked before hides its icon and the new row shows it.
        notifyDataSetChanged();
    }


    public interface BranchClickListener {
        void onBranchClick(View itemView, int position, BranchList branch);
    }
}
