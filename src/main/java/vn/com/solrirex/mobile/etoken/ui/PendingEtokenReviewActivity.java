/*
 * Shows a pending e-token transaction. The otp extra fills the pin view, and a JSON string stored
 * under pendingEtoken is parsed with Gson. The parsed data supplies the payee, bank, amount and
 * description. All of this happens once in onCreate, and the back button is then hidden.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.gson.Gson;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;
import vn.com.solrirex.mobile.utils.AppUtils;

public class PendingEtokenReviewActivity extends AppCompatActivity {

    @BindView(R.id.tv_title)
    TextView toolbarTitle;

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.pin_entry_edit_text)
    PinEntryEditText entryEditText;
    @BindView(R.id.amount)
    CustomTextView amount;
    @BindView(R.id.account_name)
    CustomTextView accountName;
    @BindView(R.id.bank_name)
    CustomTextView bankName;

    @BindView(R.id.desc)
    CustomTextView desc;

    /**
     * Parsed once in onCreate and kept for the life of the activity.
     */
    ETokenPedingTransactionResponse pendingTransaction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_etoken_review);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(MessageResolver.getMessage("text_e_token"));

        // Requires the starting intent to carry extras with a pendingEtoken JSON string. The lines
        // below use the parsed result and its data without null checks.
        Bundle bundle = getIntent().getExtras();
        entryEditText.setText(getIntent().getStringExtra("otp"));
        pendingTransaction = new Gson().fromJson(bundle.getString("pendingEtoken"), ETokenPedingTransactionResponse.class);
        accountName.setText(pendingTransaction.getData().getPayeeName());
        bankName.setText(pendingTransaction.getData().getBankName());
        // The amount is formatted only when it is not null. String.valueOf followed by
        // Double.parseDouble turns whatever numeric type it has into a double for
        // AppUtils.formatAmount.
        if (pendingTransaction.getData().getTransactionAmount() != null) {
            amount.setText(AppUtils.formatAmount(Double.parseDouble(String.valueOf(pendingTransaction.getData().getTransactionAmount()))));
        }

        desc.setText(pendingTransaction.getData().getTxnDescription());
        // Hides the layout's back arrow; this class sets up no other way to leave the screen.
        backBtn.setVisibility(View.GONE);
    }
}
