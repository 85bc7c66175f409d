/*
 * Immutable route point with a position, an index and a stop type, handed to a StopVisitor through
 * accept.
 */
package com.google.android.apps.gmm.map.polyline;

/** A route point with its index and stop type. */
public final class RoutePoint implements RenderableItem {
  public final com.google.android.apps.gmm.map.geometry.LatLng2 point;
  public final int index;
  public final StopType type;

  public RoutePoint(com.google.android.apps.gmm.map.geometry.LatLng2 point, int i, StopType type) {
    this.point = point;
    index = i;
    this.type = type;
  }

  /**
   * Double dispatch: the static type of this picks the visitor's RoutePoint overload, and arg is
   * passed through unchanged.
   */
  @Override
  public final <K, T extends StopVisitor<K>> K accept(T visitor, int arg) {
    return visitor.visit(this, arg);
  }
}
