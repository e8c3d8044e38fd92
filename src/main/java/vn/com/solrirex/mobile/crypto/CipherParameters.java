package vn.com.solrirex.mobile.crypto;

/**
 * Marker for the key material handed to a BlockCipher's init.
 */
public interface CipherParameters
{
}
