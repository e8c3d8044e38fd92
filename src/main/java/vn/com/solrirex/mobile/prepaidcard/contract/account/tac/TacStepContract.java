package vn.com.solrirex.mobile.prepaidcard.contract.account.tac;

import android.content.Context;

import vn.com.solrirex.mobile.model.deviceregistration.RegistrationRequest;

public class TacStepContract {

    /**
     * No step method takes an argument, so the implementer must hold whatever state a step
     * displays.
     */
    public interface TacFlowContract {
        void registerDevice(RegistrationRequest request, TacFlowStepView view, Context context);
        void checkVersion(TacFlowStepCallback callback, Context context);

        interface TacFlowStepView {
            void showStep();
            void hideStep();
            void showStepError();
        }

        interface TacFlowStepCallback {
            void onStepStarted();
            void onStepFinished();
        }
    }

    public interface TacStepView {
        void showStepLoading();
        void showStepDone();
    }
}
