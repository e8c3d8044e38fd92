/*
 * Drives the bill payment form: it loads the user's accounts that may pay, shows the bill's
 * fields, and sends a validation request for the chosen account. fetchAccounts builds the eligible
 * account list from the account summary and preselects the first entry. selectAccount changes that
 * choice, and validatePayment reads it, so an account must have been selected before
 * validatePayment runs. Bill data comes from the intent's "BILL_DETAILS" extra; for favourites,
 * the payee under "BT_NAME_DATA" supplies the provider, UUID, category and account number. On
 * success, the validation view gets the server's transaction id and a summary built from the first
 * bill field.
 */
package vn.com.solrirex.mobile.billpayment.impl;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.billpayment.contract.BillerFieldContract;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.BillPaymentApi;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.EncodeDecodeRSAUtil;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.billPayment.PayBillValidateData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerDetailListData;
import vn.com.solrirex.mobile.model.billPayment.billerDetailList.BillerFieldList;
import vn.com.solrirex.mobile.model.billPayment.payeeList.BillPayeeList;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateRequest;
import vn.com.solrirex.mobile.model.billPayment.validate.BillPaymentValidateResponse;

public class PayBillInteractor implements BillerFieldContract.BillerFieldActions {
    private AccountOverviewApi accountService;
    private BillPaymentApi paymentService;
    private LogoutController checkerConfig;
    private ResponseValidator responseChecker;
    private Intent intent;
    /**
     * Package-private list that every fetchAccounts response replaces. It is null when the summary
     * body, its data or both of its account lists are missing, and empty when no account passes
     * the filter.
     */
    List<HoldAccountListData> accounts;
    /**
     * The account that validatePayment charges. It is set to the first entry of accounts after a
     * fetch, or to the entry picked through selectAccount. A fetch that yields a null or empty
     * list leaves the previous choice in place.
     */
    private HoldAccountListData selectedAccount;

    @Override
    public void fetchAccounts(final BillerFieldContract.BillerFieldActions.BillerFieldView view) {
        accountService.getAccountSummary().enqueue(new Callback<AccountSummaryResponse>() {
            @Override
            public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response) {

                // In buildAccountList, this filter's isOnlyVNDCurrency and isExcludeCurrent
                // settings decide which accounts appear.
                AccountSummaryFilter accountSummaryFilter = new AccountSummaryFilter(false, true, true);
                AccountSummaryResponse mAccountSummaryResponse = response.body();
                // For an unsuccessful HTTP status Retrofit's body() is null, and buildAccountList
                // then returns null, so no account is preselected below.
                accounts = buildAccountList(mAccountSummaryResponse, accountSummaryFilter);

                // Paid bills show their fields through showFields and all others through
                // showOptionalFields. The fields are shown whether or not any account qualifies.
                if (isBillAlreadyPaid()) {
                    if (!responseChecker.isNull(getBillDetails())) {
                        view.showFields(getBillDetails().getFieldList());
                    }
                } else {
                    view.showOptionalFields(getBillDetails().getFieldList());
                }
                // Only a non-empty list changes selectedAccount; for example, a list of saving
                // account A and current account B preselects A.
                if (!responseChecker.isNull(accounts) && accounts.size() > 0) {
                    selectedAccount = accounts.get(0);
                    view.showHoldAccount(selectedAccount);
                }
            }

            // On a network failure the view still gets the bill fields, but no hold account.
            @Override
            public void onFailure(Call<AccountSummaryResponse> call, Throwable t) {
                // accounts and selectedAccount keep whatever values they held before this failed
                // call.
                if (isBillAlreadyPaid()) {
                    if (!responseChecker.isNull(getBillDetails())) {
                        view.showFields(getBillDetails().getFieldList());
                    }
                } else {
                    view.showOptionalFields(getBillDetails().getFieldList());
                }
            }
        });
    }

    @Override
    public void validatePayment(final BillerValidationView validationView) {
        // Each field's transaction amount is set to its bill amount, so the full bill is
        // requested; a bill amount of 150000 is sent as a transaction amount of 150000.
        final List<BillerFieldList> fields = getBillDetails().getFieldList();
        BillPaymentValidateRequest request;

        for (BillerFieldList field : fields) {
            field.setTransactionAmount(field.getBillAmount());
        }
        String cipherText;
        // Favourites use the payee's account number, provider, UUID and category. The
        // non-favourite branch uses the bill details' own account number, provider and category,
        // with an empty UUID.
        if (isFavourite()) {
            // The trimmed account number is passed to EncodeDecodeRSAUtil.encrypt, and any newline
            // characters in its output are removed so the request carries a single-line string.
            cipherText = EncodeDecodeRSAUtil.encrypt(getPayee().getAccountNumber().trim()).replace("\n", "");

            // The first contract's identity code is sent only when the contract list exists, is
            // non-empty and that code is not null; otherwise an empty string takes its place in
            // the request below.
            if (!AppUtils.isNull(getBillDetails().getBillerContractList()) && getBillDetails().getBillerContractList().size() > 0 && !AppUtils.isNull(getBillDetails().getBillerContractList().get(0).getIndentityCode())) {
                // The fee values are passed through AppUtils.toBigDecimalRounded. The available
                // balance is converted to a double and then rounded the same way. All account
                // values come from selectedAccount, so it must not be null here.
                request = new BillPaymentValidateRequest(getPayee().getProviderCode(),
                        AppUtils.toBigDecimalRounded(getBillDetails().getPercentFee()),
                        getBillDetails().getPaymentFeeType(),
                        getPayee().getUuid(),
                        AppUtils.toBigDecimalRounded(getBillDetails().getMinFee()),
                        AppUtils.toBigDecimalRounded(getBillDetails().getMaxFee()),
                        getBillDetails().getBillerContractList().get(0).getIndentityCode(),
                        selectedAccount.getProductTypeCode(),
                        selectedAccount.getCurrencyCode(),
                        selectedAccount.getAccountId(),
                        AppUtils.toBigDecimalRounded(getBillDetails().getConstantFee()),
                        getPayee().getCategoryCode(),
                        AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                        cipherText, fields);
            } else {
                request = new BillPaymentValidateRequest(getPayee().getProviderCode(),
                        AppUtils.toBigDecimalRounded(getBillDetails().getPercentFee()),
                        getBillDetails().getPaymentFeeType(),
                        getPayee().getUuid(),
                        AppUtils.toBigDecimalRounded(getBillDetails().getMinFee()),
                        AppUtils.toBigDecimalRounded(getBillDetails().getMaxFee()),
                        "",
                        selectedAccount.getProductTypeCode(),
                        selectedAccount.getCurrencyCode(),
                        selectedAccount.getAccountId(),
                        AppUtils.toBigDecimalRounded(getBillDetails().getConstantFee()),
                        getPayee().getCategoryCode(),
                        AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                        cipherText, fields);
            }
        } else {
            // Non-favourite payments encrypt the account number stored in the bill details, with
            // the same trim and newline removal as above.
            cipherText = EncodeDecodeRSAUtil.encrypt(getBillDetails().getAccountNumber().trim()).replace("\n", "");

            // Both identity code and UUID are empty for non-favourites; the provider and category
            // come from the bill details.
            request = new BillPaymentValidateRequest(getBillDetails().getProviderCode(),
                    AppUtils.toBigDecimalRounded(getBillDetails().getPercentFee()),
                    getBillDetails().getPaymentFeeType(),
                    "",
                    AppUtils.toBigDecimalRounded(getBillDetails().getMinFee()),
                    AppUtils.toBigDecimalRounded(getBillDetails().getMaxFee()),
                    "",
                    selectedAccount.getProductTypeCode(),
                    selectedAccount.getCurrencyCode(),
                    selectedAccount.getAccountId(),
                    AppUtils.toBigDecimalRounded(getBillDetails().getConstantFee()),
                    getBillDetails().getCategoryCode(),
                    AppUtils.toBigDecimalRounded(selectedAccount.getAvailableBalance().doubleValue()),
                    cipherText, fields);
        }

        // A transport failure calls onValidationReset, while a response that isValid rejects calls
        // neither view method from this callback.
        paymentService.validateBillPayment(request).enqueue(new Callback<BillPaymentValidateResponse>() {
            @Override
            public void onResponse(Call<BillPaymentValidateResponse> call, Response<BillPaymentValidateResponse> response) {
                if (isValid(response)) {
                    PayBillValidateData bundle = new PayBillValidateData();
                    // The field list must be non-empty here. Only its first field feeds the
                    // summary, even when several fields were sent.
                    BillerFieldList field = getBillDetails().getFieldList().get(0);
                    bundle.setCustomerName(field.getCustomerName());
                    bundle.setCustomerCode(field.getCustomerCode());
                    bundle.setBillPeriod(field.getBillMonth());
                    bundle.setTrxAmount(field.getBillAmount().doubleValue());
                    bundle.setSelectedFromAccount(selectedAccount);
                    bundle.setProviderName(getBillDetails().getProviderName());
                    // Only the transaction id is taken from the response; every other summary
                    // value comes from the intent's data and the selected account.
                    validationView.showValidation((response.body().getData()).getTransactionId(), bundle);
                }
            }

            @Override
            public void onFailure(Call<BillPaymentValidateResponse> call, Throwable t) {
                validationView.onValidationReset();
            }
        });
    }

    @Override
    public HoldAccountListData selectAccount(final int position) {
        // Requires accounts to be non-null and position to be within its size; the chosen entry
        // also becomes the account that validatePayment uses.
        selectedAccount = accounts.get(position);
        return selectedAccount;
    }

    @Override
    public List<HoldAccountListData> getAccounts() {
        return accounts;
    }

    private boolean isFavourite() {
        return intent.getBooleanExtra("IS_FAV", false);
    }

    private boolean isBillAlreadyPaid() {
        return intent.getBooleanExtra("BILL_ALREADY_PAID", false);
    }

    private BillerDetailListData getBillDetails() {
        return intent.getParcelableExtra("BILL_DETAILS");
    }

    private BillPayeeList getPayee() {
        return intent.getParcelableExtra("BT_NAME_DATA");
    }

    /**
     * Returns null when the response, its data, or both account lists are missing. Otherwise it
     * returns a possibly empty list of saving accounts followed by current accounts whose
     * getAllowTransactionFrom is true and that pass the filter.
     */
    private List<HoldAccountListData> buildAccountList(AccountSummaryResponse accountSummaryResponse,
                                                       AccountSummaryFilter mAccountSummaryFilter) {
        List<HoldAccountListData> accountList = new ArrayList<HoldAccountListData>();

        if (accountSummaryResponse != null) {
            if (accountSummaryResponse.getData() == null
                    || (accountSummaryResponse.getData().getCurrentAccountList() == null
                    && accountSummaryResponse.getData().getSavingAcccountList() == null)) {
                return null;
            }

            if (accountSummaryResponse.getData().getSavingAcccountList() != null && accountSummaryResponse.getData().getSavingAcccountList().size() > 0) {

                for (int i = 0; i < accountSummaryResponse.getData().getSavingAcccountList().size(); i++) {

                    if (accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom()) {

                        // With a null filter, every saving account allowed as a source is added.
                        // With a filter whose isOnlyVNDCurrency is true, only VND accounts in any
                        // letter case are added: "vnd" passes and "USD" is skipped.
                        if (AppUtils.isNull(mAccountSummaryFilter)) {
                            addHoldAccountList(accountSummaryResponse, accountList, i);
                        } else {
                            if (mAccountSummaryFilter.isOnlyVNDCurrency()) {
                                if (accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                                    addHoldAccountList(accountSummaryResponse, accountList, i);
                                }
                            } else {
                                addHoldAccountList(accountSummaryResponse, accountList, i);
                            }
                        }
                    }
                }
            }

            // Current accounts are added only when a filter is given and its isExcludeCurrent()
            // returns false.
            if (!AppUtils.isNull(mAccountSummaryFilter))
                if (!mAccountSummaryFilter.isExcludeCurrent()) {
                    // Current accounts go through the same source-permission and currency checks
                    // as saving accounts, but are copied with addHoldAccountListForCurrentAccount.
                    if (accountSummaryResponse.getData().getCurrentAccountList() != null && accountSummaryResponse.getData().getCurrentAccountList().size() > 0) {
                        for (int i = 0; i < accountSummaryResponse.getData().getCurrentAccountList().size(); i++) {
                            if (accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom()) {
                                if (AppUtils.isNull(mAccountSummaryFilter)) {
                                    addHoldAccountListForCurrentAccount(accountSummaryResponse, accountList, i);
                                } else {
                                    if (mAccountSummaryFilter.isOnlyVNDCurrency()) {
                                        if (accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode()
                                                .equalsIgnoreCase("VND")) {
                                            addHoldAccountListForCurrentAccount(accountSummaryResponse, accountList, i);
                                        }
                                    } else {
                                        addHoldAccountListForCurrentAccount(accountSummaryResponse, accountList, i);
                                    }
                                }
                            }
                        }
                    }
                }
        } else
            return null;

        // Saving accounts come before current accounts, so the preselection in fetchAccounts
        // prefers the first eligible saving account.
        return accountList;
    }

    /**
     * Copies the saving account at index i into a new HoldAccountListData and appends it; i must
     * be a valid index into the saving list.
     */
    private void addHoldAccountList(AccountSummaryResponse accountSummaryResponse,
                                    List<HoldAccountListData> accountList, int i) {
        HoldAccountListData mAccountListData = new HoldAccountListData();
        mAccountListData.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
        // The account number is stored in the AppUtils.formatAccountNumber form rather than as
        // received.
        mAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
        mAccountListData.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
        mAccountListData.setCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
        mAccountListData.setCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrentBalance());
        mAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getEquivalentCurrentBalance());
        mAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
        mAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
        mAccountListData.setAvailableBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAvailableBalance());
        mAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
        mAccountListData.setProductCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
        mAccountListData.setProductStatusCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductStatusCode());
        // The product type code fills both accountProductTypeCode and productTypeCode;
        // validatePayment reads getProductTypeCode.
        mAccountListData.setProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
        mAccountListData.setAllowDisplay(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowDisplay());
        // false marks the entry as coming from the saving list.
        mAccountListData.setCurrentAccount(false);
        accountList.add(mAccountListData);
    }

    /**
     * Performs the same copy as addHoldAccountList, but from the current account list at index i,
     * and sets currentAccount to true.
     */
    private void addHoldAccountListForCurrentAccount(AccountSummaryResponse accountSummaryResponse, List<HoldAccountListData> accountList, int i) {
        HoldAccountListData mAccountListData = new HoldAccountListData();
        mAccountListData.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
        mAccountListData.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
        mAccountListData.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
        mAccountListData.setCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
        mAccountListData.setCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrentBalance());
        mAccountListData.setEquivalentCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getEquivalentCurrentBalance());
        mAccountListData.setAllowFromTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
        mAccountListData.setAllowToTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
        mAccountListData.setAvailableBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAvailableBalance());
        mAccountListData.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
        mAccountListData.setProductCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
        mAccountListData.setProductStatusCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductStatusCode());
        mAccountListData.setProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
        mAccountListData.setAllowDisplay(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowDisplay());
        mAccountListData.setCurrentAccount(true);
        accountList.add(mAccountListData);
    }

    /**
     * What counts as a valid response is decided by ResponseValidator.handleResponse with the
     * LogoutController; the result gates the validation callback above.
     */
    boolean isValid(Object object) {
        return responseChecker.handleResponse(object, checkerConfig);
    }
}
