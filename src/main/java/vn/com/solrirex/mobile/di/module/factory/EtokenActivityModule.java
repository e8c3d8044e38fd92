/*
 * Holds the OtpView given at construction and builds TransferReviewPresenter objects;
 * EtokenViewFactory reads the view and EtokenActivityFactory calls the builder.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;
import android.content.Intent;

import vn.com.solrirex.mobile.etoken.interactor.TransferReviewPresenter;
import vn.com.solrirex.mobile.etoken.view.ETokenOtpContract.OtpView;

public class EtokenActivityModule {

    private final OtpView etokenActivityView;

    public EtokenActivityModule(OtpView etokenActivityView) {
        this.etokenActivityView = etokenActivityView;
    }

    OtpView getEtokenActivityView (){
        return etokenActivityView;
    }

    TransferReviewPresenter provideEtokenActivityPresenter(Intent intent, Context context){
        // A new presenter is made on every call from the Intent and Context as passed.
        return new TransferReviewPresenter(intent, context);
    }
}
