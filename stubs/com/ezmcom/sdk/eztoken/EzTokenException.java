// Stand-in for the e-token SDK's checked exception (EZMCOM e-token SDK, proprietary, not served by
// the registry): raised when activation data, a token or a challenge cannot be used.
package com.ezmcom.sdk.eztoken;

public class EzTokenException extends Exception {

    public EzTokenException(String message) {
        super(message);
    }

    public EzTokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
