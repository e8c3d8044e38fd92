/*
 * Declares the calls a presenter uses to drive the top-up confirmation screen: loading, error and
 * warning messages, a TopUpModel summary, success and completion, a refresh, and navigation home
 * or back.
 */
package vn.com.solrirex.mobile.topup.contract;

import vn.com.solrirex.mobile.model.mobileTopup.TopUpModel;

/**
 * Defines the contract between the views and the presenter
 */
public class TopUpConfirmContract {

    public interface TopUpConfirmView {
        void showLoading();

        void showErrorMessage(String message);

        void showTopUpSummary(TopUpModel topUpModel);

        void showDone();

        void showSuccess(String content);

        void navigateHome();

        void showWarning(String getContent);

        void navigateBack();

        void refresh();
    }
}
