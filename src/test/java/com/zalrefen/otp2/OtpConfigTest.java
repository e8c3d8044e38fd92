/*
 * Checks that OtpConfig turns a four-digit spec (flag digits, then a check digit) into the
 * colon-separated spec string, and that it rejects a wrong check digit.
 */
package com.zalrefen.otp2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zalrefen.exception.UnsupportedTokenException;

import org.junit.Test;

public class OtpConfigTest {
    @Test
    public void decodesFlagDigitsIntoConfig() throws Exception {
        // Flag digits 566 plus check digit 1.
        assertEquals("ALGO-TOTP:PIN-1:SHA-256:OTPLEN-8:MODE-3:ENC-AES:PBKD-0:TIMESTEP-30:RC-ON",
                new OtpConfig("5661").decodeSpec());
    }

    @Test
    public void rejectsSpecWithWrongCheckDigit() {
        // The flag digits of the first test, with 2 in place of the check digit 1.
        assertThrows(UnsupportedTokenException.class, () -> new OtpConfig("5662"));
    }
}
