/*
 * Unit tests for OtpDevice, checked against RFC 4226 and RFC 6238 expected codes using the RFC
 * test secret KEY. device() changes only mode, digit count, time base and interval; mode 0 counts
 * events, mode 1 counts time steps, and other modes fail only when an OTP is generated. Export and
 * import round-trip the state with a password and TOKEN_CONFIG.
 */
package com.b.a.otp.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zalrefen.exception.ConfigException;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OtpDeviceTest {
    private static final byte[] KEY = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
    private static final String TOKEN_CONFIG = "ALGO-HOTP:PIN-0:SHA-1:OTPLEN-6:MODE-1:ENC-3DES:PBKD-0";

    private static OtpDevice device(int mode, int digits, long timeBase, int interval) throws Exception {
        return new OtpDevice(mode, KEY, digits, 1, null, "212345678901", "ab", timeBase, interval, "2.0.1.8", false);
    }

    @Test
    public void eventModeContinuesRfc4226SequenceAfterPinCode() throws Exception {
        OtpDevice device = device(0, 6, 0L, 30);
        // The constructor spends counter 0 (755224) on the PIN: prefix plus its first two digits.
        assertEquals("AB75", device.getPin());
        assertEquals("287082", device.generateOtp());
        assertEquals("359152", device.generateOtp());
    }

    @Test
    public void timeModeCountsIntervalsFromTimeBase() throws Exception {
        // One and a half hour-long intervals ago: time step 1, the RFC 6238 value for T=1.
        OtpDevice device = device(1, 8, System.currentTimeMillis() - 5_400_000L, 3600);
        assertEquals("94287082", device.generateOtp());
    }

    @Test
    public void unknownModeIsAConfigError() throws Exception {
        // Construction with mode 5 succeeds; the ConfigException comes only from generateOtp.
        OtpDevice device = device(5, 6, 0L, 30);
        assertThrows(ConfigException.class, device::generateOtp);
    }

    @Test
    public void exportedStateRestoresWithPassword() throws Exception {
        byte[] state = device(0, 6, 0L, 30).exportState("secret");
        OtpDevice restored = new OtpDevice();
        // importState returns 0 on success, and the restored device resumes at counter 1, giving
        // the second code in the sequence.
        assertEquals(0, restored.importState(state, "secret", TOKEN_CONFIG));
        assertEquals("287082", restored.generateOtp());
    }

    @Test
    public void importRefusesWrongPasswordAndBadConfig() throws Exception {
        byte[] state = device(0, 6, 0L, 30).exportState("secret");
        // A wrong password returns 1; a config string holding only the algorithm part is refused
        // with -1.
        assertEquals(1, new OtpDevice().importState(state, "wrong", TOKEN_CONFIG));
        assertEquals(-1, new OtpDevice().importState(state, "secret", "ALGO-HOTP"));
    }
}
