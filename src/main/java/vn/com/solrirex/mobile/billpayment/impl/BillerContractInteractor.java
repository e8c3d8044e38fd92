/*
 * Asks the bill-payment service for a biller's account details for an entered account number and
 * passes the result to a BillerAccountView. The biller's provider and category codes come from the
 * BillerList stored under "BILL_DETAILS" in the intent, and the biller name from "BILLER_NAME", so
 * the intent must hold these extras before fetchContractDetail runs. The callback picks one of
 * three view methods, depending on a special response code, the outcome of ResponseValidator with
 * the LogoutController, and whether a contract list came back. A transport failure shows the empty
 * state.
 */
package vn.com.solrirex.mobile.billpayment.impl;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.billpayment.contract.BillerAccountContract;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;

public class BillerContractInteractor implements BillerAccountContract.BillerAccountActions {
    private BillPaymentApi apiService;
    private ResponseValidator responseChecker;
    private LogoutController checkerConfig;
    /**
     * The intent's extras are read through getBiller() and getBillerName() each time they are
     * needed, including inside the asynchronous callback.
     */
    private Intent intent;

    @Override
    public void fetchContractDetail(final BillerAccountView view, final String productCode) {
        // The request arguments are the provider code, a category value (empty here, unlike
        // BillerDetailInteractor), the category code and the entered account number.
        BillerDetailListRequest request =
                new BillerDetailListRequest(getBiller().getProviderCode(), "",
                        getBiller().getCategoryCode(), productCode);
        // enqueue runs the call asynchronously, and Retrofit delivers the callback on Android's
        // main thread, so the view methods below are called later than fetchContractDetail
        // returns.
        apiService.getBillerDetailList(request).enqueue(new Callback<BillerDetailListResponse>() {
            @Override
            public void onResponse(Call<BillerDetailListResponse> call, Response<BillerDetailListResponse> response) {
                // This response code is checked ahead of isValid. The data is rebuilt from the
                // entered number, and showAccountFlag is passed true.
                if (!responseChecker.isNull(response) && !responseChecker.isNull(response.body())
                        && response.body().getResponseCode().equalsIgnoreCase("ERR_PAYOO_QB_3")) {
                    // On this error code the details are built from the entered account number
                    BillerDetailListData dataResponse = response.body().getData();

                    // The new object replaces whatever the body held, so only the fields set below
                    // reach the view.
                    dataResponse = new BillerDetailListData();
                    dataResponse.setProviderCode(getBiller().getProviderCode());
                    dataResponse.setAccountNumber(productCode);
                    dataResponse.setCategoryCode(getBiller().getCategoryCode());

                    // A field list of exactly one entry is built, with the account number as its
                    // customer code; entering 12345 gives one field whose customer code is 12345.
                    List<BillerFieldList> fieldList = new ArrayList<BillerFieldList>();
                    BillerFieldList fields = new BillerFieldList();
                    fields.setCustomerCode(dataResponse.getAccountNumber());
                    fieldList.add(fields);
                    dataResponse.setFieldList(fieldList);

                    view.showAccountFlag(dataResponse, true);
                } else if (isValid(response)) {
                    BillerDetailListData dataResponse = response.body().getData();

                    // The server's copies of these values are overwritten with the locally known
                    // biller and the entered number, so the view sees the same codes that were
                    // sent in the request.
                    dataResponse.setCategoryCode(getBiller().getCategoryCode());
                    dataResponse.setProviderCode(getBiller().getProviderCode());
                    dataResponse.setAccountNumber(productCode);
                    dataResponse.setProviderName(getBiller().getProviderName());
                    dataResponse.setCategoryLabel(getBiller().getCategoryLabel());

                    // With a non-null contract list, the data goes to showAccountMessage together
                    // with the biller name from the intent; otherwise showAccount gets the data
                    // alone.
                    if (!responseChecker.isNull(dataResponse) &&
                            !responseChecker.isNull(dataResponse.getBillerContractList())) {
                        view.showAccountMessage(dataResponse, getBillerName());
                    } else {
                        view.showAccount(dataResponse);
                    }
                }
            }
            @Override
            public void onFailure(Call<BillerDetailListResponse> call, Throwable t) {
                // Only transport failures reach here; a response that isValid rejects calls no
                // view method from this callback.
                view.showEmpty();
            }
        });
    }

    /**
     * In this class the "BILL_DETAILS" extra is read as a BillerList, while the detail and pay
     * interactors read the same key as BillerDetailListData.
     */
    private BillerList getBiller() {
        return intent.getParcelableExtra("BILL_DETAILS");
    }

    private String getBillerName() {
        return intent.getStringExtra("BILLER_NAME");
    }

    /**
     * What counts as a valid response is decided by ResponseValidator.handleResponse with the
     * LogoutController; the result only selects the branch above.
     */
    boolean isValid(Object object) {
        return responseChecker.handleResponse(object, checkerConfig);
    }
}
