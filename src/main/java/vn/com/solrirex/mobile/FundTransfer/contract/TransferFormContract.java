/*
 * Declares the transfer form view and one validation callback per transfer kind: card payment, own
 * account, intra-bank and inter-bank, plus open variants of intra-bank, inter-bank and card
 * payment. Each of these callbacks extends RefreshListener and pairs a success method carrying the
 * validated response data and the inputs it belongs to with a failure method that takes no
 * arguments. FormValidationCallback instead tracks the form's own checks through start, failure
 * with a message, pass, retry and cancel. The view exposes the entered account number and lets the
 * caller toggle the submit button, show field errors and move on.
 */
package vn.com.solrirex.mobile.FundTransfer.contract;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.validate.interBankTransfer.ValidateInterBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.intraBT.ValidateIntraBTData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.cardPayment.OpenValidateCardPaymentResponseData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.interBankTransfer.OpenValidateInterBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.open.intraBankTransfer.OpenValidateIntraBankTransferData;
import vn.com.solrirex.mobile.model.fundtransfer.validate.ownAccountTransfer.ValidateOwnAccountTransferData;

public class TransferFormContract {

    public interface TransferFormView {

        void showFieldError(String errorMessage);
        void showRetry();

        void showFieldErrorRes(int messageErrorRes);

        /**
         * Gives the caller the account number currently entered in the form.
         */
        String getAccountNumber();

        void navigateNext();

        void setSubmitEnabled(boolean isEnabled);
    }

    public interface ValidationContract {

        interface CardPaymentValidationCallback extends RefreshListener {


            /**
             * Carries the response data together with the recipient name and account number it
             * belongs to.
             */
            void onCardPaymentValidated(OpenValidateCardPaymentResponseData cardPaymentData, String recipientName, String accountNumber);

            void onCardPaymentFailed();
        }


        interface OwnAccountValidationCallback extends RefreshListener {

            /**
             * Own-account and intra-bank successes also carry the hold-account list and the
             * entered amount.
             */
            void onOwnAccountValidated(ValidateOwnAccountTransferData ownAccount, HoldAccountListData holdAccountList, String accountNumber, String amount);

            void onOwnAccountFailed();
        }


        interface IntraBankValidationCallback extends RefreshListener {

            void onIntraBankValidated(ValidateIntraBTData intraBankData, HoldAccountListData holdAccountList, String accountNumber, String amount);

            void onIntraBankFailed();
        }


        interface InterBankValidationCallback extends RefreshListener {

            /**
             * Unlike the intra-bank success, this one carries no hold-account list.
             */
            void onInterBankValidated(ValidateInterBTData interBankData, String accountNumber, String amount);

            void onInterBankFailed();
        }

        interface FormValidationCallback extends RefreshListener {
            void onValidationStarted();

            void onValidationFailed(String errorMessage);

            void onValidationPassed();

            void onRetry();

            void onCancel();
        }

        interface OpenIntraBankCallback extends RefreshListener {

            void onOpenIntraBankValidated(OpenValidateIntraBankTransferData acctInfo, HoldAccountListData holdAccountList, String accountNumberof, String amount);

            void onOpenIntraBankFailed();
        }


        interface OpenInterBankCallback extends RefreshListener {
            /**
             * Carries the most context of any callback: recipient, account, hold-account list, the
             * bank details and bank item, and a payee-name wording string.
             */
            void onOpenInterBankValidated(OpenValidateInterBankTransferData acctInfoObj,
                                          String recipientName, String accountNumber,
                                          HoldAccountListData holdAccountList,
                                          CitiadBankDetails citiadBankObj,
                                          BankListItem bankListObj,
                                          String wording_interbank_account_payeeName);

            void onOpenInterBankFailed();

        }

        interface OpenCardPaymentCallback extends RefreshListener {
            void onOpenCardPaymentValidated(OpenValidateCardPaymentResponseData cardPaymentData,
                                            String recipientName,
                                            String accountNumber);

            void onOpenCardPaymentFailed();
        }

        /**
         * Declares no methods of its own, so it offers only what RefreshListener declares.
         */
        interface BaseValidationCallback extends RefreshListener {
        }

    }
}
