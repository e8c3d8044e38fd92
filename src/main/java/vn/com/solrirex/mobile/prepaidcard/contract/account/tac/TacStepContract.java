package vn.com.solrirex.mobile.prepaidcard.contract.account.tac;

public class TacStepContract {

    /**
     * No step method takes an argument, so the implementer must hold whatever state a step
     * displays.
     */
    public interface TacFlowContract {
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
