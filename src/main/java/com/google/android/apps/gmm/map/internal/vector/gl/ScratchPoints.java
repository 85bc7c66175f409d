/*
 * Holds two reusable points so that transforms avoid allocating on each call.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class ScratchPoints {
  public final WorldPoint temp = new WorldPoint();
  public final WorldPoint result = new WorldPoint();
}
