/*
 * Validates a proposed tag name. validateTagName wraps the name in a ValidateTagNameRequest and
 * sends it through TagNameApi with this presenter as the callback. A validation response is shown
 * as a result, a rejection shows the tag-name error, and a failure clears the entered name.
 */
package vn.com.solrirex.mobile.prepaidcard.presenter;

import android.content.Context;

import vn.com.solrirex.mobile.model.tagname.ValidateTagNameRequest;
import vn.com.solrirex.mobile.model.tagname.ValidateTagNameResponse;
import vn.com.solrirex.mobile.prepaidcard.api.TagNameApi;
import vn.com.solrirex.mobile.prepaidcard.contract.TagNameContract.TagNamePresenter.TagNameCallback;
import vn.com.solrirex.mobile.prepaidcard.contract.TagNameContract.TagNameView;

public class TagNamePresenter implements TagNameCallback {
    TagNameView view;
    TagNameApi model;

    public TagNamePresenter(TagNameView view) {
        this.view = view;
        this.model= new TagNameApi();
    }

    @Override
    public void onTagNameLoaded(ValidateTagNameResponse response) {
        view.showTagNameResult(response);
    }

    @Override
    public void onTagNameRejected() {
        view.showTagNameError();
    }

    @Override
    public void onTagNameFailed() {
        view.clearTagName();
    }

    /**
     * This is not a callback override; when called it only hides the view's progress indicator.
     */
    public void onValidationStarted(  ) {
        view.hideProgress();
    }

    public void validateTagName(Context context, String tagName ) {
        ValidateTagNameRequest  validateTagNameRequest = new ValidateTagNameRequest();
        validateTagNameRequest.setTagName(tagName);
        model.validateTagName( validateTagNameRequest,this,context);
    }
}
