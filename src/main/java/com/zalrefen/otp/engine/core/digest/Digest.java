// The OTP engine's Digest: a message digest with
// update/reset, finishDigest() (result, then reset) and doFinal into a caller's buffer; backed by
// java.security.MessageDigest. digest() is the same as finishDigest() (the com.b.a.otp.token
// callers use that name).
package com.zalrefen.otp.engine.core.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Digest {
    private final MessageDigest md;

    protected Digest(String algorithm, Digest copyOf) {
        try {
            md = copyOf != null ? (MessageDigest) copyOf.md.clone() : MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException | CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] in, int off, int len) {
        md.update(in, off, len);
    }

    public void reset() {
        md.reset();
    }

    public int getDigestSize() {
        return md.getDigestLength();
    }

    public byte[] finishDigest() {
        return md.digest();
    }

    public byte[] digest() {
        return md.digest();
    }

    public int doFinal(byte[] out, int off) {
        byte[] result = md.digest();
        System.arraycopy(result, 0, out, off, result.length);
        return result.length;
    }

    public int doFinal(byte[] out, int off, int len) {
        byte[] result = md.digest();
        System.arraycopy(result, 0, out, off, Math.min(len, result.length));
        return result.length;
    }
}
