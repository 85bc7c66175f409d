package com.google.android.apps.gmm.cardui.layout;

/**
 * How a specific line should be displayed.
 */
enum LineDisplayMode {
  /**
   * Entries in this mode are filtered out before any binding is created.
   */
  SHOW_NOTHING,
  SHOW_LINE_ICON,
  SHOW_LINE_NAME,
  SHOW_VEHICLE_ICON;
}
