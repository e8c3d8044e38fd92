// The OTP engine's KeyParameter (also serves
// com.zalrefen.sdk.compat.crypto.params.keys.spec.KeyParameter): a copy of key[offset, offset+len)
// with its algorithm name.
package com.zalrefen.otp.lib.crypto.core.params.key;

public class KeyParameter {
    public final byte[] key;
    public final String algorithm;

    public KeyParameter(byte[] data, int offset, int len, String algorithm) {
        this.key = new byte[len];
        System.arraycopy(data, offset, this.key, 0, len);
        this.algorithm = algorithm;
    }
}
