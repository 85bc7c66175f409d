/*
 * Holds a stroke width in dp paired with a zoom level as a gradient stop. The width is reported
 * through getColor and the zoom through getPosition, so the value can be read wherever gradient
 * stops are read.
 */
package com.google.android.apps.gmm.map.decoration;

/**
 * A stroke-width-at-a-zoom level.
 */
final class StrokeWidthAtZoom extends GradientStop {
  private final int strokeWidthDp;
  private final int zoomLevel;

  StrokeWidthAtZoom(int strokeWidthDp, int zoomLevel) {
    this.strokeWidthDp = strokeWidthDp;
    this.zoomLevel = zoomLevel;
  }

  @Override
  public int getColor() {
    return strokeWidthDp;
  }

  @Override
  public int getPosition() {
    return zoomLevel;
  }

  @Override
  public String toString() {
    return new StringBuilder(67).append("StrokeWidthAtZoomLevel{strokeWidthDp=").append(
        strokeWidthDp).append(", zoom=").append(zoomLevel).append("}").toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof GradientStop)) {
      return false;
    } else {
      GradientStop that = (GradientStop) obj;
      // Matches any GradientStop whose color and position values are equal, not only instances of
      // this class.
      return strokeWidthDp == that.getColor() && zoomLevel == that.getPosition();
    }
  }

  @Override
  public int hashCode() {
    int p1 = 1000003;
    // Multiplying by a prime and then XOR-ing folds each field in turn; int overflow simply wraps.
    int h = 1;
    h *= p1;
    h ^= strokeWidthDp;
    h *= p1;
    h ^= zoomLevel;
    return h;
  }
}
