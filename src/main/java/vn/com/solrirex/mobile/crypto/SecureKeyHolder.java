/*
 * Pairs a SecureRandom with a CipherParameters key. getKey casts the key to AsymmetricKeyParams
 * and throws ClassCastException when it holds any other non-null type.
 */
package vn.com.solrirex.mobile.crypto;

import java.security.SecureRandom;

import vn.com.solrirex.mobile.crypto.CipherParameters;

public class SecureKeyHolder implements CipherParameters {
    private SecureRandom random;

    private CipherParameters key;

    public SecureRandom getRandom()
    {
        return random;
    }

    public AsymmetricKeyParams getKey()
    {
        return (AsymmetricKeyParams)key;
    }
}
