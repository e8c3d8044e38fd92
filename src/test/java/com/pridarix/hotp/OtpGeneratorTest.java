/*
 * Tests how OtpGenerator checks a colon-separated token spec and then builds an OtpDevice from a
 * serial, a PIN and a random string. A missing spec or an unknown ALGO value fails with
 * ConfigException, while a SHA-256 spec fails with OtpInputException instead. createDevice checks
 * each of its three inputs before it builds anything. A device it builds takes its event counter
 * from the serial and gives codes as long as OTPLEN says.
 */
package com.pridarix.hotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.b.a.otp.token.OtpDevice;
import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.OtpInputException;

import org.junit.Test;

public class OtpGeneratorTest {
    private static final String CONFIG = "ALGO-HOTP:PIN-0:SHA-1:OTPLEN-8:MODE-1:ENC-3DES:PBKD-0";
    private static final String SERIAL = "036000291452"; // valid UPC-A
    private static final String PIN = "12345670"; // last digit is the check digit

    @Test
    public void rejectsMissingOrMalformedConfig() {
        assertThrows(ConfigException.class, () -> new OtpGenerator("", 9));
        assertThrows(ConfigException.class, () -> new OtpGenerator(CONFIG.replace("HOTP", "XOTP"), 9));
    }

    @Test
    public void rejectsSha256AsUnsupported() {
        assertThrows(OtpInputException.class, () -> new OtpGenerator(CONFIG.replace("SHA-1", "SHA-256"), 9));
    }

    @Test
    public void createDeviceRejectsBadInput() throws Exception {
        OtpGenerator generator = new OtpGenerator(CONFIG, 9);
        assertThrows(ConfigException.class, () -> generator.createDevice(SERIAL, PIN, "", false));
        // The same serial as SERIAL except for its last digit, so only the check digit is wrong.
        assertThrows(ConfigException.class, () -> generator.createDevice("036000291453", PIN, "rnd", false));
        assertThrows(ConfigException.class, () -> generator.createDevice(SERIAL, "12345671", "rnd", false));
    }

    @Test
    public void createDeviceStartsEventCounterAtSerialNumber() throws Exception {
        OtpDevice device = new OtpGenerator(CONFIG, 9).createDevice(SERIAL, PIN, "user random", false);
        // Serial digits 3..11 give 600029145; the constructor consumes the first code.
        assertEquals(600029146L, device.getCounter());
        // Eight digits, from OTPLEN-8 in CONFIG.
        assertEquals(8, device.generateOtp().length());
    }
}
