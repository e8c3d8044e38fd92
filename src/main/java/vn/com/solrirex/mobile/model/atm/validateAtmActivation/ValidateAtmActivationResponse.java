package vn.com.solrirex.mobile.model.atm.validateAtmActivation;

import vn.com.solrirex.mobile.model.parent_response.Response;

/**
 * Reply of prepaid/settings/validateATMActivation. Only the shared Response fields are read.
 */
public class ValidateAtmActivationResponse extends Response {
}
