/*
 * Drives the province and branch choice for an inter-bank transfer and turns the chosen bank and
 * branch into transfer details. initBankSelection shows loading and asks the model for provinces;
 * onProvincesLoaded then requests branches, and a failure of either load sends the view back. The
 * select methods forward an index to the model and show the resulting name, while submitTransfer
 * checks the loaded lists and four text fields before building details for the view.
 */
package vn.com.solrirex.mobile.FundTransfer.presenter2;

import vn.com.solrirex.mobile.FundTransfer.contract.FundTransferContract;
import vn.com.solrirex.mobile.FundTransfer.presenter.FundTransferPresenter;
import vn.com.solrirex.mobile.model.fundtransfer.CitiadBankDetails;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class InterBankTransferPresenter
        implements FundTransferContract.ProvinceBranchPresenter.BranchListCallback,
                   FundTransferContract.ProvinceBranchPresenter.ProvinceListCallback {

    private FundTransferContract.FundTransferView view;
    private FundTransferPresenter model;
    private ResponseValidator validator;


    /**
     * When both are set, the payee's bank name is shown after the bank item's in the same field
     * and so replaces it; the payee's account number and full name fill the other two fields.
     */
    public void showSelectedBankDetails() {
        if (model.getBankItem() != null) {
            view.showAccountNumberError(model.getBankItem().getBankName());
        }

        if (!validator.isNull(model.getPayee())) {
            view.showAccountNumberError(model.getPayee().getBankName());
            view.showAccountNameError(model.getPayee().getAccountNumber());
            view.showAmountError(model.getPayee().getFullName());
        }
    }

    public void initBankSelection() {
        view.showLoading();
        model.loadProvinces(this);
    }

    public void showAccountDetails() {
        view.showBranches(model.getBranches());
        view.hideLoading();
    }

    public void showHoldAccounts() {
        view.showProvinces(model.getProvinces());
        view.hideLoading();
    }

    /**
     * Negative indexes such as -1 are ignored; otherwise the index goes to the model before the
     * province name is read back from it.
     */
    public void selectAccount(int index) {
        if (index < 0) return;
        view.showMessageRes(index);
        model.selectProvince(index);
        view.showMessage(model.getProvinceName());
        view.hideLoading();
    }

    /**
     * Same pattern as selectAccount, applied to branches.
     */
    public void selectBank(int index) {
        if (index < 0) return;
        view.showErrorRes(index);
        model.selectBranch(index);
        view.showInvalidField(model.getBranchName());
        view.showEmptyState();
    }

    /**
     * Checks run outer to inner: provinces loaded and a branch code, else navigateToConfirm;
     * branches loaded and a branch name, else clearForm; then an empty bankName leads to
     * navigateToSuccess and an empty bankCode to resetSelection.
     */
    public void submitTransfer(String bankName, String bankCode, String branchName, String branchCode) {
        if (!validator.isNull(model.getProvinces()) && !branchCode.isEmpty()) {
            if (!validator.isNull(model.getBranches()) && !branchName.isEmpty()) {
                if (bankName.isEmpty()) {
                    view.navigateToSuccess();
                } else if (bankCode.isEmpty()) {
                    view.resetSelection();
                } else {
                    // Transfer details are built only when bankName, bankCode, branchName and
                    // branchCode are all non-empty.
                    CitiadBankDetails citiadBankDetails =
                            model.buildTransferDetails(bankName, bankCode);
                    // A payee, when present, takes precedence over the bank item and selects
                    // showPayeeTransfer.
                    if (model.getPayee() != null) {
                        view.showPayeeTransfer(
                                citiadBankDetails,
                                model.isFavourite(),
                                model.getPayee()
                        );
                    } else {
                        view.showBankTransfer(
                                citiadBankDetails,
                                model.isFavourite(),
                                model.getBankItem()
                        );
                    }
                }
            } else {
                view.clearForm();
            }
        } else {
            view.navigateToConfirm();
        }
    }

    // === Callback Implementations ===
    @Override
    public void onProvincesLoaded() {
        // Branches are requested only after provinces arrive, so the two loads run one after the
        // other.
        model.loadBranches(this);
    }

    @Override
    public void onProvincesLoadFailed() {
        view.navigateBack();
    }

    @Override
    public void onBranchesLoadFailed() {
        view.navigateBack();
    }

    /**
     * A successful branch load also navigates back, the same as a failed one.
     */
    @Override
    public void onBranchLoaded() {
        view.navigateBack();
    }

    @Override
    public void onRefresh() {
        // No additional implementation required
    }
}
