package vn.com.solrirex.mobile.model.etoken;

/**
 * Payload of etoken/checkETokenRegStatus. The app acts on the response code only.
 */
public class CheckETokenData {
}
