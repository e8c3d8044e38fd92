/*
 * Holds one enabled flag, which is true unless false is passed in.
 */
package vn.com.solrirex.mobile.session;

public class SessionFlag {

    boolean enabled;

    public SessionFlag() {
        enabled = true;
    }

    public SessionFlag(boolean enabled) {
        this.enabled = enabled;
    }

}
