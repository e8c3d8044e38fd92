/*
 * Feeds a PullZoomRecyclerView with one header at position 0 and one row per currency key of
 * fdsByCurrency. Each row's currency comes from currencyCodes, a list copied from the map's keys
 * in the constructor, and position p reads key p - 1. The header hands its zoom views to the
 * recycler, shows or hides fabLayout by mode, and takes its total from the host activity. Rows sum
 * the balances of that currency's deposits, and a click passes the currency's list to the listener
 * set through setListener.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.app.Activity;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.fd.FDCurrencyCategoryActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ParallaxFDCurrencyListAdapter extends BaseRecyclerAdapter {

    protected Activity activity;
    protected HashMap<String, ArrayList<FdList>> fdsByCurrency;
    private OnFdClickListener listener;
    private List<String> currencyCodes;
    protected PullZoomRecyclerView recyclerView;
    /**
     * In the header, mode 0 shows fabLayout and mode 1 hides it; any other value leaves the
     * layout's own visibility.
     */
    private int mode = 0;

    public ParallaxFDCurrencyListAdapter(HashMap<String, ArrayList<FdList>> fdsByCurrency, PullZoomRecyclerView recyclerView, Activity activity, int mode, String totalamount) {
        this.fdsByCurrency = fdsByCurrency;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.mode = mode;

        // Keys are copied once in the map's iteration order, and getItemCount reads the map's
        // size, so rows and count agree only while the map's key set stays as it was here.
        currencyCodes = new ArrayList<>(this.fdsByCurrency.keySet());

    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header, every other position is a currency row
        if (viewType == 0) {
            return new PullZoomHeaderHolder(parent);
        } else {
            return new PullZoomItemHolder(parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Defers to createHolder, which receives the position-valued view type.
        return createHolder(viewGroup, i);
    }

    @Override
    public Object getItem(int position) {
        if (position == 0)
            return headerItem;
        else {
            // The header takes position 0, so with keys [USD, VND] position 2 returns the VND
            // list.
            return fdsByCurrency.get(currencyCodes.get(position - 1));

        }
    }

    @Override
    public int getItemCount() {
        //No of currencies +1 for header
        return fdsByCurrency.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so only position 0 builds a header and the
        // recycler never reuses one position's holder for another.
        return position;
    }

    public void setListener(OnFdClickListener listener) {
        this.listener = listener;
    }

    /**
     * For a = 3 this gives the text_total_of message, a space, "3", a space and the text_account
     * message.
     */
    public String formatTotalText(int a) {
        return MessageResolver.getMessage("text_total_of") + " " + String.valueOf(a) + " " + MessageResolver.getMessage("text_account");
    }

    public interface OnFdClickListener {
        void onFdClick(Object item, ArrayList<FdList> accountSummary, View clickedView);
    }


    public class PullZoomHeaderHolder extends BaseViewHolder<Object> {
        @BindView(R.id.zoom_image_view)
        ImageView zoomView;
        @BindView(R.id.zoom_header_container)
        ViewGroup zoomHeaderContainer;
        @BindView(R.id.totalAmount)
        TickerView totalAmount;
        @BindView(R.id.totalassetLabel)
        TextView totalassetLabel;
        @BindView(R.id.openFd)
        LinearLayout openFd;
        @BindView(R.id.fabLayout)
        RelativeLayout fabLayout;


        public PullZoomHeaderHolder(ViewGroup parent) {
            // Inflates with the parent for layout parameters but without attaching, because the
            // RecyclerView adds the view itself.
            this(LayoutInflater.from(activity).inflate(R.layout.fd_recyclerview_header, parent, false));
        }

        public PullZoomHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int pos) {
            // Each header bind registers this holder's image and container with the recycler for
            // the pull-zoom effect.
            recyclerView.setZoomView(zoomView);
            recyclerView.setHeaderContainer(zoomHeaderContainer);
            switch (mode) {
                case 0:
                    fabLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    fabLayout.setVisibility(View.GONE);
                    break;
            }

            openFd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The open-deposit screen starts only when checkActiveAccounts returns false.
                    if (!AppUtils.checkActiveAccounts(activity)){
                        activity.startActivity(new Intent(activity, OpenFixedDepositActivity.class));
                    }

                }
            });

            // The cast requires the adapter's activity to be an FDCurrencyCategoryActivity; any
            // other activity throws ClassCastException here.
            totalAmount.setText(((FDCurrencyCategoryActivity)activity).checkSession());

        }
    }

    public class PullZoomItemHolder extends BaseViewHolder<Object> implements View.OnClickListener {
        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.accountBalance)
        TextView accountBalance;
        @BindView(R.id.noOfAccounts)
        TextView noOfAccounts;
        @BindView(R.id.currencyCode)
        TextView currencyCode;
        @BindView(R.id.otherCurrencyCode)
        TextView otherCurrencyCode;
        @BindView(R.id.equvalentBalance)
        TextView equValentBalance;

        public PullZoomItemHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.fd_details_row_item, parent, false));
        }

        public PullZoomItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            // The holder listens to clicks on its whole row view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item, int pos) {
            // pos is the adapter position, so pos - 1 selects this row's currency key, the same
            // way getItem does.
            ArrayList<FdList> items = fdsByCurrency.get(currencyCodes.get(pos - 1));
            accountTypeName.setText(currencyCodes.get(pos - 1) + " fixed deposit");
            noOfAccounts.setText(formatTotalText(items.size()));
            // The comparison ignores case, so both "VND" and "vnd" hide the equivalent amount and
            // the second currency label, while other currencies show both.
            if (currencyCodes.get(pos - 1).equalsIgnoreCase("VND")) {
                accountBalance.setText(AppUtils.formatAmountWhole(sumCurrentBalance(items)));
                equValentBalance.setVisibility(View.GONE);
                otherCurrencyCode.setVisibility(View.GONE);
            } else {
                accountBalance.setText(AppUtils.formatAmountWhole(sumCurrentBalance(items)));
                equValentBalance.setText(AppUtils.formatAmountWhole(sumEquivalentBalance(items)));
                otherCurrencyCode.setText(currencyCodes.get(pos - 1));
                equValentBalance.setVisibility(View.VISIBLE);
                otherCurrencyCode.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Adds every deposit's equivalent current balance as a double; an empty list gives 0.
         */
        private double sumEquivalentBalance(ArrayList<FdList> items) {
            double total = 0;
            for (int i = 0; i < items.size(); i++) {
                total += items.get(i).getEquivalentCurrentBalance();
            }
            return total;
        }

        /**
         * Adds every deposit's current balance as a double, starting from 0.
         */
        private double sumCurrentBalance(ArrayList<FdList> items) {
            double total = 0;
            for (int i = 0; i < items.size(); i++) {
                total += items.get(i).getCurrentBalance();
            }
            return total;
        }

        @Override
        public void onClick(View v) {
            // The clicked row's list is passed both as item and as accountSummary; setListener
            // must have been called first, because listener is used without a null check.
            listener.onFdClick(fdsByCurrency.get(currencyCodes.get(getAdapterPosition() - 1)), fdsByCurrency.get(currencyCodes.get(getAdapterPosition() - 1)), v);
        }
    }
}
