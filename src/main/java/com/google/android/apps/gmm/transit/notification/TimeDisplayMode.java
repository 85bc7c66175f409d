/*
 * Maps the relative and absolute ways of showing times to int constants from the metrics value
 * set, held in textStyle.
 */
package com.google.android.apps.gmm.transit.notification;

public enum TimeDisplayMode {
  RELATIVE(
      com.google.android.apps.gmm.util.metrics.constants.TimeDisplayModeValues.RELATIVE),
  ABSOLUTE(
      com.google.android.apps.gmm.util.metrics.constants.TimeDisplayModeValues.ABSOLUTE);

  public final int textStyle;
  TimeDisplayMode(int textStyle) {
    this.textStyle = textStyle;
  }
}
