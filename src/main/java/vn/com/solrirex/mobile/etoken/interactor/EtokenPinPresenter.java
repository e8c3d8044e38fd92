/*
 * Verifies the e-Token PIN entered on one screen and turns it into the next step, based on the
 * COMING_FROM extra of the launching intent. A PIN change only checks that the PIN can generate an
 * OTP. Pending e-Token transactions and inter- or intra-bank transfers build a JSON challenge,
 * sign it with the PIN and hand the OTP plus a result bundle to the TransferPresenter. The same
 * extra also picks the prompt text and the confirm-button behaviour, so it must be set before any
 * method runs. Failed attempts are counted in one field shared by every branch, and reaching the
 * limit reports a locked account instead of an invalid PIN.
 */
package vn.com.solrirex.mobile.etoken.interactor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.etoken.view.ETokenTransferContract;
import vn.com.solrirex.mobile.model.enroll.ETokenPedingTransactionResponse;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;

public class EtokenPinPresenter implements ETokenTransferContract.TransferFlow {

  /**
   * Failed PIN checks for this instance; every verify branch reads and increments this same
   * counter, so failures in one flow count toward the limit of another.
   */
  private int failedAttempts = 0;

  private Intent intent;
  private Context context;

  /**
   * The intent supplies every extra read below, and the context is only used to resolve the lock
   * message string.
   */
  @Inject
  public EtokenPinPresenter(Intent intent, Context context) {
    this.intent = intent;
    this.context = context;
  }

  @Override
  public void verify(String etPIN, TransferPresenter presenter) {
    // PIN change: the PIN counts as correct when generating an OTP with the stored e-Token account
    // returns non-null; the OTP itself is discarded and only the PIN is passed on.
    if (getComingFrom().contentEquals("changepin")){
      try {
        String ezData = com.ezmcom.sdk.eztoken.EzToken.generateOtp(AppPrefs.getEzAccount(), etPIN);
        if (ezData != null) {
          presenter.onPinVerified(etPIN);
        } else {
          // The check comes before the increment: starting from 0, the first five failures each
          // raise the counter and report an invalid PIN, and the sixth (counter already 5) reports
          // the account as locked.
          if (failedAttempts >= 5) {
            presenter.onAccountLocked(context.getString(R.string.etoken_lock));
          } else {
            failedAttempts++;
            presenter.onInvalidPin();
          }
        }
      } catch (com.ezmcom.sdk.eztoken.EzTokenException e) {
        // A thrown SDK exception is handled the same as a null OTP, with the same limit of five.
        if (failedAttempts >= 5) {
          presenter.onAccountLocked(context.getString(R.string.etoken_lock));
        } else {
          failedAttempts++;
          presenter.onInvalidPin();
        }
      }
    } else if (getComingFrom().contentEquals("pendingEtoken")){
      // Pending transaction: the whole response arrives as JSON in the pendingEtoken extra and is
      // deserialized here; it is serialized again, unchanged, into the result bundle below.
      ETokenPedingTransactionResponse pedingTransactionResponse = new Gson().fromJson(intent.getStringExtra("pendingEtoken"), ETokenPedingTransactionResponse.class);
      try {
        String trxId = pedingTransactionResponse.getData().getTransactionId();

        JSONObject parent = new JSONObject();
        parent.put("transactionId", trxId);

        // For type D the last six characters of the account number join the challenge, e.g.
        // 0012345678 gives 345678; an account shorter than six characters makes substring throw,
        // which the catch below counts as a failed attempt.
        if (pedingTransactionResponse.getData().getType().contentEquals("D")) {
          String accNo = pedingTransactionResponse.getData().getAccountNumber();
          parent.put("accountNumber", accNo.substring(accNo.length()-6));
        }

        JSONArray msgArray = new JSONArray();
        msgArray.put(parent);

        // The payload takes the shape
        // {"rc":"0","msg":[{"transactionId":...,"accountNumber":...}]}, with accountNumber present
        // only for type D.
        JSONObject parentmsg = new JSONObject();
        parentmsg.put("rc", "0");
        parentmsg.put("msg", msgArray);

        // The payload is turned into UTF-8 bytes and Base64-encoded before the SDK parses it, and
        // the parsed challenge is then signed with the stored account and the entered PIN.
        ArrayList<LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>>> ezChallenge = com.ezmcom.sdk.eztoken.EzToken.parseChallenge(Base64.encodeToString(parentmsg.toString().getBytes("UTF-8"), Base64.DEFAULT), true);
        String OTP = com.ezmcom.sdk.eztoken.EzToken.signTransaction(AppPrefs.getEzAccount(), etPIN, ezChallenge);
        if (OTP != null) {
          // Type D goes to the account OTP callback with COMING_FROM set to pendingEtoken; every
          // other type goes to the pending OTP callback without that key.
          if (pedingTransactionResponse.getData().getType().contentEquals("D")){
            Bundle bundle = new Bundle();
            bundle.putString("COMING_FROM", "pendingEtoken");
            bundle.putString("pendingEtoken", new Gson().toJson(pedingTransactionResponse));
            bundle.putString("ACCOUNT_NO", pedingTransactionResponse.getData().getAccountNumber());
            presenter.onAccountOtpGenerated(OTP, bundle);
          }else {
            Bundle bundle = new Bundle();
            bundle.putString("pendingEtoken", new Gson().toJson(pedingTransactionResponse));
            bundle.putString("ACCOUNT_NO", pedingTransactionResponse.getData().getAccountNumber());
            presenter.onPendingOtpGenerated(OTP, bundle);
          }
        } else {
          // The limit is lower here: starting from 0, the first two failures report an invalid PIN
          // and the third reports a locked account.
          if (failedAttempts >= 2) {
            presenter.onAccountLocked(context.getString(R.string.etoken_lock));
          } else {
            failedAttempts++;
            presenter.onInvalidPin();
          }
        }
      } catch (Exception e) {
        // Any exception counts as a failed PIN attempt, including JSON, encoding or parsing errors
        // and a null field in the deserialized response.
        if (failedAttempts >= 2) {
          presenter.onAccountLocked(context.getString(R.string.etoken_lock));
        } else {
          failedAttempts++;
          presenter.onInvalidPin();
        }
      }
    } else if (getComingFrom().contentEquals("INTER_BANK_TRANSFER") || getComingFrom().contentEquals("RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK")) {
      // Transfer flows build the same challenge as the pending branch, but read the transaction
      // id, token type and account number from intent extras; a missing ETOKEN_TYPE makes
      // contentEquals throw, which is counted as a failure.
      try {
        String trxId = intent.getStringExtra("TRX_ID");

        JSONObject parent = new JSONObject();
        parent.put("transactionId", trxId);

        if (intent.getStringExtra("ETOKEN_TYPE").contentEquals("D")) {
          String accNo = intent.getStringExtra("ACCOUNT_NO");
          parent.put("accountNumber", accNo.substring(accNo.length()-6));
        }

        JSONArray msgArray = new JSONArray();
        msgArray.put(parent);

        JSONObject parentmsg = new JSONObject();
        parentmsg.put("rc", "0");
        parentmsg.put("msg", msgArray);

        ArrayList<LinkedHashMap<LinkedHashMap<String, String>, LinkedHashMap<String, String>>> ezChallenge = com.ezmcom.sdk.eztoken.EzToken.parseChallenge(Base64.encodeToString(parentmsg.toString().getBytes("UTF-8"), Base64.DEFAULT), true);
        String OTP = com.ezmcom.sdk.eztoken.EzToken.signTransaction(AppPrefs.getEzAccount(), etPIN, ezChallenge);
        if (OTP != null) {
          // Either callback gets a bundle rebuilt from the intent: type D goes to the account OTP
          // callback, and other types go to the transfer OTP callback.
          if (intent.getStringExtra("ETOKEN_TYPE").contentEquals("D")){
            presenter.onAccountOtpGenerated(OTP, buildResultBundle());
          }else {
            presenter.onTransferOtpGenerated(OTP, buildResultBundle());
          }
        } else {
          if (failedAttempts >= 2) {
            presenter.onAccountLocked(context.getString(R.string.etoken_lock));
          } else {
            failedAttempts++;
            presenter.onInvalidPin();
          }
        }
      } catch (Exception e) {
        // Same limit of two as the null-OTP case above.
        if (failedAttempts >= 2) {
          presenter.onAccountLocked(context.getString(R.string.etoken_lock));
        } else {
          failedAttempts++;
          presenter.onInvalidPin();
        }
      }
    }
  }

  @Override
  public String getComingFrom() {
    // This returns null when the extra is absent, and every method here calls contentEquals on the
    // result, so the launching screen must always set COMING_FROM.
    return intent.getStringExtra("COMING_FROM");
  }


  @Override
  public String getEncodedQr() {
    // Read only by applyButtonState, when no known origin matches.
    return intent.getStringExtra("encodedQR");
  }

  @Override
  public Bundle buildResultBundle() {
    // Copies the extras the next screen needs; for any origin other than the two transfer flows
    // the bundle comes back empty.
    Bundle b = new Bundle();
    if (getComingFrom().contentEquals("INTER_BANK_TRANSFER")) {
      b.putString("TRANSFER_TYPE", intent.getStringExtra("TRANSFER_TYPE"));
      b.putString("TRX_ID", intent.getStringExtra("TRX_ID"));
      b.putString("DESCRIPTION", intent.getStringExtra("DESCRIPTION"));
      b.putString("ETOKEN_TYPE", intent.getStringExtra("ETOKEN_TYPE"));
      b.putString("FT_TYPE", intent.getStringExtra("FT_TYPE"));
      b.putDouble("TRX_AMOUNT", intent.getDoubleExtra("TRX_AMOUNT", 0.00));
      b.putBoolean("IS_FAV", intent.getBooleanExtra("IS_FAV", false));
      b.putString("COMING_FROM", getComingFrom());
      b.putString("ACCOUNT_NO", intent.getStringExtra("ACCOUNT_NO"));

      // When FT_TYPE is set, RECEIPT_DATA is copied in every branch. TRANSFER_TYPE is overwritten
      // with OtherBankCitad for a Citad transfer or for a favourite inter-bank third-party
      // transfer, replacing the value copied above.
      if (!AppUtils.isNull(intent.getStringExtra("FT_TYPE"))) {
        if (intent.getStringExtra("FT_TYPE")
            .equalsIgnoreCase("OtherBankCitad")) {
          b.putString("TRANSFER_TYPE", "OtherBankCitad");
          b.putParcelableArrayList("RECEIPT_DATA", intent.getParcelableArrayListExtra("RECEIPT_DATA"));
        } else if (intent.getBooleanExtra("IS_FAV", false) && intent.getStringExtra("FT_TYPE")
                .equalsIgnoreCase("3RD_PTY_INTER")){
          b.putString("TRANSFER_TYPE", "OtherBankCitad");
          b.putParcelableArrayList("RECEIPT_DATA", intent.getParcelableArrayListExtra("RECEIPT_DATA"));
        } else {
          b.putParcelableArrayList("RECEIPT_DATA", intent.getParcelableArrayListExtra("RECEIPT_DATA"));
        }
      }
    } else if (getComingFrom().contentEquals("RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK")) {
      b.putString("TRANSFER_TYPE", intent.getStringExtra("TRANSFER_TYPE"));
      b.putString("TRX_ID", intent.getStringExtra("TRX_ID"));
      b.putString("DESCRIPTION", intent.getStringExtra("DESCRIPTION"));
      b.putString("ETOKEN_TYPE", intent.getStringExtra("ETOKEN_TYPE"));
      b.putString("COMING_FROM", getComingFrom());
      b.putString("ACCOUNT_NO", intent.getStringExtra("ACCOUNT_NO"));

      // TRX_DATA is added only when the intent carries it.
      if (intent.getParcelableExtra("TRX_DATA") != null) {
        b.putParcelable("TRX_DATA", intent.getParcelableExtra("TRX_DATA"));
      }

      // TRANSFER_TYPE must be non-null here, because equalsIgnoreCase is called on it; all three
      // branches copy RECEIPT_DATA and TRX_AMOUNT, which defaults to 0.00.
      if (intent.getStringExtra("TRANSFER_TYPE").equalsIgnoreCase("OtherBank")) {
        b.putParcelableArrayList("RECEIPT_DATA", intent.getParcelableArrayListExtra("RECEIPT_DATA"));
        b.putDouble("TRX_AMOUNT", intent.getDoubleExtra("TRX_AMOUNT", 0.00));
      } else if (intent.getStringExtra("TRANSFER_TYPE").equalsIgnoreCase("3RD_PTY_INTRA")) {
        b.putParcelableArrayList("RECEIPT_DATA", intent.getParcelableArrayListExtra("RECEIPT_DATA"));
        b.putDouble("TRX_AMOUNT", intent.getDoubleExtra("TRX_AMOUNT", 0.00));
      } else {
        b.putDouble("TRX_AMOUNT", intent.getDoubleExtra("TRX_AMOUNT", 0.00));
        b.putParcelableArrayList("RECEIPT_DATA", intent.getParcelableArrayListExtra("RECEIPT_DATA"));
      }
    }
    return b;
  }

  @Override
  public void showPrompt(TransferErrorView view) {
    // The header goes to showTransferError and the sub-message to showTransferWarning; the
    // transfer and pending flows clear the message with an empty string, and unrecognised origins
    // set only the header.
    if (getComingFrom().contentEquals("changepin")) {
      String header = "Change e-Token Pin";
      view.showTransferError(header);
      String message = "Please enter your current e-Token Pin";
      view.showTransferWarning(message);
    } else if (getComingFrom().contentEquals("INTER_BANK_TRANSFER") || getComingFrom().contentEquals("RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK") || getComingFrom().contentEquals("pendingEtoken")) {
      String header = "Enter your e-Token password";
      view.showTransferError(header);
      String message = "";
      view.showTransferWarning(message);
    } else {
      String header = "Create an e-Token password";
      view.showTransferError(header);
    }
  }

  @Override
  public void applyButtonState(TransferConfirmView view) {
    // changepin shows loading, transfer and pending flows confirm the transfer, confirmchangepin
    // hides loading, and any other origin shows the encoded QR from the intent as the confirm
    // message.
    if (getComingFrom().contentEquals("changepin")) {
      view.showConfirmLoading();
    } else if (getComingFrom().contentEquals("INTER_BANK_TRANSFER") || getComingFrom().contentEquals("RECEIVER_INFO_ACTIVITY_FOR_INTRA_BANK")) {
      view.confirmTransfer();
    } else if (getComingFrom().contentEquals("pendingEtoken")) {
      view.confirmTransfer();
    } else if(getComingFrom().contentEquals("confirmchangepin")) {
      view.hideConfirmLoading();
    }
    else {
      view.showConfirmMessage(getEncodedQr());
    }

  }
}
