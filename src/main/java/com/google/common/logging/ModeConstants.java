/*
 * Publishes the int mode values 1 and 2, and lists them in that order in the private MODES array.
 */
package com.google.common.logging;

public final class ModeConstants {
  public static final int FIRST_MODE = 1;
  public static final int SECOND_MODE = 2;
  private static final int[] MODES = new int[] {
      FIRST_MODE,
      SECOND_MODE
  };
}
