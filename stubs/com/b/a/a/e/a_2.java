// Stand-in for the obfuscated vendor crypto class com.b.a.a.e.a_2 (not served by any registry):
// a key parameter holding the raw key bytes.
package com.b.a.a.e;

public class a_2 {
    private final byte[] key;

    public a_2(byte[] key) {
        this.key = key.clone();
    }

    public byte[] getKey() {
        return key;
    }
}
