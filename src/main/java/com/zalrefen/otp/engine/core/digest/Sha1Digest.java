// The OTP engine's Sha1Digest: SHA-1 as a Digest,
// with a copy constructor that takes over the other digest's state.
package com.zalrefen.otp.engine.core.digest;

public class Sha1Digest extends Digest {
    public Sha1Digest() {
        super("SHA-1", null);
    }

    public Sha1Digest(Sha1Digest other) {
        super("SHA-1", other);
    }
}
