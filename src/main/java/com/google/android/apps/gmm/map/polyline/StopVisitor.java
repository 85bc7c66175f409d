package com.google.android.apps.gmm.map.polyline;

/** Builds a K for each kind of route point; the item picks the overload through accept. */
public interface StopVisitor<K> {
  K visit(RoutePoint point, int arg);

  K visit(StopPointKey point, int arg);

  K visit(StopPointRef point, int arg);

  K visit(StopRange range, int arg);
}
