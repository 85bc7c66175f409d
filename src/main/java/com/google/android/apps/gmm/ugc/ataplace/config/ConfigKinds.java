/*
 * Defines four kind constants valued 1 through 4, assigned in a static block and also gathered, in
 * that order, into the private KINDS array.
 */
package com.google.android.apps.gmm.ugc.ataplace.config;

/**
 * Integer constants for the different kinds of config.
 */
public final class ConfigKinds {

  public static final int KIND_FIRST;

  public static final int KIND_SECOND;

  public static final int KIND_THIRD;

  public static final int KIND_FOURTH;

  private static final int[] KINDS;

  static {
    KIND_FIRST = 1;
    KIND_SECOND = 2;
    KIND_THIRD = 3;
    KIND_FOURTH = 4;
    KINDS = new int[] {KIND_FIRST, KIND_SECOND, KIND_THIRD, KIND_FOURTH};
  }
}
