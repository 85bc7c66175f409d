package com.google.android.libraries.aplos.chart.pie;

/**
 * Updates the layout state of a pie.
 */
public interface PieLayoutUpdater {

  /**
   * Calculate and update the layout based on the currently specified sizes.
   *
   * @param layoutState a {@link PieLayoutState} instance to update.
   */
  void updateLayout(PieLayoutState layoutState);
}
