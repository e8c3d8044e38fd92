/*
 * Feeds a pull-to-zoom RecyclerView for one account's history. Position 0 is a header with the
 * account's balance, currency and shortcut buttons, and every later position shows one
 * transaction. getItemViewType returns the position, so createHolder builds the ATM header holder
 * for position 0 and a transaction row holder for every other position. Rows read the transaction
 * at position minus one from the shared list. Both holder kinds pull the balance, currency,
 * account summary and card state from the hosting activity, which they cast to
 * HistoryDetailsActivity. The header's Send Money, Top Up and Pay Bill taps call hasVndAccount
 * when tapped, then either open the matching screen with the account summary or show a warning
 * snackbar.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.HistoryDetailsActivity;
import vn.com.solrirex.mobile.activities.accounts.SendMoneyActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.atmcard.ui.ActivateAtmCard;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.customviews.ticker.TickerView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.casaHistory.TransactionData;
import vn.com.solrirex.mobile.utils.AppUtils;

/**
 * RecyclerView adapter for an account's transaction history
 * with a zoomable header view
 */

public class ParallaxAccHistoryAdapter extends BaseRecyclerAdapter {

    /**
     * Used to inflate layouts and start screens, and cast to HistoryDetailsActivity for account
     * data; passing any other Activity type makes binding throw ClassCastException.
     */
    protected Activity activity;
    /**
     * The header's bind hands its zoom image and container to this view each time it runs.
     */
    protected PullZoomRecyclerView zoomRecyclerView;
    /**
     * The constructor assigns the caller's list itself, so this is not a copy; transaction i
     * appears at adapter position i + 1.
     */
    private List<TransactionData> transactions = new ArrayList<TransactionData>();
    /**
     * 0 shows the header's fab layout and 1 hides it; any other value leaves the layout's
     * visibility unchanged.
     */
    private int fabVisibility=0;
    private String accountNumber;

    /**
     * RecyclerView's entry point for new holders; the choice of holder is made in createHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return createHolder(parent,viewType);
    }

    /**
     * Only stores references; no views are touched here, so the activity and zoom view are first
     * read when a holder binds.
     */
    public ParallaxAccHistoryAdapter(List<TransactionData> transactions, PullZoomRecyclerView zoomRecyclerView,
                                     Activity activity, int fabVisibility ,String accountNumber) {
        super();
        this.transactions = transactions;
        this.zoomRecyclerView = zoomRecyclerView;
        this.activity = activity;
        this.fabVisibility=fabVisibility;
        this.accountNumber=accountNumber;
    }


    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType equals the position, so position 0 gets the header and, for example, position 5
        // gets a transaction row.
        if (viewType == 0) {
            return new PullZoomHeaderHolderAtm(parent);
        }
        return new PullZoomItemHolder(parent);
    }




    @Override
    public Object getItem(int position) {
        // Mirrors the header offset: with three transactions, positions 1 to 3 map to list indexes
        // 0 to 2, and position 0 returns the base class's headerItem.
        if (position == 0) {
            return headerItem;
        }
        return transactions.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still gives a count of 1 and the header
        // is still shown.
        return transactions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, which createHolder splits into 0 and
        // everything else.
        return position;
    }

    /**
     * One transaction row showing description, signed amount, date and currency code, bound from
     * the adapter's list rather than from the object passed to bind.
     */
    public class PullZoomItemHolder extends BaseViewHolder<Object> {

        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.accountBalance)
        TextView accountBalance;
        @BindView(R.id.noOfAccounts)
        TextView noOfAccounts;
        @BindView(R.id.currencyCode)
        TextView currencyCode;
        @BindView(R.id.rowLayput)
        LinearLayout rowLayput;
        @BindView(R.id.row_layout_base)
        RelativeLayout rowLayoutBase;

        public PullZoomItemHolder(ViewGroup parent) {
            // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
            // the parent.
            this(LayoutInflater.from(activity).
                    inflate(R.layout.account_overview_history_details_row_item, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the row's binding class; the fields are null
            // until this call.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(Object o, int position) {
            // Reads transactions.get(position - 1) directly and ignores o. A null or empty
            // description, and below a null or empty date, becomes an empty string. For indicator
            // "D" the amount text is "-" followed by AppUtils.formatAmountWhole of the amount; any
            // other indicator puts "+" in front.
            accountTypeName.setText(TextUtils.isEmpty(transactions.get(position - 1).getDescription()) ? "" : transactions.get(position - 1).getDescription());
            accountBalance.setText(getSign(transactions.get(position - 1).getDebitCreditIndicator()) + AppUtils.formatAmountWhole(transactions.get(position - 1).getAmount()));
            noOfAccounts.setText(!TextUtils.isEmpty((transactions.get(position - 1).getTransactionDate())) ? transactions.get(position - 1).getTransactionDate() : "");
            // Every row shows the same value, taken from the activity's getCurrencyCode().
            currencyCode.setText(((HistoryDetailsActivity) activity).getCurrencyCode());

        }
    }

    /**
     * Header used at position 0: zoom image, balance ticker, currency, account number, shortcut
     * buttons and an ATM activation link that is shown only for an inactive card.
     */
    public class PullZoomHeaderHolderAtm extends BaseViewHolder<Object> {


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
        @BindView(R.id.tv_activate_atm)
        TextView tvActivateAtm;
        @BindView(R.id.txt_sendMoney)
        TextView txt_sendMoney;
        @BindView(R.id.tv_account_number)
        CustomTextView tvAccountNumber;

        public PullZoomHeaderHolderAtm(ViewGroup parent) {
            // Inflates the header layout without attaching it, so the RecyclerView adds it to the
            // parent.
            this(LayoutInflater.from(activity).inflate(R.layout.account_details_recyclerview_header_new, parent, false));
        }

        public PullZoomHeaderHolderAtm(View itemView) {
            super(itemView);
            // The binding class must find every header id here; a missing one throws before bind
            // is ever called.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bind(Object o, int position) {

            // Tells the pull-zoom view which image to zoom and which container holds the header.
            zoomRecyclerView.setZoomView(zoomView);
            zoomRecyclerView.setHeaderContainer(zoomHeaderContainer);

            // The values 0 and 1 are the only ones handled; any other value leaves fabLayout as it
            // was.
            switch(fabVisibility){
                case 0:
                    fabLayout.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    fabLayout.setVisibility(View.GONE);
                    break;
            }


            // The ticker text is whatever the activity's checkSession() returns.
            totalAmount.setText(((HistoryDetailsActivity) activity).checkSession());
            currencyCodeTxt.setText(((HistoryDetailsActivity) activity).getCurrencyCode());

            // getAccountSummary() must be non-null here, because its account number is read
            // without a check.
            tvAccountNumber.setText(": "+((HistoryDetailsActivity) activity).getAccountSummary().getAccountNumber());

            // For a non-VND code such as "USD", Top Up and Pay Bill are hidden, and Send Money is
            // tagged 1 and relabelled. A null code, or "VND" in any letter case, skips this block,
            // which leaves the three buttons as they already are.
            if (!AppUtils.isNull(((HistoryDetailsActivity) activity).getCurrencyCode()) && !((HistoryDetailsActivity) activity).getCurrencyCode().
                    equalsIgnoreCase("VND")) {
                wrapperPayBill.setVisibility(View.GONE);
                wrapperTopUp.setVisibility(View.GONE);
                wrapperSendMoney.setTag(1);
                txt_sendMoney.setText(MessageResolver.getMessage("text_send_to_vnd"));
            }


            // hasVndAccount runs at tap time, not bind time, so it sees the hold account list as
            // it is at that moment.
            wrapperSendMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (hasVndAccount()) {
                        Bundle bundle = new Bundle();
                        // Every shortcut sends the same two extras: COMING_FROM set to "history",
                        // and the account summary under ACCOUNT_SUMMARY_ITEM.
                        bundle.putString("COMING_FROM", "history");
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", ((HistoryDetailsActivity) activity).getAccountSummary());
                        Intent intent = new Intent(activity, SendMoneyActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("error_no_actice_accounts_notice")),
                                "warning", 0);
                    }
                }
            });

            wrapperTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same VND check as Send Money; on failure this branch shows a fixed warning
                    // text instead of a resolved message.
                    if (hasVndAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", (((HistoryDetailsActivity) activity).getAccountSummary()));
                        bundle.putString("COMING_FROM", "history");
                        Intent intent = new Intent(activity, TopUpActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        AppUtils.showSnackBar(activity, Html.fromHtml("Cannot do TopUp from this account!!"),
                                "warning", 0);
                    }
                }
            });

            wrapperPayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Pay Bill follows the same pattern and sends the same extras, but opens
                    // PayBillActivity.
                    if (hasVndAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", (((HistoryDetailsActivity) activity).getAccountSummary()));
                        bundle.putString("COMING_FROM", "history");
                        Intent intent = new Intent(activity, PayBillActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else {
                        AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("error_no_actice_accounts_notice")),
                                "warning", 0);
                    }

                }
            });

            tvHistory.setVisibility(View.VISIBLE);

            // The link is shown only for an inactive debit card; the else branch hides it, so a
            // rebind after activation removes the link.
            if (((HistoryDetailsActivity) activity).isDebitCardInactive()) {
                tvActivateAtm.setVisibility(View.VISIBLE);

                tvActivateAtm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(activity, ActivateAtmCard.class);
                        // Hands the activity's debitCards list to the activation screen under
                        // DEBIT_CARD_LIST.
                        i.putParcelableArrayListExtra("DEBIT_CARD_LIST", ((HistoryDetailsActivity) activity).debitCards);
                        activity.startActivity(i);
                    }
                });
            } else {
                tvActivateAtm.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Header variant that reaches adapter state through its adapter field rather than the
     * enclosing instance. It also shows a shareable account number and, for non-VND accounts, a
     * VND equivalent balance.
     */
    public class PullZoomHeaderHolder extends BaseViewHolder<Object> {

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
        /**
         * Every access to adapter state in bind goes through this field, so it must be set
         * before bind runs.
         */
        ParallaxAccHistoryAdapter adapter;


        @Override
        public void bind(Object o, int position) {

            // Same zoom registration as the ATM header, but reached through the adapter field.
            adapter.zoomRecyclerView.setZoomView(zoomView);
            adapter.zoomRecyclerView.setHeaderContainer(zoomHeaderContainer);

            switch(adapter.fabVisibility){
                case 0:
                    fabLayout.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    fabLayout.setVisibility(View.GONE);
                    break;
            }

            // The label text, share icon and share action are set only when accountSummary is
            // non-null; otherwise the label keeps its layout text and has no listener.
            if (((HistoryDetailsActivity) adapter.activity).accountSummary != null) {
                totalassetLabel.setText(MessageResolver.getMessage("text_account_number") + ": "  + ((HistoryDetailsActivity) adapter.activity).accountSummary.getAccountNumber());
                totalassetLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_share, 0);
                totalassetLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the account number again when tapped, so it shares whatever
                        // summary the activity holds at that time.
                        AppUtils.shareText(adapter.activity, ((HistoryDetailsActivity) adapter.activity).accountSummary.getAccountNumber());
                    }
                });
            }

            totalAmount.setText(((HistoryDetailsActivity) adapter.activity).checkSession());
            currencyCodeTxt.setText(((HistoryDetailsActivity) adapter.activity).getCurrencyCode());

            // Same currency split as the ATM header, plus the equivalent row. For a USD account
            // the row shows AppUtils.formatAmount(getEquivalentBalance()) followed by " VND". For
            // VND or a null code the row is hidden.
            if (!AppUtils.isNull(((HistoryDetailsActivity) adapter.activity).getCurrencyCode()) && !((HistoryDetailsActivity) adapter.activity).getCurrencyCode().
                    equalsIgnoreCase("VND")) {
                wrapperPayBill.setVisibility(View.GONE);
                wrapperTopUp.setVisibility(View.GONE);
                wrapperSendMoney.setTag(1);
                txt_sendMoney.setText(MessageResolver.getMessage("text_send_to_vnd"));
                totalEqvntAmount.setText(AppUtils.formatAmount(((HistoryDetailsActivity) adapter.activity).getEquivalentBalance()) + " VND");
                rlEqvnt.setVisibility(View.VISIBLE);
            } else {
                rlEqvnt.setVisibility(View.GONE);
            }



            wrapperSendMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasVndAccount is private to the outer class but callable here because this
                    // holder is nested inside it.
                    if (adapter.hasVndAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("COMING_FROM", "history");
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", ((HistoryDetailsActivity) adapter.activity).getAccountSummary());
                        Intent intent = new Intent(adapter.activity, SendMoneyActivity.class);
                        intent.putExtras(bundle);
                        adapter.activity.startActivity(intent);
                    } else {
                        AppUtils.showSnackBar(adapter.activity, Html.fromHtml(MessageResolver.getMessage("error_no_actice_accounts_notice")),
                                "warning", 0);
                    }
                }
            });

            wrapperTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.hasVndAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", (((HistoryDetailsActivity) adapter.activity).getAccountSummary()));
                        bundle.putString("COMING_FROM", "history");
                        Intent intent = new Intent(adapter.activity, TopUpActivity.class);
                        intent.putExtras(bundle);
                        adapter.activity.startActivity(intent);
                    } else {
                        AppUtils.showSnackBar(adapter.activity, Html.fromHtml("Cannot do TopUp from this account!!"),
                                "warning", 0);
                    }
                }
            });

            wrapperPayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.hasVndAccount()) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", (((HistoryDetailsActivity) adapter.activity).getAccountSummary()));
                        bundle.putString("COMING_FROM", "history");
                        Intent intent = new Intent(adapter.activity, PayBillActivity.class);
                        intent.putExtras(bundle);
                        adapter.activity.startActivity(intent);
                    } else {
                        AppUtils.showSnackBar(adapter.activity, Html.fromHtml(MessageResolver.getMessage("error_no_actice_accounts_notice")),
                                "warning", 0);
                    }
                }
            });

            // The history title is shown unconditionally on each bind.
            tvHistory.setVisibility(View.VISIBLE);
        }

        protected PullZoomHeaderHolder() {
            super(null);
        }
    }

    // True when the shown account is one of the held VND accounts
    private boolean hasVndAccount() {
        // Works in two passes. The first keeps only hold accounts whose currency is VND, ignoring
        // case. The second looks for one whose number equals the shown account's number, also
        // ignoring case. Example: with a hold list of 111 in VND and 222 in USD, account 222 gives
        // false because it was filtered out. A null or empty hold list gives false.
        List<HoldAccountListData> holdAccountList = AppUtils.getHoldAccountList();
        List<HoldAccountListData> fromAccList = new ArrayList<>();

        if (!AppUtils.isNull(holdAccountList)) {
            for (HoldAccountListData item : holdAccountList) {
                if (item.getCurrencyCode().equalsIgnoreCase("VND")) {
                    fromAccList.add(item);
                }
            }
        }
        for (int i = 0; i < fromAccList.size(); i++) {
            if (fromAccList.get(i).getAccountNumber().equalsIgnoreCase(((HistoryDetailsActivity) activity)
                    .getAccountSummary().getAccountNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only "D" or "d" yields "-"; "C", an empty string or any other code yields "+".
     */
    private String getSign(String ind) {
        return ind.equalsIgnoreCase("D") ? "-" : "+";
    }
}
