// Stand-in for the maker's hashing library: a hash code, kept as its bytes (little-endian).
package com.google.common.j;

import java.util.Arrays;

public final class m {
  private final byte[] bytes;

  m(byte[] bytes) {
    this.bytes = bytes;
  }

  /** The first four bytes as an int. */
  public int b() {
    if (bytes.length < 4) {
      throw new IllegalStateException("HashCode#asInt() requires >= 4 bytes (it only has " + bytes.length + " bytes).");
    }
    return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
  }

  /** The first eight bytes as a long. */
  public long c() {
    if (bytes.length < 8) {
      throw new IllegalStateException("HashCode#asLong() requires >= 8 bytes (it only has " + bytes.length + " bytes).");
    }
    long value = 0;
    for (int i = 7; i >= 0; i--) {
      value = (value << 8) | (bytes[i] & 0xFF);
    }
    return value;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof m && Arrays.equals(bytes, ((m) object).bytes);
  }

  @Override
  public int hashCode() {
    if (bytes.length >= 4) {
      return b();
    }
    int value = bytes[0] & 0xFF;
    for (int i = 1; i < bytes.length; i++) {
      value |= (bytes[i] & 0xFF) << (i * 8);
    }
    return value;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(2 * bytes.length);
    for (byte b : bytes) {
      sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
    }
    return sb.toString();
  }
}
