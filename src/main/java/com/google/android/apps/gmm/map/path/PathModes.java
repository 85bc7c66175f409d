/*
 * Three int type codes, 1 to 3; the private VALID_TYPES array lists them.
 */
package com.google.android.apps.gmm.map.path;

public final class PathModes {
  public static final int TYPE_FIRST = 1;
  public static final int TYPE_SECOND = 2;
  public static final int TYPE_THIRD = 3;
  private static final int[] VALID_TYPES = {TYPE_FIRST, TYPE_SECOND, TYPE_THIRD};
}
