/*
 * Serves as the BY_NUMBER key in ElementType2, pairing an element's number with its reserved
 * value; two keys are equal only when both parts match.
 */
package com.google.common.logging;

/**
 * A key-like object, actually a pair of two int-vals.
 *
 */
final class IntPairKey {
  private final int primary, secondary;

  IntPairKey(int primary, int secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof IntPairKey)) {
      return false;
    }
    final IntPairKey other = (IntPairKey) obj;
    return primary == other.primary && secondary == other.secondary;
  }

  @Override
  public final int hashCode() {
    // For (21581, 0) the hash is 669011; products beyond the int range wrap without error.
    return primary * 31 + secondary;
  }
}
