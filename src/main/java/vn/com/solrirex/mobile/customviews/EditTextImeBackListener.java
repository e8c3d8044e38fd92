/*
 * Callback receiving a CustomEditText and its text on back.
 */
package vn.com.solrirex.mobile.customviews;

public interface EditTextImeBackListener {
    void onImeBack(CustomEditText ctrl, String text);
}
