/*
 * Declares interfaces for the eToken transfer screens: TransferView for the screen itself, and
 * TransferFlow, whose methods work through three nested callback interfaces passed in as
 * arguments. Several view methods come in pairs in which one variant also takes a Bundle.
 */
package vn.com.solrirex.mobile.etoken.view;

import android.os.Bundle;

public class ETokenTransferContract {
  public interface TransferView {
    void showTransferLoading();
    void hideTransferLoading();
    String getSelectedAccount();
    void setAccount(String accountId);
    void showAccountWithData(String accountId, Bundle bundle);
    void showAccountPair(String friendlyName, String accountId);
    void confirmPinChange(String friendlyName, String accountId, String balance);
    void setEnabled(boolean enabled);
    void showBalance(String balance);
    void showBalanceWithData(String balance, Bundle bundle);
    void clearTransfer();
    void showTransferMessage(String message);
    void showTransferMessageWithData(String message, Bundle bundle);
    /**
     * Two methods share this line: goBack takes no arguments, and showTransferNote takes a note
     * string.
     */
    void goBack(); void showTransferNote(String note);
    void finishTransfer();
  }

  /**
   * verify, showPrompt and applyButtonState each receive the nested interface they act on, while
   * getComingFrom, getEncodedQr and buildResultBundle return values directly.
   */
  public interface TransferFlow {
    interface TransferPresenter {
      void onInvalidPin();
      void onAccountLocked(String message);
      void onTransferOtpGenerated(String otp, Bundle bundle);
      void onPinVerified(String pin);
      void onAccountOtpGenerated(String otp, Bundle bundle);
      void onPendingOtpGenerated(String otp, Bundle bundle);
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

    void verify(String pin, TransferPresenter presenter);
    String getComingFrom();
    String getEncodedQr();
    Bundle buildResultBundle();
    void showPrompt(TransferErrorView view);
    void applyButtonState(TransferConfirmView view);
  }
}
