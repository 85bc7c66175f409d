/*
 * Wraps one point so that a StopVisitor can handle it through its own visit overload.
 */
package com.google.android.apps.gmm.map.polyline;

/** A single route point. */
public final class StopPointRef implements RenderableItem {
  public final com.google.android.apps.gmm.map.geometry.LatLng2 point;

  public StopPointRef(com.google.android.apps.gmm.map.geometry.LatLng2 point) {
    this.point = point;
  }

  /**
   * Returns whatever the visitor's StopPointRef overload returns, with arg passed along unchanged.
   */
  @Override
  public final <K, T extends StopVisitor<K>> K accept(T visitor, int arg) {
    return visitor.visit(this, arg);
  }
}
