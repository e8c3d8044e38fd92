/*
 * Turns settings actions into navigation: a PIN change routes back with the "changepin" tag, and
 * unenrolling routes forward to "Unenroll".
 */
package vn.com.solrirex.mobile.etoken.presenter;

import javax.inject.Inject;

import vn.com.solrirex.mobile.etoken.view.ETokenRouteContract;

public class ETokenSettingsPresenter {
    ETokenRouteContract.ETokenRouter view;

    @Inject
    public ETokenSettingsPresenter(ETokenRouteContract.ETokenRouter view) {
        this.view = view;
    }

    public void changePin(){
        view.routeBack("changepin");
    }
    public void unenroll(){
        view.routeTo("Unenroll");
    }

}
