/*
 * Runs the phone-number and price step of a mobile top-up: it validates the number, asks the
 * interactor for prices, remembers the chosen price and routes to the review screen. It also turns
 * the result of the contacts permission check into opening the picker, requesting the permission
 * or showing a warning. Prices arrive through showPriceList. selectPrice must run before
 * proceedTopUp, since selectedItem starts null.
 */
package vn.com.solrirex.mobile.topup.presenter2;

import android.content.pm.PackageManager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.PriceListItem;
import vn.com.solrirex.mobile.topup.contract.TopUpContracts;
import vn.com.solrirex.mobile.topup.presenter.PriceListPresenter;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class TopUpPresenter implements TopUpContracts.PriceListContract.PriceListView {
    private TopUpContracts.TopUpView view;
    List<PriceListItem> priceList = new ArrayList<>();
    private PriceListPresenter interactor;
    private ResponseValidator validator;
    private PriceListItem selectedItem;

    @Inject
    public TopUpPresenter(TopUpContracts.TopUpView view, PriceListPresenter interactor, ResponseValidator validator) {
        this.view = view;
        this.interactor = interactor;
        this.validator = validator;
    }


    public void prefillPhoneNumber() {
        view.showErrorMessage(interactor.getSessionKey());
    }

    /**
     * An invalid number does nothing; otherwise the spinner is shown and this presenter is passed
     * as the callback that receives showPriceList.
     */
    public void requestPriceList(String phoneNumberEditText) {
        final boolean isValidPhoneNumber = isValidPhoneNumber(phoneNumberEditText);
        if (isValidPhoneNumber) {
            view.showEmptyState();
            interactor.getPriceList(this,phoneNumberEditText);
        }
    }

    /**
     * Empty text hides the cancel button; any text shows it.
     */
    public void updateCancelButton(CharSequence s) {
        if (validator.isEmpty(s)) {
            view.showErrorCode(View.GONE);
        } else {
            view.showErrorCode(View.VISIBLE);
        }
    }

    /**
     * position indexes the list from the latest showPriceList call; a value out of range throws.
     */
    public void selectPrice(int position) {
        selectedItem = priceList.get(position);
    }


    /**
     * An empty grantResults array counts as denied.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
            view.navigateNext();
        else
            view.hideLoading();
    }

    public void onContactPermissionResult(int permissionState) {
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            view.navigateNext();
        }
        else
            view.navigateBack();
    }

    /**
     * The item gets the raw number and the interactor's encrypted form, then goes into a fresh
     * TopUpModel. When an account summary exists, the review opens tagged "history" and carries
     * the summary; otherwise it is tagged "topup".
     */
    public void proceedTopUp(String phone) {
        final boolean isValidPhoneNumber = isValidPhoneNumber(phone);
        if (isValidPhoneNumber) {
            selectedItem.setMobNo(phone);
            selectedItem.setEncryptedMobNo(interactor.encryptForRequest(phone));

            TopUpModel topUpModel = new TopUpModel();
            topUpModel.setSelectedPriceListItem(selectedItem);
            if (interactor.getAccountSummary() != null) {
                view.showAccountAndTopUp(interactor.getAccountSummary(), "history", topUpModel);
            } else {
                view.showTopUpConfirmation("topup", topUpModel);
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void showPriceList(List<PriceListItem> data) {
        // showLoading hides the spinner that requestPriceList showed before the request.
        view.showLoading();
        priceList = data;
        view.showPriceList(priceList);
    }

    /**
     * Requires non-empty text that also passes AppUtils.hasMinimumLength.
     */
    public boolean isValidPhoneNumber(String mobNo) {
        return validator.isNotEmpty(mobNo) && AppUtils.hasMinimumLength(mobNo);
    }




}
