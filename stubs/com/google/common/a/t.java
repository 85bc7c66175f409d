// Stand-in for the maker's utility library: the matcher of a range of characters.
package com.google.common.a;

public final class t extends m {
  private final char startInclusive;
  private final char endInclusive;

  public t(char startInclusive, char endInclusive) {
    if (endInclusive < startInclusive) {
      throw new IllegalArgumentException();
    }
    this.startInclusive = startInclusive;
    this.endInclusive = endInclusive;
  }

  @Override
  public boolean a(char c) {
    return startInclusive <= c && c <= endInclusive;
  }
}
