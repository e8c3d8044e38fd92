/*
 * Checks the static OtpGenerator.generateOtp against known codes; it takes a hex key, a hex
 * counter, the digit count as a string and a Mac algorithm name.
 */
package com.zalrefen.otp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OtpGeneratorTest {
    /**
     * Sixteen-digit hex counters shared by both algorithm tests; each expected array pairs with
     * them by index.
     */
    private static final String[] STEPS = {"0000000000000001", "00000000023523EC", "00000000023523ED",
            "000000000273EF07", "0000000003F940AA", "0000000027BC86AA"};

    @Test
    public void totpSha1MatchesRfc6238AppendixB() throws Exception {
        String seed = "3132333435363738393031323334353637383930";
        // Codes such as 07081804 keep their leading zero, so the result stays padded to eight
        // digits.
        String[] expected = {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"};
        for (int i = 0; i < STEPS.length; i++) {
            assertEquals(expected[i], OtpGenerator.generateOtp(seed, STEPS[i], "8", "HmacSHA1"));
        }
    }

    @Test
    public void totpSha256MatchesRfc6238AppendixB() throws Exception {
        String seed = "3132333435363738393031323334353637383930313233343536373839303132";
        String[] expected = {"46119246", "68084774", "67062674", "91819424", "90698825", "77737706"};
        for (int i = 0; i < STEPS.length; i++) {
            assertEquals(expected[i], OtpGenerator.generateOtp(seed, STEPS[i], "8", "HmacSHA256"));
        }
    }

    @Test
    public void keepsLeadingZeroKeyBytes() throws Exception {
        // The key's first byte is zero, and the code must still come from all twenty bytes.
        assertEquals("65497071",
                OtpGenerator.generateOtp("0032333435363738393031323334353637383930", "0000000000000001", "8", "HmacSHA1"));
    }
}
