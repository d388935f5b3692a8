/*
 * Decodes Base64 text into a String. decode hands the characters to decodeChars, which strips
 * trailing '=' padding, looks each character up in decodeTable and packs four 6-bit values into up
 * to three bytes. The bytes then become a String in the default charset. The static blocks run in
 * order, building alphabet first and then its reverse table.
 */
package com.weltedor.board3;

// Decode a chunk of Base64 encoded text into the corresponding character string using only Java builtin types.
public final class Base64Decoder
{
	private static final String lineSeparator = (String) System.getProperty("line.separator");

	/**
	 * Index i holds the character whose 6-bit value is i; i ends at 62, the slot for '+', followed
	 * by '/'.
	 */
	private static final char [] alphabet = new char [64];
	static
	{
		int i;
		char c;
		for (c='A', i=0; c<='Z'; c++, i++)
		{
			alphabet[i] = c;
		}
			
		for (c='a'; c<='z'; c++, i++)
		{
			alphabet[i] = c;
		}
		
		for (c='0'; c<='9'; c++, i++)
		{
			alphabet[i] = c;
		}
		
		alphabet[i]   = '+';
		alphabet[i+1] = '/';
	}

	private static final byte [] decodeTable = new byte [128];
	static
	{
		// Every slot starts at -1, so a character outside the alphabet is rejected after lookup.
		for (int dec_i=0; dec_i<decodeTable.length; dec_i++)
		{
			decodeTable [dec_i] = -1;
		}
		
		for (int enc_i=0; enc_i<alphabet.length; enc_i++)
		{
			decodeTable [alphabet[enc_i]] = (byte) enc_i;
		}
	}

	private static byte [] decodeChars (char[] encoded, int nChars)
	{
		final char EQCHAR = '='; 
		char c0, c1, c2, c3;
		int ensure_len, enc_i, dec_i;
		byte b0, b1, b2, b3;
		
		// The length is checked on the padded input, before '=' is stripped; an empty input passes
		// and yields an empty array.
		if ((nChars % 4) != 0)
		{ 
			throw new IllegalArgumentException
			("Length of Base64 encoded input string is not a multiple of 4.");
		}

		enc_i = 0;
		while ((nChars > enc_i) && (encoded[nChars+enc_i-1] == EQCHAR))
		{
			nChars--; 
		}

		// Output size after padding is stripped: 4 chars with two '=' leave nChars 2, and 2*3/4
		// gives 1 byte.
		ensure_len = (nChars * 3) / 4; 
		
		byte [] decoded = new byte [ensure_len];
		enc_i  = 0;
		dec_i = 0;
			
		while (nChars > enc_i)
		{
            c0 = encoded[enc_i++]; 
            c1 = encoded[enc_i++];
            // Missing characters of the last group become 'A', value 0, and the dec_i checks below
            // drop the bytes they would fill.
            c2 = (nChars > enc_i) ? encoded[enc_i++] : 'A';
            c3 = (nChars > enc_i) ? encoded[enc_i++] : 'A';
            
            // This check runs before indexing, since the table has only 128 slots.
            if ((c0 > 127) || (c1 > 127) || (c2 > 127) || (c3 > 127))
			{
                throw new IllegalArgumentException ("Illegal character in Base64 encoded data-1.");
			}
            
            b0 = decodeTable [c0]; 
            b1 = decodeTable [c1]; 
            b2 = decodeTable [c2]; 
            b3 = decodeTable [c3]; 
            
            if ((b0 < 0) || (b1 < 0) || (b2 < 0) || (b3 < 0))
			{
				throw new IllegalArgumentException("Illegal character in Base64 encoded data-2.");
			}
            
            int o0 = ( b0 <<2) | (b1>>>4); 
            int o1 = ((b1 & 0xf)<<4) | (b2>>>2); 
            int o2 = ((b2 & 3)<<6) | b3;
            decoded[dec_i++] = (byte) o0;
			
            if (dec_i<decoded.length)
            {
				decoded[dec_i++] = (byte) o1;
            }
			
			if (dec_i < decoded.length)
			{
				decoded[dec_i++] = (byte) o2;
			}
		} // while

        return decoded;
	}

	public static String decode (String encoded)
	{
		char [] encodedChars = encoded.toCharArray();
		return new String (decodeChars(encodedChars, encodedChars.length));
	} 
}
