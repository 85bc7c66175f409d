package com.google.android.apps.gmm.map.polyline;

/** A point of a route that a {@link StopVisitor} turns into something drawn. */
public interface RenderableItem {
  /** Hands this item and arg, usually the draw layer, to the visitor's overload for its kind. */
  <K, T extends StopVisitor<K>> K accept(T visitor, int arg);
}
