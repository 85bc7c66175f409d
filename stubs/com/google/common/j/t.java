// Stand-in for the maker's hashing library: the 32-bit MurmurHash3 (x86) function.
package com.google.common.j;

public final class t extends o {
  /** The function with seed 0. */
  public static final t a = new t(0);

  private final int seed;

  t(int seed) {
    this.seed = seed;
  }

  @Override
  m hash(byte[] input) {
    int h1 = seed;
    int length = input.length;
    int i = 0;
    for (; i + 4 <= length; i += 4) {
      int k1 = (input[i] & 0xFF) | ((input[i + 1] & 0xFF) << 8) | ((input[i + 2] & 0xFF) << 16) | ((input[i + 3] & 0xFF) << 24);
      h1 ^= mixK1(k1);
      h1 = Integer.rotateLeft(h1, 13);
      h1 = h1 * 5 + 0xe6546b64;
    }
    int k1 = 0;
    for (int shift = 0; i < length; i++, shift += 8) {
      k1 ^= (input[i] & 0xFF) << shift;
    }
    h1 ^= mixK1(k1);
    h1 ^= length;
    h1 ^= h1 >>> 16;
    h1 *= 0x85ebca6b;
    h1 ^= h1 >>> 13;
    h1 *= 0xc2b2ae35;
    h1 ^= h1 >>> 16;
    return new m(new byte[] {(byte) h1, (byte) (h1 >> 8), (byte) (h1 >> 16), (byte) (h1 >> 24)});
  }

  private static int mixK1(int k1) {
    k1 *= 0xcc9e2d51;
    k1 = Integer.rotateLeft(k1, 15);
    return k1 * 0x1b873593;
  }
}
