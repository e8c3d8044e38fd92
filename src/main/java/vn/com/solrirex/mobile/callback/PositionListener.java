/*
 * Callback reporting that the keyboard is shown, given as a vertical position.
 */
package vn.com.solrirex.mobile.callback;

public interface PositionListener{
    void onKeyboardShown(int yPosition);
}
