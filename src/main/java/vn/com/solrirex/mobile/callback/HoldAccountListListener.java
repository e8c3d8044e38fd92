/*
 * Callback that receives the loaded hold account list and is told when the keyboard is hidden.
 */
package vn.com.solrirex.mobile.callback;

import java.util.List;

import vn.com.solrirex.mobile.model.accountOverview.HoldAccountListData;

public interface HoldAccountListListener {
    void onAccountsLoaded(List<HoldAccountListData> accounts);
    void onKeyboardHidden();
}
