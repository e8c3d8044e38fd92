// The OTP engine's Sha256Digest: SHA-256 as a Digest,
// with a copy constructor that takes over the other digest's state.
package com.zalrefen.otp.engine.core.digest;

public class Sha256Digest extends Digest {
    public Sha256Digest() {
        super("SHA-256", null);
    }

    public Sha256Digest(Sha256Digest other) {
        super("SHA-256", other);
    }
}
