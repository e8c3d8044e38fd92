/*
 * Checks a fund-transfer form locally and then starts the server validation that matches the
 * transfer type. performTransfer runs isInputValid, disables submit and calls the model method for
 * the current type with this object as callback. The model later answers through one of the
 * callback methods, which re-enable submit and, on success, move the view on. selectedAccount is
 * shared state: isInputValid will not pass while it is empty and starts a recipient lookup
 * instead, while the callbacks set or clear it. init sets the account icon and registers this
 * object as the model's listener.
 */
package vn.com.solrirex.mobile.FundTransfer.presenter2;

import android.text.TextUtils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.FundTransfer.contract.TransferFormContract;
import vn.com.solrirex.mobile.FundTransfer.presenter.FundTransferPresenter2;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferData;
import vn.com.solrirex.mobile.utils.AppUtils;

public class FundTransferPresenter implements  TransferFormContract.ValidationContract.BaseValidationCallback,
        TransferFormContract.ValidationContract.FormValidationCallback, TransferFormContract.ValidationContract.OpenCardPaymentCallback,
        TransferFormContract.ValidationContract.OpenIntraBankCallback, TransferFormContract.ValidationContract.InterBankValidationCallback,
        TransferFormContract.ValidationContract.IntraBankValidationCallback, TransferFormContract.ValidationContract.OpenInterBankCallback,
        TransferFormContract.ValidationContract.OwnAccountValidationCallback, TransferFormContract.ValidationContract.CardPaymentValidationCallback
{
    private TransferFormContract.TransferFormView view;
    private FundTransferPresenter2 model;
    /**
     * Set to the message passed to onValidationFailed and emptied by onRetry; isInputValid treats
     * an empty value as not ready.
     */
    private String selectedAccount;

    /**
     * Picks the icon for the transfer type first, then calls view.showRetry and registers this
     * presenter with the model so that later model events arrive here.
     */
    public void init()
    {
        updateAccountIcon();
        view.showRetry();
        model.setListener(this);
    }

    /**
     * Does nothing when isInputValid fails. Otherwise submit is disabled before the model call and
     * is turned back on only by a callback; for a type outside the listed cases no call is made
     * and submit stays off.
     */
    public void performTransfer(String accountNo, String amount, String remarks) {
        if (isInputValid(accountNo, amount, remarks)) {
            view.setSubmitEnabled(false);

            // The four open types pass the account number with the amount and remarks; Own,
            // 3RD_PTY_INTRA and 3RD_PTY_INTER pass only the amount and remarks; CARD_PAY passes
            // the account number ahead of the amount.
            switch (model.getTransferType()) {
                case "CardPayment":
                    // Handle card payment logic
                    view.showRetry();
                    model.validateOpenCardPayment(this, amount, accountNo, remarks);
                    break;

                case "HongLoengBank":
                    // Handle in-house transfer logic
                    view.showRetry();
                    model.validateOpenIntraBankTransfer(this, amount, accountNo, remarks);
                    break;

                case "OtherBank":
                    // Handle open inter bank transfer
                    view.showRetry();
                    // "OtherBank" and "OtherBankCitad" share this open inter-bank validation.
                    model.validateOpenInterBankTransfer(this, amount, accountNo, remarks);
                    break;

                case "OtherBankCitad":
                    // Handle open inter bank transfer
                    view.showRetry();
                    model.validateOpenInterBankTransfer(this, amount, accountNo, remarks);
                    break;

                case "Own":
                    view.showRetry();
                    model.validateOwnAccountTransfer(this, amount, remarks);
                    break;

                case "3RD_PTY_INTRA":
                    view.showRetry();
                    model.validateIntraBankTransfer(this, amount, remarks);
                    break;

                case "3RD_PTY_INTER":
                    view.showRetry();
                    model.validateInterBankTransfer(this, amount, remarks);
                    break;

                case "CARD_PAY":
                    view.showRetry();
                    model.validateCardPayment(this, accountNo, amount, remarks);
                    break;

                default:
                    // Unknown transfer type
                    break;
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure returns false: account present, amount
     * present, amount numeric and not above the source account's equivalent current balance,
     * remarks present unless the type is Own, then a selected account.
     */
    public boolean isInputValid(String accountNo, String amount, String remarks) {
        // Account number not empty
       if (!AppUtils.isNotEmpty(accountNo)) {
            return false;
        }

        if (!AppUtils.isNotEmpty(amount)) {
            return false;
        }

        // Text Double.parseDouble cannot read, such as "1,000", is rejected. The comparison
        // is strict: with a balance of 500, "500" passes and "500.01" fails.
        try {
            if (Double.parseDouble(amount) > model.getSourceAccount().getEquivalentCurrentBalance()) {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }

        // Remarks are trimmed first, so "  " counts as empty; the rule is skipped for Own in any
        // letter case, e.g. "own", and when AppUtils.isNull holds for the type.
        if (!AppUtils.isNull(model.getTransferType())
                && !model.getTransferType().equalsIgnoreCase("Own") && !AppUtils.isNotEmpty(remarks.trim())) {
            return false;
        }

        // An empty selection does more than fail: setLoading(true) starts a recipient-name lookup
        // for the number in the view, so a later submit can pass once selectedAccount holds a
        // value.
        if (TextUtils.isEmpty(selectedAccount)) {
            setLoading(true);
            return false;
        }

        return true;
    }

    /**
     * Calls view.showRetry, then asks the model to look up the recipient name for the account
     * number now in the view, passing the flag through unchanged.
     */
    public void setLoading(boolean loading) {
        view.showRetry();
        model.lookupRecipientName(this, view.getAccountNumber(), loading);
    }

    /**
     * Icon passed to view.showFieldErrorRes: ic_acc_number for CardPayment and CARD_PAY, ic_user
     * for every other listed type; an unlisted type leaves the view unchanged.
     */
    void updateAccountIcon() {
        switch (model.getTransferType()) {

            case "HongLoengBank":
                view.showFieldErrorRes(R.mipmap.ic_user);
                break;

            case "CardPayment":
                view.showFieldErrorRes(R.mipmap.ic_acc_number);
                break;
            case "OtherBank":
                view.showFieldErrorRes(R.mipmap.ic_user);
                break;

            case "Own":
                view.showFieldErrorRes(R.mipmap.ic_user);
                break;
            case "3RD_PTY_INTRA":
                view.showFieldErrorRes(R.mipmap.ic_user);
                break;
            case "3RD_PTY_INTER":
                view.showFieldErrorRes(R.mipmap.ic_user);
                break;
            case "CARD_PAY":
                view.showFieldErrorRes(R.mipmap.ic_acc_number);
                break;
            case "OtherBankCitad":
                view.showFieldErrorRes(R.mipmap.ic_user);
                break;
        }
    }

    // ===== Callback implementations from interfaces =====
    @Override
    public void onValidationFailed(String message) {
        // Shows the message and also stores it in selectedAccount, so when the message is
        // non-empty the selection check in isInputValid passes on the next submit; submit is then
        // re-enabled.
        view.showFieldError(message);
        selectedAccount = message;
        view.setSubmitEnabled(true);
    }

    @Override
    public void onValidationStarted() {
        view.setSubmitEnabled(true);
    }

    @Override
    public void onValidationPassed() {
        view.navigateNext();
        view.setSubmitEnabled(true);
    }

    /**
     * Leaves selectedAccount empty, so the next isInputValid call starts another recipient lookup.
     */
    @Override
    public void onRetry() {
        selectedAccount = " ";
        selectedAccount = "";
    }

    @Override
    public void onCancel() {
        view.navigateNext();
    }

    @Override
    public void onOpenCardPaymentValidated(OpenValidateCardPaymentResponseData response,
                                           String cardPaymentMode, String transferType) {
        // The response, mode and type are not used; success only advances the view and re-enables
        // submit.
        view.navigateNext();
        view.setSubmitEnabled(true);
    }

    @Override
    public void onOpenCardPaymentFailed() {
        // Failure keeps the current screen and only re-enables submit so the form can be sent
        // again.
        view.setSubmitEnabled(true);
    }

    @Override
    public void onOpenIntraBankValidated(OpenValidateIntraBankTransferData response,
                                         HoldAccountListData holdAccountListData,
                                         String holdTransferAccount, String holdReceivingAccount) {
        view.navigateNext();
        view.setSubmitEnabled(true);
    }

    @Override
    public void onOpenIntraBankFailed() {
        view.setSubmitEnabled(true);
    }

    @Override
    public void onOpenInterBankValidated(OpenValidateInterBankTransferData response, String fairCode, String serviceCode, HoldAccountListData holdAccountListData, CitiadBankDetails citiadBankDetails, BankListItem selectedBankItem, String accountType) {

    }

    @Override
    public void onOpenInterBankFailed() {

    }

    @Override
    public void onIntraBankValidated(ValidateIntraBTData response, HoldAccountListData holdAccountListData, String holdTransferAccount, String holdReceivingAccount) {

    }

    @Override
    public void onIntraBankFailed() {

    }

    @Override
    public void onInterBankValidated(ValidateInterBTData response, String transferType, String amount) {

    }

    @Override
    public void onInterBankFailed() {

    }

    @Override
    public void onOwnAccountValidated(ValidateOwnAccountTransferData response, HoldAccountListData holdAccountListData, String holdTransferAccount, String holdReceivingAccount) {

    }

    @Override
    public void onOwnAccountFailed() {

    }

    @Override
    public void onCardPaymentValidated(OpenValidateCardPaymentResponseData response, String accountNumber, String amount) {

    }

    @Override
    public void onCardPaymentFailed() {

    }

    @Override
    public void onRefresh() {

    }

}
