/*
 * Exposes the HMAC engine over SHA-1 with a 64-byte block, forwarding init, update and doFinal to
 * it.
 */
package com.pridarix.hotp;

import com.zalrefen.otp.engine.core.digest.Sha1Digest;
import com.zalrefen.otp.lib.crypto.core.params.key.KeyParameter;

public final class HmacSha1 {

       private Hmac hmac = null;


       public HmacSha1() throws Exception {
           hmac = new Hmac(new Sha1Digest(), 64);
       }

       public final void init(KeyParameter key) throws Exception{
           hmac.init(key);
       }

       public final void update(byte[] keyData, int offset, int length) throws Exception{
           hmac.update(keyData, 0, length);
       }
    

       /**
        * Any exception from the engine is swallowed and null is returned, so callers must check
        * the result for null.
        */
       public final byte[] doFinal() {
          try {
             return hmac.doFinal();
          } catch (Exception e) {
             // ignore
	  }
          
          return null;
       }

}
