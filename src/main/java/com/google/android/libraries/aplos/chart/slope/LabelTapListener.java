package com.google.android.libraries.aplos.chart.slope;

/**
 * Callbacks when the user tapped on a label.
 */
interface LabelTapListener {

  /**
   * Called when the user taps on a label.
   */
  void onLabelTapped(SlopeDataPoint point);
}
