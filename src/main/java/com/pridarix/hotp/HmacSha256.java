/*
 * Holds the HMAC engine over SHA-256 in a public field. doFinal swallows failures and returns null
 * instead.
 */
package com.pridarix.hotp;

import com.zalrefen.otp.engine.core.digest.Sha256Digest;

 public final class HmacSha256{

       public Hmac hmac = null;

       public HmacSha256() throws Exception {
            hmac = new Hmac(new Sha256Digest(), 64);
       }

       public final byte[] doFinal() {
         try {
             return hmac.doFinal();
          } catch (Exception e) {
          }
		
          return null;
       }
}
