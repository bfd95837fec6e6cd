/*
 * Decrypts a table of DES-encrypted strings once at class load, then decrypts one selected entry
 * again on request and caches the plain text. Every key comes from the static seed, which is XORed
 * with a fixed constant for the table pass and with the caller's value in decryptById. decryptById
 * turns an id into a table position and a key, and passes both to decryptString. decryptString
 * uses a Cipher set kept per thread in threadCiphers and fills stringCache. The static block must
 * finish filling stringTable before any lookup can succeed.
 */
package com.intellij.security;

import com.intellij.ide.tables.HashKey;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecryptor {

	/**
	 * Computed once at class load from HashKey; all keys in this class are derived from it by XOR.
	 */
	private static final long seed = HashKey.register(-5843943756161717715L, 1169484890877857761L, null).adjust(18128940141340L);
	/**
	 * Encrypted entries, written in order by the static block through a shared running index.
	 */
	private static final String[] stringTable = new String[10];
	/**
	 * Decrypted results at the same positions as stringTable, filled lazily by decryptString.
	 */
	private static final String[] stringCache;

	static {
		try {
			final long key = seed ^ 0x35c472109d1eL;
			// Initialize string table
			int stringIndex = 0;
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			long keyLong = key;
			byte[] byteKey = new byte[8];
			// Packs the long big-endian into eight key bytes: byte i is bits 56-8i and down, so
			// 0x0102030405060708 gives bytes 01 through 08.
			byteKey[0] = (byte) (keyLong >>> 56);
			for (int i=1 ; i<8 ; i++)
				byteKey[i] = (byte) (keyLong<<(i*8) >>> 56);
			SecretKey secretKey = keyFactory.generateSecret(new DESKeySpec(byteKey));
			IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[8]);
			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
			// Every chunk after the first is preceded by a character holding its length
			String encryptedString = "";
			// The first chunk is 16 bytes, which is two DES blocks.
			int chunkSize = '\020';
			int size = encryptedString.length();
			// Starting at -1 lets the pre-increment skip each length character: chunk one spans 0
			// to 15, index then lands on the length character at 16, and the next chunk starts at
			// 17.
			int index = -1;
			while (true) {
				index++;
				byte[] encryptedBytes = encryptedString.substring(index, index+chunkSize).getBytes("ISO-8859-1");
				// Interning makes equal decrypted strings share one instance.
				stringTable[stringIndex++] = decodeBytes(cipher.doFinal(encryptedBytes)).intern();
				if ((index += chunkSize) >= size)
					break;
				chunkSize = encryptedString.charAt(index);
			}
			// stringIndex is not reset, so this pass appends after the entries of the first pass.
			encryptedString = "";
			chunkSize = '\020';
			size = encryptedString.length();
			index = -1;
			while (true) {
				index++;
				byte[] encryptedBytes = encryptedString.substring(index, index+chunkSize).getBytes("ISO-8859-1");
				stringTable[stringIndex++] = decodeBytes(cipher.doFinal(encryptedBytes)).intern();
				if ((index += chunkSize) >= size)
					break;
				chunkSize = encryptedString.charAt(index);
			}
		} catch (Throwable ex) {
			// Checked exceptions leave the static initializer unchanged and are wrapped by the JVM
			// in ExceptionInInitializerError.
			throw sneakyThrow(ex);
		}
		// Assigned only after both passes complete successfully.
		stringCache = new String[10];
	}

	public static String decryptById(long encryptedStringSecretKeyConst, int id){
		// The id selects the string; the caller's value is mixed with the seed to form its key
		final long key = seed ^ encryptedStringSecretKeyConst;
		switch (id){
			case 4: return StringDecryptor.decryptString(1831, key ^ 0x27a5b33c6c23e5dfL);
			case 11: return StringDecryptor.decryptString(28409, key ^ 0x3b9eb7ef5360c08L);
			case 5: return StringDecryptor.decryptString(26154, key ^ 0xed9ffa01cce84d1L);
			case 9: return StringDecryptor.decryptString(29570, key ^ 0x5cb84f858b38917dL);
			case 10: return StringDecryptor.decryptString(28126, key ^ 0x11b8a0f3d15c0f20L);
			case 6: return StringDecryptor.decryptString(3583, key ^ 0x584022aaecbc6f05L);
			case 7: return StringDecryptor.decryptString(4280, key ^ 0x420aa41784897245L);
			case 8: return StringDecryptor.decryptString(28111, key ^ 0x6f37814cb4020f33L);
			case 1: return StringDecryptor.decryptString(18287, key ^ 0x14f7fb272da2596L);
			default:
				// Unknown ids throw, with a decrypted message followed by the id.
				throw new IllegalArgumentException(StringDecryptor.decryptString(22195, key ^ 0x7325c8cb48053443L) + id);
		}
	}

	// Lenient UTF-8 style decoding of one- to three-byte sequences
	private static String decodeBytes(byte[] bytes) {
		int charCount = 0;
		int length = bytes.length;
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			int value = 0xff & bytes[i];
			// Bytes below 192 pass through as single chars, so continuation bytes 0x80 to 0xBF are
			// kept as they are.
			if (value < 192) {
				chars[charCount++] = (char) value;
			} else if (value < 224) {
				// Two-byte form: 0xC3 0xA9 gives (3 << 6) | 0x29 = 0xE9.
				char high = (char) ((char) (value & 0x1f) << 6);
				i++;
				chars[charCount++] = (char) (high | (char) (bytes[i] & 0x3f));
			} else if (i < length - 2) {
				// Taken only when two bytes follow; otherwise the lead byte is dropped without
				// output.
				char high = (char) ((char) (value & 0xf) << 12);
				i++;
				char middle = (char) (high | (char) (bytes[i] & 0x3f) << 6);
				i++;
				chars[charCount++] = (char) (middle | (char) (bytes[i] & 0x3f));
			}
		}
		// Each char consumes at least one byte, so charCount never exceeds length.
		return new String(chars, 0, charCount);
	}

	private static String decryptString(int stringIndex, long key) {
		try {
			// The table position is the given number XORed with the key's low 15 bits and a
			// constant.
			int index = stringIndex ^ (int) (key & 0x7fff) ^ 0x6f09;
			if (stringCache[index] == null) {
				// Decrypt string
				Object[] cipherData = null;
				try {
					// Cipher.init changes the Cipher's state, so each thread id gets its own
					// Cipher, factory and IV, created on first use.
					Long threadId = Thread.currentThread().getId();
					cipherData = (Object[]) threadCiphers.get(threadId);
					if (cipherData == null) {
						cipherData = new Object[3];
						cipherData[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
						cipherData[1] = SecretKeyFactory.getInstance("DES");
						cipherData[2] = new IvParameterSpec(new byte[8]);
						threadCiphers.put(threadId, cipherData);
					}
				}
				catch (Exception ex) {
					throw new RuntimeException("com/intellij/b/h/y", ex);
				}
				long keyLong = key;
				byte[] keyBytes = new byte[8];
				keyBytes[0] = (byte) (keyLong>>>56);
				for (int i=1 ; i<8 ; i++)
					keyBytes[i] = (byte) (keyLong<<(i*8)>>>56);
				DESKeySpec key2 = new DESKeySpec(keyBytes);
				SecretKey key3 = ((SecretKeyFactory) cipherData[1]).generateSecret(key2);
				((Cipher) cipherData[0]).init(Cipher.DECRYPT_MODE, key3, (IvParameterSpec) cipherData[2]);
				// ISO-8859-1 maps each char back to exactly one byte, recovering the ciphertext.
				byte[] encryptedStringBytes = stringTable[index].getBytes("ISO-8859-1");
				stringCache[index] = decodeBytes(((Cipher) cipherData[0]).doFinal(encryptedStringBytes));
			}
			return stringCache[index];
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	// Rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so a checked throwable escapes undeclared; the return type lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	/**
	 * Initialized after the static block in textual order, so only decryptString reads it.
	 */
	private static final Map threadCiphers = new HashMap(13);
}
