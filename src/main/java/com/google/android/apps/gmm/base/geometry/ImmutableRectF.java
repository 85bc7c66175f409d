/*
 * Holds four float edges fixed at construction and exposes them through the ReadOnlyRectF getters,
 * adding a readable toString and value-based equality and hashing over the raw float bits.
 */
package com.google.android.apps.gmm.base.geometry;

/**
 * A read-only RectF-like class which provides a toString() method.
 * This class is immutable.
 */
public final class ImmutableRectF extends ReadOnlyRectF {

  private final float left;

  private final float top;

  private final float right;

  private final float bottom;

  public ImmutableRectF(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public float getLeft() {
    return left;
  }

  @Override
  public float getTop() {
    return top;
  }

  @Override
  public float getRight() {
    return right;
  }

  @Override
  public float getBottom() {
    return bottom;
  }

  @Override
  public String toString() {
    return "ImmutableRectF{left=" + left + ", top=" + top 
        + ", right=" + right + ", bottom=" + bottom + "}";
  }

/**
 * Edges are compared by exact bit pattern, so a NaN edge matches a NaN edge while 0.0f and -0.0f
 * differ; any ReadOnlyRectF with the same four edges counts as equal.
 */
@Override
public boolean equals(Object obj) {
  if ( obj == this ) {
    return true;
  }
  if ( obj instanceof ReadOnlyRectF ) {
    ReadOnlyRectF other = (ReadOnlyRectF) obj;
    return ( Float.floatToIntBits(this.left) == Float.floatToIntBits(other.getLeft()) ) 
        && ( Float.floatToIntBits(this.top) == Float.floatToIntBits(other.getTop()) ) 
        && ( Float.floatToIntBits(this.right) == Float.floatToIntBits(other.getRight()) ) 
        && ( Float.floatToIntBits(this.bottom) == Float.floatToIntBits(other.getBottom()) );
  }
  return false;
}

@Override
public int hashCode() {
  // Starts at 1, then for left, top, right and bottom in turn multiplies by 1000003 and XORs in
  // that edge's bits, letting int overflow wrap; using the same bits as equals keeps equal rects
  // at equal hashes.
  int hash = 1;
  hash *= 1000003;
  hash ^= Float.floatToIntBits(this.left);
  hash *= 1000003;
  hash ^= Float.floatToIntBits(this.top);
  hash *= 1000003;
  hash ^= Float.floatToIntBits(this.right);
  hash *= 1000003;
  hash ^= Float.floatToIntBits(this.bottom);
  return hash;
}

}
