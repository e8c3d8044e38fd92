/*
 * Shows a review screen for a pending fund transfer and, on confirm, hands the transaction to a
 * verification screen. onCreate binds views, sets up the toolbar, then onKeyboardHidden reads the
 * intent extras, where validation results arrive as Gson JSON strings or parcelables under
 * different keys, fills the receipt views and stores the transaction id, amount and e-Token flags
 * in fields. onViewClicked reads those fields to pick TransactionTacActivity or one of two e-Token
 * screens, and passes the id, amount and receipt rows built by buildReceipts or
 * buildFavIntraReceipts. Those builders choose their rows by which extras key is present, so they
 * depend on the same extras the parse used.
 */
package vn.com.solrirex.mobile.activities.ft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;

import java.util.ArrayList;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.activities.TransactionTacActivity;
import vn.com.solrirex.mobile.etoken.ui.ActivityManualVerifyEtoken;
import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.ReceiptData;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fundtransfer.TransactionReviewData;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferData;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.Constants;

/**
 * State is filled once in onKeyboardHidden and only read afterwards; nothing here resets it.
 */
public class ReceiverInformationReviewActivity extends BaseActivity {
  @BindView(R.id.confirm_btn)
  FrameLayout confirmBtn;
  @BindView(R.id.receiptTobankName)
  TextView receiptTobankName;
  @BindView(R.id.receiptToAccountName)
  TextView receiptToAccountName;
  @BindView(R.id.receiptAmount)
  TextView receiptAmount;
  @BindView(R.id.receiptAmountLabel)
  TextView receiptAmountLabel;
  @BindView(R.id.receiptDescription)
  TextView receiptDescription;
  @BindView(R.id.receiptDescriptionLabel)
  TextView receiptDescriptionLabel;
  @BindView(R.id.actionTxt)
  TextView actionTxt;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.row_base_layout)
  LinearLayout rowLayoutBase;
  @BindView(R.id.spin_kit)
  SpinKitView spinKit;
  /**
   * At most one of these validation payloads is normally set; which one is non-null decides the
   * labels, the transaction id and the receipt rows.
   */
  private OpenValidateIntraBankTransferData openIntraData;
  private OpenValidateCardPaymentResponseData cardPaymentData;
  private OpenValidateInterBankTransferData openInterData;
  private ValidateInterBTData interData;
  /**
   * Value of the TRANSFER_TYPE extra; compared case-insensitively against "3RD_PTY_INTRA" and
   * "OtherBank".
   */
  private String transferType;
  /**
   * Amount is kept as the raw string extra and parsed with Double.parseDouble wherever it is shown
   * or sent.
   */
  private String amount;
  private String description;
  private Activity activity;

  private String transactionId;
  private HoldAccountListData selectedFromAccount;
  private ValidateIntraBTData favIntraData;
  private BankListItem bankListItem;
  private PayeeList payee;
  private String toCard;
  /**
   * The four e-Token fields are copied from whichever payload is parsed last, so a later payload
   * overwrites an earlier one's values.
   */
  private boolean isEtoken;
  private boolean transactFromETokenDevice;
  private boolean deviceRegisteredForEToken;
  private String etokenTxnType;
  private String accountNo;

  /**
   * ButterKnife.bind must run before checkSession and onKeyboardHidden, because both write to
   * bound TextViews.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_receiver_information_review);
    ButterKnife.bind(this);
    activity = this;
    checkSession();
    onKeyboardHidden();
  }

  /**
   * The toolbar's home arrow behaves exactly like the back button.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Parses the intent extras and fills the review views. It expects the extras bundle to be
   * present and AMOUNT_TO_TRANSFER to hold a number string for every path that displays an amount.
   */
  private void onKeyboardHidden() {
    if (getIntent() != null) {
      Bundle bundle = getIntent().getExtras();
      accountNo = getIntent().getStringExtra("ACCOUNT_NO");

      transferType = bundle.getString("TRANSFER_TYPE");

      // Case-insensitive, so "3rd_pty_intra" also takes this branch; a null transfer type goes to
      // the else branch.
      if (!AppUtils.isNull(transferType) && transferType.equalsIgnoreCase("3RD_PTY_INTRA")) {
        // The flags below are read straight from the parsed object, so this path requires
        // FAV_VALIDATE_INTRA_DATA to hold valid JSON.
        favIntraData = new Gson().fromJson(bundle.getString("FAV_VALIDATE_INTRA_DATA"),
            ValidateIntraBTData.class);
        isEtoken = favIntraData.isEtoken();
        transactFromETokenDevice = favIntraData.isTransactFromETokenDevice();
        deviceRegisteredForEToken = favIntraData.isDeviceRegisterForEToken();
        etokenTxnType = favIntraData.getEtokenTxnType();
        amount = bundle.getString("AMOUNT_TO_TRANSFER");
        description = bundle.getString("DESCRIPTION");
        selectedFromAccount = bundle.getParcelable("selectedFromAccount");

        if (favIntraData != null) {
          transactionId = favIntraData.getTransactionId();
          if (favIntraData.getPayeeDetail() != null) {
            receiptToAccountName.setText(
                favIntraData.getPayeeDetail().getFullName() != null ? favIntraData.getPayeeDetail().getFullName() : "");
            receiptTobankName.setText(favIntraData.getBankName());
            receiptAmountLabel.setText(getLocalizedText("text_amount") + " (" + favIntraData.getPayeeDetail()
                .getAccountCurrencyCode() + ")");
          }
          // Example: AMOUNT_TO_TRANSFER "1500000" parses to 1500000.0, and AppUtils.formatAmount
          // turns that into display text.
          receiptAmount.setText(AppUtils.formatAmount(Double.parseDouble(amount)));
          receiptDescription.setText(description);
        }
      } else {
        // The three checks below are independent; if both inter and intra payloads are present,
        // the intra payload's e-Token flags win because they are assigned later.
        if (bundle.containsKey("OPEN_VALIDATE_INTER_DATA_N")) {
          interData = new Gson().fromJson(bundle.getString("OPEN_VALIDATE_INTER_DATA_N"),
              ValidateInterBTData.class);
          isEtoken = interData.getEtoken();
          transactFromETokenDevice = interData.isTransactFromETokenDevice();
          etokenTxnType = interData.getEtokenTxnType();
          deviceRegisteredForEToken = interData.getDeviceRegisterForEToken();
        }
        if (bundle.containsKey("OPEN_VALIDATE_INTRA_DATA")) {
          openIntraData = new Gson().fromJson(bundle.getString("OPEN_VALIDATE_INTRA_DATA"),
              OpenValidateIntraBankTransferData.class);
          isEtoken = openIntraData.isEtoken();
          deviceRegisteredForEToken = openIntraData.isDeviceRegisterForEToken();
          transactFromETokenDevice = openIntraData.isTransactFromETokenDevice();
          etokenTxnType = openIntraData.getEtokenTxnType();
        }

        if (bundle.containsKey("VALIDATE_CARD_PAYMENT_DATA")) {
          // For card payments the bank-name view shows the destination card number instead of a
          // bank.
          toCard = bundle.getString("TO_CARD", "");
          cardPaymentData = bundle.getParcelable("VALIDATE_CARD_PAYMENT_DATA");
          receiptToAccountName.setText(bundle.getString("TO_NAME", ""));
          receiptTobankName.setText(toCard);
        }

        // Read for every non-favourite path, because the card, intra and inter display code below
        // all parse amount.
        amount = bundle.getString("AMOUNT_TO_TRANSFER");
        description = bundle.getString("DESCRIPTION");
        selectedFromAccount = bundle.getParcelable("selectedFromAccount");
        // else-if: an intra payload takes precedence over the inter payload for display and
        // transaction id.
        if (openIntraData != null) {
          transactionId = openIntraData.getTransactionId();
          if (openIntraData.getPayeeDetail() != null) {
            receiptToAccountName.setText(
                openIntraData.getPayeeDetail().getFullName() != null ? openIntraData.getPayeeDetail().getFullName() : "");
            // Only this one bank code gets a display name here; other codes leave the bank-name
            // view unchanged.
            if (openIntraData.getPayeeDetail().getBankCode().equalsIgnoreCase("HLB")) {
              receiptTobankName.setText("Hong Leong Bank");
            }
            // Amount label shows the payee account's currency instead of VND (see
            // formatAmountLabel).
            receiptAmountLabel.setText(formatAmountLabel(openIntraData.getPayeeDetail().getAccountCurrencyCode()));
          }
          receiptAmount.setText(AppUtils.formatAmount(Double.parseDouble(amount)));
          receiptDescription.setText(description);
        } else if (interData != null) {
          // BANK_NAME_DATA carries a PayeeList for favourites and a BankListItem otherwise, so
          // IS_FAV must match what the caller put in.
          if (getIntent().getBooleanExtra("IS_FAV", false)) {
            payee = getIntent().getParcelableExtra("BANK_NAME_DATA");
          } else {
            bankListItem = getIntent().getParcelableExtra("BANK_NAME_DATA");
          }
          transactionId = interData.getTransactionId();
          receiptAmount.setText(AppUtils.formatAmount(Double.parseDouble(amount)));
          receiptDescription.setText(description);
          receiptToAccountName.setText(bundle.getString("TO_NAME", ""));
          // A bankListItem of null means the favourite path was taken, so payee is expected to be
          // set.
          if (bankListItem != null) {
            receiptTobankName.setText(bankListItem.getBankName());
          } else {
            receiptTobankName.setText(payee.getBankName());
          }
        }
      }
      // Runs after the if/else for every transfer type, so an OPEN_VALIDATE_INTER_DATA payload
      // overrides the e-Token flags and transaction id set above.
      if (bundle.containsKey("OPEN_VALIDATE_INTER_DATA")) {
        openInterData = new Gson().fromJson(bundle.getString("OPEN_VALIDATE_INTER_DATA"),
            OpenValidateInterBankTransferData.class);
        isEtoken = openInterData.getEtoken();
        etokenTxnType = openInterData.getEtokenTxnType();
        transactFromETokenDevice = openInterData.isTransactFromETokenDevice();
        deviceRegisteredForEToken = openInterData.getDeviceRegisterForEToken();
        if (getIntent().getBooleanExtra("IS_FAV", false)) {
          payee = getIntent().getParcelableExtra("BANK_NAME_DATA");
        } else {
          bankListItem = getIntent().getParcelableExtra("BANK_NAME_DATA");
        }

        if (openInterData != null) {
          transactionId = openInterData.getTransactionId();
          receiptAmount.setText(AppUtils.formatAmount(Double.parseDouble(amount)));
          receiptDescription.setText(description);
          // A bank picked from the list takes the recipient name from the TO_NAME extra; a
          // favourite payee supplies both name and bank itself.
          if (bankListItem != null) {
            receiptToAccountName.setText(bundle.getString("TO_NAME", ""));
            receiptTobankName.setText(bankListItem.getBankName());
          } else {
            receiptToAccountName.setText(payee.getFullName());
            receiptTobankName.setText(payee.getBankName());
          }
        }
      }

      // Checked last, so a card payment's transaction id replaces any set earlier, and its amount
      // label is always the VND text.
      if (cardPaymentData != null) {
        transactionId = cardPaymentData.getTransactionId();
        receiptAmountLabel.setText(getLocalizedText("text_amount_vnd"));
        receiptAmount.setText(AppUtils.formatAmount(Double.parseDouble(amount)));
        receiptDescription.setText(description);
      }
    }
  }

  /**
   * Swaps every "VND" in the localized amount label for the given currency; e.g. a label "Amount
   * (VND)" with "USD" gives "Amount (USD)", and a label without "VND" comes back unchanged.
   */
  private String formatAmountLabel(String currency) {
    String chg = getLocalizedText("text_amount_vnd").replace("VND", currency);
    return chg;
  }

  /**
   * Installs the bound toolbar as the action bar, blanks its built-in title and shows the
   * localized review title in the custom title view instead.
   */
  private void checkSession() {
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    getSupportActionBar().setTitle("");
    toolbarTitle.setText(getLocalizedText("text_review"));
  }

  /**
   * Disables the button while the target screen is chosen so repeated taps are ignored; every exit
   * path below re-enables it.
   */
  @OnClick(R.id.confirm_btn) public void onViewClicked() {
    confirmBtn.setEnabled(false);
    Intent intent = null;
    // Without e-Token the TAC screen opens; with e-Token, a registered device opens
    // CreateETokenActivity when transacting from the e-Token device and ActivityManualVerifyEtoken
    // otherwise.
    if (isEtoken) {

      // e-Token transactions need a device registered for e-Token
      if (deviceRegisteredForEToken) {
        // Constants.etokenStatusCode is shared global state. These two codes stop the transaction even
        // when the device is registered.
        if (Constants.etokenStatusCode.contentEquals("MOBE004") || Constants.etokenStatusCode.contentEquals("MOBE005")) {
          // Same fixed English message as the unregistered case below; it is not passed through
          // getLocalizedText.
          AppUtils.showSnackBar(this, Html.fromHtml(
              "Please register one mobile device for e-Token in order to complete this transaction."),
              "warning", R.id.hamburger_menu);
          confirmBtn.setEnabled(true);
          return;
        }
        if (transactFromETokenDevice) {
          intent = new Intent(activity, CreateETokenActivity.class);
        } else {
          intent = new Intent(this, ActivityManualVerifyEtoken.class);
        }
      } else {
        AppUtils.showSnackBar(this, Html.fromHtml(
            "Please register one mobile device for e-Token in order to complete this transaction."),
            "warning", R.id.hamburger_menu);
        confirmBtn.setEnabled(true);
        return;
      }
    } else {
      intent = new Intent(activity, TransactionTacActivity.class);
    }
    // These extras go to whichever screen was chosen; COMING_FROM carries the same value for every
    // transfer type.
    intent.putExtra("TRANSFER_TYPE", transferType);

    intent.putExtra("COMING_FROM", "RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK");
    intent.putExtra("TRX_ID", transactionId);
    intent.putExtra("DESCRIPTION", description);
    intent.putExtra("ETOKEN_TYPE", etokenTxnType);
    intent.putExtra("ACCOUNT_NO", accountNo);
    // Summary data is sent only on the favourite intra path, with the amount taken from the
    // payload's boxed value.
    if (favIntraData != null) {
      TransactionReviewData trxData = new TransactionReviewData();
      trxData.setFullName(favIntraData.getFullName());
      trxData.setTrxAmount(favIntraData.getTransactionAmount().doubleValue());
      trxData.setCurrecyCode(favIntraData.getCurrecyCode());
      trxData.setBankName((getLocalizedText("text_hong_leong_bank")));
      intent.putExtra("TRX_DATA", trxData);
    }
    // "OtherBank" and "3RD_PTY_INTRA" build receipts with buildFavIntraReceipts; every other type
    // uses buildReceipts. TRANSFER_TYPE must not be null here.
    if (transferType.equalsIgnoreCase("OtherBank")) {
      // buildFavIntraReceipts checks FAV_VALIDATE_INTRA_DATA first, then OPEN_VALIDATE_INTER_DATA,
      // and yields an empty list if neither extra is present.
      intent.putParcelableArrayListExtra("RECEIPT_DATA", buildFavIntraReceipts());
      intent.putExtra("TRX_AMOUNT", Double.parseDouble(amount));
    } else if (transferType.equalsIgnoreCase("3RD_PTY_INTRA")) {
      intent.putParcelableArrayListExtra("RECEIPT_DATA", buildFavIntraReceipts());
      // On this path the amount comes from the validated payload rather than the
      // AMOUNT_TO_TRANSFER extra.
      intent.putExtra("TRX_AMOUNT", favIntraData.getTransactionAmount().doubleValue());
    } else {
      // TRX_AMOUNT is left out when AppUtils.isNull reports the amount as null.
      if (!AppUtils.isNull(amount)) {
        intent.putExtra("TRX_AMOUNT", Double.parseDouble(amount));
      }
      intent.putParcelableArrayListExtra("RECEIPT_DATA", buildReceipts());
    }
    startActivity(intent);
    confirmBtn.setEnabled(true);
  }

  /**
   * Picks one row set by the first extras key found, in the order intra, card, inter, inter-N;
   * with none of them the list is empty. Each set runs date, from, account number, to, bank or
   * card, account number, description.
   */
  private ArrayList<ReceiptData> buildReceipts() {
    ArrayList<ReceiptData> data = new ArrayList<ReceiptData>();
    if (getIntent().getExtras().containsKey("OPEN_VALIDATE_INTRA_DATA")) {
      data.add(new ReceiptData(getLocalizedText("text_date"), openIntraData.getTransactionDate()));
      data.add(
          new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_from")), selectedFromAccount.getProductName()));
      data.add(
          new ReceiptData(getLocalizedText("text_account_number"), selectedFromAccount.getAccountNumber()));
      data.add(new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_to")),
          openIntraData.getPayeeDetail().getFullName()));
      data.add(new ReceiptData(getLocalizedText("text_bank_name"),
          AppUtils.getBankName(openIntraData.getPayeeDetail().getBankCode())));
      data.add(new ReceiptData(getLocalizedText("text_account_number"),
          openIntraData.getPayeeDetail().getAccountNumber()));
      data.add(new ReceiptData(getLocalizedText("text_description"), description));
    } else if (getIntent().getExtras().containsKey("VALIDATE_CARD_PAYMENT_DATA")) {
      // Card rows use fixed English labels and an empty date value.
      data.add(new ReceiptData("Date", ""));
      data.add(new ReceiptData("From", selectedFromAccount.getProductName()));
      data.add(new ReceiptData("Account Number", selectedFromAccount.getAccountNumber()));
      // The recipient name is read back from the view filled during parsing rather than from the
      // payload.
      data.add(new ReceiptData("To", receiptToAccountName.getText().toString()));
      // The card number is masked by AppUtils.maskCardNumber before it goes into the receipt.
      data.add(new ReceiptData("ATM/Debit\nCard Number", AppUtils.maskCardNumber(toCard)));
      data.add(new ReceiptData("Description", description));
    } else if (getIntent().getExtras().containsKey("OPEN_VALIDATE_INTER_DATA")) {
      data.add(new ReceiptData(getLocalizedText("text_date"), openInterData.getTransactionDate()));
      data.add(
          new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_from")), selectedFromAccount.getProductName()));
      data.add(
          new ReceiptData(getLocalizedText("text_account_number"), selectedFromAccount.getAccountNumber()));
      // Without payee details this set has only four rows: date, from, account number and
      // description.
      if (openInterData.getPayeeDetail() != null) {
        data.add(new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_to")),
            openInterData.getPayeeDetail().getFullName()));
        data.add(new ReceiptData(getLocalizedText("text_bank_name"),
            AppUtils.getBankName(openInterData.getPayeeDetail().getBankCode())));
        data.add(new ReceiptData(getLocalizedText("text_account_number"),
            openInterData.getPayeeDetail().getAccountNumber()));
      }
      data.add(new ReceiptData(getLocalizedText("text_description"), description));
    } else if (getIntent().getExtras().containsKey("OPEN_VALIDATE_INTER_DATA_N")) {
      data.add(new ReceiptData(getLocalizedText("text_date"), interData.getTransactionDate()));
      data.add(
          new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_from")), selectedFromAccount.getProductName()));
      data.add(
          new ReceiptData(getLocalizedText("text_account_number"), selectedFromAccount.getAccountNumber()));
      data.add(new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_to")),
          interData.getPayeeDetail().getFullName()));
      // Bank name comes from the view, which parsing filled from the BankListItem or the favourite
      // payee.
      data.add(new ReceiptData(getLocalizedText("text_bank_name"),
          receiptTobankName.getText().toString()));
      data.add(new ReceiptData(getLocalizedText("text_account_number"),
          interData.getPayeeDetail().getAccountNumber()));
      data.add(new ReceiptData(getLocalizedText("text_description"), description));
    }
    return data;
  }

  /**
   * Same row layout as buildReceipts, for favourite intra transfers first and open inter-bank
   * transfers second; returns an empty list if neither key is present.
   */
  private ArrayList<ReceiptData> buildFavIntraReceipts() {
    ArrayList<ReceiptData> data = new ArrayList<ReceiptData>();
    if (getIntent().getExtras().containsKey("FAV_VALIDATE_INTRA_DATA")) {
      data.add(new ReceiptData(getLocalizedText("text_date"), favIntraData.getTransactionDate()));
      data.add(
          new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_from")), selectedFromAccount.getProductName()));
      data.add(
          new ReceiptData(getLocalizedText("text_account_number"), selectedFromAccount.getAccountNumber()));
      data.add(
          new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_to")), favIntraData.getFullName()));
      data.add(new ReceiptData(getLocalizedText("text_bank_name"), favIntraData.getBankName()));
      data.add(new ReceiptData(getLocalizedText("text_account_number"), favIntraData.getToAccountNumber()));
      data.add(new ReceiptData(getLocalizedText("text_description"), description));
    } else if (getIntent().getExtras().containsKey("OPEN_VALIDATE_INTER_DATA")) {
      data.add(new ReceiptData(getLocalizedText("text_date"), openInterData.getTransactionDate()));
      data.add(
          new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_from")), selectedFromAccount.getProductName()));
      data.add(
          new ReceiptData(getLocalizedText("text_account_number"), selectedFromAccount.getAccountNumber()));
      data.add(new ReceiptData(AppUtils.capitalizeWord(getLocalizedText("text_to")),
          openInterData.getPayeeDetail().getFullName()));
      // Taken from the view, which was filled from BANK_NAME_DATA during parsing.
      data.add(new ReceiptData(getLocalizedText("text_bank_name"),
          receiptTobankName.getText().toString()));
      data.add(new ReceiptData(getLocalizedText("text_account_number"),
          openInterData.getPayeeDetail().getAccountNumber()));
      data.add(new ReceiptData(getLocalizedText("text_description"), description));
    }
    return data;
  }

  /**
   * Resolves a localization key through MessageResolver; every label on this screen except the
   * card-payment rows and the e-Token warning goes through here.
   */
  public String getLocalizedText(String text) {
    return MessageResolver.getMessage(text);
  }
}
