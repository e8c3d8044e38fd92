/*
 * Computes an HOTP-style one-time password from a hex key and a hex challenge. generateOtp packs
 * the challenge into an 8-byte big-endian block, turns the key text into bytes, MACs the block
 * with HMAC-SHA1 or HMAC-SHA256 through computeHmac, then dynamically truncates the MAC to a
 * zero-padded decimal string. leftPad puts back the leading zero bytes that BigInteger parsing
 * drops from the key.
 */
package com.zalrefen.otp;

import com.zalrefen.otp.lib.crypto.core.params.key.KeyParameter;
import java.math.BigInteger;
import com.pridarix.hotp.HmacSha1;
import com.pridarix.hotp.HmacSha256;

public final class OtpGenerator {
   
    /**
     * Index n holds 10^n for n from 0 to 10, so otpLength must fall in that range or the lookup at
     * the modulo step throws ArrayIndexOutOfBoundsException.
     */
    private static final long POWERS_OF_TEN[] = {
        1L, 10L, 100L, 1000L, 10000L, 100000L, 1000000L, 10000000L, 
        100000000L, 1000000000L, 10000000000L
    };
	
    public static String generateOtp(final String key, final String computedChallenge, 
            final String otpType, final String currentMacAlgorithm) throws Exception {
        byte[] digest;
           
        // otpType carries the digit count as decimal text, e.g. "6"; text that is not a number
        // throws NumberFormatException.
        int otpLength = Integer.parseInt(otpType);
           
        // challenge is right-aligned into an 8-byte block
        byte[] challenge = new byte[8];
        // An empty challenge leaves the block as eight zero bytes.
        if (computedChallenge.length() > 0) {
            // toByteArray prepends a 0x00 sign byte when the top bit is set, so 16 hex digits such
            // as "8000000000000000" yield 9 bytes.
            byte[] challengeBytes = new BigInteger(computedChallenge, 16).toByteArray();
            if (challengeBytes.length == 9) {
                // skip the leading sign byte
                for (int i = 0; i < 8 && i < challengeBytes.length; i++) {
                    challenge[i] = challengeBytes[i + 1];
                }
            } else {
                // Shorter values are right-aligned, e.g. "1F" gives one byte that lands at index
                // 7.
                for (int i = 0; i < 8 && i < challengeBytes.length; i++) {
                    challenge[i + 8 - challengeBytes.length] = challengeBytes[i];
                }
            }
        }
        // Byte count of the hex key, rounding an odd length up: "abc" gives 2.
        int keyLength = (key.length() + 1) / 2;
        // Parsing "0001ff" yields [0x01, 0xff]; padding to keyLength 3 restores the leading zero
        // byte.
        byte[] key2 = leftPad(new BigInteger(key, 16).toByteArray(), keyLength);
        // When the key's top bit is set, the sign byte makes the array one longer than keyLength;
        // e.g. "ff" parses to [0x00, 0xff] and is cut back to [0xff].
        if (key2[0] == 0 && key2.length > keyLength) {
            byte[] key3 = new byte[key2.length - 1];
            for (int i = 0; i < key3.length; ++i) {
                key3[i] = key2[i + 1];
            }
            digest = computeHmac(currentMacAlgorithm, key3, challenge);
        } else {
            digest = computeHmac(currentMacAlgorithm, key2, challenge);
        }
        // dynamic truncation of the HMAC result
        int endIndex = (digest[digest.length - 1] & 0xf);
        int endIndex2_ = (digest[endIndex] & 0x7f) << 24 | (digest[endIndex + 1] & 0xff) << 16 | (digest[endIndex + 2] & 0xff) << 8;
        int endIndex2 = (digest[endIndex + 3] & 0xff);
        
        long truncatedHash = endIndex2_ | endIndex2;			    
        // Keeps the last otpLength decimal digits.
        truncatedHash = truncatedHash % POWERS_OF_TEN[otpLength];
        String returnString = Long.toString(truncatedHash);
        // Restores leading zeros, e.g. 1234 with length 6 becomes "001234".
        while (returnString.length() < otpLength) {
            returnString = "0" + returnString;
        }
        return returnString;
    }
    
    /**
     * The algorithm name must match exactly, with case; any other name returns null, and
     * generateOtp then fails with NullPointerException when it indexes the digest.
     */
    private static byte[] computeHmac(String currentMacAlgorithm, byte[] byteKey, byte[] arrby) throws Exception {
        if (currentMacAlgorithm.equals("HmacSHA1")) {
            HmacSha1 hmacSHA1 = new HmacSha1();
            KeyParameter keyParameter = new KeyParameter(byteKey, 0, byteKey.length, "RAW");
            hmacSHA1.init(keyParameter);
            hmacSHA1.update(arrby, 0, arrby.length);
            return hmacSHA1.doFinal();
        }
        if (currentMacAlgorithm.equals("HmacSHA256")) {
            HmacSha256 hmacSHA256 = new HmacSha256();
            KeyParameter keyParameter = new KeyParameter(byteKey, 0, byteKey.length, "RAW");
            hmacSHA256.hmac.init(keyParameter);
            int n = arrby.length;
            hmacSHA256.hmac.update(arrby, 0, n);
            return hmacSHA256.doFinal();
        }
        return null;
    }

    /**
     * Returns the same array when it is already long enough; otherwise copies it to the right end
     * of a new zero-filled array.
     */
    private static byte[] leftPad(byte[] bytes, int length) {
        if (bytes.length >= length) {
            return bytes;
        }
        byte[] padded = new byte[length];
        System.arraycopy(bytes, 0, padded, length - bytes.length, bytes.length);
        return padded;
    }
}
