/*
 * Holds three integer style codes, numbered one to three, as public constants.
 */
package com.google.android.apps.gmm.directions.views;

/**
 * View style constants.
 */
final class ViewStyleConstants {
  public static final int STYLE_NORMAL = 1;
  public static final int STYLE_COMPACT = 2;
  public static final int STYLE_EXPANDED = 3;
}
