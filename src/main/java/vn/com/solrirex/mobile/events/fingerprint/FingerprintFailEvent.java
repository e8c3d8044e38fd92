package vn.com.solrirex.mobile.events.fingerprint;

/**
 * Posted on the EventBus when a fingerprint login is rejected. Its type is the only thing it
 * carries.
 */
public class FingerprintFailEvent {
}
