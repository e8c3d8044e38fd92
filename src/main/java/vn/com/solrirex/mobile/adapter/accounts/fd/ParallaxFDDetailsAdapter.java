/*
 * Fills a pull-zoom RecyclerView with a header at position 0, followed by one folding row for each
 * fixed deposit receipt in items. getItemViewType returns the position itself, so
 * onCreateViewHolder builds the header holder for position 0 and an item holder for every other
 * position; getItem and the item bind both map position p to items.get(p - 1). The header reads
 * the total, the currency and the equivalent balance from the host FDReceiptListActivity, and
 * gives the PullZoomRecyclerView its zoom views. Each row shows the principal, the derived
 * interest and maturity amounts, and, for qualifying receipts, a redeem button that opens
 * FDRedeemActivity. The mode passed to the constructor decides whether the header's action layout
 * is shown.
 */
package vn.com.solrirex.mobile.adapter.accounts.fd;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.ramotion.foldingcell.FoldingCell;

import java.math.BigDecimal;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.FDReceiptListActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.FDRedeemActivity;
import vn.com.solrirex.mobile.activities.accounts.fd.OpenFixedDepositActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.FdList;
import vn.com.solrirex.mobile.model.accountOverview.fd.FdReceiptList;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * Every entry of items must be an FdReceiptList, because the rows cast it during bind.
 */
public class ParallaxFDDetailsAdapter extends BaseRecyclerAdapter {

    protected List<?> items;
    protected PullZoomRecyclerView recyclerView;
    protected Activity activity;
    private ItemClickListener itemClickListener;
    /**
     * Mode 0 shows the header's fabLayout and mode 1 hides it; the header bind applies this.
     */
    private int mode = 0;

    public ParallaxFDDetailsAdapter(List<?> items, PullZoomRecyclerView recyclerView, Activity activity, int mode) {
        this.items = items;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.mode = mode;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only position 0 gets viewType 0 and the header holder, because viewType equals the
        // position. Every other position builds an item holder.
        if (viewType == 0) {
            return new PullZoomHeaderHolder(parent);
        } else {
            return new PullZoomItemHolder(parent);
        }
    }

    @Override
    public Object getItem(int position) {
        // position 0 is the zoom header, list items follow it
        if(position == 0){
            return headerItem;
        }else {
            return items.get(position - 1);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still yields a count of 1: the header
        // alone.
        return items.size() + 1;
    }
    private String formatInterestRate(FdReceiptList fd) {
        // BigDecimal.valueOf uses the double's decimal string, so a fractional rate of 0.065 times
        // 100 becomes 6.5 before it is formatted with cents.
        double v = BigDecimal.valueOf(fd.getInterestRate()).multiply(new BigDecimal("100")).doubleValue();
        return "" + AppUtils.formatAmountWithCents(v);
    }

    private Double calculateMaturityAmount(FdReceiptList fd) {
        // Uses simple interest with the tenure in months: principal + principal × rate × tenure /
        // 12. For principal "10000000", rate 0.06 and tenure 6 this gives 10000000 + 300000 =
        // 10300000. Double.parseDouble throws NumberFormatException if the principal string is not
        // numeric.
        double principalAmount = Double.parseDouble(fd.getPrincipalAmount());
        double interestRate = fd.getInterestRate();
        return principalAmount + (principalAmount * interestRate * fd.getTenure()) / 12;
    }

    private double calculateInterest(FdReceiptList fd) {
        // This is the same interest term as calculateMaturityAmount without the principal, so the
        // example there yields 300000.
        double principalAmount = Double.parseDouble(fd.getPrincipalAmount());
        double interestRate = fd.getInterestRate();
        return (principalAmount * interestRate * fd.getTenure()) / 12;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type keeps position 0 apart for onCreateViewHolder.
        // It also means RecyclerView pools holders by position, because pools are keyed by view
        // type.
        return position;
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
        @BindView(R.id.redeemEarly)
        LinearLayout redeemEarly;
        @BindView(R.id.openFd)
        LinearLayout openFd;
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.fabLayout)
        RelativeLayout fabLayout;
        @BindView(R.id.currencyCodeTxt)
        TextView currencyCodeTxt;
        @BindView(R.id.rl_Eqvnt)
        RelativeLayout rlEqvnt;
        @BindView(R.id.total_eqvnt_amount)
        TextView totalEqvntAmount;

        public PullZoomHeaderHolder(ViewGroup parent) {
            // The view is inflated with attachToRoot false because RecyclerView attaches it
            // itself.
            this(LayoutInflater.from(activity).inflate(R.layout.fd_detail_recyclerview_header, parent, false));
        }

        public PullZoomHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object temp, int position) {
            // Registering the zoom image and its container again on every bind gives the
            // PullZoomRecyclerView the views it uses for the pull-zoom effect.
            recyclerView.setZoomView(zoomView);
            recyclerView.setHeaderContainer(zoomHeaderContainer);

            // Any other mode leaves the visibility unchanged. The currency check below may hide
            // fabLayout again, but shows it only outside mode 1.
            switch (mode) {
                case 0: {
                    fabLayout.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    fabLayout.setVisibility(View.GONE);
                    break;
                }
            }

            openFd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The open-deposit screen starts only when checkActiveAccounts returns false;
                    // otherwise the tap does nothing here.
                    if (!AppUtils.checkActiveAccounts(activity)) {
                        activity.startActivity(new Intent(activity, OpenFixedDepositActivity.class));
                    }
                }
            });


            // The host activity must be an FDReceiptListActivity, or this cast and the ones below
            // throw ClassCastException. The ticker shows whatever checkSession returns.
            totalAmount.setText(((FDReceiptListActivity) activity).checkSession());
            // A null or VND currency hides the equivalent row and shows the action layout (unless
            // mode 1 hid it). Any other currency shows its code and the VND equivalent, and hides
            // the action layout.
            if (!AppUtils.isNull(((FDReceiptListActivity) activity).getCurrencyCode()) && !((FDReceiptListActivity) activity).getCurrencyCode().equalsIgnoreCase("VND")) {
                totalEqvntAmount.setText(AppUtils.formatAmount(((FDReceiptListActivity) activity).getEquivalentBalance()) + " " + "VND");
                currencyCodeTxt.setText(((FDReceiptListActivity) activity).getCurrencyCode());
                rlEqvnt.setVisibility(View.VISIBLE);
                fabLayout.setVisibility(View.GONE);
            } else {
                fabLayout.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
                rlEqvnt.setVisibility(View.GONE);
            }
            // The history label stays hidden on every header bind.
            tvHistory.setVisibility(View.GONE);
        }
    }

    public class PullZoomItemHolder extends BaseViewHolder<Object> implements View.OnClickListener {

        @BindView(R.id.redeemDate)
        TextView redeemDate;
        @BindView(R.id.accountBalance_title)
        TextView accountBalanceTitle;
        @BindView(R.id.note)
        TextView note;
        @BindView(R.id.currencyCode)
        TextView currencyCode;
        @BindView(R.id.receiptNumberLabel)
        TextView receiptNumberLabel;
        @BindView(R.id.receiptNumber)
        TextView receiptNumber;
        @BindView(R.id.balanceMaturity)
        TextView balanceMaturity;
        @BindView(R.id.total_interest)
        TextView totalInterest;
        @BindView(R.id.tenureLabel)
        TextView tenureLabel;
        @BindView(R.id.tenure)
        TextView tenure;
        @BindView(R.id.annualInterestLabel)
        TextView annualInterestLabel;
        @BindView(R.id.annualInterest)
        TextView annualInterest;
        @BindView(R.id.depositDateLabel)
        TextView depositDateLabel;
        @BindView(R.id.depositDate)
        TextView depositDate;
        @BindView(R.id.renewalLabel)
        TextView renewalLabel;
        @BindView(R.id.renewal)
        TextView renewal;
        @BindView(R.id.redeemDate_title)
        TextView redeemDateTitle;
        @BindView(R.id.accountBalance)
        TextView accountBalance;
        @BindView(R.id.note_title)
        TextView noteTitle;
        @BindView(R.id.currencyCode_title)
        TextView currencyCodeTitle;
        @BindView(R.id.redeem_btn)
        TextView redeemBtn;
        @BindView(R.id.ll_redeem)
        LinearLayout llRedeem;
        @BindView(R.id.row_layout_base)
        RelativeLayout rowLayoutBase;
        @BindView(R.id.foldingCell)
        FoldingCell foldingCell;

        public PullZoomItemHolder(ViewGroup parent) {
            this(LayoutInflater.from(activity).inflate(R.layout.cell_items, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object itemLater, int position) {
            // A non-recyclable holder is not reused for another row. This matters because neither
            // branch of the redeem check restores the other's view, so llRedeem being set to GONE
            // could otherwise carry over to a row that should show the button.
            setIsRecyclable(false);
            // A row at position p reads items.get(p - 1), because position 0 is the header; an
            // entry that is not an FdReceiptList throws ClassCastException here.
            final FdReceiptList fdReceiptList = (FdReceiptList) items.get(position - 1);

            // The ...Title views and their unsuffixed twins receive the same maturity date,
            // principal, product name and currency, because they are separate views in the row
            // layout.
            redeemDateTitle.setText(fdReceiptList.getMaturityDate());
            accountBalanceTitle.setText(AppUtils.formatAmountWhole(Double.parseDouble(fdReceiptList.getPrincipalAmount())));
            noteTitle.setText(fdReceiptList.getProductName());
            currencyCodeTitle.setText(fdReceiptList.getCurrencyCode());
            accountBalance.setText(AppUtils.formatAmountWhole(Double.parseDouble(fdReceiptList.getPrincipalAmount())));
            note.setText(fdReceiptList.getProductName());
            currencyCode.setText(fdReceiptList.getCurrencyCode());
            receiptNumber.setText(fdReceiptList.getReceiptNumber());
            // Both derived amounts are rounded to whole units before formatting, so the example in
            // calculateMaturityAmount shows 10300000 and 300000, each followed by the currency
            // code.
            balanceMaturity.setText(AppUtils.formatAmountWhole(Math.round(calculateMaturityAmount(fdReceiptList))) + " " + fdReceiptList.getCurrencyCode());
            totalInterest.setText(AppUtils.formatAmountWhole(Math.round(calculateInterest(fdReceiptList))) + " " + fdReceiptList.getCurrencyCode());
            tenure.setText(fdReceiptList.getTenure() + " " + MessageResolver.getMessage("text_tenure_months"));
            annualInterest.setText(formatInterestRate(fdReceiptList) + " " + "%");
            depositDate.setText(fdReceiptList.getEffectiveDate());
            redeemDate.setText(fdReceiptList.getMaturityDate());
            renewal.setText(fdReceiptList.getRenewalInstruction());
            foldingCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap toggles the cell between folded and unfolded; false means the
                    // animation is not skipped.
                    foldingCell.toggle(false);
                }
            });

            // The redeem button appears only when all four conditions hold: the currency is VND in
            // any letter case, the interest disposition account is non-empty, that account is not
            // "0", and the receipt number starts with "9". For example, VND with account "1234"
            // and receipt "9001" shows the button, while USD hides the whole llRedeem row. A null
            // currency code or receipt number throws NullPointerException.
            if (fdReceiptList.getCurrencyCode().equalsIgnoreCase("VND") && !TextUtils.isEmpty(fdReceiptList.getInterestDispositionAccount()) && !(fdReceiptList.getInterestDispositionAccount().equalsIgnoreCase("0")) && fdReceiptList.getReceiptNumber().startsWith("9")) {
                redeemBtn.setVisibility(View.VISIBLE);
            } else {
                llRedeem.setVisibility(View.GONE);
            }
            redeemBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped receipt goes under SELECTED_FD and the activity's getFdItem
                    // result under FD_ACCOUNT. The receipt is the final local captured in bind, so
                    // each row redeems its own receipt.
                    activity.startActivity(new Intent(activity, FDRedeemActivity.class).putExtra("SELECTED_FD", fdReceiptList).putExtra("FD_ACCOUNT", ((FDReceiptListActivity) activity).getFdItem()));
                }
            });
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition counts the header, so subtracting 1 gives the index into items,
            // as in bind.
            itemClickListener.onItemClick(items.get(getAdapterPosition() - 1), null, v);
        }
    }


    /**
     * Listener used to handle the on item click callbacks from this recyclerview
     */
    public interface ItemClickListener {
        /**
         * The item holder's onClick passes null for type.
         */
        void onItemClick(Object item, FdList type, View view);
    }

}
