package com.pridarix.hotp;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class HotpUtilTest {
    @Test
    public void hotpMatchesRfc4226AppendixD() throws Exception {
        byte[] key = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        String[] expected = {"755224", "287082", "359152", "969429", "338314",
                "254676", "287922", "162583", "399871", "520489"};
        for (int counter = 0; counter < expected.length; counter++) {
            // 16 is out of the truncation range, so the dynamic offset applies (as OtpDevice uses it).
            assertEquals(expected[counter], HotpUtil.generateOtp(key, counter, 6, false, 16));
        }
    }
}
