package com.google.android.libraries.aplos.chart.pie;

/**
 * Implementation of {@link PieLayoutUpdater} that resets the layout state
 * to zero.
 */
final class ResetPieLayoutUpdater implements PieLayoutUpdater {

  @Override
  public final void updateLayout(PieLayoutState layoutState) {
    // Every field is set to 0, whatever sizes the chart has.
    layoutState.width = 0;
    layoutState.originY = 0;
    layoutState.originX = 0;
    layoutState.height = 0;
  }
}
