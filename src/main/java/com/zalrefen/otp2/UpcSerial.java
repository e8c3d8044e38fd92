/*
 * Builds and checks digit strings that end in a UPC-A style check digit: each digit at an odd
 * 1-based position counts three times, each even one once, and the check digit brings the sum up
 * to a multiple of ten. generateSerial derives a random serial from RandomBytes seeded with the
 * salt and wraps it with fixed ID digits and a check digit. validateUpcA and
 * validateParameterChecksum recompute the digit and throw on a mismatch, and extractUpcSerial
 * pulls the serial body out of a 12-digit code. All methods are static and share no state.
 */
package com.zalrefen.otp2;

import com.zalrefen.crypto.prng.impl.RandomBytes;
import com.zalrefen.exception.ChecksumException;
import com.zalrefen.exception.ConfigException;
import com.zalrefen.exception.UnsupportedTokenException;

public final class UpcSerial {
	public static String generateSerial(byte[] salt) throws ConfigException, ChecksumException {
		byte[] randomBytes = new byte[7];
		new RandomBytes(salt).nextBytes(randomBytes);
		String randomBytesHex = HexUtil.toHexString(randomBytes);
        // Fourteen hex characters hold at most 2^56 - 1, so the value always fits a non-negative
        // long.
        String randomNumber = String.valueOf(Long.parseLong(randomBytesHex, 16));
        // A random value under 100000000 has fewer than nine digits, and substring then throws
        // StringIndexOutOfBoundsException.
        String randomNumber9digit = randomNumber.substring(0, 9);
        String serialNumber = String.valueOf(new StringBuffer(String.valueOf("2")).append(randomNumber9digit));

        int length = serialNumber.length();
        StringBuffer tmpBuf = new StringBuffer("");
        // The serial here is "2" plus nine digits, so its length is 10 and the branch below pads
        // it with a leading 0 to 11 digits.
        if(length < 10 || length > 11) {
        	throw new ChecksumException("Expected minimum 10 and maximum 11 digits. Found ["+length+"] length for value ["+serialNumber+"]");
        } else if (length == 10) {
        	tmpBuf = new StringBuffer("0").append(serialNumber);
        	serialNumber = String.valueOf(tmpBuf);
        }

        String appID = "04";
        String configID = "01";
        
        // Each hex digit becomes its decimal value; for "04" and "01" these are the same digits,
        // so partialCookie equals "0401" followed by the serial.
        String d1 = Integer.toString(Integer.parseInt(appID.substring(0, 1), 16));
        String d2 = Integer.toString(Integer.parseInt(appID.substring(1), 16));
        String d3 = Integer.toString(Integer.parseInt(configID.substring(0, 1), 16));
        String d4 = Integer.toString(Integer.parseInt(configID.substring(1), 16));
        String partialCookie = new StringBuffer(String.valueOf(d1)).append(d2).append(d3).append(d4).append(serialNumber).toString();
        
        int p = 1;
        int sumOfO = 0;
        int sumOfE = 0;
        // p runs from 1 while i runs from 0, so charAt(p-1) reads the digit at index i and p is
        // its 1-based position.
        for (int i = 0; i < partialCookie.length(); i++) {
        	if(p%2 == 0) {
        		sumOfE = sumOfE + Integer.parseInt(String.valueOf(partialCookie.charAt(p-1)));
        	} else {
        		sumOfO = sumOfO + Integer.parseInt(String.valueOf(partialCookie.charAt(p-1)));
        	}
        	p++;
		}
        // For 03600029145 the odd positions sum to 14 and the even ones to 16, giving 42 + 16 =
        // 58, remainder 8 and check digit 2.
        int sum = (3*sumOfO) + sumOfE;
        int remainder = sum % 10;
        int checksum = 0;
        if (remainder == 0) {
        	checksum = remainder;
        } else {
        	checksum = 10 - remainder;
        }
        
        // The result has 16 digits: four ID digits, the 11-digit serial and the check digit.
        String cookie = String.valueOf(new StringBuffer(String.valueOf(appID)).append(configID).append(serialNumber).append(checksum));
        return cookie;
	}
	
	/**
	 * Returns true or throws; a non-digit character makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static boolean validateUpcA(String serialNumber) throws ConfigException, UnsupportedTokenException {
		if(serialNumber == null || (serialNumber != null && serialNumber.trim().equals(""))) {
			throw new ConfigException("Expected UPC-A serial number but ["+serialNumber+"] was found");
		}
		serialNumber = serialNumber.trim();
		if(serialNumber.length() != 12) {
			throw new ConfigException("Expected UPC-A serial number length [12] but ["+serialNumber.length()+"] length was found");
		}
		
		// The first 11 digits are weighted and the 12th is the expected check digit.
		String str = serialNumber.substring(0, 11);
		int checkDigit = Integer.parseInt(String.valueOf(serialNumber.charAt(11)));
		int p = 1;
        int sumOfO = 0;
        int sumOfE = 0;
        for (int i = 0; i < str.length(); i++) {
        	if(p != 0 && p%2 == 0) {
        		sumOfE = sumOfE + Integer.parseInt(String.valueOf(str.charAt(p-1)));
        	} else {
        		sumOfO = sumOfO + Integer.parseInt(String.valueOf(str.charAt(p-1)));
        	}
        	p++;
		}
        int sum = (3*sumOfO) + sumOfE;
        int remainder = sum % 10;
        int checksum = 0;
        if (remainder == 0) {
        	checksum = remainder;
        } else {
        	checksum = 10 - remainder;
        }
		if(checksum != checkDigit) {
			throw new UnsupportedTokenException("Input check digit ["+checkDigit+"] does not match for serial no. ["+str+"], computed check digit is ["+checksum+"]");
		}
		return true;
	}
	
	public static long extractUpcSerial(String serialNumber) throws ConfigException, UnsupportedTokenException {
		if(serialNumber == null || (serialNumber != null && serialNumber.trim().equals(""))) {
			throw new ConfigException("Expected UPC-A serial number but ["+serialNumber+"] was found");
		}
		serialNumber = serialNumber.trim();
		if(serialNumber.length() != 12) {
			throw new ConfigException("Expected UPC-A serial number length [12] but ["+serialNumber.length()+"] length was found");
		}
		// Digits at indices 2 to 10 are returned, skipping the first two and the check digit; the
		// check digit is not verified here.
		long l = Long.parseLong(serialNumber.substring(2, 11));
		return l;
	}
	
	public static boolean validateParameterChecksum(String parameter) throws ConfigException, UnsupportedTokenException {
		if(parameter == null || (parameter != null && parameter.trim().equals(""))) {
			throw new ConfigException("Expected UPC-A Parameter but ["+parameter+"] was found");
		}
		parameter = parameter.trim();
		
		// Any length is accepted; for a one-character parameter the weighted string is empty, so
		// only "0" passes.
		int len = parameter.length() - 1;
		String str = parameter.substring(0, len);
		int checkDigit = Integer.parseInt(String.valueOf(parameter.charAt(len)));
		int p = 1;
        int sumOfO = 0;
        int sumOfE = 0;
        for (int i = 0; i < str.length(); i++) {
        	if(p != 0 && p%2 == 0) {
        		sumOfE = sumOfE + Integer.parseInt(String.valueOf(str.charAt(p-1)));
        	} else {
        		sumOfO = sumOfO + Integer.parseInt(String.valueOf(str.charAt(p-1)));
        	}
        	p++;
		}
        int sum = (3*sumOfO) + sumOfE;
        int remainder = sum % 10;
        int checksum = 0;
        if (remainder == 0) {
        	checksum = remainder;
        } else {
        	checksum = 10 - remainder;
        }
		if(checksum != checkDigit) {
			throw new UnsupportedTokenException("Input check digit ["+checkDigit+"] does not match for Parameter. ["+str+"], computed check digit is ["+checksum+"]");
		}
		return true;
	}
}
