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

        void setUpView();
        void showLoading();
        void hideLoading();
        void enableNextButton();
        void disableNextButton();
        void clearFields();
        void showAccountPicker();
        /**
         * Has the same name as BillerValidationView.onValidationFailed on the view side.
         */
        void onValidationFailed();
        void showCurrencyLimit(String currencyLimit);
        /**
         * One entry point for both field lists. The view side has separate onBillerFieldsLoaded
         * and onEditFieldsLoaded callbacks.
         */
        void showBillerFields(List<BillerFieldList> list,boolean isEditView);
        void setBillerMobileNumber(String billerMobileNumber);
        void showWarning(String warning);
        void showSourceAccounts(List<HoldAccountListData> holdAccountListData);
        /**
         * Same arguments as BillerValidationView.onValidationSuccess.
         */
        void openResultPage(String resultPage, PayBillValidateData payBillValidateData);
        /**
         * These three methods take list positions, not model objects.
         */
        void onAccountSelected(int pos);
        void onFieldSelected(int pos);
        void onItemClicked(int pos);

    }

    /**
     * Callbacks of the biller field screen.
     */
    public interface BillerFieldActions {

        /**
         * Receives the biller fields and the source account.
         */
        interface BillerFieldView
                extends RefreshListener {
            void onBillerFieldsLoaded(List<BillerFieldList> list);
            void onEditFieldsLoaded(List<BillerFieldList> list);
            void onDefaultAccountLoaded(HoldAccountListData holdAccountListData);

        }

        /**
         * Receives the bill payment validation result.
         */
        interface BillerValidationView
                extends RefreshListener {
            void onValidationFailed();
            void onValidationSuccess(String resultPage, PayBillValidateData payBillValidateData);

        }

    }


}
