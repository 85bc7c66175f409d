/*
 * Two nonzero mode codes; MinWidthCondition tests only for FIRST.
 */
package com.google.android.apps.gmm.car.binding;

/**
 * Types of SizeMode.
 */
public final class SizeMode {
  public static final int FIRST = 1;
  public static final int SECOND = 2;

  static {
    int[] values = {FIRST, SECOND};
  }
}
