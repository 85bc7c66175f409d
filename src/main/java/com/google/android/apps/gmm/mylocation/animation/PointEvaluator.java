/*
 * Blends two WorldPoints by fraction mu through WorldPoint.lerpInto, creating a new point per call
 * so that a point stored by a listener isn't overwritten on the next frame.
 */
package com.google.android.apps.gmm.mylocation.animation;

import android.animation.TypeEvaluator;

import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class PointEvaluator implements TypeEvaluator {
  @Override
  public Object evaluate(float mu, Object from, Object to) {
    final WorldPoint point = new WorldPoint();
    WorldPoint.lerpInto((WorldPoint) from, (WorldPoint) to, mu, point);
    return point;
  }
}
