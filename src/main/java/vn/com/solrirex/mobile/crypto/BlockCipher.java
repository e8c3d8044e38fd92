package vn.com.solrirex.mobile.crypto;

/**
 * An asymmetric block cipher: init with a key, then process one block with doFinal.
 */
public interface BlockCipher
{
    void init(boolean forEncryption, CipherParameters params);

    byte[] doFinal(byte[] in, int inOff, int inLen) throws Exception;
}
