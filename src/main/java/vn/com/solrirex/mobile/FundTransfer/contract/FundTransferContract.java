/*
 * Declares the view and callback interfaces shared by the fund-transfer screen and its presenter.
 * FundTransferView is what a presenter drives: loading indicators, field errors, province and
 * branch lists, payee or bank transfer details, and navigation. The nested callbacks extend
 * RefreshListener and report whether the province or branch list request succeeded, so the caller
 * can update the view.
 */
package vn.com.solrirex.mobile.FundTransfer.contract;

import java.util.List;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBranchList.BranchList;
import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.ProvinceList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;

public class FundTransferContract {

    public interface FundTransferView {

        void showProvinces(List<ProvinceList> provinceList);

        void showBranches(List<BranchList> branchList);

        void showPayeeTransfer(CitiadBankDetails citiadBankDetails, boolean isFavourite, PayeeList payeeListObj);

        void showBankTransfer(CitiadBankDetails citiadBankDetails, boolean isFavourite, BankListItem bankListObj);

        void clearForm();

        void showMessage(String message);

        /**
         * The Res variants take an Android string resource id rather than ready text.
         */
        void showMessageRes(int messageRes);

        void showErrorRes(int messageErrorRes);

        void showAccountNumberError(String accountNumberError);

        void showAccountNameError(String invalidAccount);

        void showAmountError(String invalidAmount);

        void showInvalidField(String invalidField);

        void resetSelection();

        void showLoading();

        void hideLoading();

        void navigateToConfirm();

        void navigateToSuccess();

        void showEmptyState();

        void navigateBack();

    }

    public interface ProvinceBranchPresenter {


        interface ProvinceListCallback extends RefreshListener {

            /**
             * FundTransferPresenter calls this only on a network failure; a response that fails
             * validation triggers neither method of this callback.
             */
            void onProvincesLoadFailed();

            void onProvincesLoaded();
        }


        /**
         * onBranchLoaded fires once per request, after the branches are grouped by province.
         */
        interface BranchListCallback extends RefreshListener {

            void onBranchesLoadFailed();

            void onBranchLoaded();
        }
    }
}
