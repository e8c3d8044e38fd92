/*
 * Feeds a PullZoomRecyclerView with one header row followed by one row per account or loan.
 * accountType, compared case-insensitively with localized labels from MessageResolver, picks the
 * list behind the rows: the current and saving labels select accountItems, read as AccountSummary,
 * and other types select loanList. Because getItemViewType returns the position, createHolder
 * builds a header only for position 0, and every data row reads list index position minus 1. The
 * header hands its zoom views to the recycler view when bound. Row clicks go to the
 * ItemClickListener passed to setItemClickListener, which has to be called before a row is tapped.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.app.Activity;
import android.support.v7.widget.AppCompatTextView;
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
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.AccountDetailsActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.LoanList;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ParallaxAccOverviewDetailAdapter extends BaseRecyclerAdapter {

    /**
     * Receives the header's zoom image and container each time the header is bound.
     */
    protected PullZoomRecyclerView recyclerView;
    /**
     * Untyped list; rows cast its entries to AccountSummary when the account type is current or
     * saving.
     */
    protected List<?> accountItems;
    protected Activity activity;
    private ItemClickListener itemClickListener;

    /**
     * Rows for loan types; getItemCount and getItem use this list for every type other than
     * current or saving.
     */
    private ArrayList<LoanList> loanList;
    private String accountType;
    /**
     * 0 shows the header's fabLayout, 1 hides it, and any other value leaves its visibility
     * unchanged.
     */
    private int displayMode = 0;



    /**
     * All arguments are stored as given. accountType is compared on every count, lookup, bind and
     * click, so it must not be null.
     */
    public ParallaxAccOverviewDetailAdapter(List<?> list, PullZoomRecyclerView recyclerView,
                                            Activity activity, int displayMode,ArrayList<LoanList> loanList,String accountType) {
        this.accountItems = list;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.displayMode = displayMode;
        this.loanList = loanList;
        this.accountType = accountType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @Override
    public int getItemViewType(int position) {
        // With a distinct view type per position, a recycled holder is only reused for the same
        // position, and createHolder only needs to test for 0.
        return position;
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // The view type is the position, so only the first row becomes the header.
        if (viewType == 0) {
            return new PullZoomHeaderHolder(parent);
        }
        return new PullZoomItemHolder(parent);
    }

    @Override
    public Object getItem(int position) {
        // Later positions shift by one for the header; for example, position 3 returns element 2
        // of the chosen list.
        if (position == 0) {
            return headerItem;
        } else {
            if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account")) || accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
                return accountItems.get(position - 1);
            } else {
                return loanList.get(position - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: a loan type with 4 loans gives 5, and an empty list gives
        // 1, so the header still shows.
        int size = (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account")) || accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) ? accountItems.size() : loanList.size();
        size = size + 1;
        return size;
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


        @BindView(R.id.wrapperSendMoney)
        LinearLayout wrapperSendMoney;
        @BindView(R.id.wrapperTopUp)
        LinearLayout wrapperTopUp;
        @BindView(R.id.wrapperPayBill)
        LinearLayout wrapperPayBill;
        @BindView(R.id.fabLayout)
        RelativeLayout fabLayout;





        public PullZoomHeaderHolder(ViewGroup parent) {
            // Inflates with the activity's inflater and attachToRoot false, because RecyclerView
            // attaches the row itself.
            this(LayoutInflater.from(activity).inflate(
                    R.layout.account_details_recyclerview_header, parent, false));
        }

        public PullZoomHeaderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class, which throws if
            // any id is missing.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int position) {
            // Registered on every bind, so the recycler view always works with the views of the
            // header holder currently shown.
            recyclerView.setZoomView(zoomView);
            recyclerView.setHeaderContainer(zoomHeaderContainer);

            switch (displayMode) {
                case 0:
                    fabLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    fabLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }




            // The cast requires the adapter to be created with an AccountDetailsActivity; the
            // ticker shows whatever text checkSession returns.
            totalAmount.setText(((AccountDetailsActivity) activity).checkSession());



            // Only the loan label changes the caption; other types leave it unchanged.
            if(accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan")))
            {
                totalassetLabel.setText(MessageResolver.getMessage("total_outstanding_balance"));
            }


            wrapperSendMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });


            wrapperTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });



            wrapperPayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    public class PullZoomItemHolder extends BaseViewHolder<Object> implements View.OnClickListener {

        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.accountBalance)
        AppCompatTextView accountBalance;
        @BindView(R.id.noOfAccounts)
        AppCompatTextView accountNumber;
        @BindView(R.id.currencyCode)
        AppCompatTextView currencyCode;
        @BindView(R.id.tv_is_dormant)TextView tvIsDormant;

        public PullZoomItemHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(
                    R.layout.account_overview_details_row_item, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable and is routed to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(Object item, int position) {

            if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account")) || accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {

                // Reads the list directly rather than the item argument, shifting by one for the
                // header row.
                AccountSummary accountSummary = (AccountSummary) accountItems.get(position - 1);
                accountTypeName.setText(accountSummary.getProductName());
                accountNumber.setText(accountSummary.getAccountNumber().trim());
                // A status of Dormant in any letter case shows the marker; INVISIBLE rather than
                // GONE keeps the row's layout space.
                if(accountSummary.getStatus().equalsIgnoreCase("Dormant")){
                    tvIsDormant.setVisibility(View.VISIBLE);
                }else{
                    tvIsDormant.setVisibility(View.INVISIBLE);
                }

                // VND balances show alone, with the code in the currency view. For another
                // currency such as USD, the balance is prefixed with USD and the currency view
                // shows the VND equivalent balance followed by VND.
                if(accountSummary.getCurrencyCode().equalsIgnoreCase("VND"))
                {
                    accountBalance.setText(AppUtils.formatAmount(accountSummary.getCurrentBalance()));
                    currencyCode.setText(accountSummary.getCurrencyCode());
                }else{
                    accountBalance.setText(accountSummary.getCurrencyCode()+" "+AppUtils.formatAmount(accountSummary.getCurrentBalance()));
                    currencyCode.setText(AppUtils.formatAmount(accountSummary.getEquivalentCurrentBalance())+" "+"VND");
                }



            } else if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))) {

                LoanList loanlist = loanList.get(position - 1);
                accountTypeName.setText(loanlist.getProductName());
                // Loans put their maturity date in the account-number view, behind an English
                // label that does not come from MessageResolver.
                accountNumber.setText("Maturity Date: "+loanlist.getMaturityDate());
                if(loanlist.getCurrencyCode().equalsIgnoreCase("VND"))
                {
                    accountBalance.setText(AppUtils.formatAmount(loanlist.getCurrentBalance()));
                    currencyCode.setText(loanlist.getCurrencyCode());
                }else{
                    accountBalance.setText(loanlist.getCurrencyCode()+" "+AppUtils.formatAmount(loanlist.getCurrentBalance()));
                    currencyCode.setText(AppUtils.formatAmount(loanlist.getEquivalentCurrentBalance())+" "+"VND");
                }


            }
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition minus 1 selects the element that bind showed. Current and saving
            // rows pass the account first with a null loan; loan rows pass a null account and the
            // loan.
            if (accountType.equalsIgnoreCase(MessageResolver.getMessage("text_current_account")) || accountType.equalsIgnoreCase(MessageResolver.getMessage("text_saving_account"))) {
                itemClickListener.onItemClick(accountItems.get(getAdapterPosition()-1), null, v);
            }else if(accountType.equalsIgnoreCase(MessageResolver.getMessage("text_loan"))){
                LoanList loanList1 = loanList.get(getAdapterPosition()-1);
                itemClickListener.onItemClick(null, loanList1, v);
            }


        }
    }

    /**
     * Receives either the tapped account as an Object or the tapped LoanList, with the other
     * argument null, plus the row view that was clicked.
     */
    public interface ItemClickListener {
        void onItemClick(Object accountSummary, LoanList loanList, View view);

    }



}
