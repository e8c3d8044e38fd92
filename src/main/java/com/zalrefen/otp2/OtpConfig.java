package com.zalrefen.otp2;

import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.UnsupportedTokenException;

/**
 * Holds an encoded spec whose last digit is a check digit and decodes it into a colon-separated
 * config string. The static parsers read fields of such strings by fixed position.
 */
public class OtpConfig {
	private String config = null;
	private String spec;
	public OtpConfig(String spec) throws ConfigException, UnsupportedTokenException {
		// The spec is checked before it is stored, so a spec whose last digit fails the check
		// never reaches decodeSpec.
		UpcSerial.validateParameterChecksum(spec);
		this.spec = spec;
	}

	/**
	 * This method is used to check if the RC flag is enabled or not.
	 * 
	 * @param config
	 *            Algorithm configuration specification
	 * @return true --- if enabled
	 * @return false --- if disabled
	 * @throws ConfigException
	 */
	public static boolean isRcEnabled(String config) throws ConfigException {
		if (null != config && config.length() != 0) {
			String[] cfg = HexUtil.split(config, ":");

			// A valid string has 7 base fields. HOTP with RC, or TOTP with TIMESTEP, has 8; TOTP
			// with both has 9. split drops empty fields, so "::" adds no field.
			if (cfg.length < 7 || cfg.length > 9) {
				throw new ConfigException(
						"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}:RC{ON|OFF}");
			} else {
				// The last field is read before the algorithm is known. It may be TIMESTEP or PBKD
				// rather than RC, and the checks below tell these apart.
				String[] rc = HexUtil.split(cfg[cfg.length - 1], "-");
				if (rc.length != 2)
					throw new ConfigException("Expected --- RC-{OFF|ON}");
				else {
					String algo = OtpConfig.parseAlgorithm(config);
					if (algo.compareTo("TOTP") == 0) {
						// For TOTP only a 9-field string must end in RC. An 8-field one ending in
						// TIMESTEP counts as RC off.
						if (cfg.length == 9 && rc[0].compareTo("RC") != 0)
							throw new ConfigException("Expected --- RC-{OFF|ON}");
						else if (rc[0].compareTo("RC") != 0)
							return false;
					}
					if (algo.compareTo("HOTP") == 0) {
						// For HOTP an 8-field string must end in RC. A 7-field one ends in PBKD
						// and counts as RC off.
						if (cfg.length == 8 && rc[0].compareTo("RC") != 0)
							throw new ConfigException("Expected --- RC-{OFF|ON}");
						else if (rc[0].compareTo("RC") != 0)
							return false;
					}

					if (rc[1].compareTo("OFF") == 0)
						return false;
					else if (rc[1].compareTo("ON") == 0)
						return true;
					else
						throw new ConfigException("Expected --- RC-{OFF|ON}");
				}
			}
		} else
			throw new ConfigException(
					"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}:RC{ON|OFF}");
	}

	/**
	 * This method is used to check if pin is enabled or not.
	 * 
	 * @param config
	 *            Algorithm configuration specification
	 * @return true --- if enabled
	 * @return false --- if disabled
	 * @throws ConfigException
	 */
	public static boolean isPinEnabled(String config) throws ConfigException {
		if (null != config && config.length() != 0) {
			String[] cfg = HexUtil.split(config, ":");

			if (cfg.length < 7 || cfg.length > 9) {
				throw new ConfigException(
						"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
			} else {
				// PIN is always field index 1.
				String[] pin = HexUtil.split(cfg[1], "-");
				if (pin.length != 2)
					throw new ConfigException("Expected --- PIN-{0|1}");
				else {
					if (pin[0].compareTo("PIN") != 0)
						throw new ConfigException("Expected --- PIN-{0|1}");

					if (pin[1].compareTo("0") == 0)
						return false;
					else if (pin[1].compareTo("1") == 0)
						return true;
					else
						throw new ConfigException("Expected --- PIN-{0|1}");
				}
			}
		} else
			throw new ConfigException(
					"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
	}

	/**
	 * This method is used to check input mode is 2 or 4.
	 * 
	 * @param config
	 *            Algorithm configuration specification
	 * @return true --- if mode == 2
	 * @return true --- if mode == 4
	 * @return false --- if mode == 1
	 * @return false --- if mode == 3
	 * @throws ConfigException
	 */
	public static boolean isModeTwoOrFour(String config) throws ConfigException {
		if (null != config && config.length() != 0) {
			String[] cfg = HexUtil.split(config, ":");

			if (cfg.length < 7 || cfg.length > 9) {
				throw new ConfigException(
						"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
			} else {
				// MODE is field index 4. MODE 2 and 4 are the values whose decoded mode number
				// (MODE minus 1) has bit 0 set.
				String[] mode = HexUtil.split(cfg[4], "-");
				if (mode.length != 2)
					throw new ConfigException("Expected --- MODE-{1|2|3|4}");
				else {
					if (mode[0].compareTo("MODE") != 0)
						throw new ConfigException("Expected --- MODE-{1|2|3|4}");

					if (mode[1].compareTo("1") == 0)
						return false;
					else if (mode[1].compareTo("2") == 0)
						return true;
					else if (mode[1].compareTo("3") == 0)
						return false;
					else if (mode[1].compareTo("4") == 0)
						return true;
					else
						throw new ConfigException("Expected --- MODE-{1|2|3|4}");
				}
			}
		} else
			throw new ConfigException(
					"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
	}

	/**
	 * This method is used to check input mode is 3 or 4.
	 * 
	 * @param config
	 *            Algorithm configuration specification
	 * @return true --- if mode == 3
	 * @return true --- if mode == 4
	 * @return false --- if mode == 1
	 * @return false --- if mode == 2
	 * @throws ConfigException
	 */
	public static boolean isModeThreeOrFour(String config)
			throws ConfigException {
		if (null != config && config.length() != 0) {
			String[] cfg = HexUtil.split(config, ":");

			if (cfg.length < 7 || cfg.length > 9) {
				throw new ConfigException(
						"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
			} else {
				// MODE 3 and 4 are the values whose decoded mode number has bit 1 set.
				String[] mode = HexUtil.split(cfg[4], "-");
				if (mode.length != 2)
					throw new ConfigException("Expected --- MODE-{1|2|3|4}");
				else {
					if (mode[0].compareTo("MODE") != 0)
						throw new ConfigException("Expected --- MODE-{1|2|3|4}");

					if (mode[1].compareTo("1") == 0)
						return false;
					else if (mode[1].compareTo("2") == 0)
						return false;
					else if (mode[1].compareTo("3") == 0)
						return true;
					else if (mode[1].compareTo("4") == 0)
						return true;
					else
						throw new ConfigException("Expected --- MODE-{1|2|3|4}");
				}
			}
		} else
			throw new ConfigException(
					"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
	}

	/**
	 * Returns the default time-step interval.
	 * 
	 * @return time-step interval
	 */
	public static int defaultTimeStep(String config) throws ConfigException {
		// The config argument is not read, so the result is 30 for any input.
		return 30;
	}

	/**
	 * This method is used to parse algorithm from the token configuration
	 * 
	 * @param config
	 *            Token configuration
	 * @return HOTP
	 * @return TOTP
	 */
	public static String parseAlgorithm(String config) throws ConfigException {
		if (null != config && config.length() != 0) {
			String[] cfg = HexUtil.split(config, ":");

			if (cfg.length < 7 || cfg.length > 9) {
				throw new ConfigException(
						"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
			} else {
				// ALGO is field index 0. The result is one of the two literals, so callers compare
				// by content.
				String[] algo = HexUtil.split(cfg[0], "-");
				if (algo.length != 2)
					throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
				else {
					if (algo[0].compareTo("ALGO") != 0)
						throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");

					if (algo[1].compareTo("HOTP") == 0)
						return "HOTP";
					else if (algo[1].compareTo("TOTP") == 0)
						return "TOTP";
					else
						throw new ConfigException("Expected --- ALGO-{HOTP|TOTP}");
				}
			}
		} else
			throw new ConfigException(
					"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
	}

	/**
	 * This method is used to parse PBKD flag from the token configuration
	 * 
	 * @param config
	 *            Token configuration
	 * @return 0 --- if disabled
	 * @return 1 --- if enabled
	 */
	public static int parsePbkdFlag(String config) throws ConfigException {
		if (null != config && config.length() != 0) {
			String[] cfg = HexUtil.split(config, ":");

			if (cfg.length < 7 || cfg.length > 9) {
				throw new ConfigException(
						"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
			} else {
				// PBKD is field index 6.
				String[] pbkd = HexUtil.split(cfg[6], "-");
				if (pbkd.length != 2)
					throw new ConfigException("Expected --- PBKD-{0|1}");
				else {
					if (pbkd[0].compareTo("PBKD") != 0)
						throw new ConfigException("Expected --- PBKD-{0|1}");

					if (pbkd[1].compareTo("0") == 0)
						return 0;
					else if (pbkd[1].compareTo("1") == 0)
						return 1;
					else
						throw new ConfigException("Expected --- PBKD-{0|1}");
				}
			}
		} else
			throw new ConfigException(
					"Expected --- ALGO-{HOTP|TOTP}:PIN-{0|1}:SHA-{1|256}:OTPLEN-{4|6|8|10}:MODE-{1|2|3|4}:ENC-{3DES|AES}:PBKD-{0|1}:TIMESTEP-{30|60}");
	}

	/**
	 * Builds the configuration string from the flag digits near the end of
	 * the encoded spec.
	 */
	public String decodeSpec() throws ConfigException {
		String fromEncoded = spec;
		int len = 0;
		String algoSpec = "TOTP";
		String contentProtFlag = "0";
		String encSpec = "256";
		String keyLenFlag = "6";
		String encryptFlag = "AES";
		String rcFlag = "OFF";
		String pinFlag = "0";
		String pbkdFlag = "0";
		String defaultTimestep = "30";

		// Offsets are counted from the end of spec as stored, untrimmed. The last character is the
		// check digit and the three before it carry the flags, so spec needs at least four
		// characters.
		len = fromEncoded.length();
		char[] spec = fromEncoded.toCharArray();

		// Get PIN and Input Mode flags
		int pinMode = (int) (spec[len - 4] - 0x30) % 2;
		// Bit 0 of the digit is PIN and bits 1-2 are the mode 0..3, written as MODE 1..4. Shift
		// binds tighter than &, so this is (d >> 1) & 3. Example: '5' (0101) gives PIN-1, mode 2,
		// MODE-3.
		int mode = (int) (spec[len - 4] - 0x30) >> 1 & 0x03;
		if (pinMode == 0)
			pinFlag = "0";
		else
			pinFlag = "1";
		switch (mode) {
			case 0:
				contentProtFlag = "1";
				break;
			case 1:
				contentProtFlag = "2";
				break;
			case 2:
				contentProtFlag = "3";
				break;
			case 3:
				contentProtFlag = "4";
				break;
			default:
				contentProtFlag = null;
		}

		// Get AlgoSpec and Key length flag
		int flags = (int) (spec[len - 3] - 0x30);
		// Bit 2 selects HOTP (0) or TOTP (1), and bits 0-1 pick OTP length 4, 6, 8 or 10. Example:
		// '6' (110) gives TOTP, OTPLEN-8.
		mode = ((int) flags >> 2 & 0x01) % 2;
		if (mode == 0)
			algoSpec = "HOTP";
		else {
			algoSpec = "TOTP";
		}
		flags = flags & 0x03;
		if (flags == 0)
			keyLenFlag = "4";
		else if (flags == 1)
			keyLenFlag = "6";
		else if (flags == 2)
			keyLenFlag = "8";
		else if (flags == 3)
			keyLenFlag = "10";
		else
			keyLenFlag = null;

		// Get RC, PBKDF and Encryption Type flags
		flags = (int) (spec[len - 2] - 0x30);
		// Bit 0 is PBKD, bit 1 is RC and bit 2 the cipher. 3DES is paired with SHA-1 and AES with
		// SHA-256. Example: '7' (111) gives PBKD-1, RC-ON, AES, SHA-256.
		pbkdFlag = new StringBuffer().append(flags & 0x01).toString();
		
		
		mode = ((int) flags >> 2 & 0x01) % 2;
		if (mode == 0) {
			encryptFlag = "3DES";
			encSpec = "1";
		} else {
			encryptFlag = "AES";
			encSpec = "256";
		}
		mode = ((int) flags >> 1 & 0x01) % 2;
		if (mode == 0) {
			rcFlag = "OFF";
		} else {
			rcFlag = "ON";
		}

		// Field order must match the indices the static parsers use: ALGO 0, PIN 1, SHA 2, OTPLEN
		// 3, MODE 4, ENC 5, PBKD 6.
		this.config = new StringBuffer()
		.append("ALGO-").append(algoSpec)
		.append(":PIN-").append(pinFlag)
		.append(":SHA-").append(encSpec)
		.append(":OTPLEN-").append(keyLenFlag)
		.append(":MODE-").append(contentProtFlag)
		.append(":ENC-").append(encryptFlag)
		.append(":PBKD-").append(pbkdFlag)
		.toString();
		
		// Only TOTP gets TIMESTEP, always 30 here. HOTP therefore yields 8 fields and TOTP 9, the
		// counts isRcEnabled expects.
		if (algoSpec.compareTo("TOTP") == 0) {
			config = new StringBuffer(config)
			.append(":TIMESTEP-")
			.append(defaultTimestep)
			.toString();
		}

        // RC goes last because isRcEnabled reads the final field. Example: flag digits "566" give
        // ALGO-TOTP:PIN-1:SHA-256:OTPLEN-8:MODE-3:ENC-AES:PBKD-0:TIMESTEP-30:RC-ON.
        config = new StringBuffer(config).append(":RC-").append(rcFlag).toString();
		return config;
	}
	
}
