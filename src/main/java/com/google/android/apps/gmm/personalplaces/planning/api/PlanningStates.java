/*
 * Holds four int planning-state constants numbered 1 through 4, assigned in a static initializer.
 */
package com.google.android.apps.gmm.personalplaces.planning.api;

/**
 * Defines possible planning states.
 */
public final class PlanningStates {

  public static final int TYPE_ONE;
  public static final int TYPE_TWO;
  public static final int TYPE_THREE;
  public static final int TYPE_FOUR;

  static {
    TYPE_ONE = 1;
    TYPE_TWO = 2;
    TYPE_THREE = 3;
    TYPE_FOUR = 4;
    int[] values = {1, 2, 3, 4};
  }
}
