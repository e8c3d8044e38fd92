/*
 * Pads a message into one RSA block with PKCS#1 v1.5 type 2 padding and encrypts it with the
 * wrapped RsaEngine; init only passes the key on to the engine.
 */
package vn.com.solrirex.mobile.crypto.encodings;

import java.security.SecureRandom;

import vn.com.solrirex.mobile.crypto.BlockCipher;
import vn.com.solrirex.mobile.crypto.CipherParameters;
import vn.com.solrirex.mobile.crypto.engines.RsaEngine;

/**
 * PKCS#1 v1.5 encryption padding (block type 2) around an RsaEngine:
 * 0x00 0x02, non-zero random bytes, 0x00, then the message.
 */
public class Pkcs1Encoding implements BlockCipher
{
    private final RsaEngine engine;
    private final SecureRandom random = new SecureRandom();

    public Pkcs1Encoding(RsaEngine engine)
    {
        this.engine = engine;
    }

    public void init(boolean forEncryption, CipherParameters params)
    {
        engine.init(forEncryption, params);
    }

    public byte[] doFinal(byte[] in, int inOff, int inLen) throws Exception
    {
        int blockSize = engine.getOutputBlockSize();
        // Eleven bytes go to padding: the two leading bytes, the zero separator and at least eight
        // random bytes.
        if (inLen > blockSize - 11)
        {
            throw new IllegalArgumentException("input data too large");
        }
        byte[] block = new byte[blockSize];
        block[1] = 0x02;
        // Fills from index 2 up to just before the separator, which stays zero like block[0]. For
        // example, with blockSize 256 and inLen 32, the random bytes are at 2..222, the zero at
        // 223 and the message at 224..255.
        for (int i = 2; i < blockSize - inLen - 1; i++)
        {
            do
            {
                // A zero is redrawn, since a zero byte would mark the end of the padding.
                block[i] = (byte)random.nextInt(256);
            }
            while (block[i] == 0);
        }
        System.arraycopy(in, inOff, block, blockSize - inLen, inLen);
        return engine.doFinal(block, 0, blockSize);
    }
}
