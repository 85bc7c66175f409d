/*
 * Integer constants START, CENTER and END, which tell the renderer where the stack of lines sits
 * relative to its anchor; values() returns a copy so callers cannot alter the table.
 */
package com.google.android.libraries.aplos.chart.text;

public final class Placement {
  public static final int START = 1;
  public static final int CENTER = 2;
  public static final int END = 3;
  private static final int[] VALUES = {
      START, CENTER, END
  };

  public static int[] values() {
    return VALUES.clone();
  }
}
