// The OTP engine's Base64Codec; backed by java.util.Base64.
package com.b.a.otp.token.codec;

import java.util.Base64;

public final class Base64Codec {
    private Base64Codec() {
    }

    /**
     * Standard alphabet with '=' padding; returns encoded ASCII bytes rather than a String.
     */
    public static byte[] encode(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decode(String text) {
        // Throws IllegalArgumentException on characters outside the alphabet, including line
        // breaks.
        return Base64.getDecoder().decode(text);
    }
}
