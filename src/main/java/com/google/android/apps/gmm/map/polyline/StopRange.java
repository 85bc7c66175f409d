/*
 * Immutable pair of a point and an index that a StopVisitor handles through the overload accept
 * selects.
 */
package com.google.android.apps.gmm.map.polyline;

/** A route point with an index. */
public final class StopRange implements RenderableItem {
  public final com.google.android.apps.gmm.map.geometry.LatLng2 point;
  public final int index;

  public StopRange(com.google.android.apps.gmm.map.geometry.LatLng2 point, int i) {
    this.point = point;
    index = i;
  }

  /**
   * The static type of this selects the StopRange visit overload; arg reaches the visitor
   * unchanged.
   */
  @Override
  public final <K, T extends StopVisitor<K>> K accept(T visitor, int arg) {
    return visitor.visit(this, arg);
  }
}
