// Stand-in for the obfuscated vendor crypto class com.b.a.a.a.b_2 (not served by any registry):
// a DESede block engine, a(boolean encrypt, key) to set up and a(in, inOff, out, outOff) to process
// one 8-byte block; backed by javax.crypto DESede/ECB.
package com.b.a.a.a;

import com.b.a.a.e.a_2;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class b_2 {
    private Cipher cipher;

    public void a(boolean encrypt, a_2 key) {
        try {
            cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getKey(), "DESede"));
        } catch (Exception e) {
            throw new IllegalArgumentException("DESede engine: " + e.getMessage(), e);
        }
    }

    public int a(byte[] in, int inOff, byte[] out, int outOff) {
        try {
            return cipher.doFinal(in, inOff, 8, out, outOff);
        } catch (Exception e) {
            throw new IllegalStateException("DESede engine: " + e.getMessage(), e);
        }
    }
}
