// Stand-in for the maker's utility library: the matcher of whitespace characters.
package com.google.common.a;

public final class af extends m {
  public static final af a = new af();

  private af() {}

  @Override
  public boolean a(char c) {
    switch (c) {
      case '\u0085':
      case '\u00a0':
      case '\u1680':
      case '\u180e':
      case '\u2028':
      case '\u2029':
      case '\u202f':
      case '\u205f':
      case '\u3000':
        return true;
      default:
        return (c >= '\t' && c <= '\r') || c == ' ' || c == '\u001c' || c == '\u001d'
            || c == '\u001e' || c == '\u001f' || (c >= '\u2000' && c <= '\u200a');
    }
  }
}
