/*
 * Registers the device and checks the app version through DeviceRegistrationApi, with this
 * presenter as the callback. Only a forced update and a successful registration reach the view.
 * Version check failure and registration failure or rejection are empty.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.network.ApiConfig;
import vn.com.solrirex.mobile.model.deviceregistration.RegistrationRequest;
import vn.com.solrirex.mobile.prepaidcard.contract.account.tac.TacStepContract;
import vn.com.solrirex.mobile.prepaidcard.api.DeviceRegistrationApi;

public class RegistrationPresenter implements TacStepContract.TacFlowContract.TacFlowStepView, TacStepContract.TacFlowContract.TacFlowStepCallback {

    TacStepContract.TacStepView view;
    DeviceRegistrationApi interactor;

    public RegistrationPresenter(TacStepContract.TacStepView view) {
        this.view = view;
        this.interactor = new DeviceRegistrationApi();
    }


    public void registerDevice(Context context){
        // ApiConfig.deviceInfo is the device id; the other two request values are fixed
        // strings, not caller input.
        RegistrationRequest registrationRequest = new RegistrationRequest(ApiConfig.deviceInfo, "1234567890", "Android");

        interactor.registerDevice(registrationRequest, this, context);
    }

    public void checkRegistration(Context context){
        // Runs the version check; the only outcome forwarded from it is onForceUpdate.
        interactor.checkVersion(this, context);
    }

    @Override
    public void onVersionCheckFailed() {

    }

    @Override
    public void onForceUpdate() {
        view.showForceUpdate();
    }

    @Override
    public void onRegistrationFailed() {

    }

    @Override
    public void onRegistrationRejected() {

    }

    @Override
    public void onDeviceRegistered() {
        view.showDeviceRegistered();
    }
}
