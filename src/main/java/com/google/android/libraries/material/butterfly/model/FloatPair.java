package com.google.android.libraries.material.butterfly.model;

/** Two floats, such as a position, a scale or a pivot: x and y. */
public final class FloatPair {
  private final float x;
  private final float y;

  public FloatPair(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float x() {
    return x;
  }

  public float y() {
    return y;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FloatPair && ((FloatPair) o).x == x && ((FloatPair) o).y == y;
  }

  @Override
  public int hashCode() {
    return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
  }
}
