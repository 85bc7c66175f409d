/*
 * Viewport listener that keeps the camera position and screen-space axes for labels and moves its
 * state among the LabelStates constants. A clear resets the state, a bounds change copies the
 * camera and axes, and a zoom change rebuilds the axes from angle and size.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

final class LabelRotation implements ViewportListener {
  /**
   * Static, so every instance shares these buffers.
   */
  public static final WorldPoint origin = new WorldPoint();
  public static final float[] cornerBuffer = new float[8];
  public int state = LabelStates.STATE_RESET;
  public final WorldPoint cameraPosition = new WorldPoint();
  public final Vector2 center = new Vector2();
  public final Vector2 xAxis = new Vector2();
  public final Vector2 yAxis = new Vector2();

  @Override
  public final void onClear() {
    this.state = LabelStates.STATE_RESET;
  }

  @Override
  public final void onBoundsChanged(WorldPoint cameraPosition, Vector2 xAxis, Vector2 yAxis) {
    this.cameraPosition.x = cameraPosition.x;
    this.cameraPosition.y = cameraPosition.y;
    this.cameraPosition.z = cameraPosition.z;
    this.xAxis.x = xAxis.x;
    this.xAxis.y = xAxis.y;
    this.yAxis.x = yAxis.x;
    this.yAxis.y = yAxis.y;
    this.state = LabelStates.STATE_SET;
  }

  @Override
  public final void onZoomChanged(Vector2 viewportCenter, double angle, float viewportWidth,
      float viewportHeight) {
    float cos = (float) Math.cos(angle);
    float sin = (float) Math.sin(angle);
    float a11 = cos * viewportWidth;
    float a12 = sin * viewportWidth;
    float a21 = -sin * viewportHeight;
    float a22 = cos * viewportHeight;
    xAxis.x = a11;
    xAxis.y = a12;
    yAxis.x = a21;
    yAxis.y = a22;
    // center ends up as the corner half of both axes back from the viewport center: angle 0, width
    // 200, height 100 and center (500, 300) give axes (200, 0) and (0, 100) and center (400, 250).
    center.x = viewportCenter.x - (a11 + a21) / 2;
    center.y = viewportCenter.y - (a12 + a22) / 2;
    state = LabelStates.STATE_ROTATED;
  }
}
