/*
 * Shows a searchable list of banks in a list view and reports taps on a bank row to a registered
 * listener. The constructor keeps the caller's list as the displayed rows and copies it into a
 * full backing list. filter rebuilds the displayed rows from that copy and then refreshes the
 * view. getView and getCount read only the displayed rows, so the items given to the ArrayAdapter
 * superclass are never used.
 */
package vn.com.solrirex.mobile.adapter.accounts;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.model.BankNameData;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;

public class BankListAdapter extends ArrayAdapter<BankNameData> {

    /**
     * Full snapshot taken at construction; filter reads from it and never changes it.
     */
    private ArrayList<BankListItem> allItems;
    /**
     * Same list object the caller passed in, so filter clears and refills the caller's list too.
     */
    private ArrayList<BankListItem> displayedItems = null;
    /**
     * Must be set through setListener before a row is tapped, because the click handler calls it
     * directly.
     */
    private BankListAdapter.OnBankClickListener listener;

    public interface OnBankClickListener {
        void onItemClick(BankListItem item, View view, int pos);
    }

    private final int layoutResId;
    private Context context;

    /**
     * Only the context and layout id go to the superclass; the rows are held here.
     */
    public BankListAdapter(Context context, int layoutResId, ArrayList<BankListItem> data) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
        this.displayedItems = data;

        // A separate copy is needed because filter clears displayedItems, which would otherwise
        // erase the source rows.
        allItems = new ArrayList<BankListItem>();
        allItems.addAll(displayedItems);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;

        if (row == null) {
            // The context must be an Activity, or this cast throws ClassCastException when no
            // recycled row is available.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(this.layoutResId, parent, false);
        }

        TextView bankNameTxt = (TextView) row.findViewById(R.id.bank_name);
        ImageView fastTransfer = (ImageView) row.findViewById(R.id.ic_fastTransfer);
        LinearLayout bankNameLayout = (LinearLayout) row.findViewById(R.id.bankNameLayout);

        final BankListItem item = displayedItems.get(position);
        bankNameTxt.setText(item.getBankName());
        // The fast-transfer icon is hidden on every row, including recycled rows that were shown
        // before.
        fastTransfer.setVisibility(View.GONE);


        // A new listener replaces the old one on each bind, so a recycled row reports the item and
        // position it shows now.
        bankNameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item, v, position);
            }
        });

        return row;
    }

    @Override
    public int getCount() {
        return displayedItems.size();
    }

    public void setListener(BankListAdapter.OnBankClickListener listener) {
        this.listener = listener;
    }

    /**
     * Matching is a case-insensitive substring test in the default locale; for example "BANK"
     * becomes "bank" and keeps an item named "Sample Bank". Empty text restores every item.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        displayedItems.clear();
        if (text.length() == 0) {
            displayedItems.addAll(allItems);
        } else {
            for (BankListItem item : allItems) {
                if (item.getBankName().toLowerCase(Locale.getDefault())
                        .contains(text)) {
                    displayedItems.add(item);
                }
            }
        }
        notifyDataSetChanged();
    }

}
