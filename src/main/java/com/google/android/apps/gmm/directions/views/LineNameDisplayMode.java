package com.google.android.apps.gmm.directions.views;

/**
 * Whether to include line names in schedule views.
 */
public enum LineNameDisplayMode {
  /**
   * The line name will be squeezed to one line.
   */
  SINGLE_LINE_SQUEEZE_LINE_NAMES,
  /**
   * Line names will be rendered in a second line.
   */
  MULTI_LINE_LINE_NAMES_ONLY
}
