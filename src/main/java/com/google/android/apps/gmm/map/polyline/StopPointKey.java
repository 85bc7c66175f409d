package com.google.android.apps.gmm.map.polyline;

/** A mutable route point with a stop index and a point index. */
public final class StopPointKey implements RenderableItem {
  /**
   * Fields are public and start at Java defaults: point is null and both indexes are zero.
   */
  public com.google.android.apps.gmm.map.geometry.LatLng2 point;
  public int stopIndex;
  public int pointIndex;

  @Override
  public final <K, T extends StopVisitor<K>> K accept(T visitor, int arg) {
    return visitor.visit(this, arg);
  }
}
