// The OTP engine's KeyDefaults: the shared PBKDF2
// iteration counts; callers set them before a derivation and put back 5000 afterwards.
package com.b.a.otp.token;

public final class KeyDefaults {
    public static int iterations = 5000;
    public static int pbkdfIterations = 5000;

    private KeyDefaults() {
    }
}
