/*
 * Loads bank, account-summary and third-party payee data through enqueued Retrofit calls and keeps
 * the results as presenter state for a payee-selection flow. Each response first passes
 * isValidResponse. A successful account summary is stored and turned into a list of source
 * accounts, which hasNoOtherSourceAccount later narrows for each payee. The payee list puts the
 * user's own VND accounts, built from the stored summary, ahead of the server's payees, so
 * loadAccountSummary must finish before loadPayeeList for own accounts to appear. The bank map
 * filled by loadBankList backs isPPSupportedBank, and the account already chosen is read from the
 * intent extras.
 */
package vn.com.solrirex.mobile.FundTransfer.presenter;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.FundTransfer.contract.PayeeContract.PayeeListPresenter;
import vn.com.solrirex.mobile.FundTransfer.contract.PayeeContract.PayeeListPresenter.PayeeListLoadCallback;
import vn.com.solrirex.mobile.FundTransfer.contract.PayeeContract.PayeeListPresenter.PayeeRefreshCallback;
import vn.com.solrirex.mobile.FundTransfer.contract.PayeeContract.PayeeListPresenter.PayeeSelectionCallback;
import vn.com.solrirex.mobile.api.service.AccountOverviewApi;
import vn.com.solrirex.mobile.api.service.FundTransferApi;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummary;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.BankListItem;
import vn.com.solrirex.mobile.model.fundtransfer.getBankList.GetBankListResponse;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.PayeeList;
import vn.com.solrirex.mobile.model.fundtransfer.thirdPartyPayeeList.ThirdPartyPayeeListResponse;
import vn.com.solrirex.mobile.utils.AppPrefs;
import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.response.LogoutController;
import vn.com.solrirex.mobile.utils.response.ResponseValidator;

/**
 * Implements PayeeListPresenter. The fields written here change only inside Retrofit callbacks and
 * in hasNoOtherSourceAccount, so what the query methods return depends on which requests have
 * already finished.
 */
public class FundTransferPresenter3 implements PayeeListPresenter {

    private AccountOverviewApi accountSummaryService;
    /**
     * Last account-summary body passed to setAccountSummary, kept even when it yields no source
     * accounts; getOwnAccountPayees builds the own-account payees from it.
     */
    private AccountSummaryResponse accountSummary;

    private FundTransferApi transferService;
    /**
     * Supplies the isNull checks used throughout and the response check behind isValidResponse.
     */
    private ResponseValidator emptyChecker;
    private LogoutController equalityChecker;
    /**
     * Source accounts still offered after the latest payee filter. setAccountSummary sets it to
     * the same list object as allHoldAccounts, and hasNoOtherSourceAccount replaces it with a
     * filtered copy.
     */
    private List<HoldAccountListData> holdAccounts;
    /**
     * Full source-account list from the last usable summary; it is the base that
     * hasNoOtherSourceAccount filters from, so earlier filtering never accumulates.
     */
    private List<HoldAccountListData> allHoldAccounts;
    /**
     * Banks keyed by bank code, built by loadBankList and read by isPPSupportedBank; null until
     * the first non-empty bank list arrives.
     */
    private HashMap<String, BankListItem> bankMap;
    /**
     * Holds the already selected account, which is read through getSelectedAccount.
     */
    private Intent intent;

    @Override
    public void loadBankList(final PayeeSelectionCallback callback) {
        // Fills bankMap from the bank-list response. The success path invokes no callback method,
        // while a failed request calls onPayeeSelectionStarted and leaves bankMap as it was.
        transferService.getBankList().enqueue(new Callback<GetBankListResponse>() {
            @Override
            public void onResponse(Call<GetBankListResponse> call, Response<GetBankListResponse> response) {
                // A response rejected by isValidResponse, or a null or empty bank list, leaves the
                // previous bankMap in place.
                if (isValidResponse(response)) {
                    if (!emptyChecker.isNull(response)) {
                        if (!emptyChecker.isNull(response.body().getData()) && !emptyChecker.isNull(response.body().getData().getBankList())) {
                            if (response.body().getData().getBankList().size() > 0) {
                                List<BankListItem> bankItems = response.body().getData().getBankList();
                                // A fresh map replaces the old one, so banks missing from this
                                // response are dropped. When two items share a bank code the later
                                // one wins: codes [A, B, A] give two entries, with A mapped to the
                                // third item.
                                bankMap = new HashMap();
                                for (int i = 0; i < bankItems.size(); i++) {
                                    bankMap.put(bankItems.get(i).getBankCode(), bankItems.get(i));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBankListResponse> call, Throwable t) {
                callback.onPayeeSelectionStarted();
            }
        });
    }

    @Override
    public void loadAccountSummary(final PayeeRefreshCallback callback) {
        accountSummaryService.getAccountSummary().enqueue(new Callback<AccountSummaryResponse>() {
            @Override
            public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response) {
                // An invalid response calls neither callback method and leaves the stored summary
                // unchanged.
                if (isValidResponse(response)) {
                    // The flags are handed to setAccountSummary, which reads isOnlyVNDCurrency and
                    // isExcludeCurrent to decide which accounts become source accounts.
                    AccountSummaryFilter filter = new AccountSummaryFilter(false, true, false);
                    AccountSummaryResponse response1 = response.body();
                    // The summary is stored before notifying, so getHoldAccounts and the
                    // own-account payees already reflect the new data when onAccountSummaryLoaded
                    // runs.
                    setAccountSummary(response1, filter);
                    callback.onAccountSummaryLoaded();
                }
            }

            @Override
            public void onFailure(Call<AccountSummaryResponse> call, Throwable t) {
                // A failed request reports onAccountSummaryFailed and keeps the old summary and
                // source lists.
                callback.onAccountSummaryFailed();
            }
        });
    }

    public void loadPayeeList(final PayeeListLoadCallback callback) {
        transferService.getThirdPartyPayeeList().enqueue(new Callback<ThirdPartyPayeeListResponse>() {
            @Override
            public void onResponse(Call<ThirdPartyPayeeListResponse> call, Response<ThirdPartyPayeeListResponse> response) {
                // An invalid response calls no callback method, so the caller gets neither a list
                // nor an empty notice.
                if (isValidResponse(response)) {
                    // A null response, data or payee list, or an empty payee list, goes to
                    // onPayeeListEmpty. Own accounts are not shown on their own in that case.
                    if (!emptyChecker.isNull(response)) {
                        if (!emptyChecker.isNull(response.body().getData()) && !emptyChecker.isNull(response.body().getData().getPayeeList())) {
                            if (response.body().getData().getPayeeList().size() > 0) {
                                List<PayeeList> items = response.body().getData().getPayeeList();

                                // This is null when no summary has been stored yet or the summary
                                // has no data, and then only the server payees are passed on.
                                List<PayeeList> ownAccountItems = getOwnAccountPayees();

                                List<PayeeList> additionItems = new ArrayList<>();

                                if (!emptyChecker.isNull(ownAccountItems) && ownAccountItems.size() > 0) {
                                    additionItems.addAll(ownAccountItems);
                                }

                                // Own accounts come first: two qualifying own accounts and three
                                // server payees give a five-item list, with the own accounts at
                                // positions 0 and 1.
                                additionItems.addAll(items);
                                callback.onPayeeListLoaded(additionItems);
                            } else {
                                callback.onPayeeListEmpty();
                            }
                        } else {
                            callback.onPayeeListEmpty();
                        }
                    } else {
                        callback.onPayeeListEmpty();
                    }
                }
            }

            // A network failure is reported as an empty result.
            @Override
            public void onFailure(Call<ThirdPartyPayeeListResponse> call, Throwable t) {
                callback.onPayeeListEmpty();
            }
        });
    }

    // Drops the payee's account from the source accounts and reports whether none are left
    public boolean hasNoOtherSourceAccount(PayeeList payee) {
        // Collects every source account whose number differs, ignoring case, from the payee's
        // number. Entries that are null or have no account number are also left out of the result.
        List<HoldAccountListData> temp = new ArrayList<>();

        // If the full source list is empty or was never set, nothing is filtered and holdAccounts
        // keeps its current value.
        if (!emptyChecker.isNull(allHoldAccounts)) {
            for (HoldAccountListData item : allHoldAccounts) {
                if (!emptyChecker.isNull(item)) {
                    if (!emptyChecker.isNull(item.getAccountNumber())) {
                        // A payee with a null account number matches nothing, since
                        // equalsIgnoreCase(null) is false, so every account that has a number is
                        // kept.
                        if (!item.getAccountNumber().equalsIgnoreCase(payee.getAccountNumber())) {
                            temp.add(item);
                        }
                    }
                }
            }
            // This replaces holdAccounts with the full source list minus this payee's account, so
            // accounts removed for an earlier payee come back.
            holdAccounts = temp;
        }

        // True only when holdAccounts exists and is empty. Source accounts [A, B] with payee A
        // leave [B] and return false, while [A] with payee A leaves [] and returns true. A null
        // holdAccounts returns false.
        return !emptyChecker.isNull(holdAccounts) && holdAccounts.size() == 0;
    }

    public boolean isPPSupportedBank(PayeeList item) {
        // bankMap is only assigned inside a successful loadBankList response. Until then every
        // payee counts as unsupported.
        if (getBankMap() != null && !getBankMap().isEmpty()) {
            // Looks up the payee's bank code; a code absent from the map gives null and therefore
            // false.
            BankListItem bankItem = getBankMap().get(item.getBankCode());
            if (bankItem != null && bankItem.isIsPPsupportedCASA()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public HashMap<String, BankListItem> getBankMap() {
        // Returns the live map rather than a copy, so a caller's changes affect isPPSupportedBank.
        return bankMap;
    }

    public List<HoldAccountListData> getHoldAccounts() {
        // Returns the current list itself. Right after setAccountSummary this is also the
        // allHoldAccounts object, so changing it then also changes the base that later payee
        // filters start from.
        return holdAccounts;
    }

    private boolean isValidResponse(Object obj) {
        // handleResponse receives equalityChecker along with the response. When it returns false,
        // the calling callback stops without changing state or notifying its own callback.
        return emptyChecker.handleResponse(obj, equalityChecker);
    }

    // Builds "Own" payee entries from the user's VND accounts, leaving out the selected source account
    private List<PayeeList> getOwnAccountPayees() {
        // Current accounts are added before savings accounts, the reverse of the order
        // setAccountSummary uses.
        List<PayeeList> items = new ArrayList<>();

        AccountSummaryResponse accountSummaryResponse = accountSummary;
        if (accountSummaryResponse != null) {
            // Missing data ends the build with null.
            if (accountSummaryResponse.getData() == null) {
                return null;
            }
            if (accountSummaryResponse.getData().getCurrentAccountList() != null && accountSummaryResponse.getData().getCurrentAccountList().size() > 0) {
                for (int i = 0; i < accountSummaryResponse.getData().getCurrentAccountList().size(); i++) {
                    if (accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo() && accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                        // The selected account is compared with the raw, unformatted account
                        // number, and getSelectedAccount is read again for each account. With no
                        // selection, every account that qualifies is kept.
                        if (emptyChecker.isNull(getSelectedAccount()) || !getSelectedAccount().getAccountNumber().equalsIgnoreCase(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber())) {
                            PayeeList payeeAccount = new PayeeList();
                            payeeAccount.setNickname(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                            payeeAccount.setFullName(AppPrefs.getFullName());
                            // The number goes through AppUtils.formatAccountNumber, the same
                            // formatting setAccountSummary applies to source accounts, so
                            // hasNoOtherSourceAccount can match an own-account payee against them.
                            payeeAccount.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
                            payeeAccount.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
                            payeeAccount.setAccountCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
                            payeeAccount.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            payeeAccount.setAccountTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
                            payeeAccount.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                            payeeAccount.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                            // Each entry gets the user's full name from AppPrefs and a localised
                            // bank name, and is tagged "Own" in both type fields.
                            payeeAccount.setFavAccountType("Own");
                            payeeAccount.setTypeCode("Own");
                            items.add(payeeAccount);
                        }
                    }
                }
            }

            if (accountSummaryResponse.getData().getSavingAcccountList() != null && accountSummaryResponse.getData().getSavingAcccountList().size() > 0) {
                for (int i = 0; i < accountSummaryResponse.getData().getSavingAcccountList().size(); i++) {
                    // Savings accounts qualify on the allow-to flag and VND currency.
                    if (accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo() && accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                        // The selected-account exclusion works as it does for current accounts, so
                        // the account being paid from is never offered as its own payee.
                        if (emptyChecker.isNull(getSelectedAccount()) || !getSelectedAccount().getAccountNumber().equalsIgnoreCase(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber())) {
                            PayeeList payeeAccount = new PayeeList();
                            payeeAccount.setNickname(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                            payeeAccount.setFullName(AppPrefs.getFullName());
                            payeeAccount.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
                            payeeAccount.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
                            payeeAccount.setAccountCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
                            payeeAccount.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            payeeAccount.setAccountTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
                            payeeAccount.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                            payeeAccount.setBankName(MessageResolver.getMessage("text_hong_leong_bank"));
                            payeeAccount.setFavAccountType("Own");
                            payeeAccount.setTypeCode("Own");
                            items.add(payeeAccount);
                        }
                    }
                }
            }
        } else {
            // No stored summary gives null rather than an empty list; loadPayeeList treats both
            // the same way and passes on only server payees.
            return null;
        }
        // An empty list here means that no VND account allowing incoming transfers remains once
        // the selected one is left out.
        return items;
    }

    private AccountSummary getSelectedAccount() {
        // Reads the Parcelable stored under ACCOUNT_SUMMARY_ITEM; null when there is no intent or
        // it carries no extras.
        return (intent != null && intent.getExtras() != null) ?
                (AccountSummary) intent.getExtras().getParcelable("ACCOUNT_SUMMARY_ITEM") :
                null;
    }

    private void setAccountSummary(AccountSummaryResponse accountSummaryResponse, AccountSummaryFilter accountSummaryFilter) {
        // Stored before any checks, so even a summary that gives no source accounts, or a null
        // body, replaces the previous one for getOwnAccountPayees.
        accountSummary = accountSummaryResponse;
        List<HoldAccountListData> items = new ArrayList<>();

        // A null response leaves holdAccounts and allHoldAccounts as they were.
        if (accountSummaryResponse != null) {

            // When data or both account lists are null, the method returns early and holdAccounts
            // is left unchanged.
            if (accountSummaryResponse.getData() == null || accountSummaryResponse.getData().getCurrentAccountList() == null) {
                if (accountSummaryResponse.getData() == null || accountSummaryResponse.getData().getSavingAcccountList() == null) {
                    return;
                }
            }

            // Savings accounts are listed first and are taken even when the filter is null. Each
            // must allow outgoing transfers and, when isOnlyVNDCurrency is set, be in VND.
            if (accountSummaryResponse.getData().getSavingAcccountList() != null && accountSummaryResponse.getData().getSavingAcccountList().size() > 0) {
                for (int i = 0; i < accountSummaryResponse.getData().getSavingAcccountList().size(); i++) {
                    if (!accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom()) {
                        continue;
                    }

                    if (!emptyChecker.isNull(accountSummaryFilter)) {
                        if (accountSummaryFilter.isOnlyVNDCurrency() && !accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                            continue;
                        }
                    }

                    HoldAccountListData item = new HoldAccountListData();
                    item.setProductName(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductName());
                    item.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountNumber()));
                    item.setAccountId(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAccountId());
                    item.setCurrencyCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrencyCode());
                    item.setCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getCurrentBalance());
                    item.setEquivalentCurrentBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getEquivalentCurrentBalance());
                    item.setAllowFromTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
                    item.setAllowToTransaction(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
                    item.setAvailableBalance(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAvailableBalance());
                    item.setAccountProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                    item.setProductCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductCode());
                    item.setProductStatusCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductStatusCode());
                    item.setProductTypeCode(accountSummaryResponse.getData().getSavingAcccountList().get(i).getProductTypeCode());
                    item.setAllowDisplay(accountSummaryResponse.getData().getSavingAcccountList().get(i).getAllowDisplay());
                    // Marks savings entries so that the combined list can still tell them apart
                    // from current accounts.
                    item.setCurrentAccount(false);
                    items.add(item);
                }
            }

            // Current accounts are only added when a filter is given and it is not limited to current accounts
            if (!emptyChecker.isNull(accountSummaryFilter) && !accountSummaryFilter.isExcludeCurrent()
                    && accountSummaryResponse.getData().getCurrentAccountList() != null && accountSummaryResponse.getData().getCurrentAccountList().size() > 0) {
                // Example with isOnlyVNDCurrency true and isExcludeCurrent false: savings S1 in
                // VND and S2 in USD, plus current account C1 in VND, all allowing outgoing
                // transfers, give [S1, C1].
                for (int i = 0; i < accountSummaryResponse.getData().getCurrentAccountList().size(); i++) {
                    if (!accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom()) {
                        continue;
                    }

                    if (!emptyChecker.isNull(accountSummaryFilter)) {
                        if (accountSummaryFilter.isOnlyVNDCurrency() && !accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND")) {
                            continue;
                        }
                    }

                    HoldAccountListData item = new HoldAccountListData();
                    item.setProductName(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductName());
                    item.setAccountNumber(AppUtils.formatAccountNumber(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountNumber()));
                    item.setAccountId(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAccountId());
                    item.setCurrencyCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrencyCode());
                    item.setCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getCurrentBalance());
                    item.setEquivalentCurrentBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getEquivalentCurrentBalance());
                    item.setAllowFromTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
                    item.setAllowToTransaction(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
                    item.setAvailableBalance(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAvailableBalance());
                    item.setAccountProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                    item.setProductCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductCode());
                    item.setProductStatusCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductStatusCode());
                    item.setProductTypeCode(accountSummaryResponse.getData().getCurrentAccountList().get(i).getProductTypeCode());
                    item.setAllowDisplay(accountSummaryResponse.getData().getCurrentAccountList().get(i).getAllowDisplay());
                    // Current-account entries are flagged true and always follow the savings
                    // entries in the list.
                    item.setCurrentAccount(true);
                    items.add(item);
                }
            }

            // Both fields point at the same list. If no account qualifies, the list is empty, so
            // hasNoOtherSourceAccount then returns true for any payee.
            holdAccounts = items;
            allHoldAccounts = items;
        }
    }
}
