/*
 * Groups the tag name interfaces. The view shows a ValidateTagNameResponse or an error, hides
 * progress, and clears the entered name. The presenter callback reports a loaded response, a
 * failure or a rejection.
 */
package vn.com.solrirex.mobile.prepaidcard.contract;

import vn.com.solrirex.mobile.model.tagname.ValidateTagNameResponse;

public class TagNameContract {

    public interface TagNameView {
        void showTagNameResult(ValidateTagNameResponse response);
        void showTagNameError();
        void hideProgress();
        void clearTagName();
    }

    public interface TagNamePresenter {
        interface TagNameCallback {
            void onTagNameLoaded(ValidateTagNameResponse response);
            void onTagNameFailed();
            void onTagNameRejected();
        }
    }
}
