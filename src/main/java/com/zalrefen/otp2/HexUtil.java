package com.zalrefen.otp2;

import java.util.Vector;

/**
 * Hex related utility functions.
 *
 */
public final class HexUtil {

    static final byte[] HEX_DIGITS =
    {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    private static char toHexChar(int i) {
        // Meant for 0..15; other values give characters outside the hex range.
        return (char) ((i >= 0 && i <= 9) ? ('0' + i) : ('a' + i - 10));
    }

    /**
     * Returns a hex representation of the given byte array.
     *
     * @param data the input data.
     *
     * @return A hex encoded string.
     */
    public static String toHexString (byte[] data) {
        StringBuffer b = new StringBuffer();

        for (int i = 0; i < data.length; i++) {
            byte t = data[i];
            // The byte is sign-extended to int, so the mask after >>> is what keeps 0xAB at upper
            // 10. Output is uppercase, unlike longToHexBytes. Example: {0x0A, (byte)0xF1} gives
            // "0AF1".
            int upper = t >>> 4 & 0x0f;
            int lower = t & 0x0f;
            String s = new StringBuffer().append(toHexChar(upper)).append(toHexChar(lower)).toString().toUpperCase();
            b.append(s);
        }
        return b.toString();
    }

    /**
     * Returns the given number as lowercase ASCII hex digits.
     *
     * @param number The number to be converted.
     *
     * @return A 16-byte array of hex digit characters, most-significant
     *         digit first (index 0).
     */
    public static byte[] longToHexBytes (long number) {
        long toProcess = number & 0xffffffffffffffffL;
        byte[] bytes = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

        for (int index = 0; index < bytes.length; index+=2) {
        	// Each round takes the top byte, then shifts it out. The byte cast drops the sign
        	// extension from >> 56.
        	byte _b = (byte)((toProcess & 0xff00000000000000L) >> 56);
            byte low = (byte)(_b & 0x0f);
            byte high = (byte)((_b >> 4) & 0x0f);
            // 0x27 plus 0x30 is 0x57, which is 'a' minus 10, so 10..15 become 'a'..'f'. Example:
            // 255 gives "00000000000000ff", and -1 gives sixteen 'f'.
            byte firstDigit = (byte)(high > 9? (high + 0x27) : high);
            firstDigit = (byte)(firstDigit + 0x30);
            byte secondDigit = (byte)(low > 9? (low + 0x27) : low);
            secondDigit = (byte)(secondDigit + 0x30);
            bytes[index] = (byte)(firstDigit & 0xff);
            bytes[index + 1] = (byte)(secondDigit & 0xff);
            toProcess <<= 8;
        }
        return bytes;
     }

    // Splits on any character of sep, skipping empty tokens.
    public static String[] split (String whole, String sep) {
        StringBuffer buf = new StringBuffer();
        Vector vec = new Vector();
        char[] wc = whole.toCharArray();
        
        for (int i=0; i<wc.length; i++) {
            // Example: split("A::B:", ":") gives ["A", "B"], and an empty string gives an empty
            // array.
            if (sep.indexOf(wc[i]) != -1) {
                if (buf.length() > 0) {
                    vec.addElement(buf.toString());
                    buf.setLength(0);
                }
            } else {
                buf.append(wc[i]);
            }
        }
        
        if (buf.length() > 0) {
            vec.addElement(buf.toString());
        }
        
        String[] result = new String[vec.size()];
        for (int i=0; i<result.length; i++) {
            result[i] = (String)vec.elementAt(i);
        }
        return result;
    }
}
