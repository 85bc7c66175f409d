package com.google.android.apps.gmm.ugc.ataplace.config;

/**
 * Integer constants for the available types of configuration.
 */
public final class ConfigTypes {

  public static final int TYPE_ONE;

  public static final int TYPE_TWO;

  static {
    TYPE_ONE = 1;
    TYPE_TWO = 2;
    int[] types = {1, 2};
  }
}
