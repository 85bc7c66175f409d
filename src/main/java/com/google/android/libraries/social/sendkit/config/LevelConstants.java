/*
 * Holds level values 1 through 5; levels 2, 3 and 4 are public, while levels 1 and 5 are private.
 */
package com.google.android.libraries.social.sendkit.config;

/**
 * Constants for level values.
 */
public final class LevelConstants {
  /**
   * Level 1
   */
  private static final int levelOne = 1;

  /**
   * Level 2
   */
  public static final int levelTwo = 2;

  /**
   * Level 3
   */
  public static final int levelThree = 3;

  /**
   * Level 4
   */
  public static final int levelFour = 4;

  /**
   * Level 5
   */
  private static final int levelFive = 5;

  /**
   * Lists all five levels in ascending order, including the two private ones.
   */
  private static final int[] allLevels = new int[] {
    levelOne, levelTwo, levelThree, levelFour, levelFive
  };
}
