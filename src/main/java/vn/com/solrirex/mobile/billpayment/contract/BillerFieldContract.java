package vn.com.solrirex.mobile.billpayment.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;

/**
 * Contract interfaces for the biller field screen.
 */
public class BillerFieldContract {

    /**
     * Presenter side of the biller field screen.
     */
    public interface BillerFieldPresenter {

        void reset();
        void showProgress();
        void hideProgress();
        void onSubmit();
        void onCancel();
        void clearFields();
        void showRetry();
        /**
         * Pairs with BillerValidationView.onValidationReset on the view side.
         */
        void hideRetry();
        void showError(String currencyLimit);
        /**
         * One entry point for both field lists. The view side has separate showFields
         * and showOptionalFields callbacks.
         */
        void showFields(List<BillerFieldList> list,boolean isEditView);
        void showMessage(String billerMobileNumber);
        void showWarning(String warning);
        void showHoldAccounts(List<HoldAccountListData> holdAccountListData);
        /**
         * Same arguments as BillerValidationView.showValidation.
         */
        void showValidation(String resultPage, PayBillValidateData payBillValidateData);
        /**
         * These three methods take list positions, not model objects.
         */
        void showErrorCode(int pos);
        void onStepChanged(int pos);
        void showFieldCount(int pos);

    }

    /**
     * Callbacks of the biller field screen.
     */
    public interface BillerFieldActions {

        void fetchAccounts(BillerFieldView view);
        void validatePayment(BillerValidationView validationView);
        HoldAccountListData selectAccount(int position);
        List<HoldAccountListData> getAccounts();

        /**
         * Receives the biller fields and the source account.
         */
        interface BillerFieldView
                extends RefreshListener {
            void showFields(List<BillerFieldList> list);
            void showOptionalFields(List<BillerFieldList> list);
            void showHoldAccount(HoldAccountListData holdAccountListData);

        }

        /**
         * Receives the bill payment validation result.
         */
        interface BillerValidationView
                extends RefreshListener {
            void onValidationReset();
            void showValidation(String resultPage, PayBillValidateData payBillValidateData);

        }

    }


}
