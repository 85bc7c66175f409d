/*
 * Four ordinal int constants, FIRST through FOURTH, equal to 1 through 4 in order.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

/** Constants used by task cards. */
public final class TaskConstants {

  public static final int FIRST = 1;
  public static final int SECOND = 2;
  public static final int THIRD = 3;
  public static final int FOURTH = 4;

  static {
    int[] values = {1, 2, 3, 4};
  }
}
