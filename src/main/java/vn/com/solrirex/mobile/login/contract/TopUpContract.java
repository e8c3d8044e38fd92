/*
 * Contract pairing a callback interface for top-up events with a screen interface that the top-up
 * flow drives. The screen handles progress, dialogs, steps, amount and phone fields, price loading
 * and session checks.
 */
package vn.com.solrirex.mobile.login.contract;

import vn.com.solrirex.mobile.api.RefreshListener;
import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;

public class TopUpContract {
    public interface LoginView {

        /**
         * Because it extends RefreshListener, every implementer must also provide onRefresh.
         */
        interface LoginCallback extends RefreshListener {
            void onETokenActivated();

            void setLoading(boolean finish);

            void onTopUpResult(boolean isSingle, TopUpModel model);

            void onETokenError();

            void setButtonEnabled(boolean enabled);

            void onPinChanged();

            void onETokenDeregistered();

            void onTacInvalid();

            void onReset();
        }
    }

    /**
     * Screen-side interface. getAmount is its only non-void member, so it is the only one that
     * returns input to the caller.
     */
    public interface LoginScreen {

        void showProgress();

        void showError(String saveFailed);

        void showDialog(String title, String message);

        void showTopUp(TopUpModel model);

        void setStep(int i);

        String getAmount();

        void onConfirm();

        void onCancel();

        void setAmount(String string);

        void clearFields();

        void setPhone(String string);

        void hideProgress();

        void openCreateCredential();

        void setSelected(int i);

        void loadPriceList();

        void onKeyboardHidden();

        void checkSession();

        void dismissProgressHud();

        void refresh();
    }
}
