/*
 * Fetches the full biller list and shows only the billers of one category that are not top-up
 * billers. The category is the BillerCategories extra "CATEGORY_TYPE", read when a response
 * arrives. A biller matches when its category code equals the category's code ignoring case and
 * its isTopupBiller value is "N" in any case. The filtered list and the category are kept in
 * fields, and both are replaced on each successful non-empty response.
 */
package vn.com.solrirex.mobile.billpayment.impl;

import android.content.Intent;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.billpayment.contract.BillerListContract;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.model.billPayment.getBillerCategories.BillerCategories;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.BillerList;
import vn.com.solrirex.mobile.model.billPayment.getBillerList.GetBillerListResponse;

public class BillerListInteractor implements BillerListContract.BillerListActions {

    private BillPaymentApi apiService;
    private LogoutController checkerConfig;
    private ResponseValidator responseChecker;
    private Intent intent;
    /**
     * Null until the first accepted response; after that it holds the latest matches and is empty,
     * not null, when nothing matched.
     */
    private ArrayList<BillerList> billers;
    private BillerCategories category;

    @Override
    public void fetchBillerList(final BillerListView view) {

        apiService.getBillerList().enqueue(new Callback<GetBillerListResponse>() {
            @Override
            public void onResponse(Call<GetBillerListResponse> call, Response<GetBillerListResponse> response) {
                // A rejected response or an empty biller list leaves the view untouched; only a
                // transport failure calls showEmpty.
                if (isValid(response) && !response.body().getData().getBillerList().isEmpty()) {

                    category = getCategory();
                    ArrayList<BillerList> billList = new ArrayList<>();
                    billers = new ArrayList<>();
                    // The billers are copied into a local list before the scan, so the response's
                    // own list is never modified.
                    billList.addAll(response.body().getData().getBillerList());
                    for (int i = 0; i < billList.size(); i++) {
                        // Both comparisons ignore case: category "elec" matches "ELEC", and a flag
                        // of "n" also counts as not top-up. A flag of "Y", or any value other than
                        // "N", skips the biller.
                        if (category.getCategoryCode().equalsIgnoreCase(billList.get(i).getCategoryCode()) && billList.get(i).getIsTopupBiller().equalsIgnoreCase("N"))
                            billers.add(billList.get(i));
                    }
                    // Matches are collected into a fresh billers list on each response.
                    view.showBillers(billers);
                }
            }

            @Override
            public void onFailure(Call<GetBillerListResponse> call, Throwable t) {
                view.showEmpty();
            }
        });
    }

    public BillerCategories getCategory() {
        return intent.getParcelableExtra("CATEGORY_TYPE");
    }

    /**
     * What counts as a valid response is decided by ResponseValidator.handleResponse with the
     * LogoutController.
     */
    boolean isValid(Object object) {
        return responseChecker.handleResponse(object, checkerConfig);
    }
}
