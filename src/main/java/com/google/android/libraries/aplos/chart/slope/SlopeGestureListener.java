/*
 * Turns taps on a SlopeSeriesLabel into a callback carrying one data point. onDown accepts a
 * gesture only when x lies within the label's horizontal bounds. onSingleTapUp picks the point
 * whose label band contains the tap's y, or otherwise the point whose label centre is nearest.
 */
package com.google.android.libraries.aplos.chart.slope;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Determines which label was tapped, or the closest one, and notifies the tap listener.
 */
final class SlopeGestureListener extends GestureDetector.SimpleOnGestureListener {
  private final SlopeSeriesLabel label;

  SlopeGestureListener(SlopeSeriesLabel seriesLabel) {
    this.label = seriesLabel;
  }

  @Override
  public boolean onDown(MotionEvent event) {
    return event.getX() >= this.label.bounds.left && event.getX() <= this.label.bounds.right;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    if (this.label.rangeAxis == null) {
      return false;
    }
    if (event.getX() < this.label.bounds.left || event.getX() > this.label.bounds.right) {
      return false;
    }
    SlopeSeriesLabel slopeSeriesLabel = this.label;
    SlopeDataPoint labelTapped = null;
    float eventY = event.getY();
    float minSeparation = Float.MAX_VALUE;
    // An exact hit within half the label height ends the search; otherwise the nearest centre
    // wins. For example, with centres at 100 and 200, a height of 20 and a tap at 130, nothing
    // hits, the distances are 30 and 70, and the first point is chosen.
    for (int k = 0; k < slopeSeriesLabel.labelBuffer.size; k++) {
      float targetvalue = slopeSeriesLabel.labelBuffer.getCurrent(k);
      SlopeDataPoint point = slopeSeriesLabel.labelBuffer.get(k);
      float centreToBound = point.labelHeight / 2.0f;
      if (eventY > targetvalue - centreToBound && eventY < centreToBound + targetvalue) {
        labelTapped = point;
        break;
      }
      float separation = Math.abs(targetvalue - eventY);
      if (separation < minSeparation) {
        minSeparation = separation;
        labelTapped = point;
      }
    }
    // The result is null only when the label buffer holds no points.
    if (labelTapped == null) {
      return false;
    }
    this.label.rangeAxis.onLabelTapped(labelTapped);
    return true;
  }
}
