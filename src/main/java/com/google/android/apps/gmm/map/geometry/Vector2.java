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

  /**
   * Whether segment a-b crosses segment c-d; when it does, dest is set to the crossing point.
   * Parallel segments count as not crossing.
   */
  public static boolean segmentsIntersect(Vector2 a, Vector2 b, Vector2 c, Vector2 d, Vector2 dest) {
    float rx = b.x - a.x;
    float ry = b.y - a.y;
    float sx = d.x - c.x;
    float sy = d.y - c.y;
    float denominator = rx * sy - ry * sx;
    if (denominator == 0f) {
      return false;
    }
    float t = ((c.x - a.x) * sy - (c.y - a.y) * sx) / denominator;
    float u = ((c.x - a.x) * ry - (c.y - a.y) * rx) / denominator;
    if (t < 0f || t > 1f || u < 0f || u > 1f) {
      return false;
    }
    interpolate(a, b, t, dest);
    return true;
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
