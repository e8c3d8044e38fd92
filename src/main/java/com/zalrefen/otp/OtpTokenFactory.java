/*
 * Turns a colon-separated token profile into settings, then derives a per-device secret and wraps
 * it in an OtpDevice. The constructor checks each profile field by position and keeps the
 * algorithm type, digit count, SHA version and time step; only SHA-1 with 3DES and a 30-second
 * step gets through, and every other profile throws ConfigException or OtpInputException.
 * createDevice then normalises and validates the serial and challenge through UpcSerial. It builds
 * a PBKDF2 salt from the challenge bytes and five generated bytes, and picks the iteration count
 * from the serial's first digit through the shared static KeyDefaults.pbkdfIterations. The 20-byte
 * derived key and the stored settings go to the OtpDevice constructor.
 */
package com.zalrefen.otp;

import com.b.a.otp.token.KeyDefaults;
import com.b.a.otp.token.OtpAlgorithm;
import com.b.a.otp.token.OtpDevice;
import com.pridarix.kdf.Pbkdf2Generator;
import com.zalrefen.crypto.prng.impl.RandomBytes;
import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.CryptoException;
import com.zalrefen.exception.OtpInputException;
import com.zalrefen.exception.UnsupportedTokenException;
import com.zalrefen.otp2.HexUtil;
import com.zalrefen.otp2.UpcSerial;

public final class OtpTokenFactory implements OtpAlgorithm {
    
    private int timeStep = 30; // in seconds 
    private int digits = 8;    // number of digits
    private int shaVersion = 1;  // SHA-1 or SHA-256
    /**
     * The constructor sets 0 for HOTP and 1 for TOTP.
     */
    private int algorithmType = 1; // HOTP or TOTP
    /**
     * Set to 1 for an optional ninth field RC-ON, and to 0 for RC-OFF or when that field is
     * absent.
     */
    private int rcEnabled = 0;    // RC-OFF
    /**
     * Replaced by the constructor argument.
     */
    private int mode = 10; 
	/**
	 * Holds the whole profile string, set only once every checked field has passed.
	 */
	private String config = null;

    public OtpTokenFactory(String tokenParams, int mode) throws ConfigException, OtpInputException {
        this.mode = mode;

        if (tokenParams == null || tokenParams.length() == 0) {
            throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
        }
        // A profile looks like
        // "ALGO-TOTP:PIN-0:SHA-1:OTPLEN-6:MODE-1:ENC-3DES:PBKD-1:TIMESTEP-30"; fields are read by
        // position, and fields 1 and 4 are counted but their content is never examined.
        String[] tokenParamsArray = HexUtil.split(tokenParams,":");

        // Eight fields are required; a ninth is allowed for the RC setting.
        if (tokenParamsArray.length < 8 || tokenParamsArray.length > 9) {
            throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
        }

        // Each field must split on "-" into exactly a name and a value.
        String[] tokenParama01 = HexUtil.split(tokenParamsArray[0], "-");
        if (tokenParama01.length != 2) {
            throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
        }
        if (tokenParama01[0].compareTo("ALGO") == 0) {
            if (tokenParama01[1].compareTo("HOTP") == 0) {
                this.algorithmType = 0;
            } else if (tokenParama01[1].compareTo("TOTP") == 0) {
                this.algorithmType = 1;
            } else {
                throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
            }
        } else {
            throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
        }

        String[] paramParts2 = HexUtil.split(tokenParamsArray[2], "-");
        if (paramParts2.length != 2) {
            throw new ConfigException("Expected --- SHA-{1|256}");
        }

        // Every later field check sits inside the SHA-1 branch, so for SHA-256 the OTPLEN, ENC,
        // PBKD and TIMESTEP fields are never read.
        if (paramParts2[0].compareTo("SHA") == 0) {
            if (paramParts2[1].compareTo("1") == 0) {
                this.shaVersion = 1;

                String[] tokenParama03 = HexUtil.split(tokenParamsArray[3], "-");
                if (tokenParama03.length != 2) {
                    throw new ConfigException("Expected --- OTPLEN-{4|6|8|10}");
                }
                if (tokenParama03[0].compareTo("OTPLEN")==0) {
                    if (tokenParama03[1].compareTo("4") == 0) {
                        this.digits = 4;
                    } else if (tokenParama03[1].compareTo("6") == 0) {
                        this.digits = 6;
                    } else if (tokenParama03[1].compareTo("8") == 0) {
                        this.digits = 8;
                    } else if (tokenParama03[1].compareTo("10") == 0) {
                        this.digits = 10;
                    } else {
                        throw new ConfigException("Expected --- OTPLEN-{4|6|8|10}");
                    }
                } else {
                    throw new ConfigException("Expected --- OTPLEN-{4|6|8|10}");
                }

                String[] tokenParama05 = HexUtil.split(tokenParamsArray[5], "-");
                if (tokenParama05.length != 2) {
                    throw new ConfigException("Expected --- ENC-{3DES|AES}");
                }
                if (tokenParama05[0].compareTo("ENC") == 0) {
                    if (tokenParama05[1].compareTo("3DES") == 0) {
                        if (this.shaVersion == 256) {
                            throw new ConfigException("ENC-3DES is supported only with SHA-1");
                        }
                        String[] tokenParama06 = HexUtil.split(tokenParamsArray[6], "-");

                        if (tokenParama06.length != 2) {
                            throw new ConfigException("Expected --- PBKD-{0|1}");
                        }
                        if (tokenParama06[0].compareTo("PBKD") == 0) {
                            // PBKD accepts 0 or 1 but the value is not kept.
                            if (tokenParama06[1].compareTo("0") == 0 || tokenParama06[1].compareTo("1") == 0) {
                                String[] tokenParama07 = HexUtil.split(tokenParamsArray[7], "-");
                                if (tokenParama07.length != 2) {
                                    throw new ConfigException("Expected --- TIMESTEP-{30|60}");
                                }
                                if (tokenParama07[0].compareTo("TIMESTEP") == 0) {
                                    if (tokenParama07[1].compareTo("30") == 0) {
                                        this.timeStep = 30;
                                        // The RC field is examined only after TIMESTEP-30 has been
                                        // accepted.
                                        if (tokenParamsArray.length == 9) {
                                            String[] tokenParamReplay = HexUtil.split(tokenParamsArray[8], "-");
                                            if (tokenParamReplay.length != 2) {
                                                throw new ConfigException("Expected --- RC-{OFF|ON}");
                                            }
                                            if (tokenParamReplay[0].compareTo("RC")==0) {
                                                if (tokenParamReplay[1].compareTo("OFF") == 0) {
                                                    this.rcEnabled = 0;
                                                } else if (tokenParamReplay[1].compareTo("ON") == 0) {
                                                    this.rcEnabled = 1;
                                                } else {
                                                    throw new ConfigException("Expected --- RC-{OFF|ON}");
                                                }
                                            } else {
                                                throw new ConfigException("Expected --- RC-{OFF|ON}");
                                            }
                                        }
                                        this.config = tokenParams;
                                    } else {
                                        // A 60-second step gets OtpInputException, marking it as
                                        // recognised but not supported, while any other value gets
                                        // ConfigException.
                                        if (tokenParama07[1].compareTo("60") == 0) {
                                            throw new OtpInputException("TIMESTEP-60 seconds IS NOT SUPPORTED IN THIS VERSION.");
                                        }
                                        throw new ConfigException("Expected --- TIMESTEP-{30|60}");
                                    }
                                } else {
                                    throw new ConfigException("Expected --- TIMESTEP-{30|60}");
                                }
                            } else {
                                throw new ConfigException("Expected --- PBKD-{0|1}");
                            }
                        } else {
                            throw new ConfigException("Expected --- PBKD-{0|1}");
                        }
                    } else if (tokenParama05[1].compareTo("AES") == 0) {
                        // Every AES profile ends in an exception, either here or on the next line.
                        if (this.shaVersion == 1) {
                            throw new ConfigException("ENC-AES is supported only with SHA-256");
                        }
                        throw new OtpInputException("AES IS NOT SUPPORTED IN THIS VERSION.");
                    } else {
                        throw new ConfigException("Expected --- ENC-{3DES|AES}");
                    }
                } else {
                    throw new ConfigException("Expected --- ENC-{3DES|AES}");
                }
            } else if (paramParts2[1].compareTo("256") == 0) {
                this.shaVersion = 256;
                throw new OtpInputException("SHA-256 IS NOT SUPPORTED IN THIS VERSION.");
            } else {
                throw new ConfigException("Expected --- SHA-{1|256}");
            }
        } else {
            throw new ConfigException("Expected --- SHA-{1|256}");
        }
    }            
	
    @Override
    public final OtpDevice createDevice(String sn, String challenge, String userRnd, boolean allowGeneration) throws ConfigException, CryptoException, OtpInputException {
        // userRnd seeds the generator for the device random bytes, so it must not be empty.
        if (userRnd == null || userRnd.length() == 0) {
            throw new ConfigException("User Event RND is NULL or empty");
        }

        // A 16-character serial is reduced to its middle digits plus a UPC-A check digit
        String tempSecretKey = sn;
        // For a 16-character serial, characters 4 to 14 (eleven digits) become the UPC-A body and
        // a check digit is appended. Odd positions, counted from 1, are weighted by 3, and the
        // digit is (10 - sum % 10) % 10. Example: body "03600029145" has odd sum 14 and even sum
        // 16, giving 3*14+16 = 58 and check digit 2, so the key text is "036000291452". A
        // non-digit character throws NumberFormatException. Serials of any other length are used
        // as given.
        if (sn.length() == 16) {
            String middle8serial = sn.substring(4, 15);
            // add check digit
            int add_odd = 0;
            int add_even = 0;
            for (int i = 1; i <= middle8serial.length(); i++) {
                int cdigitval = 0;
                if (i % 2 == 0) {
                    cdigitval = Integer.parseInt(String.valueOf(middle8serial.charAt(i - 1)));
                    add_even = add_even + cdigitval;
                } else {
                    cdigitval = Integer.parseInt(String.valueOf(middle8serial.charAt(i - 1)));
                    add_odd = add_odd + cdigitval;
                }
            }
            
            int sum = (3 * add_odd + add_even);
            int cal_cdigit = sum%10;
            if(cal_cdigit != 0)
                cal_cdigit = 10 - cal_cdigit ;
            tempSecretKey = middle8serial + cal_cdigit;
        }

        // Failures from the UPC-A helpers are rethrown as ConfigException with a prefix naming the
        // check.
        try {
            UpcSerial.validateUpcA(tempSecretKey);
        } catch (UnsupportedTokenException ex) {
            throw new ConfigException("[UPCA.verifySerialNo()] " + ex.getMessage());
        }
        
        try {
            UpcSerial.validateParameterChecksum(challenge);
        } catch (UnsupportedTokenException ex) {
            throw new ConfigException("[UPCA.verifyCheckDigit()] " + ex.getMessage());
        }

        long eventCounter;
        try {
            // The counter comes from the normalised serial and becomes the device's starting event
            // counter.
            eventCounter = UpcSerial.extractUpcSerial(tempSecretKey);
        } catch (UnsupportedTokenException ex) {
            throw new ConfigException("[UPCA.verifyCheckDigit()] " + ex.getMessage());
        }

        RandomBytes deviceRNDGenerator;
        byte[] deviceRND = new byte[5];
        // The seed is userRnd's bytes in the platform default charset, and five bytes are drawn.
        deviceRNDGenerator = new RandomBytes(userRnd.getBytes());
        deviceRNDGenerator.nextBytes(deviceRND);

        if (deviceRND.length == 0) {
            throw new CryptoException("Unable to generate Device RND");
        }
        // The hex form of the generated bytes is stored on the device.
        String _deviceRND = HexUtil.toHexString(deviceRND);
        byte[] challengeInByte = challenge.getBytes();
        // The UPC-A serial text serves as the PBKDF2 password.
        byte[]	upcaSerialNoInBytes = tempSecretKey.getBytes();

        // Salt is the challenge bytes followed by the five generated bytes, e.g. a 12-character
        // ASCII challenge gives a 17-byte salt.
        byte[] PBKDFSalt = new byte[challengeInByte.length + deviceRND.length];

        System.arraycopy(challengeInByte, 0, PBKDFSalt, 0, challengeInByte.length);
        System.arraycopy(deviceRND, 0, PBKDFSalt, challengeInByte.length, deviceRND.length);

        // The serial's first digit picks the work factor: 0 gives 5000 iterations, 1 gives 500, 2
        // gives 50, and any other digit falls back to 0 and so to 5000.
        int rc = Integer.parseInt(tempSecretKey.substring(0, 1));
        if (rc < 0 || rc > 2) {
            rc = 0;
        }
        
        if (rc == 0) {
            // The count travels through a static field shared by all callers, which is why it is
            // set back to 5000 right after derivation.
            KeyDefaults.pbkdfIterations = 5000;
        } else if (rc == 1) {
            KeyDefaults.pbkdfIterations = 500;
        } else if (rc == 2) {
            KeyDefaults.pbkdfIterations = 50;
        }

        Pbkdf2Generator pbkdf2Generator = new Pbkdf2Generator(PBKDFSalt, upcaSerialNoInBytes, KeyDefaults.pbkdfIterations);

        // Twenty bytes matches the SHA-1 output size used by this profile.
        byte[] secretKey = pbkdf2Generator.generateDerivedKey(20);
        KeyDefaults.pbkdfIterations = 5000;

        OtpDevice otpDevice = null;
        
        // The device receives the original serial sn, not the normalised UPC-A text, and each
        // failure is rethrown as the same exception type with a creation prefix.
        try {
            otpDevice = new OtpDevice(this.algorithmType, secretKey, this.digits, this.shaVersion, challenge, sn, _deviceRND, eventCounter, this.timeStep, "2.0.1.8", allowGeneration);
        } catch (OtpInputException ex) {
            throw new OtpInputException("[TOTP Device() creation] " + ex.getMessage());
        } catch (CryptoException ex) {
            throw new CryptoException("[TOTP Device() creation] " + ex.getMessage());
        } catch (ConfigException ex) {
            throw new ConfigException("[TOTP Device() creation] " + ex.getMessage());
        }
        
        return otpDevice;
    }
}
