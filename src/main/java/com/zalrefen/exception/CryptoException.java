// The OTP engine's CryptoException. The engine's exception
// packages (com.b.a.otp.token.error, com.zalrefen.otp.engine.core.exceptions,
// com.zalrefen.sdk.otp.core.exception, com.zalrefen.exception) are one family: callers point here.
package com.zalrefen.exception;

public class CryptoException extends Exception {
    public CryptoException(String message) {
        super(message);
    }
}
