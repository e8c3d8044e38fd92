/*
 * Handles PIN keypad entry for the eToken. Each digit key is written to the view, and once the
 * view's entry reaches six characters the interactor is asked to update the button state. The
 * interactor calls back through the implemented interfaces, and the verify callbacks run a
 * two-step check: they store the first entry in firstPin and compare the next entry with it. A
 * verified current PIN is kept in pin for the final change request, and clearInput or
 * clearFirstPin reset the stored entries.
 */
package vn.com.solrirex.mobile.etoken.presenter;

import android.os.Bundle;

import javax.inject.Inject;

import vn.com.solrirex.mobile.etoken.view.ETokenTransferContract;
import vn.com.solrirex.mobile.etoken.interactor.EtokenPinPresenter;
import vn.com.solrirex.mobile.utils.AppPrefs;

public class ManualVerifyETokenPresenter implements
        ETokenTransferContract.TransferFlow.TransferPresenter,
        ETokenTransferContract.TransferFlow.TransferConfirmView,
        ETokenTransferContract.TransferFlow.TransferErrorView {

    private ETokenTransferContract.TransferView view;
    private EtokenPinPresenter interactor;

    /**
     * firstPin stays null until a first entry is stored. pin is only set by onPinVerified and
     * is passed on to confirmPinChange.
     */
    private String firstPin, pin;

    @Inject
    public ManualVerifyETokenPresenter(ETokenTransferContract.TransferView view, EtokenPinPresenter interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Key codes NUM_0 to NUM_9 each pass their digit to setAccount, and CUSTOM_BUTTON_2 shows the
     * loading state. Any other code changes nothing but still reaches the length check below.
     */
    public void onKeyPressed(String string) {
        if (string.equals("NUM_1")) {
            view.setAccount("1");
        }
        if (string.equals("NUM_2")) {
            view.setAccount("2");
        }
        if (string.equals("NUM_3")) {
            view.setAccount("3");
        }
        if (string.equals("NUM_4")) {
            view.setAccount("4");
        }
        if (string.equals("NUM_5")) {
            view.setAccount("5");
        }
        if (string.equals("NUM_6")) {
            view.setAccount("6");
        }
        if (string.equals("NUM_7")) {
            view.setAccount("7");
        }
        if (string.equals("NUM_8")) {
            view.setAccount("8");
        }
        if (string.equals("NUM_9")) {
            view.setAccount("9");
        }
        if (string.equals("NUM_0")) {
            view.setAccount("0");
        }
        if (string.equals("CUSTOM_BUTTON_2")) {
            view.showTransferLoading();

        }
        // The check runs after every key. The button state is refreshed on each press while the
        // trimmed entry is exactly six characters, and not at five or seven.
        if (view.getSelectedAccount().trim().length() == 6) {
            interactor.applyButtonState(this);
        }
    }

    public void startVerification() {
        interactor.showPrompt(this);
    }

    /**
     * Resets both stored values, so the next entry is treated as a first entry and no verified PIN
     * is carried forward.
     */
    public void clearInput() {
        pin = null;
        firstPin = null;
    }

    /**
     * Keeps the verified PIN but restarts the two-entry match.
     */
    public void clearFirstPin(){
        firstPin = null;
    }

    @Override
    public void onAccountLocked(String account) {
        AppPrefs.clearAccessToken();
        view.showTransferNote(account);
    }

    @Override
    public void onPinVerified(String enteredPin){
        // The verified current PIN is kept in pin and firstPin is reset, so the next two entries start a
        // new match.
        this.pin = enteredPin;
        firstPin=null;
        view.setEnabled(true);
        view.goBack();
    }

    @Override
    public void onTransferOtpGenerated(String account, Bundle bundle) {
        view.showAccountWithData(account,bundle);
    }

    @Override
    public void onAccountOtpGenerated(String message, Bundle bundle) {
        view.showBalanceWithData(message,bundle);
    }

    @Override
    public void onPendingOtpGenerated(String message, Bundle data) {
        view.showTransferMessageWithData(message, data);
    }

    @Override
    public void onInvalidPin() {
        view.finishTransfer();
    }

    @Override
    public void showTransferError(String data) {
        view.showBalance(data);
    }

    @Override
    public void showTransferWarning(String message) {
        view.showTransferMessage(message);
    }

    @Override
    public void showConfirmLoading() {
        // Verification uses the trimmed entry and passes this presenter, so the result comes back
        // through its callbacks.
        interactor.verify(view.getSelectedAccount().trim(), this);
    }

    // The first entry is kept; the second entry must match it.
    @Override
    public void hideConfirmLoading() {
        // Example: a first entry of 123456 is stored and the field is cleared. A second 123456
        // confirms the change, while 654321 only hides the loading state and leaves firstPin set,
        // so the next entry is compared with 123456 again.
        if (firstPin != null) {
            if (firstPin.contentEquals(view.getSelectedAccount().trim())) {
                // On a match the view gets pin, which is null unless onPinVerified stored it, the
                // confirmed entry, and the "changepin" tag.
                view.confirmPinChange(pin, view.getSelectedAccount().trim(), "changepin");
            } else {
                view.hideTransferLoading();
            }
        } else {
            firstPin = view.getSelectedAccount().trim();
            view.clearTransfer();
        }
    }

    // The first entry is kept; the second entry must match it.
    @Override
    public void showConfirmMessage(String data) {
        // This is the same two-step check as hideConfirmLoading, but a match hands the entry and
        // the given data to showAccountPair.
        if (firstPin != null) {
            if (firstPin.contentEquals(view.getSelectedAccount().trim())) {
                view.showAccountPair(view.getSelectedAccount().trim(), data);
            } else {
                view.hideTransferLoading();
            }
        } else {
            firstPin = view.getSelectedAccount().trim();
            view.clearTransfer();
        }
    }

    @Override
    public void confirmTransfer() {
        // Makes the same verify call as showConfirmLoading.
        interactor.verify(view.getSelectedAccount().trim(), this);

    }

}
