/*
 * Shows the receipt for a completed mobile top-up. onCreate reads a TopUpModel from the launching
 * intent and sets up the toolbar. It then fills the date, reference number and total amount views,
 * and builds two ordered key/value maps: one describes the paying account, the other the topped-up
 * number and supplier. Each map is shown in its own vertical RecyclerView through the inner
 * KeyValueAdapter, which styles the "from" and "to" heading rows apart from the detail rows.
 */
package vn.com.solrirex.mobile.activities.topup;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedHashMap;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.model.mobileTopup.makeTopup.Data;
import vn.com.solrirex.mobile.utils.AppUtils;

public class ReceiptTopUpActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dateLabel)
    TextView dateLabel;
    @BindView(R.id.dateTxt)
    TextView dateTxt;
    @BindView(R.id.transactionLabel)
    TextView transactionLabel;
    @BindView(R.id.transactionTxt)
    TextView transactionTxt;
    @BindView(R.id.from_list)
    RecyclerView fromList;
    @BindView(R.id.to_list)
    RecyclerView toList;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    private TopUpModel topUpModel;


    /**
     * Insertion order matters: the adapter reads rows by position, so the first key put becomes
     * the first row on screen.
     */
    private LinkedHashMap<String, Object> fromItems = new LinkedHashMap<>();
    private LinkedHashMap<String, Object> toItems = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up_receipt);
        ButterKnife.bind(this);
        // Must be set before the list setup, since both layout managers and the adapter's inflater
        // are built from currentActivity.
        currentActivity = this;

        if (getIntent() != null) {
            String comingFrom = getIntent().getStringExtra("COMING_FROM");
            // If this extra is absent, topUpModel stays null and filling the views fails. Callers
            // must pass a TopUpModel whose data, selected account and selected price item are all
            // set.
            topUpModel = getIntent().getParcelableExtra("TOP_UP_PRICE_LIST");
        }

        checkSession();


        onKeyboardHidden();
    }

    private void onKeyboardHidden(){
        // The receipt draws on three sources: the transaction result (date, reference, amount),
        // the account paid from, and the chosen price item that carries the destination number.
        Data data = topUpModel.getData();
        HoldAccountListData holdAccountListData = topUpModel.getSelectedFromAccount();
        PriceListItem priceListItem = topUpModel.getSelectedPriceListItem();

        dateTxt.setText(data.getTransactionDate());
        transactionTxt.setText(data.getReferenceNumber());


        // The heading key is capitalised here, but bindHolder compares case-insensitively against
        // the plain translation, so the row is still recognised as a heading.
        fromItems.put(AppUtils.capitalizeWord(translate("text_from")), holdAccountListData.getProductName());
        fromItems.put(translate("text_bank_name"), MessageResolver.getMessage("text_hong_leong_bank"));
        fromItems.put(translate("text_account_number"), holdAccountListData.getAccountNumber());

        KeyValueAdapter adapter = new KeyValueAdapter(fromItems);

        fromList.setAdapter(adapter);
        RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(currentActivity);
        fromList.setLayoutManager(recyclerViewLayoutManager);
        fromList.setItemAnimator(new DefaultItemAnimator());

        toItems.put(AppUtils.capitalizeWord(translate("text_to")), priceListItem.getMobNo());
        // Keeps only the text before the first "Topup" in the card value name, e.g. "ABC Topup
        // 50K" gives "ABC ". A name without "Topup" is kept whole.
        toItems.put(MessageResolver.getMessage("text_supplier"), priceListItem.getCardValueName().split("Topup")[0]);
        // Appending an empty string turns the amount into its string form, whatever its type.
        totalAmount.setText(data.getTransactionAmount() + "");

        KeyValueAdapter adapterto = new KeyValueAdapter(toItems);
        toList.setAdapter(adapterto);
        RecyclerView.LayoutManager recyclerViewLayoutManagerToList = new LinearLayoutManager(currentActivity);
        toList.setLayoutManager(recyclerViewLayoutManagerToList);
        toList.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Renders a LinkedHashMap as one row per entry in the map's iteration order, with the key in
     * one view and the value in the other.
     */
    public class KeyValueAdapter extends RecyclerView.Adapter<KeyValueAdapter.KeyValueHolder> {

        private LinkedHashMap<String, Object> items = new LinkedHashMap<>();
        private LayoutInflater inflator = LayoutInflater.from(currentActivity);

        public KeyValueAdapter(LinkedHashMap<String, Object> items) {
            this.items = items;
        }

        @Override
        public KeyValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public KeyValueHolder createHolder(ViewGroup parent, int viewType){
                View view = this.inflator.inflate(R.layout.receipt_top_up_list_item, parent, false);
                 KeyValueHolder holder = new KeyValueHolder(view);
                 return holder;
        }

        @Override
        public void onBindViewHolder(KeyValueHolder holder, int position) {
            bindHolder(holder, position);
        }

        public void bindHolder(KeyValueHolder holder, int position){

                // Position is mapped to an entry by copying keys and values to arrays on every
                // bind. This costs time linear in the map size, and both arrays stay in step
                // because they share the insertion order.
                String key = (String) items.keySet().toArray()[position];
                String value = (String) items.values().toArray()[position];
                holder.keyView.setText(key);
                holder.valueView.setText(value);

                // Heading rows are those whose key matches the translated "from" or "to" text;
                // they are shown uppercased, bold and blue.
                if (key.equalsIgnoreCase(MessageResolver.getMessage("text_from")) ||
                        key.equalsIgnoreCase(MessageResolver.getMessage("text_to"))) {
                    holder.keyView.setTextColor(getResources().getColor(R.color.colorBlue_base));
                    holder.keyView.setText(key.toUpperCase());
                    holder.keyView.setTypeface(holder.keyView.getTypeface(), Typeface.BOLD);
                } else {
                holder.keyView.setTextColor(getResources().getColor(R.color.list_subtextColor));
                holder.keyView.setTypeface(Typeface.DEFAULT);
            }

        }

        @Override
        public int getItemCount() {
            // A null map counts as empty instead of failing.
            if (AppUtils.isNull(items)) return 0;
            return items.size();
        }


        public class KeyValueHolder extends RecyclerView.ViewHolder {
            TextView keyView, valueView;

            KeyValueHolder(View itemView) {
                super(itemView);
                keyView = itemView.findViewById(R.id.key);
                valueView = itemView.findViewById(R.id.value);
            }

        }

    }

    /**
     * Installs the toolbar as the action bar with an empty built-in title and puts the localised
     * receipt title into the custom title view.
     */
    private void checkSession() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        toolbarTitle.setText(MessageResolver.getMessage("text_receipt"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String translate(String messageKey) {
        return MessageResolver.getMessage(messageKey);
    }
}
