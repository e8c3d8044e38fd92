/*
 * Groups two public static nested classes that have no members.
 */
package vn.com.solrirex.mobile.session;

public class SessionHolder {

    public static class Placeholder {
    }

    public static class FingerprintSuccessEvent {

    }
}
