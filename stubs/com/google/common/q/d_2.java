// Stand-in for the maker's utility library: double helpers (the short name of com.google.common.primitives.Doubles).
package com.google.common.q;

import java.util.regex.Pattern;

public final class d_2 {
  private static final Pattern FLOATING_POINT = Pattern.compile(
      "[+-]?(?:NaN|Infinity|(?:(?:\\d+(?:\\.\\d*)?|\\.\\d+)(?:[eE][+-]?\\d+)?)"
          + "|(?:0[xX](?:[0-9a-fA-F]+(?:\\.[0-9a-fA-F]*)?|\\.[0-9a-fA-F]+)[pP][+-]?\\d+))");

  private d_2() {}

  /** The double the whole string spells, or null when it spells none. */
  public static Double a(String string) {
    if (FLOATING_POINT.matcher(string).matches()) {
      try {
        return Double.parseDouble(string);
      } catch (NumberFormatException e) {
        // Falls through to null.
      }
    }
    return null;
  }
}
