package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

/**
 * The style of one edge of a timeline polyline. As a HistoryStop its kind is the edge's ARGB
 * color, and it is stationary when the edge is drawn as a placeholder (not the selected activity).
 */
public final class SegmentStyle extends HistoryStop {
  private final int color;
  private final boolean placeholder;

  public SegmentStyle(int color, boolean placeholder) {
    this.color = color;
    this.placeholder = placeholder;
  }

  @Override
  public int getKind() {
    return color;
  }

  @Override
  public boolean isStationary() {
    return placeholder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryStop)) {
      return false;
    }
    HistoryStop that = (HistoryStop) o;
    return color == that.getKind() && placeholder == that.isStationary();
  }

  @Override
  public int hashCode() {
    return ((color ^ 1000003) * 1000003) ^ (placeholder ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "SegmentStyle{color=" + Integer.toHexString(color) + ", placeholder=" + placeholder + "}";
  }
}
