/*
 * Interfaces for two steps that each take an Android Context: registering a device from a
 * RegistrationRequest and checking the app version. Registration reports registered, failed or
 * rejected. The version check reports failure or a forced update.
 */
package vn.com.solrirex.mobile.prepaidcard.contract.account.tac;

import android.content.Context;

import vn.com.solrirex.mobile.model.deviceregistration.RegistrationRequest;

public class TacStepContract {

    public interface TacFlowContract {
        void registerDevice(RegistrationRequest request, TacFlowStepView view, Context context);
        void checkVersion(TacFlowStepCallback callback, Context context);

        interface TacFlowStepView {
            void onRegistrationFailed();
            void onRegistrationRejected();
            void onDeviceRegistered();
        }

        interface TacFlowStepCallback {
            void onVersionCheckFailed();
            void onForceUpdate();
        }
    }

    /**
     * Screen side of these steps, which shows a registered device or a forced update.
     */
    public interface TacStepView {
        void showDeviceRegistered();
        void showForceUpdate();
    }
}
