/*
 * Checks that OtpTokenFactory's constructor refuses a TOTP spec with TIMESTEP-60 by throwing
 * OtpInputException.
 */
package com.zalrefen.otp;

import static org.junit.Assert.assertThrows;

import com.zalrefen.exception.OtpInputException;

import org.junit.Test;

public class OtpTokenFactoryTest {
    @Test
    public void rejectsSixtySecondTimeStepAsUnsupported() {
        assertThrows(OtpInputException.class, () -> new OtpTokenFactory(
                "ALGO-TOTP:PIN-0:SHA-1:OTPLEN-6:MODE-1:ENC-3DES:PBKD-0:TIMESTEP-60", 10));
    }
}
