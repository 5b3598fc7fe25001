/*
 * Holds ten DES-encrypted strings and decrypts them on demand, with each result cached. The static
 * initializer derives a table key from KeyHash and decrypts packed chunks into encryptedStrings,
 * which are still ciphertexts under per-string keys. errorMessage turns a caller key and a case
 * number into a slot index and DES key for decryptString. decryptString decrypts a slot with a
 * per-thread Cipher and caches the result in decryptedCache. decodeModifiedUtf8 turns plaintext
 * bytes into chars.
 */
package com.intellij.crypto;

import com.intellij.ide.encoded.KeyHash;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringCipher {
  private static final long key;
  private static final String[] encryptedStrings;
  private static final String[] decryptedCache;

  static {
    // The shared key is XORed into the table key here and into every key errorMessage builds, so
    // every decryption depends on it.
    key = KeyHash.combine(-7340786318149173394L, 8378174736760248369L, null).advance(6250267015801L);

    try {
      long desSeed = key ^ 0x66ccc1429c72L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory desFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      for (int i = 0; i < keyBytes.length; i++) {
        // Takes the seed's bytes most significant first, e.g. seed 0x0102030405060708 gives key
        // bytes {1,2,3,4,5,6,7,8}; decryptString builds its keys the same way.
        keyBytes[i] = (byte)(desSeed << i * 8 >>> 56);
      }
      DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
      SecretKey desKey = desFactory.generateSecret(desKeySpec);
      // A zero IV is used, the same as the IV decryptString stores per thread.
      cipher.init(Cipher.DECRYPT_MODE, desKey, new IvParameterSpec(new byte[8]));

      String[] encoded = new String[10];
      int count = 0;

      // the first chunk is 16 bytes long, every later chunk is preceded by a char holding its length
      String s = "";
      int len = s.length();
      int n = 16;
      int i = -1;
      while (true) {
        i++;
        // The chunk starts at i+n after the previous one and is n chars long. For example, a
        // length char of 8 at position 16 makes the next chunk chars 17 to 24. ISO-8859-1 maps
        // each char 0 to 255 to one byte, so the chunk turns back into raw ciphertext.
        String s1 = decodeModifiedUtf8( cipher.doFinal(s.substring(i, i+n).getBytes("ISO-8859-1"))).intern();
        encoded[count++] = s1;
        if ((i += n) >= len) {
          break;
        }
        n = s.charAt(i);
      }

      s = "";
      len = s.length();
      n = 16;
      i = -1;
      while (true) {
        i++;
        String s1 = decodeModifiedUtf8( cipher.doFinal(s.substring(i, i+n).getBytes("ISO-8859-1"))).intern();
        encoded[count++] = s1;
        if ((i += n) >= len) {
          break;
        }
        n = s.charAt(i);
      }

      // These entries are still encrypted under per-string keys. decryptedCache has the same ten
      // slots so an index points into both.
      encryptedStrings = encoded;
      decryptedCache = new String[10];
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static String errorMessage(long k, int i) {
    // The caller's value is mixed with the shared key. Each case then XORs in its own constant to
    // form the DES key, whose low 15 bits also choose the slot.
    k ^= key;
    try{
      switch(i) {
        case 1:
		  return decryptString(15754, k ^ 0x6136bec408e2366fL);
        case 4:
		  return decryptString(4942, k ^ 0x52446e26b27698aaL);
        case 5:
		  return decryptString(11304, k ^ 0xe7575358bb8a7cfL);
        case 6:
		  return decryptString(471, k ^ 0x454f1fd24cd58a31L);
        case 7:
		  return decryptString(14032, k ^ 0x3a5e9ecadcd23d31L);
        case 8:
		  return decryptString(18310, k ^ 0x6f96db7a9d7a4c66L);
        case 9:
		  return decryptString(16487, k ^ 0x195a85ee407d4b84L);
        case 10:
		  return decryptString(11530, k ^ 0x6b57b4fdccb6a6e8L);
        case 11:
		  return decryptString(10333, k ^ 0x4e15fd3e619923b0L);
      }
      // Any other case number gets a message decrypted the same way, with the number appended.
      throw new IllegalArgumentException(decryptString(1150, k ^ 0x298e47b8c7048f92L) + i);
    } catch(IllegalArgumentException e) {
      throw passThrough(e);
    }
  }
  
  private static IllegalArgumentException passThrough(IllegalArgumentException in) {
    return in;
  }
  
  private static String decodeModifiedUtf8(byte[] ba) {
    char[] newString = new char[ba.length];
    int destCnt = 0;

    // Bytes below 0xC0 map straight to chars. Bytes below 0xE0 start two-byte forms, e.g. 0xC3
    // 0xA9 gives (3<<6)|0x29 = 233. Higher bytes start three-byte forms.
    for (int cnt = 0, max = ba.length, b1, b2, b3; cnt < max; cnt++) {
      b1 = ba[cnt] & 0xff;

      if (b1 < 0xA0 + 32) {
        newString[destCnt++] = (char)b1;
        continue; //single byte
      }

      if (b1 < 0xC0 + 32) {
        b2 = ba[++cnt] & 0x3f;
        newString[destCnt++] = (char)(b2 | (b1 & 0x1f) << 6);
        continue; //two bytes
      }
      
      // A three-byte lead with fewer than two bytes after it yields no char.
      if (cnt < max - 2) {
        b2 = ba[++cnt] & 0x3f;
        b3 = ba[++cnt] & 0x3f;
        newString[destCnt++] = (char)(b3 | (b2 << 6) | ((b1 & 0x0f) << 12));
      }
    }

    return new String(newString, 0, destCnt);
  }

  private static String decryptString(int index, long key) {
    try {
      String result;
      // The key's low 15 bits and 82 are XORed into the index, so index 7 with low bits 82 gives
      // slot 7.
      index ^= (int)(key & 0x7fffL) ^ 82;
      if ((result = decryptedCache[index]) == null) {
        Object[] objects = null;
        try {
          Long threadId = Thread.currentThread().getId();
          // Each thread id keeps its own Cipher, factory and IV, because a Cipher is
          // re-initialised on every call.
          if ((objects = (Object[]) threadCiphers.get(threadId)) == null) {
            objects = new Object[3];
            objects[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
            objects[1] = SecretKeyFactory.getInstance("DES");
            objects[2] = new IvParameterSpec(new byte[8]);
            threadCiphers.put(threadId, objects);
          }
        } catch (Exception e) {
          throw new RuntimeException("", e);
        }
        byte[] bytes = new byte[8];
        for (int i = 0; i < bytes.length; i++) {
          bytes[i] = (byte) (key << i * 8 >>> 56);
        }
        DESKeySpec keySpec = new DESKeySpec(bytes);
        SecretKey secret = ((SecretKeyFactory) objects[1]).generateSecret(keySpec);
        ((Cipher) objects[0]).init(Cipher.DECRYPT_MODE, secret, (IvParameterSpec) objects[2]);
        bytes = encryptedStrings[index].getBytes("ISO-8859-1");
        result = decodeModifiedUtf8(((Cipher) objects[0]).doFinal(bytes));
        decryptedCache[index] = result;
      }
      return result;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable, checked or not, propagates
    // unchanged.
    throw (T) thrown;
  }
  
  private static final Map threadCiphers = new HashMap(13);
}
