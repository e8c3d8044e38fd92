/*
 * Feeds a pull-to-zoom RecyclerView with one header row showing a loan's outstanding balance,
 * followed by key/value rows read from a list of ReceiptData. Row 0 is always the header, and row
 * n shows receipts.get(n - 1). visibleItems caps how many receipt rows exist, and a receipt whose
 * key equals the localized show-details text becomes a toggle that switches visibleItems between 3
 * and the full list, then refreshes the adapter. Both holders are inner classes that read and
 * write the adapter's fields.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.LoanHistoryDetailsActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;

public class ParallaxLoanDetailAdapter extends BaseRecyclerAdapter {
    protected PullZoomRecyclerView pullZoomView;
    protected Activity activity;
    private List<ReceiptData> receipts;
    /**
     * Chooses fabLayout visibility in the header: 0 shows it, 1 hides it, and 2 leaves the
     * layout's own setting.
     */
    private int headerMode = 0;
    /**
     * Number of receipt rows below the header. It must not exceed receipts.size(), because getItem
     * and the item holder index receipts up to visibleItems - 1.
     */
    private int visibleItems = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * activity is also the inflation context for both holders, and it must be a
     * LoanHistoryDetailsActivity by the time the header is bound.
     */
    public ParallaxLoanDetailAdapter(List<ReceiptData> receipts, PullZoomRecyclerView pullZoomView, Activity activity, int headerMode, int visibleItems) {
        this.receipts = receipts;
        this.visibleItems = visibleItems;
        this.pullZoomView = pullZoomView;
        this.activity = activity;
        this.headerMode = headerMode;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // getItemViewType returns the position, so only position 0 arrives here as viewType 0.
        // Every other position, each with its own view type, gets an item holder.
        if (viewType == 0) {
            holder = new PullZoomHeaderHolder(parent);
        } else {
            holder = new PullZoomItemHolder(parent);

        }
        return holder;
    }

    @Override
    public Object getItem(int position) {

        Object obj = null;
        if (position == 0) {
            obj = headerItem;
        } else {
            // Shift by one past the header: position 1 maps to receipts.get(0).
            obj = receipts.get((position - 1));
        }
        return obj;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header; for example, visibleItems 3 gives 4 rows.
        return visibleItems + 1;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so RecyclerView never
        // reuses a holder made for one position at another.
        return position;
    }


    public class PullZoomHeaderHolder extends BaseRecyclerAdapter.BaseViewHolder<Object> {
        @BindView(R.id.zoom_image_view)
        ImageView zoomView;
        @BindView(R.id.zoom_header_container)
        ViewGroup zoomHeaderContainer;
        @BindView(R.id.totalAmount)
        TickerView totalAmount;
        @BindView(R.id.currencyCodeTxt)
        TextView currencyCodeTxt;
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.wrapperSendMoney)
        LinearLayout wrapperSendMoney;
        @BindView(R.id.wrapperTopUp)
        LinearLayout wrapperTopUp;
        @BindView(R.id.wrapperPayBill)
        LinearLayout wrapperPayBill;
        @BindView(R.id.fabLayout)
        RelativeLayout fabLayout;
        @BindView(R.id.rl_Eqvnt)
        RelativeLayout rlEqvnt;
        @BindView(R.id.total_eqvnt_amount)
        TextView totalEqvntAmount;
        @BindView(R.id.totalassetLabel)
        TextView totalassetLabel;
        @BindView(R.id.txt_sendMoney)
        TextView txt_sendMoney;


        public PullZoomHeaderHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.account_details_recyclerview_header, parent, false));

        }

        public PullZoomHeaderHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(Object item, int position) {
            // Registers this holder's image and container with the pull-zoom list each time the
            // header binds.
            pullZoomView.setZoomView(zoomView);
            pullZoomView.setHeaderContainer(zoomHeaderContainer);
            switch (headerMode){
                case 0:
                    fabLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    fabLayout.setVisibility(View.GONE);
                    break;
                case  2:
                    break;
            }
            totalassetLabel.setText(MessageResolver.getMessage("text_total_outstanding_balance"));
            // The balance and currency strings come from the hosting activity, so binding throws
            // ClassCastException for any other Activity type.
            totalAmount.setText(((LoanHistoryDetailsActivity) activity).onKeyboardHidden());
            currencyCodeTxt.setText(((LoanHistoryDetailsActivity) activity).checkSession());
            tvHistory.setVisibility(View.GONE);

        }
    }

    public class PullZoomItemHolder extends BaseViewHolder<Object> {
        @BindView(R.id.button_hideDetails)
        TextView buttonHideDetails;
        @BindView(R.id.button_showDetails)
        TextView buttonShowDetails;
        @BindView(R.id.grey_line)
        View greyLine;
        @BindView(R.id.dash_line)
        ImageView dashLine;
        @BindView(R.id.key)
        TextView key;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.ll_hide_show)
        LinearLayout llHideShow;


        public PullZoomItemHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.item_loan_detail, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void bind(Object obj, int position) {
            // The adapter position counts the header, so subtract one before indexing receipts.
            position = position - 1;
            // A receipt whose key matches the localized show-details text, ignoring case, is drawn
            // as the expand/collapse control instead of a key/value pair.
            if (receipts.get(position).getKey().equalsIgnoreCase(MessageResolver.getMessage("text_show_details"))) {
                llHideShow.setVisibility(View.VISIBLE);
                buttonHideDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Collapse back to three receipt rows. notifyDataSetChanged rebuilds every
                        // row, so the count from getItemCount and the toggle state agree.
                        visibleItems = 3;
                        buttonHideDetails.setVisibility(View.GONE);
                        buttonShowDetails.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();

                    }
                });

                buttonShowDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Expand to the whole list; for example, 10 receipts give 11 rows
                        // including the header.
                        visibleItems = receipts.size();
                        buttonShowDetails.setVisibility(View.GONE);
                        buttonHideDetails.setVisibility(View.VISIBLE);
                        notifyDataSetChanged();

                    }
                });

                // Button state is derived from visibleItems on each bind, so after the refresh a
                // list expanded beyond three rows shows hide, and any other list shows show.
                if (visibleItems > 3) {
                    buttonHideDetails.setVisibility(View.VISIBLE);
                    buttonShowDetails.setVisibility(View.GONE);
                } else {
                    buttonShowDetails.setVisibility(View.VISIBLE);
                    buttonHideDetails.setVisibility(View.GONE);
                }

                llData.setVisibility(View.GONE);
            } else {
                llHideShow.setVisibility(View.GONE);
                llData.setVisibility(View.VISIBLE);
                key.setText(receipts.get(position).getKey());
                value.setText(receipts.get(position).getValue());
            }
        }
    }

}
