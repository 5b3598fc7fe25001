// Stand-in, not the real key hash: it exists only so that StringCipher compiles, and it derives no key.
package com.intellij.ide.encoded;

public final class KeyHash {
  private KeyHash() {
  }

  public static KeyHash combine(long first, long second, Object salt) {
    return new KeyHash();
  }

  public long advance(long steps) {
    return 0L;
  }
}
