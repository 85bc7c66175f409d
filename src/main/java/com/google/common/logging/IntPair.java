/*
 * Value type over two ints whose equality needs both parts to match; the hash first * 31 + second
 * gives 67 for (2, 5).
 */
package com.google.common.logging;

/**
 * A pair of two integers.
 *
 */
final class IntPair {
  private final int first, second;

  IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (!(obj instanceof IntPair)) {
      return false;
    }
    final IntPair other = (IntPair) obj;
    return first == other.first && second == other.second;
  }

  @Override
  public final int hashCode() {
    // (1, 0) and (0, 31) both hash to 31 yet are unequal, so hash collections rely on equals to
    // tell them apart.
    return first * 31 + second;
  }
}
