// The OTP engine's ChecksumException. The engine's exception
// packages (com.b.a.otp.token.error, com.zalrefen.otp.engine.core.exceptions,
// com.zalrefen.sdk.otp.core.exception, com.zalrefen.exception) are one family: callers point here.
package com.zalrefen.exception;

public class ChecksumException extends Exception {
    public ChecksumException(String message) {
        super(message);
    }
}
