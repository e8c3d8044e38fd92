/*
 * Shows the payee of an eToken transfer for confirmation before the code step. The intent's
 * COMING_FROM extra picks the source: a pending eToken arrives as JSON and is parsed with Gson,
 * and otherwise the payee fields come from a RECEIPT_DATA list and ACCOUNT_NO. In both cases the
 * last six characters of the account number prefill the code field. The confirm button forwards
 * the data to PendingEtokenReviewActivity or ConfirmETokenActivity, depending on that source.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.gson.Gson;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;

public class ConfirmAccountETokenActivity extends BaseActivity {
    @BindView(R.id.receipt_toAccountName) CustomTextView accountName;
    @BindView(R.id.receipt_tobankName) CustomTextView bankName;
    @BindView(R.id.receipt_acc) CustomTextView account;
    @BindView(R.id.confirm_etoken_code) PinEntryEditText pinEntryEditText;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    private ArrayList<ReceiptData> mReceiptData = new ArrayList<>();

    ETokenPedingTransactionResponse pendingTransaction;
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etoken_confirm_account);

        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("");
        }
        toolbarTitle.setText( MessageResolver.getMessage("text_confirm_e_token_password"));

        // The extras and their COMING_FROM entry are required, since every branch below and the
        // confirm click read them.
        extras = getIntent().getExtras();

        if(extras.getString("COMING_FROM").contentEquals("pendingEtoken") ){
            Gson gson = new Gson();
            pendingTransaction = gson.fromJson(extras.getString("pendingEtoken"), ETokenPedingTransactionResponse.class);
            accountName.setText(pendingTransaction.getData().getPayeeName());
            bankName.setText(pendingTransaction.getData().getBankName());
            account.setText(pendingTransaction.getData().getAccountNumber());


            String accNo = pendingTransaction.getData().getAccountNumber();
            // The account number must have at least six characters; for 0123456789 the field gets
            // 456789.
            pinEntryEditText.setText(accNo.substring(accNo.length() - 6));
        }
        else{
            mReceiptData = extras.getParcelableArrayList("RECEIPT_DATA");
            // The receipt list layout depends on the source. Intra-bank data has the name and bank
            // at indexes 3 and 4, and other sources have them at 4 and 5, so the list must be long
            // enough for the chosen pair.
            if(extras.getString("COMING_FROM").contentEquals("RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK")){
                accountName.setText(mReceiptData.get(3).getValue());
                bankName.setText(mReceiptData.get(4).getValue());
            }
            else{
                accountName.setText(mReceiptData.get(4).getValue());
                bankName.setText(mReceiptData.get(5).getValue());
            }


            account.setText(extras.getString("ACCOUNT_NO"));
            String accNo = extras.getString("ACCOUNT_NO");
            pinEntryEditText.setText(accNo.substring(accNo.length() - 6));

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    @OnClick(R.id.confirmBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmBtn:
                // The pending path re-serializes the parsed transaction to JSON and adds its
                // account number, while the other path forwards all the original extras. Both
                // paths pass on the otp extra, and only the second passes pin.
                if(extras.getString("COMING_FROM").contentEquals("pendingEtoken")){
                    Bundle data = new Bundle();
                    Gson gson = new Gson();
                    data.putString("pendingEtoken", gson.toJson(pendingTransaction));
                    data.putString("ACCOUNT_NO",pendingTransaction.getData().getAccountNumber());
                    Intent intent = new Intent(this, PendingEtokenReviewActivity.class);
                    intent.putExtra("otp", getIntent().getStringExtra("otp"));
                    intent.putExtras(data);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(this, ConfirmETokenActivity.class);
                    intent.putExtra("otp", getIntent().getStringExtra("otp"));
                    intent.putExtra("pin", getIntent().getStringExtra("pin"));
                    intent.putExtras(extras);
                    startActivity(intent);
                }

                break;
        }
    }
}
