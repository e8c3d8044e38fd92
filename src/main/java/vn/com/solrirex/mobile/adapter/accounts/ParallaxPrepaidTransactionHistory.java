/*
 * Shows a prepaid card's transaction history in a pull-to-zoom list. One shared list holds a card
 * object at index 0 and history entries at every later index. getItemViewType returns the position
 * itself, and createHolder turns type 0 into the header holder and any other type into a row
 * holder. Each holder's bind reads its data straight from items by position. The header's
 * send-money, top-up and pay-bill handlers check KYC, card and account state before starting the
 * next screen. They cast the host activity to PrepaidTransactionDetails to get the session account
 * item.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.accounts.SendMoneyActivity;
import vn.com.solrirex.mobile.activities.paybills.PayBillActivity;
import vn.com.solrirex.mobile.activities.topup.TopUpActivity;
import vn.com.solrirex.mobile.adapter.BaseRecyclerAdapter;
import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.PrepaidCard;
import vn.com.solrirex.mobile.model.prepaidcard.transactionHistory.PrepaidCardHistoryListItem;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.cardSettings.BlockPrepaidCardActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.etb.PrepaidTransactionDetails;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.createaccount.UpgradeAccountActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.ApologizeActivity;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.KYCEditInfoActivity;
import vn.com.solrirex.mobile.utils.AccountSummaryManager;
import vn.com.solrirex.mobile.utils.AppLogger;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;
import vn.com.solrirex.mobile.utils.DateUtils;

public class ParallaxPrepaidTransactionHistory extends BaseRecyclerAdapter {
    /**
     * Both holder types share this list. Index 0 is read as the card for the header, and each
     * later index is cast to PrepaidCardHistoryListItem. For example, three entries give one
     * header and two rows.
     */
    private List<?> items = new ArrayList<>();
    /**
     * Receives the header's zoom image and container each time the header is bound.
     */
    protected PullZoomRecyclerView zoomRecyclerView;
    /**
     * Used to inflate every layout and start every follow-up screen. It is also cast to reach
     * checkSession, so the header actions, the top-up dialog and hasVndAccount need it to be a
     * PrepaidTransactionDetails.
     */
    protected Activity activity;
    /**
     * Holds the most recent top-up chooser. Its option handlers dismiss through this field, so it
     * is assigned before the dialog is shown.
     */
    private AlertDialog dialog;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        // Creation is handed to createHolder, which picks header or row by view type.
        return createHolder(parent, viewType);


    }

    public ParallaxPrepaidTransactionHistory(List<?> items, PullZoomRecyclerView zoomRecyclerView, Activity activity) {
        // The list reference is stored as given and not copied, so bind and getItemCount read the
        // caller's list directly.
        this.items = items;
        this.zoomRecyclerView = zoomRecyclerView;
        this.activity = activity;

    }

    @Override public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // Position 0 is the card header, every other position is a transaction row
        switch (viewType) {
            // Only type 0 gives the header. Because the view type equals the position, only
            // position 0 does.
            case 0:
                return new PullZoomHeaderHolder(parent);
            default:
                return new PullZoomItemHolder(parent);
        }
    }

    @Override public Object getItem(int position) {
        // Position 0 returns headerItem instead of items.get(0), and other positions return the
        // list entry. The bind methods here read items directly rather than using this value.
        if (position == 0) return headerItem;

        return items.get(position);
    }

    @Override public int getItemCount() {

        // The header counts as one of the entries because it occupies index 0 of items. An empty
        // list shows nothing, not even the header.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type. RecyclerView pools recycled holders by type, so
        // a holder is reused only for the same position, and type 0 alone marks the header.
        return position;
    }

    public class PullZoomHeaderHolder extends BaseViewHolder<Object> {
        @BindView(R.id.zoom_image_view) ImageView zoomView;
        @BindView(R.id.zoom_header_container) ViewGroup zoomHeaderContainer;
        @BindView(R.id.tv_history) TextView tvHistory;
        @BindView(R.id.wrapperSendMoney) LinearLayout wrapperSendMoney;
        @BindView(R.id.wrapperTopUp) LinearLayout wrapperTopUp;
        @BindView(R.id.wrapperPayBill) LinearLayout wrapperPayBill;
        @BindView(R.id.fabLayout) RelativeLayout fabLayout;
        @BindView(R.id.txt_sendMoney) TextView txt_sendMoney;
        @BindView(R.id.tv_card_number) CustomTextView tvCardNumber;
        @BindView(R.id.tv_valid_thru) CustomTextView tvValidThru;
        @BindView(R.id.tv_cvv) CustomTextView tvCvv;
        @BindView(R.id.totalAmount) CustomTextView totalAmount;
        @BindView(R.id.currencyCodeTxt) CustomTextView currencyCodeTxt;
        @BindView(R.id.tv_prepaid_limit) CustomTextView tvPrepaidLimit;
        @BindView(R.id.easyFlipView) EasyFlipView easyFlipView;

        public PullZoomHeaderHolder(ViewGroup parent) {
            // The parent supplies layout params, but attachToRoot is false because RecyclerView
            // attaches the item view itself.
            this(LayoutInflater.from(activity).inflate(R.layout.pc_history_header, parent, false));
        }

        public PullZoomHeaderHolder(View itemView) {
            super(itemView);
            // This must run before the touch listener below, because it is what assigns
            // easyFlipView.
            ButterKnife.bind(this, itemView);
            // flipTheView is called once per tap, when the finger lifts. Returning true consumes
            // the touch, so the flip view's own touch handling does not flip it a second time.
            easyFlipView.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        easyFlipView.flipTheView();
                    }
                    return true;
                }
            });

        }

        @Override public void bind(Object item, int position) {


            // The zoom view and container are handed to the list on every bind, so the list
            // follows whichever header views are currently bound.
            zoomRecyclerView.setZoomView(zoomView);
            zoomRecyclerView.setHeaderContainer(zoomHeaderContainer);

            // setOnClickListener replaces any earlier listener, so rebinding the header does not
            // stack handlers.
            wrapperSendMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in order and the first match decides. A PENDING KYC status
                    // opens upgrade, REJECTED opens info editing, and a rejected status from
                    // AppUtils opens the apology screen. INPROGRESS or IN-PROGRESS opens the block
                    // screen. Only when none of these apply are the savings accounts and card
                    // status considered.
                    if (AppPrefs.getKycStatus().equalsIgnoreCase("PENDING") ) {
                        Intent intent = new Intent(activity, UpgradeAccountActivity.class);
                        activity.startActivity(intent);
                    }else if (AppPrefs.getKycStatus().equalsIgnoreCase("REJECTED")){
                        Intent intent = new Intent(activity, KYCEditInfoActivity.class);
                        activity.startActivity(intent);
                    }
                    else if (AppUtils.isRejectedStatus()) {
                        Intent intent = new Intent(activity, ApologizeActivity.class);
                        activity.startActivity(intent);
                    }else if ((AppPrefs.getKycStatus().equalsIgnoreCase("INPROGRESS"))||(AppPrefs.getKycStatus().equalsIgnoreCase("IN-PROGRESS"))){
                        Intent intent = new Intent(activity, BlockPrepaidCardActivity.class);
                        intent.putExtra("COMING_FROM","KYC_IN-PROGRESS");
                        activity.startActivity(intent);
                    }else {
                        // With no savings account list, the same block screen and COMING_FROM
                        // value as the in-progress case are used.
                        if (AppUtils.isNull(MainApplication.getAccountSummary().getData().getSavingAcccountList())) {
                            Intent intent = new Intent(activity, BlockPrepaidCardActivity.class);
                            intent.putExtra("COMING_FROM","KYC_IN-PROGRESS");
                            activity.startActivity(intent);
                        } else {
                            // Card status B stops the transfer with the blocked-card message
                            // instead of opening a screen.
                            if (AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("B")) {
                                AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("text_prepaid_block_error")), "warning", 0);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("COMING_FROM", "history");
                                // checkSession supplies the account item that is passed on. The
                                // cast throws ClassCastException if the host is any other
                                // activity.
                                bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", ((PrepaidTransactionDetails) activity).checkSession());
                                Intent intent = new Intent(activity, SendMoneyActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            }
                        }
                    }
                }
            });

            wrapperTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checks run in order: a blocked card first, then a missing or empty
                    // hold-account list, which shows the chooser dialog. Last, the account match
                    // decides between opening top-up and showing the no-active-accounts message.
                    if (AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("B")) {
                        AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("text_prepaid_block_error")), "warning", 0);
                    }  else {
                        // The || short-circuits, so size is read only when isNull reports that a
                        // list exists.
                        if (AppUtils.isNull(AppUtils.getHoldAccountList()) || AppUtils.getHoldAccountList().size() <= 0) {
                            showTopUpDialog();
                        } else {
                            if (hasVndAccount()) {

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", ((PrepaidTransactionDetails) activity).checkSession());
                                bundle.putString("COMING_FROM", "history");
                                // Both static fields in Constants are overwritten on this path and
                                // in pay bill. The dialog's mobile-number route opens the same
                                // top-up screen without setting them.
                                Constants.selectedAccount = "history";
                                Constants.accountSummaryCache = ((PrepaidTransactionDetails) activity).checkSession();
                                Intent intent = new Intent(activity, TopUpActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            } else {
                                AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("error_no_actice_accounts_notice")), "warning", 0);
                            }
                        }
                    }
                }
            });

            wrapperPayBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pay bill is refused when the card status is B or the e-commerce status is Y,
                    // and both cases show the same blocked-card message.
                    if((AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("B")) || (AppPrefs.getPrepaidEcomStatus().equalsIgnoreCase("Y"))){
                        AppUtils.showSnackBar(activity, Html.fromHtml(MessageResolver.getMessage("text_prepaid_block_error")), "warning", 0);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", ((PrepaidTransactionDetails) activity).checkSession());
                        bundle.putString("COMING_FROM", "history");
                        Constants.selectedAccount = "history";
                        Constants.accountSummaryCache = ((PrepaidTransactionDetails) activity).checkSession();
                        Intent intent = new Intent(activity, PayBillActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                }
            });


            // The card fields are filled only when index 0 holds a PrepaidCard. Otherwise they
            // keep their previous text, while the history title below is still shown.
            if (items.get(0) instanceof PrepaidCard) {
                PrepaidCard prepaidCard = (PrepaidCard) items.get(0);
                tvCardNumber.setText(AppUtils.formatCardNumberSpaced(prepaidCard.getBasicCardNo()));
                // Expiry, CVV and credit limit come from AppPrefs. The card number, currency and
                // available amount come from the card object.
                tvValidThru.setText(DateUtils.formatMonthYear(AppPrefs.getPrepaidCardExpDate()));
                tvCvv.setText(AppPrefs.getPrepaidCvv2());
                currencyCodeTxt.setText(prepaidCard.getCurrencyCode());
                totalAmount.setText(AppUtils.formatAmountWhole(prepaidCard.getAvaiLimit()));
                AppLogger.logDebug("Currency", AppUtils.formatAmountWhole(AppPrefs.getPrepaidCreditLimit()));
                // Builds text of the form "(label amount VND)" with a fixed VND suffix, regardless
                // of the currency code shown from the card.
                tvPrepaidLimit.setText("("+MessageResolver.getMessage("text_limit")+" "+AppUtils.formatAmountWhole(AppPrefs.getPrepaidCreditLimit()) + " VND)");
            }
            tvHistory.setVisibility(View.VISIBLE);

        }

    }

    public class PullZoomItemHolder extends BaseViewHolder<Object> {

        @BindView(R.id.accountTypeName) TextView accountTypeName;
        @BindView(R.id.accountBalance) TextView accountBalance;
        @BindView(R.id.noOfAccounts) TextView noOfAccounts;
        @BindView(R.id.currencyCode) TextView currencyCode;
        @BindView(R.id.rowLayput) LinearLayout rowLayput;
        @BindView(R.id.row_layout_base) RelativeLayout rowLayoutBase;

        public PullZoomItemHolder(ViewGroup parent) {
            // Same inflation rule as the header: the parent gives layout params and RecyclerView
            // attaches the view.
            this(LayoutInflater.from(activity).inflate(R.layout.pc_transaction_details_row_item, parent, false));
        }

        public PullZoomItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object item, int position) {

            // Reads from items by position rather than from the passed item. Any other object type
            // at that index throws ClassCastException.
            PrepaidCardHistoryListItem accntSummary = (PrepaidCardHistoryListItem) items.get(position);

            accountTypeName.setText(TextUtils.isEmpty(accntSummary.getTrxnDesc()) ? "" : accntSummary
                    .getTrxnDesc());

            // The sign comes from the credit/debit indicator, and the amount string is parsed to a
            // double first. For DR and "150000" the text is a minus sign followed by the formatted
            // 150000.0. A non-numeric amount throws NumberFormatException.
            accountBalance.setText(getSignForType(accntSummary.getTrxnCRDRInd())+AppUtils.formatAmountWhole(Double.parseDouble(accntSummary.getAmount())));


            // Dates arrive as yyyyMMdd and are shown as dd/MM/yyyy. An empty or null date leaves
            // the field blank.
            noOfAccounts.setText(!TextUtils.isEmpty(accntSummary.getTrxnDate()) ? DateUtils
                    .reformatDate(accntSummary.getTrxnDate(), "yyyyMMdd", "dd/MM/yyyy") : "");
            // The currency is fixed to VND for every row rather than taken from the entry.
            currencyCode.setText("VND");

        }
    }

    /**
     * Top-up calls this when there is no hold-account list or it is empty. It offers a
     * mobile-number top-up and a dimmed prepaid-card option.
     */
    private void showTopUpDialog(){
        // 1. Instantiate an AlertDialog.Builder with its constructor
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        // Get the layout inflater
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogView = inflater.inflate(R.layout.dialog_prepaid_topup, null);
        builder.setView(dialogView);

        LinearLayout mobileNoLayout = (LinearLayout)dialogView.findViewById(R.id.topUpMobileNoLayout);
        LinearLayout topUpPrepaidCardLayout = (LinearLayout)dialogView.findViewById(R.id.topUpPrepaidCardLayout);
        // The prepaid-card option is drawn at half opacity and only closes the dialog.
        topUpPrepaidCardLayout.setAlpha(0.5f);
        topUpPrepaidCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Assigned after the listener above is set. That still works because the listener reads
        // the field only when clicked, which happens after show.
        dialog = builder.create();

        mobileNoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismisses first, then starts top-up with the session item and the history
                // origin, without touching the Constants fields.
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ACCOUNT_SUMMARY_ITEM", ((PrepaidTransactionDetails) activity).checkSession());
                bundle.putString("COMING_FROM","history");
                Intent intent = new Intent(activity, TopUpActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });

        dialog.show();
    }

    /**
     * Only DR, in any case, gives a minus. Any other value, such as CR, gives a plus, and a null
     * type throws NullPointerException.
     */
    private String getSignForType(String type) {
        if (type.equalsIgnoreCase("DR")) {
            return "-";
        }
        return "+";
    }

    /**
     * Returns true when the session account's number matches a VND account from the manager's list
     * once dashes are stripped.
     */
    private boolean hasVndAccount(){
        AccountSummaryManager accountSummaryManager = AccountSummaryManager.getInstance();
        AccountSummaryFilter filter = new AccountSummaryFilter(false, false, false);

        // The filter is set before buildAccountList, which produces the list searched below.
        accountSummaryManager.setFilter(filter);
        List<HoldAccountListData> accountSummaryList = accountSummaryManager.buildAccountList();

        List<HoldAccountListData> tempAccountSummaryList = new ArrayList<>();

        if(!AppUtils.isNull(accountSummaryList)){
            for (HoldAccountListData accountSummary : accountSummaryList) {
                // Keeps only VND entries. A null or empty list leaves none, and the method then
                // returns false.
                if(accountSummary.getCurrencyCode().equalsIgnoreCase("VND")){
                    tempAccountSummaryList.add(accountSummary);
                }

            }
        }

        boolean vndAccountExists = false;
        for (int i = 0; i<tempAccountSummaryList.size();i++) {

            // Dashes are removed only from the list's number, so "123-456" matches a session
            // number "123456". The loop stops at the first match.
            if(tempAccountSummaryList.get(i).getAccountNumber().replace("-","").equalsIgnoreCase(((PrepaidTransactionDetails) activity).checkSession().getAccountNumber())){

                vndAccountExists = true;
                break;
            }
        }
        return vndAccountExists;
    }

}
