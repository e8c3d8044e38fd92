/*
 * One-method contract for filling an AccountDetailsActivity's dependencies, implemented by
 * DaggerAccountDetailsComponent.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.accountsummary.ui.AccountDetailsActivity;

public interface AccountDetailsInjector
{
    void inject(AccountDetailsActivity activity);
}
