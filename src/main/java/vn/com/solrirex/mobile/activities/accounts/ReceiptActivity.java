/*
 * Shows a list of receipt records passed in by the launching screen. onCreate inflates the layout,
 * binds the annotated view fields, reads the records from the intent, sets up the toolbar and then
 * hands the records to a RecyclerView adapter. Both setup steps use bound fields, so they depend
 * on binding having run first. The toolbar's home button goes back to the previous screen.
 */
package vn.com.solrirex.mobile.activities.accounts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.adapter.ReceiptDataAdapter;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;

public class ReceiptActivity extends BaseActivity {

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
    ListView fromList;
    @BindView(R.id.to_list)
    ListView toList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty but is replaced in onCreate; getParcelableArrayListExtra yields null when the
     * "RECEIPT_DATA" extra is absent, and that value is what reaches the adapter.
     */
    private ArrayList<ReceiptData> receiptList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);
        // Must follow setContentView, because binding looks the annotated ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            receiptList = getIntent().getParcelableArrayListExtra("RECEIPT_DATA");
        }
        checkSession();
        onKeyboardHidden();
    }

    /**
     * Builds the adapter from whatever receiptList holds at this moment, so it has to run after
     * the intent extra has been read.
     */
    private void onKeyboardHidden() {
        ReceiptDataAdapter adapter = new ReceiptDataAdapter(ReceiptActivity.this, receiptList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(currentActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void checkSession() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Blanks the built-in title so only the localized text in toolbarTitle shows.
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_receipt"));

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is consumed here; every other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

}
