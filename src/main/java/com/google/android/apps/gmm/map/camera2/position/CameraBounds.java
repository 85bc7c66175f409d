package com.google.android.apps.gmm.map.camera2.position;

/**
 * Where the camera's target sits on the screen, in normalized device coordinates: -1 to 1 from
 * left to right and from bottom to top, 0 being the centre.
 */
public final class CameraBounds {
  /** The target at the centre of the screen. */
  public static final CameraBounds DEFAULT = new CameraBounds(0f, 0f);

  /** No offset: the name some callers use for {@link #DEFAULT}. */
  public static final CameraBounds NONE = DEFAULT;

  public final float horizontal;
  public final float vertical;

  public CameraBounds(float horizontal, float vertical) {
    this.horizontal = horizontal;
    this.vertical = vertical;
  }

  /** The given bounds kept on the screen: each value within -1 to 1, NaN becoming 0. */
  public static CameraBounds normalize(CameraBounds bounds) {
    float horizontal = clamp(bounds.horizontal);
    float vertical = clamp(bounds.vertical);
    return horizontal == bounds.horizontal && vertical == bounds.vertical
        ? bounds
        : new CameraBounds(horizontal, vertical);
  }

  private static float clamp(float value) {
    return Float.isNaN(value) ? 0f : Math.max(-1f, Math.min(1f, value));
  }

  /** The bounds a fraction t of the way from these to the given ones. */
  public final CameraBounds interpolate(CameraBounds to, float t) {
    return new CameraBounds(
        horizontal + (to.horizontal - horizontal) * t, vertical + (to.vertical - vertical) * t);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CameraBounds)) {
      return false;
    }
    CameraBounds that = (CameraBounds) other;
    return Float.compare(horizontal, that.horizontal) == 0
        && Float.compare(vertical, that.vertical) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.floatToIntBits(horizontal) * 31 + Float.floatToIntBits(vertical);
  }
}
