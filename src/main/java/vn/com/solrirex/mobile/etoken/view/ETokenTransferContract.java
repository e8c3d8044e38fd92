package vn.com.solrirex.mobile.etoken.view;

import android.os.Bundle;

public class ETokenTransferContract {
  /**
   * Each method ending in WithData takes the same arguments as its plain partner plus a Bundle.
   */
  public interface TransferView {
    void showTransferLoading();
    void hideTransferLoading();
    String getSelectedAccount();
    void setAccount(String accountId);
    void showAccountWithData(String accountId, Bundle bundle);
    void showAccountPair(String friendlyName, String accountId);
    void showAccountTriple(String friendlyName, String accountId, String balance);
    void setEnabled(boolean enabled);
    void showBalance(String balance);
    void showBalanceWithData(String balance, Bundle bundle);
    void clearTransfer();
    void showTransferMessage(String message);
    void showTransferMessageWithData(String message, Bundle bundle);
    /**
     * This line holds two separate members, goBack and showTransferNote.
     */
    void goBack(); void showTransferNote(String note);
    void finishTransfer();
  }

  /**
   * TransferFlow only groups the nested interfaces. It declares no methods, so implementing it
   * adds no obligations.
   */
  public interface TransferFlow {
    interface TransferPresenter {
      void onTransferStart();
      void onTransferAccount(String accountId);
      void onTransferAccountWithData(String accountId, Bundle bundle);
      void onTransferFailed(String message);
      void onTransferFailedWithData(String message, Bundle bundle);
      /**
       * Unlike onTransferFailed, completion has no variant without a Bundle.
       */
      void onTransferDone(String message, Bundle bundle);
    }

    interface TransferConfirmView {
      void showConfirmLoading();
      void hideConfirmLoading();
      void showConfirmMessage(String message);
      void confirmTransfer();
    }

    interface TransferErrorView {
      void showTransferError(String error);
      void showTransferWarning(String warning);
    }
  }
}
