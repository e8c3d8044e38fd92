/*
 * Callback with a single onRefresh method, which TopUpContract's LoginCallback inherits.
 */
package vn.com.solrirex.mobile.api;

public interface RefreshListener {
    void onRefresh();
}
