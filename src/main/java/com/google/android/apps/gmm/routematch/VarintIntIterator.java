package com.google.android.apps.gmm.routematch;

import com.google.ag.q;
import com.google.ag.w;

import e.a.a.a.d.cw;

/**
 * Iterates over variable-length integers packed into a byte string.
 */
public final class VarintIntIterator implements cw {

  /**
   * Read one unsigned byte at a time. Multi-byte values are little-endian after the first byte.
   */
  private final w bytes;

  public VarintIntIterator(q payload) {
    bytes = (w) payload.iterator();
  }

  @Override
  public final boolean hasNext() {
    // True while at least one byte remains. This code does not check that a multi-byte value is
    // complete.
    return bytes.hasNext();
  }

  /**
   * @return the next integer; the leading bits of its first byte tell how many
   * more bytes follow.
   */
  @Override
  public final int a() {
    // Example: bytes 0x85 0x02 decode as 5 | (2 << 6) = 133.
    int boff = bytes.a() & 0xFF; // read as unsigned
    if (boff < 128) {
      return boff;
    }
    if (boff < 192) {
      return (boff & 63)
              | ((bytes.a() & 0xFF) << 6);
    }
    if (boff < 224) {
      return (boff & 31)
              | (((bytes.a() & 0xFF)
              | ((bytes.a() & 0xFF) << 8)) << 5);
    }
    if (boff < 240) {
      return (boff & 15)
              | (((bytes.a() & 0xFF)
              | ((bytes.a() & 0xFF) << 8)
              | ((bytes.a() & 0xFF) << 16)) << 4);
    }
    // With four leading ones, the low bits of the first byte are dropped and four full bytes
    // follow.
    return (bytes.a() & 0xFF)
            | ((bytes.a() & 0xFF) << 8)
            | ((bytes.a() & 0xFF) << 16)
            | ((bytes.a() & 0xFF) << 24);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Integer next() {
    // Values are read through a().
    throw new UnsupportedOperationException("Call nextInt() instead, it's faster.");
  }
}
