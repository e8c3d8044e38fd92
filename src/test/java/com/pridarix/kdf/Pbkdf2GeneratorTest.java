/*
 * Checks Pbkdf2Generator against known derived keys, compared as upper-case hex from HexUtil.
 */
package com.pridarix.kdf;

import static org.junit.Assert.assertEquals;

import com.zalrefen.otp2.HexUtil;

import org.junit.Test;

public class Pbkdf2GeneratorTest {
    @Test
    public void derivedKeyMatchesRfc6070() {
        assertEquals("0C60C80F961F0E71F3A9B524AF6012062FE037A6", derive(1));
        assertEquals("4B007901B765489ABEAD49D926F721D065A429C1", derive(4096));
    }

    @Test
    public void derivedKeyHasTheRequestedLength() {
        // A 25-byte key, longer than the 20-byte keys above, comes back as 50 hex digits.
        assertEquals("3D2EEC4FE41C849B80C8D83662C0E44A8B291A964CF2F07038", HexUtil.toHexString(
                new Pbkdf2Generator("passwordPASSWORDpassword".getBytes(), "saltSALTsaltSALTsaltSALTsaltSALTsalt".getBytes(), 4096)
                        .generateDerivedKey(25)));
    }

    /**
     * Password and salt stay fixed, so only the iteration count differs between the two expected
     * keys.
     */
    private static String derive(int iterations) {
        return HexUtil.toHexString(
                new Pbkdf2Generator("password".getBytes(), "salt".getBytes(), iterations).generateDerivedKey(20));
    }
}
