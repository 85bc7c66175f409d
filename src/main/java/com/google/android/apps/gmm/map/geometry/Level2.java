package com.google.android.apps.gmm.map.geometry;

/**
 * The counts and start offsets of a tessellated polygon's loop, fan and strip sections, and the
 * totals over all three.
 */
abstract class Level2 {
  abstract int getLoopVertexCount();

  abstract int getLoopTriangleCount();

  abstract int getFanVertexStart();

  abstract int getFanIndexStart();

  abstract int getFanVertexCount();

  abstract int getFanTriangleCount();

  abstract int getStripVertexStart();

  abstract int getStripIndexStart();

  abstract int getStripVertexCount();

  abstract int getStripTriangleCount();

  abstract int getTotalVertexCount();

  abstract int getTotalTriangleCount();
}
