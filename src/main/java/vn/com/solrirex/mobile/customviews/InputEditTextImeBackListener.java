/*
 * Callback CustomInputEditText calls on back release, with its text.
 */
package vn.com.solrirex.mobile.customviews;

public interface InputEditTextImeBackListener {
    void onImeBack(CustomInputEditText ctrl, String text);
}
