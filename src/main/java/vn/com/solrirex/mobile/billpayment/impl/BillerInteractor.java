/*
 * Fetches bill-payment data through three asynchronous Retrofit calls: biller categories, the
 * saved payee list, and the details of one chosen payee. Each result goes to a view callback
 * supplied by the caller. A response is first checked by isValid, which passes it, together with
 * the injected LogoutController, to ResponseValidator.handleResponse, and the body is read only
 * when that returns true. Transport failures reach onFailure, which calls a separate view method
 * for each request. The three loads do not depend on each other and share only the injected
 * collaborators.
 */
package vn.com.solrirex.mobile.billpayment.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.billpayment.contract.BillerCategoryContract;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListRequest;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListResponse;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.GetBillerCategoriesResponse;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.PayeeListResponse;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

public class BillerInteractor implements BillerCategoryContract.BillerPayActions {

    /**
     * Passed to ResponseValidator.handleResponse on every isValid call.
     */
    private LogoutController errorHandler;

    /**
     * apiService and validator are dereferenced on every load, so both must be supplied.
     */
    @Inject
    public BillerInteractor(BillPaymentApi apiService, ResponseValidator validator, LogoutController errorHandler) {
        this.apiService = apiService;
        this.validator = validator;
        this.errorHandler = errorHandler;
    }

    private BillPaymentApi apiService;

    private ResponseValidator validator;

    @Override
    public void loadBillerCategories(final BillerCategoryView view) {
        // enqueue returns at once and the callback runs when the call completes, so the view is
        // updated after this method has returned.
        apiService.getBillerCategories().enqueue(new Callback<GetBillerCategoriesResponse>() {
            @Override
            public void onResponse(Call<GetBillerCategoriesResponse> call, Response<GetBillerCategoriesResponse> response) {
                if (isValid(response)) {
                    // An empty category list leads to no view call at all, neither showCategories
                    // nor showEmpty.
                    if (!response.body().getData().getBillerCategories().isEmpty()) {
                        view.showCategories(response.body().getData().getBillerCategories());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBillerCategoriesResponse> call, Throwable e1) {
                // Only failures to complete the call arrive here; error statuses from the server
                // come through onResponse instead.
                view.showEmpty();
            }
        });
    }

    @Override
    public void loadPayees(final BillerPayeeListView view) {
        apiService.getPayeeList().enqueue(new Callback<PayeeListResponse>() {
            @Override
            public void onResponse(Call<PayeeListResponse> call, Response<PayeeListResponse> response) {
                if (isValid(response)) {
                    // Each level of the body is null-checked before the filtering loop; a missing
                    // or empty payee list goes to showEmptyPayees instead.
                    if (!validator.isNull(response)
                            && !validator.isNull(response.body().getData())
                            && !validator.isNull(response.body().getData().getBillPayeeList())
                            && !(response.body().getData().getBillPayeeList().size() <= 0)) {
                        List<BillPayeeList> billPayeeList = response.body().getData().getBillPayeeList();
                        final List<BillPayeeList> list = new ArrayList<>();
                        // keep only bill payees, skipping top-up ones
                        for (BillPayeeList payee : billPayeeList) {
                            // Payees with a null top-up flag are dropped as well, and the
                            // comparison ignores case; for example, flags N, Y, null, n keep the
                            // first and fourth payees.
                            if (!validator.isNull(payee.getIsTopup())) {
                                if (payee.getIsTopup().equalsIgnoreCase("N")) {
                                    list.add(payee);
                                }
                            }
                        }
                        // The filtered list can be empty even when the server list was not, for
                        // example when every payee is flagged Y, and showPayees is still called in
                        // that case.
                        view.showPayees(list);
                    } else {
                        view.showEmptyPayees();
                    }
                }
            }

            @Override
            public void onFailure(Call<PayeeListResponse> call, Throwable e1) {
                view.hidePayees();
            }
        });
    }

    @Override
    public void loadBillerDetails(final BillerPayeeSelectView view, final BillPayeeList payee) {
        // The request is built from the payee's provider code, category code and account number;
        // the second argument is always an empty string.
        BillerDetailListRequest request = new BillerDetailListRequest(
                payee.getProviderCode(),
                "",
                payee.getCategoryCode(),
                payee.getAccountNumber()
        );
        apiService.getBillerDetailList(request).enqueue(new Callback<BillerDetailListResponse>() {
            @Override
            public void onResponse(Call<BillerDetailListResponse> call, Response<BillerDetailListResponse> response) {
                // This response code is tested before isValid, so a response that carries it never
                // reaches the validator and is turned into a fallback result instead.
                if (!validator.isNull(response)
                        && !validator.isNull(response.body())
                        && response.body().getResponseCode().equalsIgnoreCase("ERR_PAYOO_QB_3")) {
                    // no bill details returned: fall back to a single field holding the customer code
                    BillerDetailListData data = new BillerDetailListData();
                    List<BillerFieldList> list = new ArrayList<>();
                    // The fallback data holds only the customer code, and none of the provider,
                    // category or name fields that the normal path copies in.
                    BillerFieldList field = new BillerFieldList();
                    field.setCustomerCode(payee.getAccountNumber());
                    list.add(field);
                    data.setFieldList(list);
                    view.showPayee(data, payee);
                } else if (isValid(response)) {
                    BillerDetailListData data = response.body().getData();
                    if (!validator.isNull(data)) {
                        // The payee's codes, account number and names overwrite these fields on
                        // the server data, so the view sees the payee's values there.
                        data.setCategoryCode(payee.getCategoryCode());
                        data.setProviderCode(payee.getProviderCode());
                        data.setAccountNumber(payee.getAccountNumber());
                        data.setProviderName(payee.getProviderName());
                        data.setCategoryLabel(payee.getCategoryName());
                        // A non-null contract list selects the message variant, which also gets
                        // the provider name; null data makes no view call at all.
                        if(!AppUtils.isNull(data.getBillerContractList()))
                        {
                            view.showPayeeMessage(data, payee, payee.getProviderName());
                        }
                        else
                        {
                            view.showPayee(data, payee);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BillerDetailListResponse> call, Throwable e1) {
                view.showPayeeLoadFailed();
            }
        });

    }

    /**
     * All three callbacks use this check, and its boolean result alone decides whether the
     * response body is read.
     */
    boolean isValid(Object o) {
        return validator.handleResponse(o, errorHandler);
    }

}
