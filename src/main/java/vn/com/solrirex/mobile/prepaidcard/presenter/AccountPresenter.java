/*
 * Presenter that creates a PrepaidCardPlaceholder model in its constructor; refresh only calls the
 * view's onAction callback and does not touch the model.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import vn.com.solrirex.mobile.prepaidcard.api.PrepaidCardPlaceholder;
import vn.com.solrirex.mobile.prepaidcard.contract.settings.ActionContract;

public class AccountPresenter {
    ActionContract.ActionCallback view;
    PrepaidCardPlaceholder model;

    public AccountPresenter(ActionContract.ActionCallback view) {
        this.view = view;
        this.model = new PrepaidCardPlaceholder();
    }

    public void refresh() {
        this.view.onAction();
    }
}
