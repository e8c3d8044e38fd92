// The OTP engine's RandomBytes (also serves the
// com.b.a.otp.token.compat.jdk.security, com.zalrefen.otp.engine.core.random.prng.seeded and
// com.zalrefen.sdk.otp.core.crypto.primitives.random variants): a SecureRandom, optionally
// supplemented with caller seed material, that fills arrays via nextBytes or fill.
package com.zalrefen.crypto.prng.impl;

import java.security.SecureRandom;

public class RandomBytes extends SecureRandom {
    public RandomBytes() {
        super();
    }

    public RandomBytes(byte[] seed) {
        super(seed);
    }

    public void fill(byte[] bytes) {
        nextBytes(bytes);
    }
}
