/*
 * Drives the account-selection step of a mobile top-up: it asks its interactor for the user's
 * accounts, keeps those in VND, shows one as selected and sends the choice for validation. Calls
 * run in this order: start, then the interactor's callback showHoldAccounts, then any
 * selectAccount calls, then confirmAccount. The result of confirmAccount returns through
 * showValidated. showHoldAccounts must fill the shared state vndAccounts and selectedAccount
 * before the other two methods have anything to work on.
 */
package vn.com.solrirex.mobile.topup.presenter2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.topup.contract.HoldAccountContracts;
import vn.com.solrirex.mobile.topup.presenter.ValidatePresenter;
import vn.com.solrirex.mobile.utils.AppUtils;

public class AccountSelectionPresenter implements HoldAccountContracts.ValidateContracts.HoldAccountListView, HoldAccountContracts.ValidateContracts.ValidateView {
    private HoldAccountContracts.HoldAccountView view;
    private ValidatePresenter interactor;
    /**
     * Holds only accounts whose currency code is VND, ignoring case; positions given to
     * selectAccount index into this list.
     */
    private List<HoldAccountListData> vndAccounts = new ArrayList<>();
    private HoldAccountListData selectedAccount;
    private TopUpModel topUpModel;

    @Inject
    public AccountSelectionPresenter(HoldAccountContracts.HoldAccountView view, ValidatePresenter interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * This presenter is passed as the callback, so the accounts arrive later through
     * showHoldAccounts.
     */
    public void start() {
        interactor.loadHoldAccounts(this);
    }

    /**
     * The position goes to view.showErrorCode first. A negative value skips selection but still
     * hides progress, and a value at or past vndAccounts.size() throws. With two VND accounts,
     * position 1 shows the second account's product name, its formatted number and its balance
     * followed by a space and its currency code.
     */
    public void selectAccount(int position) {
        if (position >= 0) {
            view.showErrorCode(position);
            selectedAccount = vndAccounts.get(position);
            view.showProvider(selectedAccount.getProductName());
            view.showAmount(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber() ));
            view.showReferPrice(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
        }
        view.hideProgress();
    }

    public void showAccounts() {
        view.showHoldAccountList(vndAccounts);
        view.showNoAccounts();
    }

    public void confirmAccount() {
        interactor.validateTopUp(this, selectedAccount);


    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showValidated(String token, String response, TopUpModel topUpModel) {

        view.showValidatedTopUp(token, response, topUpModel);
    }

    @Override
    public void showValidateError() {

    }

    @Override
    public void showHoldAccounts(List<HoldAccountListData> data) {
        for (HoldAccountListData accounts : data) {
            if (accounts.getCurrencyCode().equalsIgnoreCase("VND")) {
                vndAccounts.add(accounts);
            }
            topUpModel = interactor.getTopUpModel();
            view.showErrorMessage(topUpModel.getSelectedPriceListItem().getMobNo());
            view.showPhoneError(AppUtils.formatAmountWhole(topUpModel.getSelectedPriceListItem().getCardValue()));
            view.showCardValue(AppUtils.formatAmountWhole(topUpModel.getSelectedPriceListItem().getReferPrice()));
            if (!AppUtils.isNull(vndAccounts) && vndAccounts.size() > 0) {

                // In history mode the next control and the arrow are turned off. The selection
                // becomes the VND account whose number matches the interactor's account summary,
                // ignoring case; with no match, selectedAccount keeps its earlier value.
                if (interactor.getComingFrom().equalsIgnoreCase("history")) {
                    view.setNextEnabled(false);
                    view.setArrowVisibility(View.GONE);
                    for (int i = 0; i < vndAccounts.size(); i++) {
                        if(vndAccounts.get(i).getAccountNumber().equalsIgnoreCase(interactor.getAccountSummary().getAccountNumber())) {
                            selectedAccount = vndAccounts.get(i);
                            break;
                        }
                    }
                } else {
                    selectedAccount = vndAccounts.get(0);
                    view.setArrowVisibility(View.VISIBLE);
                }
                if (selectedAccount != null) {
                    view.showProvider(selectedAccount.getProductName());
                    view.showAmount(AppUtils.formatAccountNumber(selectedAccount.getAccountNumber()));
                    view.showReferPrice(AppUtils.formatAmountWhole(selectedAccount.getAvailableBalance().doubleValue()) + " " + selectedAccount.getCurrencyCode());
                }
            }
        }
    }
}
