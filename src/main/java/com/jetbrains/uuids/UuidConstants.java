/*
 * At class load, derives a DES key from HashKey, decrypts fourteen strings in two passes into a
 * local table and parses each one into a UUID field. Entry n of the table becomes uuidSlotn. Any
 * failure, including a malformed UUID text, is rethrown from the static initializer. Decoding of
 * the decrypted bytes follows the same one- to three-byte rule used for the string table
 * elsewhere.
 */
package com.jetbrains.uuids;

import com.intellij.ide.tables.HashKey;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class UuidConstants {

	/**
	 * Assigned once by the static block from table entry 0; the other slots follow in order.
	 */
	public static UUID uuidSlot0;
	public static UUID uuidSlot1;
	public static UUID uuidSlot2;
	public static UUID uuidSlot3;
	public static UUID uuidSlot4;
	public static UUID uuidSlot5;
	public static UUID uuidSlot6;
	public static UUID uuidSlot7;
	public static UUID uuidSlot8;
	public static UUID uuidSlot9;
	public static UUID uuidSlot10;
	public static UUID uuidSlot11;
	public static UUID uuidSlot12;
	public static UUID uuidSlot13;
	static {
		try {
			// The class-specific constant is XORed in so this key differs from the value the
			// HashKey call returns.
			final long key = HashKey.register(7457639680426227268L, -1904443106197541578L, null).adjust(146544649045341L) ^ 0x6d879ff51eceL;

			// Initialize UUIDs
			if (getCachedStrings() != null) setCachedStrings(new String[3]);
			int stringIndex = 0;
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			long keyLong = key;
			byte[] byteKey = new byte[8];
			byteKey[0] = (byte) (keyLong >>> 56);
			for (int i = 1; i < 8; i++)
				byteKey[i] = (byte) (keyLong << (i * 8) >>> 56);
			SecretKey secretKey = keyFactory.generateSecret(new DESKeySpec(byteKey));
			IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[8]);
			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

			// One entry per UUID slot.
			String[] stringTable = new String[14];

			// Every chunk after the first is preceded by a character holding its length
			String encryptedString = "";
			// 40 bytes is five DES blocks; a 36-character UUID text pads to exactly this size
			// under PKCS5.
			int chunkSize = '(';
			int size = encryptedString.length();
			int index = -1;
			while (true) {
				index++;
				byte[] encryptedBytes = encryptedString.substring(index, index + chunkSize).getBytes("ISO-8859-1");
				stringTable[stringIndex++] = decodeBytes(cipher.doFinal(encryptedBytes)).intern();
				if ((index += chunkSize) >= size)
					break;
				chunkSize = encryptedString.charAt(index);
			}
			encryptedString = "";
			chunkSize = '(';
			size = encryptedString.length();
			index = -1;
			// Continues from stringIndex, so this pass fills the entries after the first pass.
			while (true) {
				index++;
				byte[] encryptedBytes = encryptedString.substring(index, index + chunkSize).getBytes("ISO-8859-1");
				stringTable[stringIndex++] = decodeBytes(cipher.doFinal(encryptedBytes)).intern();
				if ((index += chunkSize) >= size)
					break;
				chunkSize = encryptedString.charAt(index);
			}

			// UUID.fromString throws IllegalArgumentException on malformed text, which the catch
			// rethrows.
			uuidSlot0 = UUID.fromString(stringTable[0]);
			uuidSlot1 = UUID.fromString(stringTable[1]);
			uuidSlot2 = UUID.fromString(stringTable[2]);
			uuidSlot3 = UUID.fromString(stringTable[3]);
			uuidSlot4 = UUID.fromString(stringTable[4]);
			uuidSlot5 = UUID.fromString(stringTable[5]);
			uuidSlot6 = UUID.fromString(stringTable[6]);
			uuidSlot7 = UUID.fromString(stringTable[7]);
			uuidSlot8 = UUID.fromString(stringTable[8]);
			uuidSlot9 = UUID.fromString(stringTable[9]);
			uuidSlot10 = UUID.fromString(stringTable[10]);
			uuidSlot11 = UUID.fromString(stringTable[11]);
			uuidSlot12 = UUID.fromString(stringTable[12]);
			uuidSlot13 = UUID.fromString(stringTable[13]);

		} catch (Throwable ex) {
			// Rethrown undeclared, so class initialization fails.
			throw sneakyThrow(ex);
		}
	}

	public static void setCachedStrings(String[] strings) {
		decryptionCache = strings;
	}

	public static String[] getCachedStrings() {
		return decryptionCache;
	}

	// Lenient UTF-8 style decoding of one- to three-byte sequences
	private static String decodeBytes(byte[] bytes) {
		int charCount = 0;
		int length = bytes.length;
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			int value = 0xff & bytes[i];
			if (value < 192) {
				chars[charCount++] = (char) value;
			} else if (value < 224) {
				char high = (char) ((char) (value & 0x1f) << 6);
				i++;
				chars[charCount++] = (char) (high | (char) (bytes[i] & 0x3f));
			} else if (i < length - 2) {
				char high = (char) ((char) (value & 0xf) << 12);
				i++;
				char middle = (char) (high | (char) (bytes[i] & 0x3f) << 6);
				i++;
				chars[charCount++] = (char) (middle | (char) (bytes[i] & 0x3f));
			}
		}
		return new String(chars, 0, charCount);
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * It has no initializer, so being declared after the static block does not reset a value
	 * written there.
	 */
	private static String[] decryptionCache;
}
