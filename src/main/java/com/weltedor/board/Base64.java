/*
 * Turns Base64 text back into a String. A static initializer first builds the 64-character
 * alphabet and a reverse table from ASCII code to 6-bit value, and every call reads that table.
 * decode passes the characters to decodeChars, which checks them, removes the padding and packs
 * each group of four characters into up to three bytes. decode then turns those bytes into a
 * String with the platform's default charset.
 */
package com.weltedor.board;

/**
 * Decodes Base64 data using the alphabet [A-Za-z0-9+/] with '=' padding.
 */
public final class Base64
{
      private static final String lineSeparator = System.getProperty("line.separator");
      private static final char alphabet[] = new char[64];
	  /**
	   * Indexed by character code from 0 to 127, giving the character's 6-bit value or -1 if it is
	   * not in the alphabet.
	   */
	  private static final byte decodeTable[] = new byte[128];

      static {
            int i = 0;
            for (char c = 'A'; c <= 'Z'; c++) alphabet[i++] = c;
            for (char c = 'a'; c <= 'z'; c++) alphabet[i++] = c;
            for (char c = '0'; c <= '9'; c++) alphabet[i++] = c;
            alphabet[i++] = '+';
            alphabet[i++] = '/';

            // Filling with -1 before the alphabet is written means '=' and every other character
            // outside the alphabet decode to -1 and are rejected below.
            for (i = 0; i < decodeTable.length; i++) decodeTable[i] = -1;
            for (i = 0; i < 64; i++) decodeTable[alphabet[i]] = (byte) i;
      }

      //--the following methods are for decodeing.-----------------------------------------
      /*
       *
       * Decodes a Base64 string into a String.
       *
       * @param base64 A Base64 string to decode.
       * @return A String containing the decoded data.
       * @exception IllegalArgumentException if the input is not valid Base64 encoded data.
       */
	  public static String decode(String base64) {
            // Empty input gives an empty String, since a length of zero passes the multiple-of-4
            // check.
            char chs[] = base64.toCharArray();
            return new String(decodeChars(chs, chs.length));
      }

	  private static byte[] decodeChars(char inChars[], int inLength) {
            // The padded length must be a multiple of 4, so a group whose '=' padding was left off
            // is rejected here.
            if ((inLength % 4) != 0) throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
            while ((inLength > 0) && (inChars[inLength - 1] == '=')) inLength--;
            // Every 4 characters give 3 bytes, rounded down; for example, 8 characters with one
            // '=' give inLength 7 and 21/4 = 5 bytes.
            int outLength = (inLength * 3) / 4;
            byte out[] = new byte[outLength];
            int inIndex = 0, outIndex = 0;

            while (inIndex < inLength) {
                  char c0 = inChars[inIndex++];
                  char c1 = inChars[inIndex++];
                  // A short final group is padded with value 0, and the outLength checks below
                  // drop the extra bytes this produces.
                  char c2 = (inIndex < inLength) ? inChars[inIndex++] : 'A'; // 'A' will decode to \0
                  char c3 = (inIndex < inLength) ? inChars[inIndex++] : 'A';

                  // Characters above 127 are rejected before the lookup, since they would fall
                  // outside decodeTable.
                  if ((c0 > 127) || (c1 > 127) || (c2 > 127) || (c3 > 127)) {
                        throw new IllegalArgumentException("Illegal character in Base64 encoded data-1.");
                  }

                  byte b0 = decodeTable[c0];
                  byte b1 = decodeTable[c1];
                  byte b2 = decodeTable[c2];
                  byte b3 = decodeTable[c3];

                  // If only one character is left after the padding is stripped, c1 is the '='
                  // that follows it, so this check throws.
                  if ((b0 < 0) || (b1 < 0) || (b2 < 0) || (b3 < 0)) {
                        throw new IllegalArgumentException( "Illegal character in Base64 encoded data-2.");
                  }

                  // The four 6-bit values hold 24 bits, which are split into three 8-bit bytes,
                  // high bits first.
                  int i0 = (b0 << 2) | (b1 >>> 4);
                  int i1 = ((b1 & 0xf) << 4) | (b2 >>> 2);
                  int i2 = ((b2 & 3) << 6) | b3;

                  out[outIndex++] = (byte) (i0);
                  if (outIndex < outLength) out[outIndex++] = (byte) (i1);
                  if (outIndex < outLength) out[outIndex++] = (byte) (i2);
            }
            return out;
      }
      
}
