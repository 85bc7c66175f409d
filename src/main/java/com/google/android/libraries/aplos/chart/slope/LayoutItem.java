package com.google.android.libraries.aplos.chart.slope;

/*
 * Interface for objects that the label layout strategy can layout.
 */
public interface LayoutItem {
  float getPosition();
  void setPosition(float pos);
  float getHeight();
  /**
   * Positions are label centers. Layout keeps half the height on each side inside the range.
   */
  float getTargetPosition();
}
