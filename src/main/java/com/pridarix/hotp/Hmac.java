/*
 * Computes an HMAC over either a SHA-1 or a SHA-256 digest, using one digest object that is reused
 * across calls. init turns the key into inner and outer pad blocks. update feeds the inner pad
 * once and then the message bytes. doFinal finishes the inner hash, then hashes the outer pad
 * followed by that inner result. The innerPadPending flag is the state all three share, so init
 * must run before any update or doFinal.
 */
package com.pridarix.hotp;

import com.zalrefen.otp.engine.core.digest.Digest;
import com.zalrefen.otp.engine.core.digest.Sha1Digest;
import com.zalrefen.otp.engine.core.digest.Sha256Digest;
import com.zalrefen.otp.lib.crypto.core.params.key.KeyParameter;

/**
 * HMAC over a SHA-1 (kind 0) or SHA-256 (kind 1) digest.
 */
 public final class Hmac
{
    private Digest digest;
    private final int blockSize;
    private final byte[] innerPad;
    private final byte[] outerPad;
    private boolean innerPadPending = true;
    /**
     * A value of 0 selects the SHA-1 casts and 1 selects the SHA-256 casts in init and doFinal.
     */
    private int digestKind;

    Hmac( Sha1Digest d, int bs )
    {
        this.digest = new Sha1Digest( d );
        this.blockSize = 64;
        innerPad = new byte[ blockSize ];
        outerPad = new byte[ blockSize ];
        digestKind = 0;
    }

    Hmac( Sha256Digest d, int bs )
    {
        this.digest = new Sha256Digest( d );
        this.blockSize = 64;
        innerPad = new byte[ blockSize ];
        outerPad = new byte[ blockSize ];
        digestKind = 1;
    }


public final void init(KeyParameter params) throws Exception
   {
      byte[] key = new byte[params.key.length];
      System.arraycopy(params.key, 0, key, 0, key.length);
      if (key.length == 0) throw new Exception("Missing key data");

      byte[] workingKey;
      // A key longer than the 64-byte block is replaced by its digest, which is 20 bytes for SHA-1
      // or 32 for SHA-256, and the copied key is then zeroed.
      if (key.length > blockSize) {
         digest.update(key, 0, key.length);
         if ( digestKind == 0 ) {
            workingKey = ((Sha1Digest)digest).finishDigest();
         } else {
            workingKey = ((Sha256Digest)digest).finishDigest();
         }
	 for (int i = 0; i < key.length; i++) {
            key[i] = 0;
         }
      } else {
         workingKey = key;
      }

 
      // Bytes past the end of the working key count as zero. A 20-byte key therefore sets 20 pad
      // bytes from the key, and the other 44 hold the pad constant alone.
      for (int i = 0; i < blockSize; i++) {
            byte b = i >= workingKey.length ? 0 : workingKey[i];
            innerPad[i] = (byte)(b ^ 0x36);
            outerPad[i] = (byte)(b ^ 0x5c);
       }

       for (int i = 0; i < workingKey.length; i++) {
           workingKey[i] = 0;
       }

       // If update has fed the inner pad since the last doFinal, the digest is reset so the new
       // pads start from an empty state.
       if (!innerPadPending) {
             digest.reset();
             innerPadPending = true;
       }
   }

   public final void update(byte[] data, int off, int length)
    {
   	if (innerPadPending) {
            digest.update(innerPad, 0, innerPad.length);
            innerPadPending = false;
        }
        digest.update(data, off, length);
    }

   final byte[] doFinal() throws Exception{
        try {
            // If update was never called, the inner pad is fed here, so an empty message still
            // gets a MAC. Otherwise the flag is rearmed so that the next update feeds the inner
            // pad again.
            if (innerPadPending) {
                digest.update(innerPad, 0, innerPad.length);
   	    } else {
      	       innerPadPending = true;
            }
            byte[] digestValue;
            if ( digestKind == 0) {
                digestValue = ((Sha1Digest)digest).finishDigest();
            } else {
                digestValue = ((Sha256Digest)digest).finishDigest();
            }
            digest.update(outerPad, 0, outerPad.length);
            digest.update(digestValue, 0, digestValue.length);
           if ( digestKind == 0) {        
               ((Sha1Digest)digest).doFinal(digestValue, 0, digestValue.length);
            } else if ( digestKind == 1 ){
                ((Sha256Digest)digest).doFinal(digestValue, 0);
            }

            return digestValue;
        }
        catch(Exception e){
          throw e;
        }
    }
}
