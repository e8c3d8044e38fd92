/*
 * Loads the account summary from the server, keeps it in MainApplication, and flattens it into a
 * list of HoldAccountListData entries. fetchAccounts reuses a cached summary when one exists and
 * otherwise calls getAccountSummary. fetchAccountsForced always calls it. Both store the response
 * body and pass the result of buildAccountList to the listener. One static filter, shared by every
 * caller, decides whether current accounts are included, whether only VND accounts pass and
 * whether the prepaid card may appear. getInstance rewrites two of that filter's flags on every
 * call, so custom settings must be applied with setFilter after getInstance.
 */
package vn.com.solrirex.mobile.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.solrirex.mobile.application.MainApplication;
import vn.com.solrirex.mobile.callback.HoldAccountListListener;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.model.AccountSummaryFilter;
import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;
import vn.com.solrirex.mobile.model.accountOverview.accountSummary.AccountSummaryResponse;
import vn.com.solrirex.mobile.network.ApiClient;
import vn.com.solrirex.mobile.network.ResponseHandler;

public class AccountSummaryManager
{
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static AccountSummaryManager instance = new AccountSummaryManager();
    /**
     * Static, so one filter is shared by every caller; setFilter replaces it for all of them and
     * may set it to null, which getInstance then rebuilds.
     */
    private static AccountSummaryFilter filter = new AccountSummaryFilter();

    private AccountSummaryManager()
    {
    }

    /**
     * After this, the next getInstance call sets excludeCurrent to false and onlyVNDCurrency to
     * true on the new object, while its prepaid e-commerce setting is kept.
     */
    public void setFilter(AccountSummaryFilter newFilter)
    {
        filter = newFilter;
    }

    public AccountSummaryFilter getFilter()
    {
        return filter;
    }

    public static AccountSummaryManager getInstance()
    {
        // A null filter is rebuilt from three boolean arguments. Otherwise the existing filter is
        // forced to include current accounts and keep only VND ones, so those two settings never
        // survive from one getInstance call to the next.
        if (AppUtils.isNull(filter))
            filter = new AccountSummaryFilter(false, true, false);
        else
        {
            filter.setExcludeCurrent(false);
            filter.setOnlyVNDCurrency(true);
        }
        return instance;
    }

    /**
     * Dropping the cached summary makes the next fetchAccounts go to the network instead of
     * rebuilding from memory.
     */
    public static void clearCache()
    {
        MainApplication.clearAccountSummary();
    }

    public void fetchAccounts(final Activity activity, final HoldAccountListListener listener)
    {
        // With a cached summary there is no request: the list is rebuilt from memory and delivered
        // synchronously on the calling thread.
        if (AppUtils.isNull(MainApplication.getAccountSummary()))
        {
            MainApplication.setTokenReady(true);
            final ResponseHandler handler = new ResponseHandler(activity);
            ApiClient.getInstance().getApiService().getAccountSummary().enqueue(new Callback<AccountSummaryResponse>()
            {
                @Override
                public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response)
                {
                    // handleResponse decides success; when it returns false, neither listener
                    // method is called from here.
                    if (handler.handleResponse(response))
                    {
                        // The body must be cached before building, because buildAccountList reads
                        // the summary from MainApplication, not from this response.
                        MainApplication.setAccountSummary(response.body());
                        List<HoldAccountListData> accountDropDown = buildAccountList();
                        listener.onAccountsLoaded(accountDropDown);
                    }
                }

                @Override
                public void onFailure(Call<AccountSummaryResponse> call, Throwable t)
                {
                    // On a transport failure the listener receives onKeyboardHidden instead of
                    // onAccountsLoaded, and the cache stays empty.
                    listener.onKeyboardHidden();
                }
            });
        }
        else
        {
            List<HoldAccountListData> accountDropDown = buildAccountList();
            listener.onAccountsLoaded(accountDropDown);
        }
    }

    /**
     * Same request and callbacks as the uncached branch of fetchAccounts, but it runs even when a
     * summary is cached and overwrites it on success.
     */
    public void fetchAccountsForced(final Activity activity, final HoldAccountListListener listener)
    {
        MainApplication.setTokenReady(true);
        final ResponseHandler handler = new ResponseHandler(activity);
        ApiClient.getInstance().getApiService().getAccountSummary().enqueue(new Callback<AccountSummaryResponse>()
        {
            @Override
            public void onResponse(Call<AccountSummaryResponse> call, Response<AccountSummaryResponse> response)
            {
                if (handler.handleResponse(response))
                {
                    MainApplication.setAccountSummary(response.body());
                    List<HoldAccountListData> accountDropDown = buildAccountList();
                    listener.onAccountsLoaded(accountDropDown);
                }
            }

            @Override
            public void onFailure(Call<AccountSummaryResponse> call, Throwable t)
            {
                listener.onKeyboardHidden();
            }
        });
    }

    /**
     * Builds the list in a fixed order: savings accounts, then current accounts, then at most one
     * prepaid card entry. Returns null when no summary is cached or when its data holds none of
     * the lists. Returns an empty list when lists exist but nothing passes the filters. It reads
     * the stored summary, so a fetch must have succeeded first.
     */
    public List<HoldAccountListData> buildAccountList()
    {
        List<HoldAccountListData> accountList = new ArrayList<>();
        HoldAccountListData holdAccountListData;
        AccountSummaryResponse response = MainApplication.getAccountSummary();

        if (response == null)
            return null;
        else
        {
            if (response.getData() != null)
            {
                if (response.getData().getCurrentAccountList() == null
                        && response.getData().getSavingAcccountList() == null
                        && response.getData().getSavingAcccountList() == null
                        && response.getData().getPrepaidCardList() == null)
                    return null;
            }
        }

        if (!AppUtils.isNull(response.getData()))
        {
            if (response.getData().getSavingAcccountList() != null
                    && response.getData().getSavingAcccountList().size() > 0)
            {
                for (int i = 0; i < response.getData().getSavingAcccountList().size(); i++)
                {
                    // An account is listed only if it allows outgoing transactions; the currency
                    // filter below is applied after this.
                    if (response.getData().getSavingAcccountList().get(i).getAllowTransactionFrom())
                    {
                        // Example: with onlyVNDCurrency true, a VND and a USD savings account that
                        // both allow outgoing transfers yield one entry, the VND one; with it
                        // false, both are listed. The comparison ignores case. A null filter lets
                        // every currency through.
                        if (AppUtils.isNull(filter) || !filter.isOnlyVNDCurrency()
                                || response.getData().getSavingAcccountList().get(i).getCurrencyCode().equalsIgnoreCase("VND"))
                        {
                            holdAccountListData = new HoldAccountListData();
                            holdAccountListData.setProductName(
                                    response.getData().getSavingAcccountList().get(i).getProductName());
                            // The stored account number is the value returned by
                            // AppUtils.formatAccountNumber, not the raw one.
                            holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(
                                    response.getData().getSavingAcccountList().get(i).getAccountNumber()));
                            holdAccountListData
                                    .setAccountId(response.getData().getSavingAcccountList().get(i).getAccountId());
                            holdAccountListData
                                    .setCurrencyCode(response.getData().getSavingAcccountList().get(i).getCurrencyCode());
                            holdAccountListData.setCurrentBalance(
                                    response.getData().getSavingAcccountList().get(i).getCurrentBalance());
                            holdAccountListData.setEquivalentCurrentBalance(
                                    response.getData().getSavingAcccountList().get(i)
                                            .getEquivalentCurrentBalance());
                            holdAccountListData.setAllowFromTransaction(
                                    response.getData().getSavingAcccountList().get(i).getAllowTransactionFrom());
                            holdAccountListData.setAllowToTransaction(
                                    response.getData().getSavingAcccountList().get(i).getAllowTransactionTo());
                            holdAccountListData.setAvailableBalance(
                                    response.getData().getSavingAcccountList().get(i).getAvailableBalance());
                            // The product type code fills both setAccountProductTypeCode and
                            // setProductTypeCode.
                            holdAccountListData.setAccountProductTypeCode(
                                    response.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            holdAccountListData
                                    .setProductCode(response.getData().getSavingAcccountList().get(i).getProductCode());
                            holdAccountListData.setProductStatusCode(
                                    response.getData().getSavingAcccountList().get(i).getProductStatusCode());
                            holdAccountListData.setProductTypeCode(
                                    response.getData().getSavingAcccountList().get(i).getProductTypeCode());
                            holdAccountListData
                                    .setAllowDisplay(response.getData().getSavingAcccountList().get(i).getAllowDisplay());
                            // The current-account flag is set to true only in the current-account
                            // loop below.
                            holdAccountListData.setCurrentAccount(false);
                            accountList.add(holdAccountListData);

                        }
                    }
                }
            }
        }

        // Current accounts are skipped entirely when the filter is null or excludeCurrent is set,
        // unlike the savings loop, which still runs with a null filter.
        if (!AppUtils.isNull(filter) && !filter.isExcludeCurrent() && !AppUtils.isNull(response.getData()))
        {
            if (response.getData().getCurrentAccountList() != null
                    && response.getData().getCurrentAccountList().size() > 0)
            {
                for (int i = 0; i < response.getData().getCurrentAccountList().size(); i++)
                {
                    if (response.getData().getCurrentAccountList().get(i).getAllowTransactionFrom())
                    {
                        if (AppUtils.isNull(filter) || !filter.isOnlyVNDCurrency()
                                || response.getData().getCurrentAccountList().get(i).getCurrencyCode()
                                        .equalsIgnoreCase("VND"))
                        {
                            holdAccountListData = new HoldAccountListData();
                            holdAccountListData.setProductName(
                                    response.getData().getCurrentAccountList().get(i).getProductName());
                            holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(
                                    response.getData().getCurrentAccountList().get(i).getAccountNumber()));
                            holdAccountListData
                                    .setAccountId(response.getData().getCurrentAccountList().get(i).getAccountId());
                            holdAccountListData.setCurrencyCode(
                                    response.getData().getCurrentAccountList().get(i).getCurrencyCode());
                            holdAccountListData.setCurrentBalance(
                                    response.getData().getCurrentAccountList().get(i).getCurrentBalance());
                            holdAccountListData.setEquivalentCurrentBalance(
                                    response.getData().getCurrentAccountList().get(i)
                                            .getEquivalentCurrentBalance());
                            holdAccountListData.setAllowFromTransaction(
                                    response.getData().getCurrentAccountList().get(i).getAllowTransactionFrom());
                            holdAccountListData.setAllowToTransaction(
                                    response.getData().getCurrentAccountList().get(i).getAllowTransactionTo());
                            holdAccountListData.setAvailableBalance(
                                    response.getData().getCurrentAccountList().get(i).getAvailableBalance());
                            holdAccountListData.setAccountProductTypeCode(
                                    response.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            holdAccountListData
                                    .setProductCode(response.getData().getCurrentAccountList().get(i).getProductCode());
                            holdAccountListData.setProductStatusCode(
                                    response.getData().getCurrentAccountList().get(i).getProductStatusCode());
                            holdAccountListData.setProductTypeCode(
                                    response.getData().getCurrentAccountList().get(i).getProductTypeCode());
                            holdAccountListData.setAllowDisplay(
                                    response.getData().getCurrentAccountList().get(i).getAllowDisplay());
                            holdAccountListData.setCurrentAccount(true);
                            accountList.add(holdAccountListData);
                        }
                    }
                }
            }
        }
        // The prepaid entry needs the stored prepaid card status to be "A". When the filter
        // reports e-commerce blocked, the stored e-commerce status must also be "N"; with blocking
        // off, that status is not read. Example: card status "A", blocked true, e-commerce status
        // "Y" gives no prepaid entry.
        if (AppPrefs.getPrepaidCardStatus().equalsIgnoreCase("A")
                && (!filter.getPrepaidEcomBlocked() || (filter.getPrepaidEcomBlocked() && AppPrefs
                .getPrepaidEcomStatus().equalsIgnoreCase("N"))))
        {
            if (!AppUtils.isNull(response.getData()))
            {
                if (response.getData().getPrepaidCardList() != null
                        && response.getData().getPrepaidCardList().size() > 0)
                {
                    // Only the first card of the prepaid list becomes an entry, however many the
                    // list holds.
                    holdAccountListData = new HoldAccountListData();
                    // The name comes from the localized text_prepaid_card message, not from the
                    // card's product name.
                    holdAccountListData.setProductName(MessageResolver.getMessage("text_prepaid_card"));
                    holdAccountListData.setAccountNumber(AppUtils.formatAccountNumber(
                            response.getData().getPrepaidCardList().get(0).getAccountNumber()));
                    holdAccountListData.setAccountId(response.getData().getPrepaidCardList().get(0).getAccountId());
                    holdAccountListData
                            .setCurrencyCode(response.getData().getPrepaidCardList().get(0).getCurrencyCode());
                    // A prepaid card has one figure here: current, equivalent and available
                    // balance are all set from getAvaiLimit.
                    holdAccountListData.setCurrentBalance(response.getData().getPrepaidCardList().get(0).getAvaiLimit());
                    holdAccountListData.setEquivalentCurrentBalance(
                            response.getData().getPrepaidCardList().get(0).getAvaiLimit());
                    // A card with status "B" is listed but not usable
                    if (response.getData().getPrepaidCardList().get(0).getProductStatusCode()
                            .equalsIgnoreCase("B"))
                    {
                        holdAccountListData.setAllowFromTransaction(false);
                        holdAccountListData.setAllowDisplay(false);
                        holdAccountListData.setAllowToTransaction(false);
                    }
                    else
                    {
                        // Any card status other than "B" (case ignored) enables outgoing and
                        // incoming transactions and display.
                        holdAccountListData.setAllowFromTransaction(true);
                        holdAccountListData.setAllowDisplay(true);
                        holdAccountListData.setAllowToTransaction(true);
                    }
                    holdAccountListData.setAvailableBalance(response.getData().getPrepaidCardList().get(0).getAvaiLimit());
                    holdAccountListData.setAccountProductTypeCode(
                            response.getData().getPrepaidCardList().get(0).getProductTypeCode());
                    holdAccountListData
                            .setProductCode(response.getData().getPrepaidCardList().get(0).getProductCode());
                    holdAccountListData.setProductStatusCode(
                            response.getData().getPrepaidCardList().get(0).getProductStatusCode());
                    holdAccountListData
                            .setProductTypeCode(response.getData().getPrepaidCardList().get(0).getProductTypeCode());
                    holdAccountListData.setCurrentAccount(false);
                    accountList.add(holdAccountListData);
                }
            }
        }
        return accountList;
    }

}
