package com.weltedor.config;

public final class Base64
{
	/**
	 * Decodes a BASE64 encoded String.
	 * 
	 * @param pEncoded
	 *            The BASE64 encoded String
	 * @return A String containing the decoded data
	 */
	public static String decode(String pEncoded)
	{
		char[] base64Data = pEncoded.toCharArray();
		int len = base64Data.length;
		return new String(decodeChars(base64Data, len));
	}

	/**
	 * Input must be a multiple of 4 chars long, padding included, or IllegalArgumentException is
	 * thrown.
	 */
	private static byte[] decodeChars(char[] base64Data, int len)
	{
		byte[] decoded;

		if (len % 4 != 0)
		{ throw new IllegalArgumentException(
				"Length of Base64 encoded input string is not a multiple of 4."); }

		// Padding is stripped before sizing because '=' maps to -1 in DECODE_TABLE.
		while ((len > 0) && (base64Data[0 + len - 1] == '='))
		{
			len--;
		}

		// For example, "QUJD" gives 4*3/4 = 3 bytes and "QUI=" gives 3*3/4 = 2 bytes.
		decoded = new byte[len * 3 / 4];

		int j = 0;
		int end = 0 + len;
		for (int i = 0; i < end;)
		{
			char c0 = base64Data[i++];
			char c1 = base64Data[i++];

			// A missing trailing char is filled with 'A' (65), which decodes to 0, so it adds only
			// zero bits.
			char c2 = i < end ? base64Data[i++] : 65;
			char c3 = i < end ? base64Data[i++] : 65;

			// The check runs before the lookup because DECODE_TABLE has only 128 entries.
			if ((c0 > 127) || (c1 > 127) || (c2 > 127) || (c3 > 127))
				throw new IllegalArgumentException(
						"Illegal character in Base64 encoded data-1.");

			byte b0 = DECODE_TABLE[c0];
			byte b1 = DECODE_TABLE[c1];
			byte b2 = DECODE_TABLE[c2];
			byte b3 = DECODE_TABLE[c3];

			if ((b0 < 0) || (b1 < 0) || (b2 < 0) || (b3 < 0))
				throw new IllegalArgumentException(
						"Illegal character in Base64 encoded data-2.");

			int o0 = b0 << 2 | b1 >>> 4;
			int o1 = (b1 & 0xF) << 4 | b2 >>> 2;
			int o2 = (b2 & 0x3) << 6 | b3;

			decoded[(j++)] = (byte) o0;

			// These guards drop the filler bytes made by a short last group.
			if (j < decoded.length)
			{
				decoded[(j++)] = (byte) o1;
			}
			if (j < decoded.length)
			{
				decoded[(j++)] = (byte) o2;
			}
		}
		return decoded;
	}

	/**
	 * This array is a lookup table that translates 6-bit positive integer index
	 * values into their "Base64 Alphabet" equivalents.
	 */
	private static final char[] ALPHABET = new char[64];

	/**
	 * Translates a character of the "Base 64 Alphabet" into its equivalent
	 * 6-bit positive integer; other characters map to -1.
	 */
	private static final byte[] DECODE_TABLE = new byte[128];
	
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	
	/**
	 * The order A-Z, a-z, 0-9, '+', '/' fixes the values 0 to 63. Every other ASCII code stays -1.
	 */
	static
	{
		int i = 0;
		for (char c = 'A'; c <= 'Z'; c = (char)(c + '\001'))
		{
			ALPHABET[(i++)] = c;
		}
		for (char c = 'a'; c <= 'z'; c = (char)(c + '\001'))
		{
			ALPHABET[(i++)] = c;
		}
		for (char c = '0'; c <= '9'; c = (char)(c + '\001'))
		{
			ALPHABET[(i++)] = c;
		}
		ALPHABET[(i++)] = '+';
		ALPHABET[(i++)] = '/';

		for (i = 0; i < DECODE_TABLE.length; i++)
		{
			DECODE_TABLE[i] = -1;
		}
		for (i = 0; i < ALPHABET.length; i++)
		{
			DECODE_TABLE[ALPHABET[i]] = (byte) i;
		}
	}
}
