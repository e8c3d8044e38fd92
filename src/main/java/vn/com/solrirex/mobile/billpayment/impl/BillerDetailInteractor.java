/*
 * Loads biller details for an account number and hands them to a BillerDetailView, and exposes the
 * biller contracts that were passed in through the intent. The intent supplies a
 * BillerDetailListData under "BILL_DETAILS", a payee under "BT_NAME_DATA" and a favourite flag
 * under "IS_FAV", and every accessor reads these extras on demand. fetchBillerDetails sends the
 * provider and category codes from the stored data together with the caller's category and account
 * number. It then chooses between showBillerPayee and showBillerFlag depending on the response
 * code and the favourite flag. The contract getters never call the service; they return whatever
 * the intent holds.
 */
package vn.com.solrirex.mobile.billpayment.impl;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.billpayment.contract.BillerDetailContract;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerContractList;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;

public class BillerDetailInteractor implements BillerDetailContract.BillerDetailActions {
    private BillPaymentApi apiService;
    private ResponseValidator responseChecker;
    private LogoutController checkerConfig;
    private Intent intent;

    @Override
    public void fetchBillerDetails(
            final BillerDetailView view,
            final String productCode,
            final String category) {
        // The request arguments are the provider code, the caller's category, the category code
        // and the caller's account number, in that order.
        BillerDetailListRequest request =
                new BillerDetailListRequest(getBillerDetails().getProviderCode(), category,
                        getBillerDetails().getCategoryCode(), productCode);
        apiService.getBillerDetailList(request).enqueue(new Callback<BillerDetailListResponse>() {
            @Override
            public void onResponse(Call<BillerDetailListResponse> call, Response<BillerDetailListResponse> response) {
                // This code is tested before isValid, so it is handled here whatever the validator
                // would say. A null response or body skips to isValid.
                if (!responseChecker.isNull(response) && !responseChecker.isNull(response.body())
                        && response.body().getResponseCode().equalsIgnoreCase("ERR_PAYOO_QB_3")) {
                    // On this error code the details are built from the entered account number
                    BillerDetailListData dataResponse = new BillerDetailListData();

                    dataResponse.setCategoryCode(getBillerDetails().getCategoryCode());
                    dataResponse.setProviderCode(getBillerDetails().getProviderCode());
                    dataResponse.setAccountNumber(productCode);

                    List<BillerFieldList> fieldList = new ArrayList<BillerFieldList>();
                    BillerFieldList fields = new BillerFieldList();
                    fields.setCustomerCode(dataResponse.getAccountNumber());
                    fieldList.add(fields);
                    dataResponse.setFieldList(fieldList);

                    // Favourites go to showBillerPayee with the payee from "BT_NAME_DATA".
                    // Otherwise showBillerFlag gets true, which sets this locally built data apart
                    // from the server data passed with false below.
                    if (isFavourite())
                        view.showBillerPayee(dataResponse, getPayee());
                    else
                        view.showBillerFlag(dataResponse, true);
                } else if (isValid(response)) {
                    // Unlike the error branch, this keeps the server's data and only overwrites
                    // the codes, the account number and the provider name. The category label is
                    // not set here.
                    BillerDetailListData dataResponse = response.body().getData();

                    dataResponse.setCategoryCode(getBillerDetails().getCategoryCode());
                    dataResponse.setProviderCode(getBillerDetails().getProviderCode());
                    dataResponse.setAccountNumber(productCode);
                    dataResponse.setProviderName(getBillerDetails().getProviderName());

                    view.showBillerFlag(dataResponse, false);
                }
            }

            // On a network failure the view is refreshed, which ends its progress.
            @Override
            public void onFailure(Call<BillerDetailListResponse> call, Throwable t) {
                view.onRefresh();
            }
        });
    }

    @Override
    public BillerContractList getBillerContract(int position) {
        // position must lie inside the stored contract list; for example, position 2 on a list of
        // two makes get throw IndexOutOfBoundsException.
        return getBillerDetails().getBillerContractList().get(position);
    }

    @Override
    public List<BillerContractList> getBillerContracts() {
        return getBillerDetails().getBillerContractList();
    }

    @Override
    public String getAccountNumber2() {
        // Returns the account number held in the intent's details. Data fetched by
        // fetchBillerDetails goes to the view and is never written back into the intent.
        return getBillerDetails().getAccountNumber();
    }

    /**
     * Public, unlike the other extra readers, so code outside this class can read the same stored
     * details.
     */
    public BillerDetailListData getBillerDetails() {
        return intent.getParcelableExtra("BILL_DETAILS");
    }

    private BillPayeeList getPayee() {
        return intent.getParcelableExtra("BT_NAME_DATA");
    }

    private boolean isFavourite() {
        // A missing "IS_FAV" extra defaults to false, which selects the non-favourite path.
        return intent.getBooleanExtra("IS_FAV", false);
    }

    boolean isValid(Object object) {
        return responseChecker.handleResponse(object, checkerConfig);
    }
}
