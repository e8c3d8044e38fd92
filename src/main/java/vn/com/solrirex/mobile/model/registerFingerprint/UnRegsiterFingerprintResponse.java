package vn.com.solrirex.mobile.model.registerFingerprint;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Reply of deviceBinding/unRegisterFingerPrint. Only the shared Response fields are read.
 */
public class UnRegsiterFingerprintResponse extends Response {
}
