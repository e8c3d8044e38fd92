/*
 * Gives the view the price list for one category, or null on any problem. The category code is
 * encrypted with EncodeDecodeRSAUtil and stripped of newlines before it goes into the request
 * body. Each reply passes through ResponseValidator with the LogoutController before its data is
 * read. The account summary is read from the injected intent's extras.
 */
package vn.com.solrirex.mobile.topup.presenter;

import android.content.Intent;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.mobileTopup.body.GetPriceListBody;
import vn.com.solrirex.mobile.model.mobileTopup.getPriceList.GetPriceListResponse;
import vn.com.solrirex.mobile.topup.contract.TopUpContracts;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.utils.response.SessionPrefs;

/**
 * Loads the top-up price list and reads the selected account from the intent.
 */
public class PriceListPresenter implements TopUpContracts.PriceListContract {
    private TopUpApi api;
    private SessionPrefs sharedPrefs;
    private LogoutController resources;
    private ResponseValidator responseChecker;
    private Intent intent;

    @Inject
    public PriceListPresenter(TopUpApi api,
                              SessionPrefs sharedPrefs,
                              LogoutController resources,
                              ResponseValidator responseChecker,
                              Intent intent) {
        this.api = api;
        this.sharedPrefs = sharedPrefs;
        this.resources = resources;
        this.responseChecker = responseChecker;
        this.intent = intent;
    }

    public String getSessionKey() {
        return sharedPrefs.getMobileNumber();
    }

    /**
     * Removes every newline from the encrypted text, so the value placed in the request body is a
     * single line.
     */
    public String encryptForRequest(String value) {
        return EncodeDecodeRSAUtil.encrypt(value)
                .replace("\n", "");
    }

    public void getPriceList(TopUpContracts.PriceListContract.PriceListView view, String selectedCategoryCode) {
        String encryptedCategoryCode = encryptForRequest(selectedCategoryCode);
        GetPriceListBody getPriceListBody = new GetPriceListBody(encryptedCategoryCode);

        api.getPriceList(getPriceListBody).enqueue(new Callback<GetPriceListResponse>() {
            @Override
            public void onResponse(Call<GetPriceListResponse> call, Response<GetPriceListResponse> response) {
                // A valid reply is read with no null test on its body or its data. A reply that
                // passes validation without them would throw here.
                if (isValidResponse(response)) {
                    view.showPriceList(response.body().getData().getPriceList());
                } else {
                    view.showPriceList(null);
                }
            }

            @Override
            public void onFailure(Call<GetPriceListResponse> call, Throwable t) {
                view.showPriceList(null);
            }
        });
    }

    public AccountSummary getAccountSummary() {
        // Returns null when the intent or its extras are missing, and also when the
        // ACCOUNT_SUMMARY_ITEM extra is absent.
        if (intent != null && intent.getExtras() != null) {
            return intent.getExtras().getParcelable("ACCOUNT_SUMMARY_ITEM");
        }
        return null;
    }

    /**
     * Passes the LogoutController along with the reply. The returned flag alone decides whether
     * the data is used.
     */
    boolean isValidResponse(Object response) {
        return responseChecker.handleResponse(response, resources);
    }
}
