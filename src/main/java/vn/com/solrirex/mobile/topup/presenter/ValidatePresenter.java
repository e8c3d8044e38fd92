/*
 * Both request methods first ask DeviceInfo for a network and, without one, call the view's
 * onRefresh and send nothing. Replies go through ResponseValidator with the LogoutController, and
 * only valid ones reach the view. loadHoldAccounts turns the account summary into rows through
 * filterHoldAccounts. validateTopUp builds its body from the TOP_UP_PRICE_LIST extra and a chosen
 * row, then hands the returned transaction id, the COMING_FROM extra and the model to the view.
 * The injected intent is the state shared by every getter and by validateTopUp.
 */
package vn.com.solrirex.mobile.topup.presenter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.TopUpApi;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;
import vn.com.solrirex.mobile.model.mobileTopup.body.ValidateTopUpBody;
import vn.com.solrirex.mobile.model.mobileTopup.validateTopup.ValidateTopUpResponse;
import vn.com.solrirex.mobile.topup.contract.HoldAccountContracts;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.response.DeviceInfo;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * Loads the accounts a top-up can be paid from and validates the top-up with the server.
 */
public class ValidatePresenter implements HoldAccountContracts.ValidateContracts {
    /**
     * Supplies the account summary that loadHoldAccounts filters into rows.
     */
    private AccountOverviewApi api;
    private LogoutController resources;
    private ResponseValidator responseChecker;
    /**
     * Its extras must hold TOP_UP_PRICE_LIST before validateTopUp runs, and ACCOUNT_SUMMARY_ITEM
     * before getAccountSummary runs.
     */
    private Intent intent;
    /**
     * Sends the validation request, while api serves only the account summary here.
     */
    private TopUpApi validateApi;
    /**
     * Checked once before each request.
     */
    private DeviceInfo connectivity;

    /**
     * The injector supplies all six dependencies. The same intent instance is then read by every
     * getter and by validateTopUp.
     */
    @Inject
    public ValidatePresenter(AccountOverviewApi api, DeviceInfo connectivity,
                             Intent intent,
                             LogoutController resources,
                             ResponseValidator responseChecker,
                             TopUpApi validateApi) {
        this.api = api;
        this.resources = resources;
        this.responseChecker = responseChecker;
        this.intent = intent;
        this.connectivity = connectivity;
        this.validateApi = validateApi;
    }

    /**
     * Each call fetches the whole account summary anew and gives the view the filtered rows.
     * Nothing is cached between calls, so repeated calls each send a request.
     */
    public void loadHoldAccounts(final HoldAccountContracts.ValidateContracts.HoldAccountListView view) {
        // The check is made only before sending, so a connection lost afterwards shows up as
        // onFailure instead.
        if (connectivity.isNetworkConnected()) {
            api.getAccountSummary().enqueue(new Callback<AccountSummaryResponse>() {
                @Override
                public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response) {
                    // An invalid reply leads to no call on the view from this method.
                    if (isValidResponse(response)) {
                        // Only the third argument depends on state: it is true when the AppPrefs
                        // prepaid e-com status equals "Y" ignoring case, so "y" counts too. A null
                        // status would throw here, since equalsIgnoreCase is called on it.
                        AccountSummaryFilter filter = new AccountSummaryFilter(false, true, AppPrefs.getPrepaidEcomStatus().equalsIgnoreCase("Y"));
                        AccountSummaryResponse responseBody = response.body();
                        // A null body, or a summary with both account lists null, gives null from
                        // filterHoldAccounts, and that null reaches showHoldAccounts unchanged.
                        view.showHoldAccounts(filterHoldAccounts(responseBody, filter));
                    }
                }

                @Override
                public void onFailure(Call<AccountSummaryResponse> call, Throwable t) {
                    // On a failed call the view is told to show progress, and no list is
                    // delivered.
                    view.showProgress();
                }
            });
        } else {
            // No request is sent; the view is asked to refresh instead.
            view.onRefresh();
        }
    }

    /**
     * Unlike PriceListPresenter.getAccountSummary, there is no null test here, so the intent and
     * its extras must both exist. A missing key still gives null.
     */
    public AccountSummary getAccountSummary() {
        return intent.getExtras().getParcelable("ACCOUNT_SUMMARY_ITEM");
    }

    /**
     * Read fresh from the intent on each call. validateTopUp's callback calls it when the reply
     * arrives.
     */
    public String getComingFrom() {
        return intent.getStringExtra("COMING_FROM");
    }

    /**
     * Returns the same extra that validateTopUp reads for itself. A missing extra gives null.
     */
    public TopUpModel getTopUpModel() {
        return intent.getParcelableExtra("TOP_UP_PRICE_LIST");
    }

    /**
     * Builds the request body from two sources: the selected price-list item of the
     * TOP_UP_PRICE_LIST model, and the paying account in selectedData. A valid reply reaches
     * showValidated and a failed call reaches showValidateError. An invalid reply reaches neither.
     */
    public void validateTopUp(HoldAccountContracts.ValidateContracts.ValidateView view, HoldAccountListData selectedData) {
        if (connectivity.isNetworkConnected()) {
            ValidateTopUpBody validateTopUpBody = new ValidateTopUpBody();
            // The model is final so the callback can hand showValidated the very instance used for
            // the request. A missing extra, or a model with no selected item, throws on the next
            // line.
            final TopUpModel topUpModel = intent.getParcelableExtra("TOP_UP_PRICE_LIST");
            // String.valueOf turns the card value into text, so a card value of 50000 is sent as
            // "50000". The other fields keep the types their getters return.
            validateTopUpBody.setCardValue(String.valueOf(topUpModel.getSelectedPriceListItem().getCardValue()));
            validateTopUpBody.setCardValueName(topUpModel.getSelectedPriceListItem().getCardValueName());
            validateTopUpBody.setCategoryCode(topUpModel.getSelectedPriceListItem().getCategoryCode());
            // The paying account's available balance, id, currency and product type come from
            // selectedData, a row of the kind filterHoldAccounts builds.
            validateTopUpBody.setFromAccountAvailableBalance(selectedData.getAvailableBalance());
            validateTopUpBody.setFromAccountId(selectedData.getAccountId());
            validateTopUpBody.setFromCurrencyCode(selectedData.getCurrencyCode());
            validateTopUpBody.setFromProductTypeCode(selectedData.getProductTypeCode());
            // The mobile number is taken already encrypted from the price-list item and sent
            // unchanged, since this method encrypts nothing itself.
            validateTopUpBody.setMobileNumberEncypted(topUpModel.getSelectedPriceListItem().getEncryptedMobNo());
            // Provider code and both prices are copied unchanged from the selected item, so the
            // server receives the purchasing price and the refer price side by side.
            validateTopUpBody.setProviderCode(topUpModel.getSelectedPriceListItem().getProviderCode());
            validateTopUpBody.setPurchasingPrice(topUpModel.getSelectedPriceListItem().getPurchasingPrice());
            validateTopUpBody.setReferPrice(topUpModel.getSelectedPriceListItem().getReferPrice());

            validateApi.validateTopUp(validateTopUpBody).enqueue(new Callback<ValidateTopUpResponse>() {
                @Override
                public void onResponse(Call<ValidateTopUpResponse> call, Response<ValidateTopUpResponse> response) {
                    if (isValidResponse(response)) {
                        // getComingFrom reads the intent when the reply arrives, while topUpModel
                        // is the instance captured before the request. This line also relies on a
                        // valid reply having a non-null body and data.
                        view.showValidated(response.body().getData().getTransactionId(), getComingFrom(), topUpModel);
                    }
                }

                @Override
                public void onFailure(Call<ValidateTopUpResponse> call, Throwable t) {
                    // showValidateError is reached only from onFailure, never for a reply that
                    // fails validation.
                    view.showValidateError();
                }
            });
        } else {
            view.onRefresh();
        }
    }

    /**
     * Hands the reply and the LogoutController to ResponseValidator.handleResponse. Both request
     * methods rely on its result alone to decide whether to read the body.
     */
    boolean isValidResponse(Object response) {
        return responseChecker.handleResponse(response, resources);
    }

    /**
     * Turns the account summary into the accounts a top-up may be paid from. It returns null when
     * the response is null. It also returns null when data is present but both the saving and
     * current lists are null. Otherwise it returns a list, possibly empty. The list holds saving
     * accounts first, then current accounts, each in server order. An account is kept only if
     * getAllowTransactionFrom is true. If filter is non-null and isOnlyVNDCurrency is true, only
     * accounts whose currency is "VND", ignoring case, are kept. Example: saving accounts VND and
     * USD, a current account VND, all allowed, with a VND-only filter whose isExcludeCurrent is
     * false. The result is [saving VND, current VND].
     */
    public List<HoldAccountListData> filterHoldAccounts(
            AccountSummaryResponse accountSummaryResponse, AccountSummaryFilter filter) {
        // The list is created up front so the null-data case below can return it empty.
        List<HoldAccountListData> items = new ArrayList<>();
        if (accountSummaryResponse == null) {
            return null;
        }
        // A null data object has no qualifying account and returns the empty list. The code below
        // dereferences getData() without a null test, so data must be present.
        if (accountSummaryResponse.getData() == null) {
            return items;
        }
        // Null comes back only when both lists are null. A single null list is skipped by the
        // checks below, so data holding only current accounts still passes.
        if (accountSummaryResponse.getData().getCurrentAccountList() == null &&
                accountSummaryResponse.getData().getSavingAcccountList() == null) {
            return null;
        }
        // A null or empty saving list adds nothing, and processing moves on to the current
        // accounts.
        if (accountSummaryResponse.getData().getSavingAcccountList() != null
                && accountSummaryResponse.getData().getSavingAcccountList().size() > 0) {
            // The list is fetched again through getData() on every access, so this loop relies on
            // those getters returning the same list each time.
            for (int i = 0; i < accountSummaryResponse.getData().getSavingAcccountList().size(); i++) {
                // An account whose getAllowTransactionFrom is false is skipped before any filter
                // test.
                if (accountSummaryResponse
                        .getData()
                        .getSavingAcccountList()
                        .get(i)
                        .getAllowTransactionFrom()) {
                    // Three branches follow: a VND-only filter, a filter without the VND rule, and
                    // no filter. The last two add every allowed account, and all three build the
                    // same row.
                    if (AppUtils.isNull(filter) == false) {
                        if (filter.isOnlyVNDCurrency() == true) {
                            // The currency test ignores case, so "vnd" and "Vnd" match. A null
                            // currency code would throw here while the VND rule is on.
                            if (accountSummaryResponse
                                    .getData()
                                    .getSavingAcccountList()
                                    .get(i)
                                    .getCurrencyCode()
                                    .equalsIgnoreCase("VND")) {
                                // Each row copies the server account's fields and formats only the
                                // account number, through AppUtils.formatAccountNumber. The row
                                // mapping is written out six times, three for saving and three for
                                // current accounts, so a change to it must be made in all six.
                                HoldAccountListData holdAccountListData = new HoldAccountListData();
                                holdAccountListData.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                                // The formatted number is stored for the row. validateTopUp sends
                                // accountId, not this number.
                                holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
                                holdAccountListData.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
                                holdAccountListData.setCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
                                holdAccountListData.setCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrentBalance());
                                holdAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getEquivalentCurrentBalance());
                                // This value is always true at this point, because only accounts
                                // that passed the allow check above reach here.
                                holdAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
                                holdAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
                                holdAccountListData.setAvailableBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAvailableBalance());
                                // The product type code is written twice, into
                                // accountProductTypeCode and productTypeCode, so both hold the
                                // same value.
                                holdAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                                holdAccountListData.setProductCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
                                holdAccountListData.setProductStatusCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductStatusCode());
                                holdAccountListData.setProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                                holdAccountListData.setAllowDisplay(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowDisplay());
                                // false marks a saving-account row. Current-account rows below get
                                // true.
                                holdAccountListData.setCurrentAccount(false);
                                items.add(holdAccountListData);
                            }
                        } else {
                            // Filter present but without the VND rule: every allowed saving
                            // account is added, whatever its currency.
                            HoldAccountListData holdAccountListData = new HoldAccountListData();
                            holdAccountListData.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                            holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
                            holdAccountListData.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
                            holdAccountListData.setCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
                            holdAccountListData.setCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrentBalance());
                            holdAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getEquivalentCurrentBalance());
                            holdAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
                            holdAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
                            holdAccountListData.setAvailableBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAvailableBalance());
                            holdAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            holdAccountListData.setProductCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
                            holdAccountListData.setProductStatusCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductStatusCode());
                            holdAccountListData.setProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            holdAccountListData.setAllowDisplay(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowDisplay());
                            holdAccountListData.setCurrentAccount(false);
                            items.add(holdAccountListData);
                        }
                    } else {
                        // No filter: every allowed saving account is added, the same as with a
                        // filter that lacks the VND rule.
                        HoldAccountListData holdAccountListData = new HoldAccountListData();
                        holdAccountListData.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                        holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
                        holdAccountListData.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
                        holdAccountListData.setCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
                        holdAccountListData.setCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrentBalance());
                        holdAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getEquivalentCurrentBalance());
                        holdAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
                        holdAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
                        holdAccountListData.setAvailableBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAvailableBalance());
                        holdAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                        holdAccountListData.setProductCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
                        holdAccountListData.setProductStatusCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductStatusCode());
                        holdAccountListData.setProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                        holdAccountListData.setAllowDisplay(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowDisplay());
                        holdAccountListData.setCurrentAccount(false);
                        items.add(holdAccountListData);
                    }

                }
            }
        }

        // Current accounts are added only with a non-null filter whose isExcludeCurrent is false. A
        // null filter therefore yields saving accounts only.
        if (AppUtils.isNull(filter) == false && filter.isExcludeCurrent() == false) {
            // A null or empty current list adds nothing and leaves only the saving rows.
            if (accountSummaryResponse.getData().getCurrentAccountList() != null
                    && accountSummaryResponse.getData().getCurrentAccountList().size() > 0) {
                for (int i = 0; i < accountSummaryResponse.getData().getCurrentAccountList().size(); i++) {
                    // The same allow check as for saving accounts applies: a current account with
                    // getAllowTransactionFrom false is never added.
                    if (accountSummaryResponse
                            .getData()
                            .getCurrentAccountList()
                            .get(i)
                            .getAllowTransactionFrom()) {
                        if (AppUtils.isNull(filter) == false) {
                            if (filter.isOnlyVNDCurrency() == true) {
                                // As for saving accounts, the match ignores case, and a null
                                // currency code would throw while the VND rule is on.
                                if (accountSummaryResponse
                                        .getData()
                                        .getCurrentAccountList()
                                        .get(i).getCurrencyCode()
                                        .equalsIgnoreCase("VND")) {
                                    // The row mapping is the same as in the saving branches,
                                    // except for setCurrentAccount(true) below.
                                    HoldAccountListData holdAccountListData = new HoldAccountListData();
                                    holdAccountListData.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                                    holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
                                    holdAccountListData.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
                                    holdAccountListData.setCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
                                    holdAccountListData.setCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrentBalance());
                                    holdAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getEquivalentCurrentBalance());
                                    holdAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
                                    holdAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
                                    holdAccountListData.setAvailableBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAvailableBalance());
                                    holdAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                                    holdAccountListData.setProductCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
                                    holdAccountListData.setProductStatusCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductStatusCode());
                                    holdAccountListData.setProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                                    holdAccountListData.setAllowDisplay(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowDisplay());
                                    // true marks a current-account row, the only field that
                                    // differs from the saving mapping.
                                    holdAccountListData.setCurrentAccount(true);
                                    items.add(holdAccountListData);
                                }
                            } else {
                                // Filter without the VND rule: every allowed current account is
                                // added, regardless of currency.
                                HoldAccountListData holdAccountListData = new HoldAccountListData();
                                holdAccountListData.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                                holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
                                holdAccountListData.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
                                holdAccountListData.setCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
                                holdAccountListData.setCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrentBalance());
                                holdAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getEquivalentCurrentBalance());
                                holdAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
                                holdAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
                                holdAccountListData.setAvailableBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAvailableBalance());
                                holdAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                                holdAccountListData.setProductCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
                                holdAccountListData.setProductStatusCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductStatusCode());
                                holdAccountListData.setProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                                holdAccountListData.setAllowDisplay(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowDisplay());
                                holdAccountListData.setCurrentAccount(true);
                                items.add(holdAccountListData);
                            }
                        } else {
                            HoldAccountListData holdAccountListData = new HoldAccountListData();
                            holdAccountListData.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                            holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
                            holdAccountListData.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
                            holdAccountListData.setCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
                            holdAccountListData.setCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrentBalance());
                            holdAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getEquivalentCurrentBalance());
                            holdAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
                            holdAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
                            holdAccountListData.setAvailableBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAvailableBalance());
                            holdAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            holdAccountListData.setProductCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
                            holdAccountListData.setProductStatusCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductStatusCode());
                            holdAccountListData.setProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            holdAccountListData.setAllowDisplay(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowDisplay());
                            holdAccountListData.setCurrentAccount(true);
                            items.add(holdAccountListData);
                        }

                    }
                }
            }
        }
        // Example: a filter with isOnlyVNDCurrency false and isExcludeCurrent true, allowed saving
        // accounts in VND and USD, and an allowed current account in VND. The result is [saving
        // VND, saving USD], because the current block is skipped. If the USD saving account had
        // getAllowTransactionFrom false, the result would be [saving VND].
        return items;
    }
}
