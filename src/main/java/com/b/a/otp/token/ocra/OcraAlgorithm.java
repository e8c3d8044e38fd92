// The OTP engine's OcraAlgorithm: the OCRA challenge-
// response algorithm of RFC 6287. All inputs except the suite are hex strings; the suite selects
// which of them enter the HMAC message (C counter, Q question, PSHAx password, Snnn session, T time).
package com.b.a.otp.token.ocra;

import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class OcraAlgorithm {
    private OcraAlgorithm() {
    }

    /**
     * The suite, such as "OCRA-1:HOTP-SHA1-6:QN08-PSHA1", is split on ':' into version, crypto
     * function and data-input parts; fewer than three parts throws. Digits come after the last '-'
     * of the crypto part, so "hotp-sha1-6" gives 6.
     */
    public static String generateOcra(String ocraSuite, String key, String counter, String question,
            String password, String sessionInformation, String timeStamp) throws Exception {
        String[] parts = ocraSuite.split(":");
        String crypto = parts[1].toLowerCase();
        String dataInput = parts[2].toLowerCase();
        String algorithm = crypto.contains("sha512") ? "HmacSHA512"
                : crypto.contains("sha256") ? "HmacSHA256" : "HmacSHA1";
        int digits = Integer.parseInt(crypto.substring(crypto.lastIndexOf('-') + 1));

        // The HMAC message is the suite's ASCII bytes, a zero separator byte, then each selected
        // input in the fixed order C, Q, P, S, T.
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        byte[] suiteBytes = ocraSuite.getBytes("US-ASCII");
        msg.write(suiteBytes, 0, suiteBytes.length);
        msg.write(0);
        if (dataInput.startsWith("c")) {
            // The counter is left-padded to 16 hex digits, that is 8 bytes.
            write(msg, leftPad(counter, 16));
        }
        if (dataInput.startsWith("q") || dataInput.contains("-q")) {
            // The question is right-padded with '0' to 256 hex digits (128 bytes), unlike the
            // other inputs, which are left-padded.
            StringBuilder q = new StringBuilder(question);
            while (q.length() < 256) {
                q.append('0');
            }
            write(msg, q.toString());
        }
        // Position above 1 ignores a match at the very start of the data-input part. The length is
        // the hash output size in bytes (20, 32 or 64), doubled for hex.
        if (dataInput.indexOf("psha") > 1) {
            int length = dataInput.contains("psha512") ? 64 : dataInput.contains("psha256") ? 32 : 20;
            write(msg, leftPad(password, length * 2));
        }
        // Each size present adds a session block; "s064" takes 64 bytes, so 128 hex digits.
        for (String size : new String[] {"064", "128", "256", "512"}) {
            if (dataInput.indexOf("s" + size) > 1) {
                write(msg, leftPad(sessionInformation, Integer.parseInt(size) * 2));
            }
        }
        // The timestamp is left-padded to 16 hex digits (8 bytes).
        if (dataInput.indexOf("t") > 1) {
            write(msg, leftPad(timeStamp, 16));
        }

        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(hexToBytes(key), algorithm));
        byte[] hash = mac.doFinal(msg.toByteArray());
        // Dynamic truncation: the low nibble of the last byte picks an offset from 0 to 15, and
        // the four bytes there, with the top bit masked off, form a non-negative 31-bit value.
        int offset = hash[hash.length - 1] & 0xf;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        // For example, binary 1234567 with 6 digits gives 234567, and a remainder of 42 is padded
        // to "000042".
        StringBuilder otp = new StringBuilder(Long.toString(binary % (long) Math.pow(10, digits)));
        while (otp.length() < digits) {
            otp.insert(0, '0');
        }
        return otp.toString();
    }

    /**
     * Strings already at or above length are returned unchanged, not truncated.
     */
    private static String leftPad(String hex, int length) {
        StringBuilder padded = new StringBuilder(hex);
        while (padded.length() < length) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }

    private static void write(ByteArrayOutputStream out, String hex) {
        byte[] bytes = hexToBytes(hex);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * An odd-length string loses its last character; a non-hex pair throws NumberFormatException.
     */
    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
