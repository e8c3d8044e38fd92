/*
 * Derives a key from a password and salt using PBKDF2 over HMAC-SHA1. generateDerivedKey fills one
 * MAC-sized block per index, where each block is the XOR of iterationCount chained MACs. It then
 * trims the joined blocks to the requested length.
 */
package com.pridarix.kdf;

import com.zalrefen.otp.engine.core.digest.Sha1Digest;
import com.zalrefen.otp.engine.core.mac.HmacPrf;

import java.util.Arrays;

public final class Pbkdf2Generator {
    private byte[] password     = null;
    private byte[] salt         = null;
    private int iterationCount  = 0;
    private HmacPrf hmac        = null;
    
    /**
     * The arrays are stored as given, without copying.
     */
    public Pbkdf2Generator(byte[] password, byte[] salt, int iterationCount) {
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;        
        hmac = new HmacPrf(new Sha1Digest());
    }
    
    public final byte[] generateDerivedKey(int dkLen) {
        byte[] password = this.password;
        byte[] salt = this.salt;
        int iterationCount = this.iterationCount;
        int hLen = hmac.getMacSize();
        // The block count rounds up. With 20-byte SHA-1 MACs, dkLen 20 gives one block, while
        // dkLen 21 gives two blocks (40 bytes) that are later trimmed to 21.
        int l = (dkLen + hLen - 1) / hLen;
        byte[] iBuf = new byte[4];  
        byte[] out = new byte[l * hLen];
    	for (int i = 1; i <= l; i++) {
                // The block index is appended to the salt as a 4-byte big-endian integer, so index
                // 1 becomes 00 00 00 01.
                iBuf[0] = (byte)(i >>> 24); 
                iBuf[1] = (byte)(i >>> 16);
                iBuf[2] = (byte)(i >>> 8);
                iBuf[3] = (byte)i;
                // grab a reference to the correct destination
                int offset = (i - 1) * hLen;
                // F (P, S, c, i)
                // compute the function result 
 
                byte[] U = new byte[hmac.getMacSize()];

                hmac.init(password);

                if (salt != null)
                {
                    hmac.update(salt, 0, salt.length);
                }

                hmac.update(iBuf, 0, iBuf.length);

                hmac.doFinal(U, 0);
                    
              
                System.arraycopy(U, 0, out, offset, U.length);
                // do the iterations
                if (iterationCount == 0)
                {
                    // A count of 0 is rejected only after the first block's MAC has been computed.
                    // A negative count skips the loop below and behaves like a count of 1.
                    throw new IllegalArgumentException("iteration count must be at least 1.");
                }
                for (int count = 1; count < iterationCount; count++) {
                       
                    // Each round computes the MAC of the previous round's output, overwrites U
                    // with it, and folds it into the block by XOR.
                    hmac.init(password);
                    hmac.update(U, 0, U.length);
                    hmac.doFinal(U, 0);

                    // xor U with the data in the buffer
                        for (int j = 0; j != U.length; j++) {
                             out[offset + j] ^= U[j];
                        }                     
                }
            }
         return Arrays.copyOf(out, dkLen);
    }
}
