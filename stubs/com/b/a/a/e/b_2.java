// Stand-in for the obfuscated vendor crypto class com.b.a.a.e.b_2 (not served by any registry):
// a key parameter together with an initialisation vector.
package com.b.a.a.e;

public class b_2 {
    private final a_2 key;
    private final byte[] iv;

    public b_2(a_2 key, byte[] iv) {
        this.key = key;
        this.iv = iv.clone();
    }

    public a_2 getKey() {
        return key;
    }

    public byte[] getIv() {
        return iv;
    }
}
