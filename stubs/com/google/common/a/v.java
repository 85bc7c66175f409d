// Stand-in for the maker's utility library: a test that matches one given character.
package com.google.common.a;

public final class v extends m {
  /** The character matched. */
  private final char match;

  public v(char match) {
    this.match = match;
  }

  @Override
  public boolean a(char c) {
    return c == match;
  }
}
