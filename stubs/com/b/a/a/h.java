// Stand-in for the obfuscated vendor crypto class com.b.a.a.h (not served by any registry): a
// cipher chosen by OID (only 1.2.840.113549.3.7, des-EDE3-CBC, with PKCS#5 padding as in CMS).
// a(oid, keyAndIv) sets it up, b(..) encrypts, a(..) decrypts, a() returns the last result; the
// boolean calls report success (false on an unknown OID or a failed decryption).
package com.b.a.a;

import com.b.a.a.e.b_2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class h {
    private b_2 params;
    private byte[] result;

    public boolean a(String oid, b_2 params) {
        this.params = params;
        return "1.2.840.113549.3.7".equals(oid);
    }

    public boolean b(byte[] data, int off, int len) {
        return run(Cipher.ENCRYPT_MODE, data, off, len);
    }

    public boolean a(byte[] data, int off, int len) {
        return run(Cipher.DECRYPT_MODE, data, off, len);
    }

    public byte[] a() {
        return result;
    }

    private boolean run(int mode, byte[] data, int off, int len) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(params.getKey().getKey(), "DESede"),
                    new IvParameterSpec(params.getIv()));
            result = cipher.doFinal(data, off, len);
            return true;
        } catch (Exception e) {
            result = null;
            return false;
        }
    }
}
