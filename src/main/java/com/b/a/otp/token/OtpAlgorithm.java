// The OTP engine's OtpAlgorithm: a token factory that
// builds an OtpDevice from a serial, a PIN/challenge and user random data.
package com.b.a.otp.token;

import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.CryptoException;
import com.zalrefen.exception.OtpInputException;

public interface OtpAlgorithm {
    OtpDevice createDevice(String serial, String pin, String userRnd, boolean vfyFlag)
            throws ConfigException, CryptoException, OtpInputException;
}
