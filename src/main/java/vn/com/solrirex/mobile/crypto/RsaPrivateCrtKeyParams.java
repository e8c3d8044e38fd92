/*
 * Holds the RSA CRT values p, q, dp, dq and qInv behind getters. Its only constructor is protected
 * and passes false, with a null modulus and exponent, to RsaPublicKeyParams.
 */
package vn.com.solrirex.mobile.crypto;

import java.math.BigInteger;

public class RsaPrivateCrtKeyParams
        extends RsaPublicKeyParams
{
    private BigInteger p;
    private BigInteger q;
    private BigInteger dp;
    private BigInteger dq;
    private BigInteger qInv;

    public BigInteger getP()
    {
        return p;
    }

    public BigInteger getQ()
    {
        return q;
    }

    public BigInteger getDP()
    {
        return dp;
    }

    public BigInteger getDQ()
    {
        return dq;
    }

    public BigInteger getQInv()
    {
        return qInv;
    }

    protected RsaPrivateCrtKeyParams()
    {
        super(false, null, null);
    }
}
