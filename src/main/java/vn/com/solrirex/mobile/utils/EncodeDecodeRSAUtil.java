/*
 * Encrypts and decrypts strings with a symmetric key fetched from the native "keys" library,
 * carrying ciphertext as Base64 text. The two static blocks run in textual order, so the library
 * is loaded before getNativeKeyFromCipherKeys is called. Algorithm names are read from Constants
 * on each call.
 */
package vn.com.solrirex.mobile.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class EncodeDecodeRSAUtil
{
    static
    {
        System.loadLibrary("keys");
    }

    private static String nativeKey0;
    private static String secretKey;
    private static String nativeKey2;

    private static native String getNativeKeyFromCipherKeys(int i);

    static
    {
        nativeKey0 = EncodeDecodeRSAUtil.getNativeKeyFromCipherKeys(0);
        // Both encrypt and decrypt build their SecretKeySpec from the key at index 1, using its
        // bytes in the platform default charset.
        secretKey = EncodeDecodeRSAUtil.getNativeKeyFromCipherKeys(1);
        nativeKey2 = EncodeDecodeRSAUtil.getNativeKeyFromCipherKeys(2);
    }

    /**
     * Encrypts the message bytes in the default charset and returns Base64 with the DEFAULT flag,
     * which inserts line breaks into longer output. On a caught crypto exception it returns the
     * input unchanged.
     */
    public static String encrypt(String message)
    {
        try
        {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), Constants.cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(Constants.cipherTransform);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] cipherText = cipher.doFinal(message.getBytes());
            return new String(Base64.encode(cipherText, Base64.DEFAULT));
        }
        catch (InvalidKeyException | BadPaddingException | NoSuchAlgorithmException
                | IllegalBlockSizeException | NoSuchPaddingException e)
        {
            e.printStackTrace();
            return message;
        }
    }

    /**
     * Base64-decodes, decrypts and builds a String in the default charset. Returns null on a
     * caught crypto exception. Malformed Base64 makes Base64.decode throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String decrypt(String message)
    {
        try
        {
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(), Constants.cipherAlgorithm);
            Cipher cipher = Cipher.getInstance(Constants.cipherAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decryptedText = cipher.doFinal(Base64.decode(message, Base64.DEFAULT));
            return new String(decryptedText);
        }
        catch (IllegalBlockSizeException e)
        {
            e.printStackTrace();
        }
        catch (BadPaddingException e)
        {
            e.printStackTrace();
        }
        catch (InvalidKeyException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchPaddingException e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
