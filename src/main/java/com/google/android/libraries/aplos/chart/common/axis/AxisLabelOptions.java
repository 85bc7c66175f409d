package com.google.android.libraries.aplos.chart.common.axis;

/** Whether an axis draws its labels, and where they sit relative to their ticks. */
public final class AxisLabelOptions {
  public boolean enabled = true;
  /** The placement an axis XML attribute gives; 0 centres labels on their ticks. */
  public int labelPlacement;

  public void setLabelPlacement(int labelPlacement) {
    this.labelPlacement = labelPlacement;
  }
}
