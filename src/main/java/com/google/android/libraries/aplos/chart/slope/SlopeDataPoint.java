/*
 * Holds one series' value at the start or end of the slope chart, with its formatted text, colour
 * and label geometry. As a LayoutItem it reports yPosition as its position, labelHeight as its
 * height and labelCenterY as its target. Equality and hash use only seriesName, so start and end
 * points of the same series compare equal.
 */
package com.google.android.libraries.aplos.chart.slope;

import java.util.Objects;

/**
 * Contains data for a single slope chart point.
 */
final class SlopeDataPoint implements LayoutItem {
  public final String seriesName;
  public String displayLabel;
  public final Double value;
  public final String formattedValue;
  public boolean selected;
  public SeriesColor color;
  /**
   * y-position of the point.
   *
   */
  public float yPosition;
  public float offset;
  public float textWidth;
  public boolean highlighted;
  public float labelHeight;
  public float labelCenterY;


  /**
   * Equality is based on the series name.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SlopeDataPoint)) {
      return false;
    }
    SlopeDataPoint that = (SlopeDataPoint) other;
    return Objects.equals(this.seriesName, that.seriesName);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(this.seriesName);
  }

  @Override
  public float getPosition() {
    return this.yPosition;
  }

  @Override
  public float getHeight() {
    return this.labelHeight;
  }

  @Override
  public float getTargetPosition() {
    // getTargetPosition and setPosition both work on labelCenterY, not yPosition, so moving the
    // label during layout leaves getPosition unchanged.
    return this.labelCenterY;
  }

  @Override
  public void setPosition(float position) {
    this.labelCenterY = position;
  }

  public SlopeDataPoint(String seriesName, String displayLabel, Double value, String formattedValue) {
    // The colour starts as a fresh SeriesColor and keeps that default unless createPoint assigns
    // one of the style's colours.
    this.color = new SeriesColor();
    this.seriesName = seriesName;
    this.displayLabel = displayLabel;
    this.value = value;
    this.formattedValue = formattedValue;
  }
}
