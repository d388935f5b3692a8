/*
 * Decodes standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding) into bytes and returns
 * them as a String. The static block builds the 64-character alphabet and a 128-entry reverse
 * table. decode hands the characters to decodeChars, which checks the length, strips padding, and
 * turns each group of four characters into up to three bytes. new String(byte[]) uses the platform
 * default charset.
 */
package com.weltedor.go;

public final class Base64
{
	private final static String LINE_SEPARATOR = System.getProperty("line.separator");
	
	private final static char[] ALPHABET;

	private final static byte[] DECODE_TABLE;	

	static
	{
		ALPHABET = new char[64];

		char ch;
		int j = 0;

		for (ch = 'A'; ch <= 'Z'; ch++)
		{
			ALPHABET[j++] = ch;
		}
		
		for (ch = 'a'; ch <= 'z'; ch++)
		{
			ALPHABET[j++] = ch;
		}
		
		for (ch = '0'; ch <= '9'; ch++)
		{
			ALPHABET[j++] = ch;
		}
		
		ALPHABET[j++] = '+';
		ALPHABET[j++] = '/';

		// The table covers ASCII 0..127. Characters outside the alphabet, including '=', keep -1
		// so the decoder can reject them.
		DECODE_TABLE = new byte[128];
		
		for (int d = 0; d < DECODE_TABLE.length; d++)
		{
			DECODE_TABLE[d] = -1;
		}
		
		for (int b64 = 0; b64 < ALPHABET.length; b64++)
		{
			DECODE_TABLE[ALPHABET[b64]] = (byte) b64;
		}		
	}
	
	public static String decode(String origin)
	{
		char[] chars = origin.toCharArray();
		
		return new String(decodeChars(chars, chars.length));
	}	
	
	private static byte[] decodeChars(char[] charSet, int length)
	{
		int sLen = 0;
		int sPos;
		int sIx1;
		int sIx2;		
		int sIx3;
		int sIx4;		

		byte[] decodedByteArray = null;
		int outPos;

		byte sA;
		byte sB;
		byte sC;
		byte sD;

		int sfIx1;
		int sfIx2;
		int sfIx3;		

		sLen = length - sLen;

		// Length is checked before padding is removed, so "QQ==" (length 4) passes and "QQ=" does
		// not.
		if (sLen % 4 != 0)
		{
			throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
		}

		// Strip trailing padding.
		while (sLen > 0)
		{
			if (charSet[0 + sLen - 1] != '=')
			{
				break;
			}
			
			sLen--;
		}

		// The output size comes from the characters left after stripping: "QQ==" leaves 2, and
		// 2*3/4 = 1 byte.
		outPos = (sLen * 3) / 4;
		decodedByteArray = new byte[outPos];

		sPos = 0;
		outPos = 0;

		while (sPos < sLen)
		{
			sIx1 = charSet[sPos++];
			sIx2 = charSet[sPos++];
			// A missing third or fourth character defaults to 'A', which decodes to 0 and adds no
			// bits. With "Q===" the second character is '=', which maps to -1 and throws.
			sIx3 = 'A';
			sIx4 = 'A';

			if (sPos < sLen)
			{
				sIx3 = charSet[sPos++];
			}

			if (sPos < sLen)
			{
				sIx4 = charSet[sPos++];
			}

			// Values above 127 would index past DECODE_TABLE, so they are rejected before the
			// lookup.
			if (sIx1 > 127 || sIx2 > 127 || sIx3 > 127 || sIx4 > 127)
			{
				throw new IllegalArgumentException("Illegal character in Base64 encoded data-1.");
			}

			sA = DECODE_TABLE[sIx1];
			sB = DECODE_TABLE[sIx2];
			sC = DECODE_TABLE[sIx3];
			sD = DECODE_TABLE[sIx4];

			if (sA < 0 || sB < 0 || sC < 0 || sD < 0)
			{
				throw new IllegalArgumentException("Illegal character in Base64 encoded data-2.");
			}

			sfIx1 = (sB & 0x0F) << 4 | (sC >>> 2);
			sfIx2 = (sC & 0x03) << 6 | sD;
			// Bytes are written in the order sfIx3, sfIx1, sfIx2. For "QQ==", both 'Q' decode to
			// 16, so sfIx3 = 16<<2 | 16>>>4 = 65, and only that one byte fits.
			sfIx3 = sA << 2 | (sB >>> 4);

			decodedByteArray[outPos++] = (byte) sfIx3;

			// A final short group fills only the bytes the array has room for, so these guards
			// stop at its length.
			if(outPos < decodedByteArray.length)
			{
				decodedByteArray[outPos++] = (byte) sfIx1;				
			}

			if (outPos < decodedByteArray.length)
			{
				decodedByteArray[outPos++] = (byte) sfIx2;				
			}
		}

		return decodedByteArray;
	}
}
