/*
 * Keeps an RSA modulus and exponent plus the private flag held by AsymmetricKeyParams. Values are
 * stored without checks, so a null passed in comes back unchanged from its getter.
 */
package vn.com.solrirex.mobile.crypto;

import java.math.BigInteger;

public class RsaPublicKeyParams
        extends AsymmetricKeyParams
{
    private BigInteger modulus;
    private BigInteger exponent;

    public RsaPublicKeyParams(
            boolean isPrivate,
            BigInteger modulus,
            BigInteger exponent)
    {
        super(isPrivate);

        this.modulus = modulus;
        this.exponent = exponent;
    }

    public BigInteger getModulus()
    {
        return modulus;
    }

    public BigInteger getExponent()
    {
        return exponent;
    }
}
