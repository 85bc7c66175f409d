/*
 * Holds a long split into three fields, and compares and hashes instances by the long rebuilt from
 * them, so equal values give equal keys.
 */
package com.google.android.apps.gmm.map.internal.style;

import java.util.Arrays;

/**
 * A hashable class that wraps a packed long value.
 */
public final class PackedLongKey {
  public int lowBits;
  public byte lowByte;
  public int highBits;

  public PackedLongKey() {
    this(0L);
  }

  public PackedLongKey(long value) {
    // Bits 8–31 go here and bits 0–7 into lowByte; 0x100000234 gives lowBits 0x200, lowByte 0x34
    // and highBits 1.
    lowBits = (int) (value & 0xFFFFFFFFFFFFFF00L);
    lowByte = (byte) (value & 0xFF);
    highBits = (int) (value >> 32);
  }

  @Override
  public boolean equals(@f.a.a_2 Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PackedLongKey)) {
      return false;
    }
    PackedLongKey other = (PackedLongKey) obj;
    // The masks undo sign extension of lowBits and lowByte before the halves are rejoined.
    long value = lowBits & 0xFFFFFF00L | lowByte & 0xFF | ((long) highBits << 32);
    long otherValue = other.lowBits & 0xFFFFFF00L | other.lowByte & 0xFF | ((long) other
        .highBits << 32);
    return value == otherValue;
  }

  @Override
  public int hashCode() {
    long value = lowBits & 0xFFFFFF00L | lowByte & 0xFF | ((long) highBits << 32);
    return Arrays.hashCode(new Object[] {
    Long.valueOf(value)
    });
  }
}
