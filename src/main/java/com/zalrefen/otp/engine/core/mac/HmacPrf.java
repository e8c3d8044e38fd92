// The OTP engine's HmacPrf: HMAC (RFC 2104, 64-byte
// block) over a Digest, the pseudo-random function of PBKDF2; init(key) starts each MAC.
package com.zalrefen.otp.engine.core.mac;

import com.zalrefen.otp.engine.core.digest.Digest;

public class HmacPrf {
    private static final int BLOCK_SIZE = 64;
    private final Digest digest;
    /**
     * Filled by init and read by doFinal, because the outer hash needs the padded key after the
     * inner hash has finished.
     */
    private final byte[] outerPad = new byte[BLOCK_SIZE];

    public HmacPrf(Digest digest) {
        this.digest = digest;
    }

    public int getMacSize() {
        return digest.getDigestSize();
    }

    /**
     * Keys longer than 64 bytes are hashed first, and shorter ones are zero-padded to 64. The
     * reset discards any unfinished MAC, and the inner pad is hashed immediately so that update
     * can follow.
     */
    public void init(byte[] key) {
        digest.reset();
        if (key.length > BLOCK_SIZE) {
            digest.update(key, 0, key.length);
            key = digest.finishDigest();
        }
        byte[] innerPad = new byte[BLOCK_SIZE];
        for (int i = 0; i < BLOCK_SIZE; i++) {
            byte b = i < key.length ? key[i] : 0;
            innerPad[i] = (byte) (b ^ 0x36);
            outerPad[i] = (byte) (b ^ 0x5c);
        }
        digest.update(innerPad, 0, BLOCK_SIZE);
    }

    public void update(byte[] in, int off, int len) {
        digest.update(in, off, len);
    }

    /**
     * Finishes H(K^ipad || msg), then writes H(K^opad || inner) into out at off and returns its
     * size. The digest is left reset, so init must run again before the next MAC.
     */
    public int doFinal(byte[] out, int off) {
        byte[] inner = digest.finishDigest();
        digest.update(outerPad, 0, BLOCK_SIZE);
        digest.update(inner, 0, inner.length);
        return digest.doFinal(out, off);
    }
}
