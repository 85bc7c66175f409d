// Stand-in for the maker's hashing library: the choice of hash functions.
package com.google.common.j;

public final class q {
  /** The seed of the good fast functions, fixed for this run only. */
  private static final int SEED = (int) System.currentTimeMillis();

  private q() {}

  /** A good, fast function of at least the given number of bits, seeded per run; not for storage. */
  public static o a(int minimumBits) {
    if (minimumBits <= 0) {
      throw new IllegalArgumentException("Number of bits must be positive");
    }
    if (minimumBits <= 32) {
      return new t(SEED);
    }
    int functions = (minimumBits + 31) / 32;
    final t[] parts = new t[functions];
    int seed = SEED;
    for (int i = 0; i < functions; i++) {
      parts[i] = new t(seed);
      seed += 1500450271;
    }
    return new o() {
      @Override
      m hash(byte[] input) {
        byte[] out = new byte[parts.length * 4];
        for (int i = 0; i < parts.length; i++) {
          int h = parts[i].hash(input).b();
          out[4 * i] = (byte) h;
          out[4 * i + 1] = (byte) (h >> 8);
          out[4 * i + 2] = (byte) (h >> 16);
          out[4 * i + 3] = (byte) (h >> 24);
        }
        return new m(out);
      }
    };
  }
}
