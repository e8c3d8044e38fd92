/*
 * Parses and checks a colon-separated token configuration, then builds OTP devices whose keys come
 * from PBKDF2. The constructor reads the ALGO, SHA, OTPLEN, ENC, PBKD and optional RC fields by
 * position and keeps the results in fields; only ENC-3DES with SHA-1 completes. createDevice puts
 * a 16-character serial into UPC-A form, checks the serial and PIN, and draws five random bytes
 * seeded from the user string. It then derives a 20-byte key from the PIN, the random bytes and
 * the serial, and passes everything to a new OtpDevice.
 */
package com.pridarix.hotp;

import com.b.a.otp.token.KeyDefaults;
import com.b.a.otp.token.OtpAlgorithm;
import com.b.a.otp.token.OtpDevice;
import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.CryptoException;
import com.zalrefen.exception.OtpInputException;
import com.zalrefen.exception.UnsupportedTokenException;
import com.pridarix.kdf.Pbkdf2Generator;
import com.zalrefen.crypto.prng.impl.RandomBytes;
import com.zalrefen.otp2.HexUtil;
import com.zalrefen.otp2.UpcSerial;

/**
 * A One-Time Password Algorithm.
 */
public final class OtpGenerator implements OtpAlgorithm
{
        /**
         * These are defaults that the constructor overwrites for algorithm, digits and SHA
         * version; rcEnabled changes only when an RC field is present.
         */
        private int digits     = 8;
        private int shaVersion = 1;
        private int algorithm  = 0;
        private String config  = null;
        private int window     = 9;
        private int rcEnabled  = 0;

    public OtpGenerator(String config, int window) throws ConfigException, OtpInputException
    {
        this.window = window;

        if (config == null || config.length() == 0) {
        	throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}");
        }
        
        String[] fields = HexUtil.split(config, ":");

        String []fs;

        // Field positions are fixed: 0 is ALGO, 2 is SHA, 3 is OTPLEN, 5 is ENC, 6 is PBKD and the
        // optional eighth is RC. Positions 1 and 4 are not read here.
        if (fields.length < 7 || fields.length > 8) {
           throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}");
		}

        fs = HexUtil.split(fields[0], "-");
        if (fs.length != 2){
                throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
        }
        if (fs[0].compareTo("ALGO") != 0) {
                throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
        }


        // HOTP maps to 0 and TOTP maps to 1, and this value is handed to OtpDevice as its
        // algorithm.
        if (fs[1].compareTo("HOTP") == 0) {
                algorithm = 0;
        } else if (fs[1].compareTo("TOTP") == 0) {
                algorithm = 1;
        } else {
                throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
        }

        /* Check the SHA version */
        fs = HexUtil.split(fields[2], "-");
        if (fs.length != 2){
                throw new ConfigException("Expected --- SHA-{1|256}");
        }
        if (fs[0].compareTo("SHA") != 0) {
                throw new ConfigException("Expected --- SHA-{1|256}");
        }

    
        // SHA-256 is recorded and then refused with OtpInputException, so every configuration that
        // gets past this point uses SHA-1.
        if (fs[1].compareTo("1") == 0) {
            shaVersion = 1;
        } else if (fs[1].compareTo("256") == 0) {
            shaVersion = 256;
               // We do not support SHA-256
       		throw new OtpInputException("SHA-256 IS NOT SUPPORTED IN THIS VERSION.");

        } else {
            throw new ConfigException("Expected --- SHA-{1|256}");
        }

    /*
	Get the otp length.
	*/
    fs = HexUtil.split(fields[3], "-");
    if (fs.length != 2) {
       throw new ConfigException("Expected --- OTPLEN-{4|6|8|10}");
	}
        if (fs[0].compareTo("OTPLEN") != 0) {
               throw new ConfigException("Expected --- OTPLEN-{4|6|8|10}");
        }
    
        if (fs[1].compareTo("4") == 0) {
            digits = 4;
        } else if (fs[1].compareTo("6") == 0) {
             digits = 6;
        } else if (fs[1].compareTo("8") == 0) {
	           digits = 8;    
        } else if (fs[1].compareTo("10") == 0) {
	           digits = 10;    
        } else {
            throw new ConfigException("Expected --- OTPLEN-{4|6|8|10}");
        }

       
	/*
	Get the algorithm.
	*/

        fs = HexUtil.split(fields[5], "-");
        // For this field only the part after the dash is compared.
        if (fs.length != 2) {
            throw new ConfigException("Expected --- ENC-{3DES|AES}");
        }
        if (fs[1].compareTo("3DES") == 0) {
   	   if (shaVersion == 256) {
         throw new ConfigException("ENC-3DES is supported only with SHA-1");
       }
	   /*
	   Get the KDF Type. 
	   */
            fs = HexUtil.split(fields[6], "-");
            if (fs.length != 2) {
                  throw new ConfigException("Expected --- PBKD-{0|1}");	
            }
        	if (fs[0].compareTo("PBKD") != 0) {
                    throw new ConfigException("Expected --- PBKD-{0|1}");	
            }
            // The PBKD value must be 0 or 1, but it is not stored.
            if ((fs[1].compareTo("0") != 0) && (fs[1].compareTo("1") != 0)) {
               throw new ConfigException("Expected --- PBKD-{0|1}");
			}
	        // The RC field is read only in the 3DES branch; with seven fields, rcEnabled keeps its
	        // default of 0.
	        if (fields.length == 8) {
                /* Get RC flag */
                fs = HexUtil.split(fields[7], "-");
                if (fs.length != 2) {
                    throw new ConfigException("Expected --- RC-{OFF|ON}");
                }

                if (fs[0].compareTo("RC") != 0) {
                     throw new ConfigException("Expected --- RC-{OFF|ON}");
                }

                if (fs[1].compareTo("OFF") == 0) {
                    rcEnabled = 0;
                } else if (fs[1].compareTo("ON") == 0) {
                      rcEnabled = 1;
                } else {
                     throw new ConfigException("Expected --- RC-{OFF|ON}");                
                }
            } //fields.length == 8
    } else if (fs[1].compareTo("AES") == 0) {
        // No AES setting finishes construction, because each path in this branch throws.
        if (shaVersion == 1) {
            throw new ConfigException("ENC-AES is supported only with SHA-256");
        }
		// We do not support AES
        throw new OtpInputException("AES IS NOT SUPPORTED IN THIS VERSION.");
        
	} else {
     throw new ConfigException("Expected --- ENC-{3DES|AES}");
    }
    
        

   // The config string is kept only after every check above has passed.
   this.config = config;

    }
           
    /**
     * Builds the password as the PIN's bytes followed by the random bytes, uses the serial's bytes
     * as the salt, and asks PBKDF2 for 20 bytes.
     */
    private static byte[] deriveKey(String serial, String pin, byte[] rnd) throws ConfigException, OtpInputException, CryptoException  {
        byte[] derivedKey;
        byte[] pass = new byte[pin.getBytes().length + rnd.length];
        System.arraycopy(pin.getBytes(), 0, pass, 0, pin.getBytes().length);
        System.arraycopy(rnd, 0, pass, pin.getBytes().length, rnd.length);
        byte[] salt = serial.getBytes();
        int itrc = KeyDefaults.iterations;
        // The first serial character picks the iteration count: 0 gives 5000, 1 gives 500, 2 gives
        // 50, and any other digit falls back to 5000. A non-digit makes parseInt throw
        // NumberFormatException.
        int kdfPerf = Integer.parseInt(serial.substring(0,1));
        if(kdfPerf < 0 || kdfPerf > 2) {
            kdfPerf = 0;
        }
        // The chosen count is also written to the shared static KeyDefaults.iterations while the
        // key is derived, and it is set back to 5000 once the key is ready.
        if(kdfPerf == 0) {
        	itrc = 5000;
			KeyDefaults.iterations = itrc;
        } else if(kdfPerf == 1){
        	itrc = 500;
			KeyDefaults.iterations = itrc;
        } else if(kdfPerf == 2){
        	itrc = 50;
			KeyDefaults.iterations = itrc;
        }
        Pbkdf2Generator kdf = new Pbkdf2Generator(pass, salt, itrc);
        derivedKey = kdf.generateDerivedKey(20);
		KeyDefaults.iterations = 5000;
        return derivedKey;

    } 

    /**
     * @param serial serial number of the OTP generator; a 16-digit serial is
     *      reduced to its UPC-A form.
     *
     * @param pin PIN value associated with token.
     *
     * @param userRnd user-supplied random data seeding the device random.
     *
     * @param vfyFlag verification flag passed to the device.
     *
     * @return OTP device
     *
     * @throws ConfigException
     *      If the random data is empty or the serial or PIN is invalid
     *
     * @throws CryptoException
     *      If the device random cannot be generated
     */
    @Override
    public final OtpDevice createDevice(String serial, String pin, String userRnd, boolean vfyFlag) throws 
    	ConfigException, CryptoException, OtpInputException {
            long tkSerial = 0;
            byte[] derivedKey = null;
            byte[] rnd = null;
	
	if (userRnd == null || userRnd.length() == 0) {                
            throw new ConfigException("User Event RND is NULL or empty");	
        }        
        String outSer = serial;
	// For a 16-character serial, characters 4 to 14 give 11 digits. Odd positions are weighted 3
	// and even positions 1, and the check digit is 10 minus the sum modulo 10, or 0 when that
	// remainder is 0. For 03600029145, the odd digits sum to 14 and the even digits to 16, so
	// 14*3+16 = 58 and the check digit is 2, giving 036000291452. Serials of other lengths are
	// validated unchanged.
	if (serial.length() == 16) {
                /* Build the UPC-A serial from the 11 digits and their
		* check digit.
                */
                String tokenSerial = serial .substring(4, 15);
                int evenSum = 0;
                int oddSum = 0;
                int tmp = 0;
               
                for (int i = 1; i <= tokenSerial.length(); i++) {
                     if ((i % 2) == 0) {
                        evenSum += Integer.parseInt(String.valueOf(tokenSerial.charAt(i-1)));   
                     } else {
                        oddSum += Integer.parseInt(String.valueOf(tokenSerial.charAt(i-1)));   
                     }
                }
                evenSum = (oddSum*3) + evenSum;
                tmp = evenSum % 10;
                if (tmp != 0) {
                  tmp = 10 - tmp;   
                }
                outSer = tokenSerial + tmp;                           
        }  //serial.length == 16
        		
        // Token exceptions from the serial check, the PIN checksum and serial extraction are all
        // rethrown as ConfigException with the same message; the last one is wrapped in brackets.
        try {
            UpcSerial.validateUpcA(outSer);
        }
        catch (UnsupportedTokenException ute) {
            throw new ConfigException(ute.getMessage());
        }

        try {
            UpcSerial.validateParameterChecksum(pin);
        }
        catch (UnsupportedTokenException ute) {
            throw new ConfigException(ute.getMessage());
        }
        

        try {
            // tkSerial is parsed from the normalized serial, not from the caller's original
            // string.
            tkSerial = UpcSerial.extractUpcSerial(outSer);
        }
        catch (UnsupportedTokenException ute) {
            throw new ConfigException("-- ["+ute.getMessage()+"] --");
        }        
		
        /* Generate the event Random. */
        rnd = new byte[5];
	
        // The user string's bytes seed the generator, which fills exactly five bytes; their hex
        // form is what the device receives.
        RandomBytes randBytes;	
        randBytes = new RandomBytes( userRnd.getBytes() );
        randBytes.fill(rnd);

        if( rnd.length == 0 ) {
            throw new CryptoException("Unable to generate Device RND");
        }
        
        String rand = HexUtil.toHexString(rnd);
        // The key is derived from the normalized serial, while the device receives the original
        // serial string.
        derivedKey = deriveKey(outSer, pin, rnd);

	return new OtpDevice(algorithm, derivedKey, digits, shaVersion, pin, serial, rand, tkSerial, 
		0, "2.0.1.8", vfyFlag);
    }

}
