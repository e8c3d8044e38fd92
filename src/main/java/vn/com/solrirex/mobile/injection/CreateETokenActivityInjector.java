/*
 * Contract for injecting a CreateETokenActivity, implemented by DaggerCreateETokenComponent.
 */
package vn.com.solrirex.mobile.injection;

import vn.com.solrirex.mobile.etoken.ui.CreateETokenActivity;

public interface CreateETokenActivityInjector
{
    void inject(CreateETokenActivity activity);
}
