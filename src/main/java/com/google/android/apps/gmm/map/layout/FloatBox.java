package com.google.android.apps.gmm.map.layout;

import com.google.android.apps.gmm.map.geometry.Vector2;

/**
 * An axis-aligned box on the screen, in pixels: x grows to the right and y downwards.
 */
public final class FloatBox {
  public float minX;
  public float minY;
  public float maxX;
  public float maxY;

  public FloatBox(float minX, float minY, float maxX, float maxY) {
    set(minX, minY, maxX, maxY);
  }

  public final void set(float minX, float minY, float maxX, float maxY) {
    this.minX = minX;
    this.minY = minY;
    this.maxX = maxX;
    this.maxY = maxY;
  }

  /** Whether the point lies in the box or on its edge. */
  public final boolean contains(Vector2 point) {
    return point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY;
  }

  /** Whether the two boxes share any point, edges included. */
  public final boolean intersects(FloatBox other) {
    return other.minX <= maxX && minX <= other.maxX && other.minY <= maxY && minY <= other.maxY;
  }
}
