/*
 * Holds the TransferView given at construction and builds EtokenPinPresenter objects;
 * EtokenReceiptViewFactory reads the view and EtokenReceiptFactory calls the builder.
 */
package vn.com.solrirex.mobile.di.module.factory;

import android.content.Context;
import android.content.Intent;

import vn.com.solrirex.mobile.etoken.interactor.EtokenPinPresenter;
import vn.com.solrirex.mobile.etoken.view.ETokenTransferContract.TransferView;

public class EtokenReceiptModule {

    private final TransferView etokenReceiptView;

    public EtokenReceiptModule(TransferView etokenReceiptView) {
        this.etokenReceiptView = etokenReceiptView;
    }

    TransferView getEtokenReceiptView (){
        return etokenReceiptView;
    }

    EtokenPinPresenter provideEtokenReceiptPresenter(Intent intent, Context context){
        // A new presenter is created on each call from the Intent and Context as passed.
        return new EtokenPinPresenter(intent, context);
    }
}
