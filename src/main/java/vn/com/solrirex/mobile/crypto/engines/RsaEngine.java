package vn.com.solrirex.mobile.crypto.engines;

import java.math.BigInteger;

import vn.com.solrirex.mobile.crypto.BlockCipher;
import vn.com.solrirex.mobile.crypto.CipherParameters;
import vn.com.solrirex.mobile.crypto.RsaPublicKeyParams;
import vn.com.solrirex.mobile.crypto.SecureKeyHolder;

/**
 * Raw RSA: the block is read as an unsigned big-endian number and raised to the key's exponent
 * modulo its modulus. The output has the modulus' byte length.
 */
public class RsaEngine implements BlockCipher
{
    private RsaPublicKeyParams key;

    public void init(boolean forEncryption, CipherParameters params)
    {
        if (params instanceof SecureKeyHolder)
        {
            params = ((SecureKeyHolder)params).getKey();
        }
        key = (RsaPublicKeyParams)params;
    }

    public int getOutputBlockSize()
    {
        return (key.getModulus().bitLength() + 7) / 8;
    }

    public byte[] doFinal(byte[] in, int inOff, int inLen)
    {
        byte[] block = new byte[inLen];
        System.arraycopy(in, inOff, block, 0, inLen);
        BigInteger result = new BigInteger(1, block).modPow(key.getExponent(), key.getModulus());
        byte[] out = result.toByteArray();
        byte[] fixed = new byte[getOutputBlockSize()];
        int len = Math.min(out.length, fixed.length);
        System.arraycopy(out, out.length - len, fixed, fixed.length - len, len);
        return fixed;
    }
}
