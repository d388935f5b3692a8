/*
 * Decodes standard Base64 text, using A–Z, a–z, 0–9, '+', '/' and '=' padding, into a String. The
 * static initializer builds the 64-symbol alphabet and a 128-entry reverse table once. decode
 * passes the characters to decodeChars, which strips padding and turns each group of four symbols
 * into up to three bytes. The bytes become a String in the platform default charset. A length that
 * is not a multiple of 4, or any symbol outside the alphabet, throws IllegalArgumentException.
 */
package com.weltedor.board2;

public final class Base64 {
	private static final char[] alphabet;
	private static final byte[] decodeTable;
	private static final String lineSeparator;

	static {
		lineSeparator = System.getProperty("line.separator");
		alphabet = new char[64];
		int i = 0;
		for (char character = 'A'; character <= 'Z'; character = (char) (character + '\001')) {
			alphabet[i] = character;
			i++;
		}
		for (char character = 'a'; character <= 'z'; character = (char) (character + '\001')) {
			alphabet[i] = character;
			i++;
		}
		for (char character = '0'; character <= '9'; character = (char) (character + '\001')) {
			alphabet[i] = character;
			i++;
		}
		alphabet[i] = '+';
		alphabet[i + 1] = '/';
		// Every ASCII code starts at -1 so that any symbol outside the alphabet is caught later,
		// then the second loop maps alphabet[j] back to j.
		decodeTable = new byte[128];
		for (int j = 0; j < decodeTable.length; j++) {
			decodeTable[j] = -1;
		}
		for (int j = 0; j < 64; j++) {
			decodeTable[alphabet[j]] = (byte) j;
		}
	}

	public static String decode(String encodedString) {
		char[] encoded = encodedString.toCharArray();
		byte[] decoded = decodeChars(encoded, encoded.length);
		return new String(decoded);
	}

	private static byte[] decodeChars(char[] encoded, int sign) {
		if (sign % 4 != 0) {
			throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
		}
		// Padding is dropped only after the length check; e.g. "TWE=" has length 4, becomes 3
		// symbols, and size = 3*3/4 = 2 bytes.
		while (sign > 0 && encoded[0 + sign - 1] == '=') {
			sign--;
		}
		int size = sign * 3 / 4;
		byte storage[] = new byte[size];
		int j = 0;
		int storeIndex = 0;
		while (storeIndex < sign + 0) {
			char firstChar = encoded[storeIndex++];
			char secondChar = encoded[storeIndex++];
			char thirdChar;
			// In a short last group, a missing third or fourth symbol is treated as 'A' (value 0);
			// the j < size checks below keep the bytes it would add out of the result.
			if (storeIndex < sign + 0) {
				thirdChar = encoded[storeIndex++];
			} else {
				thirdChar = 'A';
			}
			char fourthChar;
			if (storeIndex < sign + 0) {
				fourthChar = encoded[storeIndex++];
			} else {
				fourthChar = 'A';
			}
			if (firstChar > 127 || secondChar > 127 || thirdChar > 127 || fourthChar > 127) {
				throw new IllegalArgumentException("Illegal character in Base64 encoded data-1.");
			}
			byte firstVal = decodeTable[firstChar];
			byte secondVal = decodeTable[secondChar];
			byte thirdVal = decodeTable[thirdChar];
			byte fourthVal = decodeTable[fourthChar];
			if (firstVal < 0 || secondVal < 0 || thirdVal < 0 || fourthVal < 0) {
				throw new IllegalArgumentException("Illegal character in Base64 encoded data-2.");
			}
			// Each symbol carries 6 bits. The first byte is all of firstVal plus the top 2 bits of
			// secondVal. b0 is the low 4 bits of secondVal plus the top 4 of thirdVal. b1 is the
			// low 2 bits of thirdVal plus fourthVal.
			int b0 = thirdVal >>> 2 | (secondVal & 0xF) << 4;
			int b1 = (thirdVal & 0x3) << 6 | fourthVal;
			storage[j++] = (byte) (secondVal >>> 4 | firstVal << 2);
			if (j < size) {
				storage[j++] = (byte) b0;
			}
			if (j < size) {
				storage[j++] = (byte) b1;
			}
		}
		return storage;
	}
}
