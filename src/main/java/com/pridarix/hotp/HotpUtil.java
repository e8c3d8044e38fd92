package com.pridarix.hotp;

import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.CryptoException;
import com.zalrefen.otp.lib.crypto.core.params.key.KeyParameter;

/**
 * Utility class for one-time password algorithms.
 */
public final class HotpUtil {

    /**
	array mapping a digit to its doubled value, minus 9 if greater than 9.
     */
    private static final int[] digitDoubling = {
            0, // 0 * 2 = 0
            2, // 1 * 2 = 2
            4, // 2 * 2 = 4
            6, // 3 * 2 = 6
            8, // 4 * 2 = 8
            1, // 5 * 2 = 10 - > 10 - 9 = 1
            3, // 6 * 2 = 12 - > 12 - 9 = 3
            5, // 7 * 2 = 14 - > 14 - 9 = 5
            7, // 8 * 2 = 16 - > 16 - 9 = 7
            9, // 9 * 2 = 18 - > 18 - 9 = 9
	       10
	};

    /**
	An array of the powers of ten.
     */
    private static final long[] powersOfTen = {
            					1,
                                10,
                                100,
                                1000,
                                10000,
                                100000,
                                1000000,
                                10000000,
                                100000000,
                                1000000000,
                                10000000000L
    };

    /**
	Generate one-time password.
	@param key the key to use to generate the OTP.
	@param movingFactor the counter, time or other value that
	varies over time.
	@param codeDigits the number of digits required in the OTP
        @param addChecksum a flag for requesting a HOTP checksum.
        @param truncationOffset the offset into the HMAC hashvalue to begin truncating.  If set to < 0 or > 15, the
         dynamic offset computed as part of the  algorithm will be used.
        @return the OTP.
        @throws CryptoException if the HMAC computation fails
     */
    public  static String generateOtp(byte[] key,
        long movingFactor, int codeDigits, boolean addChecksum, int truncationOffset)  throws ConfigException, CryptoException
    {
        long code = 0;
        // put movingFactor value into text byte array
        int digits = addChecksum ? codeDigits + 1 : codeDigits;
        byte[] text = new byte[8];

	for (int i = text.length - 1; i >= 0; i--) {
		text[i] = (byte) (movingFactor & 0xff);
		movingFactor >>= 8;
	}
        // compute hmac hash
        byte[] hash = hmacSha1(key, text);

        // put selected bytes into result int
        int offset = hash[hash.length - 1] & 0xf;

        if ( (truncationOffset >= 0) &&
                (truncationOffset < (hash.length - 4))) {
                offset = truncationOffset;
        }

        int binary =
                ((hash[offset] & 0x7f) << 24) |
                ((hash[offset + 1] & 0xff) << 16) |
                ((hash[offset + 2] & 0xff) << 8) |
                (hash[offset + 3] & 0xff);
        code = binary % powersOfTen[codeDigits];
        if (addChecksum) {
            int doubleDigit = 1;
            int checkSum = 0;
            long shifted = code * 10;
            while (codeDigits-- > 0) {
                int addend = (int)(code % 10);
                code /= 10;
                if (doubleDigit != 0) {
                    addend = digitDoubling[addend];
                }
                checkSum += addend;
                doubleDigit ^= 1;
            }
            int finalDigit = checkSum % 10;
            if (finalDigit > 0) {
                finalDigit = 10 - finalDigit;
            }
            code = shifted + finalDigit;
        }
        // left pad with 0 until string is long enough
        StringBuffer sb = new StringBuffer().append(code);
        while (sb.length() < digits) {
                sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
	Calculates the SHA-1 hash for some bytes of a given buffer with a
	given key.
	@param key the key to be used for calculating the HMAC digest.
	@param text the data for which the digest is to be calculated
	@return the bytes of the HMAC digest.
	@throws CryptoException if the HMAC computation fails.
     */
    private static byte[] hmacSha1(byte[] key, byte[] text) throws ConfigException, CryptoException
    {
        try {
            HmacSha1 hmac = new HmacSha1();
            hmac.init(new KeyParameter(key, 0, key.length, "RAW"));
            hmac.update(text, 0, text.length);
            return hmac.doFinal();
        } catch (Exception gse) {
           throw new CryptoException(gse.getMessage());
        }
    }
}
