/*
 * Click callback that passes the clicked view together with a string value.
 */
package vn.com.solrirex.mobile.callback;

import android.view.View;

public interface ViewClickListener {
    void onItemClick(View view, String messageValues);
}
