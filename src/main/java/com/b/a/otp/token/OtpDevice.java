/*
 * Models a one-time-password token that produces HOTP codes (mode 0), TOTP codes (mode 1) and OCRA
 * responses from one secret key, and saves itself to and restores itself from a password-protected
 * byte array. The counter is shared state: HOTP and event OCRA advance it, while TOTP and timed
 * OCRA leave it alone. exportState and importState must agree on field order and on deriving a
 * salt and PBKDF2 iteration count from the serial. importState sets useV2Format and pendingState,
 * which the next exportState reads to choose its layout. The static fields, including
 * KeyDefaults.iterations, are shared by every instance.
 */
package com.b.a.otp.token;

import com.b.a.a.h;
import com.b.a.otp.token.codec.Base64Codec;
import java.math.BigInteger;
import com.zalrefen.crypto.prng.impl.RandomBytes;
import com.zalrefen.otp.engine.core.digest.Sha1Digest;
import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.CryptoException;
import com.zalrefen.exception.OtpInputException;
import com.zalrefen.exception.UnsupportedTokenException;
import com.pridarix.hotp.HotpUtil;
import com.pridarix.kdf.Pbkdf2Generator;
import com.b.a.otp.token.ocra.OcraAlgorithm;
import com.zalrefen.otp.OtpGenerator;
import com.zalrefen.otp2.HexUtil;
import com.zalrefen.otp2.OtpConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.TimeZone;

public class OtpDevice {
	
	/**
	 * Static, so each constructor call that resets it affects all instances; passed as the last
	 * argument to HotpUtil.generateOtp.
	 */
	protected static int hotpDigits = 16;
	protected static boolean hotpChecksum = false;
	/**
	 * Copied from the full constructor's argument; when true, loadTokenInfo forces pinPolicy to 0
	 * whatever the token data says.
	 */
	protected static boolean offlineMode = false;
 
	protected long creationTime;
	protected long lastTime;
	/**
	 * Next moving factor for HOTP and event OCRA; the full constructor seeds it with timeBase, and
	 * each successful HOTP or event OCRA call adds one.
	 */
	protected long counter;
	/**
	 * Also the epoch that computeTotp subtracts from System.currentTimeMillis, so it is in
	 * milliseconds there.
	 */
	protected long timeBase;
	
	/**
	 * exportState accepts only 20- or 32-byte keys and throws CryptoException for any other
	 * length.
	 */
	protected byte[] secretKey;
	
	protected String serial;
	protected String prefix;
	protected String pin;
	protected String label;	
	/**
	 * 0 selects HOTP and event OCRA, 1 selects TOTP and timed OCRA; any other value makes
	 * generateOtp and generateOcra throw ConfigException.
	 */
	protected int mode;
	
	/**
	 * 1 means the pin is written to and read from the versioned layout; loadTokenInfo sets it only
	 * when offlineMode is false.
	 */
	protected int pinPolicy;
	protected int timeStep;	
	/**
	 * Assigned only by importState from the dot-free layout, and written back only in that layout.
	 */
	protected String tokenData;
	protected int tokenType;	
	protected int authFlag;
	/**
	 * Set to 1 by importState when a stored key could not be processed while the PBKDF flag was
	 * on; exportState then writes the stored bytes back instead of rebuilding them.
	 */
	protected int pendingState;
	
	/**
	 * Holds the secret after exportState has passed it through the engine, or the key read by
	 * importState; while non-null and not pending, exportState reuses it unchanged.
	 */
	protected byte[] derivedKey = null;
	protected byte[] encryptedSeed;	
	/**
	 * SHA-1 of the export password, kept only when protection is 0 so importState can compare it.
	 */
	protected byte[] expectedHash;
	/**
	 * From OtpConfig.parsePbkdFlag; 0 makes the versioned layout also carry the processed password
	 * and expectedHash.
	 */
	protected int protection;
	
	protected int digits;
	/**
	 * Appended to "HmacSHA" in computeTotp, so 1 gives "HmacSHA1" and 256 gives "HmacSHA256".
	 */
	protected int hashBits;
	/**
	 * Step length in seconds for TOTP and timed OCRA; a value of 0 makes their divisions throw
	 * ArithmeticException.
	 */
	protected int interval;
	/**
	 * True after importState has read the versioned layout.
	 */
	private boolean useV2Format = false;

	// Left-pads a single digit with a zero.
	private static String twoDigits(int value) {
			// For example 7 gives "07" and 12 gives "12"; a value of 100 or more keeps all its
			// digits, so the OCRA suite would then carry three.
			String text = String.valueOf(value);
			if (text.length() == 1) {
					text = new StringBuffer().append("0").append(value).toString();
			}
			return text;
	}

	/**
	 * Same reference (both null included) counts as equal; exactly one null or differing lengths
	 * give false, otherwise bytes are compared in order and the first mismatch returns false.
	 */
	private static boolean bytesEqual(byte[] first, byte[] second) {
			boolean equal = false;
			if (first == second) {
					equal = true;
			}else{
					if ((first != null) && (second != null)) {
							int length = first.length;
							if (second.length != length) {
							} else {
									for (int index = 0; index < length; index++){
											if (first[index] != second[index]) {
													return false;
											}  							
									}
									return true; 
							}
					}
			}
			return equal;
	}

	/**
	 * Builds an event suite from digits and the question length, e.g. 6 digits and an 8-character
	 * question give "OCRA-1:HOTP-SHA1-6:C-QA08". Key and counter are passed as hex, while
	 * password, session and time are hex of an empty array. Any exception from generateOcra
	 * becomes CryptoException, and the counter advances only on a non-null result.
	 */
	private String computeOcra(String question) throws ConfigException, CryptoException, OtpInputException {
			String suite = "OCRA-1:HOTP-SHA1-" + digits + ":C-QA" + twoDigits(question.length());
	
			String keyHex = HexUtil.toHexString(this.secretKey);
			String counterHex = new String(HexUtil.longToHexBytes(this.counter));
			byte[] emptyBytes = "".getBytes();
			String passwordHex = HexUtil.toHexString(emptyBytes);
			String sessionHex = HexUtil.toHexString(emptyBytes);
			String timeHex = HexUtil.toHexString(emptyBytes);
			 
			String result;
			try {
					result = OcraAlgorithm.generateOcra(suite, keyHex, counterHex, question, passwordHex, sessionHex, timeHex);
			} catch (Exception e) {
					throw new CryptoException("OCRA One-Time Password generation algorithm exception");
			}
			if (result == null) {
					throw new CryptoException("OCRA One-Time Password generation algorithm returned null");
			}
			this.counter += 1L;
			return result;
	}

	/**
	 * Same steps as computeOcra after joining the parts, e.g. {"12", "345"} becomes question
	 * "12345" with suite suffix "QA05".
	 */
	private String computeOcraParts(String[] parts) throws OtpInputException, CryptoException, ConfigException {	
			String question = "";
			for (int i = 0; i < parts.length; i++) {
					 question = question+parts[i];
			}
			String suite = "OCRA-1:HOTP-SHA1-" + digits + ":C-QA" + twoDigits(question.length());
			String keyHex = HexUtil.toHexString(this.secretKey);
			String counterHex = new String(HexUtil.longToHexBytes(this.counter));
			byte[] emptyBytes = "".getBytes();
			String passwordHex = HexUtil.toHexString(emptyBytes);
			String sessionHex = HexUtil.toHexString(emptyBytes);
			String timeHex = HexUtil.toHexString(emptyBytes);
			String result;
			try {
					result = OcraAlgorithm.generateOcra(suite, keyHex, counterHex, question, passwordHex, sessionHex, timeHex);
			} catch (Exception e) {
					throw new CryptoException("OCRA One-Time Password generation algorithm exception");
			}
			if (result == null) {
					throw new CryptoException("OCRA One-Time Password generation algorithm returned null");
			}
			this.counter += 1L;
			return result;
	}

	// Computes an OCRA value with the counter reset to zero, restoring the counter afterwards.
	private String tryComputeOcra(String question) {
		String result;
		// Zeroing first makes the value depend only on key and question, not on how many codes
		// were issued; restoring on every path is needed because computeOcra adds one on success.
		long savedCounter = this.counter;
		this.counter = 0x0L;
		try {
			result = computeOcra(question);
		} catch (ConfigException e) {
			this.counter = savedCounter;
			return null;
		} catch (CryptoException e) {
			this.counter = savedCounter;
			return null;
		} catch (OtpInputException e) {
			this.counter = savedCounter;
			return null;
		}
		this.counter = savedCounter;
		return result;
	}

	/**
	 * Builds a timed suite without counter: interval 60 adds "1M", 30 adds "30S", any other
	 * interval leaves nothing after "-T". The time value is whole steps since the Unix epoch, e.g.
	 * 1,700,000,000 s with 30-second steps gives 56,666,666. The counter is not changed.
	 */
	private String computeOcraTimed(String[] parts) throws OtpInputException, CryptoException, ConfigException {
			TimeZone.getDefault().useDaylightTime();
			String question = "";
			for (int i = 0; i < parts.length; i++) {
					question = question + parts[i];
			}
			String suite = "OCRA-1:HOTP-SHA1-" + digits + ":QA" + twoDigits(question.length()) + "-T";
			int step = this.interval;
			if (step == 60) {
					suite = suite + "1M";
			} else if (step == 30) {
					suite = suite + "30S";
			}
			String keyHex = HexUtil.toHexString(this.secretKey);
			byte[] emptyBytes = "".getBytes();
			String counterHex = HexUtil.toHexString(emptyBytes);
			String passwordHex = HexUtil.toHexString(emptyBytes);
			String sessionHex = HexUtil.toHexString(emptyBytes);
			long seconds = System.currentTimeMillis() / 1000L;
			int stepSeconds = this.interval;
			long timeSteps = seconds / stepSeconds;
    
			// Table of the time value and the OTP; it is built but never printed.
			String table = "" + "+------------------+--------+--------+\n";
			table = table + "|    Value of T    |OCRA-OTP| Mode   |\n";
			table = table + "+------------------+--------+--------+\n";
   
			String result;
			String timeHex = new String(HexUtil.longToHexBytes(timeSteps));
			try {
					result = OcraAlgorithm.generateOcra(suite, keyHex, counterHex, question, passwordHex, sessionHex, timeHex);
			} catch (Exception e) {
					throw new CryptoException("OCRA One-Time Password generation algorithm exception");
			}
			while (timeHex.length() < 16) {
					timeHex = "0" + timeHex;
			}
			table = table + "  " + timeHex + " |" + result + "| SHA1   |\n";
    
			return result;
	}
 
	/**
	 * Two flags give four outcomes: only isModeTwoOrFour gives 1, both give 3, only
	 * isModeThreeOrFour gives 2, and neither, or a ConfigException from either check, gives 0.
	 */
	private static int classifyToken(String spec) {
		int type = 0;
		try {
			if ((OtpConfig.isModeTwoOrFour(spec))
					&& (!OtpConfig.isModeThreeOrFour(spec))) {
				type = 1;
			} else if ((OtpConfig.isModeTwoOrFour(spec))
					&& (OtpConfig.isModeThreeOrFour(spec))) {
				type = 3;
			} else if ((!OtpConfig.isModeTwoOrFour(spec))
					&& (OtpConfig.isModeThreeOrFour(spec))) {
				type = 2;
			}
		} catch (ConfigException e) {
			type = 0;
		}
		return type;
	}

	private void loadTokenInfo(String data) {		
			// Defaults are set first so data OtpConfig cannot parse leaves flags 0 and timeStep
			// 60.
			this.pinPolicy = 0;
			this.tokenType = 0;
			this.authFlag = 0;
			this.protection = 0;
			this.timeStep = 60;
			String spec = null;
			OtpConfig config = null;
			try {
					config = new OtpConfig(data);
			} catch (UnsupportedTokenException e) {
					config = null;
			} catch (ConfigException e) {
					config = null;
			}
			if (config != null) {
					// If decodeSpec throws, spec stays null and is still passed to each check
					// below; each check has its own catch, so one failure only defaults its own
					// field.
					try {
							spec = config.decodeSpec();
					} catch (ConfigException e) {
							e.printStackTrace();
					}
					try {
							// offlineMode wins over the spec, turning the pin policy off.
							boolean enabled = (!offlineMode) && (OtpConfig.isRcEnabled(spec));
							this.pinPolicy = (enabled ? 1 : 0);
					} catch (ConfigException e) {
							this.pinPolicy = 0;
					}
					this.tokenType = classifyToken(spec);
					try {
							boolean enabled = OtpConfig.isPinEnabled(spec);
							this.authFlag = (enabled ? 1 : 0);
					} catch (ConfigException e) {
							this.authFlag = 0;
					}
					try {
							this.protection = OtpConfig.parsePbkdFlag(spec);
					} catch (ConfigException e) {
							this.protection = 0;
					}
					try {
							this.timeStep = OtpConfig.defaultTimeStep(spec);
					} catch (ConfigException e) {
							this.timeStep = 60;
					}
			}
	}

	// Takes eleven digits of the serial and appends a weighted mod-10 check digit.
	private static String appendCheckDigit(String serialNumber) {
			// Reads characters 4 to 14, so the serial needs at least 15 characters and digits
			// there, else StringIndexOutOfBounds or NumberFormatException. Odd positions weigh 3:
			// for "12345678901" odd digits sum 26, times 3 is 78, even digits sum 20, total 98, 98
			// mod 10 is 8, check 2, result "123456789012".
			String digitsPart = serialNumber.substring(4, 15);
			int evenSum = 0;
			int oddSum = 0;
			for (int position = 1; position <= digitsPart.length(); position++) {
					String digit = "";
					if (position % 2 == 0) {
							digit = String.valueOf(digitsPart.charAt(position - 1));
							evenSum += Integer.parseInt(digit);
					} else {
							digit = String.valueOf(digitsPart.charAt(position - 1));
							oddSum += Integer.parseInt(digit);
					}
			}
			oddSum *= 3;
			int check = (evenSum + oddSum) % 10;
			if (check != 0) {
					check = 10 - check;
			}
			digitsPart = digitsPart + check;
			return digitsPart;
	}

	/**
	 * Resets the shared static HOTP settings for every instance, not just this one.
	 */
	public OtpDevice() {
		hotpDigits = 16;
		hotpChecksum = false;
		this.pendingState = 0;
		this.derivedKey = null;
	}

	public OtpDevice(int mode, byte[] secretKey, int digits, int hashBits,
			String tokenData, String serial, String prefix, long timeBase,
			int interval, String label, boolean offlineMode)
			throws OtpInputException, CryptoException, ConfigException {
		this.creationTime = new Date().getTime();
		this.secretKey = secretKey;
		this.digits = digits;
		this.hashBits = hashBits;
		this.serial = serial;
		this.prefix = prefix;
		this.timeBase = timeBase;
		this.counter = timeBase;
		this.interval = interval;
		this.label = label;
		this.pendingState = 0;
		this.derivedKey = null;
		// Mode is forced to 0 so the first code is always HOTP at counter timeBase, which leaves
		// the counter at timeBase + 1; the real mode is set only afterwards.
		this.mode = 0;
		OtpDevice.offlineMode = offlineMode;
		String otpStart = generateOtp().substring(0, 2);
		// Prefix plus the first two code characters, upper-cased: prefix "ab" and code "12345678"
		// give pin "AB12".
		this.pin = (prefix + otpStart);
		this.pin = this.pin.toUpperCase();
		this.mode = mode;
		// Runs last, so pinPolicy, tokenType, authFlag, protection and timeStep come from
		// tokenData; this.tokenData itself is not assigned here.
		loadTokenInfo(tokenData);
	}

	/**
	 * When pendingState is 1 and the dot-free layout was imported, rewrites that layout with the
	 * stored key and seed untouched. Otherwise builds the versioned layout, first passing
	 * secretKey through the engine under a password-derived key if derivedKey is still null. A
	 * pending device read from the versioned layout also takes the versioned path with its stored
	 * derivedKey.
	 */
	public byte[] exportState(String password) throws IOException,
			CryptoException {
		int kdfSelector = 0;
		byte[] pendingKey;
		byte[] seedBytes;
		ByteArrayOutputStream byteArrayOutputStream;
		DataOutputStream dataOutputStream;
		String salt;
		if (this.pendingState == 1) {
			pendingKey = this.derivedKey;
			if (!useV2Format) {
				seedBytes = this.encryptedSeed;
			} else {
				seedBytes = null;
			}
		} else {
			pendingKey = null;
			seedBytes = null;
			if (this.derivedKey == null) {
				if (serial.length() == 16) {
					salt = appendCheckDigit(serial);
				} else {
					salt = serial;
				}
				// The first digit of the salt selects the PBKDF2 iteration count.
				kdfSelector = Integer.parseInt(salt.substring(0, 1));
				// Selector mapping is 0 to 1000 iterations, 1 to 500, 2 to 50; a first digit such
				// as 7 falls back to 1000, while a non-digit first character throws
				// NumberFormatException out of this method.
				if ((kdfSelector < 0) || (kdfSelector > 2)) {
					kdfSelector = 0;
				}
				if (kdfSelector == 0) {
					KeyDefaults.iterations = 1000;
				} else if (kdfSelector == 1) {
					KeyDefaults.iterations = 500;
				} else if (kdfSelector == 2) {
					KeyDefaults.iterations = 50;
				}
				Pbkdf2Generator pbkdf2 = new Pbkdf2Generator(
						password.getBytes(), salt.getBytes(),
						KeyDefaults.iterations);
				// The count was already handed to the generator, so the shared static is put back
				// to 5000 for other users.
				KeyDefaults.iterations = 5000;
				// 24 bytes of key material become desKey, which keyParam wraps for the block
				// engine below.
				byte[] keyMaterial = pbkdf2.generateDerivedKey(24);
				byte[] desKey = new byte[24];
				System.arraycopy(keyMaterial, 0, desKey, 0,
						desKey.length);
				byte[] iv = new byte[8];
				System.arraycopy(desKey, 0, iv, 0,
						iv.length);
				com.b.a.a.e.a_2 keyParam = new com.b.a.a.e.a_2(desKey);
				byte[] secret = this.secretKey;
				// The 20-byte case is padded to 24 and fed in three 8-byte blocks; importState
				// keeps only the first 20 bytes, dropping the random padding.
				if (secret.length == 20) {
					// A 20-byte secret is padded with four random bytes to fill three blocks.
					byte[] padding = new byte[4];
					RandomBytes random = new RandomBytes();
					random.nextBytes(padding);
					byte[] plain = new byte[24];
					System.arraycopy(secret, 0, plain, 0,
							secret.length);
					System.arraycopy(padding, 0, plain,
							secret.length, padding.length);
					com.b.a.a.a.b_2 engine = new com.b.a.a.a.b_2();
					engine.a(true, keyParam);
					byte[] encrypted = new byte[24];
					byte[] block = new byte[8];
					for (int blockIndex = 0; blockIndex < 2 + 1; blockIndex++) {
						int offset = 8 * blockIndex;
						engine.a(plain, offset, block, 0);
						System.arraycopy(block, 0, encrypted, offset,
								8);
					}
					byte[] encryptedCopy = new byte[24];
					System.arraycopy(encrypted, 0, encryptedCopy,
								0, encrypted.length);
					this.derivedKey = new byte[24];
					System.arraycopy(encryptedCopy, 0, this.derivedKey, 0,
							encryptedCopy.length);
				} else if (secret.length == 32) {
					byte[] padding = new byte[4];
					RandomBytes random = new RandomBytes();
					random.nextBytes(padding);
					byte[] plain = new byte[32];
					System.arraycopy(secret, 0, plain, 0,
							secret.length);
					com.b.a.a.a.b_2 engine = new com.b.a.a.a.b_2();
					engine.a(true, keyParam);
					byte[] encrypted = new byte[32];
					byte[] block = new byte[8];
					// Four 8-byte blocks cover all 32 bytes, so this case needs no padding.
					for (int i = 0; i < 0x3 + 1; i++) {
						int offset = 8 * i;
						engine.a(plain, offset, block, 0);
						System.arraycopy(block, 0, encrypted, offset,
								8);
					}
					byte[] encryptedCopy = new byte[32];
					System.arraycopy(encrypted, 0, encryptedCopy, 0,
								encrypted.length);
					this.derivedKey = new byte[32];
					System.arraycopy(encryptedCopy, 0, this.derivedKey, 0,
							encryptedCopy.length);
				} else {
					throw new CryptoException("Unsupported secret key length");
				}
				// With protection 0 the password's SHA-1 is stored so importState can return 1 for
				// a wrong password before using the key.
				if (this.protection == 0) {
					Sha1Digest sha1Digest = new Sha1Digest();
					byte[] passwordBytes = password.getBytes();
					sha1Digest.update(passwordBytes, 0, passwordBytes.length);
					this.expectedHash = sha1Digest.digest();
				} else {
					this.expectedHash = null;
				}
			}
		}
		byteArrayOutputStream = new ByteArrayOutputStream();
		dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		// Field order must match importState's dot-free branch; the first field is a plain number
		// with no dot, which is how importState picks the layout.
		if ((this.pendingState == 1) && (!useV2Format)) {
			try {
				dataOutputStream.writeUTF(String.valueOf(this.getCreationTime()));
				dataOutputStream.writeUTF(String.valueOf(this.getLastTime()));
				dataOutputStream.writeUTF(String.valueOf(this.getMode()));
				dataOutputStream.writeUTF(String.valueOf(this.hashBits));
				dataOutputStream.writeUTF(String.valueOf(this.digits));
				dataOutputStream.writeUTF(String.valueOf(this.interval));
				dataOutputStream.writeUTF(String.valueOf(this.getTimeBase()));
				dataOutputStream.writeUTF(String.valueOf(this.getCounter()));
				dataOutputStream.writeUTF(this.tokenData);
				dataOutputStream.writeUTF(this.getSerial());
				dataOutputStream.writeUTF(this.getPin());
				dataOutputStream.writeUTF(this.prefix);
				dataOutputStream.writeUTF(new String(
						Base64Codec.encode(this.derivedKey)));
				dataOutputStream.writeUTF(new String(
						Base64Codec.encode(seedBytes)));
				dataOutputStream.writeUTF(this.label);
				dataOutputStream.flush();
			} catch (IOException e) {
				throw new IOException(
						"Error in creating Persistence object. Exception: ["
								+ e.getMessage() + "]");
			}
		} else {
			// Keeps the last 8 digits of the creation time, e.g. 1700000000123 gives "00000123";
			// the creation time needs at least 8 digits.
			String creationTimeString = String.valueOf(this.creationTime);
			creationTimeString = creationTimeString.substring(
					creationTimeString.length() - 8,
					creationTimeString.length());
			String ocraValue = tryComputeOcra(creationTimeString);
			if (ocraValue == null) {
				throw new CryptoException("OCRA One-Time Password generation failed");
			}
			if (this.serial.length() == 16) {
				salt = appendCheckDigit(this.serial);
			} else {
				salt = this.serial;
			}
			kdfSelector = Integer.parseInt(salt.substring(0, 1));
			if ((kdfSelector < 0) || (kdfSelector > 2)) {
				kdfSelector = 0;
			}
			if (kdfSelector == 0) {
				KeyDefaults.iterations = 1000;
			} else if (kdfSelector == 1) {
				KeyDefaults.iterations = 500;
			} 
            
			else if (kdfSelector == 2) {
				KeyDefaults.iterations = 50;
			}

			// Here the PBKDF2 password is the OCRA value, not the user password; the resulting key
			// and iv are handed to h, and the user password bytes are passed through it.
			Pbkdf2Generator pbkdf = new Pbkdf2Generator(
					ocraValue.getBytes(), salt.getBytes(),
					KeyDefaults.iterations);
			KeyDefaults.iterations = 5000;

			byte[] keyMaterial = pbkdf.generateDerivedKey(24);
			byte[] desKey = new byte[24];
			System.arraycopy(keyMaterial, 0, desKey, 0,
					desKey.length);
			byte[] iv = new byte[8];
			System.arraycopy(desKey, 0, iv, 0,
					iv.length);
			com.b.a.a.e.a_2 keyParam = new com.b.a.a.e.a_2(desKey);
			com.b.a.a.e.b_2 cipherParams = new com.b.a.a.e.b_2(keyParam, iv);

			h cipher = new h();
			// Either call returning false aborts the export with CryptoException, so no partial
			// stream is returned.
			if (!cipher.a("1.2.840.113549.3.7",
					cipherParams)) {
				throw new CryptoException("3DES ENCRYPTION FAILED");
			}
			byte[] passwordBytes = password.getBytes();
			if (!cipher.b(passwordBytes, 0,
					passwordBytes.length)) {
				throw new CryptoException("3DES ENCRYPTION FAILED");
			}
			byte[] encryptedBytes = cipher.a();
			

			try {

				// The dotted version string is what importState uses to detect this layout. The
				// pin is written only when pinPolicy is 1, and the processed password and hash
				// only when protection is 0; importState reads them under the same conditions.
				dataOutputStream.writeUTF("2.0.1.8");
 				dataOutputStream.writeUTF(String.valueOf(getCreationTime()));

 				dataOutputStream.writeUTF(String.valueOf(getLastTime()));

				dataOutputStream.writeUTF(String.valueOf(getMode()));

				dataOutputStream.writeUTF(String.valueOf(hashBits));
				dataOutputStream.writeUTF(String.valueOf(digits));

				dataOutputStream.writeUTF(String.valueOf(interval));
 

				dataOutputStream.writeUTF(String.valueOf(getTimeBase()));

				dataOutputStream.writeUTF(String.valueOf(getCounter()));

				dataOutputStream.writeUTF(this.getSerial());
				dataOutputStream.writeUTF(String.valueOf(getTimeStep()));
				dataOutputStream.writeUTF(String.valueOf(this.pinPolicy));
				if (this.pinPolicy == 1) {
					dataOutputStream.writeUTF(this.getPin());
				}
  				dataOutputStream.writeUTF(new String(Base64Codec.encode(this.derivedKey)));
				dataOutputStream.writeUTF(String.valueOf(protection));
				if (protection == 0) {
					dataOutputStream.writeUTF(new String(Base64Codec.encode(encryptedBytes)));
					dataOutputStream.writeUTF(new String(Base64Codec.encode(expectedHash)));
				}   
				dataOutputStream.writeUTF(String.valueOf(this.tokenType));

				dataOutputStream.writeUTF(String.valueOf(this.authFlag));
 
				dataOutputStream.flush();	
				
			} catch (IOException e) {
				throw new IOException(
						"Error in creating Persistence object. Exception: ["
								+ e.getMessage() + "]");
			}
		}
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Returns 0 on success, 1 for a wrong password (hash mismatch in the versioned layout, or a
	 * failed pass through h without the PBKDF flag), and -1 when tokenData has no parsable PBKDF
	 * flag or h cannot be set up. Stream and number errors become IOException. The tokenData
	 * argument only supplies that flag.
	 */
	public int importState(byte[] bytes, String password, String tokenData)
			throws IOException {
		byte[] storedKey;
		int pbkdfFlag;
		try {
			pbkdfFlag = OtpConfig.parsePbkdFlag(tokenData);
		} catch (ConfigException e) {
			return -1;
		}
		int pbkdfEnabled = 1 == pbkdfFlag ? 1 : 0;
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(bytes);
		DataInputStream dataInputStream = new DataInputStream(byteInputStream);
		try {
			// The first field is read into label only to test for a dot; label is overwritten
			// later in the dot-free branch and keeps the version string in the versioned branch.
			this.label = dataInputStream.readUTF();
			int dotIndex = this.label
					.indexOf(".");
			// The first layout starts with the creation time, the later one with a dotted version.
			if (dotIndex == -1) {
				useV2Format = false;

				this.creationTime = Long
						.parseLong(this.label);
				this.lastTime = Long.parseLong(dataInputStream.readUTF());
				this.mode = Integer.parseInt(dataInputStream.readUTF());
				this.hashBits = Integer.parseInt(dataInputStream.readUTF());
				this.digits = Integer.parseInt(dataInputStream.readUTF());
				this.interval = Integer.parseInt(dataInputStream.readUTF());
				this.timeBase = Long.parseLong(dataInputStream.readUTF());
				this.counter = Long.parseLong(dataInputStream.readUTF());
				this.tokenData = dataInputStream.readUTF();
				this.serial = dataInputStream.readUTF();
				this.pin = dataInputStream.readUTF();
				this.prefix = dataInputStream.readUTF();
				storedKey = Base64Codec
						.decode(dataInputStream.readUTF());
				this.encryptedSeed = Base64Codec.decode(dataInputStream.readUTF());
				this.label = dataInputStream.readUTF();
				// The dot-free layout stores no flags, so they are recomputed from the stored
				// token data.
				loadTokenInfo(this.tokenData);
			} else {
				useV2Format = true;

				this.creationTime = Long
						.parseLong(dataInputStream.readUTF());
				this.lastTime = Long.parseLong(dataInputStream.readUTF());
				this.mode = Integer.parseInt(dataInputStream.readUTF());
				this.hashBits = Integer.parseInt(dataInputStream.readUTF());
				this.digits = Integer.parseInt(dataInputStream.readUTF());
				this.interval = Integer.parseInt(dataInputStream.readUTF());
				this.timeBase = Long.parseLong(dataInputStream.readUTF());
				this.counter = Long.parseLong(dataInputStream.readUTF());
				this.serial = dataInputStream.readUTF();
				this.timeStep = Integer.parseInt(dataInputStream.readUTF());
				this.pinPolicy = Integer.parseInt(dataInputStream.readUTF());
				if (this.pinPolicy == 1) {
					this.pin = dataInputStream.readUTF();
				}
				storedKey = Base64Codec
						.decode(dataInputStream.readUTF());
				// Keeping the stored key lets a later exportState write it back without
				// re-deriving it.
				this.derivedKey = new byte[storedKey.length];
				System.arraycopy(storedKey, 0, this.derivedKey, 0,
						storedKey.length);
				this.protection = Integer.parseInt(dataInputStream.readUTF());
				if (this.protection == 0) {
					this.encryptedSeed = Base64Codec.decode(dataInputStream.readUTF());
					this.expectedHash = Base64Codec.decode(dataInputStream
							.readUTF());
				}
				this.tokenType = Integer.parseInt(dataInputStream.readUTF());
				this.authFlag = Integer.parseInt(dataInputStream.readUTF());
			}
			dataInputStream.close();
			Pbkdf2Generator pbkdf2 = null;

			if (useV2Format) {

				// Only with protection 0 is the password checked; otherwise a wrong password goes
				// on to derive a different key without error.
				if (protection == 0) {
					Sha1Digest sha1Digest = new Sha1Digest();
					byte[] passwordBytes = password.getBytes();
					sha1Digest.update(passwordBytes, 0,
							passwordBytes.length);

					boolean sameHash = bytesEqual(sha1Digest.digest(),
							this.expectedHash);
					System.out.println(">> track 1");
					if (!sameHash) {
						return 1;
					}
				}

				// Salt and iteration choice must match exportState exactly, or a different key
				// results.
				String salt = "";
				if (this.serial.length() == 16) {
					salt = appendCheckDigit(this.serial);
				} else {
					salt = this.serial;
				}
				int kdfSelector = 0;
				kdfSelector = Integer.parseInt(salt.substring(0, 1));
				if ((kdfSelector < 0) || (kdfSelector > 2)) {
					kdfSelector = 0;
				}
				if (kdfSelector == 0) {
					KeyDefaults.iterations = 1000;
				} else if (kdfSelector == 1) {
					KeyDefaults.iterations = 500;
				} else if (kdfSelector == 2) {
					KeyDefaults.iterations = 50;
				}
				pbkdf2 = new Pbkdf2Generator(password.getBytes(),
						salt.getBytes(), KeyDefaults.iterations);
				KeyDefaults.iterations = 5000;
			} else {
				// The dot-free layout uses the raw serial as salt and a fixed 50 iterations.
				String salt = getSerial();

				pbkdf2 = new Pbkdf2Generator(password.getBytes(),
						salt.getBytes(), 50);
			}

			byte[] keyMaterial = pbkdf2.generateDerivedKey(24);
			byte[] desKey = new byte[24];
			System.arraycopy(keyMaterial, 0, desKey, 0,
					desKey.length);
			byte[] iv = new byte[8];
			System.arraycopy(desKey, 0, iv, 0,
					iv.length);
			com.b.a.a.e.a_2 keyParam = new com.b.a.a.e.a_2(
					desKey);
			byte[] decrypted;
			byte[] block;
			byte[] secretBytes;
			int i;
			if (useV2Format) {
				// The stored key's length selects three or four blocks; any other length leaves
				// secretKey as it was.
				if (this.derivedKey.length == 24) {
					com.b.a.a.a.b_2 engine = new com.b.a.a.a.b_2();
					engine.a(false,
							keyParam);
					decrypted = new byte[24];
					block = new byte[8];
					for (i = 0; i < 2 + 1; i++) {
						int offset = 8 * i;
						engine.a(storedKey, offset, block, 0);
						System.arraycopy(block, 0, decrypted, offset,
								8);
					}
					secretBytes = new byte[20];
					System.arraycopy(decrypted, 0, secretBytes, 0,
							secretBytes.length);
					this.secretKey = new byte[20];
					System.arraycopy(secretBytes, 0, this.secretKey, 0,
							secretBytes.length);
				} else if (this.derivedKey.length == 32) {
					com.b.a.a.a.b_2 engine = new com.b.a.a.a.b_2();
					engine.a(false,
							keyParam);
					decrypted = new byte[32];
					block = new byte[8];
					for (i = 0; i < 0x3 + 1; i++) {
						int offset = 8 * i;
						engine.a(storedKey, offset, block, 0);
						System.arraycopy(block, 0, decrypted, offset,
								8);
					}
					secretBytes = new byte[32];
					System.arraycopy(decrypted, 0, secretBytes, 0,
							secretBytes.length);
					this.secretKey = new byte[32];
					System.arraycopy(secretBytes, 0, this.secretKey, 0,
							secretBytes.length);
				}
			} else {
				com.b.a.a.e.b_2 cipherParams = new com.b.a.a.e.b_2(
						keyParam, iv);

				h cipher = new h();

				// Returning -1 here happens after the fields above have already been overwritten.
				if (!cipher.a(
						"1.2.840.113549.3.7", cipherParams)) {
					return -1;
				}
				boolean decryptedOk;
				try {
					decryptedOk = cipher.a(storedKey, 0,
									storedKey.length);
				} catch (Exception e) {
					decryptedOk = false;
				}
				// With the PBKDF flag on, a failure is not a wrong password: the stored bytes are
				// kept and pendingState makes the next exportState write them back unchanged.
				if ((pbkdfEnabled == 1) && (!decryptedOk)) {
					// Keeps the undecrypted key, marks the state as pending and uses a random secret.
					this.pendingState = 1;
					this.derivedKey = new byte[storedKey.length];
					System.arraycopy(storedKey, 0, this.derivedKey, 0,
							storedKey.length);
					this.secretKey = new byte[24];
					RandomBytes random = new RandomBytes();
					random.nextBytes(this.secretKey);
				} else {
					// Without the flag, a failure means the wrong password; on success the output
					// of h.a() becomes the secret.
					if ((pbkdfEnabled == 0) && (!decryptedOk)) {
						return 1;
					}
					this.secretKey = cipher.a();
				}
			}
			System.out.println(">> resurrect ok");
			return 0;
  
		} catch (NumberFormatException e) {
			throw new IOException(
					"Error in reviving Persistence object. Number Format Exception: ["
							+ e.getMessage() + "]");
		} catch (IOException e) {
			throw new IOException(
					"Error in reviving Persistence object. Exception: ["
							+ e.getMessage() + "]");
		}
	}

	public String generateOtp() throws OtpInputException, CryptoException,
			ConfigException {
		// lastTime is updated before generation, so it moves even when the call then throws.
		this.lastTime = new Date().getTime();
		int i = this.mode;
		String result;
		if (i == 0) {
			// HOTP uses the current counter and the shared static checksum settings; the counter
			// advances only after a non-null code.
			result = HotpUtil.generateOtp(this.secretKey, this.counter,
					this.digits, hotpChecksum, hotpDigits);
			if (result == null) {
				throw new CryptoException(
						"HOTP One-Time Password generation algorithm returned null");
			}
			this.counter += 1L;
			return result;
		}
		if (i == 1) {
			try {
				// TOTP leaves the counter unchanged; any exception from computeTotp is turned into
				// CryptoException.
				result = computeTotp();
			} catch (Exception e) {
				throw new CryptoException("TOTP Algorithm");
			}
		} else {
			throw new ConfigException("Token Mode: [" + this.mode
					+ "] (Event=0 | Time=1) not initialized or unknown in Device object");
		}
		return result;
	}

	public String generateOcra(String[] parts)
			throws OtpInputException, CryptoException, ConfigException {
		String result = "";
		this.lastTime = new Date().getTime();
		int i = this.mode;
		if (i == 0) {
			// Mode 0 uses and advances the counter; mode 1 uses the current time instead.
			result = computeOcraParts(parts);
		} else if (i == 1) {
			result = computeOcraTimed(parts);
		} else {
			throw new ConfigException("Token Mode: [" + this.mode
					+ "] (Event=0 | Time=1) not initialized or unknown in Device object");
		}
		return result;
	}

	public String getSerial() {
		return this.serial;
	}

	public int getMode() {
		return this.mode;
	}

	public String getPin() {
		return this.pin;
	}

	public long getTimeBase() {
		return this.timeBase;
	}

	public int getTimeStep() {
		return this.timeStep;
	}

	public long getCounter() {
		return this.counter;
	}

	/**
	 * Makes the next non-pending exportState pass the secret through the engine again and
	 * recompute the password hash.
	 */
	public void clearDerivedKey() {
		this.derivedKey = null;
	}

	private String computeTotp() throws Exception {
		TimeZone.getDefault().useDaylightTime();
		String keyHex = HexUtil.toHexString(this.secretKey);
		BigInteger nowMillis = new BigInteger("0");

		String numberText = "0" + String.valueOf(System.currentTimeMillis());

		nowMillis = new BigInteger(numberText);
		// Prefixing "0" keeps the text parsable for any non-negative value; timeBase is
		// milliseconds here.
		BigInteger baseMillis = new BigInteger("0" + this.timeBase);
		numberText = this.interval + "000";
		BigInteger stepMillis = new BigInteger(numberText);
		BigInteger stepCount = nowMillis.subtract(baseMillis);
		// Whole steps since timeBase: now 1,700,000,000,000 ms, timeBase 0, interval 30 give
		// 56,666,666 steps.
		stepCount = stepCount.divide(stepMillis);
		String algorithm = "HmacSHA" + this.hashBits;
		BigInteger stepValue = new BigInteger(stepCount.toString());
		// Upper-case hex padded to 16 characters, so 56,666,666 becomes "000000000360AA2A".
		String stepHex = stepValue.toString(16).toUpperCase();
		while (stepHex.length() < 16) {
			stepHex = "0" + stepHex;
		}
		String otp = OtpGenerator.generateOtp(keyHex,
				stepHex, String.valueOf(this.digits), algorithm);
		if (otp == null) {
			throw new CryptoException(
					"TOTP One-Time Password generation algorithm returned null");
		}
		return otp;
	}

	public long getCreationTime() {
		return this.creationTime;
	}

	/**
	 * Set by every generateOtp and generateOcra call, even when that call then fails.
	 */
	public long getLastTime() {
		return this.lastTime;
	}

	public int getProtection() {
		return this.protection;
	}
}
