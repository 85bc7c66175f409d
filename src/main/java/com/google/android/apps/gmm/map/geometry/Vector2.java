package com.google.android.apps.gmm.map.geometry;

/**
 * A two-dimensional vector or point of floats, on screen or in world units.
 */
public final class Vector2 {
  public static final Vector2 ZERO = new Vector2(0f, 0f);

  public float x;
  public float y;

  public Vector2() {}

  public Vector2(float x, float y) {
    this.x = x;
    this.y = y;
  }

  /** Scales this vector to length 1 (a zero vector stays zero) and returns it. */
  public final Vector2 normalize() {
    float length = (float) Math.sqrt(x * x + y * y);
    if (length != 0f) {
      x /= length;
      y /= length;
    }
    return this;
  }

  /** Sets dest to a + b and returns it. */
  public static Vector2 add(Vector2 a, Vector2 b, Vector2 dest) {
    dest.x = a.x + b.x;
    dest.y = a.y + b.y;
    return dest;
  }

  /** Sets dest to a - b and returns it. */
  public static Vector2 subtract(Vector2 a, Vector2 b, Vector2 dest) {
    dest.x = a.x - b.x;
    dest.y = a.y - b.y;
    return dest;
  }

  public static float distance(Vector2 a, Vector2 b) {
    float dx = a.x - b.x;
    float dy = a.y - b.y;
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  /** Sets dest to the point a fraction t of the way from a to b and returns it. */
  public static Vector2 interpolate(Vector2 a, Vector2 b, float t, Vector2 dest) {
    dest.x = a.x + (b.x - a.x) * t;
    dest.y = a.y + (b.y - a.y) * t;
    return dest;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Vector2)) {
      return false;
    }
    Vector2 that = (Vector2) other;
    return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
  }

  @Override
  public final String toString() {
    return "(" + x + "," + y + ")";
  }
}
