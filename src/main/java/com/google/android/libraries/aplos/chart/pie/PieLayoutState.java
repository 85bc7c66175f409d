package com.google.android.libraries.aplos.chart.pie;

/**
 * State for the current layout of a pie.
 */
public final class PieLayoutState {

  /**
   * Every field starts at 0. ResetPieLayoutUpdater puts all four back to 0.
   */
  public int width = 0;

  public int originY = 0;

  public int originX = 0;

  public int height = 0;

  public PieLayoutState() {
  }
}
